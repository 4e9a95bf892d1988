package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import backend.BackendStub.Reply;

/**
 * The backend stand-in's notification routes: the signed-in user's notifications, newest first,
 * paged by offset (10 a page); marking one read; marking all of that user's read.
 */
public class NotificationRoutes implements BackendStub.Routes {

    @Override
    public void register(BackendStub backend) {
        backend.route("GET", "/notifications", request -> {
            List<JsonObject> mine = mine(backend, ReadingRoutes.userId(backend, request));
            mine.sort((a, b) -> b.getAsJsonObject("notificationInfo").get("sendDate").getAsString()
                    .compareTo(a.getAsJsonObject("notificationInfo").get("sendDate").getAsString()));
            return Reply.ok(ReadingRoutes.page(mine, request, 10));
        });
        backend.route("PUT", "/notifications/read-all", request -> {
            for (JsonObject n : mine(backend, ReadingRoutes.userId(backend, request))) n.addProperty("wasRead", true);
            return new Reply(200, "OK", "text/plain");
        });
        backend.route("PUT", "/notifications/(\\d+)", request -> {
            JsonObject notification = null;
            for (JsonObject n : mine(backend, ReadingRoutes.userId(backend, request))) {
                if (n.get("id").getAsString().equals(request.path.group(1))) notification = n;
            }
            if (notification == null) return Reply.error(404, "Notificação não encontrada.");
            notification.add("wasRead", request.body.getAsJsonObject().get("wasRead"));
            return new Reply(200, "OK", "text/plain");
        });
    }

    private static List<JsonObject> mine(BackendStub backend, long userId) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : backend.collection("notifications")) {
            if (e.getAsJsonObject().get("userId").getAsLong() == userId) mine.add(e.getAsJsonObject());
        }
        return mine;
    }
}
