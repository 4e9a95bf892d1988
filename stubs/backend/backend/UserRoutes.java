/*
 * Reads and changes the seeded users in place, so a registration or sign-in stays visible to later
 * requests. Sign-ins put a fresh token on the stored user and return it in the Authorization
 * header, and the PATCH route compares that header with it. person() shapes every user answer.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;

import backend.BackendStub.Reply;
import backend.BackendStub.Request;

/**
 * The backend stand-in's user routes: password reset, sign-in (e-mail or Facebook token),
 * registration, updates of the user's data, the church's sub-group and churches, and place details.
 * Signed-in users get a token that the Authorization header must carry on updates.
 */
public class UserRoutes implements BackendStub.Routes {

    private static final String BAD_LOGIN = "E-mail ou senha inválidos.";

    private BackendStub backend;

    @Override
    public void register(BackendStub backend) {
        this.backend = backend;
        backend.route("POST", "/users/reset-password", request -> {
            JsonObject user = backend.find("users", "email", String.valueOf(request.field("email")));
            // The stub only checks that the e-mail exists in that tenant and answers success; it
            // sends nothing.
            if (user == null || !user.get("tenantId").getAsString().equals(request.field("tenantId"))) {
                return Reply.error(404, "Não encontramos uma conta com este e-mail.");
            }
            return Reply.success();
        });
        backend.route("POST", "/users/login", request -> {
            JsonObject user = userOfTenant(request);
            if (user == null || !user.has("password") || !user.get("password").getAsString().equals(request.field("password"))) {
                return Reply.error(401, BAD_LOGIN);
            }
            return signIn(user);
        });
        backend.route("POST", "/users/register", this::registerUser);
        backend.route("POST", "/users/login-facebook", request -> {
            if (blank(request.field("accessToken")) || blank(request.field("email"))) return Reply.error(401, "Não foi possível entrar com o Facebook.");
            JsonObject user = backend.find("users", "email", request.field("email"));
            // Any non-blank access token is accepted, and an unknown e-mail becomes a new user of
            // tenant 1.
            if (user == null) user = newUser(request, request.field("email"), 1);
            return signIn(update(user, request.body.getAsJsonObject()));
        });
        backend.route("PATCH", "/users/(\\d+)/", request -> {
            JsonObject user = backend.find("users", "id", request.path.group(1));
            // The header must equal the stored token exactly, including the "Token " prefix that
            // signIn adds.
            if (user == null || !user.has("token") || !user.get("token").getAsString().equals(request.header("Authorization"))) {
                return Reply.error(401, "Sessão expirada. Entre novamente.");
            }
            String church = request.field("tertiaryGroup");
            if (church != null && tertiaryGroup(backend, church) == null) return Reply.error(400, "Igreja não encontrada.");
            return Reply.ok(person(backend, update(user, request.body.getAsJsonObject())));
        });
        backend.route("POST", "/users/unlock", request -> {
            JsonObject body = request.body.getAsJsonObject();
            if (!body.has("token") || body.get("token").getAsString().trim().isEmpty()) return Reply.error(400, "Verificação inválida.");
            // Any non-blank token value unblocks the user that userId picks, which is user 1 when
            // no known token is sent.
            JsonObject user = backend.find("users", "id", String.valueOf(ReadingRoutes.userId(backend, request)));
            if (user != null) user.addProperty("blocked", false);
            JsonObject answer = new JsonObject();
            answer.addProperty("unlocked", true);
            return Reply.ok(answer);
        });
        backend.route("GET", "/subgroups", request -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : backend.collection("subgroups")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(request.query.get("id"))) found.add(subGroup(backend, e.getAsJsonObject()));
            }
            return Reply.ok(ReadingRoutes.page(found.asList(), request, 100));
        });
        backend.route("GET", "/tertiary-groups", request -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : backend.collection("tertiaryGroups")) {
                if (e.getAsJsonObject().get("group").getAsString().equals(request.query.get("group"))) found.add(church(e.getAsJsonObject()));
            }
            return Reply.ok(ReadingRoutes.page(found.asList(), request, 100));
        });
        backend.route("GET", "/places/([^/]+)", request -> {
            JsonObject place = backend.find("places", "id", request.path.group(1));
            return place == null ? Reply.error(404, "Endereço não encontrado.") : Reply.ok(place);
        });
    }

    private Reply registerUser(Request request) {
        String email = request.field("email");
        String password = request.field("password");
        if (blank(email) || blank(request.field("name"))) return Reply.error(400, "Informe nome e e-mail.");
        if (password == null || password.length() < 6) return Reply.error(400, "A senha deve ter ao menos 6 caracteres.");
        if (userOfTenant(request) != null) return Reply.error(400, "Este e-mail já está cadastrado.");
        String church = request.field("tertiaryGroup");
        if (church != null && tertiaryGroup(backend, church) == null) return Reply.error(400, "Igreja não encontrada.");
        JsonObject user = newUser(request, email, Integer.parseInt(request.field("tenantId")));
        user.addProperty("password", password);
        update(user, request.body.getAsJsonObject());
        JsonObject subGroup = backend.find("subgroups", "id", "1");
        // When sub-group 1 asks for e-mail validation, the answer is 201 with an empty object and
        // no token.
        if (subGroup != null && subGroup.get("validateEmail").getAsBoolean()) {
            user.addProperty("emailToConfirm", true);
            return Reply.json(201, new JsonObject());
        }
        return signIn(user);
    }

    private JsonObject userOfTenant(Request request) {
        for (JsonElement e : backend.collection("users")) {
            JsonObject user = e.getAsJsonObject();
            if (user.get("email").getAsString().equalsIgnoreCase(String.valueOf(request.field("email")))
                    && user.get("tenantId").getAsString().equals(request.field("tenantId"))) return user;
        }
        return null;
    }

    private JsonObject newUser(Request request, String email, int tenantId) {
        int id = 0;
        // Ids are the highest stored id plus one: with ids 1 and 4 stored, the new user gets 5.
        for (JsonElement e : backend.collection("users")) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        JsonObject user = new JsonObject();
        user.addProperty("id", id + 1);
        user.addProperty("tenantId", tenantId);
        user.addProperty("email", email);
        user.addProperty("userType", "member");
        backend.collection("users").add(user);
        return user;
    }

    /** Copies the fields the app sends onto the stored user. */
    private static JsonObject update(JsonObject user, JsonObject body) {
        for (String field : new String[]{"name", "mobilePhone", "phone", "birthday", "gender", "tertiaryGroup", "cpf", "wedding", "baptism"}) {
            if (body.has(field) && !body.get(field).isJsonNull()) user.add(field, body.get(field));
        }
        if (body.has("user")) {
            JsonObject names = body.getAsJsonObject("user");
            user.addProperty("name", (names.get("firstName").getAsString() + " " + names.get("lastName").getAsString()).trim());
        }
        if (body.has("photo")) user.add("photo", body.getAsJsonObject("photo").get("file"));
        if (body.has("location")) user.add("location", location(body.getAsJsonObject("location")));
        return user;
    }

    /** The stored address, from the request's flat city, state and country. */
    private static JsonObject location(JsonObject request) {
        JsonObject location = request.deepCopy();
        for (String[] field : new String[][]{{"city", "name"}, {"state", "slug"}, {"country", "slug"}}) {
            location.remove(field[0]);
            if (request.has(field[0]) && !request.get(field[0]).isJsonNull()) {
                JsonObject named = new JsonObject();
                named.add(field[1], request.get(field[0]));
                location.add(field[0], named);
            }
        }
        return location;
    }

    private Reply signIn(JsonObject user) {
        // Each sign-in replaces the stored token, so PATCH rejects the token from an earlier
        // sign-in.
        String token = "Token " + UUID.randomUUID();
        user.addProperty("token", token);
        return Reply.ok(person(backend, user)).header("Authorization", token);
    }

    /** The user as the app reads it (sign-in, updates, the home): no password or token, its account, church and sub-group expanded. */
    static JsonObject person(BackendStub backend, JsonObject stored) {
        JsonObject person = new JsonObject();
        for (Map.Entry<String, JsonElement> e : stored.entrySet()) {
            if (!e.getKey().equals("password") && !e.getKey().equals("token")) person.add(e.getKey(), e.getValue());
        }
        person.add("fullName", stored.get("name"));
        person.addProperty("cellLeader", backend.find("cells", "leaderId", stored.get("id").getAsString()) != null);
        JsonObject account = new JsonObject();
        account.add("id", stored.get("id"));
        account.add("email", stored.get("email"));
        person.add("user", account);
        JsonObject church = stored.has("tertiaryGroup") ? tertiaryGroup(backend, stored.get("tertiaryGroup").getAsString()) : null;
        person.remove("tertiaryGroup");
        if (church != null) person.add("tertiaryGroup", church(church));
        JsonObject subGroup = church == null ? null : backend.find("subgroups", "group", church.get("group").getAsString());
        if (subGroup != null) person.add("subgroup", subGroup(backend, subGroup));
        return person;
    }

    /** A sub-group as /subgroups answers it: its group's address and how many churches can be chosen. */
    private static JsonObject subGroup(BackendStub backend, JsonObject stored) {
        JsonObject subGroup = stored.deepCopy();
        subGroup.addProperty("totalTertiaryGroups", churches(backend, subGroup.get("group").getAsString(), subGroup.get("visitorsGroup").getAsString()));
        subGroup.addProperty("group", "/groups/" + subGroup.get("group").getAsString() + "/");
        return subGroup;
    }

    private static JsonObject tertiaryGroup(BackendStub backend, String uri) {
        // Every non-digit is stripped, so "/tertiary-groups/12/" looks up id "12" and a uri with
        // no digits finds nothing.
        String id = uri.replaceAll("\\D", "");
        return id.isEmpty() ? null : backend.find("tertiaryGroups", "id", id);
    }

    private static JsonObject church(JsonObject stored) {
        JsonObject church = stored.deepCopy();
        church.addProperty("resourceUri", "/tertiary-groups/" + stored.get("id").getAsString() + "/");
        return church;
    }

    /** The group's churches that can be chosen: not hidden, not the visitors group. */
    private static int churches(BackendStub backend, String group, String visitorsGroup) {
        int total = 0;
        for (JsonElement e : backend.collection("tertiaryGroups")) {
            JsonObject church = church(e.getAsJsonObject());
            if (church.get("group").getAsString().equals(group) && !(church.has("hide") && church.get("hide").getAsBoolean())
                    && !church.get("resourceUri").getAsString().equals(visitorsGroup)) total++;
        }
        return total;
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
