package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import backend.BackendStub.Reply;

/**
 * The backend stand-in's routes for the menu screens: the live page (channels; transmissions live
 * first, then newest), prayer requests (kept; a blank one refused), the news (newest first, paged),
 * the signed-in user's notes (newest first, paged; add, delete) and the cell leader's dashboard
 * (figures computed from the cell's members and meetings).
 */
public class MenuRoutes implements BackendStub.Routes {

    @Override
    public void register(BackendStub backend) {
        backend.route("GET", "/live", request -> {
            List<JsonObject> transmissions = objects(backend, "transmissions");
            transmissions.sort(Comparator.comparing((JsonObject t) -> t.has("live") && t.get("live").getAsBoolean())
                    .thenComparing(t -> t.has("date") ? t.get("date").getAsString() : "").reversed());
            JsonObject live = new JsonObject();
            live.add("channels", backend.collection("liveChannels"));
            live.add("transmissions", array(transmissions));
            return Reply.ok(live);
        });
        backend.route("POST", "/prayer-requests", request -> {
            String text = request.field("request");
            if (text == null || text.isBlank()) return Reply.error(400, "Escreva o seu pedido de oração.");
            JsonObject prayer = new JsonObject();
            prayer.addProperty("id", backend.collection("prayerRequests").size() + 1);
            prayer.addProperty("userId", ReadingRoutes.userId(backend, request));
            prayer.addProperty("name", request.field("name"));
            prayer.addProperty("request", text);
            backend.collection("prayerRequests").add(prayer);
            return Reply.success();
        });
        backend.route("GET", "/news", request -> Reply.ok(ReadingRoutes.page(newestFirst(objects(backend, "news")), request, 10)));
        backend.route("GET", "/notes", request -> Reply.ok(ReadingRoutes.page(newestFirst(notes(backend, ReadingRoutes.userId(backend, request))), request, 20)));
        backend.route("POST", "/notes", request -> {
            String text = request.field("text");
            if (text == null || text.isBlank()) return Reply.error(400, "A anotação está vazia.");
            long id = 1;
            for (JsonObject n : objects(backend, "notes")) id = Math.max(id, n.get("id").getAsLong() + 1);
            JsonObject note = new JsonObject();
            note.addProperty("id", id);
            note.addProperty("userId", ReadingRoutes.userId(backend, request));
            note.addProperty("text", text.trim());
            note.addProperty("date", LocalDate.now().toString());
            backend.collection("notes").add(note);
            return Reply.ok(note);
        });
        backend.route("DELETE", "/notes/(\\d+)", request -> {
            for (JsonObject n : notes(backend, ReadingRoutes.userId(backend, request))) {
                if (n.get("id").getAsString().equals(request.path.group(1))) {
                    backend.collection("notes").remove(n);
                    return new Reply(204, null, "application/json");
                }
            }
            return Reply.error(404, "Anotação não encontrada.");
        });
        backend.route("GET", "/cells/dashboard", request -> {
            JsonObject cell = backend.find("cells", "leaderId", String.valueOf(ReadingRoutes.userId(backend, request)));
            if (cell == null) return Reply.error(404, "Você não lidera nenhuma célula.");
            JsonArray meetings = cell.getAsJsonArray("meetings");
            int present = 0;
            int visitors = 0;
            for (JsonElement m : meetings) {
                present += m.getAsJsonObject().get("present").getAsInt();
                visitors += m.getAsJsonObject().get("visitors").getAsInt();
            }
            JsonArray items = new JsonArray();
            items.add(item("Membros", cell.getAsJsonArray("members").size()));
            items.add(item("Reuniões", meetings.size()));
            items.add(item("Presença média", meetings.size() == 0 ? 0 : Math.round((float) present / meetings.size())));
            items.add(item("Visitantes", visitors));
            JsonObject dashboard = new JsonObject();
            dashboard.add("name", cell.get("name"));
            dashboard.add("items", items);
            return Reply.ok(dashboard);
        });
    }

    private static JsonObject item(String title, int value) {
        JsonObject item = new JsonObject();
        item.addProperty("title", title);
        item.addProperty("value", String.valueOf(value));
        return item;
    }

    private static List<JsonObject> notes(BackendStub backend, long userId) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject n : objects(backend, "notes")) if (n.get("userId").getAsLong() == userId) mine.add(n);
        return mine;
    }

    static List<JsonObject> objects(BackendStub backend, String collection) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : backend.collection(collection)) found.add(e.getAsJsonObject());
        return found;
    }

    static List<JsonObject> newestFirst(List<JsonObject> items) {
        items.sort(Comparator.comparing((JsonObject o) -> o.has("date") ? o.get("date").getAsString() : "").reversed());
        return items;
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }
}
