// Part of the replacement server (standin.server, see ReplacementServer): the record-work area
// (记工). A day's work is stored one record a worker and day; the calendar, day lists, flow,
// statistics, unsettled wages, wage templates, change log and work-points summary are computed
// from those records, filtered by project, group, worker and dates as their callers ask.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Work records live in "work" (the collection the generic rules read work-detail and
 * del-workday-record from), wage templates in "workday-tpl" (one a worker, group and kind), the
 * change log in "workday-change-log". A record keeps what was posted plus work_date (yyyyMMdd),
 * uid and be_uid (the worker), record_id and bill_id (its id, by which a change names it), and
 * the sums its readers add up: manhour (days), working_hours, overtime (days), overtime_hours and
 * amounts, the wage worked out from the worker's template (set_amounts 0 while a 点工's template
 * has no wage). Kinds (accounts_type): 1 点工, 5 包工 by days,
 * 8 包工 by quantity, 3 借支 (advance), 4 结算 (settled).
 */
final class WorkRecords implements Rules {

    private static final String WORK = "work";
    private static final String TPL = "workday-tpl";
    private static final String LOG = "workday-change-log";
    private static final String GROUPS = "labor-group";
    private static final String COMMON = "commons-member";
    /** Where the workers' entries into a team (hrm join-working-team) are kept. */
    private static final String JOINED = "enterprise/project/worker/working-team";
    /** Where their leaves (hrm leave-working-team) are kept. */
    private static final String LEFT = "enterprise/project/worker/leave-working-team";
    /** The labour teams made in the workspace (hrm working-team/create), with their leader_id. */
    private static final String TEAMS = "enterprise/project/working-team";
    private static final DateTimeFormatter DAY = DateTimeFormatter.BASIC_ISO_DATE;
    /** The summary blocks the flow and statistics read, by kind. */
    private static final Map<String, Integer> BLOCKS = new LinkedHashMap<>();

    static {
        BLOCKS.put("work_type", 1);
        BLOCKS.put("attendance_type", 5);
        BLOCKS.put("contract_type", 8);
        BLOCKS.put("expend_type", 3);
        BLOCKS.put("balance_type", 4);
    }

    @Override
    public JsonElement answer(String method, String path, PathRoute route, JsonObject params, JsonObject user,
                              Store store, Accounts accounts) {
        String uid = user == null ? "" : Store.text(user.get("uid"));
        synchronized (store) {
            if (path.endsWith("jgbworkday/relase")) {
                return release(store, params, uid);
            } else if (path.endsWith("jgbworkday/modify-relase")) {
                return modify(store, params, uid);
            } else if (path.endsWith("jgbworkday/set-workday-tpl")) {
                return setTemplates(store, params, uid);
            } else if (path.endsWith("jgbworkday/work-detail")) {
                JsonObject one = byId(store, Store.text(params.get("record_id")));
                return one == null ? new JsonObject() : shown(store, one);
            } else if (path.endsWith("jgb-real-verify/create-labor-member")) {
                return addLabourMember(store, params);
            } else if (path.endsWith("jgbworkday/set-group-leader")) {
                return setLeader(store, params);
            } else if (path.endsWith("jgb/get-labor-group-info")) {
                return groupInfo(store, Store.text(params.get("group_id")), uid);
            } else if (path.endsWith("jgbworkday/get-labor-members-list")) {
                return members(store, params);
            } else if (path.endsWith("jgbworkday/get-user-wage-tpl-list")) {
                return wageStandards(store, params);
            } else if (path.endsWith("jgbworkday/get-labor-members-info")) {
                return memberInfo(store, params);
            } else if (path.endsWith("jgbworkday/modify-labor-members-info")) {
                return modifyMemberInfo(store, params);
            } else if (path.endsWith("jgbworkday/get-labor-group-list")) {
                // The project's labour groups, each with how many members it has (pickers list only those with some).
                JsonElement groups = store.apply(route, params, uid);
                for (JsonElement g : groups.isJsonArray() ? groups.getAsJsonArray() : new JsonArray()) {
                    g.getAsJsonObject().addProperty("members_num", memberMap(store, Store.text(g.getAsJsonObject().get("id")), "").size());
                }
                return groups;
            } else if (path.endsWith("jgb-cost-budget/get-unit-list")) {
                return units(store, params);
            } else if (path.endsWith("group/add-members") && "laborGroup".equals(Store.text(params.get("class_type")))) {
                store.apply(route, params, uid);
                return members(store, params);
            } else if (path.endsWith("jgb/get-labor-evaluate-list")) {
                // The evaluations stored, with how many labour groups and members the project has.
                JsonObject page = store.apply(route, params, uid).getAsJsonObject();
                String project = Store.text(params.get("pro_id"));
                int groups = 0;
                for (JsonObject g : store.collection(GROUPS)) {
                    groups += project.equals(Store.text(g.get("pro_id"))) ? 1 : 0;
                }
                page.addProperty("labor_group", groups);
                page.addProperty("labor_member", memberMap(store, "", project).size());
                // Each evaluation with whom it is of (labor_info, group_info), its tags and when it was made.
                for (JsonElement e : page.getAsJsonArray("list")) {
                    JsonObject evaluation = e.getAsJsonObject();
                    evaluation.add("labor_info", person(store, Store.text(evaluation.get("uid"))));
                    evaluation.add("group_info", group(store, Store.text(evaluation.get("group_id"))));
                    JsonArray tags = new JsonArray();
                    for (String tag : split(evaluation.get("evaluate_tag"))) {
                        JsonObject t = byIdIn(store, "evaluate-tag", tag);
                        if (t != null) {
                            tags.add(t.deepCopy());
                        }
                    }
                    evaluation.add("tag_info", tags);
                    evaluation.addProperty("update_time", stamp(number(evaluation, evaluation.has("update_time") ? "update_time" : "create_time").longValue()));
                }
                return page;
            } else if (path.endsWith("workday/add-commons-members")) {
                return addCommonMember(store, params, uid);
            } else if (path.endsWith("jgbworkday/get-commons-members-list")) {
                JsonArray mine = new JsonArray();
                for (JsonObject m : store.collection(COMMON)) {
                    if (uid.equals(Store.text(m.get("cuid")))) {
                        mine.add(m.deepCopy());
                    }
                }
                return mine;
            } else if (path.endsWith("jgbworkday/worker-month-total")) {
                return monthTotal(store, params);
            } else if (path.endsWith("workday/work-items")) {
                return workItems(store, params);
            } else if (path.endsWith("jgbworkday/get-record-list-by-work-date")) {
                return recordDays(store, params);
            } else if (path.endsWith("jgbworkday/get-work-record-flow")) {
                return flow(store, params);
            } else if (path.endsWith("jgbworkday/get-work-record-statistics")) {
                return statistics(store, params);
            } else if (path.endsWith("jgbworkday/get-month-record-statistics")) {
                return monthStatistics(store, params);
            } else if (path.endsWith("jgbworkday/get-attendance-list")) {
                return attendance(store, params);
            } else if (path.endsWith("jgbworkday/get-unpaysalary-list")) {
                return unpaid(store, params);
            } else if (path.endsWith("jgbworkday/get-unpaysalary-object-id")) {
                return unpaidObject(store, params);
            } else if (path.endsWith("jgbworkday/set-batch-amounts-by-record")) {
                return settle(store, params, uid);
            } else if (path.endsWith("jgbworkday/get-work-record-unamounts-list")) {
                return withoutWage(store, params);
            } else if (path.endsWith("jgbworkday/set-amounts-by-record")) {
                return setWage(store, params);
            } else if (path.endsWith("jgbworkday/get-workday-change-log")) {
                return changeLog(store, params);
            } else if (path.endsWith("workday/workpoints-record-top")) {
                return workPoints(store, params, true);
            } else if (path.endsWith("workday/workpoints-record-list")) {
                return workPoints(store, params, false);
            } else if (path.startsWith("service/hrm/") && path.endsWith("/worker/leave-working-team")) {
                JsonObject left = Store.fields(params);
                left.addProperty("id", store.newId());
                store.collection(LEFT).add(left);
                return new JsonObject();
            } else if (path.startsWith("service/hrm/") && (path.endsWith("/worker/list") || path.endsWith("/worker/list_all"))) {
                return pageOf(pool(store, params), params);
            } else if (path.startsWith("service/hrm/") && path.endsWith("/worker/detail")) {
                params.remove("working_team_id");
                List<JsonObject> one = pool(store, params);
                return one.isEmpty() ? new JsonObject() : one.get(0);
            } else if (path.startsWith("service/hrm/") && path.endsWith("/worker/work-record")) {
                return stayRecords(store, params);
            } else if (path.startsWith("service/hrm/") && path.endsWith("/worker/reward-punish")) {
                return rewards(store, params);
            } else if (path.startsWith("service/hrm/") && path.endsWith("/worker/be-assessed")) {
                return assessed(store, params);
            } else if (path.startsWith("service/hrm/") && path.contains("/worker/joins/")) {
                return joins(store, params, path.endsWith("/projects"));
            } else if (path.startsWith("service/hrm/") && path.endsWith("/working-team/small-list/simple")) {
                return teamPicker(store, params);
            }
        }
        return null;
    }

    // ----- writes -----

    /** A day's work: one record a date and worker (or a date, when a head count is recorded). */
    private static JsonElement release(Store store, JsonObject params, String creator) {
        JsonObject info = object(params.get("info"));
        List<String> uids = split(params.get("uids"));
        if (uids.isEmpty()) {
            uids.add("");
        }
        JsonObject last = new JsonObject();
        long now = System.currentTimeMillis() / 1000;
        for (String date : split(params.get("dates"))) {
            for (String worker : uids) {
                JsonObject record = info.deepCopy();
                long id = store.newId();
                record.addProperty("id", id);
                record.addProperty("record_id", String.valueOf(id));
                record.addProperty("bill_id", String.valueOf(id));
                record.addProperty("work_date", date);
                record.addProperty("uid", worker);
                record.addProperty("be_uid", worker);
                record.addProperty("cuid", creator);
                record.addProperty("privilege_role", 2);
                record.addProperty("create_time", stamp(now));
                compute(store, record);
                store.collection(WORK).add(record);
                last = record;
            }
        }
        return shown(store, last);
    }

    /**
     * A worker the recorder keeps at hand (常选人员), known by phone: the uid of the account with
     * that phone, else a new one.
     */
    private static JsonElement addCommonMember(Store store, JsonObject params, String recorder) {
        String phone = Store.text(params.get("telephone"));
        String worker = Store.text(params.get("uid"));
        for (JsonObject u : store.collection(Accounts.USERS)) {
            if (worker.isEmpty() && !phone.isEmpty() && phone.equals(Store.text(u.get("telephone")))) {
                worker = Store.text(u.get("uid"));
            }
        }
        JsonObject record = new JsonObject();
        long id = store.newId();
        record.addProperty("id", id);
        record.addProperty("uid", worker.isEmpty() ? String.valueOf(store.newId()) : worker);
        record.addProperty("real_name", Store.text(params.get("real_name")));
        record.addProperty("telephone", phone);
        record.addProperty("cuid", recorder);
        store.collection(COMMON).add(record);
        return record.deepCopy();
    }

    /**
     * A worker added to a labour group by name and phone (its info and foreman screens): a member of
     * the group, as the account with that phone (else a uid of his own, as a common member gets).
     */
    private static JsonElement addLabourMember(Store store, JsonObject params) {
        JsonObject member = Store.fields(params);
        member.addProperty("id", store.newId());
        member.addProperty("create_time", System.currentTimeMillis() / 1000);
        String worker = "";
        for (JsonObject u : store.collection(Accounts.USERS)) {
            if (Store.text(params.get("telephone")).equals(Store.text(u.get("telephone")))) {
                worker = Store.text(u.get("uid"));
            }
        }
        member.addProperty("uid", worker.isEmpty() ? String.valueOf(store.newId()) : worker);
        store.collection("member").add(member);
        return member.deepCopy();
    }

    /**
     * A labour group's foreman set (is_active 1) or unset (0) on the tag-foreman screen; the
     * foreman replaced stays in the group as a member.
     */
    private static JsonElement setLeader(Store store, JsonObject params) {
        String worker = Store.text(params.get("uid"));
        for (JsonObject g : store.collection(GROUPS)) {
            if (Store.text(g.get("id")).equals(Store.text(params.get("group_id")))) {
                String old = Store.text(g.get("leader_uid"));
                if (!old.isEmpty() && store.collection("member").stream().noneMatch(m -> Store.text(m.get("group_id")).equals(Store.text(g.get("id")))
                        && old.equals(Store.text(m.get("uid"))))) {
                    JsonObject member = new JsonObject();
                    member.addProperty("id", store.newId());
                    member.add("group_id", g.get("id"));
                    member.addProperty("class_type", "laborGroup");
                    member.addProperty("uid", old);
                    member.add("real_name", g.get("leader_real_name"));
                    member.add("telephone", g.get("leader_telephone"));
                    member.addProperty("create_time", System.currentTimeMillis() / 1000);
                    store.collection("member").add(member);
                }
                boolean set = "1".equals(Store.text(params.get("is_active")));
                JsonObject who = person(store, worker);
                g.addProperty("leader_uid", set ? worker : "");
                g.addProperty("leader_real_name", set ? Store.text(who.get("real_name")) : "");
                g.addProperty("leader_telephone", set ? Store.text(who.get("telephone")) : "");
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 1);
        return answer;
    }

    /** A record changed: stored with its sums worked out again, and a change-log entry when its wage changed. */
    private static JsonElement modify(Store store, JsonObject params, String operator) {
        JsonObject info = object(params.get("info"));
        // The app sends the record back by its bill_id (record_id is not among the fields it posts).
        JsonObject record = byId(store, Store.text(info.has("bill_id") ? info.get("bill_id") : params.get("record_id")));
        if (record == null) {
            return new JsonObject();
        }
        for (Map.Entry<String, JsonElement> e : info.entrySet()) {
            if (!e.getKey().equals("id") && !e.getValue().isJsonObject() && !e.getValue().isJsonArray()) {
                record.add(e.getKey(), e.getValue());
            }
        }
        JsonObject before = object(record.get("tpl_info"));
        JsonObject tpl = object(info.get("tpl_info"));
        tpl = tpl.size() > 0 ? tpl : template(store, record);
        compute(store, record, tpl);
        String day = Store.text(record.get("work_date"));
        if (number(before, "work_money_to_workday").compareTo(number(tpl, "work_money_to_workday")) != 0
                || number(before, "overtime_hour_money").compareTo(number(tpl, "overtime_hour_money")) != 0) {
            logChange(store, operator, record, day, day, List.of(Store.text(record.get("uid"))), tpl);
        }
        return shown(store, record);
    }

    /** A change-log entry: who changed which workers' wages of a kind between two days, to what. */
    private static void logChange(Store store, String operator, JsonObject scope, String from, String to,
                                  List<String> uids, JsonObject tpl) {
        JsonObject after = new JsonObject();
        after.addProperty("accounts_type", number(scope, "accounts_type").intValue());
        after.addProperty("start_time", from);
        after.addProperty("end_time", to);
        after.addProperty("person_num", uids.size());
        JsonArray workers = new JsonArray();
        uids.forEach(u -> workers.add(person(store, u)));
        after.add("user_info", workers);
        after.addProperty("work_money_to_workday", text(number(tpl, "work_money_to_workday")));
        after.addProperty("overtime_hour_money", text(number(tpl, "overtime_hour_money")));
        JsonObject log = new JsonObject();
        log.addProperty("id", store.newId());
        log.addProperty("modify_type", 0);
        log.addProperty("pro_id", Store.text(scope.get("pro_id")));
        log.addProperty("group_id", Store.text(scope.get("group_id")));
        log.addProperty("group_name", groupName(store, Store.text(scope.get("group_id"))));
        log.addProperty("work_date", from);
        log.addProperty("accounts_type", number(scope, "accounts_type").intValue());
        log.addProperty("operator_uid", operator);
        log.addProperty("real_name", Store.text(person(store, operator).get("real_name")));
        log.addProperty("create_time", LocalDate.now().format(DAY));
        log.add("after_value", after);
        store.collection(LOG).add(log);
    }

    /**
     * A wage template for each worker named: one a worker, group and kind (点工 1, 包工 other).
     * With start_time and end_time it is a batch change instead: the workers' records of that kind
     * in those days take the new wage (record_num says how many), and the change is logged.
     */
    private static JsonElement setTemplates(Store store, JsonObject params, String operator) {
        JsonObject tpl = object(params.get("tpl_info"));
        String group = Store.text(params.get("group_id"));
        int kind = number(params, "accounts_type").intValue();
        JsonArray out = new JsonArray();
        if (params.has("start_time") && params.has("end_time")) {
            List<JsonObject> changed = new ArrayList<>();
            for (JsonObject r : scoped(store, params, false)) {
                JsonObject wage = template(store, r).deepCopy();
                wage.addProperty("work_money_to_workday", number(tpl, "work_money_to_workday"));
                wage.addProperty("overtime_hour_money", number(tpl, "overtime_hour_money"));
                compute(store, r, wage);
                changed.add(r);
            }
            logChange(store, operator, params, Store.text(params.get("start_time")), Store.text(params.get("end_time")),
                    split(params.get("uids")), tpl);
            JsonObject result = tpl.deepCopy();
            result.addProperty("record_num", changed.size());
            out.add(result);
            return out;
        }
        for (String worker : split(params.get("uids"))) {
            store.collection(TPL).removeIf(t -> worker.equals(Store.text(t.get("uid")))
                    && group.equals(Store.text(t.get("group_id"))) && (kind == 1) == (number(t, "accounts_type").intValue() == 1));
            JsonObject record = tpl.deepCopy();
            long id = store.newId();
            record.addProperty("id", id);
            record.addProperty("tpl_id", String.valueOf(id));
            record.addProperty("uid", worker);
            record.addProperty("be_uid", worker);
            record.addProperty("cuid", operator);
            record.addProperty("group_id", group);
            record.addProperty("pro_id", Store.text(params.get("pro_id")));
            record.addProperty("accounts_type", kind);
            record.addProperty("sort_time", stamp(System.currentTimeMillis() / 1000));
            store.collection(TPL).add(record);
            out.add(record.deepCopy());
        }
        return out;
    }

    /** A wage set by hand on 点工 records that had none. */
    private static JsonElement setWage(Store store, JsonObject params) {
        BigDecimal wage = decimal(params.get("tpl_amounts"));
        for (String id : split(params.get("record_id"))) {
            JsonObject record = byId(store, id);
            if (record != null) {
                record.addProperty("amounts", text(wage));
                record.addProperty("set_amounts", 1);
            }
        }
        return new JsonObject();
    }

    /**
     * Everything unsettled of a group or worker settled: a 结算 record of that amount each; a
     * group's settled worker by worker (what each is owed there), the rest without a worker.
     */
    private static JsonElement settle(Store store, JsonObject params, String operator) {
        String type = Store.text(params.get("operate_type"));
        List<JsonObject> records = scoped(store, params, true);
        Map<String, BigDecimal> owed = owedBy(store, records, type);
        String object = Store.text(params.get("object_id"));
        for (Map.Entry<String, BigDecimal> e : owed.entrySet()) {
            if ((object.isEmpty() || object.equals(e.getKey())) && e.getValue().signum() != 0) {
                if (type.equals("person")) {
                    settleRecord(store, params, operator, "", e.getKey(), e.getValue());
                    continue;
                }
                BigDecimal rest = e.getValue();
                List<JsonObject> group = new ArrayList<>();
                for (JsonObject r : records) {
                    if (e.getKey().equals(Store.text(r.get("group_id")))) {
                        group.add(r);
                    }
                }
                for (Map.Entry<String, BigDecimal> w : owedBy(store, group, "person").entrySet()) {
                    if (w.getValue().signum() != 0) {
                        settleRecord(store, params, operator, e.getKey(), w.getKey(), w.getValue());
                        rest = rest.subtract(w.getValue());
                    }
                }
                if (rest.signum() != 0) {
                    settleRecord(store, params, operator, e.getKey(), "", rest);
                }
            }
        }
        return new JsonObject();
    }

    private static void settleRecord(Store store, JsonObject params, String operator, String group, String worker, BigDecimal amount) {
        JsonObject record = new JsonObject();
        long id = store.newId();
        record.addProperty("id", id);
        record.addProperty("record_id", String.valueOf(id));
        record.addProperty("accounts_type", 4);
        record.addProperty("bill_type", 2);
        record.addProperty("pro_id", Store.text(params.get("pro_id")));
        record.addProperty("group_id", group);
        record.addProperty("uid", worker);
        record.addProperty("work_date", LocalDate.now().format(DAY));
        record.addProperty("amounts", text(amount));
        record.addProperty("set_amounts", 1);
        record.addProperty("cuid", operator);
        record.addProperty("create_time", stamp(System.currentTimeMillis() / 1000));
        store.collection(WORK).add(record);
    }

    // ----- reads -----

    /** The members of a labour group: its foreman and the workers added to it, with their templates. */
    private static JsonElement members(Store store, JsonObject params) {
        JsonArray out = new JsonArray();
        for (JsonObject m : memberMap(store, Store.text(params.get("group_id")), Store.text(params.get("pro_id"))).values()) {
            String worker = Store.text(m.get("uid"));
            Map<String, JsonObject> tplList = templatesByGroup(store, worker, "");
            JsonObject own = tplList.getOrDefault(Store.text(m.get("group_id")), new JsonObject());
            for (String kind : new String[]{"tpl_info_first", "tpl_info_two"}) {
                if (own.has(kind)) {
                    m.add(kind, own.get(kind).deepCopy());
                }
            }
            JsonArray rows = new JsonArray();
            tplList.values().forEach(rows::add);
            m.add("tpl_list", rows);
            out.add(m);
        }
        return out;
    }

    /**
     * A worker's templates (in the project, when one is named), a group a row: its 点工 and 包工
     * templates (tpl_info_first, tpl_info_two), tpl_info and sort_time the newest of them.
     */
    private static Map<String, JsonObject> templatesByGroup(Store store, String worker, String project) {
        Map<String, JsonObject> tplList = new LinkedHashMap<>();
        for (JsonObject t : store.collection(TPL)) {
            String kind = number(t, "accounts_type").intValue() == 1 ? "tpl_info_first" : "tpl_info_two";
            if (worker.equals(Store.text(t.get("uid"))) && (project.isEmpty() || project.equals(Store.text(t.get("pro_id"))))) {
                JsonObject entry = tplList.computeIfAbsent(Store.text(t.get("group_id")), id -> new JsonObject());
                entry.addProperty("group_id", Store.text(t.get("group_id")));
                entry.addProperty("group_name", groupName(store, Store.text(t.get("group_id"))));
                entry.add(kind, t.deepCopy());
                if (Store.text(t.get("sort_time")).compareTo(Store.text(entry.get("sort_time"))) >= 0) {
                    entry.addProperty("sort_time", Store.text(t.get("sort_time")));
                    entry.add("tpl_info", t.deepCopy());
                }
            }
        }
        return tplList;
    }

    /** A worker's (beuid) wage standards in the project, a page of one row a group with its templates as tpl_list. */
    private static JsonElement wageStandards(Store store, JsonObject params) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject entry : templatesByGroup(store, Store.text(params.get("beuid")), Store.text(params.get("pro_id"))).values()) {
            JsonArray tpls = new JsonArray();
            for (String kind : new String[]{"tpl_info_first", "tpl_info_two"}) {
                if (entry.has(kind)) {
                    tpls.add(entry.get(kind));
                }
            }
            entry.add("tpl_list", tpls);
            rows.add(entry);
        }
        return pageOf(rows, params);
    }

    /**
     * One member of the project's labour groups (uid, pro_id, group_id when given) as the member's
     * page reads it: the member with templates (tpl_list, last_tpl: the newest), whether the
     * account's real name is checked (is_verify), and the name, head picture and remark
     * (comment_info) set for the member in the project.
     */
    private static JsonElement memberInfo(Store store, JsonObject params) {
        String worker = Store.text(params.get("uid"));
        String project = Store.text(params.get("pro_id"));
        JsonObject found = null;
        for (JsonElement m : members(store, params).getAsJsonArray()) {
            found = found == null && worker.equals(Store.text(m.getAsJsonObject().get("uid"))) ? m.getAsJsonObject() : found;
        }
        if (found == null) {
            found = person(store, worker);
            found.add("tpl_list", new JsonArray());
        }
        found.addProperty("pro_id", project);
        for (JsonElement t : found.getAsJsonArray("tpl_list")) {
            String newest = found.has("last_tpl") ? Store.text(found.getAsJsonObject("last_tpl").get("sort_time")) : "";
            if (Store.text(t.getAsJsonObject().get("sort_time")).compareTo(newest) >= 0) {
                found.add("last_tpl", t.deepCopy());
            }
        }
        found.addProperty("is_verify", store.collection(Accounts.USERS).stream().anyMatch(u -> worker.equals(Store.text(u.get("uid")))
                && "1".equals(Store.text(u.get("has_realname")))) ? 1 : 0);
        JsonObject set = memberSettings(store, worker, project, false);
        if (set != null) {
            for (Map.Entry<String, JsonElement> e : set.entrySet()) {
                if (!e.getKey().equals("id") && !e.getKey().equals("uid") && !e.getKey().equals("pro_id")) {
                    found.add(e.getKey(), e.getValue().deepCopy());
                }
            }
        }
        return found;
    }

    /**
     * A member's name, head picture (is_head with a picture) or remark (text, the pictures kept in
     * img_path and those sent) set for the project; answered as memberInfo reads the member.
     */
    private static JsonElement modifyMemberInfo(Store store, JsonObject params) {
        JsonObject set = memberSettings(store, Store.text(params.get("uid")), Store.text(params.get("pro_id")), true);
        JsonArray sent = new JsonArray();
        split(params.get("img_path")).forEach(sent::add);
        split(params.get("image")).forEach(sent::add);
        if (params.has("real_name")) {
            set.addProperty("real_name", Store.text(params.get("real_name")));
        } else if ("1".equals(Store.text(params.get("is_head")))) {
            set.addProperty("head_pic", sent.size() > 0 ? sent.get(0).getAsString() : "");
        } else {
            JsonObject comment = new JsonObject();
            comment.addProperty("comment", Store.text(params.get("text")));
            comment.addProperty("text", Store.text(params.get("text")));
            comment.add("imgs", sent);
            set.add("comment_info", comment);
        }
        return memberInfo(store, params);
    }

    /** What was set for a worker in a project (labor-member-info), made when asked to. */
    private static JsonObject memberSettings(Store store, String worker, String project, boolean make) {
        for (JsonObject r : store.collection("labor-member-info")) {
            if (worker.equals(Store.text(r.get("uid"))) && project.equals(Store.text(r.get("pro_id")))) {
                return r;
            }
        }
        if (!make) {
            return null;
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", store.newId());
        r.addProperty("uid", worker);
        r.addProperty("pro_id", project);
        store.collection("labor-member-info").add(r);
        return r;
    }

    /**
     * The units a quantity is recorded in (jgb-cost-budget/get-unit-list): the built-in ones
     * (type 1), the company's enabled measurement units and those added for the group asked for.
     */
    private static JsonElement units(Store store, JsonObject params) {
        String group = Store.text(params.get("group_id"));
        JsonObject project = byIdIn(store, "team", group);
        String company = project != null && !Store.text(project.get("company_id")).isEmpty() ? Store.text(project.get("company_id")) : group;
        List<JsonObject> rows = new ArrayList<>();
        for (String name : new String[]{"平方米", "立方米", "吨", "米", "寸", "个", "次", "天", "块", "组", "台", "捆", "宗", "项", "株", "根"}) {
            rows.add(unit(0, name, 1));
        }
        for (JsonObject u : store.collection("enterprise/measurement-unit")) {
            if (!company.isEmpty() && company.equals(Store.text(u.get("enterprise_id"))) && "1".equals(Store.text(u.get("status")))) {
                rows.add(unit(number(u, "id").intValue(), Store.text(u.get(u.has("unit_name") ? "unit_name" : "name")), 0));
            }
        }
        for (JsonObject u : store.collection("unit")) {
            if (!group.isEmpty() && group.equals(Store.text(u.get("group_id")))) {
                rows.add(unit(number(u, "id").intValue(), Store.text(u.get("name")), 0));
            }
        }
        return pageOf(rows, new JsonObject());
    }

    private static JsonObject unit(int id, String name, int type) {
        JsonObject unit = new JsonObject();
        unit.addProperty("id", id);
        unit.addProperty("tag_type_name", name);
        unit.addProperty("type", type);
        return unit;
    }

    /** The members of the labour group (or of every group of the project), by group and uid. */
    private static Map<String, JsonObject> memberMap(Store store, String group, String project) {
        Map<String, JsonObject> found = new LinkedHashMap<>();
        for (JsonObject g : store.collection(GROUPS)) {
            if ((group.isEmpty() || group.equals(Store.text(g.get("id"))))
                    && (project.isEmpty() || project.equals(Store.text(g.get("pro_id"))))) {
                String id = Store.text(g.get("id"));
                String leader = Store.text(g.get("leader_uid"));
                if (!leader.isEmpty()) {
                    JsonObject m = member(leader, Store.text(g.get("leader_real_name")), Store.text(g.get("leader_telephone")), g, g);
                    m.addProperty("group_user", 1);
                    found.putIfAbsent(id + "/" + leader, m);
                }
                for (JsonObject r : store.collection("member")) {
                    if (id.equals(Store.text(r.get("group_id"))) && !Store.text(r.get("uid")).isEmpty()) {
                        found.putIfAbsent(id + "/" + Store.text(r.get("uid")),
                                member(Store.text(r.get("uid")), Store.text(r.get("real_name")), Store.text(r.get("telephone")), g, r));
                    }
                }
                for (JsonObject r : store.collection(JOINED)) {
                    if (id.equals(Store.text(r.get("project_working_team_id"))) && r.has("members")
                            && r.get("members").isJsonArray()) {
                        for (JsonElement one : r.getAsJsonArray("members")) {
                            String worker = Store.text(object(one).get("uid"));
                            JsonObject who = person(store, worker);
                            found.putIfAbsent(id + "/" + worker, member(worker, Store.text(who.get("real_name")),
                                    Store.text(who.get("telephone")), g, r));
                        }
                    }
                }
            }
        }
        return found;
    }

    /**
     * The company's labour pool (hrm worker/list, list_all, detail): the workers of its projects'
     * teams, that is the foremen and members of the labour groups (memberMap), the leaders of the
     * workspace's labour teams and the workers entered into them; each as LaborListBean reads it,
     * with enter_status 2 while the latest entry or leave in the projects asked for is an entry, 3
     * after a leave, else 1, and verified 2 for an account with its real name checked (else 1).
     * Filtered by project (pid), name or phone (keyword), enter status, verified (1 checked, 2 not),
     * team and, for the enter screen's picker, the team or project the worker is already in.
     */
    private static List<JsonObject> pool(Store store, JsonObject params) {
        String eid = Store.text(params.get("enterprise_id"));
        List<String> asked = split(params.has("project_id") ? params.get("project_id") : params.get("pid"));
        Map<String, java.util.Set<String>> projects = new LinkedHashMap<>();
        for (JsonObject p : store.collection("team")) {
            if (eid.equals(Store.text(p.get("company_id")))) {
                for (JsonObject m : memberMap(store, "", Store.text(p.get("id"))).values()) {
                    projects.computeIfAbsent(Store.text(m.get("uid")), k -> new java.util.HashSet<>()).add(Store.text(p.get("id")));
                }
            }
        }
        for (JsonObject t : store.collection(TEAMS)) {
            if (eid.equals(Store.text(t.get("enterprise_id"))) && !Store.text(t.get("leader_id")).isEmpty()) {
                projects.computeIfAbsent(Store.text(t.get("leader_id")), k -> new java.util.HashSet<>()).add(Store.text(t.get("project_id")));
            }
        }
        // The latest entry or leave of each worker, by project and by team.
        Map<String, Integer> status = new LinkedHashMap<>();
        for (JsonObject r : moves(store, eid)) {
            String project = Store.text(r.get("project_id"));
            for (JsonElement one : r.getAsJsonArray("members")) {
                String worker = Store.text(object(one).get("uid"));
                projects.computeIfAbsent(worker, k -> new java.util.HashSet<>()).add(project);
                int now = object(one).has("leave_time") ? 3 : 2;
                status.put(worker + "/" + project, now);
                status.put(worker + "#" + Store.text(r.get("project_working_team_id")), now);
            }
        }
        String uid = Store.text(params.get("uid"));
        String keyword = Store.text(params.get("keyword"));
        String enter = Store.text(params.has("enterStatus") ? params.get("enterStatus") : params.get("enter_status"));
        List<String> teams = split(params.get("working_team_id"));
        List<String> notTeams = split(params.get("exclude_working_team_id"));
        List<String> notProjects = split(params.get("exclude_pid"));
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, java.util.Set<String>> w : projects.entrySet()) {
            String worker = w.getKey();
            JsonObject who = person(store, worker);
            int enterStatus = 1;
            for (String project : w.getValue()) {
                int there = asked.isEmpty() || asked.contains(project) ? status.getOrDefault(worker + "/" + project, 1) : 1;
                enterStatus = enterStatus == 2 || there == 2 ? 2 : Math.max(enterStatus, there);
            }
            int verified = store.collection(Accounts.USERS).stream().anyMatch(u -> worker.equals(Store.text(u.get("uid")))
                    && "1".equals(Store.text(u.get("has_realname")))) ? 2 : 1;
            if (!worker.matches("\\d{1,9}") || (!uid.isEmpty() && !uid.equals(worker))
                    || (!asked.isEmpty() && w.getValue().stream().noneMatch(asked::contains))
                    || (!keyword.isEmpty() && !(Store.text(who.get("real_name")) + Store.text(who.get("telephone"))).contains(keyword))
                    || (!enter.isEmpty() && !enter.equals(String.valueOf(enterStatus)))
                    || ("1".equals(Store.text(params.get("verified"))) && verified != 2)
                    || ("2".equals(Store.text(params.get("verified"))) && verified == 2)
                    || (!teams.isEmpty() && teams.stream().noneMatch(t -> status.getOrDefault(worker + "#" + t, 1) == 2))
                    || notTeams.stream().anyMatch(t -> status.getOrDefault(worker + "#" + t, 1) == 2)
                    || notProjects.stream().anyMatch(p -> status.getOrDefault(worker + "/" + p, 1) == 2)) {
                continue;
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("id", Integer.parseInt(worker));
            bean.addProperty("uid", Integer.parseInt(worker));
            bean.addProperty("real_name", Store.text(who.get("real_name")));
            bean.addProperty("phone", Store.text(who.get("telephone")));
            bean.addProperty("login_phone", store.collection(Accounts.USERS).stream().filter(u -> worker.equals(Store.text(u.get("uid"))))
                    .map(u -> Store.text(u.get("telephone"))).findFirst().orElse(Store.text(who.get("telephone"))));
            bean.addProperty("verified", verified);
            bean.addProperty("join_company_status", 2);
            bean.addProperty("enter_status", enterStatus);
            out.add(bean);
        }
        return out;
    }

    /** The entries into and leaves from teams (hrm join-/leave-working-team) in the company, in order. */
    private static List<JsonObject> moves(Store store, String eid) {
        List<JsonObject> moves = new ArrayList<>(store.collection(JOINED));
        moves.addAll(store.collection(LEFT));
        moves.removeIf(r -> !eid.equals(Store.text(r.get("enterprise_id"))) || !r.has("members") || !r.get("members").isJsonArray());
        moves.sort(Comparator.comparing(r -> number(r, "id")));
        return moves;
    }

    /**
     * A worker's stays in the company's teams, newest first, as LaborRecordListBean reads them:
     * each entry into a team (project, working_team, enter_time, enter_operator) with category 1
     * until a leave from that team closes it (leave_time, exit_operator, category 2).
     */
    private static List<JsonObject> stays(Store store, String eid, String worker) {
        List<JsonObject> stays = new ArrayList<>();
        for (JsonObject r : moves(store, eid)) {
            String team = Store.text(r.get("project_working_team_id"));
            for (JsonElement one : r.getAsJsonArray("members")) {
                JsonObject m = object(one);
                if (!worker.equals(Store.text(m.get("uid")))) {
                    continue;
                }
                JsonObject operator = person(store, Store.text(m.get("operator_id")));
                operator.addProperty("name", Store.text(operator.remove("real_name")));
                if (!m.has("leave_time")) {
                    JsonObject stay = new JsonObject();
                    stay.add("project", ref(Store.text(r.get("project_id")), projectName(store, Store.text(r.get("project_id")))));
                    stay.add("working_team", ref(team, Store.text(workingTeam(store, team).get("name"))));
                    stay.addProperty("enter_time", number(m, "enter_time").longValue());
                    stay.add("enter_operator", operator);
                    stay.addProperty("category", 1);
                    stays.add(0, stay);
                } else {
                    for (JsonObject stay : stays) {
                        if (team.equals(Store.text(stay.getAsJsonObject("working_team").get("id"))) && number(stay, "category").intValue() == 1) {
                            stay.addProperty("leave_time", number(m, "leave_time").longValue());
                            stay.add("exit_operator", operator);
                            stay.addProperty("category", 2);
                        }
                    }
                }
            }
        }
        return stays;
    }

    /**
     * hrm worker/work-record: the worker's stays (in the project and team asked for) and their
     * counts: entries, projects and teams entered, teams the worker is in now.
     */
    private static JsonElement stayRecords(Store store, JsonObject params) {
        String project = Store.text(params.get("project_id"));
        String team = Store.text(params.get("working_team_id"));
        List<JsonObject> stays = stays(store, Store.text(params.get("enterprise_id")), Store.text(params.get("uid")));
        stays.removeIf(s -> (!project.isEmpty() && !project.equals(Store.text(s.getAsJsonObject("project").get("id"))))
                || (!team.isEmpty() && !team.equals(Store.text(s.getAsJsonObject("working_team").get("id")))));
        JsonObject extend = new JsonObject();
        extend.addProperty("enter_count", stays.size());
        extend.addProperty("enter_project_count", stays.stream().map(s -> Store.text(s.getAsJsonObject("project").get("id"))).distinct().count());
        extend.addProperty("enter_working_team_count", stays.stream().map(s -> Store.text(s.getAsJsonObject("working_team").get("id"))).distinct().count());
        extend.addProperty("current_working_team_count", stays.stream().filter(s -> number(s, "category").intValue() == 1).count());
        JsonObject answer = pageOf(stays, params);
        answer.add("extend", extend);
        return answer;
    }

    /** The projects (or teams) the worker is in now (hrm worker/joins/projects and working-team). */
    private static JsonElement joins(Store store, JsonObject params, boolean projects) {
        String project = Store.text(params.get("project_id"));
        String keyword = Store.text(params.get("keyword"));
        Map<String, JsonObject> found = new LinkedHashMap<>();
        for (JsonObject s : stays(store, Store.text(params.get("enterprise_id")), Store.text(params.get("uid")))) {
            JsonObject at = s.getAsJsonObject(projects ? "project" : "working_team");
            if (number(s, "category").intValue() == 1 && Store.text(at.get("name")).contains(keyword)
                    && (project.isEmpty() || project.equals(Store.text(s.getAsJsonObject("project").get("id"))))) {
                found.putIfAbsent(Store.text(at.get("id")), projects ? at : teamRow(store, workingTeam(store, Store.text(at.get("id")))));
            }
        }
        return pageOf(new ArrayList<>(found.values()), params);
    }

    /**
     * hrm working-team/small-list/simple: the teams of the company's projects (of project_ids when
     * given) matching the keyword, without those the worker not_exist_working_team_by_uid is in.
     */
    private static JsonElement teamPicker(Store store, JsonObject params) {
        String eid = Store.text(params.get("enterprise_id"));
        List<String> projects = split(params.get("project_ids"));
        String keyword = Store.text(params.get("keyword"));
        String worker = Store.text(params.get("not_exist_working_team_by_uid"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : store.collection(TEAMS)) {
            String id = Store.text(t.get("id"));
            if (eid.equals(Store.text(t.get("enterprise_id"))) && Store.text(t.get("name")).contains(keyword)
                    && (projects.isEmpty() || projects.contains(Store.text(t.get("project_id"))))
                    && (worker.isEmpty() || stays(store, eid, worker).stream().noneMatch(s -> number(s, "category").intValue() == 1
                    && id.equals(Store.text(s.getAsJsonObject("working_team").get("id")))))) {
                rows.add(teamRow(store, t));
            }
        }
        return pageOf(rows, params);
    }

    /**
     * hrm worker/reward-punish: the rewards and punishments given to the worker (uids) in the
     * company's projects (or the project asked for), newest first, as LaborRewardListBean reads
     * them, with how many of each (operate_type 1 reward, else punishment).
     */
    private static JsonElement rewards(Store store, JsonObject params) {
        String worker = Store.text(params.get("uid"));
        JsonObject extend = new JsonObject();
        extend.addProperty("reward_count", 0);
        extend.addProperty("punishment_count", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : inProjects(store, params, "reward-punishment")) {
            if (split(r.get("uids")).contains(worker)) {
                String kind = number(r, "operate_type").intValue() == 1 ? "reward_count" : "punishment_count";
                extend.addProperty(kind, extend.get(kind).getAsInt() + 1);
                JsonObject row = new JsonObject();
                row.addProperty("operate_type", number(r, "operate_type").intValue());
                String day = Store.text(r.get("operate_date")).replace("-", "");
                row.addProperty("operate_date", day.matches("\\d{8}") ? LocalDate.parse(day, DAY)
                        .atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond() : 0);
                row.addProperty("price", Store.text(r.get("price")));
                row.addProperty("content", Store.text(r.get("content")));
                row.addProperty("created_at", number(r, "create_time").longValue());
                row.add("project", ref(projectOf(r), projectName(store, projectOf(r))));
                JsonObject be = person(store, worker);
                be.addProperty("name", Store.text(be.remove("real_name")));
                row.add("be_user", be);
                rows.add(0, row);
            }
        }
        JsonObject answer = pageOf(rows, params);
        answer.add("extend", extend);
        return answer;
    }

    /** hrm worker/be-assessed: the labour evaluations of the worker in the company's projects, newest first. */
    private static JsonElement assessed(Store store, JsonObject params) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : inProjects(store, params, "labor-evaluate")) {
            if (Store.text(params.get("uid")).equals(Store.text(r.get("uid")))) {
                JsonObject row = new JsonObject();
                row.addProperty("be_uid", Store.text(r.get("uid")));
                row.addProperty("text", Store.text(r.get("text")));
                row.addProperty("images", Store.text(r.get("img_path")));
                row.addProperty("create_time", number(r, "create_time").longValue());
                row.add("project", ref(projectOf(r), projectName(store, projectOf(r))));
                rows.add(0, row);
            }
        }
        return pageOf(rows, params);
    }

    /** The records of a collection made in the project asked for, else in any of the company's projects. */
    private static List<JsonObject> inProjects(Store store, JsonObject params, String collection) {
        String eid = Store.text(params.get("enterprise_id"));
        String asked = Store.text(params.get("project_id"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : store.collection(collection)) {
            JsonObject project = projectOf(r).isEmpty() ? null : byIdIn(store, "team", projectOf(r));
            if (project != null && (asked.isEmpty() ? eid.equals(Store.text(project.get("company_id"))) : asked.equals(projectOf(r)))) {
                out.add(r);
            }
        }
        return out;
    }

    /** The project a labour record was made in: its group (a project, class_type team), else pro_id. */
    private static String projectOf(JsonObject record) {
        return Store.text(record.get(record.has("group_id") ? "group_id" : "pro_id"));
    }

    private static String projectName(Store store, String id) {
        JsonObject project = byIdIn(store, "team", id);
        return project == null ? "" : Store.text(project.get("group_name"));
    }

    private static JsonObject workingTeam(Store store, String id) {
        JsonObject team = byIdIn(store, TEAMS, id);
        return team == null ? new JsonObject() : team;
    }

    /** A team as LaborManageListBean reads it: id, name, project_working_team_id and leader {id, name}. */
    private static JsonObject teamRow(Store store, JsonObject team) {
        JsonObject row = ref(Store.text(team.get("id")), Store.text(team.get("name")));
        row.addProperty("project_working_team_id", number(team, "id").intValue());
        row.add("leader", ref(Store.text(team.get("leader_id")), Store.text(person(store, Store.text(team.get("leader_id"))).get("real_name"))));
        return row;
    }

    private static JsonObject ref(String id, String name) {
        JsonObject ref = new JsonObject();
        ref.addProperty("id", id.matches("\\d{1,9}") ? Integer.parseInt(id) : 0);
        ref.addProperty("name", name);
        return ref;
    }

    private static JsonObject byIdIn(Store store, String collection, String id) {
        for (JsonObject r : store.collection(collection)) {
            if (!id.isEmpty() && id.equals(Store.text(r.get("id")))) {
                return r;
            }
        }
        return null;
    }

    /** A page {total, list} of the rows (the page asked for). */
    private static JsonObject pageOf(List<JsonObject> rows, JsonObject params) {
        JsonObject answer = new JsonObject();
        answer.addProperty("total", rows.size());
        JsonArray list = new JsonArray();
        page(rows, params).forEach(list::add);
        answer.add("list", list);
        return answer;
    }

    /** A month of the calendar: its totals (b_total) and one entry a day that has records (list). */
    private static JsonElement monthTotal(Store store, JsonObject params) {
        List<JsonObject> records = scoped(store, params, false);
        JsonObject answer = new JsonObject();
        // The month's work and wages: 点工 and 包工 (advances and settlements are not wages).
        answer.add("b_total", sums(records.stream().filter(r -> List.of(1, 5, 8).contains(number(r, "accounts_type").intValue()))
                .collect(java.util.stream.Collectors.toList()), null));
        JsonArray days = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> day : byKey(records, r -> Store.text(r.get("work_date"))).entrySet()) {
            JsonObject entry = dayEntry(day.getValue());
            entry.addProperty("date", Integer.parseInt(day.getKey().substring(6)));
            days.add(entry);
        }
        answer.add("list", days);
        return answer;
    }

    /** A day's records (date), or the days of a week that have records (start_time..end_time). */
    private static JsonElement workItems(Store store, JsonObject params) {
        List<JsonObject> records = scoped(store, params, false);
        JsonObject answer = new JsonObject();
        if (params.has("date")) {
            JsonObject dayList = new JsonObject();
            dayList.add("list", shownAll(store, page(records, params)));
            answer.add("day_list", dayList);
            return answer;
        }
        JsonArray days = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> day : byKey(records, r -> Store.text(r.get("work_date"))).entrySet()) {
            JsonObject entry = dayEntry(day.getValue());
            entry.addProperty("date", Integer.parseInt(day.getKey()));
            days.add(entry);
        }
        answer.add("date_list", days);
        return answer;
    }

    /** The days of a month that already have records of the kinds asked for (for picking dates). */
    private static JsonElement recordDays(Store store, JsonObject params) {
        JsonArray days = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> day : byKey(scoped(store, params, false), r -> Store.text(r.get("work_date"))).entrySet()) {
            JsonObject entry = dayEntry(day.getValue());
            entry.addProperty("work_date", day.getKey());
            days.add(entry);
        }
        return days;
    }

    /** The flow: the records newest first, a page of them, and the sums of each kind. */
    private static JsonElement flow(Store store, JsonObject params) {
        List<JsonObject> records = scoped(store, params, false);
        records.sort(Comparator.comparing((JsonObject r) -> Store.text(r.get("work_date"))).reversed());
        JsonObject answer = blocks(records);
        answer.addProperty("total_num", records.size());
        answer.add("list", shownAll(store, page(records, params)));
        return answer;
    }

    /** Statistics by labour group (record_type laborGroup) or by worker (person). */
    private static JsonElement statistics(Store store, JsonObject params) {
        List<JsonObject> records = scoped(store, params, false);
        boolean byPerson = "person".equals(Store.text(params.get("record_type")));
        JsonObject answer = blocks(records);
        JsonArray list = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> one : byKey(records, r -> Store.text(r.get(byPerson ? "uid" : "group_id"))).entrySet()) {
            if (one.getKey().isEmpty()) {
                continue;
            }
            JsonObject item = blocks(one.getValue());
            if (byPerson) {
                item.add("user_info", person(store, one.getKey()));
            } else {
                item.add("group_info", group(store, one.getKey()));
            }
            item.addProperty("sort_time", latest(one.getValue()));
            list.add(item);
        }
        answer.add("list", list);
        answer.addProperty("total", list.size());
        return answer;
    }

    /** One group's or worker's statistics month by month (read under month_list). */
    private static JsonElement monthStatistics(Store store, JsonObject params) {
        JsonObject answer = blocks(scoped(store, params, false));
        JsonArray list = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> month : byKey(scoped(store, params, false),
                r -> Store.text(r.get("work_date")).substring(0, 6)).entrySet()) {
            JsonObject item = blocks(month.getValue());
            item.addProperty("dates", month.getKey());
            list.add(item);
        }
        answer.add("list", list);
        answer.addProperty("total", list.size());
        return answer;
    }

    /**
     * The month's table (考勤表, date yyyy-MM): each worker's records of the month under the kind's list
     * (day_list 点工, day_contract_list 包工 by the day, amount_contract_list 包工 by quantity, cash_list
     * 借支), each with its day (work_date yyyyMMdd), days, hours and amount as recorded.
     */
    private static JsonElement attendance(Store store, JsonObject params) {
        String[] fields = {"work_day", "all_day_work_hours", "am_work_day", "am_work_hours", "pm_work_day", "pm_work_hours",
                "overtime_hours", "overtime_day", "quantities", "units", "person_num", "bill_type", "bill_method", "amounts",
                "select_rest_type", "is_select_overtime"};
        JsonArray list = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> one : byKey(scoped(store, params, false), r -> Store.text(r.get("uid"))).entrySet()) {
            if (one.getKey().isEmpty()) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("item_id", one.getKey());
            item.add("item_name", person(store, one.getKey()).get("real_name"));
            for (JsonObject r : one.getValue()) {
                int kind = number(r, "accounts_type").intValue();
                String name = kind == 1 ? "day_list" : kind == 5 ? "day_contract_list" : kind == 8 ? "amount_contract_list" : kind == 3 ? "cash_list" : null;
                if (name == null) {
                    continue;
                }
                JsonObject day = new JsonObject();
                for (String field : fields) {
                    if (r.has(field) && r.get(field).isJsonPrimitive()) {
                        day.add(field, r.get(field));
                    }
                }
                day.addProperty("work_date", Store.text(r.get("work_date")));
                day.addProperty("bill_num", 1);
                if (!item.has(name)) {
                    item.add(name, new JsonArray());
                }
                item.getAsJsonArray(name).add(day);
            }
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("date", Store.text(params.get("date")));
        answer.addProperty("pro_id", Store.text(params.get("pro_id")));
        answer.addProperty("privilege_role", 2);
        answer.add("record_list", list);
        return answer;
    }

    /** Unsettled wages by group or worker: worked (点工 and 包工) less advances and settlements. */
    private static JsonElement unpaid(Store store, JsonObject params) {
        List<JsonObject> records = scoped(store, params, true);
        String type = Store.text(params.get("list_type"));
        Map<String, BigDecimal> owed = owedBy(store, records, type);
        JsonObject answer = new JsonObject();
        BigDecimal total = BigDecimal.ZERO;
        JsonArray list = new JsonArray();
        for (Map.Entry<String, BigDecimal> e : owed.entrySet()) {
            if (e.getValue().signum() == 0) {
                continue; // settled
            }
            total = total.add(e.getValue());
            list.add(unpaidEntry(store, type, e.getKey(), e.getValue(), records));
        }
        answer.addProperty("amounts", money(total));
        answer.addProperty("tpl_num", withoutWageIn(records).size());
        answer.addProperty("privilege_role", 2);
        answer.addProperty("list_type", type);
        answer.add("list", list);
        return answer;
    }

    /** One group's or worker's unsettled wages, and within it each worker's or group's share. */
    private static JsonElement unpaidObject(Store store, JsonObject params) {
        List<JsonObject> records = scoped(store, params, true);
        String type = Store.text(params.get("list_type"));
        String object = Store.text(params.get("object_id"));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject r : records) {
            if (object.equals(Store.text(r.get(type.equals("person") ? "uid" : "group_id")))) {
                mine.add(r);
            }
        }
        JsonObject answer = unpaidEntry(store, type, object, owedBy(store, mine, type).getOrDefault(object, BigDecimal.ZERO), mine);
        answer.addProperty("privilege_role", 2);
        answer.addProperty("list_type", type);
        JsonArray list = new JsonArray();
        String other = type.equals("person") ? "laborGroup" : "person";
        for (Map.Entry<String, BigDecimal> e : owedBy(store, mine, other).entrySet()) {
            if (e.getValue().signum() == 0) {
                continue; // settled
            }
            list.add(unpaidEntry(store, other, e.getKey(), e.getValue(), mine));
        }
        answer.add("list", list);
        return answer;
    }

    /** The 点工 records that have no wage yet (their workers had no template). */
    private static JsonElement withoutWage(Store store, JsonObject params) {
        return shownAll(store, page(withoutWageIn(scoped(store, params, true)), params));
    }

    private static JsonElement changeLog(Store store, JsonObject params) {
        List<JsonObject> logs = new ArrayList<>();
        String project = Store.text(params.get("pro_id"));
        for (JsonObject log : store.collection(LOG)) {
            if (project.isEmpty() || project.equals(Store.text(log.get("pro_id")))) {
                logs.add(log);
            }
        }
        logs.sort(Comparator.comparing((JsonObject l) -> number(l, "id")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject l : page(logs, params)) {
            out.add(l.deepCopy());
        }
        return out;
    }

    /**
     * The work-points summary of a company (its projects) or a project between start_date and
     * end_date: 点工 and 包工 wages and their total, in all (top) or a project a row (list).
     */
    private static JsonElement workPoints(Store store, JsonObject params, boolean top) {
        String group = Store.text(params.get("group_id"));
        String search = Store.text(params.get("search"));
        Map<String, String> projects = new LinkedHashMap<>();
        for (JsonObject t : store.collection("team")) {
            String id = Store.text(t.has("pro_id") ? t.get("pro_id") : t.get("id"));
            if ((group.equals(Store.text(t.get("id"))) || group.equals(Store.text(t.get("belong_company_id"))))
                    && Store.text(t.get("group_name")).contains(search)) {
                projects.put(id, Store.text(t.get("group_name")));
            }
        }
        String from = Store.text(params.get("start_date")).replace("-", "");
        String to = Store.text(params.get("end_date")).replace("-", "");
        BigDecimal[] all = {BigDecimal.ZERO, BigDecimal.ZERO};
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> p : projects.entrySet()) {
            BigDecimal[] sum = {BigDecimal.ZERO, BigDecimal.ZERO};
            for (JsonObject r : store.collection(WORK)) {
                String date = Store.text(r.get("work_date"));
                int kind = number(r, "accounts_type").intValue();
                if (p.getKey().equals(Store.text(r.get("pro_id"))) && (from.isEmpty() || date.compareTo(from) >= 0)
                        && (to.isEmpty() || date.compareTo(to) <= 0) && (kind == 1 || kind == 5 || kind == 8)) {
                    int i = kind == 1 ? 0 : 1;
                    sum[i] = sum[i].add(decimal(r.get("amounts")));
                }
            }
            all[0] = all[0].add(sum[0]);
            all[1] = all[1].add(sum[1]);
            JsonObject row = pointsRow(sum);
            row.addProperty("pro_name", p.getValue());
            list.add(row);
        }
        if (top) {
            return pointsRow(all);
        }
        JsonObject answer = new JsonObject();
        JsonArray shown = new JsonArray();
        List<JsonObject> rows = new ArrayList<>();
        list.forEach(e -> rows.add(e.getAsJsonObject()));
        page(rows, params).forEach(shown::add);
        answer.add("list", shown);
        return answer;
    }

    // ----- helpers -----

    /** Works out the record's days, hours and wage, from its worker's template when it has one. */
    private static void compute(Store store, JsonObject record) {
        compute(store, record, template(store, record));
    }

    private static void compute(Store store, JsonObject record, JsonObject tpl) {
        int kind = number(record, "accounts_type").intValue();
        if (kind != 1 && kind != 5) {
            record.addProperty("amounts", text(decimal(record.get("amounts"))));
            record.addProperty("set_amounts", 1);
            return;
        }
        BigDecimal hoursPerDay = positive(number(tpl, "work_hours_to_workday"), BigDecimal.valueOf(8));
        BigDecimal overtimePerDay = positive(number(tpl, "overtime_hours_to_workday"), BigDecimal.valueOf(8));
        BigDecimal days = number(record, "work_day").add(number(record, "am_work_day")).add(number(record, "pm_work_day"));
        BigDecimal hours = number(record, "all_day_work_hours").add(number(record, "am_work_hours")).add(number(record, "pm_work_hours"));
        days = days.add(hours.divide(hoursPerDay, 2, BigDecimal.ROUND_HALF_UP));
        BigDecimal overtimeHours = number(record, "overtime_hours").add(number(record, "overtime_day").multiply(overtimePerDay));
        record.addProperty("manhour", text(days));
        record.addProperty("working_hours", text(days.multiply(hoursPerDay)));
        record.addProperty("overtime_hours", text(overtimeHours));
        record.addProperty("overtime", text(overtimeHours.divide(overtimePerDay, 2, BigDecimal.ROUND_HALF_UP)));
        if (number(record, "bill_type").intValue() == 1) {
            record.addProperty("amounts", text(number(record, "person_num").multiply(number(record, "average_amounts"))));
            record.addProperty("set_amounts", 1);
            return;
        }
        BigDecimal daily = number(tpl, "work_money_to_workday");
        if (daily.signum() == 0 && number(tpl, "overtime_hour_money").signum() == 0) {
            record.addProperty("amounts", "0.00");
            record.addProperty("set_amounts", kind == 1 ? 0 : 1);
            return;
        }
        BigDecimal overtimeRate = number(tpl, "overtime_type").intValue() == 1
                ? daily.divide(overtimePerDay, 4, BigDecimal.ROUND_HALF_UP) : number(tpl, "overtime_hour_money");
        record.addProperty("amounts", text(days.multiply(daily).add(overtimeHours.multiply(overtimeRate))));
        record.addProperty("set_amounts", 1);
        record.add("tpl_info", tpl.deepCopy());
    }

    /** The worker's template in the record's group for its kind, or an empty object. */
    private static JsonObject template(Store store, JsonObject record) {
        String worker = Store.text(record.get("uid"));
        String group = Store.text(record.get("group_id"));
        boolean hourly = number(record, "accounts_type").intValue() == 1;
        for (JsonObject t : store.collection(TPL)) {
            if (!worker.isEmpty() && worker.equals(Store.text(t.get("uid"))) && group.equals(Store.text(t.get("group_id")))
                    && hourly == (number(t, "accounts_type").intValue() == 1)) {
                return t;
            }
        }
        return new JsonObject();
    }

    /**
     * The records the request's filters leave: project, group (a labour group's id, or the
     * project's own group id), kinds, worker (uid, uids, beuid), recorder (cuid), bill type and dates
     * (date yyyyMM or yyyyMMdd, start_time..end_time). Unsettled lists take the whole project.
     */
    private static List<JsonObject> scoped(Store store, JsonObject params, boolean wholeProject) {
        String project = Store.text(params.get("pro_id"));
        List<String> groups = wholeProject ? List.of() : split(params.get("group_id"));
        List<String> kinds = split(params.get("accounts_type"));
        List<String> workers = split(params.has("beuid") ? params.get("beuid") : params.has("uid") ? params.get("uid") : params.get("uids"));
        List<String> recorders = split(params.get("cuid"));
        String bill = Store.text(params.get("bill_type"));
        String date = Store.text(params.get("date")).replace("-", "");
        String from = Store.text(params.get("start_time")).replace("-", "");
        String to = Store.text(params.get("end_time")).replace("-", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : store.collection(WORK)) {
            String day = Store.text(r.get("work_date"));
            if ((project.isEmpty() || project.equals(Store.text(r.get("pro_id"))))
                    && (groups.isEmpty() || groups.contains(Store.text(r.get("group_id"))) || groups.contains(Store.text(r.get("pro_id"))))
                    && (kinds.isEmpty() || kinds.contains(Store.text(r.get("accounts_type"))))
                    && (workers.isEmpty() || workers.contains(Store.text(r.get("uid"))))
                    && (recorders.isEmpty() || recorders.contains(Store.text(r.get("cuid"))))
                    && (bill.isEmpty() || bill.equals(Store.text(r.get("bill_type"))))
                    && (date.isEmpty() || day.startsWith(date))
                    && (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0)) {
                out.add(r);
            }
        }
        return out;
    }

    /** The sums of the records' days, hours and wages: {total, manhour, working_hours, overtime, overtime_hours, amounts}. */
    private static JsonObject sums(List<JsonObject> records, Integer kind) {
        String[] fields = {"manhour", "working_hours", "overtime", "overtime_hours", "amounts"};
        BigDecimal[] sum = new BigDecimal[fields.length];
        Arrays.fill(sum, BigDecimal.ZERO);
        int count = 0;
        for (JsonObject r : records) {
            if (kind != null && number(r, "accounts_type").intValue() != kind) {
                continue;
            }
            count++;
            for (int i = 0; i < fields.length; i++) {
                sum[i] = sum[i].add(decimal(r.get(fields[i])));
            }
        }
        JsonObject out = new JsonObject();
        if (kind != null) {
            out.addProperty("accounts_type", kind);
        }
        out.addProperty("total", kind == null ? money(sum[4]) : String.valueOf(count));
        for (int i = 0; i < fields.length; i++) {
            out.addProperty(fields[i], i == 4 ? money(sum[i]) : text(sum[i]));
        }
        return out;
    }

    /** The sums of each kind under the names the flow and statistics read (work_type, ...). */
    private static JsonObject blocks(List<JsonObject> records) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, Integer> b : BLOCKS.entrySet()) {
            out.add(b.getKey(), sums(records, b.getValue()));
        }
        return out;
    }

    /** A day of the calendar: its sums, head count and what kinds it holds. */
    private static JsonObject dayEntry(List<JsonObject> records) {
        JsonObject entry = sums(records, null);
        entry.remove("total");
        java.util.Set<String> workers = new java.util.HashSet<>();
        int people = 0;
        for (JsonObject r : records) {
            int kind = number(r, "accounts_type").intValue();
            entry.addProperty("is_record", number(entry, "is_record").intValue() + (kind == 1 || kind == 5 ? 1 : 0));
            entry.addProperty("is_contract", number(entry, "is_contract").intValue() + (kind == 8 ? 1 : 0));
            entry.addProperty("is_borrow", number(entry, "is_borrow").intValue() + (kind == 3 ? 1 : 0));
            entry.addProperty("is_balance", number(entry, "is_balance").intValue() + (kind == 4 ? 1 : 0));
            String worker = Store.text(r.get("uid"));
            if (worker.isEmpty()) {
                people += number(r, "person_num").intValue();
            } else if (workers.add(worker)) {
                people++;
            }
        }
        entry.addProperty("person_num", people);
        return entry;
    }

    private static List<JsonObject> withoutWageIn(List<JsonObject> records) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : records) {
            if (number(r, "accounts_type").intValue() == 1 && r.has("set_amounts") && number(r, "set_amounts").intValue() == 0) {
                out.add(r);
            }
        }
        return out;
    }

    /** What each group (laborGroup) or worker (person) is owed: 点工 and 包工 less 借支 and 结算. */
    private static Map<String, BigDecimal> owedBy(Store store, List<JsonObject> records, String type) {
        Map<String, BigDecimal> owed = new LinkedHashMap<>();
        for (JsonObject r : records) {
            String key = Store.text(r.get(type.equals("person") ? "uid" : "group_id"));
            if (key.isEmpty()) {
                continue;
            }
            int kind = number(r, "accounts_type").intValue();
            BigDecimal amount = decimal(r.get("amounts"));
            owed.put(key, owed.getOrDefault(key, BigDecimal.ZERO).add(kind == 3 || kind == 4 ? amount.negate() : amount));
        }
        return owed;
    }

    private static JsonObject unpaidEntry(Store store, String type, String key, BigDecimal amount, List<JsonObject> records) {
        JsonObject entry = new JsonObject();
        entry.addProperty("object_id", Integer.parseInt(key));
        entry.addProperty("amounts", money(amount));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject r : records) {
            if (key.equals(Store.text(r.get(type.equals("person") ? "uid" : "group_id")))) {
                mine.add(r);
            }
        }
        entry.addProperty("sort_time", latest(mine));
        String name = type.equals("person") ? Store.text(person(store, key).get("real_name")) : groupName(store, key);
        entry.addProperty(type.equals("person") ? "real_name" : "group_name", name);
        entry.addProperty("object_name", name);
        return entry;
    }

    private static JsonObject pointsRow(BigDecimal[] sum) {
        JsonObject row = new JsonObject();
        row.addProperty("hour_work_amount", money(sum[0]));
        row.addProperty("contract_work_amount", money(sum[1]));
        row.addProperty("total_amount", money(sum[0].add(sum[1])));
        return row;
    }

    /** A record as its readers take it: with its worker (user_info) and group (group_info). */
    private static JsonObject shown(Store store, JsonObject record) {
        JsonObject out = record.deepCopy();
        String worker = Store.text(record.get("uid"));
        if (!worker.isEmpty()) {
            out.add("user_info", person(store, worker));
            out.add("labor_info", person(store, worker));
        }
        out.add("group_info", group(store, Store.text(record.get("group_id"))));
        out.addProperty("group_name", groupName(store, Store.text(record.get("group_id"))));
        return out;
    }

    private static JsonArray shownAll(Store store, List<JsonObject> records) {
        JsonArray out = new JsonArray();
        for (JsonObject r : records) {
            out.add(shown(store, r));
        }
        return out;
    }

    /** A member of a group as its lists read it; joined is the record of the joining (its create_time). */
    private static JsonObject member(String uid, String name, String phone, JsonObject group, JsonObject joined) {
        JsonObject m = new JsonObject();
        m.addProperty("create_time", stamp(decimal(joined.get("create_time")).longValue()));
        m.addProperty("uid", uid);
        m.addProperty("real_name", name);
        m.addProperty("telephone", phone);
        m.addProperty("group_id", Store.text(group.get("id")));
        m.addProperty("group_name", Store.text(group.get("group_name")));
        m.addProperty("pro_id", Store.text(group.get("pro_id")));
        m.addProperty("group_user", 0);
        return m;
    }

    /** A worker by uid: {uid, real_name, telephone} from the users, a group's foreman or its members. */
    private static JsonObject person(Store store, String uid) {
        JsonObject p = new JsonObject();
        p.addProperty("uid", uid);
        for (JsonObject g : store.collection(GROUPS)) {
            if (uid.equals(Store.text(g.get("leader_uid")))) {
                p.addProperty("real_name", Store.text(g.get("leader_real_name")));
                p.addProperty("telephone", Store.text(g.get("leader_telephone")));
            }
        }
        for (String name : new String[]{"member", COMMON, Accounts.USERS}) {
            for (JsonObject r : store.collection(name)) {
                if (uid.equals(Store.text(r.get("uid"))) && !Store.text(r.get("real_name")).isEmpty()) {
                    p.addProperty("real_name", Store.text(r.get("real_name")));
                    p.addProperty("telephone", Store.text(r.get("telephone")));
                }
            }
        }
        if (!p.has("real_name")) {
            p.addProperty("real_name", "");
        }
        return p;
    }

    private static JsonObject group(Store store, String id) {
        for (JsonObject g : store.collection(GROUPS)) {
            if (id.equals(Store.text(g.get("id")))) {
                JsonObject out = new JsonObject();
                out.addProperty("group_id", Integer.parseInt(id));
                out.addProperty("group_name", Store.text(g.get("group_name")));
                out.addProperty("pro_id", Store.text(g.get("pro_id")));
                out.addProperty("members_num", memberMap(store, id, "").size());
                return out;
            }
        }
        return new JsonObject();
    }

    /**
     * A labour group's info screen (GroupManagerNew): the group with its member count, its members
     * (the foreman marked group_user 1) and foreman, and is_admin for the project's creator and the
     * foreman, who manage it.
     */
    private static JsonElement groupInfo(Store store, String id, String uid) {
        JsonObject info = group(store, id);
        if (!info.has("group_id")) {
            return ReplacementServer.error(1, "班组不存在");
        }
        JsonObject answer = new JsonObject();
        JsonArray members = new JsonArray();
        for (JsonObject m : memberMap(store, id, "").values()) {
            members.add(m);
            if (number(m, "group_user").intValue() == 1) {
                answer.add("foreman_user_info", m);
            }
        }
        answer.add("group_info", info);
        answer.add("group_member_list", members);
        answer.addProperty("is_admin", manages(store, Store.text(info.get("pro_id")), id, uid) ? 1 : 0);
        return answer;
    }

    /** Whether uid manages the group (the project pro_id or one of its labour groups): the project's creator, or the group's foreman. */
    static boolean manages(Store store, String proId, String group, String uid) {
        return (group.equals(proId) || proId.equals(Store.text(group(store, group).get("pro_id")))) && store.collection("team").stream().anyMatch(p -> Store.text(p.get("id")).equals(proId) && uid.equals(Store.text(p.get("creater_uid"))))
                || memberMap(store, group, "").values().stream().anyMatch(m -> number(m, "group_user").intValue() == 1 && uid.equals(Store.text(m.get("uid"))));
    }

    private static String groupName(Store store, String id) {
        return Store.text(group(store, id).get("group_name"));
    }

    private static JsonObject byId(Store store, String id) {
        return byIdIn(store, WORK, id);
    }

    private static Map<String, List<JsonObject>> byKey(List<JsonObject> records, Function<JsonObject, String> key) {
        Map<String, List<JsonObject>> out = new java.util.TreeMap<>();
        for (JsonObject r : records) {
            out.computeIfAbsent(key.apply(r), k -> new ArrayList<>()).add(r);
        }
        return out;
    }

    /** The page asked for (pg/page and pagesize), or all. */
    private static List<JsonObject> page(List<JsonObject> records, JsonObject params) {
        int page = number(params, params.has("pg") ? "pg" : "page").intValue();
        int size = number(params, params.has("pagesize") ? "pagesize" : "page_size").intValue();
        if (page < 1 || size < 1) {
            return records;
        }
        int from = Math.min(records.size(), (page - 1) * size);
        return records.subList(from, Math.min(records.size(), from + size));
    }

    private static String latest(List<JsonObject> records) {
        String day = "";
        for (JsonObject r : records) {
            day = Store.text(r.get("work_date")).compareTo(day) > 0 ? Store.text(r.get("work_date")) : day;
        }
        return day.length() == 8 ? day.substring(0, 4) + "-" + day.substring(4, 6) + "-" + day.substring(6) + " 00:00:00" : "";
    }

    /** A time as the app's lists sort by it (yyyy-MM-dd HH:mm:ss) from epoch seconds. */
    private static String stamp(long seconds) {
        return java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochSecond(seconds), java.time.ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static JsonObject object(JsonElement e) {
        if (e != null && e.isJsonPrimitive()) {
            try {
                e = JsonParser.parseString(e.getAsString());
            } catch (RuntimeException notJson) {
                return new JsonObject();
            }
        }
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static List<String> split(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(one -> out.add(Store.text(one)));
            return out;
        }
        for (String one : Store.text(e).split(",")) {
            if (!one.trim().isEmpty()) {
                out.add(one.trim());
            }
        }
        return out;
    }

    private static BigDecimal number(JsonObject o, String key) {
        return decimal(o.get(key));
    }

    private static BigDecimal decimal(JsonElement e) {
        try {
            return new BigDecimal(Store.text(e).trim());
        } catch (RuntimeException notNumber) {
            return BigDecimal.ZERO;
        }
    }

    private static BigDecimal positive(BigDecimal value, BigDecimal fallback) {
        return value.signum() > 0 ? value : fallback;
    }

    /** A number without trailing zeros ("1", "0.5", "12"). */
    private static String text(BigDecimal value) {
        return value.signum() == 0 ? "0" : value.setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** An amount of money with two decimals ("300.00"). */
    private static String money(BigDecimal value) {
        return value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
