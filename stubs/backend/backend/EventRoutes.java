package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import backend.BackendStub.Reply;

/**
 * The backend stand-in's event routes: events paged by offset and limit in start-date order,
 * filtered by category, date range and options (the app's filter types as query parameters);
 * categories; an event by id; and an event's share link.
 */
public class EventRoutes implements BackendStub.Routes {

    @Override
    public void register(BackendStub backend) {
        backend.route("GET", "/events/categories", request -> Reply.ok(page(backend.collection("eventCategories"), 0, 100)));
        backend.route("GET", "/events", request -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : backend.collection("events")) {
                if (matches(e.getAsJsonObject(), request.query)) found.add(e.getAsJsonObject());
            }
            found.sort((a, b) -> a.get("startDate").getAsString().compareTo(b.get("startDate").getAsString()));
            JsonArray all = new JsonArray();
            found.forEach(all::add);
            return Reply.ok(page(all, Integer.parseInt(request.query.getOrDefault("offset", "0")), Integer.parseInt(request.query.getOrDefault("limit", "15"))));
        });
        backend.route("GET", "/events/(\\d+)", request -> {
            JsonObject event = backend.find("events", "id", request.path.group(1));
            return event == null ? Reply.error(404, "Evento não encontrado.") : Reply.ok(event);
        });
        backend.route("POST", "/events/(\\d+)/share", request -> {
            JsonObject event = backend.find("events", "id", request.path.group(1));
            if (event == null) return Reply.error(404, "Evento não encontrado.");
            JsonObject share = new JsonObject();
            share.addProperty("contentName", event.get("title").getAsString());
            share.addProperty("shareUrl", "http://" + request.header("Host") + "/share/events/" + event.get("slug").getAsString());
            return Reply.ok(share);
        });
    }

    private static JsonObject page(JsonArray all, int offset, int limit) {
        JsonArray objects = new JsonArray();
        for (int i = offset; i < Math.min(all.size(), offset + limit); i++) objects.add(all.get(i));
        JsonObject meta = new JsonObject();
        meta.addProperty("limit", limit);
        meta.addProperty("offset", offset);
        meta.addProperty("totalCount", all.size());
        JsonObject body = new JsonObject();
        body.add("meta", meta);
        body.add("objects", objects);
        return body;
    }

    /** Whether an event passes every filter of the query. */
    private static boolean matches(JsonObject event, Map<String, String> query) {
        LocalDate day = LocalDate.parse(event.get("startDate").getAsString().substring(0, 10));
        LocalDate today = LocalDate.now();
        if (query.containsKey("category")
                && !Arrays.asList(query.get("category").split(",")).contains(event.get("categoryId").getAsString())) return false;
        if (query.containsKey("next") && day.isBefore(today)) return false;
        if (query.containsKey("today") && !day.equals(today)) return false;
        if (query.containsKey("this_week") && (day.isBefore(today) || day.isAfter(today.plusDays(7 - today.getDayOfWeek().getValue())))) return false;
        if (query.containsKey("this_month") && !day.withDayOfMonth(1).equals(today.withDayOfMonth(1))) return false;
        if (query.containsKey("next_month") && !day.withDayOfMonth(1).equals(today.withDayOfMonth(1).plusMonths(1))) return false;
        if (query.containsKey("date") && !day.equals(LocalDate.parse(query.get("date"), DateTimeFormatter.ofPattern("dd/MM/yyyy")))) return false;
        if (query.containsKey("from_month") && !event.get("startDate").getAsString().startsWith(query.get("from_month"))) return false;
        if (query.containsKey("highlighted") && !flag(event, "highlighted")) return false;
        if (query.containsKey("with_subscription") && !flag(event, "subscription")) return false;
        if (query.containsKey("free_to_participate") && event.has("price") && event.get("price").getAsDouble() > 0) return false;
        if (query.containsKey("pay_to_participate") && !(event.has("price") && event.get("price").getAsDouble() > 0)) return false;
        return true;
    }

    private static boolean flag(JsonObject event, String name) {
        return event.has(name) && event.get(name).getAsBoolean();
    }
}
