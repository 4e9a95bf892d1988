package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's REST backend: a JDK HttpServer on 127.0.0.1 and a free port, over an
 * in-memory store seeded from the JSON files in stubs/backend/data (each file an object of named
 * collections). Each area's routes (a Routes class listed in ROUTES) compute their answers from
 * the request and the store, and writes change the store.
 */
public class BackendStub {

    /** Registers an area's routes. */
    public interface Routes {
        void register(BackendStub backend);
    }

    /** Answers one request. */
    public interface Handler {
        Reply handle(Request request);
    }

    private static final List<Routes> ROUTES = List.of(new UserRoutes(), new ReadingRoutes(), new NotificationRoutes(), new EventRoutes(),
            new HymnalRoutes(), new BibleRoutes(), new MediaRoutes(), new GroupRoutes(), new DonationRoutes(), new HomeRoutes(),
            new PageRoutes(), new MenuRoutes(), new DownloadRoutes(), new PreachRoutes(), new BusinessRoutes());

    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    /** The store: collections of JSON objects by name. */
    public final Map<String, JsonArray> store = new HashMap<>();
    /** Every request received, as "METHOD /path", in order. */
    public final List<String> requests = new ArrayList<>();

    private BackendStub() throws IOException {
        File[] files = new File(dataDir()).listFiles((dir, name) -> name.endsWith(".json"));
        if (files != null) {
            for (File file : files) {
                try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                        store.computeIfAbsent(e.getKey(), k -> new JsonArray()).addAll(e.getValue().getAsJsonArray());
                    }
                }
            }
        }
        for (Routes area : ROUTES) area.register(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    private static String dataDir() {
        String dir = System.getProperty("backend.data", "stubs/backend/data");
        return new File(dir).exists() ? dir : "../" + dir;
    }

    public static BackendStub start() {
        try {
            return new BackendStub();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The base URL that the app's setting points at. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public void route(String method, String pathPattern, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pathPattern), handler));
    }

    /** The store's collection of that name, created empty when missing. */
    public JsonArray collection(String name) {
        return store.computeIfAbsent(name, k -> new JsonArray());
    }

    /** The first object of a collection whose field equals the value, or null. */
    public JsonObject find(String collection, String field, String value) {
        for (JsonElement e : collection(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equalsIgnoreCase(value)) return o;
        }
        return null;
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(exchange.getRequestMethod() + " " + path);
        Reply reply = Reply.error(404, "Rota não encontrada: " + path);
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (route.method.equals(exchange.getRequestMethod()) && m.matches()) {
                reply = route.handler.handle(new Request(exchange, m));
                break;
            }
        }
        byte[] body = reply.data != null ? reply.data : reply.body == null ? new byte[0] : reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", reply.contentType);
        reply.headers.forEach((name, value) -> exchange.getResponseHeaders().add(name, value));
        exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, Pattern pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }
    }

    /** One request: path groups, query parameters, headers and the JSON body. */
    public static final class Request {
        public final Matcher path;
        public final Map<String, String> query = new HashMap<>();
        public final JsonElement body;
        private final HttpExchange exchange;

        Request(HttpExchange exchange, Matcher path) throws IOException {
            this.exchange = exchange;
            this.path = path;
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                }
            }
            JsonElement parsed;
            try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                parsed = JsonParser.parseReader(reader);
            } catch (RuntimeException e) {
                parsed = null;
            }
            body = parsed == null || parsed.isJsonNull() ? new JsonObject() : parsed;
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** A string field of the JSON body, or null. */
        public String field(String name) {
            JsonObject o = body.getAsJsonObject();
            return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
        }
    }

    /** An answer: status and body. */
    public static final class Reply {
        public final int status;
        public final String body;
        public final String contentType;
        public final Map<String, String> headers = new HashMap<>();

        public Reply(int status, String body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }

        public Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        private byte[] data;

        /** A binary answer, such as an audio file. */
        public static Reply binary(byte[] data, String contentType) {
            Reply reply = new Reply(200, null, contentType);
            reply.data = data;
            return reply;
        }

        public static Reply json(int status, Object body) {
            return new Reply(status, body instanceof JsonElement ? body.toString() : GSON.toJson(body), "application/json; charset=utf-8");
        }

        public static Reply ok(Object body) {
            return json(200, body);
        }

        /** The app's error body: {"success": false, "error": {"message": ...}}. */
        public static Reply error(int status, String message) {
            JsonObject error = new JsonObject();
            error.addProperty("message", message);
            JsonObject body = new JsonObject();
            body.addProperty("success", false);
            body.add("error", error);
            return json(status, body);
        }

        public static Reply success() {
            JsonObject body = new JsonObject();
            body.addProperty("success", true);
            return json(200, body);
        }
    }
}
