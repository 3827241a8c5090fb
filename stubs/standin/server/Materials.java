// Part of the replacement server (see ReplacementServer): the computed answers of the materials
// area (stock in and out, stock computed from them, material categories, stock alerts) and of a
// project's cloud disk (folders listed per parent folder); a company's projects as the material
// purchase's project picker lists them; tasks, notices and quality problems with their people.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Materials ("jgb-material/...") and the cloud disk ("v2/cloud/...").
 *
 * <ul>
 * <li>A group's materials are the "material" records (edit-material); its categories are
 * "material-category" records, posted as category_name and read as cat_name.</li>
 * <li>Stock is kept per material and category of a group ("material-stock"); each stock-in
 * (enter-warehouse) and stock-out (stock-out, update-stock-out) is a "material-stock-record" of
 * type 1 (in) or 2 (out) on one stock. A stock's in, out and surplus numbers are summed from its
 * records.</li>
 * <li>Alerts ("early-warning", written by edit-early-warning) are listed and shown with their
 * material's fields and their receivers' names.</li>
 * <li>Purchases ("purchase", written by jgb-material-purchase/opt-purchase) are listed and shown
 * with their supplier, project, purchaser and lines; putting one in storage enters each line as a
 * stock-in of the project.</li>
 * <li>Tasks, notices and quality or safety problems (posted to the generic store) are read with
 * their publisher (the user who posted them) and a task with its principal, by name.</li>
 * <li>Cloud disk entries ("cloud-file") are kept per group and parent folder; a folder made by
 * createCloudDir has type "dir".</li>
 * </ul>
 */
final class Materials implements Rules {
    private static final String MATERIALS = "material";
    private static final String CATEGORIES = "material-category";
    private static final String STOCKS = "material-stock";
    private static final String RECORDS = "material-stock-record";
    private static final String ALERTS = "early-warning";
    private static final String USERS = "user";
    private static final String UNITS = "cooperation-unit";
    private static final String CLOUD = "cloud-file";
    private static final String PURCHASES = "purchase";
    /**
     * The reads of records that their lists show with their people: tasks with their publisher and
     * principal, notices and quality or safety problems with their publisher (pub_uid, recorded
     * when they are posted).
     */
    private static final java.util.Map<String, String[][]> PEOPLE = java.util.Map.of(
            "task/get-task-list", new String[][]{{"pub_uid", "pub_user_info"}, {"principal_uid", "principal_user_info"}},
            "task/task-detail", new String[][]{{"pub_uid", "pub_user_info"}, {"principal_uid", "principal_user_info"}},
            "notice/notice-list-new", new String[][]{{"pub_uid", "user_info"}},
            "notice/notice-info", new String[][]{{"pub_uid", "user_info"}},
            "quality/get-list", new String[][]{{"pub_uid", "user_info"}});
    private static final int IN = 1;
    private static final int OUT = 2;
    /** The material sources the stock-in screen offers, by the id it posts as source_type. */
    private static final String[] SOURCES = {"", "甲供", "从供应商采购", "零星采购", "调拨入库", "其他"};
    /**
     * The reads whose records show a time kept in seconds as text ("yyyy-MM-dd HH:mm"), by path
     * without a record id: {field, field that keeps the seconds}. A note's date on the
     * notebook's list and detail, whose seconds its save screen posts back (publish_time_ts); a
     * notice's send time on its list and detail, from the seconds it was posted at (create_time).
     */
    private static final java.util.Map<String, String[]> TIMES = java.util.Map.of(
            "service/user/notebooks", new String[]{"publish_time", "publish_time_ts"},
            "service/user/notebook", new String[]{"publish_time", "publish_time_ts"},
            "notice/notice-list-new", new String[]{"send_time", "create_time"},
            "notice/notice-info", new String[]{"send_time", "create_time"});

    @Override
    public JsonElement answer(String method, String path, PathRoute route, JsonObject params, JsonObject user,
                              Store store, Accounts accounts) {
        JsonElement answer = answered(method, path, route, params, user, store, accounts);
        String[] time = route.op == PathRoute.Op.READ ? TIMES.get(path.replaceAll("/\\d+$", "")) : null;
        if (time == null) {
            return answer;
        }
        if (answer == null) {
            answer = store.apply(route, params, user == null ? null : Store.text(user.get("uid")));
        }
        for (JsonElement row : answer.isJsonArray() ? answer.getAsJsonArray()
                : answer.getAsJsonObject().has("list") ? answer.getAsJsonObject().getAsJsonArray("list") : List.of(answer)) {
            String seconds = Store.text(row.getAsJsonObject().get(row.getAsJsonObject().has(time[0]) ? time[0] : time[1]));
            if (seconds.matches("\\d+")) {
                row.getAsJsonObject().addProperty(time[1], seconds);
                row.getAsJsonObject().addProperty(time[0], new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                        .format(new Date(Long.parseLong(seconds) * 1000)));
            }
        }
        return answer;
    }

    private JsonElement answered(String method, String path, PathRoute route, JsonObject params, JsonObject user,
                                 Store store, Accounts accounts) {
        if (path.startsWith("jgb/") && path.contains("schedule")) {
            // Progress plans (jgb/edit-schedule-info, get-schedule-list, schedule-detail, delete-schedule)
            // are records of their own, apart from the personal schedules (schedule/...) of the same noun.
            String uid = user == null ? null : Store.text(user.get("uid"));
            JsonElement answer = store.apply(route.on("schedule-plan"), params, uid);
            if (path.equals("jgb/schedule-detail") && answer.isJsonObject()) {
                // Its creator may change or delete it.
                answer.getAsJsonObject().addProperty("is_allow_edit",
                        uid != null && uid.equals(Store.text(answer.getAsJsonObject().get("uid"))) ? 1 : 0);
                // with its project's name, and its pictures: those kept (old_img) and those uploaded (file)
                withPeople(store, answer.getAsJsonObject(), new String[0][]);
                JsonArray images = new JsonArray();
                JsonElement file = answer.getAsJsonObject().get("file");
                for (String url : (Store.text(answer.getAsJsonObject().get("old_img")) + "," + (file != null && file.isJsonArray()
                        ? String.join(",", file.getAsJsonArray().asList().stream().map(Store::text).toList()) : Store.text(file))).split(",")) {
                    if (!url.isEmpty()) {
                        images.add(url);
                    }
                }
                answer.getAsJsonObject().add("image_list", images);
                if (!answer.getAsJsonObject().has("resource_file_list")) {
                    answer.getAsJsonObject().add("resource_file_list", new JsonArray());
                }
            }
            return answer;
        }
        if (path.equals("jgbalbum/get-album-class")) {
            // A group's album folders, then the system folder (is_system 9) that opens its watermark photos.
            JsonElement answer = store.apply(route, params, user == null ? null : Store.text(user.get("uid")));
            JsonObject watermark = new JsonObject();
            watermark.addProperty("id", 0);
            watermark.addProperty("name", "全部水印照片");
            watermark.addProperty("is_system", 9);
            if (answer.isJsonArray() && watermark.get("name").getAsString().contains(Store.text(params.get("search_text")))) {
                answer.getAsJsonArray().add(watermark);
            }
            return answer;
        }
        if (path.equals("pro-telephone/get-category-list") && "1".equals(Store.text(params.get("is_show_all")))) {
            // the phone book's tags start with 全部 (id 0), which lists every member
            JsonElement answer = store.apply(route, params, user == null ? null : Store.text(user.get("uid")));
            JsonObject any = new JsonObject();
            any.addProperty("id", 0);
            any.addProperty("cat_name", "全部");
            answer.getAsJsonObject().getAsJsonArray("list").asList().add(0, any);
            return answer;
        }
        if (path.endsWith("pro-telephone/pro-telephone-detail") || path.endsWith("pro-telephone/get-pro-telephone-list")) {
            // A phone book member as the book and the member's detail read it: the numbers posted
            // comma-joined as telephone, the groups posted as category_ids.
            JsonElement answer = store.apply(route, params, user == null ? null : Store.text(user.get("uid")));
            String tag = Store.text(params.get("category_id"));
            synchronized (store) {
                if (answer.getAsJsonObject().has("list") && !tag.isEmpty() && !tag.equals("0")) {
                    // a group's tag lists the members posted with it among their category_ids
                    answer.getAsJsonObject().getAsJsonArray("list").asList().removeIf(m -> !List.of(
                            Store.text(m.getAsJsonObject().get("category_ids")).split(",")).contains(tag));
                }
                for (JsonElement row : answer.getAsJsonObject().has("list") ? answer.getAsJsonObject().getAsJsonArray("list")
                        : List.of(answer)) {
                    JsonObject member = row.getAsJsonObject();
                    JsonArray phones = new JsonArray();
                    for (String phone : Store.text(member.get("telephone")).split(",")) {
                        if (!phone.trim().isEmpty()) {
                            phones.add(phone.trim());
                        }
                    }
                    JsonArray groups = new JsonArray();
                    JsonArray names = new JsonArray();
                    for (String id : Store.text(member.get("category_ids")).split(",")) {
                        JsonObject category = byId(store.collection("category"), id.trim());
                        if (category != null) {
                            JsonObject group = new JsonObject();
                            group.addProperty("cat_id", id.trim());
                            group.add("cat_name", category.has("cat_name") ? category.get("cat_name") : category.get("category_name"));
                            groups.add(group);
                            names.add(group.get("cat_name"));
                        }
                    }
                    member.add("relation_telephone_data", phones);
                    member.add("cat_list", groups);
                    member.add("cat_name_data", names);
                }
            }
            return answer;
        }
        if (path.equals("service/user/notebooks") && route.op != PathRoute.Op.READ) {
            // The list's batch delete (type 2: into the recycle bin) and the bin's restore (type 1), of each note ids names.
            synchronized (store) {
                for (String id : Store.text(params.get("ids")).split(",")) {
                    JsonObject note = byId(store.collection(route.collection), id.trim());
                    if (note != null) {
                        note.add("type", params.get("type"));
                    }
                }
            }
            return new JsonObject();
        }
        if (path.startsWith("v2/cloud/")) {
            synchronized (store) {
                return cloud(path.substring("v2/cloud/".length()), params, store);
            }
        }
        String[][] people = PEOPLE.get(path);
        if (people != null) {
            JsonElement answer = path.equals("task/get-task-list") && "company".equals(Store.text(params.get("class_type")))
                    && "1".equals(Store.text(params.get("is_query_team_task"))) ? projectTasks(params, store)
                    : store.apply(route, params, user == null ? null : Store.text(user.get("uid")));
            synchronized (store) {
                Iterable<JsonElement> rows = answer.isJsonArray() ? answer.getAsJsonArray()
                        : answer.getAsJsonObject().has("list") ? answer.getAsJsonObject().getAsJsonArray("list") : List.of(answer);
                for (JsonElement row : rows) {
                    withPeople(store, row.getAsJsonObject(), people);
                    if (path.startsWith("task/") && row.getAsJsonObject().has("create_time")) {
                        // as the task lists and the task detail print it
                        row.getAsJsonObject().addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT)
                                .format(new Date(row.getAsJsonObject().get("create_time").getAsLong() * 1000)));
                    }
                }
            }
            // The task list's count, as its tabs read it (paging.count).
            if (path.equals("task/get-task-list") && answer.isJsonObject() && answer.getAsJsonObject().has("total")) {
                JsonObject paging = new JsonObject();
                paging.add("count", answer.getAsJsonObject().get("total"));
                answer.getAsJsonObject().add("paging", paging);
            }
            return answer;
        }
        if (path.equals("jgb/get-pro-list-by-company")) {
            synchronized (store) {
                return companyProjects(params, store);
            }
        }
        if (path.startsWith("jgb-material-purchase/")) {
            synchronized (store) {
                return purchase(path.substring("jgb-material-purchase/".length()), params, store);
            }
        }
        if (!path.startsWith("jgb-material/")) {
            return null;
        }
        synchronized (store) {
            return material(path.substring("jgb-material/".length()), params, store);
        }
    }

    private JsonElement material(String action, JsonObject params, Store store) {
        switch (action) {
            case "edit-category": {
                JsonObject category = write(store, CATEGORIES, id(params, "category_id"), params);
                category.add("cat_name", category.get("category_name"));
                return category;
            }
            case "get-category-list":
                return page(params, categories(params, store));
            case "get-all-category": {
                List<JsonObject> all = categories(params, store);
                if ("1".equals(Store.text(params.get("is_show_all")))) {
                    JsonObject any = new JsonObject();
                    any.addProperty("id", 0);
                    any.addProperty("cat_name", "全部");
                    all.add(0, any);
                }
                return page(params, all);
            }
            case "del-category":
                store.collection(CATEGORIES).removeIf(r -> Store.text(r.get("id")).equals(Store.text(params.get("category_id"))));
                return new JsonObject();
            case "get-material-list": {
                List<JsonObject> materials = new ArrayList<>();
                for (JsonObject m : Store.filter(store.collection(MATERIALS), group(params))) {
                    if (matches(params, m.get("material_name"))) {
                        JsonObject row = m.deepCopy();
                        row.addProperty("is_exists_early_warning", alert(store, params, Store.text(m.get("id"))) == null ? 0 : 1);
                        materials.add(row);
                    }
                }
                return page(params, materials);
            }
            case "del-material": {
                String material = Store.text(params.get("material_id"));
                store.collection(MATERIALS).removeIf(r -> Store.text(r.get("id")).equals(material));
                store.collection(STOCKS).removeIf(r -> Store.text(r.get("material_id")).equals(material));
                store.collection(RECORDS).removeIf(r -> Store.text(r.get("material_id")).equals(material));
                return new JsonObject();
            }
            case "material-detail": {
                JsonObject answer = withMaterial(store, new JsonObject(), Store.text(params.get("material_id")));
                JsonObject last = null;
                for (JsonObject r : records(store, params, IN)) {
                    if (Store.text(r.get("material_id")).equals(Store.text(params.get("material_id")))) {
                        last = r;
                    }
                }
                answer.addProperty("record_cat_id", last == null ? 0 : (long) number(last.get("category_id")));
                answer.addProperty("record_cat_name", last == null ? "" : catName(store, Store.text(last.get("category_id"))));
                return answer;
            }
            case "enter-warehouse":
                return stockRecord(store, params, IN);
            case "stock-out": {
                JsonArray ids = array(params.get("stock_ids"));
                JsonArray numbers = array(params.get("numbers"));
                JsonArray out = new JsonArray();
                for (int i = 0; i < ids.size() && i < numbers.size(); i++) {
                    JsonObject stock = byId(store.collection(STOCKS), Store.text(ids.get(i)));
                    if (stock == null) {
                        continue;
                    }
                    JsonObject one = params.deepCopy();
                    one.remove("stock_ids");
                    one.remove("numbers");
                    one.add("number", numbers.get(i));
                    one.add("material_id", stock.get("material_id"));
                    one.add("category_id", stock.get("category_id"));
                    out.add(stockRecord(store, one, OUT));
                }
                return out;
            }
            case "update-stock-out":
                return stockRecord(store, params, OUT);
            case "stock-list": {
                List<JsonObject> stocks = new ArrayList<>();
                String category = Store.text(params.get("category_id"));
                for (JsonObject s : Store.filter(store.collection(STOCKS), group(params))) {
                    JsonObject row = stock(store, s);
                    if ((category.isEmpty() || category.equals("0") || category.equals(Store.text(s.get("category_id"))))
                            && matches(params, row.get("material_name"))) {
                        stocks.add(row);
                    }
                }
                return page(params, stocks);
            }
            case "stock-detail": {
                JsonObject stock = byId(store.collection(STOCKS), Store.text(params.get("stock_id")));
                if (stock == null) {
                    return new JsonObject();
                }
                JsonObject flow = stock(store, stock);
                JsonArray list = new JsonArray();
                for (JsonObject r : store.collection(RECORDS)) {
                    if (Store.text(r.get("stock_id")).equals(Store.text(stock.get("id")))) {
                        JsonObject row = r.deepCopy();
                        row.addProperty("take_material_user_name", userName(store, r.get("take_material_uid")));
                        // The flow shows the day of create_time, read as "yyyy-MM-dd HH:mm:ss".
                        if (Store.text(r.get("create_time")).matches("\\d+")) {
                            row.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                                    .format(new Date(r.get("create_time").getAsLong() * 1000)));
                        }
                        list.add(row);
                    }
                }
                flow.add("record_list", list);
                return flow;
            }
            case "get-stock-record-list": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject r : records(store, params, (int) number(params.get("type")))) {
                    JsonObject row = withMaterial(store, r.deepCopy(), Store.text(r.get("material_id")));
                    if (matches(params, row.get("material_name"))) {
                        rows.add(0, row);
                    }
                }
                return page(params, rows);
            }
            case "stock-record-detail": {
                JsonObject r = byId(store.collection(RECORDS), Store.text(params.get("stock_record_id")));
                return r == null ? new JsonObject() : recordDetail(store, r);
            }
            case "get-company-team-material-list": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject p : store.collection(PURCHASES)) {
                    JsonObject row = purchaseRow(store, p);
                    if (Store.text(p.get("team_group_id")).equals(Store.text(params.get("group_id")))
                            && Store.text(row.get("status")).equals(Store.text(params.get("status")))) {
                        rows.add(0, row);
                    }
                }
                return page(params, rows);
            }
            case "purchase-material-enter-warehouse": {
                JsonObject purchase = byId(store.collection(PURCHASES), Store.text(params.get("material_purchase_id")));
                if (purchase == null) {
                    return new JsonObject();
                }
                JsonObject row = purchaseRow(store, purchase);
                for (JsonElement line : array(params.get("category_info"))) {
                    for (JsonElement bought : row.getAsJsonArray("material_list")) {
                        if (Store.text(bought.getAsJsonObject().get("id")).equals(Store.text(line.getAsJsonObject().get("purchase_relation_id")))) {
                            JsonObject in = group(params);
                            in.add("material_id", bought.getAsJsonObject().get("material_id"));
                            in.add("category_id", line.getAsJsonObject().get("cat_id"));
                            in.add("number", bought.getAsJsonObject().get("num"));
                            in.add("price", bought.getAsJsonObject().get("price"));
                            in.add("stock_change_date", params.get("stock_change_date"));
                            in.add("stockman_uid", params.get("stockman_uid"));
                            in.add("approved_uid", params.get("approved_uid"));
                            in.add("purchase_uid", row.get("purchase_uid"));
                            in.addProperty("source_type", 2);
                            in.add("supplier_id", purchase.get("supplier_id"));
                            stockRecord(store, in, IN);
                        }
                    }
                }
                JsonObject stored = new JsonObject();
                for (String key : new String[]{"stock_change_date", "stockman_uid", "approved_uid"}) {
                    stored.add(key, params.get(key));
                }
                purchase.add("stock_out_info", stored);
                purchase.addProperty("status", 2);
                return purchaseRow(store, purchase);
            }
            case "material-early-warning-list": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject a : Store.filter(store.collection(ALERTS), group(params))) {
                    JsonObject row = withMaterial(store, a.deepCopy(), Store.text(a.get("material_id")));
                    if (matches(params, row.get("material_name"))) {
                        rows.add(row);
                    }
                }
                return page(params, rows);
            }
            case "early-warning-detail": {
                String material = Store.text(params.get("material_id"));
                JsonObject a = alert(store, params, material);
                JsonObject detail = withMaterial(store, a == null ? new JsonObject() : a.deepCopy(), material);
                JsonArray receivers = new JsonArray();
                for (String uid : (a == null ? "" : Store.text(a.get("uids"))).split(",")) {
                    for (JsonObject u : store.collection(USERS)) {
                        if (!uid.isEmpty() && uid.equals(Store.text(u.get("uid")))) {
                            JsonObject receiver = new JsonObject();
                            receiver.addProperty("uid", uid);
                            receiver.add("real_name", u.get("real_name"));
                            receivers.add(receiver);
                        }
                    }
                }
                detail.add("receive_user_list", receivers);
                return detail;
            }
            default:
                return null;
        }
    }

    /** Purchases (opt-purchase and delete-purchase are the generic store's): listed and shown with their names and sums. */
    private JsonElement purchase(String action, JsonObject params, Store store) {
        switch (action) {
            case "get-list": {
                List<JsonObject> rows = new ArrayList<>();
                String status = Store.text(params.get("status"));
                String from = Store.text(params.get("start_time"));
                String to = Store.text(params.get("end_time"));
                JsonObject scope = group(params);
                for (String key : new String[]{"team_group_id", "supplier_id"}) {
                    if (params.has(key)) {
                        scope.add(key, params.get(key));
                    }
                }
                for (JsonObject p : Store.filter(store.collection(PURCHASES), scope)) {
                    JsonObject row = purchaseRow(store, p);
                    String time = Store.text(row.get("purchase_time"));
                    if ((status.isEmpty() || status.equals("0") || status.equals(Store.text(row.get("status"))))
                            && (from.isEmpty() || time.compareTo(from) >= 0) && (to.isEmpty() || time.compareTo(to) <= 0)) {
                        rows.add(0, row);
                    }
                }
                return page(params, rows);
            }
            case "detail": {
                JsonObject p = byId(store.collection(PURCHASES), Store.text(params.get("record_id")));
                return p == null ? new JsonObject() : purchaseRow(store, p);
            }
            default:
                return null;
        }
    }

    /**
     * A purchase as its list and detail read it: the supplier's and project's names, the purchaser
     * (posted as supplier_uid), its lines with their materials (each line's id is its material's),
     * their count and sum, the order number (posted as pruchase_sn), and status 1 (not stored) until
     * it is put in storage.
     */
    private static JsonObject purchaseRow(Store store, JsonObject p) {
        JsonObject row = p.deepCopy();
        JsonObject unit = byId(store.collection(UNITS), Store.text(p.get("supplier_id")));
        row.addProperty("supplier_unit_name", unit == null ? "" : Store.text(unit.get("unit_name")));
        row.add("supplier_name", row.get("supplier_unit_name"));
        JsonObject project = byId(store.collection("team"), Store.text(p.get("team_group_id")));
        row.addProperty("group_name", project == null ? "" : Store.text(project.get("group_name")));
        row.add("purchase_sn", p.get("pruchase_sn"));
        row.add("purchase_uid", p.get("supplier_uid"));
        JsonObject buyer = new JsonObject();
        buyer.add("uid", p.get("supplier_uid"));
        buyer.addProperty("real_name", userName(store, p.get("supplier_uid")));
        row.add("purchase_user", buyer);
        JsonArray lines = new JsonArray();
        double amount = 0;
        for (JsonElement line : array(p.get("records"))) {
            JsonObject bought = withMaterial(store, line.getAsJsonObject().deepCopy(), Store.text(line.getAsJsonObject().get("material_id")));
            bought.add("id", bought.get("material_id"));
            amount += number(bought.get("num")) * number(bought.get("price"));
            lines.add(bought);
        }
        row.add("material_list", lines);
        row.add("materials", lines);
        row.addProperty("material_num", lines.size());
        row.addProperty("amount", String.format(Locale.ROOT, "%.2f", amount));
        if (!row.has("status")) {
            row.addProperty("status", 1);
        }
        return row;
    }

    /**
     * A record with the people its uid fields name ({uid field, answer field} pairs; one without a
     * real name by the name they signed in with) and its group's name.
     */
    static void withPeople(Store store, JsonObject task, String[][] people) {
        for (String[] who : people) {
            JsonObject person = new JsonObject();
            person.add("uid", task.get(who[0]));
            person.addProperty("real_name", Store.text(task.get(who[0])).isEmpty() ? ""
                    : Store.text(ChatRecords.profile(store, "", Store.text(task.get(who[0]))).get("real_name")));
            task.add(who[1], person);
        }
        for (String name : new String[]{"company", "team"}) {
            JsonObject group = byId(store.collection(name), Store.text(task.get("group_id")));
            if (group != null && !task.has("group_name")) {
                task.add("group_name", group.get("group_name"));
            }
        }
    }

    /**
     * A company's 项目任务 tab (is_query_team_task 1): the tasks published in its projects (class_type
     * team, group_id a team whose belong_company_id is the company). Its 非项目任务 tab (0) lists
     * those published in the company itself (class_type company, its group_id), as the store reads them.
     */
    private static JsonObject projectTasks(JsonObject params, Store store) {
        List<JsonObject> tasks = new ArrayList<>();
        synchronized (store) {
            for (JsonObject task : store.collection("task")) {
                JsonObject project = byId(store.collection("team"), Store.text(task.get("group_id")));
                if ("team".equals(Store.text(task.get("class_type"))) && project != null
                        && Store.text(project.get("belong_company_id")).equals(Store.text(params.get("group_id")))) {
                    tasks.add(task.deepCopy());
                }
            }
        }
        JsonObject paging = params.deepCopy();
        paging.add("pg", params.has("pg") ? params.get("pg") : params.get("page"));
        return page(paging, tasks);
    }

    /**
     * The company's projects (the "team" records it holds) as the project pickers read them:
     * pro_id (the project's, else its group id) and pro_name.
     */
    private static JsonObject companyProjects(JsonObject params, Store store) {
        List<JsonObject> projects = new ArrayList<>();
        for (JsonObject t : store.collection("team")) {
            if (Store.text(t.get("belong_company_id")).equals(Store.text(params.get("group_id")))) {
                JsonObject row = t.deepCopy();
                row.addProperty("pro_id", Store.text(t.has("pro_id") ? t.get("pro_id") : t.get("id")));
                row.add("pro_name", t.has("pro_name") ? t.get("pro_name") : t.get("group_name"));
                projects.add(row);
            }
        }
        return page(params, projects);
    }

    /** Stores a stock-in or stock-out (a new one, or the one stock_record_id names) and answers its id. */
    private static JsonObject stockRecord(Store store, JsonObject params, int type) {
        JsonObject record = byId(store.collection(RECORDS), Store.text(params.get("stock_record_id")));
        if (record == null) {
            JsonObject scope = group(params);
            scope.add("material_id", params.get("material_id"));
            scope.add("category_id", params.get("category_id"));
            List<JsonObject> found = Store.filter(store.collection(STOCKS), scope);
            JsonObject stock = found.isEmpty() ? write(store, STOCKS, null, scope) : found.get(0);
            params.add("stock_id", stock.get("id"));
            params.addProperty("type", type);
        }
        JsonArray images = array(params.remove("image"));
        record = write(store, RECORDS, record == null ? null : Store.text(record.get("id")), params);
        JsonArray kept = array(params.get("old_img"));
        kept.addAll(images);
        record.add("image_list", kept);
        String date = Store.text(record.get("stock_change_date"));
        if (date.matches("\\d{8}")) {
            record.addProperty("stock_change_date", date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6));
        }
        JsonObject answer = new JsonObject();
        answer.add("stock_record_id", record.get("id"));
        return answer;
    }

    /** A stock with its material's fields and its in, out and surplus numbers. */
    private static JsonObject stock(Store store, JsonObject stock) {
        double in = 0;
        double out = 0;
        for (JsonObject r : store.collection(RECORDS)) {
            if (Store.text(r.get("stock_id")).equals(Store.text(stock.get("id")))) {
                if (number(r.get("type")) == IN) {
                    in += number(r.get("number"));
                } else {
                    out += number(r.get("number"));
                }
            }
        }
        JsonObject row = withMaterial(store, stock.deepCopy(), Store.text(stock.get("material_id")));
        row.addProperty("cat_name", catName(store, Store.text(stock.get("category_id"))));
        row.addProperty("add_stock_number", amount(in));
        row.addProperty("reduce_stock_number", amount(out));
        row.addProperty("surplus_stock_number", amount(in - out));
        return row;
    }

    /** A stock record as its detail screen reads it: material, category, people, source and the stock left. */
    private static JsonObject recordDetail(Store store, JsonObject r) {
        JsonObject detail = withMaterial(store, r.deepCopy(), Store.text(r.get("material_id")));
        detail.add("stock_record_id", r.get("id"));
        detail.add("cat_id", r.get("category_id"));
        detail.addProperty("cat_name", catName(store, Store.text(r.get("category_id"))));
        detail.addProperty("stockman_user_name", userName(store, r.get("stockman_uid")));
        detail.addProperty("purchase_user_name", userName(store, r.get("purchase_uid")));
        detail.addProperty("approved_user_name", userName(store, r.get("approved_uid")));
        detail.addProperty("take_material_user_name", userName(store, r.get("take_material_uid")));
        int source = (int) number(r.get("source_type"));
        detail.addProperty("source_type_name", source > 0 && source < SOURCES.length ? SOURCES[source] : "");
        JsonObject unit = byId(store.collection(UNITS), Store.text(r.get("supplier_id")));
        detail.addProperty("supplier_name", unit == null ? "" : Store.text(unit.get("unit_name")));
        JsonObject stock = byId(store.collection(STOCKS), Store.text(r.get("stock_id")));
        detail.add("surplus_stock_number", stock == null ? null : stock(store, stock).get("surplus_stock_number"));
        detail.add("log_list", new JsonArray());
        detail.addProperty("is_allow_edit", 1);
        return detail;
    }

    private JsonElement cloud(String action, JsonObject params, Store store) {
        JsonObject scope = group(params);
        scope.addProperty("parent_id", Store.text(params.get("parent_id")).isEmpty() ? "0" : Store.text(params.get("parent_id")));
        switch (action) {
            case "createclouddir": {
                JsonObject folder = scope.deepCopy();
                folder.add("file_name", params.get("file_name"));
                folder.addProperty("type", "dir");
                folder.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date()));
                return write(store, CLOUD, null, folder);
            }
            case "getosslist": {
                JsonArray list = new JsonArray();
                for (JsonObject f : Store.filter(store.collection(CLOUD), scope)) {
                    list.add(f.deepCopy());
                }
                return list;
            }
            default:
                return null;
        }
    }

    /** Updates the record the id names, else adds one; answers the stored record. */
    private static JsonObject write(Store store, String collection, String id, JsonObject params) {
        JsonObject record = id == null ? null : byId(store.collection(collection), id);
        if (record == null) {
            record = new JsonObject();
            record.addProperty("id", store.newId());
            record.addProperty("create_time", System.currentTimeMillis() / 1000);
            store.collection(collection).add(record);
        }
        for (java.util.Map.Entry<String, JsonElement> e : Store.fields(params).entrySet()) {
            if (!e.getKey().equals("id")) {
                record.add(e.getKey(), e.getValue());
            }
        }
        return record;
    }

    private static List<JsonObject> categories(JsonObject params, Store store) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : Store.filter(store.collection(CATEGORIES), group(params))) {
            if (matches(params, c.get("cat_name"))) {
                out.add(c.deepCopy());
            }
        }
        return out;
    }

    /** The group's records of one type (1 in, 2 out), oldest first. */
    private static List<JsonObject> records(Store store, JsonObject params, int type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : Store.filter(store.collection(RECORDS), group(params))) {
            if (number(r.get("type")) == type) {
                out.add(r);
            }
        }
        return out;
    }

    private static JsonObject alert(Store store, JsonObject params, String material) {
        JsonObject scope = group(params);
        scope.addProperty("material_id", material);
        List<JsonObject> found = Store.filter(store.collection(ALERTS), scope);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    /** The record with the material's name, standard, model and unit added. */
    private static JsonObject withMaterial(Store store, JsonObject record, String materialId) {
        JsonObject material = byId(store.collection(MATERIALS), materialId);
        for (String key : new String[]{"material_name", "standard", "model", "unit"}) {
            if (material != null && material.has(key)) {
                record.add(key, material.get(key));
            }
        }
        return record;
    }

    private static String catName(Store store, String categoryId) {
        JsonObject category = byId(store.collection(CATEGORIES), categoryId);
        return category == null ? "" : Store.text(category.get("cat_name"));
    }

    private static String userName(Store store, JsonElement uid) {
        for (JsonObject u : store.collection(USERS)) {
            if (!Store.text(uid).isEmpty() && Store.text(uid).equals(Store.text(u.get("uid")))) {
                return Store.text(u.get("real_name"));
            }
        }
        return "";
    }

    /** The class type and group id that name the records' group. */
    private static JsonObject group(JsonObject params) {
        JsonObject scope = new JsonObject();
        for (String key : new String[]{"class_type", "group_id"}) {
            if (params.has(key)) {
                scope.add(key, params.get(key));
            }
        }
        return scope;
    }

    private static boolean matches(JsonObject params, JsonElement text) {
        String keyword = Store.text(params.get("keyword"));
        return keyword.isEmpty() || Store.text(text).contains(keyword);
    }

    private static JsonObject page(JsonObject params, List<JsonObject> rows) {
        int page = Math.max(1, (int) number(params.get("pg")));
        int size = params.has("pagesize") ? (int) number(params.get("pagesize")) : rows.size();
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < rows.size() && i < page * size; i++) {
            list.add(rows.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        answer.addProperty("total", rows.size());
        answer.addProperty("page", page);
        return answer;
    }

    private static JsonObject byId(List<JsonObject> records, String id) {
        for (JsonObject r : records) {
            if (!id.isEmpty() && id.equals(Store.text(r.get("id")))) {
                return r;
            }
        }
        return null;
    }

    private static String id(JsonObject params, String key) {
        return params.has(key) ? Store.text(params.get(key)) : null;
    }

    private static JsonArray array(JsonElement value) {
        if (value == null || value.isJsonNull()) {
            return new JsonArray();
        }
        if (value.isJsonArray()) {
            return value.getAsJsonArray().deepCopy();
        }
        JsonArray one = new JsonArray();
        one.add(value);
        return one;
    }

    private static double number(JsonElement value) {
        try {
            return Double.parseDouble(Store.text(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A number as the screens show it: 12 for 12.0, 2.5 for 2.5. */
    private static String amount(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(Math.round(value * 100) / 100.0);
    }
}
