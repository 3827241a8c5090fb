// Part of the replacement server (see ReplacementServer): the workspace's function index as each
// user arranged it for a company or project (app/set-index-function), answered by the index reads.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * app/set-index-function keeps the signed-in user's arrangement for a group_id and class_type in
 * the "index-function" collection: module_sort (the module ids in their order, "3,7,5") and
 * set_my_function (the ids of the common functions, a JSON list). The index reads
 * (jgb/get-index-list, jgb/get-index-list-new) answer the seeded index with the modules in that
 * order and those functions as the user's common ones, and the group's purchase state
 * (company_auth_info, from the seeded company-auth, with the company's name) in its group_info.
 */
final class WorkspaceIndex implements Rules {

    static final String SETTINGS = "index-function";
    static final String COMPANY_AUTH = "company-auth";

    @Override
    public JsonElement answer(String method, String path, PathRoute route, JsonObject params, JsonObject user,
                              Store store, Accounts accounts) {
        if (user == null) {
            return null;
        }
        String uid = Store.text(user.get("uid"));
        if (path.endsWith("set-index-function")) {
            synchronized (store) {
                JsonObject setting = setting(store, uid, params);
                if (setting == null) {
                    setting = new JsonObject();
                    setting.addProperty("id", store.newId());
                    setting.addProperty("uid", uid);
                    setting.add("group_id", params.get("group_id"));
                    setting.add("class_type", params.get("class_type"));
                    store.collection(SETTINGS).add(setting);
                }
                for (String key : new String[]{"module_sort", "set_my_function"}) {
                    if (params.has(key)) {
                        setting.add(key, params.get(key));
                    }
                }
            }
            return new JsonArray();
        }
        if (!path.endsWith("get-index-list") && !path.endsWith("get-index-list-new")) {
            return null;
        }
        JsonElement index = store.apply(route, params, uid);
        // A function seeded for one kind of group only (its class_type, as a project's 删减名单) is in that kind's index only.
        if (index.isJsonObject() && index.getAsJsonObject().has("module_list")) {
            for (JsonElement m : index.getAsJsonObject().getAsJsonArray("module_list")) {
                m.getAsJsonObject().getAsJsonArray("function_list").asList().removeIf(f -> f.getAsJsonObject().has("class_type")
                        && !Store.text(f.getAsJsonObject().get("class_type")).equals(Store.text(params.get("class_type"))));
            }
        }
        JsonObject setting;
        synchronized (store) {
            setting = setting(store, uid, params);
            setting = setting == null ? null : setting.deepCopy();
        }
        if (setting != null && index.isJsonObject() && index.getAsJsonObject().has("module_list")) {
            arrange(index.getAsJsonObject(), setting);
        }
        // The group's purchase state, as the module gate reads it (the seeded company-auth, unbought).
        if (index.isJsonObject() && index.getAsJsonObject().has("group_info")
                && index.getAsJsonObject().get("group_info").isJsonObject()) {
            JsonObject info = index.getAsJsonObject().getAsJsonObject("group_info");
            synchronized (store) {
                List<JsonObject> auth = store.collection(COMPANY_AUTH);
                if (!info.has("company_auth_info") && !auth.isEmpty()) {
                    // Whose state it is: the company's name, which a project's workspace shows as its company.
                    JsonObject state = auth.get(0).deepCopy();
                    String companyId = Store.text("company".equals(Store.text(info.get("class_type")))
                            ? info.get("group_id") : info.get("belong_company_id"));
                    for (JsonObject company : store.collection("company")) {
                        if (companyId.equals(Store.text(company.get("id")))) {
                            state.add("group_name", company.get("group_name"));
                        }
                    }
                    info.add("company_auth_info", state);
                }
                // The group's sign place as the sign settings read it (coordinate_info), from its saved sign method.
                if (!info.has("coordinate_info")) {
                    JsonObject place = new JsonObject();
                    for (JsonObject saved : store.collection("sign-pro-address")) {
                        if (Store.text(info.get("group_id")).equals(Store.text(saved.get("group_id")))
                                && Store.text(info.get("class_type")).equals(Store.text(saved.get("class_type")))) {
                            for (String key : new String[]{"sign_type", "sign_addr", "sign_addr2", "coordinate", "pro_scope"}) {
                                if (saved.has(key)) {
                                    place.add(key, saved.get(key));
                                }
                            }
                        }
                    }
                    info.add("coordinate_info", place);
                }
            }
        }
        return index;
    }

    /** The user's arrangement for the request's group_id and class_type, or null. */
    private static JsonObject setting(Store store, String uid, JsonObject params) {
        for (JsonObject s : store.collection(SETTINGS)) {
            if (uid.equals(Store.text(s.get("uid")))
                    && Store.text(params.get("group_id")).equals(Store.text(s.get("group_id")))
                    && Store.text(params.get("class_type")).equals(Store.text(s.get("class_type")))) {
                return s;
            }
        }
        return null;
    }

    private static void arrange(JsonObject index, JsonObject setting) {
        JsonArray modules = index.getAsJsonArray("module_list");
        if (setting.has("module_sort")) {
            List<JsonElement> sorted = new ArrayList<>();
            for (String id : Store.text(setting.get("module_sort")).split(",")) {
                for (JsonElement m : modules) {
                    if (id.trim().equals(Store.text(m.getAsJsonObject().get("id"))) && !sorted.contains(m)) {
                        sorted.add(m);
                    }
                }
            }
            for (JsonElement m : modules) {
                if (!sorted.contains(m)) {
                    sorted.add(m);
                }
            }
            JsonArray inOrder = new JsonArray();
            sorted.forEach(inOrder::add);
            index.add("module_list", inOrder);
            modules = inOrder;
        }
        if (setting.has("set_my_function") && setting.get("set_my_function").isJsonArray()) {
            JsonArray mine = new JsonArray();
            for (JsonElement id : setting.getAsJsonArray("set_my_function")) {
                for (JsonElement m : modules) {
                    for (JsonElement f : m.getAsJsonObject().getAsJsonArray("function_list")) {
                        if (Store.text(id).equals(Store.text(f.getAsJsonObject().get("id")))) {
                            mine.add(f);
                        }
                    }
                }
            }
            index.add("my_function_list", mine);
            index.add("commonly_function", mine.deepCopy());
        }
    }
}
