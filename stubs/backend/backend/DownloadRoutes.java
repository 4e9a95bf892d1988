package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

import backend.BackendStub.Reply;
import backend.BackendStub.Request;

/**
 * The backend stand-in's download routes: a folder's downloads (paged) with its folders, downloads
 * of a folder or searched by text under a folder path, filtered by category, a folder's categories,
 * one download, and counting a download for the signed-in user against the download limit of the
 * user's plan (the "Gratuito" plan unless the user is in "downloadSubscribers", which only tests
 * fill): within it the answer carries the file's link (or the link to open), past it the download
 * comes back subscription-limited with the plans. The files are served here from "downloadFiles".
 * Sharing goes through the share route (section "download").
 */
public class DownloadRoutes implements BackendStub.Routes {

    @Override
    public void register(BackendStub backend) {
        backend.route("GET", "/downloads/home", request -> {
            Long folder = folder(request);
            JsonObject page = ReadingRoutes.page(view(backend, select(backend, request, folder, null, null)), request, 15);
            JsonArray folders = new JsonArray();
            for (JsonElement e : backend.collection("downloadFolders")) {
                JsonObject f = e.getAsJsonObject();
                if (same(folder, f.get("parentId"))) folders.add(withCount(backend, f));
            }
            page.add("folders", folders);
            return Reply.ok(page);
        });
        backend.route("GET", "/downloads", request -> {
            String path = request.query.get("path");
            List<JsonObject> found = select(backend, request, folder(request), path, request.query.get("search"));
            return Reply.ok(ReadingRoutes.page(view(backend, found), request, 15));
        });
        backend.route("GET", "/downloads/categories", request -> {
            List<JsonObject> categories = new ArrayList<>();
            List<JsonObject> items = select(backend, request, folder(request), null, null);
            for (JsonElement e : backend.collection("downloadCategories")) {
                JsonObject category = e.getAsJsonObject();
                if (items.stream().anyMatch(item -> item.get("categoryId").equals(category.get("id")))) categories.add(category);
            }
            return Reply.ok(ReadingRoutes.page(categories, request, 100));
        });
        backend.route("GET", "/downloads/(\\d+)", request -> {
            JsonObject item = backend.find("downloads", "id", request.path.group(1));
            return item == null ? Reply.error(404, "Download não encontrado.") : Reply.ok(view(backend, item));
        });
        backend.route("POST", "/downloads/(\\d+)/count", request -> {
            JsonObject item = backend.find("downloads", "id", request.path.group(1));
            if (item == null) return Reply.error(404, "Download não encontrado.");
            long user = ReadingRoutes.userId(backend, request);
            JsonObject plan = plan(backend, user);
            long used = used(backend, user);
            JsonObject answer = view(backend, item);
            if (used >= plan.get("limit").getAsLong()) {
                answer.addProperty("isSubscriptionLimited", true);
                JsonArray plans = new JsonArray();
                for (JsonElement e : backend.collection("subscriptionPlans")) {
                    JsonObject p = e.getAsJsonObject().deepCopy();
                    p.addProperty("downloads", used);
                    plans.add(p);
                }
                answer.add("subscriptionsList", plans);
                return Reply.ok(answer);
            }
            if (request.body.getAsJsonObject().has("count") && request.body.getAsJsonObject().get("count").getAsBoolean()) {
                JsonObject count = new JsonObject();
                count.addProperty("userId", user);
                count.add("downloadId", item.get("id"));
                backend.collection("downloadCounts").add(count);
            }
            JsonObject file = new JsonObject();
            if (item.has("link")) {
                file.add("url", item.get("link"));
            } else if (item.has("file")) {
                file.addProperty("url", backend.url() + "downloads/files/" + item.get("file").getAsString());
                file.add("fileName", item.get("file"));
            }
            if (file.size() > 0) answer.add("file", file);
            return Reply.ok(answer);
        });
        backend.route("GET", "/downloads/files/([^/]+)", request -> {
            JsonObject file = backend.find("downloadFiles", "name", request.path.group(1));
            return file == null ? Reply.error(404, "Arquivo não encontrado.")
                    : Reply.binary(file.get("content").getAsString().getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8");
        });
    }

    private static Long folder(Request request) {
        String folder = request.query.get("folder");
        return folder == null || folder.isEmpty() || folder.equals("0") ? null : Long.valueOf(folder);
    }

    private static boolean same(Long folder, JsonElement id) {
        return folder == null ? id == null || id.isJsonNull() : id != null && !id.isJsonNull() && id.getAsLong() == folder;
    }

    /**
     * The downloads of a folder (the root's without one), or with a path those under it (all for
     * an empty path) whose title or description has the search text; then those of the category.
     */
    private static List<JsonObject> select(BackendStub backend, Request request, Long folder, String path, String search) {
        String category = request.query.get("category");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : backend.collection("downloads")) {
            JsonObject item = e.getAsJsonObject();
            if (path != null ? !pathOf(backend, item).startsWith(path) : !same(folder, item.get("folderId"))) continue;
            if (search != null && !plain(item.get("title").getAsString() + " " + item.get("description").getAsString()).contains(plain(search))) continue;
            if (category != null && !item.get("categoryId").getAsString().equals(category)) continue;
            found.add(item);
        }
        return found;
    }

    private static String pathOf(BackendStub backend, JsonObject item) {
        JsonElement folder = item.get("folderId");
        if (folder == null || folder.isJsonNull()) return "";
        return backend.find("downloadFolders", "id", folder.getAsString()).get("path").getAsString();
    }

    /** Lower case without accents, for searching. */
    private static String plain(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
    }

    private static List<JsonObject> view(BackendStub backend, List<JsonObject> items) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject item : items) views.add(view(backend, item));
        return views;
    }

    /** A download as the app sees it: its category's name and, for a file, the name it is saved under. */
    private static JsonObject view(BackendStub backend, JsonObject item) {
        JsonObject view = item.deepCopy();
        view.remove("file");
        view.remove("link");
        JsonObject category = backend.find("downloadCategories", "id", item.get("categoryId").getAsString());
        if (category != null) view.add("categoryName", category.get("title"));
        if (item.has("file")) {
            JsonObject fileName = new JsonObject();
            fileName.add("fileName", item.get("file"));
            view.add("fileName", fileName);
        }
        return view;
    }

    private static JsonObject withCount(BackendStub backend, JsonObject folder) {
        JsonObject view = folder.deepCopy();
        int count = 0;
        for (JsonElement e : backend.collection("downloads")) if (same(folder.get("id").getAsLong(), e.getAsJsonObject().get("folderId"))) count++;
        view.addProperty("itemsCount", count);
        return view;
    }

    /** The user's plan: the subscribers' plan for a user in "downloadSubscribers", else the free one. */
    private static JsonObject plan(BackendStub backend, long user) {
        boolean subscriber = backend.find("downloadSubscribers", "userId", String.valueOf(user)) != null;
        for (JsonElement e : backend.collection("subscriptionPlans")) {
            if (e.getAsJsonObject().get("subscriber").getAsBoolean() == subscriber) return e.getAsJsonObject();
        }
        throw new IllegalStateException("no plan");
    }

    private static long used(BackendStub backend, long user) {
        long used = 0;
        for (JsonElement e : backend.collection("downloadCounts")) if (e.getAsJsonObject().get("userId").getAsLong() == user) used++;
        return used;
    }
}
