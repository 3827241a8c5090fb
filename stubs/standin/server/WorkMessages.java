// Part of the replacement server (see ReplacementServer): the work messages and to-dos. The work box
// (the conversation "-1", class type "work", which the app's message list opens as its work
// messages) holds what the records of others ask of the user, made from the stored records when read.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * A user's work messages, as the work box's screens read them (MessageBean: msg_type, msg_text,
 * bill_id of the record, origin_group_id / origin_class_type of its company or project, the sender,
 * send_time, and for a to-do an extend with is_finish):
 * <ul>
 * <li>a task (task/task-post) whose principal is the user: a "task" to-do, done once the task's
 * status is 1 (finished);</li>
 * <li>a notice (group/pub-notice) of a company or project the user created or is a member of, from
 * another: a "notice";</li>
 * <li>a work log (pc/Log/pubLog) of a company or project the user created or is a member of, from
 * another: a "log" with the text of its content (its first multi-line text element);</li>
 * <li>a personal schedule (schedule/add) of the user whose reminder time (remind_interval minutes
 * before its start) has come: a "schedule_notice" with the schedule's title, sent at that time;</li>
 * <li>a quality, safety or inspection problem (group/pub-quality-or-safe) whose rectifier
 * (principal_uid) is the user: a to-do of its msg_type ("quality", "safe", "inspect"); no screen
 * of the app ends a rectification (PhotoViewModel.rectificationConfirm has no caller), so it stays
 * to be done;</li>
 * <li>a payment request (jgb-payment-record/opt-record) whose approval (actors, as the request
 * screen's approval process posts them: [{"users": [uid, ...], ...}, ...]) has come to the user: a
 * "payment_record" to-do, done once the user may no longer decide on it (their step passed, or the
 * request refused, approved or withdrawn; see Finance.approvers).</li>
 * </ul>
 * Each message has the id of its record as msg_id.
 * <ul>
 * <li>chat/get-roam-message-list of "-1"/"work": the newest page (pagesize) older than msg_id (all
 * when none or 0), oldest first; the reader has then read them all;</li>
 * <li>chat/get-work-msg-wait-handle-list: the to-dos not done, newest first, older than msg_id, of the
 * company or project group_id (a company's with its projects') when given;</li>
 * <li>chat/get-msg-finish-status: whether the to-do msg_id is done (or gone);</li>
 * <li>quality/get-info: the problem bill_id, as the detail a quality to-do opens reads it ({list:
 * [problem]} with its publisher, rectifier, project and state);</li>
 * <li>pc/log/loginfo: the log id, as the detail a log message opens reads it (its author's
 * real_name, create_time as date and time, and content);</li>
 * <li>log/log-list: the work logs of class_type and of the company or project group_id (all when
 * not given), of the log type cat_id (all when 0) and of the writer uid when given, newest first, a
 * page (pg, pagesize) as the log list reads them: with their content, writer (user_info), project
 * name and send_time;</li>
 * <li>{@link #box}: the work box's row in the conversation list, while it has messages.</li>
 * </ul>
 */
final class WorkMessages implements Rules {

    static final String BOX_ID = "-1";
    static final String BOX_TYPE = "work";
    private static final String READS = "work-message-read";
    private static final String PROBLEMS = "quality-or-safe";
    private static final String LOGS = "log";

    @Override
    public JsonElement answer(String method, String path, PathRoute route, JsonObject params, JsonObject user,
                              Store store, Accounts accounts) {
        if (user == null) {
            return null;
        }
        String me = Store.text(user.get("uid"));
        String before = Store.text(params.get("msg_id"));
        long older = before.matches("\\d+") && Long.parseLong(before) > 0 ? Long.parseLong(before) : Long.MAX_VALUE;
        int size = Store.text(params.get("pagesize")).matches("\\d+") ? Integer.parseInt(Store.text(params.get("pagesize"))) : 20;
        synchronized (store) {
            switch (path) {
                case "chat/get-roam-message-list":
                    if (!BOX_ID.equals(Store.text(params.get("group_id"))) || !BOX_TYPE.equals(Store.text(params.get("class_type")))) {
                        return null;
                    }
                    List<JsonObject> page = new ArrayList<>();
                    for (JsonObject message : messages(store, me)) {
                        if (message.get("msg_id").getAsLong() < older) {
                            page.add(message);
                        }
                    }
                    JsonArray answer = new JsonArray();
                    page.subList(Math.max(0, page.size() - size), page.size()).forEach(answer::add);
                    for (JsonObject message : messages(store, me)) {
                        read(store, me, message);
                    }
                    return answer;
                case "schedule/info/get": { // the schedule with its reminder in the words of the reminder list
                    JsonElement schedule = store.apply(route, params, me);
                    if (schedule.isJsonObject()) {
                        String interval = Store.text(schedule.getAsJsonObject().get("remind_interval"));
                        for (JsonObject option : store.collection("remind-interval-enum")) {
                            if (interval.equals(Store.text(option.get("value")))) {
                                schedule.getAsJsonObject().addProperty("remindShowWords", Store.text(option.get("name")));
                            }
                        }
                    }
                    return schedule;
                }
                case "chat/get-work-msg-wait-handle-list":
                    String groupId = Store.text(params.get("group_id"));
                    JsonArray todos = new JsonArray();
                    List<JsonObject> all = messages(store, me);
                    for (int i = all.size() - 1; i >= 0 && todos.size() < size; i--) {
                        JsonObject message = all.get(i);
                        if (isWaiting(message) && message.get("msg_id").getAsLong() < older
                                && (groupId.isEmpty() || groupId.equals(Store.text(message.get("origin_group_id")))
                                || groupId.equals(companyOf(store, message)))) {
                            todos.add(message);
                        }
                    }
                    JsonObject list = new JsonObject();
                    list.add("list", todos);
                    return list;
                case "chat/get-msg-finish-status":
                    JsonObject status = new JsonObject();
                    status.addProperty("msg_id", before);
                    status.addProperty("is_finish", 1);
                    for (JsonObject message : messages(store, me)) {
                        if (before.equals(Store.text(message.get("msg_id"))) && isWaiting(message)) {
                            status.addProperty("is_finish", 0);
                        }
                    }
                    JsonArray statuses = new JsonArray();
                    statuses.add(status);
                    return statuses;
                case "quality/get-info":
                    JsonArray problems = new JsonArray();
                    for (JsonObject problem : store.collection(PROBLEMS)) {
                        if (Store.text(problem.get("id")).equals(Store.text(params.get(params.has("bill_id") ? "bill_id" : "msg_id")))) {
                            JsonObject shown = problem.deepCopy();
                            Materials.withPeople(store, shown, new String[][]{{"pub_uid", "user_info"}, {"principal_uid", "principal_user_info"}});
                            // its state in the words of the list's filter (status 1, 2, 3); none stored: not yet put right
                            String state = Store.text(problem.get("status"));
                            shown.addProperty("status", state.equals("2") ? "待复查" : state.equals("3") ? "已完成" : "待整改");
                            problems.add(shown);
                        }
                    }
                    JsonObject detail = new JsonObject();
                    detail.add("list", problems);
                    return detail;
                case "pc/log/loginfo":
                    for (JsonObject log : store.collection(LOGS)) {
                        if (Store.text(log.get("id")).equals(Store.text(params.get("id")))) {
                            JsonObject shown = log.deepCopy();
                            shown.add("real_name", ChatRecords.profile(store, me, Store.text(log.get("pub_uid"))).get("real_name"));
                            shown.addProperty("content", content(log));
                            shown.addProperty("create_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm")
                                    .format(new java.util.Date(log.get("create_time").getAsLong() * 1000)));
                            return shown;
                        }
                    }
                    return new JsonObject();
                case "v2/weather/getweatherlist": // the days recorded, and the weather the group's work logs record on theirs, newest day first
                    JsonElement recorded = store.apply(route, params, me);
                    List<JsonObject> days = new ArrayList<>();
                    (recorded.isJsonArray() ? recorded.getAsJsonArray() : new JsonArray()).forEach(d -> days.add(d.getAsJsonObject()));
                    List<JsonObject> newestFirst = new ArrayList<>(store.collection(LOGS));
                    java.util.Collections.reverse(newestFirst);
                    for (JsonObject log : newestFirst) {
                        if (!Store.text(log.get("group_id")).equals(Store.text(params.get("group_id")))
                                || params.has("class_type") && !Store.text(log.get("class_type")).equals(Store.text(params.get("class_type")))) {
                            continue;
                        }
                        String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(log.get("create_time").getAsLong() * 1000));
                        JsonObject weather = null;
                        for (JsonElement element : JsonParser.parseString(log.has("element_list") ? Store.text(log.get("element_list")) : "[]").getAsJsonArray()) {
                            JsonObject e = element.getAsJsonObject();
                            int type = e.has("element_type_number") ? e.get("element_type_number").getAsInt() : 0;
                            if (type == 7 && !Store.text(e.get("element_value")).isEmpty()) {
                                day = Store.text(e.get("element_value"));
                            } else if (type == 6 && e.has("weather_info") && e.getAsJsonObject("weather_info").size() > 0) {
                                weather = e.getAsJsonObject("weather_info");
                            }
                        }
                        String logDay = day;
                        if (weather != null && days.stream().noneMatch(d -> logDay.equals(Store.text(d.get("day"))))) {
                            JsonObject row = new JsonObject();
                            row.addProperty("day", day);
                            row.add("weat_one", weather.get("weat_am"));
                            row.add("weat_two", weather.get("weat_pm"));
                            for (String field : new String[]{"temp_am", "temp_pm", "wind_am", "wind_pm"}) {
                                row.add(field, weather.get(field));
                            }
                            days.add(row);
                        }
                    }
                    days.sort(Comparator.comparing((JsonObject d) -> Store.text(d.get("day"))).reversed());
                    JsonArray weatherDays = new JsonArray();
                    days.forEach(weatherDays::add);
                    return weatherDays;
                case "log/log-list":
                    List<JsonObject> logs = new ArrayList<>();
                    for (JsonObject log : store.collection(LOGS)) {
                        String type = Store.text(params.get("cat_id"));
                        if ((!params.has("group_id") || Store.text(log.get("group_id")).equals(Store.text(params.get("group_id"))))
                                && Store.text(log.get("class_type")).equals(Store.text(params.get("class_type")))
                                && (type.isEmpty() || type.equals("0") || type.equals(Store.text(log.get("cat_id"))))
                                && (!params.has("uid") || Store.text(params.get("uid")).equals(Store.text(log.get("pub_uid"))))) {
                            JsonObject message = message(store, me, log, "log", "content", "pub_uid");
                            JsonObject row = log.deepCopy();
                            row.addProperty("content", content(log));
                            row.add("user_info", message.get("user_info"));
                            row.add("group_name", message.getAsJsonObject("extend").get("group_name"));
                            row.addProperty("send_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm")
                                    .format(new java.util.Date(log.get("create_time").getAsLong() * 1000)));
                            logs.add(0, row);
                        }
                    }
                    int pg = Store.text(params.get("pg")).matches("\\d+") ? Math.max(1, Integer.parseInt(Store.text(params.get("pg")))) : 1;
                    JsonArray rows = new JsonArray();
                    logs.subList(Math.min(logs.size(), (pg - 1) * size), Math.min(logs.size(), pg * size)).forEach(rows::add);
                    JsonObject logPage = new JsonObject();
                    logPage.add("list", rows);
                    logPage.addProperty("total", logs.size());
                    return logPage;
                default:
                    return null;
            }
        }
    }

    /**
     * The work box as a conversation of the user: its last message and the number of messages the
     * user has not read; null while the user has none.
     */
    static JsonObject box(Store store, String me) {
        List<JsonObject> messages = messages(store, me);
        if (messages.isEmpty()) {
            return null;
        }
        JsonObject last = messages.get(messages.size() - 1);
        JsonObject box = new JsonObject();
        box.addProperty("group_id", BOX_ID);
        box.addProperty("class_type", BOX_TYPE);
        box.addProperty("group_name", "工作消息");
        box.add("msg_text", last.get("msg_text"));
        box.add("msg_type", last.get("msg_type"));
        box.add("send_time", last.get("send_time"));
        box.add("sort_time", last.get("send_time"));
        int unread = 0;
        for (JsonObject message : messages) {
            unread += hasRead(store, me, message) ? 0 : 1;
        }
        box.addProperty("unread_msg_count", unread);
        return box;
    }

    /** The user's work messages, oldest first. */
    private static List<JsonObject> messages(Store store, String me) {
        List<JsonObject> messages = new ArrayList<>();
        for (JsonObject task : store.collection("task")) {
            if (me.equals(Store.text(task.get("principal_uid")))) {
                messages.add(todo(message(store, me, task, "task", "task_content", "pub_uid"), "1".equals(Store.text(task.get("task_status")))));
            }
        }
        for (JsonObject notice : store.collection("notice")) {
            JsonObject group = group(store, notice);
            if (group != null && !me.equals(Store.text(notice.get("pub_uid"))) && isIn(store, group, me)) {
                messages.add(message(store, me, notice, "notice", "msg_text", "pub_uid"));
            }
        }
        for (JsonObject log : store.collection(LOGS)) {
            JsonObject group = group(store, log);
            if (group != null && !me.equals(Store.text(log.get("pub_uid"))) && isIn(store, group, me)) {
                JsonObject message = message(store, me, log, "log", "content", "pub_uid");
                message.addProperty("msg_text", content(log));
                messages.add(message);
            }
        }
        long now = System.currentTimeMillis() / 1000;
        for (JsonObject schedule : store.collection("schedule")) {
            String start = Store.text(schedule.get("plan_start_time"));
            String interval = Store.text(schedule.get("remind_interval"));
            long remindAt = start.matches("\\d+") && interval.matches("\\d+") ? Long.parseLong(start) - 60 * Long.parseLong(interval) : now + 1;
            if (me.equals(Store.text(schedule.get("uid"))) && remindAt <= now) {
                JsonObject message = message(store, me, schedule, "schedule_notice", "title", "uid");
                message.addProperty("send_time", remindAt);
                message.getAsJsonObject("extend").add("title", schedule.get("title"));
                messages.add(message);
            }
        }
        for (JsonObject problem : store.collection(PROBLEMS)) {
            if (me.equals(Store.text(problem.get("principal_uid")))) {
                messages.add(todo(message(store, me, problem, Store.text(problem.get("msg_type")), "msg_text", "pub_uid"), false));
            }
        }
        for (JsonObject request : store.collection("payment-request")) {
            Boolean open = Finance.approvers(request).get(me);
            if (open != null) {
                messages.add(todo(message(store, me, request, "payment_record", "payment_name", "uid"), !open));
            }
        }
        messages.sort(Comparator.comparingLong(m -> m.get("msg_id").getAsLong()));
        return messages;
    }

    /** The message of a record: its text, sender, time, company or project and its id as bill_id. */
    private static JsonObject message(Store store, String me, JsonObject record, String type, String text, String sender) {
        JsonObject message = new JsonObject();
        message.add("msg_id", record.get("id"));
        message.addProperty("group_id", BOX_ID);
        message.addProperty("class_type", BOX_TYPE);
        message.addProperty("sys_msg_type", BOX_TYPE);
        message.addProperty("msg_type", type);
        message.add("msg_text", record.get(text));
        message.addProperty("bill_id", Store.text(record.get("id")));
        message.add("origin_group_id", record.get("group_id"));
        message.add("origin_class_type", record.get("class_type"));
        message.add("send_time", record.get("create_time"));
        String uid = Store.text(record.get(sender));
        JsonObject profile = ChatRecords.profile(store, me, uid);
        JsonObject userInfo = new JsonObject();
        for (String field : new String[]{"uid", "real_name", "head_pic"}) {
            userInfo.add(field, profile.get(field));
        }
        message.addProperty("msg_sender", uid);
        message.add("real_name", profile.get("real_name"));
        message.add("user_info", userInfo);
        JsonObject extend = new JsonObject();
        JsonObject group = group(store, record);
        extend.add("group_id", record.get("group_id"));
        extend.add("class_type", record.get("class_type"));
        extend.add("group_name", group == null ? null : group.get("group_name"));
        message.add("extend", extend);
        return message;
    }

    /** The text a work log was written with: the value of its first multi-line text element. */
    private static String content(JsonObject log) {
        JsonElement elements = JsonParser.parseString(log.has("element_list") ? Store.text(log.get("element_list")) : "[]");
        for (JsonElement element : elements.isJsonArray() ? elements.getAsJsonArray() : new JsonArray()) {
            if (element.getAsJsonObject().has("element_type_number") && element.getAsJsonObject().get("element_type_number").getAsInt() == 1) {
                return Store.text(element.getAsJsonObject().get("element_value"));
            }
        }
        return "";
    }

    /** The message as a to-do of the user, done or not. */
    private static JsonObject todo(JsonObject message, boolean done) {
        message.getAsJsonObject("extend").addProperty("is_wait_deal_msg", 1);
        message.getAsJsonObject("extend").addProperty("is_finish", done ? 1 : 0);
        return message;
    }

    private static boolean isWaiting(JsonObject message) {
        JsonObject extend = message.getAsJsonObject("extend");
        return extend.has("is_wait_deal_msg") && extend.get("is_finish").getAsInt() == 0;
    }

    /** The company or project the record was posted in. */
    private static JsonObject group(Store store, JsonObject record) {
        for (String name : new String[]{"company", "team"}) {
            for (JsonObject group : store.collection(name)) {
                if (Store.text(group.get("group_id")).equals(Store.text(record.get("group_id")))
                        && Store.text(group.get("class_type")).equals(Store.text(record.get("class_type")))) {
                    return group;
                }
            }
        }
        return null;
    }

    /** The company of the project a message comes from. */
    private static String companyOf(Store store, JsonObject message) {
        for (JsonObject project : store.collection("team")) {
            if (Store.text(project.get("group_id")).equals(Store.text(message.get("origin_group_id")))) {
                return Store.text(project.get("belong_company_id"));
            }
        }
        return "";
    }

    /** Whether the user created the company or project or was added to it. */
    private static boolean isIn(Store store, JsonObject group, String me) {
        for (JsonObject user : store.collection(Accounts.USERS)) {
            if (me.equals(Store.text(user.get("uid")))) {
                return me.equals(Store.text(group.get("creater_uid"))) || ChatRecords.isMember(store, group, user);
            }
        }
        return false;
    }

    private static boolean hasRead(Store store, String me, JsonObject message) {
        for (JsonObject receipt : store.collection(READS)) {
            if (me.equals(Store.text(receipt.get("uid"))) && Store.text(message.get("msg_id")).equals(Store.text(receipt.get("msg_id")))) {
                return true;
            }
        }
        return false;
    }

    private static void read(Store store, String me, JsonObject message) {
        if (!hasRead(store, me, message)) {
            JsonObject receipt = new JsonObject();
            receipt.addProperty("id", store.newId());
            receipt.add("msg_id", message.get("msg_id"));
            receipt.addProperty("uid", me);
            store.collection(READS).add(receipt);
        }
    }
}
