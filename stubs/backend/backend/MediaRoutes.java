package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import backend.BackendStub.Reply;

/**
 * The backend stand-in's media routes: the radios' streams (open) and covers, and the audios on
 * demand (only for the token of a signed-in user). Every stream is the small WAV file
 * data/radio.wav (make_radio_wav.py), every cover data/radio-cover.png. The seed data keeps
 * addresses relative to the stand-in; radios() gives them whole, as the home data carries them.
 */
public class MediaRoutes implements BackendStub.Routes {

    @Override
    public void register(BackendStub backend) {
        backend.route("GET", "/radios/(\\d+)/stream", request ->
                backend.find("radios", "id", request.path.group(1)) == null
                        ? Reply.error(404, "Rádio não encontrada.") : Reply.binary(file("radio.wav"), "audio/wav"));
        backend.route("GET", "/radios/(\\d+)/cover", request ->
                backend.find("radios", "id", request.path.group(1)) == null
                        ? Reply.error(404, "Rádio não encontrada.") : Reply.binary(file("radio-cover.png"), "image/png"));
        backend.route("GET", "/audios/(\\d+)/stream", request -> {
            String token = request.header("Authorization");
            if (token == null || token.isEmpty() || backend.find("users", "token", token) == null) {
                return Reply.error(401, "Faça login para ouvir este áudio.");
            }
            return backend.find("audios", "id", request.path.group(1)) == null
                    ? Reply.error(404, "Áudio não encontrado.") : Reply.binary(file("radio.wav"), "audio/wav");
        });
    }

    /** The store's radios with their addresses made whole on this stand-in. */
    public static JsonArray radios(BackendStub backend) {
        JsonArray radios = new JsonArray();
        for (JsonElement e : backend.collection("radios")) {
            JsonObject radio = e.getAsJsonObject().deepCopy();
            for (String field : new String[]{"image", "resource"}) {
                if (radio.has(field)) radio.addProperty(field, backend.url() + radio.get(field).getAsString());
            }
            radios.add(radio);
        }
        return radios;
    }

    private static byte[] file(String name) {
        File file = new File(System.getProperty("backend.data", "stubs/backend/data"), name);
        try {
            return Files.readAllBytes((file.exists() ? file : new File("..", file.getPath())).toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
