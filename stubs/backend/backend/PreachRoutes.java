/*
 * Serves the seeded preaches over three GET routes: the list copies each one, puts the stub's own
 * url in front of its relative audio path, sorts by the date string in descending order and pages
 * ten at a time.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import backend.BackendStub.Reply;

/**
 * The backend stand-in's preaching routes: the church's preaches newest first and paged, a preach
 * by id, and its audio (only for the token of a signed-in user; every audio is data/radio.wav, as
 * MediaRoutes serves it). The seed keeps audio addresses relative; answers give them whole.
 */
public class PreachRoutes implements BackendStub.Routes {

    private static final int PAGE = 10;

    @Override
    public void register(BackendStub backend) {
        backend.route("GET", "/preaches", request -> {
            List<JsonObject> preaches = new ArrayList<>();
            for (JsonElement e : backend.collection("preaches")) preaches.add(whole(backend, e.getAsJsonObject()));
            preaches.sort(Comparator.comparing((JsonObject p) -> p.get("date").getAsString()).reversed());
            return Reply.ok(ReadingRoutes.page(preaches, request, PAGE));
        });
        backend.route("GET", "/preaches/(\\d+)", request -> {
            JsonObject preach = backend.find("preaches", "id", request.path.group(1));
            return preach == null ? Reply.error(404, "Pregação não encontrada.") : Reply.ok(whole(backend, preach));
        });
        backend.route("GET", "/preaches/(\\d+)/audio", request -> {
            String token = request.header("Authorization");
            if (token == null || token.isEmpty() || backend.find("users", "token", token) == null) {
                return Reply.error(401, "Faça login para ouvir esta pregação.");
            }
            JsonObject preach = backend.find("preaches", "id", request.path.group(1));
            return preach == null || !preach.has("audio")
                    ? Reply.error(404, "Áudio não encontrado.") : Reply.binary(wav(), "audio/wav");
        });
    }

    private static JsonObject whole(BackendStub backend, JsonObject preach) {
        JsonObject copy = preach.deepCopy();
        if (copy.has("audio")) copy.addProperty("audio", backend.url() + copy.get("audio").getAsString());
        return copy;
    }

    private static byte[] wav() {
        File file = new File(System.getProperty("backend.data", "stubs/backend/data"), "radio.wav");
        try {
            return Files.readAllBytes((file.exists() ? file : new File("..", file.getPath())).toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
