/*
 * Answers reading plans from the seeded collections, filling each plan's percentRead and each
 * day's wasRead from the requesting user's records in readingReads.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import backend.BackendStub.Reply;
import backend.BackendStub.Request;

/**
 * The backend stand-in's reading plan and share routes: plans paged by offset with the user's
 * percentRead, a plan's days, one day, marking a day read or unread (kept per user in
 * "readingReads"), and share links built from the request.
 */
public class ReadingRoutes implements BackendStub.Routes {

    @Override
    public void register(BackendStub backend) {
        backend.route("GET", "/reading-plans", request -> {
            List<JsonObject> plans = new ArrayList<>();
            for (JsonElement e : backend.collection("readingPlans")) {
                JsonObject plan = e.getAsJsonObject().deepCopy();
                plan.addProperty("percentRead", percentRead(backend, plan.get("id").getAsLong(), userId(backend, request)));
                plans.add(plan);
            }
            return Reply.ok(page(plans, request, 10));
        });
        backend.route("GET", "/reading-plans/(\\d+)/days", request -> {
            if (backend.find("readingPlans", "id", request.path.group(1)) == null) return Reply.error(404, "Plano de leitura não encontrado.");
            List<JsonObject> days = new ArrayList<>();
            for (JsonObject day : days(backend, Long.parseLong(request.path.group(1)))) days.add(withRead(backend, day, userId(backend, request)));
            // Passing the day count as the default limit returns all of a plan's days in one page
            // unless the query sets a limit.
            return Reply.ok(page(days, request, days.size()));
        });
        backend.route("GET", "/reading-plans/days", request -> {
            String id = request.query.get("id");
            JsonObject day = id == null ? null : backend.find("readingPlanDays", "id", id);
            if (day == null) return Reply.error(404, "Leitura não encontrada.");
            return Reply.ok(withRead(backend, day, userId(backend, request)));
        });
        backend.route("PUT", "/reading-plans/days/(\\d+)/read", request -> {
            String dayId = request.path.group(1);
            if (backend.find("readingPlanDays", "id", dayId) == null) return Reply.error(404, "Leitura não encontrada.");
            JsonArray reads = backend.collection("readingReads");
            JsonObject read = readOf(backend, Long.parseLong(dayId), userId(backend, request));
            boolean wasRead = request.body.getAsJsonObject().get("wasRead").getAsBoolean();
            if (wasRead && read == null) {
                read = new JsonObject();
                read.addProperty("userId", userId(backend, request));
                read.addProperty("dayId", Long.parseLong(dayId));
                reads.add(read);
            } else if (!wasRead && read != null) {
                reads.remove(read);
            }
            // Answers 204 with no body whether or not a record was added or removed, so marking a
            // day twice still leaves one record.
            return new Reply(204, null, "application/json");
        });
        backend.route("POST", "/share", request -> {
            JsonObject body = request.body.getAsJsonObject();
            if (!body.has("section") || !body.has("contentId")) return Reply.error(400, "Conteúdo inválido.");
            JsonObject share = new JsonObject();
            share.add("contentId", body.get("contentId"));
            share.add("section", body.get("section"));
            share.add("contentName", body.get("contentName"));
            // The link always uses http and whatever Host header the request carried.
            share.addProperty("shareUrl", "http://" + request.header("Host") + "/share/" + body.get("section").getAsString() + "/" + body.get("contentId").getAsString());
            return Reply.ok(share);
        });
    }

    /** The signed-in user: the one whose token the Authorization header carries, else user 1. */
    static long userId(BackendStub backend, Request request) {
        String auth = request.header("Authorization");
        JsonObject user = auth == null ? null : backend.find("users", "token", auth.replace("Bearer ", ""));
        return user == null ? 1 : user.get("id").getAsLong();
    }

    /** A page of items by the request's offset and limit, with meta {limit, offset, totalCount}. */
    static JsonObject page(List<? extends JsonElement> items, Request request, int defaultLimit) {
        int offset = Integer.parseInt(request.query.getOrDefault("offset", "0"));
        int limit = Integer.parseInt(request.query.getOrDefault("limit", String.valueOf(defaultLimit)));
        JsonArray objects = new JsonArray();
        // An offset past the end gives an empty objects array, while totalCount still counts every
        // item.
        for (int i = offset; i < Math.min(items.size(), offset + limit); i++) objects.add(items.get(i));
        JsonObject meta = new JsonObject();
        meta.addProperty("limit", limit);
        meta.addProperty("offset", offset);
        meta.addProperty("totalCount", items.size());
        JsonObject page = new JsonObject();
        page.add("meta", meta);
        page.add("objects", objects);
        return page;
    }

    private static List<JsonObject> days(BackendStub backend, long planId) {
        List<JsonObject> days = new ArrayList<>();
        for (JsonElement e : backend.collection("readingPlanDays")) {
            if (e.getAsJsonObject().get("planId").getAsLong() == planId) days.add(e.getAsJsonObject());
        }
        return days;
    }

    private static JsonObject readOf(BackendStub backend, long dayId, long userId) {
        for (JsonElement e : backend.collection("readingReads")) {
            JsonObject read = e.getAsJsonObject();
            if (read.get("dayId").getAsLong() == dayId && read.get("userId").getAsLong() == userId) return read;
        }
        return null;
    }

    private static JsonObject withRead(BackendStub backend, JsonObject day, long userId) {
        JsonObject copy = day.deepCopy();
        copy.addProperty("wasRead", readOf(backend, day.get("id").getAsLong(), userId) != null);
        return copy;
    }

    private static int percentRead(BackendStub backend, long planId, long userId) {
        List<JsonObject> days = days(backend, planId);
        int read = 0;
        for (JsonObject day : days) if (readOf(backend, day.get("id").getAsLong(), userId) != null) read++;
        // Integer division rounds down: 2 of 3 days read gives 200 / 3 = 66.
        return days.isEmpty() ? 0 : read * 100 / days.size();
    }
}
