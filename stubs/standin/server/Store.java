// Part of the replacement server (standin.server, see ReplacementServer): the records it keeps.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Records by collection, each a JSON object with a numeric "id". Writes store what was posted;
 * reads answer from what is stored. Collections named "readonly" in the seed file (the paid
 * features and entitlements) keep their seeded records and take no writes.
 */
final class Store {

    /** Parameters the clients add to every request; they are not record fields. */
    static final Set<String> SYSTEM_PARAMS = new HashSet<>(java.util.Arrays.asList("os", "ver", "client_type",
            "client-type", "token", "for-server", "for_server", "_t", "timestamp", "sign"));
    /** Paging parameters: number and size of the page asked for. */
    private static final List<String> PAGE_PARAMS = java.util.Arrays.asList("page", "pg", "page_num", "pagenum",
            "p", "current_page");
    private static final List<String> SIZE_PARAMS = java.util.Arrays.asList("page_size", "pagesize", "limit",
            "size", "per_page", "pagenum_size");
    /** Parameters that look for text in any field rather than match one field. */
    private static final Set<String> SEARCH_PARAMS = new HashSet<>(java.util.Arrays.asList("keyword", "keywords",
            "key_word", "search", "search_key", "search_word", "key"));

    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    private final Set<String> readOnly = new HashSet<>();
    /** Fields a new record of a collection gets from its own fields: {collection: {field: "{other}"}}. */
    private JsonObject derive = new JsonObject();
    /** Records read along: {field: {"by": param, "from": [collections]}}. */
    private JsonObject attach = new JsonObject();
    /**
     * Collections read only by the creator of the company that a parameter names:
     * {collection: param} (the creator's role permissions).
     */
    private JsonObject ownerOnly = new JsonObject();
    /** Fields stored under the name the readers use: {collection: {posted: read}}. */
    private JsonObject alias = new JsonObject();
    /** Fields that filter a collection's reads when given other than 0: {collection: [fields]}. */
    private JsonObject filterBy = new JsonObject();
    /** Collections whose records another path writes: {read collection: written collection}. */
    private JsonObject sameAs = new JsonObject();
    /**
     * Parameters that name the owner when a collection is listed: {collection: {param: field}}
     * (a company's projects are listed by the company's group_id, which the projects hold as
     * belong_company_id); an empty field leaves the parameter out of the match.
     */
    private JsonObject listBy = new JsonObject();
    /** Collections of each user's own records: written with the signed-in user's uid, read by it. */
    private final Set<String> perUser = new HashSet<>();
    private long nextId = 1000;

    /**
     * Loads seed.json: {"collections": {name: [records]}, "readonly": [names], "derive": ...,
     * "attach": ..., "owner_only": ..., "alias": ..., "filter_by": ..., "per_user": [names], "same_as": ..., "list_by": ...}. derive gives a new record of a collection fields made from its own
     * ("{company_name}"; "{uid}" is the signed-in user); attach adds to a one-record answer that
     * lacks the field the record of the named collections whose id the request parameter holds.
     */
    synchronized void loadSeed(File file) throws IOException {
        if (file == null || !file.isFile()) {
            return;
        }
        JsonObject seed;
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        }
        if (seed.has("collections")) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("collections").entrySet()) {
                List<JsonObject> records = collection(e.getKey());
                for (JsonElement r : e.getValue().getAsJsonArray()) {
                    JsonObject record = r.getAsJsonObject();
                    if (!record.has("id")) {
                        record.addProperty("id", nextId++);
                    }
                    records.add(record);
                }
            }
        }
        if (seed.has("derive")) {
            derive = seed.getAsJsonObject("derive");
        }
        if (seed.has("attach")) {
            attach = seed.getAsJsonObject("attach");
        }
        if (seed.has("alias")) {
            alias = seed.getAsJsonObject("alias");
        }
        if (seed.has("filter_by")) {
            filterBy = seed.getAsJsonObject("filter_by");
        }
        if (seed.has("same_as")) {
            sameAs = seed.getAsJsonObject("same_as");
        }
        if (seed.has("list_by")) {
            listBy = seed.getAsJsonObject("list_by");
        }
        if (seed.has("per_user")) {
            for (JsonElement name : seed.getAsJsonArray("per_user")) {
                perUser.add(name.getAsString());
            }
        }
        if (seed.has("owner_only")) {
            ownerOnly = seed.getAsJsonObject("owner_only");
        }
        if (seed.has("readonly")) {
            for (JsonElement name : seed.getAsJsonArray("readonly")) {
                readOnly.add(name.getAsString());
            }
        }
    }

    synchronized List<JsonObject> collection(String name) {
        return collections.computeIfAbsent(name, k -> new ArrayList<>());
    }

    synchronized long newId() {
        return nextId++;
    }

    /** The answer to a route with its request parameters (a copy, written out after the lock). */
    synchronized JsonElement apply(PathRoute route, JsonObject params, String uid) {
        return applyLocked(route, params, uid).deepCopy();
    }

    private JsonElement applyLocked(PathRoute route, JsonObject params, String uid) {
        if (sameAs.has(route.collection)) {
            route = route.on(sameAs.get(route.collection).getAsString());
        }
        List<JsonObject> records = collection(route.collection);
        boolean locked = readOnly.contains(route.collection);
        if (perUser.contains(route.collection) && !params.has("uid")) {
            params = params.deepCopy();
            params.addProperty("uid", uid == null ? "0" : uid);
        }
        switch (route.op) {
            case CREATE:
            case UPSERT:
                if (locked) {
                    return answer(route, params, List.of());
                }
                List<JsonObject> written = write(route, records, params, uid);
                if (route.shape == PathRoute.Shape.OBJECT) {
                    return written.isEmpty() ? new JsonObject() : written.get(written.size() - 1);
                }
                return answer(route, scope(route, params), written);
            case DELETE:
                JsonObject removed = new JsonObject();
                if (!locked) {
                    for (JsonObject r : matchById(route, records, params)) {
                        records.remove(r);
                        removed = r;
                    }
                }
                return route.shape == PathRoute.Shape.OBJECT ? removed
                        : answer(route, scope(route, params), List.of());
            default:
                if (ownerOnly.has(route.collection) && !isCreator(text(params.get(ownerOnly.get(route.collection).getAsString())), uid)) {
                    return route.shape == PathRoute.Shape.OBJECT ? new JsonObject() : answer(route, params, List.of());
                }
                return answer(route, params, List.of());
        }
    }

    /**
     * Stores params: the record the id names is updated, else (for a setting) the one record that
     * all given scope ids match, else a new record. A create whose parameters carry a list of
     * objects named after the records ("group_members" for members) makes one record of each.
     */
    private List<JsonObject> write(PathRoute route, List<JsonObject> records, JsonObject params, String uid) {
        JsonObject fields = fields(params);
        // A record sent whole as one object (the work-record save's "info") is stored as its own fields.
        JsonElement whole = fields.get("info");
        if (whole != null && whole.isJsonObject()) {
            fields.remove("info");
            for (Map.Entry<String, JsonElement> e : whole.getAsJsonObject().entrySet()) {
                if (!fields.has(e.getKey())) {
                    fields.add(e.getKey(), e.getValue());
                }
            }
        }
        if (alias.has(route.collection)) {
            for (Map.Entry<String, JsonElement> e : alias.getAsJsonObject(route.collection).entrySet()) {
                if (fields.has(e.getKey())) {
                    fields.add(e.getValue().getAsString(), fields.get(e.getKey()));
                }
            }
        }
        String batchKey = null;
        String lastNounWord = route.noun.substring(route.noun.lastIndexOf('_') + 1);
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            String key = e.getKey().toLowerCase(Locale.ROOT);
            if (isObjectArray(e.getValue()) && (key.contains(lastNounWord) || key.equals("list")
                    || key.equals("data") || key.equals("items") || key.equals("_body"))) {
                batchKey = e.getKey();
                break;
            }
        }
        List<JsonObject> out = new ArrayList<>();
        if (batchKey != null) {
            JsonArray items = fields.remove(batchKey).getAsJsonArray();
            for (JsonElement item : items) {
                JsonObject one = fields.deepCopy();
                for (Map.Entry<String, JsonElement> e : item.getAsJsonObject().entrySet()) {
                    one.add(e.getKey(), e.getValue());
                }
                out.add(writeOne(route, records, one, one, uid));
            }
            return out;
        }
        out.add(writeOne(route, records, params, fields, uid));
        return out;
    }

    private JsonObject writeOne(PathRoute route, List<JsonObject> records, JsonObject params, JsonObject fields,
                                String uid) {
        long now = System.currentTimeMillis() / 1000;
        List<JsonObject> target = matchById(route, records, params);
        if (target.isEmpty() && route.op == PathRoute.Op.UPSERT && route.setting && route.pathId == null) {
            List<JsonObject> scoped = filter(records, scope(route, params));
            if (scoped.size() == 1 && !scope(route, params).entrySet().isEmpty()) {
                target = scoped;
            }
        }
        if (!target.isEmpty()) {
            JsonObject record = target.get(0);
            for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
                if (!e.getKey().equals("id")) {
                    record.add(e.getKey(), e.getValue());
                }
            }
            record.addProperty("update_time", now);
            return record;
        }
        JsonObject record = new JsonObject();
        long id = route.pathId != null && route.pathId.matches("\\d{1,15}") ? Long.parseLong(route.pathId) : newId();
        record.addProperty("id", id);
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            if (!e.getKey().equals("id")) {
                record.add(e.getKey(), e.getValue());
            }
        }
        String alias = route.noun + "_id";
        if (!record.has(alias)) {
            record.addProperty(alias, id);
        }
        // The noun's tails of two words or more name the record's own id as matchById reads them
        // (unit_tag_type_id); one posted as 0 or empty asks for a new record, which answers its id there.
        for (String tail = route.noun; tail.indexOf('_') > 0; tail = tail.substring(tail.indexOf('_') + 1)) {
            String own = text(record.get(tail + "_id"));
            if (record.has(tail + "_id") && (own.isEmpty() || own.equals("0"))) {
                record.addProperty(tail + "_id", id);
            }
        }
        if (!record.has("create_time")) {
            record.addProperty("create_time", now);
        }
        if (derive.has(route.collection)) {
            for (Map.Entry<String, JsonElement> e : derive.getAsJsonObject(route.collection).entrySet()) {
                String value = e.getValue().getAsString();
                String from = value.startsWith("{") && value.endsWith("}") ? value.substring(1, value.length() - 1) : null;
                String made = from == null ? value : from.equals("uid") ? uid : text(record.get(from));
                if (!record.has(e.getKey()) && made != null && !made.isEmpty()) {
                    record.addProperty(e.getKey(), made);
                }
            }
        }
        records.add(record);
        return record;
    }

    /** The records that the path id, "id", "ids" or "<noun>_id" name. */
    private List<JsonObject> matchById(PathRoute route, List<JsonObject> records, JsonObject params) {
        Set<String> ids = new HashSet<>();
        if (route.pathId != null) {
            ids.add(route.pathId);
        } else {
            List<String> keys = new ArrayList<>(List.of("id", "ids", route.noun + "_ids"));
            // The noun and its tails name the id (del-material-early-warning: early_warning_id).
            for (String tail = route.noun; ; tail = tail.substring(tail.indexOf('_') + 1)) {
                keys.add(tail + "_id");
                if (tail.indexOf('_') < 0) {
                    break;
                }
            }
            for (String key : keys) {
                JsonElement v = params.get(key);
                if (v == null) {
                    continue;
                }
                if (v.isJsonArray()) {
                    for (JsonElement one : v.getAsJsonArray()) {
                        ids.add(text(one));
                    }
                } else {
                    for (String one : text(v).split(",")) {
                        ids.add(one.trim());
                    }
                }
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : records) {
            if (r.has("id") && ids.contains(text(r.get("id"))) || route.pathId == null && namedByAlias(r, params)) {
                out.add(r);
            }
        }
        return out;
    }

    /**
     * Whether a parameter names the record under another name of its id (a team's group_id, an
     * expenditure's record_id: the derive rules give the record that field with its id).
     */
    private static boolean namedByAlias(JsonObject record, JsonObject params) {
        String id = text(record.get("id"));
        for (Map.Entry<String, JsonElement> e : params.entrySet()) {
            if (e.getKey().endsWith("_id") && !id.isEmpty() && id.equals(text(e.getValue()))
                    && id.equals(text(record.get(e.getKey())))) {
                return true;
            }
        }
        return false;
    }

    /**
     * A read: one record (by id, else the last one matching the scope ids, else the signed-in user
     * for the "user" collection) or the matching records as an array or a page.
     */
    private JsonElement answer(PathRoute route, JsonObject params, List<JsonObject> fallback) {
        List<JsonObject> records = collection(route.collection);
        if (route.shape == PathRoute.Shape.OBJECT) {
            List<JsonObject> byId = matchById(route, records, params);
            List<JsonObject> matching = byId.isEmpty() ? filter(records, params) : byId;
            JsonObject one = !byId.isEmpty() ? byId.get(0)
                    : !matching.isEmpty() ? matching.get(matching.size() - 1)
                    : fallback.isEmpty() ? new JsonObject() : fallback.get(fallback.size() - 1);
            return withAttached(one, params);
        }
        if (listBy.has(route.collection)) {
            JsonObject renamed = params.deepCopy();
            for (Map.Entry<String, JsonElement> e : listBy.getAsJsonObject(route.collection).entrySet()) {
                JsonElement value = renamed.remove(e.getKey());
                String field = e.getValue().getAsString();
                if (value != null && !field.isEmpty()) {
                    renamed.add(field, value);
                }
            }
            params = renamed;
        }
        List<JsonObject> matching = filter(records, params);
        if (filterBy.has(route.collection)) {
            for (JsonElement field : filterBy.getAsJsonArray(route.collection)) {
                String value = text(params.get(field.getAsString()));
                if (!value.isEmpty() && !value.equals("0")) {
                    matching.removeIf(r -> !value.equals(text(r.get(field.getAsString()))));
                }
            }
        }
        int page = intParam(params, PAGE_PARAMS, 0);
        int size = intParam(params, SIZE_PARAMS, page > 0 ? 20 : 0);
        List<JsonObject> shown = matching;
        if (page > 0 && size > 0) {
            int from = Math.min(matching.size(), (page - 1) * size);
            shown = matching.subList(from, Math.min(matching.size(), from + size));
        }
        JsonArray list = new JsonArray();
        for (JsonObject r : shown) {
            list.add(r);
        }
        if (route.shape == PathRoute.Shape.ARRAY) {
            return list;
        }
        JsonObject paged = new JsonObject();
        paged.add("list", list);
        paged.addProperty("total", matching.size());
        paged.addProperty("count", matching.size());
        int pageSize = size > 0 ? size : matching.size();
        int totalPage = size > 0 ? (matching.size() + size - 1) / size : 1;
        if (route.goService && route.scope.containsKey("enterprise_id")) {
            // The enterprise services page in a block: Page {pg, pagesize, total_count, total_page}.
            JsonObject block = new JsonObject();
            block.addProperty("pg", Math.max(page, 1));
            block.addProperty("pagesize", pageSize);
            block.addProperty("total_count", matching.size());
            block.addProperty("total_page", totalPage);
            paged.add("Page", block);
            return paged;
        }
        paged.addProperty("page", Math.max(page, 1));
        paged.addProperty("page_size", pageSize);
        paged.addProperty("total_page", totalPage);
        return paged;
    }

    /** Whether the user created the company (or the project's company) with this id. */
    private boolean isCreator(String companyId, String uid) {
        if (uid == null || companyId.isEmpty()) {
            return false;
        }
        for (String name : new String[]{"company", "team"}) {
            for (JsonObject r : collection(name)) {
                if (companyId.equals(text(r.get("id"))) || companyId.equals(text(r.get("company_id")))) {
                    if (uid.equals(text(r.get("creater_uid")))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** A copy of the record with the attach fields it lacks, when the request names their record. */
    private JsonObject withAttached(JsonObject record, JsonObject params) {
        JsonObject out = null;
        for (Map.Entry<String, JsonElement> e : attach.entrySet()) {
            JsonObject rule = e.getValue().getAsJsonObject();
            String id = text(params.get(rule.get("by").getAsString()));
            if (record.has(e.getKey()) || id.isEmpty()) {
                continue;
            }
            for (JsonElement name : rule.getAsJsonArray("from")) {
                for (JsonObject r : collection(name.getAsString())) {
                    if (id.equals(text(r.get("id")))) {
                        if (out == null) {
                            out = record.deepCopy();
                        }
                        out.add(e.getKey(), r.deepCopy());
                    }
                }
            }
        }
        return out == null ? record : out;
    }

    /**
     * The records whose fields equal every id-like parameter (id, uid, *_id, class_type) that they
     * have, and that hold the searched text if a keyword is given.
     */
    static List<JsonObject> filter(List<JsonObject> records, JsonObject params) {
        List<JsonObject> out = new ArrayList<>();
        String search = null;
        for (String key : SEARCH_PARAMS) {
            if (params.has(key) && !text(params.get(key)).isEmpty()) {
                search = text(params.get(key));
            }
        }
        for (JsonObject r : records) {
            boolean ok = search == null || r.toString().contains(search);
            for (Map.Entry<String, JsonElement> e : params.entrySet()) {
                String key = e.getKey();
                if (!ok) {
                    break;
                }
                if (isScopeKey(key) && r.has(key) && e.getValue().isJsonPrimitive()
                        && !text(e.getValue()).isEmpty()) {
                    ok = text(r.get(key)).equals(text(e.getValue()));
                }
            }
            if (ok) {
                out.add(r);
            }
        }
        return out;
    }

    /** The id-like parameters of a request, without the record's own id. */
    private static JsonObject scope(PathRoute route, JsonObject params) {
        JsonObject scope = new JsonObject();
        for (Map.Entry<String, JsonElement> e : params.entrySet()) {
            String key = e.getKey();
            if (isScopeKey(key) && !key.equals("id") && !key.equals(route.noun + "_id")) {
                scope.add(key, e.getValue());
            }
        }
        return scope;
    }

    private static boolean isScopeKey(String key) {
        String k = key.toLowerCase(Locale.ROOT);
        return k.equals("id") || k.endsWith("_id") || k.equals("uid") || k.equals("eid") || k.equals("pid")
                || k.equals("class_type") || k.equals("model_type");
    }

    /** The parameters that make up a record: all but system and paging parameters. */
    static JsonObject fields(JsonObject params) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : params.entrySet()) {
            String key = e.getKey().toLowerCase(Locale.ROOT);
            if (!SYSTEM_PARAMS.contains(key) && !PAGE_PARAMS.contains(key) && !SIZE_PARAMS.contains(key)) {
                out.add(e.getKey(), e.getValue());
            }
        }
        return out;
    }

    private static boolean isObjectArray(JsonElement v) {
        return v.isJsonArray() && v.getAsJsonArray().size() > 0 && v.getAsJsonArray().get(0).isJsonObject();
    }

    private static int intParam(JsonObject params, List<String> names, int fallback) {
        for (String name : names) {
            JsonElement v = params.get(name);
            if (v != null && v.isJsonPrimitive()) {
                try {
                    return Integer.parseInt(text(v).trim());
                } catch (NumberFormatException ignored) {
                    // not a number: look on
                }
            }
        }
        return fallback;
    }

    static String text(JsonElement v) {
        if (v == null || v.isJsonNull()) {
            return "";
        }
        if (v.isJsonPrimitive()) {
            String s = v.getAsString();
            // 7 and 7.0 are the same id.
            return s.endsWith(".0") && v.getAsJsonPrimitive().isNumber() ? s.substring(0, s.length() - 2) : s;
        }
        return v.toString();
    }
}
