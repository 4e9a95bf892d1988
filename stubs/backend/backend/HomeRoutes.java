package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import backend.BackendStub.Reply;
import backend.BackendStub.Request;

/**
 * The backend stand-in's home routes: the home's payload (the signed-in user as sign-in gives it,
 * banners, newest preaches, news, events and studies, radios, the live state and the unread count),
 * the live check, the church's nomenclatures and its configuration (contacts and links, and the home's
 * edition when the start command names one with -DhomeEdition, e.g. starter).
 */
public class HomeRoutes implements BackendStub.Routes {

    private static final int NEWS_ON_HOME = 6;

    private BackendStub backend;

    @Override
    public void register(BackendStub backend) {
        this.backend = backend;
        backend.route("GET", "/home", this::home);
        backend.route("GET", "/live/check", request -> {
            JsonObject live = new JsonObject();
            live.addProperty("hasLive", hasLive());
            return Reply.ok(live);
        });
        backend.route("GET", "/nomenclatures", request -> Reply.ok(backend.collection("nomenclatures")));
        backend.route("GET", "/configuration", request -> {
            JsonObject configuration = backend.find("configurations", "tenantId", String.valueOf(tenant(request)));
            String edition = System.getProperty("homeEdition");
            if (configuration != null && edition != null) {
                configuration = configuration.deepCopy();
                configuration.addProperty("homeEdition", edition);
            }
            return configuration == null ? Reply.error(404, "Configuração não encontrada.") : Reply.ok(configuration);
        });
    }

    private Reply home(Request request) {
        JsonObject user = signedIn(request);
        JsonObject home = new JsonObject();
        JsonObject homeUser = new JsonObject();
        if (user != null) homeUser.add("profile", UserRoutes.person(backend, user));
        home.add("user", homeUser);
        List<JsonObject> preaches = MenuRoutes.newestFirst(banners("preach"));
        if (!preaches.isEmpty()) home.add("featured", preaches.get(0));
        home.add("highlights", MenuRoutes.array(preaches.subList(Math.min(1, preaches.size()), preaches.size())));
        home.add("banners", MenuRoutes.array(banners("banner")));
        List<JsonObject> news = MenuRoutes.newestFirst(objects("news"));
        home.add("news", MenuRoutes.array(news.subList(0, Math.min(NEWS_ON_HOME, news.size()))));
        home.add("events", MenuRoutes.array(banners("event")));
        home.add("studies", MenuRoutes.array(banners("study")));
        home.add("radios", MediaRoutes.radios(backend));
        home.addProperty("hasLive", hasLive());
        home.addProperty("unreadNotifications", user == null ? 0 : unread(user.get("id").getAsString()));
        return Reply.ok(home);
    }

    /** The user whose token the Authorization header carries, or null. */
    private JsonObject signedIn(Request request) {
        String token = request.header("Authorization");
        return token == null ? null : backend.find("users", "token", token);
    }

    private int tenant(Request request) {
        JsonObject user = signedIn(request);
        return user != null && user.has("tenantId") ? user.get("tenantId").getAsInt() : 1;
    }

    private int unread(String userId) {
        int unread = 0;
        for (JsonObject n : objects("notifications")) {
            if (n.has("userId") && n.get("userId").getAsString().equals(userId) && n.has("wasRead") && !n.get("wasRead").getAsBoolean()) unread++;
        }
        return unread;
    }

    private boolean hasLive() {
        for (JsonObject t : objects("transmissions")) {
            if (t.has("live") && t.get("live").getAsBoolean()) return true;
        }
        return false;
    }

    private List<JsonObject> banners(String kind) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject b : objects("homeBanners")) {
            if (kind.equals(b.get("kind").getAsString())) found.add(b);
        }
        return found;
    }

    private List<JsonObject> objects(String collection) {
        return MenuRoutes.objects(backend, collection);
    }
}
