// Part of the replacement server (see ReplacementServer): attendance. Clock-ins (jgb-sign/sign-in and
// the older sign/sign-in) are kept in a collection of their own; the sign settings a member signs in
// with, a clock-in's detail, a member's days, statistics and abnormal punches, the project and company
// statistics, the project's sign list, a group's sign records and the watermark album (the groups with
// watermark photos and a group's photos by day, which its managers delete from) are computed from the
// clock-ins, the make-up sign applications and the attendance groups (the seeded team settings where a
// team has no group).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The attendance answers. A member's day: the first go-to-work (sign_type 1) and the last off-work
 * (sign_type 2) clock-in, each late or early against a fixed-time group's times on its workdays; an
 * approved make-up sign (audit_status 2) of the day and punch makes it up (in place of a late or early
 * clock-in), else a punch with no clock-in is missing on a past workday (the group's week) since the
 * group was made. Make-up signs are pending (1) when asked or edited,
 * then approved (2), refused (3) or retracted (4).
 */
final class SignRecords implements Rules {
    static final String CLOCK_INS = "sign-in";
    static final String MAKE_UPS = "replenish-sign";
    static final String GROUPS = "attendance-group";
    /** The seeded sign settings of teams (in the shape get-sign-set answers). */
    static final String SETTINGS = "sign";
    private static final ZoneId ZONE = ZoneId.systemDefault();
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public JsonElement answer(String method, String path, PathRoute route, JsonObject params, JsonObject user,
                              Store store, Accounts accounts) {
        String uid = user == null ? "" : Store.text(user.get("uid"));
        synchronized (store) {
            switch (path) {
                case "jgb/get-timestamp":
                    JsonObject now = new JsonObject();
                    now.addProperty("time", System.currentTimeMillis() / 1000);
                    return now;
                case "jgb-sign/sign-in":
                case "sign/sign-in":
                    return clockIn(store, params, uid);
                case "jgbworkday/labor-group-list":
                    return watermarkGroups(store, text(params, "pro_id"));
                case "jgb/get-water-mark-pic":
                    return watermarkPictures(store, params, uid);
                case "sign/delete-sign":
                    return deletePictures(store, params, uid);
                case "jgb-sign/get-sign-set":
                    return signSet(store, text(params, "group_id"), text(params, "class_type"), uid);
                case "jgb-sign/sign-detail":
                    return detail(store, params);
                case "jgb-sign/get-sign-trace":
                    return trace(store, params);
                case "sign/sign-record-detaill":
                    return olderDetail(store, text(params, "id"));
                case "sign/sign-record-list":
                    return groupSignList(store, params, uid);
                case "jgb/get-sign-list-by-pro":
                    return projectSignList(store, text(params, "pro_id"), text(params, "date"));
                case "jgb/get-sign-list-by-group":
                    return teamSignList(store, text(params, "group_id"), text(params, "date"));
                case "jgb-sign/apply-replenish-sign":
                    params.addProperty("uid", uid);
                    params.addProperty("create_time", LocalDateTime.now(ZONE).format(STAMP));
                    params.addProperty("audit_status", 1);
                    return null;
                case "jgb-sign/replenish-sign-edit":
                    params.addProperty("audit_status", 1);
                    return null;
                case "jgb-sign/replenish-sign-retract":
                    params.addProperty("audit_status", 4);
                    return null;
                case "jgb-sign/replenish-sign-approve":
                    JsonObject audit = new JsonObject();
                    audit.addProperty("audit_time", System.currentTimeMillis() / 1000);
                    audit.addProperty("audit_user", name(user));
                    audit.add("comments", params.get("comments"));
                    params.add("audit_info", audit);
                    return null;
                case "jgb-sign/replenish-sign-info":
                    return withUser(store, store.apply(route, params, uid).getAsJsonObject());
                case "sign/replenish-sign-list":
                    return makeUpList(store, params);
                case "jgb-sign/report":
                    return report(store, params);
                case "jgb-sign/attendance-group-info":
                    // the group's members as the edit screen reads them (user_info, a row a member)
                    JsonElement group = store.apply(route, params, uid);
                    if (group.isJsonObject() && !group.getAsJsonObject().has("user_info")) {
                        JsonArray users = new JsonArray();
                        for (String m : members(group.getAsJsonObject())) {
                            JsonObject member = userInfo(store, m);
                            member.addProperty("uid", m);
                            users.add(member);
                        }
                        group.getAsJsonObject().add("user_info", users);
                    }
                    return group;
                case "jgb-sign/attendance-group-list":
                    JsonObject groups = store.apply(route, params, uid).getAsJsonObject();
                    groups.getAsJsonArray("list").forEach(g -> g.getAsJsonObject()
                            .addProperty("member_num", String.valueOf(members(g.getAsJsonObject()).size())));
                    groups.add("info", groupsInfo(store, text(params, "group_id"), text(params, "class_type")));
                    return groups;
                case "jgb-sign/sign-detail-statistics":
                case "jgb-sign/appoint-user-date-info":
                case "jgb-sign/appoint-user-type-list":
                case "jgb-sign/sign-abnormal-record":
                    return member(path, store, params);
                case "sign/team-sign-statistics-top":
                case "sign/team-sign-statistics-list":
                case "sign/company-sign-statistics-top":
                case "sign/company-sign-statistics-list":
                    return groupStatistics(path, store, params);
                case "jgb-sign/appoint-group-statistics":
                case "jgb-sign/appoint-attendance-group-statistics":
                case "jgb-sign/appoint-group-type-list":
                case "jgb-sign/appoint-attendance-group-type-list":
                case "jgb-sign/attendance-group-statistics-list":
                    return signManagement(path, store, params);
                default:
                    return null;
            }
        }
    }

    /** Stores a clock-in of the signed-in user now and answers its id. */
    private static JsonObject clockIn(Store store, JsonObject params, String uid) {
        JsonObject record = Store.fields(params);
        long id = store.newId();
        record.addProperty("id", id);
        record.addProperty("uid", uid);
        record.addProperty("sign_time", System.currentTimeMillis() / 1000);
        if (!record.has("coordinate") && record.has("lng")) {
            record.addProperty("coordinate", text(record, "lng") + "," + text(record, "lat"));
        }
        // the older screens post the detail line and the remark under other names
        rename(record, "sign_addr2", "sign_addr_detail");
        rename(record, "sign_desc", "remark");
        JsonArray images = new JsonArray();
        for (String url : text(record, "img_url").split(",")) {
            if (!url.isEmpty()) {
                images.add(url);
            }
        }
        // the watermark camera's photo comes as the file water_mark_pic[0], the older screens' pictures as
        // the files file[0], file[1] ...
        rename(record, "water_mark_pic[0]", "water_mark_pic");
        for (String key : record.keySet()) {
            if (key.startsWith("file[")) {
                images.add(record.get(key));
            }
        }
        record.add("image_list", images);
        store.collection(CLOCK_INS).add(record);
        JsonObject answer = new JsonObject();
        answer.addProperty("sign_id", id);
        return answer;
    }

    /**
     * The watermark album's folders: the groups of the project pro_id (the project itself, team, and its
     * labour teams, laborGroup) with a clock-in that carries a watermark photo (water_mark_pic).
     */
    private static JsonArray watermarkGroups(Store store, String proId) {
        JsonArray groups = new JsonArray();
        List<String[]> candidates = new ArrayList<>();
        String projectName = "";
        for (JsonObject p : store.collection("team")) {
            if (proId.equals(text(p, "id"))) {
                projectName = projectName(p);
            }
        }
        candidates.add(new String[]{proId, projectName, "team"});
        for (JsonObject t : store.collection("labor-group")) {
            if (proId.equals(text(t, "pro_id"))) {
                candidates.add(new String[]{text(t, "id"), text(t, "group_name"), "laborGroup"});
            }
        }
        for (String[] c : candidates) {
            if (store.collection(CLOCK_INS).stream().anyMatch(r -> !text(r, "water_mark_pic").isEmpty()
                    && c[0].equals(text(r, "group_id")) && c[2].equals(text(r, "class_type")))) {
                JsonObject group = new JsonObject();
                group.addProperty("group_id", c[0]);
                group.addProperty("group_name", c[1]);
                group.addProperty("class_type", c[2]);
                groups.add(group);
            }
        }
        return groups;
    }

    /**
     * A group's watermark photos (its clock-ins' water_mark_pic), newest first, by day: {date, list of
     * {id, sign_pic, sign_user}}; asked with an id (the last page's min_id), those older than it; is_admin
     * 1 for one who manages the group (who may delete them).
     */
    private static JsonObject watermarkPictures(Store store, JsonObject params, String uid) {
        long before = number(params, "id");
        JsonArray days = new JsonArray();
        JsonObject day = null;
        long min = 0;
        List<JsonObject> clockIns = store.collection(CLOCK_INS);
        for (int i = clockIns.size() - 1; i >= 0; i--) {
            JsonObject r = clockIns.get(i);
            if (text(r, "water_mark_pic").isEmpty() || !text(params, "group_id").equals(text(r, "group_id"))
                    || !text(params, "class_type").equals(text(r, "class_type")) || before > 0 && number(r, "id") >= before) {
                continue;
            }
            String date = day(r.get("sign_time").getAsLong()).toString();
            if (day == null || !date.equals(text(day, "date"))) {
                day = new JsonObject();
                day.addProperty("date", date);
                day.add("list", new JsonArray());
                days.add(day);
            }
            JsonObject picture = new JsonObject();
            picture.add("id", r.get("id"));
            picture.add("sign_pic", r.get("water_mark_pic"));
            picture.add("sign_user", userInfo(store, text(r, "uid")));
            day.getAsJsonArray("list").add(picture);
            min = number(r, "id");
        }
        JsonObject answer = new JsonObject();
        answer.add("list", days);
        answer.addProperty("min_id", min);
        answer.addProperty("is_admin", WorkRecords.manages(store, text(params, "pro_id"), text(params, "group_id"), uid) ? 1 : 0);
        return answer;
    }

    /** Takes the photos of the clock-ins record_id (ids, comma separated) out of the group's album. */
    private static JsonObject deletePictures(Store store, JsonObject params, String uid) {
        if (!WorkRecords.manages(store, text(params, "pro_id"), text(params, "group_id"), uid)) {
            return ReplacementServer.error(1, "没有删除权限");
        }
        List<String> ids = List.of(text(params, "record_id").split(","));
        for (JsonObject r : store.collection(CLOCK_INS)) {
            if (ids.contains(text(r, "id")) && text(params, "group_id").equals(text(r, "group_id"))
                    && text(params, "class_type").equals(text(r, "class_type"))) {
                r.remove("water_mark_pic");
            }
        }
        return new JsonObject();
    }

    /** A project's name: its group_name, else its pro_name. */
    private static String projectName(JsonObject project) {
        return text(project, "group_name").isEmpty() ? text(project, "pro_name") : text(project, "group_name");
    }

    private static void rename(JsonObject record, String from, String to) {
        if (record.has(from) && !record.has(to)) {
            record.add(to, record.get(from));
        }
    }

    /**
     * The settings the user signs in with in the group (team or company): the newest attendance group
     * of it that has the user among its members, else the seeded settings of the team; with the
     * user's clock-ins of today. Without either the answer has no attendance group name.
     */
    private static JsonObject signSet(Store store, String groupId, String classType, String uid) {
        JsonObject set = settings(store, groupId, classType, uid);
        if (set == null) {
            return new JsonObject();
        }
        JsonObject answer = set.deepCopy();
        answer.remove("since");
        LocalDate today = LocalDate.now(ZONE);
        answer.addProperty("is_week_day", isWorkday(set, today) ? 1 : 0);
        JsonArray records = new JsonArray();
        for (JsonObject r : clockIns(store, uid, groupId, classType, today, today)) {
            JsonObject one = new JsonObject();
            one.add("id", r.get("id"));
            one.add("sign_type", r.get("sign_type"));
            one.add("sign_time", r.get("sign_time"));
            records.add(one);
        }
        answer.add("sign_record_list", records);
        return answer;
    }

    /** The settings of the user in the group as get-sign-set answers them (plus "since", a day), or null. */
    private static JsonObject settings(Store store, String groupId, String classType, String uid) {
        JsonObject group = null;
        for (JsonObject g : store.collection(GROUPS)) {
            if (groupId.equals(text(g, "group_id")) && classType.equals(text(g, "class_type"))
                    && members(g).contains(uid)) {
                group = g;
            }
        }
        if (group == null) {
            for (JsonObject s : store.collection(SETTINGS)) {
                if (groupId.equals(text(s, "group_id")) && classType.equals(text(s, "class_type"))) {
                    return s;
                }
            }
            return null;
        }
        return settingsOf(group);
    }

    /** An attendance group in the shape of the sign settings. */
    private static JsonObject settingsOf(JsonObject group) {
        JsonObject set = new JsonObject();
        set.add("attendance_group_id", group.get("id"));
        set.add("attendance_group_name", group.get("attendance_group_name"));
        set.addProperty("fixed_time_sign_type", "1".equals(text(group, "sign_time_type")) ? 1 : 0);
        set.addProperty("sign_way", number(group, "sign_way"));
        set.addProperty("range_limit", number(group, "range_limit"));
        set.addProperty("outwork", number(group, "outwork"));
        JsonObject time = group.has("sign_time") && group.get("sign_time").isJsonObject()
                ? group.getAsJsonObject("sign_time") : new JsonObject();
        JsonObject info = new JsonObject();
        List<String> week = new ArrayList<>();
        if (time.has("week") && time.get("week").isJsonArray()) {
            time.getAsJsonArray("week").forEach(d -> week.add(Store.text(d)));
        }
        info.addProperty("week", String.join(",", week));
        info.add("work_start_time", time.get("work_start_time"));
        info.add("work_end_time", time.get("work_end_time"));
        info.addProperty("early_sign_time", number(time, "early_sign_time"));
        info.addProperty("late_sign_time", number(time, "late_sign_time"));
        set.add("sign_time_info", info);
        JsonArray places = new JsonArray();
        if (group.has("sign_location") && group.get("sign_location").isJsonArray()) {
            int n = 0;
            for (JsonElement e : group.getAsJsonArray("sign_location")) {
                JsonObject p = e.getAsJsonObject();
                JsonObject place = new JsonObject();
                place.addProperty("location_id", p.has("id") ? number(p, "id") : ++n);
                place.add("sign_addr", p.get("location"));
                place.add("sign_addr_detail", p.get("addr"));
                place.add("lng", p.get("lng"));
                place.add("lat", p.get("lat"));
                place.addProperty("sign_range", number(p, "signin_range"));
                places.add(place);
            }
        }
        set.add("sign_location_list", places);
        set.addProperty("since", day(number(group, "create_time")).toString());
        return set;
    }

    /**
     * The counts above the group list: the members of the project (company), its creator and those added
     * to it; how many of them are in one of its attendance groups; how many groups it has.
     */
    private static JsonObject groupsInfo(Store store, String groupId, String classType) {
        Set<String> all = new LinkedHashSet<>();
        for (JsonObject g : store.collection(classType)) {
            if (groupId.equals(text(g, "group_id"))) {
                all.add(text(g, "creater_uid"));
            }
        }
        for (JsonObject m : store.collection("member")) {
            if (groupId.equals(text(m, "group_id")) && classType.equals(text(m, "class_type"))) {
                all.add(text(m, "uid").isEmpty() ? text(m, "telephone") : text(m, "uid"));
            }
        }
        Set<String> attending = new LinkedHashSet<>();
        int count = 0;
        for (JsonObject g : store.collection(GROUPS)) {
            if (groupId.equals(text(g, "group_id")) && classType.equals(text(g, "class_type"))) {
                attending.addAll(members(g));
                count++;
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("member_total", String.valueOf(all.size()));
        info.addProperty("attendance_member_num", String.valueOf(attending.size()));
        info.addProperty("attendance_group_num", String.valueOf(count));
        return info;
    }

    private static Set<String> members(JsonObject group) {
        Set<String> uids = new LinkedHashSet<>();
        if (group.has("uids") && group.get("uids").isJsonArray()) {
            group.getAsJsonArray("uids").forEach(u -> uids.add(Store.text(u)));
        }
        return uids;
    }

    private static boolean isWorkday(JsonObject set, LocalDate day) {
        String week = set.has("sign_time_info") ? text(set.getAsJsonObject("sign_time_info"), "week") : "";
        return week.isEmpty() || ("," + week + ",").contains("," + day.getDayOfWeek().getValue() + ",");
    }

    /** One clock-in in the shape the detail screen reads it (under sign_info), with its member. */
    private static JsonObject detail(Store store, JsonObject params) {
        JsonObject answer = new JsonObject();
        for (JsonObject r : store.collection(CLOCK_INS)) {
            if (text(r, "id").equals(text(params, "sign_id"))) {
                answer.add("sign_info", r.deepCopy());
                answer.add("belong_sign_time", r.get("sign_time"));
                answer.addProperty("has_trace", 0);
                answer.add("user_info", userInfo(store, text(r, "uid")));
            }
        }
        return answer;
    }

    /**
     * A member's day on the track screen: the member and the day's first and last clock-in; the
     * trails are those the app uploaded for the day (none: the track service stand-in records none).
     */
    private static JsonObject trace(Store store, JsonObject params) {
        LocalDate day = day(number(params, "appoint_time"));
        List<JsonObject> clockIns = clockIns(store, text(params, "sign_uid"), text(params, "group_id"),
                text(params, "class_type"), day, day);
        JsonObject answer = new JsonObject();
        answer.add("user_info", userInfo(store, text(params, "sign_uid")));
        answer.add("trail_info", new JsonArray());
        if (!clockIns.isEmpty()) {
            answer.add("sign_start_time", clockIns.get(0).get("sign_time"));
            answer.add("sign_end_time", clockIns.get(clockIns.size() - 1).get("sign_time"));
        }
        return answer;
    }

    /** One clock-in as the older detail screen reads it (time as HH:mm). */
    private static JsonObject olderDetail(Store store, String id) {
        for (JsonObject r : store.collection(CLOCK_INS)) {
            if (text(r, "id").equals(id)) {
                return olderRow(store, r);
            }
        }
        return new JsonObject();
    }

    private static JsonObject olderRow(Store store, JsonObject r) {
        JsonObject answer = new JsonObject();
        answer.add("id", r.get("id"));
        answer.add("sign_user_info", userInfo(store, text(r, "uid")));
        answer.addProperty("sign_time", String.format("%02d:%02d", minuteOf(r.get("sign_time").getAsLong()) / 60,
                minuteOf(r.get("sign_time").getAsLong()) % 60));
        answer.add("sign_addr", r.get("sign_addr"));
        answer.add("sign_addr2", r.get("sign_addr_detail"));
        answer.add("coordinate", r.get("coordinate"));
        answer.add("sign_desc", r.get("remark"));
        answer.add("sign_pic", r.get("image_list"));
        return answer;
    }

    /**
     * The older screens' sign records of a group: a page (pg, pagesize) of its clock-ins, newest first, each
     * as the older detail reads it; and the user's own of today (how many, the last one's place and time).
     */
    private static JsonObject groupSignList(Store store, JsonObject params, String uid) {
        String groupId = text(params, "group_id"), classType = text(params, "class_type");
        List<JsonObject> all = clockIns(store, null, groupId, classType, LocalDate.MIN, LocalDate.MAX);
        java.util.Collections.reverse(all);
        long size = number(params, "pagesize") > 0 ? number(params, "pagesize") : 20;
        JsonArray list = new JsonArray();
        all.stream().skip((Math.max(1, number(params, "pg")) - 1) * size).limit(size).forEach(r -> list.add(olderRow(store, r)));
        List<JsonObject> today = clockIns(store, uid, groupId, classType, LocalDate.now(ZONE), LocalDate.now(ZONE));
        JsonObject myself = new JsonObject();
        myself.add("user_info", userInfo(store, uid));
        myself.addProperty("today_sign_record_num", today.size());
        if (!today.isEmpty()) {
            JsonObject last = olderRow(store, today.get(today.size() - 1));
            myself.add("sign_addr", last.get("sign_addr"));
            myself.add("sign_time", last.get("sign_time"));
        }
        JsonObject answer = new JsonObject();
        answer.add("myself", myself);
        answer.add("list", list);
        return answer;
    }

    /**
     * A project's sign list of one day (date yyyyMMdd): a row for each labour team of the project with its
     * members (its leader and the members of the attendance groups that name it) who clocked in at the
     * project or the team that day, and those who did not; the totals of all rows.
     */
    private static JsonObject projectSignList(Store store, String proId, String date) {
        LocalDate day = LocalDate.parse(date, DateTimeFormatter.BASIC_ISO_DATE);
        JsonArray list = new JsonArray();
        int signed = 0, unsigned = 0;
        for (JsonObject team : store.collection("labor-group")) {
            if (!proId.equals(text(team, "pro_id"))) {
                continue;
            }
            Set<String> members = teamMembers(store, team);
            Set<String> came = new LinkedHashSet<>();
            for (JsonObject r : store.collection(CLOCK_INS)) {
                String at = text(r, "group_id");
                if ((at.equals(proId) || at.equals(text(team, "id"))) && members.contains(text(r, "uid"))
                        && day(r.get("sign_time").getAsLong()).equals(day)) {
                    came.add(text(r, "uid"));
                }
            }
            JsonObject info = new JsonObject();
            info.add("group_id", team.get("id"));
            info.add("group_name", team.get("group_name"));
            info.addProperty("class_type", "laborGroup");
            info.addProperty("pro_id", proId);
            JsonObject row = new JsonObject();
            row.add("group_info", info);
            row.addProperty("sign_num", came.size());
            row.addProperty("unsign_num", members.size() - came.size());
            signed += came.size();
            unsigned += members.size() - came.size();
            list.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        answer.addProperty("sign_num", signed);
        answer.addProperty("unsign_num", unsigned);
        answer.addProperty("has_group", list.size());
        return answer;
    }

    /** A labour team's members: its leader and the members of the attendance groups it is in. */
    private static Set<String> teamMembers(Store store, JsonObject team) {
        Set<String> members = new LinkedHashSet<>();
        if (!text(team, "leader_uid").isEmpty()) {
            members.add(text(team, "leader_uid"));
        }
        for (JsonObject g : store.collection(GROUPS)) {
            if (g.has("labor_group_ids") && g.get("labor_group_ids").toString().contains("\"" + text(team, "id") + "\"")) {
                members.addAll(members(g));
            }
        }
        return members;
    }

    /**
     * A labour team's sign list of one day (date yyyyMMdd), opened from its row of the project's list: a
     * row for each of its members (as that list counts them) with the first clock-in of the day (am) and
     * the last (pm) at the project or the team; how many signed and did not.
     */
    private static JsonObject teamSignList(Store store, String teamId, String date) {
        LocalDate day = LocalDate.parse(date, DateTimeFormatter.BASIC_ISO_DATE);
        JsonArray list = new JsonArray();
        int signed = 0;
        for (JsonObject team : store.collection("labor-group")) {
            if (!teamId.equals(text(team, "id"))) {
                continue;
            }
            Set<String> members = teamMembers(store, team);
            for (String member : members) {
                List<Long> times = new ArrayList<>();
                for (JsonObject r : store.collection(CLOCK_INS)) {
                    String at = text(r, "group_id");
                    if ((at.equals(text(team, "pro_id")) || at.equals(teamId)) && member.equals(text(r, "uid"))
                            && day(r.get("sign_time").getAsLong()).equals(day)) {
                        times.add(r.get("sign_time").getAsLong());
                    }
                }
                java.util.Collections.sort(times);
                JsonObject row = new JsonObject();
                row.add("user_info", userInfo(store, member));
                if (!times.isEmpty()) {
                    signed++;
                    row.add("am", signTime(times.get(0)));
                }
                if (times.size() > 1) {
                    row.add("pm", signTime(times.get(times.size() - 1)));
                }
                list.add(row);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        answer.addProperty("sign_num", signed);
        answer.addProperty("unsign_num", list.size() - signed);
        return answer;
    }

    private static JsonObject signTime(long seconds) {
        JsonObject sign = new JsonObject();
        sign.addProperty("sign_time", String.format("%02d:%02d", minuteOf(seconds) / 60, minuteOf(seconds) % 60));
        return sign;
    }

    /** The user's clock-ins in the group on the days from..to, oldest first. */
    private static List<JsonObject> clockIns(Store store, String uid, String groupId, String classType,
                                             LocalDate from, LocalDate to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : store.collection(CLOCK_INS)) {
            LocalDate day = day(r.get("sign_time").getAsLong());
            if ((uid == null || uid.equals(text(r, "uid"))) && groupId.equals(text(r, "group_id"))
                    && classType.equals(text(r, "class_type")) && !day.isBefore(from) && !day.isAfter(to)) {
                out.add(r);
            }
        }
        return out;
    }

    /** The user's make-up signs in the group for the days from..to. */
    private static List<JsonObject> makeUps(Store store, String uid, String groupId, String classType,
                                            LocalDate from, LocalDate to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : store.collection(MAKE_UPS)) {
            LocalDate day = day(number(r, "replenish_sign_time"));
            if (uid.equals(text(r, "uid")) && groupId.equals(text(r, "group_id"))
                    && classType.equals(text(r, "class_type")) && !day.isBefore(from) && !day.isAfter(to)) {
                out.add(r);
            }
        }
        return out;
    }

    /**
     * The two punches of the user's day, as the day view reads them (work_time_list rows): type normal,
     * late, leave_early, replenish_sign, not_clocked (a past workday), or none.
     */
    private static List<JsonObject> punches(JsonObject set, List<JsonObject> clockIns, List<JsonObject> makeUps,
                                            LocalDate day) {
        JsonObject info = set.has("sign_time_info") ? set.getAsJsonObject("sign_time_info") : new JsonObject();
        boolean fixed = number(set, "fixed_time_sign_type") == 1;
        List<JsonObject> rows = new ArrayList<>();
        for (int signType = 1; signType <= 2; signType++) {
            String planned = text(info, signType == 1 ? "work_start_time" : "work_end_time");
            JsonObject row = new JsonObject();
            row.addProperty("sign_type", String.valueOf(signType));
            row.addProperty("time", planned);
            JsonObject clock = null;
            for (JsonObject r : clockIns) {
                if (number(r, "sign_type") == signType && day(r.get("sign_time").getAsLong()).equals(day)
                        && (clock == null || signType == 2)) {
                    clock = r;
                }
            }
            JsonObject madeUp = null;
            for (JsonObject r : makeUps) {
                if (number(r, "sign_type") == signType && number(r, "audit_status") == 2
                        && day(number(r, "replenish_sign_time")).equals(day)) {
                    madeUp = r;
                }
            }
            if (clock != null && madeUp == null) {
                long at = clock.get("sign_time").getAsLong();
                int minute = minuteOf(at);
                String type = "normal";
                if (fixed && !planned.isEmpty() && isWorkday(set, day)) {
                    int plannedMinute = minuteOf(planned);
                    type = signType == 1 && minute > plannedMinute ? "late"
                            : signType == 2 && minute < plannedMinute ? "leave_early" : "normal";
                    row.addProperty("minutes", Math.abs(minute - plannedMinute));
                }
                row.addProperty("type", type);
                row.addProperty("sign_time", String.valueOf(at));
                row.add("sign_id", clock.get("id"));
                row.add("outwork", clock.get("outwork"));
            } else if (madeUp != null) {
                row.addProperty("type", "replenish_sign");
                row.addProperty("sign_time", text(madeUp, "replenish_sign_time"));
                row.addProperty("replenish_id", text(madeUp, "id"));
            } else if (isWorkday(set, day) && day.isBefore(LocalDate.now(ZONE)) && !text(set, "since").isEmpty()
                    && !day.isBefore(LocalDate.parse(text(set, "since")))) {
                row.addProperty("type", "not_clocked");
                row.addProperty("sign_time", String.valueOf(at(day, planned)));
            }
            rows.add(row);
        }
        return rows;
    }

    /**
     * A member's answers over a period: the statistics, one day, the days of one statistic, or the
     * abnormal punches of the last 30 days that can be made up.
     */
    private static JsonElement member(String path, Store store, JsonObject params) {
        String uid = text(params, "sign_uid");
        String groupId = text(params, "group_id");
        String classType = text(params, "class_type");
        JsonObject set = settings(store, groupId, classType, uid);
        if (set == null) {
            set = new JsonObject();
        }
        LocalDate today = LocalDate.now(ZONE);
        LocalDate from;
        LocalDate to;
        if (path.endsWith("appoint-user-date-info")) {
            from = to = day(number(params, "appoint_time"));
        } else if (path.endsWith("sign-abnormal-record")) {
            from = today.minusDays(30);
            to = today;
        } else {
            from = day(number(params, "start_time"));
            to = day(number(params, "end_time"));
        }
        List<JsonObject> clockIns = clockIns(store, uid, groupId, classType, from, to);
        List<JsonObject> makeUps = makeUps(store, uid, groupId, classType, from, to);
        JsonObject user = userInfo(store, uid);
        if (path.endsWith("appoint-user-date-info")) {
            JsonObject answer = new JsonObject();
            JsonArray rows = new JsonArray();
            List<JsonObject> punches = punches(set, clockIns, makeUps, from);
            punches.forEach(rows::add);
            answer.add("work_time_list", rows);
            answer.add("user_info", user);
            answer.addProperty("work_time", String.valueOf(workMinutes(punches)));
            JsonObject group = new JsonObject();
            group.add("attendance_group_id", set.get("attendance_group_id"));
            group.add("attendance_group_name", set.get("attendance_group_name"));
            answer.add("attendance_group", group);
            answer.addProperty("has_trace", 0);
            return answer;
        }
        String tag = text(params, "type");
        JsonArray items = new JsonArray();
        JsonArray abnormal = new JsonArray();
        int attended = 0, late = 0, early = 0, missing = 0, absent = 0, outwork = 0;
        long minutes = 0;
        for (LocalDate day = from; !day.isAfter(to) && !day.isAfter(today); day = day.plusDays(1)) {
            List<JsonObject> punches = punches(set, clockIns, makeUps, day);
            int missed = 0;
            boolean came = false, out = false;
            for (JsonObject p : punches) {
                String type = text(p, "type");
                missed += type.equals("not_clocked") ? 1 : 0;
                came |= !type.isEmpty() && !type.equals("not_clocked");
                out |= number(p, "outwork") == 1;
                if (type.equals("late") || type.equals("leave_early") || type.equals("not_clocked")) {
                    abnormal.add(abnormal(set, user, makeUps, p, day));
                }
            }
            long worked = workMinutes(punches);
            long dayStart = at(day, "00:00");
            attended += came ? 1 : 0;
            minutes += worked;
            outwork += out ? 1 : 0;
            if (missed == 2) {
                absent++;
            } else {
                missing += missed;
            }
            String punchType = tag.equals("late") ? "late" : tag.equals("leave_early") ? "leave_early" : null;
            for (JsonObject p : punches) {
                if (punchType != null && punchType.equals(text(p, "type"))) {
                    items.add(item(dayStart, text(p, "minutes"), null));
                }
                late += text(p, "type").equals("late") ? 1 : 0;
                early += text(p, "type").equals("leave_early") ? 1 : 0;
            }
            if (tag.equals("total_work_time") && worked > 0 || tag.equals("attendance_day") && came
                    || tag.equals("outwork") && out) {
                items.add(item(dayStart, String.valueOf(worked), null));
            } else if (tag.equals("not_clocked") && missed == 1 || tag.equals("absenteeism") && missed == 2) {
                items.add(item(dayStart, null, String.valueOf(missed)));
            }
        }
        if (path.endsWith("sign-abnormal-record")) {
            JsonObject page = new JsonObject();
            page.add("list", abnormal);
            return page;
        }
        if (path.endsWith("appoint-user-type-list")) {
            if (tag.equals("replenish_sign")) {
                for (JsonObject r : makeUps) {
                    JsonObject item = item(number(r, "replenish_sign_time"), null, null);
                    item.add("id", r.get("id"));
                    item.addProperty("sign_type", text(r, "sign_type"));
                    item.addProperty("status", text(r, "audit_status"));
                    items.add(item);
                }
            }
            JsonObject page = new JsonObject();
            page.add("list", items);
            return page;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("attendance_group_id", text(set, "attendance_group_id"));
        answer.addProperty("attendance_group_name", text(set, "attendance_group_name"));
        answer.addProperty("total_work_time", String.valueOf(minutes));
        answer.addProperty("total_overtime_time", "0");
        answer.addProperty("attendance_day", String.valueOf(attended));
        answer.addProperty("late_num", String.valueOf(late));
        answer.addProperty("leave_early_num", String.valueOf(early));
        answer.addProperty("lack_card_num", String.valueOf(missing));
        answer.addProperty("reissue_card_num", String.valueOf(makeUps.size()));
        answer.addProperty("absenteeism_num", String.valueOf(absent));
        answer.addProperty("outwork_num", String.valueOf(outwork));
        answer.add("user_info", user);
        return answer;
    }

    private static JsonObject item(long dateTime, String time, String count) {
        JsonObject item = new JsonObject();
        item.addProperty("date_time", String.valueOf(dateTime));
        item.addProperty("time", time);
        item.addProperty("count", count);
        return item;
    }

    /** A late, early or missing punch as the make-up list reads it, marked while a make-up for it waits. */
    private static JsonObject abnormal(JsonObject set, JsonObject user, List<JsonObject> makeUps, JsonObject punch,
                                       LocalDate day) {
        JsonObject info = set.has("sign_time_info") ? set.getAsJsonObject("sign_time_info") : new JsonObject();
        long signType = number(punch, "sign_type");
        JsonObject group = new JsonObject();
        group.addProperty("attendance_group_id", text(set, "attendance_group_id"));
        group.addProperty("attendance_name", text(set, "attendance_group_name"));
        group.addProperty("work_set_time", text(info, "work_start_time") + "-" + text(info, "work_end_time"));
        JsonObject row = new JsonObject();
        row.add("user_info", user);
        row.add("attendance_group_info", group);
        String what = text(punch, "type").equals("late") ? "迟到" : text(punch, "type").equals("leave_early") ? "早退" : "缺卡";
        row.addProperty("work_time", day + " " + (signType == 1 ? "上班" : "下班") + " " + what);
        row.addProperty("sign_type", signType);
        row.addProperty("sign_time", at(day, text(punch, "time")));
        row.addProperty("sign_time_type", 1);
        int waiting = 0;
        for (JsonObject r : makeUps) {
            if (number(r, "sign_type") == signType && number(r, "audit_status") == 1
                    && day(number(r, "replenish_sign_time")).equals(day)) {
                waiting = 1;
            }
        }
        row.addProperty("replenish_sign_status", waiting);
        return row;
    }

    /** Minutes between the day's go-to-work and off-work clock-ins or approved make-ups (0 without both). */
    private static long workMinutes(List<JsonObject> punches) {
        String go = punches.get(0).has("sign_id") || text(punches.get(0), "type").equals("replenish_sign") ? text(punches.get(0), "sign_time") : "";
        String off = punches.get(1).has("sign_id") || text(punches.get(1), "type").equals("replenish_sign") ? text(punches.get(1), "sign_time") : "";
        return go.isEmpty() || off.isEmpty() ? 0 : Math.max(0, (Long.parseLong(off) - Long.parseLong(go)) / 60);
    }

    /**
     * The attendance statistics of a project (team) or a company over start_date..end_date: its members
     * (of its attendance groups; a company's also of its projects'), those who clocked in and those who
     * did not; listed by attendance group for a project, by project for a company.
     */
    private static JsonElement groupStatistics(String path, Store store, JsonObject params) {
        String groupId = text(params, "group_id");
        LocalDate from = LocalDate.parse(text(params, "start_date"));
        LocalDate to = LocalDate.parse(text(params, "end_date"));
        boolean company = path.startsWith("sign/company");
        List<JsonObject> rows = new ArrayList<>();
        Set<String> all = new LinkedHashSet<>();
        Set<String> signed = new LinkedHashSet<>();
        if (company) {
            rows.add(row(store, groupId, "company", null, text(params, "group_name"), from, to, all, signed));
            for (JsonObject project : store.collection("team")) {
                if (groupId.equals(text(project, "belong_company_id"))) {
                    rows.add(row(store, text(project, "id"), "team", null, projectName(project), from, to, all, signed));
                }
            }
            rows.remove(0);
        } else {
            for (JsonObject g : store.collection(GROUPS)) {
                if (groupId.equals(text(g, "group_id")) && "team".equals(text(g, "class_type"))) {
                    rows.add(row(store, groupId, "team", g, text(g, "attendance_group_name"), from, to, all, signed));
                }
            }
        }
        if (path.endsWith("-top")) {
            JsonObject top = new JsonObject();
            top.addProperty("total_count", all.size());
            top.addProperty("sign_count", signed.size());
            top.addProperty("not_sign", all.size() - signed.size());
            return top;
        }
        String search = text(params, "search");
        JsonArray list = new JsonArray();
        rows.stream().filter(r -> text(r, "group_name").contains(search)).forEach(list::add);
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("total", list.size());
        return page;
    }

    /**
     * One row of the statistics: the members of the attendance group (or of all attendance groups of
     * the project or company) and how many of them clocked in there in the period; adds them to all
     * and signed.
     */
    private static JsonObject row(Store store, String groupId, String classType, JsonObject only, String name,
                                  LocalDate from, LocalDate to, Set<String> all, Set<String> signed) {
        Set<String> members = new LinkedHashSet<>();
        for (JsonObject g : store.collection(GROUPS)) {
            if (only == null ? groupId.equals(text(g, "group_id")) && classType.equals(text(g, "class_type")) : g == only) {
                members.addAll(members(g));
            }
        }
        Set<String> came = new LinkedHashSet<>();
        for (JsonObject r : clockIns(store, null, groupId, classType, from, to)) {
            if (members.contains(text(r, "uid"))
                    && (only == null || text(only, "id").equals(text(r, "attendance_group_id")))) {
                came.add(text(r, "uid"));
            }
        }
        all.addAll(members);
        signed.addAll(came);
        JsonObject row = new JsonObject();
        row.addProperty("group_id", only == null ? groupId : text(only, "id"));
        row.addProperty("class_type", classType);
        row.addProperty("group_name", name);
        row.addProperty("total_count", members.size());
        row.addProperty("sign_count", came.size());
        row.addProperty("not_sign_count", members.size() - came.size());
        return row;
    }

    /**
     * The sign management of a project or company over start_time..end_time (seconds): the people
     * counts of its attendance groups (or of the one named) and its members by one statistic (type),
     * or, for a company, the counts of each of its attendance groups.
     */
    private static JsonElement signManagement(String path, Store store, JsonObject params) {
        String groupId = text(params, "group_id");
        String classType = text(params, "class_type");
        LocalDate from = day(number(params, "start_time"));
        LocalDate to = day(number(params, "end_time"));
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject g : store.collection(GROUPS)) {
            if (groupId.equals(text(g, "group_id")) && classType.equals(text(g, "class_type"))
                    && (!params.has("attendance_group_id") || text(params, "attendance_group_id").equals(text(g, "id")))) {
                groups.add(g);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("red_num", 0);
        if (path.endsWith("attendance-group-statistics-list")) {
            JsonArray list = new JsonArray();
            for (JsonObject g : groups) {
                JsonObject row = counts(store, List.of(g), groupId, classType, from, to, null);
                row.remove("members");
                list.add(row);
            }
            answer.add("list", list);
            return answer;
        }
        if (path.endsWith("-type-list")) {
            JsonArray list = new JsonArray();
            counts(store, groups, groupId, classType, from, to, text(params, "type")).getAsJsonArray("members").forEach(list::add);
            answer.add("list", list);
            return answer;
        }
        JsonObject statistics = counts(store, groups, groupId, classType, from, to, null);
        statistics.remove("members");
        answer.add("statistics", statistics);
        answer.add("group_user_statistics", statistics);
        answer.add("labor_user_statistics", statistics);
        return answer;
    }

    /**
     * How many members of the groups came, were late, left early, missed a punch, were absent or worked
     * out in the period, and (under "members") the members with the statistic type and how often.
     */
    private static JsonObject counts(Store store, List<JsonObject> groups, String groupId, String classType,
                                     LocalDate from, LocalDate to, String type) {
        String[] types = {"attendance", "not_attendance", "late", "leave_early", "not_clocked", "absenteeism", "outwork"};
        int[] people = new int[types.length];
        JsonArray members = new JsonArray();
        Set<String> uids = new LinkedHashSet<>();
        groups.forEach(g -> uids.addAll(members(g)));
        for (String uid : uids) {
            JsonObject set = settings(store, groupId, classType, uid);
            List<JsonObject> clockIns = clockIns(store, uid, groupId, classType, from, to);
            List<JsonObject> makeUps = makeUps(store, uid, groupId, classType, from, to);
            int[] times = new int[types.length];
            long go = 0, off = 0;
            for (LocalDate day = from; set != null && !day.isAfter(to) && !day.isAfter(LocalDate.now(ZONE)); day = day.plusDays(1)) {
                List<JsonObject> punches = punches(set, clockIns, makeUps, day);
                int missed = 0;
                boolean came = false;
                for (JsonObject p : punches) {
                    String t = text(p, "type");
                    missed += t.equals("not_clocked") ? 1 : 0;
                    came |= !t.isEmpty() && !t.equals("not_clocked");
                    times[2] += t.equals("late") ? 1 : 0;
                    times[3] += t.equals("leave_early") ? 1 : 0;
                    times[6] += number(p, "outwork") == 1 ? 1 : 0;
                }
                times[0] += came ? 1 : 0;
                times[4] += missed == 1 ? 1 : 0;
                times[5] += missed == 2 ? 1 : 0;
                // a clock-in or an approved make-up (which takes its place) gives the day's time
                go = punches.get(0).has("sign_id") || text(punches.get(0), "type").equals("replenish_sign") ? number(punches.get(0), "sign_time") : go;
                off = punches.get(1).has("sign_id") || text(punches.get(1), "type").equals("replenish_sign") ? number(punches.get(1), "sign_time") : off;
            }
            times[1] = times[0] == 0 ? 1 : 0;
            for (int i = 0; i < types.length; i++) {
                people[i] += times[i] > 0 ? 1 : 0;
                if (types[i].equals(type) && times[i] > 0) {
                    JsonObject member = new JsonObject();
                    member.add("user_info", userInfo(store, uid));
                    member.addProperty("count", times[i]);
                    member.addProperty("attendance_group_id", set == null ? "" : text(set, "attendance_group_id"));
                    member.addProperty("go_to_work_time", go);
                    member.addProperty("go_off_work_time", off);
                    members.add(member);
                }
            }
        }
        JsonObject counts = new JsonObject();
        if (groups.size() == 1) {
            counts.add("attendance_group_id", groups.get(0).get("id"));
            counts.add("attendance_group_name", groups.get(0).get("attendance_group_name"));
        }
        counts.addProperty("group_id", groupId);
        counts.addProperty("class_type", classType);
        counts.addProperty("should_attendance_count", String.valueOf(uids.size()));
        for (int i = 0; i < types.length; i++) {
            counts.addProperty(types[i] + "_count", String.valueOf(people[i]));
        }
        counts.add("members", members);
        return counts;
    }

    /**
     * The make-up signs of a group as the approval lists read them: those waiting (audit_status 1) or
     * the others (asked with 2: approved, refused or retracted), newest first, a page (pg, pagesize), each
     * with its applicant and its audit time; paging.count: how many there are.
     */
    /**
     * The export of a month (date, its yyyy-MM) for the chosen members (uids, or the members of the
     * attendance groups attendance_group_ids or of those naming labor_group_ids; each a JSON list):
     * report_type 1, a row a member with the month's counts and each day's punches (an abnormal day
     * status 2); 2, a row a clock-in.
     */
    private static JsonObject report(Store store, JsonObject params) {
        String groupId = text(params, "group_id"), classType = text(params, "class_type");
        LocalDate first = LocalDate.parse(text(params, "date").substring(0, 7) + "-01");
        LocalDate last = first.plusMonths(1).minusDays(1);
        Set<String> uids = new LinkedHashSet<>(ids(params, "uids"));
        List<String> groups = ids(params, "attendance_group_ids"), teams = ids(params, "labor_group_ids");
        for (JsonObject g : store.collection(GROUPS)) {
            if (groupId.equals(text(g, "group_id")) && classType.equals(text(g, "class_type")) && (groups.contains(text(g, "id"))
                    || teams.stream().anyMatch(t -> g.has("labor_group_ids") && g.get("labor_group_ids").toString().contains("\"" + t + "\"")))) {
                uids.addAll(members(g));
            }
        }
        JsonArray list = new JsonArray();
        for (String uid : uids) {
            JsonObject set = settings(store, groupId, classType, uid);
            set = set == null ? new JsonObject() : set;
            JsonObject info = set.has("sign_time_info") ? set.getAsJsonObject("sign_time_info") : new JsonObject();
            JsonObject user = userInfo(store, uid);
            List<JsonObject> clockIns = clockIns(store, uid, groupId, classType, first, last);
            List<JsonObject> makeUps = makeUps(store, uid, groupId, classType, first, last);
            JsonObject row = new JsonObject();
            row.addProperty("uid", uid);
            row.addProperty("sign_name", name(user));
            row.add("telephone", user.get("telephone"));
            row.add("attendance_group_name", set.get("attendance_group_name"));
            row.addProperty("sign_time_type_content", text(info, "work_start_time") + "-" + text(info, "work_end_time"));
            if ("2".equals(text(params, "report_type"))) {
                for (JsonObject r : clockIns) {
                    JsonObject one = row.deepCopy();
                    long at = r.get("sign_time").getAsLong();
                    one.addProperty("sign_date", day(at).toString());
                    one.addProperty("sign_time", Instant.ofEpochSecond(at).atZone(ZONE).format(STAMP));
                    one.addProperty("commuting_time", number(r, "sign_type") == 1 ? "上班" : "下班");
                    one.add("sign_addr_detail", r.get("sign_addr_detail"));
                    one.add("remark", r.get("remark"));
                    list.add(one);
                }
                continue;
            }
            int attended = 0, late = 0, early = 0, goMissed = 0, offMissed = 0, absent = 0, outwork = 0;
            long minutes = 0;
            JsonArray days = new JsonArray();
            for (LocalDate day = first; !day.isAfter(last) && !day.isAfter(LocalDate.now(ZONE)); day = day.plusDays(1)) {
                List<JsonObject> punches = punches(set, clockIns, makeUps, day);
                List<String> words = new ArrayList<>();
                boolean came = false, out = false, odd = false;
                int missed = 0;
                for (JsonObject p : punches) {
                    String type = text(p, "type");
                    boolean go = number(p, "sign_type") == 1;
                    came |= !type.isEmpty() && !type.equals("not_clocked");
                    out |= number(p, "outwork") == 1;
                    late += type.equals("late") ? 1 : 0;
                    early += type.equals("leave_early") ? 1 : 0;
                    missed += type.equals("not_clocked") ? 1 : 0;
                    odd |= type.equals("late") || type.equals("leave_early") || type.equals("not_clocked");
                    if (type.equals("not_clocked") && go) {
                        goMissed++;
                    } else if (type.equals("not_clocked")) {
                        offMissed++;
                    }
                    String word = type.equals("normal") ? "正常" : type.equals("late") ? "迟到" : type.equals("leave_early") ? "早退"
                            : type.equals("not_clocked") ? "缺卡" : type.equals("replenish_sign") ? "补签" : "";
                    if (!word.isEmpty()) {
                        words.add((go ? "上班" : "下班") + word);
                    }
                }
                attended += came ? 1 : 0;
                outwork += out ? 1 : 0;
                absent += missed == 2 ? 1 : 0;
                minutes += workMinutes(punches);
                if (!words.isEmpty()) {
                    JsonObject result = new JsonObject();
                    result.addProperty("content", String.join(" ", words));
                    result.addProperty("time", String.valueOf(at(day, "12:00")));
                    result.addProperty("status", odd ? "2" : "1");
                    days.add(result);
                }
            }
            row.addProperty("attendance_days", String.valueOf(attended));
            row.addProperty("work_time", minutes / 60 + "小时" + minutes % 60 + "分钟");
            row.addProperty("work_over_time", "0小时0分钟");
            row.addProperty("sign_late_cnt", late + "次");
            row.addProperty("leave_early_cnt", early + "次");
            row.addProperty("go_to_work_sign_miss_cnt", goMissed + "次");
            row.addProperty("go_off_work_sign_miss_cnt", offMissed + "次");
            row.addProperty("absenteeism_cnt", absent + "天");
            row.addProperty("outwork_cnt", outwork + "天");
            row.add("sign_result_date", days);
            list.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        answer.addProperty("filename", "");
        return answer;
    }

    /** A list of ids given as a JSON list or its text ("[\"12\",\"34\"]"); empty when absent. */
    private static List<String> ids(JsonObject params, String key) {
        List<String> ids = new ArrayList<>();
        JsonElement value = params.get(key);
        if (value != null && value.isJsonPrimitive() && text(params, key).startsWith("[")) {
            value = com.google.gson.JsonParser.parseString(text(params, key));
        }
        if (value != null && value.isJsonArray()) {
            value.getAsJsonArray().forEach(e -> ids.add(Store.text(e)));
        }
        return ids;
    }

    private static JsonObject makeUpList(Store store, JsonObject params) {
        boolean waiting = number(params, "audit_status") == 1;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : store.collection(MAKE_UPS)) {
            if (text(params, "group_id").equals(text(r, "group_id")) && text(params, "class_type").equals(text(r, "class_type"))
                    && waiting == (number(r, "audit_status") == 1)) {
                found.add(0, r);
            }
        }
        long size = number(params, "pagesize") > 0 ? number(params, "pagesize") : 20;
        JsonArray list = new JsonArray();
        found.stream().skip((Math.max(1, number(params, "pg")) - 1) * size).limit(size).forEach(r -> {
            JsonObject row = withUser(store, r.deepCopy());
            if (row.has("audit_info") && row.get("audit_info").isJsonObject()) {
                row.add("audit_time", row.getAsJsonObject("audit_info").get("audit_time"));
            }
            list.add(row);
        });
        JsonObject paging = new JsonObject();
        paging.addProperty("count", found.size());
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        answer.add("paging", paging);
        return answer;
    }

    /** A make-up sign with its applicant. */
    private static JsonObject withUser(Store store, JsonObject record) {
        if (record.has("uid")) {
            record.add("user_info", userInfo(store, text(record, "uid")));
        }
        return record;
    }

    /** The user with the uid (uid, real_name, head_pic, telephone), or an empty one. */
    private static JsonObject userInfo(Store store, String uid) {
        for (JsonObject u : store.collection(Accounts.USERS)) {
            if (uid.equals(text(u, "uid"))) {
                JsonObject info = new JsonObject();
                for (String key : new String[]{"uid", "real_name", "head_pic", "telephone"}) {
                    info.add(key, u.get(key));
                }
                return info;
            }
        }
        return new JsonObject();
    }

    private static String name(JsonObject user) {
        return user == null ? "" : !text(user, "real_name").isEmpty() ? text(user, "real_name") : text(user, "telephone");
    }

    private static LocalDate day(long seconds) {
        return Instant.ofEpochSecond(seconds).atZone(ZONE).toLocalDate();
    }

    private static int minuteOf(long seconds) {
        LocalTime t = Instant.ofEpochSecond(seconds).atZone(ZONE).toLocalTime();
        return t.getHour() * 60 + t.getMinute();
    }

    private static int minuteOf(String hhmm) {
        String[] parts = hhmm.split(":");
        return Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
    }

    /** The moment (seconds) of the day at hh:mm (the day's start without a time). */
    private static long at(LocalDate day, String hhmm) {
        int minute = hhmm == null || !hhmm.contains(":") ? 0 : minuteOf(hhmm);
        return day.atStartOfDay(ZONE).plusMinutes(minute).toEpochSecond();
    }

    private static String text(JsonObject o, String key) {
        return Store.text(o.get(key));
    }

    private static long number(JsonObject o, String key) {
        try {
            return (long) Double.parseDouble(text(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
