package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import backend.BackendStub.Reply;

/**
 * The backend stand-in's institutional page routes: the top-level menus with their sub-menus, and
 * each menu at its own resourceUri ("pages/{id}"): its sub-menus, or else its page (text and
 * cover, made absolute on this server).
 */
public class PageRoutes implements BackendStub.Routes {

    @Override
    public void register(BackendStub backend) {
        backend.route("GET", "/pages", request -> Reply.ok(ReadingRoutes.page(children(backend, null), request, 20)));
        backend.route("GET", "/pages/(\\d+)", request -> {
            JsonObject menu = backend.find("pageMenus", "id", request.path.group(1));
            if (menu == null) return Reply.error(404, "Página não encontrada.");
            JsonObject answer = withSubMenu(backend, menu);
            if (!answer.has("subMenu")) {
                JsonObject page = backend.find("pages", "menuId", request.path.group(1));
                if (page == null) return Reply.error(404, "Página não encontrada.");
                JsonObject copy = page.deepCopy();
                if (copy.has("image") && !copy.get("image").isJsonNull()) copy.addProperty("image", backend.url() + copy.get("image").getAsString());
                answer.add("page", copy);
            }
            return Reply.ok(answer);
        });
    }

    /** The menus under that parent (null: the top level), each with its own sub-menus. */
    private static List<JsonObject> children(BackendStub backend, Long parentId) {
        List<JsonObject> menus = new ArrayList<>();
        for (JsonElement e : backend.collection("pageMenus")) {
            JsonObject menu = e.getAsJsonObject();
            JsonElement parent = menu.get("parentId");
            boolean top = parent == null || parent.isJsonNull();
            if (parentId == null ? top : !top && parent.getAsLong() == parentId) menus.add(withSubMenu(backend, menu));
        }
        return menus;
    }

    private static JsonObject withSubMenu(BackendStub backend, JsonObject menu) {
        JsonObject copy = new JsonObject();
        copy.add("title", menu.get("title"));
        copy.add("resourceUri", menu.get("resourceUri"));
        List<JsonObject> subMenu = children(backend, menu.get("id").getAsLong());
        if (!subMenu.isEmpty()) {
            JsonArray array = new JsonArray();
            subMenu.forEach(array::add);
            copy.add("subMenu", array);
        }
        return copy;
    }
}
