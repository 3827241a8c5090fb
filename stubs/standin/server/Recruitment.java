// Part of the replacement server (standin.server, see ReplacementServer): recruitment and find work.
// The recruitments that the new and the legacy publish screens post are one kind of record (the
// "job" collection); the find-work lists, the details, my recruitments, collections and contact
// records are computed from them, from the posters' users, and from the work types and settings
// of the seed (which no user can post). Paid parts (put on top, precise recruitment, publishing
// beyond the day's free count) cost beans that nobody here has: they stay unpaid.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Recruitments, their collections and contacts, work types and the bean-priced settings. */
final class Recruitment implements Rules {

    static final String JOBS = "job";
    static final String COLLECTS = "job-collect";
    static final String CONTACTS = "job-contact";
    static final String AUTHS = "real-name-auth";
    /** Each worker's find-work card (one per user). */
    static final String CARDS = "worker-card";
    /** Seeded: the work levels a worker's card names. */
    static final String LEVELS = "work-level";
    /** Seeded: the work types, a tree by pid (level 1 to 3). */
    static final String WORK_TYPES = "worktype";
    /** Seeded: salary ranges, put-on-top prices and limits, the precise recruitment's price. */
    static final String CONFIG = "recruit-config";
    static final String PUBLISH_CONFIG = "operation/pub/conf";

    @Override
    public JsonElement answer(String method, String path, PathRoute route, JsonObject params, JsonObject user,
                              Store store, Accounts accounts) {
        String uid = user == null ? "" : Store.text(user.get("uid"));
        synchronized (store) {
            if (path.endsWith("service/jobs/publish") || path.endsWith("foreman/publish-project")) {
                return publish(params, user, uid, path.endsWith("publish-project"), store, accounts);
            }
            if (path.endsWith("foreman/replenish-project")) {
                JsonObject job = own(store, params, uid);
                return job == null ? notFound() : replenish(job, params, store);
            }
            if (path.endsWith("operation/pub/conf")) {
                JsonObject conf = first(store, PUBLISH_CONFIG).deepCopy();
                int today = publishedToday(store, uid);
                conf.getAsJsonObject("publish_count_of_day").addProperty("publish_count", today);
                conf.addProperty("has_job_pub", mine(store, uid).isEmpty() ? 0 : 1);
                return conf;
            }
            if (path.endsWith("foreman/find-job-list")) {
                return page(rows(store, findJobs(store, params), uid), params);
            }
            if (path.endsWith("foreman/pro-detail-active")) {
                JsonObject job = job(store, Store.text(params.get("pid")));
                return job == null ? notFound() : detail(store, job, uid);
            }
            if (path.endsWith("foreman/pro-recommend-list")) {
                return page(rows(store, recommended(store, Store.text(params.get("pid")), uid), uid), params);
            }
            if (path.endsWith("service/jobs/detail")) {
                JsonObject job = job(store, Store.text(params.get("pid")));
                return job == null ? notFound() : recruitmentDetail(store, job);
            }
            if (path.endsWith("service/jobs/v2/self-list")) {
                JsonArray list = new JsonArray();
                for (JsonObject job : mine(store, uid)) {
                    list.add(selfListItem(store, job));
                }
                JsonObject answer = page(list, params);
                answer.addProperty("next_state", "");
                return answer;
            }
            if (path.endsWith("foreman/self-project-list")) {
                JsonArray list = new JsonArray();
                for (JsonObject job : mine(store, uid)) {
                    list.add(workInfo(store, job, uid));
                }
                JsonObject answer = page(list, params);
                answer.add("project_list", answer.remove("list"));
                answer.addProperty("red_num", 0);
                answer.addProperty("is_buy_stick", 0);
                return answer;
            }
            if (path.endsWith("project/update-full-tag")) {
                JsonObject job = own(store, params, uid);
                if (job == null) {
                    return notFound();
                }
                job.addProperty("is_full_tag", Store.text(params.get("status")).equals("0") ? 0 : 1);
                return new JsonArray();
            }
            if (path.endsWith("jlforemanwork/sliceproject")) {
                JsonObject job = own(store, params, uid);
                if (job == null) {
                    return notFound();
                }
                store.collection(JOBS).remove(job);
                return new JsonArray();
            }
            if (path.endsWith("user/operate-collect-record") && "2".equals(Store.text(params.get("list_type")))) {
                return collect(store, params, uid);
            }
            if (path.endsWith("worker/collect-record") && "2".equals(Store.text(params.get("list_type")))) {
                List<JsonObject> jobs = new ArrayList<>();
                for (JsonObject record : newestFirst(byUser(store, COLLECTS, uid))) {
                    JsonObject job = job(store, Store.text(record.get("object_id")));
                    if (job != null) {
                        jobs.add(job);
                    }
                }
                return page(rows(store, jobs, uid), params);
            }
            if (path.endsWith("jlforemanwork/tocontactbysnapshot") && params.has("pid")) {
                JsonObject job = job(store, Store.text(params.get("pid")));
                return job == null ? notFound() : contact(store, job, uid);
            }
            if (path.endsWith("user/find-job-record")) {
                JsonArray list = new JsonArray();
                for (JsonObject record : newestFirst(byUser(store, CONTACTS, uid))) {
                    JsonObject job = job(store, Store.text(record.get("pid")));
                    if (job != null) {
                        JsonObject row = row(store, job, uid);
                        row.getAsJsonObject("work_info").addProperty("contact_time", time(record, "yyyy-MM-dd HH:mm"));
                        list.add(row);
                    }
                }
                return page(list, params);
            }
            if (path.endsWith("foreman/helper-for-contact-me")) {
                return page(callers(store, uid), params);
            }
            if (path.endsWith("workday/del-findjob-record") || path.endsWith("workday/clear-findjob-record")) {
                String pid = Store.text(params.get("pid"));
                store.collection(CONTACTS).removeIf(r -> uid.equals(Store.text(r.get("uid")))
                        && (pid.isEmpty() || pid.equals(Store.text(r.get("pid")))));
                return new JsonObject();
            }
            if (path.endsWith("sys/class-type-list")) {
                return workTypeTree(store, "0");
            }
            if (path.endsWith("service/util/worktypes/raw")) {
                return workTypesRaw(store);
            }
            if (path.endsWith("service/util/trendwords")) {
                return trendWords(store, params);
            }
            if (path.endsWith("foreman/get-stick-beans") && isBeanPricedHere(params)) {
                return stickBeans(store, params);
            }
            if (path.endsWith("foreman/operate-stick-info") && "0".equals(Store.text(params.get("stick_way")))) {
                // Putting on top costs beans, and nobody has any: the app offers to buy them.
                JsonObject answer = new JsonObject();
                answer.addProperty("need_buy", 1);
                answer.addProperty("flow_id", 1);
                answer.addProperty("city_code", Store.text(params.get("city_code")));
                answer.addProperty("uid", uid);
                return answer;
            }
            if (path.endsWith("worker/update-worker-info")) {
                return saveCard(store, params, uid);
            }
            if (path.endsWith("worker/get-worker-info")) {
                JsonObject card = card(store, uid);
                return card == null ? new JsonObject() : workerInfo(store, card);
            }
            if (path.endsWith("foreman/get-publish-worker-info")) {
                return myCard(store, card(store, uid));
            }
            if (path.endsWith("service/worker/list")) {
                return page(workers(store, params, uid), params);
            }
            if (path.endsWith("sys/get-recruit-keyword")) {
                return keywords(store);
            }
            if (path.endsWith("jlcfg/classlist") && "3".equals(Store.text(params.get("class_id")))) {
                JsonArray levels = new JsonArray();
                store.collection(LEVELS).forEach(level -> levels.add(level.deepCopy()));
                return levels;
            }
            if (path.endsWith("v2/signup/idauthcheck")) {
                return idPicture(params);
            }
            if (path.endsWith("v2/signup/idnewauth")) {
                return verification(store, params, uid);
            }
        }
        return null;
    }

    // --- publishing ---

    private static JsonElement publish(JsonObject params, JsonObject user, String uid, boolean legacy, Store store,
                                       Accounts accounts) {
        String phone = text(params, "telph", "telphone");
        // Another phone than the account's own must be proved by its verification code.
        if (user != null && !phone.equals(Store.text(user.get("telephone")))) {
            String valid = accounts.currentCode(phone);
            if (valid == null || !valid.equals(Store.text(params.get("vcode")))) {
                return error("验证码错误，请重新获取");
            }
        }
        JsonObject job = own(store, params, uid);
        if (job == null) {
            JsonObject dayCount = first(store, PUBLISH_CONFIG).getAsJsonObject("publish_count_of_day");
            if (publishedToday(store, uid) >= dayCount.get("limit_count").getAsInt()) {
                // Beyond the day's free count a recruitment costs beans, and the user has none.
                return error("今日免费发布次数已用完，开工豆不足，请先充值");
            }
            long id = store.newId();
            job = new JsonObject();
            job.addProperty("id", id);
            job.addProperty("pid", id);
            job.addProperty("uid", uid);
            job.addProperty("create_time", System.currentTimeMillis() / 1000);
            job.addProperty("approval_status", 1);
            job.addProperty("is_full_tag", 1);
            job.addProperty("is_closed", 0);
            job.addProperty("stick_status", 0);
            store.collection(JOBS).add(job);
        }
        job.addProperty("telph", phone);
        put(job, "linkman_name", text(params, "linkman_name"));
        put(job, "pro_description", text(params, "pro_description"));
        put(job, "work_type", text(params, "work_type"));
        put(job, "city_code", text(params, "county_no", "address_code", "lbs_city_code"));
        put(job, "pro_address", text(params, "pro_address", "address"));
        put(job, "pro_location", text(params, "pro_location"));
        put(job, "template_type", text(params, "template_type"));
        job.addProperty("pro_title", title(store, job));
        JsonObject answer = new JsonObject();
        if (legacy) {
            answer.add("work_info", workInfo(store, job, uid));
            answer.add("replenish_pro_info", first(store, CONFIG).get("replenish_pro_info").deepCopy());
            answer.addProperty("censor_time", 0);
            return answer;
        }
        JsonObject info = new JsonObject();
        info.addProperty("id", job.get("id").getAsLong());
        for (String key : new String[]{"pro_title", "pro_description", "linkman_name"}) {
            info.add(key, job.get(key));
        }
        info.addProperty("telphone", phone);
        info.addProperty("status", 1);
        info.addProperty("approved", true);
        JsonArray types = new JsonArray();
        for (JsonObject type : workTypes(store, job)) {
            JsonObject one = new JsonObject();
            for (String key : new String[]{"id", "pid", "name", "level", "sort"}) {
                one.add(key, type.get(key));
            }
            types.add(one);
        }
        info.add("work_type", types);
        answer.add("work_info", info);
        return answer;
    }

    /** The second publish step: the pay and the pictures (kept ones and newly uploaded). */
    private static JsonElement replenish(JsonObject job, JsonObject params, Store store) {
        for (String key : new String[]{"balance_way", "money", "max_money"}) {
            put(job, key, text(params, key));
        }
        JsonArray pictures = new JsonArray();
        for (String old : text(params, "old_img").split(",")) {
            if (!old.isEmpty()) {
                pictures.add(old);
            }
        }
        for (Map.Entry<String, JsonElement> e : params.entrySet()) {
            if (e.getValue().isJsonPrimitive() && Store.text(e.getValue()).contains("/files/")) {
                pictures.add(e.getValue());
            }
        }
        job.add("new_pro_image", pictures);
        JsonObject answer = new JsonObject();
        answer.add("work_info", workInfo(store, job, Store.text(job.get("uid"))));
        return answer;
    }

    private static int publishedToday(Store store, String uid) {
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        long since = midnight.getTimeInMillis() / 1000;
        int count = 0;
        for (JsonObject job : mine(store, uid)) {
            count += job.get("create_time").getAsLong() >= since ? 1 : 0;
        }
        return count;
    }

    /** "<county>招<work types>", as the lists show a recruitment's title. */
    private static String title(Store store, JsonObject job) {
        StringBuilder names = new StringBuilder();
        for (JsonObject type : workTypes(store, job)) {
            names.append(names.length() == 0 ? "" : "、").append(Store.text(type.get("name")));
        }
        JsonObject city = place(store, Store.text(job.get("city_code")));
        String place = city == null ? "" : Store.text(city.get("city_name"));
        return names.length() == 0 ? place + "招工" : place + "招" + names;
    }

    // --- reading recruitments ---

    /** The open recruitments of all users, newest first, of the work type, city and search words asked for. */
    private static List<JsonObject> findJobs(Store store, JsonObject params) {
        String type = Store.text(params.get("work_type"));
        String cityCode = Store.text(params.get("city_code"));
        String words = Store.text(params.get("search_text")).trim();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject job : newestFirst(store.collection(JOBS))) {
            if (Store.text(job.get("is_closed")).equals("1") || !type.isEmpty() && !type.equals("0")
                    && !hasWorkType(store, job, type) || !cityCode.isEmpty() && !within(store, Store.text(job.get("city_code")), cityCode)
                    || !words.isEmpty() && !mentions(store, job, words, "pro_title", "pro_description")) {
                continue;
            }
            out.add(job);
        }
        return out;
    }

    /** Whether the record's fields or the names of its work types hold the words. */
    private static boolean mentions(Store store, JsonObject record, String words, String... fields) {
        for (String field : fields) {
            if (Store.text(record.get(field)).contains(words)) {
                return true;
            }
        }
        for (JsonObject type : workTypes(store, record)) {
            if (Store.text(type.get("name")).contains(words)) {
                return true;
            }
        }
        return false;
    }

    /** Other users' open recruitments that share a work type with the one shown. */
    private static List<JsonObject> recommended(Store store, String pid, String uid) {
        JsonObject shown = job(store, pid);
        List<JsonObject> out = new ArrayList<>();
        if (shown == null) {
            return out;
        }
        for (JsonObject job : findJobs(store, new JsonObject())) {
            if (job == shown || uid.equals(Store.text(job.get("uid")))) {
                continue;
            }
            for (String type : Store.text(shown.get("work_type")).split(",")) {
                if (hasWorkType(store, job, type)) {
                    out.add(job);
                    break;
                }
            }
        }
        return out;
    }

    /** The find-work detail: {project, publish_user, my_info}. */
    private static JsonObject detail(Store store, JsonObject job, String uid) {
        JsonObject answer = new JsonObject();
        answer.add("project", workInfo(store, job, uid));
        JsonObject publisher = userInfo(store, job, uid);
        publisher.addProperty("linkman_name", Store.text(job.get("linkman_name")));
        publisher.add("linkman_phone", publisher.get("telephone"));
        answer.add("publish_user", publisher);
        JsonObject mine = new JsonObject();
        mine.addProperty("uid", uid);
        mine.addProperty("is_keep", collected(store, job, uid) ? 1 : 0);
        JsonObject calls = new JsonObject();
        calls.addProperty("is_contact", contacted(store, job, uid) ? 1 : 0);
        mine.add("call_phone_num", calls);
        mine.addProperty("is_report", 0);
        mine.addProperty("is_evaluate", 0);
        answer.add("my_info", mine);
        return answer;
    }

    /** The new flow's detail: {project, publish_user, my_info, config}. */
    private static JsonObject recruitmentDetail(Store store, JsonObject job) {
        JsonObject project = new JsonObject();
        project.addProperty("pid", job.get("id").getAsLong());
        for (String key : new String[]{"pro_title", "pro_description", "pro_address", "create_time", "is_full_tag",
                "stick_status"}) {
            project.add(key, job.get(key));
        }
        project.add("status", job.get("approval_status"));
        project.addProperty("is_expired", 0);
        project.add("is_close", job.get("is_closed"));
        project.add("city", cityInfo(store, Store.text(job.get("city_code"))));
        JsonArray location = location(job);
        if (location != null) {
            project.add("pro_location", location);
        }
        JsonArray types = new JsonArray();
        JsonArray tags = new JsonArray();
        for (JsonObject type : workTypes(store, job)) {
            JsonObject one = new JsonObject();
            one.add("code", type.get("id"));
            one.add("name", type.get("name"));
            one.add("level", type.get("level"));
            one.add("pid", type.get("pid"));
            types.add(one);
            JsonObject tag = new JsonObject();
            tag.add("id", type.get("id"));
            tag.add("name", type.get("name"));
            tag.add("level", type.get("level"));
            tags.add(tag);
        }
        project.add("work_types", types);
        project.add("tags", tags);
        JsonObject publisher = new JsonObject();
        JsonObject poster = user(store, Store.text(job.get("uid")));
        publisher.addProperty("head_pic", poster == null ? "" : Store.text(poster.get("head_pic")));
        publisher.addProperty("show_name", Store.text(job.get("linkman_name")));
        publisher.addProperty("is_verified", poster != null && Store.text(poster.get("verified")).equals("1") ? 0 : 1);
        JsonArray phones = new JsonArray();
        phones.add(Store.text(job.get("telph")));
        publisher.add("call_phones", phones);
        JsonObject answer = new JsonObject();
        answer.add("project", project);
        answer.add("publish_user", publisher);
        answer.add("my_info", new JsonObject());
        return answer;
    }

    /** A row of my recruitments (new flow). */
    private static JsonObject selfListItem(Store store, JsonObject job) {
        JsonObject item = new JsonObject();
        item.add("approval_status", job.get("approval_status"));
        item.addProperty("pid", job.get("id").getAsLong());
        item.add("pro_title", job.get("pro_title"));
        item.add("pro_description", job.get("pro_description"));
        item.add("operate_stick_status", job.get("stick_status"));
        item.addProperty("is_full", Store.text(job.get("is_full_tag")).equals("0"));
        item.addProperty("is_expired", false);
        item.add("city_code", job.get("city_code"));
        JsonObject city = place(store, Store.text(job.get("city_code")));
        item.addProperty("city_short_name", city == null ? "" : Store.text(city.get("city_name")));
        return item;
    }

    /** The recruitment as the legacy screens read it (WorkInfo), seen by the user uid. */
    private static JsonObject workInfo(Store store, JsonObject job, String uid) {
        JsonObject info = new JsonObject();
        for (String key : new String[]{"pid", "pro_title", "pro_description", "pro_address", "create_time",
                "is_full_tag", "is_closed", "approval_status", "money", "max_money", "template_type", "city_code"}) {
            if (job.has(key)) {
                info.add(key, job.get(key));
            }
        }
        List<JsonObject> types = workTypes(store, job);
        info.addProperty("work_type", types.isEmpty() ? "" : Store.text(types.get(0).get("id")));
        info.addProperty("work_type_name", types.isEmpty() ? "" : Store.text(types.get(0).get("name")));
        JsonObject city = place(store, Store.text(job.get("city_code")));
        info.addProperty("city_code_name", city == null ? "" : Store.text(city.get("city_name")));
        info.add("city", cityInfo(store, Store.text(job.get("city_code"))));
        JsonArray location = location(job);
        if (location != null) {
            info.add("pro_location", location);
        }
        info.addProperty("balance_way", "m".equals(Store.text(job.get("balance_way"))) ? "月" : "天");
        info.addProperty("money_unit", "元");
        info.add("new_pro_image", job.has("new_pro_image") ? job.get("new_pro_image") : new JsonArray());
        info.addProperty("create_time_txt", time(job, "MM-dd HH:mm"));
        info.addProperty("create_time_nb", time(job, "yyyy-MM-dd HH:mm"));
        info.addProperty("is_expired", 0);
        // 1 recruiting, 2 filled (as the legacy list reads it).
        info.addProperty("notice_flag", Store.text(job.get("is_full_tag")).equals("0") ? 2 : 1);
        info.addProperty("is_collect", collected(store, job, uid) ? 1 : 0);
        info.addProperty("is_contact", contacted(store, job, uid) ? 1 : 0);
        info.addProperty("is_evaluate", 0);
        // No evaluations are kept here, so the poster's score is 0 and the lists hide it.
        info.addProperty("approval_integral", 0);
        info.addProperty("is_show_integral", 0);
        JsonObject stick = new JsonObject();
        stick.add("stick_status", job.get("stick_status"));
        stick.addProperty("stick_time", "");
        info.add("stick_info", stick);
        // What sharing the post sends (the collections' call reads it): its title and text.
        JsonObject share = new JsonObject();
        share.add("title", job.get("pro_title"));
        share.add("describe", job.get("pro_description"));
        for (String key : new String[]{"url", "imgUrl", "appId", "path"}) {
            share.addProperty(key, "");
        }
        info.add("share", share);
        return info;
    }

    /**
     * The poster as the lists show them: the phone masked unless the viewer posted the
     * recruitment or has contacted its poster.
     */
    private static JsonObject userInfo(Store store, JsonObject job, String viewer) {
        JsonObject poster = user(store, Store.text(job.get("uid")));
        JsonObject info = new JsonObject();
        info.addProperty("uid", Store.text(job.get("uid")));
        info.addProperty("real_name", Store.text(job.get("linkman_name")));
        info.addProperty("head_pic", poster == null ? "" : Store.text(poster.get("head_pic")));
        int verified = poster != null && Store.text(poster.get("verified")).equals("1") ? 1 : 0;
        info.addProperty("verified", verified);
        info.addProperty("is_verified", verified);
        info.addProperty("is_login_user", 1);
        String phone = Store.text(job.get("telph"));
        boolean open = viewer.equals(Store.text(job.get("uid"))) || contacted(store, job, viewer);
        info.addProperty("telephone", open || phone.length() < 11 ? phone : phone.substring(0, 3) + "****" + phone.substring(7));
        return info;
    }

    private static JsonObject row(Store store, JsonObject job, String uid) {
        JsonObject row = new JsonObject();
        row.add("work_info", workInfo(store, job, uid));
        row.add("user_info", userInfo(store, job, uid));
        return row;
    }

    private static JsonArray rows(Store store, List<JsonObject> jobs, String uid) {
        JsonArray rows = new JsonArray();
        for (JsonObject job : jobs) {
            rows.add(row(store, job, uid));
        }
        return rows;
    }

    // --- collections and contacts ---

    private static JsonElement collect(Store store, JsonObject params, String uid) {
        String status = Store.text(params.get("status"));
        String pid = Store.text(params.get("object_id"));
        List<JsonObject> records = store.collection(COLLECTS);
        // 0 cancels one collection, -1 clears them all.
        records.removeIf(r -> uid.equals(Store.text(r.get("uid"))) && (status.equals("-1") || pid.equals(Store.text(r.get("object_id")))));
        if (status.equals("1")) {
            if (job(store, pid) == null) {
                return notFound();
            }
            JsonObject record = new JsonObject();
            record.addProperty("id", store.newId());
            record.addProperty("uid", uid);
            record.addProperty("object_id", pid);
            record.addProperty("list_type", 2);
            record.addProperty("create_time", System.currentTimeMillis() / 1000);
            records.add(record);
        }
        return new JsonArray();
    }

    /**
     * Calling a recruitment's poster: a number not yet unlocked (neither the caller's own post nor
     * one called before) costs beans, which nobody has here, so it is answered as the app reads a
     * call to pay for (status 1, no membership, no number) and nothing is recorded. An unlocked
     * number is handed over and the contact recorded (once), so it shows in the contact records.
     */
    private static JsonObject contact(Store store, JsonObject job, String uid) {
        boolean before = contacted(store, job, uid);
        if (!before && !uid.equals(Store.text(job.get("uid")))) {
            JsonObject membership = new JsonObject();
            membership.addProperty("membership_exist", 0);
            membership.addProperty("is_membership", 0);
            JsonObject answer = new JsonObject();
            answer.addProperty("status", 1);
            answer.add("membership", membership);
            answer.addProperty("is_contact", 0);
            return answer;
        }
        JsonObject record = null;
        for (JsonObject r : byUser(store, CONTACTS, uid)) {
            if (Store.text(job.get("id")).equals(Store.text(r.get("pid")))) {
                record = r;
            }
        }
        if (record == null) {
            record = new JsonObject();
            record.addProperty("id", store.newId());
            record.addProperty("uid", uid);
            record.addProperty("pid", Store.text(job.get("id")));
            store.collection(CONTACTS).add(record);
        }
        record.addProperty("create_time", System.currentTimeMillis() / 1000);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 0);
        answer.addProperty("telephone", Store.text(job.get("telph")));
        answer.addProperty("is_contact", before ? 1 : 0);
        answer.addProperty("is_evaluate", 0);
        answer.addProperty("popup_status", 0);
        answer.addProperty("last_contact_time_text", "刚刚联系过");
        return answer;
    }

    /**
     * Who called the user's recruitments, newest first, once each: the caller, the work types
     * of the recruitment called about, and when.
     */
    private static JsonArray callers(Store store, String uid) {
        JsonArray rows = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject record : newestFirst(store.collection(CONTACTS))) {
            JsonObject job = job(store, Store.text(record.get("pid")));
            String caller = Store.text(record.get("uid"));
            if (job == null || !uid.equals(Store.text(job.get("uid"))) || seen.contains(caller)) {
                continue;
            }
            seen.add(caller);
            JsonObject user = user(store, caller);
            JsonObject info = new JsonObject();
            info.addProperty("uid", caller);
            String name = user == null ? "" : Store.text(user.get("real_name"));
            info.addProperty("real_name", name.isEmpty() && user != null ? Store.text(user.get("telephone")) : name);
            info.addProperty("head_pic", user == null ? "" : Store.text(user.get("head_pic")));
            JsonArray types = new JsonArray();
            for (JsonObject type : workTypes(store, job)) {
                JsonObject one = new JsonObject();
                one.add("name", type.get("name"));
                types.add(one);
            }
            JsonObject row = new JsonObject();
            row.addProperty("uid", caller);
            row.addProperty("role_type", 1);
            row.add("user_info", info);
            row.add("work_info", types);
            row.addProperty("last_contact_time", time(record, "yyyy-MM-dd HH:mm"));
            rows.add(row);
        }
        return rows;
    }

    private static boolean collected(Store store, JsonObject job, String uid) {
        for (JsonObject r : byUser(store, COLLECTS, uid)) {
            if (Store.text(job.get("id")).equals(Store.text(r.get("object_id")))) {
                return true;
            }
        }
        return false;
    }

    private static boolean contacted(Store store, JsonObject job, String uid) {
        for (JsonObject r : byUser(store, CONTACTS, uid)) {
            if (Store.text(job.get("id")).equals(Store.text(r.get("pid")))) {
                return true;
            }
        }
        return false;
    }

    // --- find-work cards ---

    private static JsonObject card(Store store, String uid) {
        List<JsonObject> cards = byUser(store, CARDS, uid);
        return uid.isEmpty() || cards.isEmpty() ? null : cards.get(0);
    }

    /** The user's find-work card, made on the first publish and replaced by later ones. */
    private static JsonObject saveCard(Store store, JsonObject params, String uid) {
        JsonObject card = card(store, uid);
        if (card == null) {
            card = new JsonObject();
            card.addProperty("id", store.newId());
            card.addProperty("uid", uid);
            card.addProperty("create_time", System.currentTimeMillis() / 1000);
            card.addProperty("work_status", 0);
            store.collection(CARDS).add(card);
        }
        for (String key : new String[]{"role", "real_name", "work_type", "expect_addr", "introduce", "work_level",
                "scale", "commando_person"}) {
            put(card, key, text(params, key));
        }
        return new JsonObject();
    }

    private static List<JsonObject> cityList(Store store, JsonObject card) {
        return named(store, "city", "city_code", Store.text(card.get("expect_addr")));
    }

    /** The card's places, each {codeKey: its code, nameKey: its name}. */
    private static JsonArray places(Store store, JsonObject card, String codeKey, String nameKey) {
        JsonArray places = new JsonArray();
        for (JsonObject city : cityList(store, card)) {
            JsonObject place = new JsonObject();
            place.add(codeKey, city.get("city_code"));
            place.add(nameKey, city.get("city_name"));
            places.add(place);
        }
        return places;
    }

    private static JsonObject level(Store store, JsonObject card) {
        JsonObject level = find(store, LEVELS, "code", Store.text(card.get("work_level")));
        return level == null ? null : level.deepCopy();
    }

    /** {code, name} of each of the card's work types (for the legacy beans). */
    private static JsonArray codeNames(Store store, JsonObject card) {
        JsonArray types = new JsonArray();
        for (JsonObject type : workTypes(store, card)) {
            JsonObject one = new JsonObject();
            one.add("code", type.get("id"));
            one.add("class_id", type.get("id"));
            one.add("name", type.get("name"));
            types.add(one);
        }
        return types;
    }

    /** The card as the publish screens read it back (WorkUserInfo). */
    private static JsonObject workerInfo(Store store, JsonObject card) {
        JsonObject info = new JsonObject();
        info.add("uid", card.get("uid"));
        info.add("real_name", card.get("real_name"));
        info.add("introduce", card.get("introduce"));
        info.addProperty("role_type", intOf(card, "role"));
        info.add("work_type", codeNames(store, card));
        info.add("expect_addr", places(store, card, "city_code", "city_name"));
        JsonObject level = level(store, card);
        if (level != null) {
            info.add("work_level", level);
        }
        info.addProperty("scale", intOf(card, "scale"));
        info.addProperty("commando_person", intOf(card, "commando_person"));
        return info;
    }

    /** The find-work card screen's answer: whether a card is published, and its content. */
    private static JsonObject myCard(Store store, JsonObject card) {
        JsonObject answer = new JsonObject();
        answer.addProperty("is_publish_work_tag", card == null ? 0 : 1);
        if (card == null) {
            return answer;
        }
        JsonObject user = user(store, Store.text(card.get("uid")));
        answer.add("real_name", card.get("real_name"));
        answer.addProperty("head_pic", user == null ? "" : Store.text(user.get("head_pic")));
        answer.add("introduce", card.get("introduce"));
        answer.add("work_status", card.get("work_status"));
        answer.addProperty("role_type", intOf(card, "role"));
        answer.addProperty("idverified", user != null && Store.text(user.get("verified")).equals("1") ? 1 : 0);
        answer.add("expect_addr", places(store, card, "code", "name"));
        JsonObject worker = new JsonObject();
        worker.add("worktype", codeNames(store, card));
        JsonObject level = level(store, card);
        if (level != null) {
            worker.add("worklevel", level);
        }
        answer.add("worker_info", worker);
        JsonObject foreman = new JsonObject();
        foreman.addProperty("scale", intOf(card, "scale"));
        foreman.add("worktype", codeNames(store, card));
        answer.add("foreman_info", foreman);
        return answer;
    }

    /** Other users' cards of workers looking for work, of the work type, role (work_user_type), city and search words asked for, newest first. */
    private static JsonArray workers(Store store, JsonObject params, String uid) {
        String type = Store.text(params.get("work_type"));
        int role = intOf(params, "work_user_type");
        String cityCode = Store.text(params.get("city_code"));
        String words = Store.text(params.get("search_text")).trim();
        JsonArray rows = new JsonArray();
        for (JsonObject card : newestFirst(store.collection(CARDS))) {
            boolean inCity = cityCode.isEmpty();
            for (JsonObject city : cityList(store, card)) {
                inCity |= within(store, Store.text(city.get("city_code")), cityCode);
            }
            if (uid.equals(Store.text(card.get("uid"))) || !Store.text(card.get("work_status")).equals("0") || !inCity
                    || !type.isEmpty() && !type.equals("0") && !hasWorkType(store, card, type)
                    || role != 0 && role != intOf(card, "role")
                    || !words.isEmpty() && !mentions(store, card, words, "real_name", "introduce")) {
                continue;
            }
            JsonObject info = new JsonObject();
            info.add("uid", card.get("uid"));
            info.add("real_name", card.get("real_name"));
            info.add("introduce", card.get("introduce"));
            info.addProperty("work_status", "正在找工作");
            StringBuilder places = new StringBuilder();
            JsonArray placeNames = new JsonArray();
            for (JsonObject city : cityList(store, card)) {
                places.append(places.length() == 0 ? "" : "|").append(Store.text(city.get("city_name")));
                placeNames.add(city.get("city_name"));
            }
            info.addProperty("expect_addr_str", places.toString());
            info.add("expect_addr_arr", placeNames);
            JsonObject level = level(store, card);
            if (level != null) {
                info.add("work_level_new", level);
            }
            info.addProperty("scale", intOf(card, "scale"));
            info.addProperty("commando_person", intOf(card, "commando_person"));
            JsonObject row = new JsonObject();
            row.add("user_info", info);
            row.addProperty("role_type", intOf(card, "role"));
            row.add("work_info", codeNames(store, card));
            rows.add(row);
        }
        return rows;
    }

    /**
     * The words a find-work text is read by: each last-level work type and each city or county
     * (type 1), with the names that name it.
     */
    private static JsonObject keywords(Store store) {
        JsonArray types = new JsonArray();
        for (JsonObject type : store.collection(WORK_TYPES)) {
            if (type.get("level").getAsInt() == 3) {
                types.add(keyword(Store.text(type.get("id")), Store.text(type.get("name")), 2));
            }
        }
        JsonArray cities = new JsonArray();
        for (JsonObject city : store.collection("city")) {
            if (city.get("city_level").getAsInt() > 1) {
                cities.add(keyword(Store.text(city.get("city_code")), Store.text(city.get("city_name")), 1));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("work_type", types);
        answer.add("city", cities);
        return answer;
    }

    private static JsonObject keyword(String code, String name, int type) {
        JsonObject word = new JsonObject();
        word.addProperty("code", code);
        word.addProperty("name", name);
        word.addProperty("type", type);
        JsonArray words = new JsonArray();
        words.add(name);
        word.add("list", words);
        return word;
    }

    // --- work types ---

    private static List<JsonObject> workTypes(Store store, JsonObject job) {
        return named(store, WORK_TYPES, "id", Store.text(job.get("work_type")));
    }

    private static JsonObject workType(Store store, String id) {
        return find(store, WORK_TYPES, "id", id);
    }

    /** Whether one of the job's work types is the type asked for or lies under it. */
    private static boolean hasWorkType(Store store, JsonObject job, String asked) {
        for (JsonObject type : workTypes(store, job)) {
            for (JsonObject t = type; t != null; t = workType(store, Store.text(t.get("pid")))) {
                if (asked.equals(Store.text(t.get("id")))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The legacy pickers' tree: {id, class_id, code, name, list}. */
    private static JsonArray workTypeTree(Store store, String pid) {
        JsonArray level = new JsonArray();
        for (JsonObject type : store.collection(WORK_TYPES)) {
            if (pid.equals(Store.text(type.get("pid")))) {
                JsonObject node = new JsonObject();
                node.add("id", type.get("id"));
                node.add("class_id", type.get("id"));
                node.add("code", type.get("id"));
                node.add("name", type.get("name"));
                node.add("list", workTypeTree(store, Store.text(type.get("id"))));
                level.add(node);
            }
        }
        return level;
    }

    /** The new selector's structure: the types, their parent-child relations, the hot ones. */
    private static JsonObject workTypesRaw(Store store) {
        JsonArray types = new JsonArray();
        JsonArray relations = new JsonArray();
        JsonArray hot = new JsonArray();
        for (JsonObject type : store.collection(WORK_TYPES)) {
            types.add(type.deepCopy());
            if (!Store.text(type.get("pid")).equals("0")) {
                JsonObject relation = new JsonObject();
                relation.add("pid", type.get("pid"));
                relation.add("id", type.get("id"));
                relations.add(relation);
            }
            if (Store.text(type.get("hot")).equals("1")) {
                hot.add(type.deepCopy());
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("worktypes", types);
        answer.add("display_relations", relations);
        answer.add("hot", hot);
        return answer;
    }

    /** The last-level work types whose name holds the keyword. */
    private static JsonObject trendWords(Store store, JsonObject params) {
        String keyword = Store.text(params.get("keyword"));
        JsonArray list = new JsonArray();
        for (JsonObject type : store.collection(WORK_TYPES)) {
            if (type.get("level").getAsInt() == 3 && !keyword.isEmpty() && Store.text(type.get("name")).contains(keyword)) {
                JsonObject one = new JsonObject();
                one.add("id", type.get("id"));
                one.add("name", type.get("name"));
                one.add("work_type", type.deepCopy());
                list.add(one);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        answer.addProperty("page", 1);
        answer.addProperty("total_count", list.size());
        answer.addProperty("total_page", 1);
        answer.addProperty("next_page", false);
        answer.addProperty("prev_page", false);
        return answer;
    }

    // --- beans ---

    /** Put on top (no stick_type, job, worker) and precise recruitment are priced here. */
    private static boolean isBeanPricedHere(JsonObject params) {
        String type = Store.text(params.get("stick_type"));
        return type.isEmpty() || type.equals("job") || type.equals("worker") || type.equals("accurate_job");
    }

    /**
     * The settings, the user's beans (none: nobody here can buy any) and the price of what is
     * asked: a day's weight of each chosen city or province times the basic beans, times the days.
     */
    private static JsonObject stickBeans(Store store, JsonObject params) {
        JsonObject config = first(store, CONFIG);
        JsonObject answer = new JsonObject();
        answer.add("stick_config", config.get("stick_config").deepCopy());
        answer.add("membership_stick_config", config.get("membership_stick_config").deepCopy());
        answer.addProperty("have_num", 0);
        answer.addProperty("is_membership", 0);
        answer.addProperty("flow_id", 1);
        answer.addProperty("is_allow_publish_accurate_job", 0);
        int consume;
        if (Store.text(params.get("stick_type")).equals("accurate_job")) {
            consume = config.get("accurate_job_beans").getAsInt();
        } else {
            JsonObject stick = config.getAsJsonObject("stick_config");
            JsonObject weight = stick.getAsJsonObject("weight");
            int days = Math.max(1, intOf(params, "day"));
            consume = 0;
            for (String code : Store.text(params.get("city_code")).split(",")) {
                JsonObject city = city(store, code.trim());
                if (code.trim().equals("-1") || "1".equals(Store.text(params.get("is_all")))) {
                    consume += weight.get("all").getAsInt();
                } else if (city != null) {
                    consume += weight.get(Store.text(city.get("city_level")).equals("1") ? "province" : "city").getAsInt();
                }
            }
            consume *= stick.get("basic_beans").getAsInt() * days;
        }
        answer.addProperty("consume_num", consume);
        return answer;
    }

    // --- real-name authentication ---

    /** An ID picture: kept (the upload) and answered by its path; the stand-in reads no text. */
    private static JsonObject idPicture(JsonObject params) {
        String url = Store.text(params.get("img"));
        JsonObject answer = new JsonObject();
        answer.addProperty("msg_src", url.substring(url.indexOf("/files/") + 1));
        answer.addProperty("read_name", "");
        answer.addProperty("id_number", "");
        return answer;
    }

    /**
     * The verification is stored for the face check, which here never passes: it stays being
     * checked (status 1).
     */
    private static JsonObject verification(Store store, JsonObject params, String uid) {
        JsonObject record = Store.fields(params);
        record.addProperty("id", store.newId());
        record.addProperty("uid", uid);
        record.addProperty("status", 1);
        record.addProperty("create_time", System.currentTimeMillis() / 1000);
        store.collection(AUTHS).add(record);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 1);
        return answer;
    }

    // --- helpers ---

    private static JsonObject job(Store store, String id) {
        return find(store, JOBS, "id", id);
    }

    /** The record of the collection whose field holds the value, or null. */
    private static JsonObject find(Store store, String collection, String field, String value) {
        for (JsonObject r : store.collection(collection)) {
            if (!value.isEmpty() && value.equals(Store.text(r.get(field)))) {
                return r;
            }
        }
        return null;
    }

    /** The records of the collection that the comma-separated values name by the field, in their order. */
    private static List<JsonObject> named(Store store, String collection, String field, String values) {
        List<JsonObject> out = new ArrayList<>();
        for (String value : values.split(",")) {
            JsonObject r = find(store, collection, field, value.trim());
            if (r != null) {
                out.add(r);
            }
        }
        return out;
    }

    /** The user's own recruitment that the pid (or id) names, or null. */
    private static JsonObject own(Store store, JsonObject params, String uid) {
        JsonObject job = job(store, text(params, "pid", "id"));
        return job != null && uid.equals(Store.text(job.get("uid"))) ? job : null;
    }

    private static List<JsonObject> mine(Store store, String uid) {
        return newestFirst(byUser(store, JOBS, uid));
    }

    private static List<JsonObject> byUser(Store store, String collection, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : store.collection(collection)) {
            if (uid.equals(Store.text(r.get("uid")))) {
                out.add(r);
            }
        }
        return out;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> records) {
        List<JsonObject> out = new ArrayList<>(records);
        out.sort(java.util.Comparator.comparingLong((JsonObject r) -> r.get("create_time").getAsLong())
                .thenComparingLong(r -> r.get("id").getAsLong()).reversed());
        return out;
    }

    private static JsonObject user(Store store, String uid) {
        return find(store, Accounts.USERS, "uid", uid);
    }

    static JsonObject city(Store store, String code) {
        return find(store, "city", "city_code", code);
    }

    /** Whether the place is the city asked for or lies in it. */
    private static boolean within(Store store, String place, String code) {
        for (JsonObject c = place(store, place); c != null; c = city(store, Store.text(c.get("parent_id")))) {
            if (code.equals(Store.text(c.get("city_code")))) {
                return true;
            }
        }
        return false;
    }

    /** The place of the code, or for a county the table lacks the city it belongs to (its code's first four digits). */
    private static JsonObject place(Store store, String code) {
        JsonObject city = city(store, code);
        return city != null || code.length() != 6 ? city : city(store, code.substring(0, 4) + "00");
    }

    /** The place as the detail reads it: province, city and county, each name and number. */
    private static JsonObject cityInfo(Store store, String code) {
        JsonObject info = new JsonObject();
        String[] levels = {"province", "city", "county"};
        for (JsonObject c = place(store, code); c != null; c = city(store, Store.text(c.get("parent_id")))) {
            String level = levels[Math.min(2, Math.max(0, c.get("city_level").getAsInt() - 1))];
            info.addProperty(level + "_name", Store.text(c.get("city_name")));
            info.addProperty(level + "_no", Store.text(c.get("city_code")));
            if (!info.has("city_code")) {
                info.addProperty("city_code", Store.text(c.get("city_code")));
            }
        }
        if (info.has("city_name") && !info.has("city_no")) {
            info.addProperty("city_no", Store.text(info.get("city_code")));
        }
        return info;
    }

    /** "lng,lat" as [lng, lat], or null. */
    private static JsonArray location(JsonObject job) {
        String[] parts = Store.text(job.get("pro_location")).split(",");
        if (parts.length != 2) {
            return null;
        }
        JsonArray location = new JsonArray();
        try {
            location.add(Double.parseDouble(parts[0].trim()));
            location.add(Double.parseDouble(parts[1].trim()));
        } catch (NumberFormatException notNumbers) {
            return null;
        }
        return location;
    }

    private static JsonObject page(JsonArray all, JsonObject params) {
        int page = Math.max(1, intOf(params, "pg"));
        int size = intOf(params, "pagesize");
        JsonArray shown = new JsonArray();
        for (int i = size > 0 ? (page - 1) * size : 0; i < all.size() && (size <= 0 || i < page * size); i++) {
            shown.add(all.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.add("list", shown);
        answer.addProperty("total", all.size());
        answer.addProperty("page", page);
        return answer;
    }

    private static JsonObject first(Store store, String collection) {
        List<JsonObject> records = store.collection(collection);
        return records.isEmpty() ? new JsonObject() : records.get(0);
    }

    private static String time(JsonObject record, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(record.get("create_time").getAsLong() * 1000));
    }

    private static int intOf(JsonObject params, String key) {
        try {
            return Integer.parseInt(Store.text(params.get(key)).trim());
        } catch (NumberFormatException none) {
            return 0;
        }
    }

    /** The first of the parameters that is given, or "". */
    private static String text(JsonObject params, String... keys) {
        for (String key : keys) {
            String value = Store.text(params.get(key));
            if (!value.isEmpty()) {
                return value;
            }
        }
        return "";
    }

    private static void put(JsonObject record, String key, String value) {
        if (!value.isEmpty()) {
            record.addProperty(key, value);
        }
    }

    private static JsonObject notFound() {
        return error("该招工信息不存在或已删除");
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", 1);
        error.addProperty("__error", message);
        return error;
    }
}
