package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.Normalizer;
import java.util.Locale;

import backend.BackendStub.Reply;

/**
 * The backend stand-in's hymnal routes: a hymnal's hymns, searched by code or title and paged by
 * offset, and one hymn by id.
 */
public class HymnalRoutes implements BackendStub.Routes {

    static final int LIMIT = 20;

    @Override
    public void register(BackendStub backend) {
        backend.route("GET", "/hymnals/(\\d+)/hymns", request -> {
            String hymnalId = request.path.group(1);
            String query = fold(request.query.getOrDefault("query", "").trim());
            JsonArray found = new JsonArray();
            for (JsonElement e : backend.collection("hymns")) {
                JsonObject hymn = e.getAsJsonObject();
                if (!hymn.get("hymnalId").getAsString().equals(hymnalId)) continue;
                if (query.isEmpty() || hymn.get("code").getAsString().equals(query)
                        || fold(hymn.get("title").getAsString()).contains(query)) {
                    JsonObject row = new JsonObject();
                    for (String field : new String[]{"id", "code", "title"}) row.add(field, hymn.get(field));
                    row.addProperty("textPreview", hymn.get("text").getAsString().replaceAll("<br>", " ").replaceAll("<[^>]+>", " ").replaceAll("\\s+", " ").trim());
                    found.add(row);
                }
            }
            return Reply.ok(ReadingRoutes.page(found.asList(), request, LIMIT));
        });
        backend.route("GET", "/hymns/(\\d+)", request -> {
            JsonObject hymn = backend.find("hymns", "id", request.path.group(1));
            return hymn == null ? Reply.error(404, "Hino não encontrado.") : Reply.ok(hymn);
        });
    }

    /** Lower case without accents, so "aguas" finds "Águas". */
    static String fold(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }
}
