// Part of the replacement server (see ReplacementServer): the chat and contacts area. A user's
// conversations are the companies and projects they created or were added to; friends between two
// users, the requests that lead to them, the remark names one user gives another and each user's
// blacklist give the profiles and friend lists.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The signed-in user's conversations and their relations to another user named by "uid":
 * <ul>
 * <li>chat/get-chat-list: the companies and projects the user created or is a member of and the
 * users they have one-to-one messages with, each with its last message and unread count
 * ({@link ChatMessages#summarize}), the work box ({@link WorkMessages#box}) and the new-friend
 * box ({@link #newFriendBox});</li>
 * <li>service/office/enterprise/{eid}/projects: the company's projects (id, name, number of
 * members), for the project colleagues list;</li>
 * <li>chat/add-friends: a request (uid_from to uid_to with its text), waiting (status 1) until the
 * other agrees, handed on to the other over the chat connection ({@link #undeliveredRequests});
 * chat/get-friends-confidition answers status 1 while a request may be sent;</li>
 * <li>chat/agree-friends: the request to the signed-in user is agreed (status 2) and the two are
 * friends; group/del-friend unlinks them;</li>
 * <li>chat/get-friends-list: the friends, each with the details of their user and the remark name
 * the signed-in user gave them;</li>
 * <li>user/modify-comment-name: the remark name, read back by chat/get-chat-member-info, which
 * answers the user with the signed-in user's relation to them;</li>
 * <li>group/add-black-list, group/rm-black-list, group/is-black-list (whether the other user
 * blacklisted the signed-in one);</li>
 * <li>chat/get-lookup-member: the user with the phone number;</li>
 * <li>group/get-members-list: the creator of the company or project (group_id, class_type) and
 * the members added to it (group/add-members), each as the user with that uid or phone
 * (is_active 1), else as added (is_active 0);</li>
 * <li>group/create-chat: a group chat (class_type groupChat) of the signed-in user and the posted
 * uids, named after its members; group/get-group-info answers one with its members, group/group-modify
 * pins (is_stick) or renames it;</li>
 * <li>sys/upload-address-book: of the posted contacts (telephone, name), those whose phone is a
 * user's, with that user and whether they are friends.</li>
 * </ul>
 */
final class ChatRecords implements Rules {

    private static final String REQUESTS = "friend-request";
    private static final String FRIENDS = "friend";
    private static final String REMARKS = "comment-name";
    private static final String BLACKLIST = "black-list";
    static final String GROUP_CHATS = "group-chat";
    private static final java.util.regex.Pattern PROJECTS = java.util.regex.Pattern.compile("service/office/enterprise/(\\d+)/projects");

    @Override
    public JsonElement answer(String method, String path, PathRoute route, JsonObject params, JsonObject user,
                              Store store, Accounts accounts) {
        if (user == null) {
            return null;
        }
        String me = Store.text(user.get("uid"));
        java.util.regex.Matcher enterprise = PROJECTS.matcher(path);
        String other = Store.text(params.get("uid"));
        synchronized (store) {
            if (enterprise.matches()) {
                JsonArray projects = new JsonArray();
                String keyword = Store.text(params.get("keyword"));
                for (JsonObject team : store.collection("team")) {
                    String name = Store.text(team.get("group_name"));
                    if (enterprise.group(1).equals(Store.text(team.get("belong_company_id"))) && name.contains(keyword)) {
                        JsonObject project = new JsonObject();
                        project.add("id", team.get("id"));
                        project.addProperty("name", name);
                        int members = 0;
                        for (JsonObject m : store.collection("enterprise/project/member")) {
                            members += Store.text(m.get("project_id")).equals(Store.text(team.get("id"))) ? 1 : 0;
                        }
                        project.addProperty("project_member_num", members);
                        projects.add(project);
                    }
                }
                JsonObject page = new JsonObject();
                page.add("list", projects);
                return page;
            }
            switch (path) {
                case "chat/get-chat-list":
                    JsonArray conversations = new JsonArray();
                    for (String name : new String[]{"company", "team", GROUP_CHATS}) {
                        for (JsonObject r : store.collection(name)) {
                            if (me.equals(Store.text(r.get("creater_uid"))) || isMember(store, r, user)) {
                                conversations.add(r.deepCopy());
                            }
                        }
                    }
                    for (String uid : ChatMessages.singleChats(store, me)) {
                        JsonObject single = profile(store, me, uid);
                        single.addProperty("group_id", uid);
                        single.addProperty("class_type", ChatMessages.SINGLE_CHAT);
                        single.add("group_name", single.get("chat_name"));
                        conversations.add(single);
                    }
                    for (JsonElement conversation : conversations) {
                        ChatMessages.summarize(store, me, conversation.getAsJsonObject());
                    }
                    if (params.has("group_id")) { // one conversation (a row refreshed or pulled), as the callers read it
                        JsonArray one = new JsonArray();
                        for (JsonElement c : conversations) {
                            if (Store.text(params.get("group_id")).equals(Store.text(c.getAsJsonObject().get("group_id")))
                                    && Store.text(params.get("class_type")).equals(Store.text(c.getAsJsonObject().get("class_type")))) {
                                one.add(c);
                            }
                        }
                        conversations = one;
                    }
                    JsonObject work = WorkMessages.box(store, me);
                    if (work != null) {
                        conversations.add(work);
                    }
                    JsonObject newFriends = newFriendBox(store, me);
                    if (newFriends != null) {
                        conversations.add(newFriends);
                    }
                    JsonObject page = new JsonObject();
                    page.add("list", conversations);
                    return page;
                case "chat/get-friends-confidition":
                    JsonObject condition = new JsonObject();
                    condition.addProperty("status", !other.isEmpty() && !other.equals(me) && find(store, FRIENDS, me, other) == null
                            && find(store, BLACKLIST, other, me) == null ? 1 : 0);
                    return condition;
                case "chat/add-friends":
                    JsonObject request = link(store, REQUESTS, me, other);
                    request.add("msg_text", params.get("msg_text"));
                    request.addProperty("status", 1);
                    request.addProperty("send_time", System.currentTimeMillis() / 1000);
                    request.remove("delivered");
                    return profile(store, me, other);
                case "chat/agree-friends":
                    JsonObject asked = find(store, REQUESTS, other, me);
                    if (asked == null) {
                        return ReplacementServer.error(1, "没有该好友申请");
                    }
                    asked.addProperty("status", 2);
                    link(store, FRIENDS, other, me);
                    return new JsonObject();
                case "group/del-friend":
                    unlink(store, FRIENDS, me, other);
                    return new JsonArray();
                case "chat/get-friends-list":
                    JsonArray friends = new JsonArray();
                    for (JsonObject pair : store.collection(FRIENDS)) {
                        String uidFrom = Store.text(pair.get("uid_from"));
                        String uidTo = Store.text(pair.get("uid_to"));
                        if (me.equals(uidFrom) || me.equals(uidTo)) {
                            JsonObject friend = profile(store, me, me.equals(uidFrom) ? uidTo : uidFrom);
                            friend.add("commentName", friend.get("comment_name"));
                            friends.add(friend);
                        }
                    }
                    return friends;
                case "user/modify-comment-name":
                    link(store, REMARKS, me, other).add("comment_name", params.get("comment_name"));
                    return profile(store, me, other);
                case "chat/get-chat-member-info":
                    return profile(store, me, other.isEmpty() ? me : other);
                case "group/add-black-list":
                    link(store, BLACKLIST, me, other);
                    return new JsonArray();
                case "group/rm-black-list":
                    unlink(store, BLACKLIST, me, other);
                    return new JsonArray();
                case "group/is-black-list":
                    JsonObject black = new JsonObject();
                    black.addProperty("is_black", find(store, BLACKLIST, other, me) == null ? 0 : 1);
                    return black;
                case "group/get-members-list":
                    JsonArray members = new JsonArray();
                    java.util.Set<String> listed = new java.util.HashSet<>();
                    for (String name : new String[]{"company", "team", GROUP_CHATS}) {
                        for (JsonObject group : store.collection(name)) {
                            if (Store.text(params.get("group_id")).equals(Store.text(group.get("group_id")))
                                    && Store.text(params.get("class_type")).equals(Store.text(group.get("class_type")))) {
                                JsonObject creator = profile(store, me, Store.text(group.get("creater_uid")));
                                creator.addProperty("is_creater", 1);
                                creator.addProperty("is_active", 1);
                                listed.add(Store.text(creator.get("telephone")));
                                members.add(creator);
                                for (JsonObject m : store.collection("member")) {
                                    if (!Store.text(m.get("group_id")).equals(Store.text(group.get("group_id")))
                                            || !Store.text(m.get("class_type")).equals(Store.text(group.get("class_type")))) {
                                        continue;
                                    }
                                    JsonObject member = m.deepCopy();
                                    member.addProperty("is_active", 0);
                                    for (JsonObject u : store.collection(Accounts.USERS)) {
                                        if (Store.text(m.get("uid")).equals(Store.text(u.get("uid")))
                                                || Store.text(m.get("telephone")).equals(Store.text(u.get("telephone")))) {
                                            member = profile(store, me, Store.text(u.get("uid")));
                                            member.addProperty("is_active", 1);
                                        }
                                    }
                                    if (listed.add(Store.text(member.get("telephone")))) {
                                        members.add(member);
                                    }
                                }
                            }
                        }
                    }
                    return members;
                case "group/create-chat":
                    JsonObject chat = new JsonObject();
                    long chatId = store.newId();
                    chat.addProperty("id", chatId);
                    chat.addProperty("group_id", String.valueOf(chatId));
                    chat.addProperty("class_type", "groupChat");
                    chat.addProperty("creater_uid", me);
                    chat.addProperty("create_time", System.currentTimeMillis() / 1000);
                    java.util.Set<String> uids = new java.util.LinkedHashSet<>(List.of(me));
                    for (String uid : other.split(",")) {
                        if (!uid.trim().isEmpty()) {
                            uids.add(uid.trim());
                        }
                    }
                    StringBuilder chatName = new StringBuilder();
                    JsonArray heads = new JsonArray();
                    for (String uid : uids) {
                        JsonObject member = profile(store, me, uid);
                        chatName.append(chatName.length() == 0 ? "" : "、").append(Store.text(member.get("real_name")));
                        heads.add(Store.text(member.get("head_pic")));
                        if (!uid.equals(me)) {
                            JsonObject m = new JsonObject();
                            m.addProperty("id", store.newId());
                            m.add("group_id", chat.get("group_id"));
                            m.add("class_type", chat.get("class_type"));
                            m.addProperty("uid", uid);
                            m.add("telephone", member.get("telephone"));
                            store.collection("member").add(m);
                        }
                    }
                    chat.addProperty("group_name", chatName.toString());
                    chat.addProperty("members_num", String.valueOf(uids.size()));
                    chat.add("members_head_pic", heads);
                    store.collection(GROUP_CHATS).add(chat);
                    return chat.deepCopy();
                case "group/get-group-info":
                    for (JsonObject group : store.collection(GROUP_CHATS)) {
                        if (Store.text(params.get("group_id")).equals(Store.text(group.get("group_id")))
                                && Store.text(params.get("class_type")).equals(Store.text(group.get("class_type")))) {
                            JsonObject info = group.deepCopy();
                            info.add("group_info", group.deepCopy());
                            info.add("member_list", answer(method, "group/get-members-list", route, params, user, store, accounts));
                            info.addProperty("members_num", info.getAsJsonArray("member_list").size());
                            return info;
                        }
                    }
                    return null;
                case "group/group-modify": // a group chat pinned or renamed (a project's goes to its team record)
                    for (JsonObject group : store.collection(GROUP_CHATS)) {
                        if (Store.text(params.get("group_id")).equals(Store.text(group.get("group_id")))
                                && Store.text(params.get("class_type")).equals(Store.text(group.get("class_type")))) {
                            if (params.has("is_stick")) {
                                group.add("is_sticked", params.get("is_stick"));
                            }
                            if (params.has("group_name")) {
                                group.add("group_name", params.get("group_name"));
                            }
                            return new JsonObject();
                        }
                    }
                    return null;
                case "education/get-accept-education-user-list": // the project's members as its team, for a training
                    JsonArray teams = new JsonArray(); // status 1: in no training of the project yet, 2: in one, else all
                    String status = Store.text(params.get("status"));
                    for (JsonObject group : store.collection("team")) {
                        if (!Store.text(params.get("pro_id")).equals(Store.text(group.get("group_id")))) {
                            continue;
                        }
                        JsonObject ask = new JsonObject();
                        ask.add("group_id", group.get("group_id"));
                        ask.add("class_type", group.get("class_type"));
                        JsonArray workers = new JsonArray();
                        for (JsonElement m : (JsonArray) answer(method, "group/get-members-list", route, ask, user, store, accounts)) {
                            String uid = Store.text(m.getAsJsonObject().get("uid"));
                            boolean taught = false;
                            for (JsonObject e : store.collection("education")) {
                                JsonElement accepted = Store.text(e.get("pro_id")).equals(Store.text(params.get("pro_id")))
                                        ? com.google.gson.JsonParser.parseString(Store.text(e.get("accept_education_info"))) : null;
                                for (JsonElement t : accepted != null && accepted.isJsonArray() ? accepted.getAsJsonArray() : new JsonArray()) {
                                    taught |= Store.text(t.getAsJsonObject().get("uids")).contains("\"" + uid + "\"");
                                }
                            }
                            if (uid.isEmpty() || "1".equals(status) && taught || "2".equals(status) && !taught) {
                                continue;
                            }
                            JsonObject worker = new JsonObject();
                            worker.addProperty("id", uid);
                            worker.addProperty("uid", uid);
                            worker.add("group_id", group.get("group_id"));
                            worker.add("real_name", m.getAsJsonObject().get("real_name"));
                            worker.add("is_verify", m.getAsJsonObject().get("is_verify"));
                            workers.add(worker);
                        }
                        JsonObject info = new JsonObject();
                        info.add("group_id", group.get("group_id"));
                        info.add("group_name", group.get("group_name"));
                        JsonObject team = new JsonObject();
                        team.add("group_info", info);
                        team.add("group_member_list", workers);
                        teams.add(team);
                    }
                    JsonObject accepting = new JsonObject();
                    accepting.add("list", teams);
                    return accepting;
                case "education/get-education-list": // each training with its chosen workers, its course and who has yet to learn / pass
                    JsonElement trainings = store.apply(route, params, me);
                    for (JsonElement row : trainings.isJsonObject() && trainings.getAsJsonObject().has("list")
                            ? trainings.getAsJsonObject().getAsJsonArray("list") : new JsonArray()) {
                        JsonObject training = row.getAsJsonObject();
                        JsonArray chosen = new JsonArray();
                        // the store keeps each team of the posted accept_education_info as a training with its uids
                        for (JsonElement uid : training.has("uids") ? com.google.gson.JsonParser.parseString(Store.text(training.get("uids"))).getAsJsonArray() : new JsonArray()) {
                            JsonObject worker = new JsonObject();
                            worker.addProperty("uid", Store.text(uid));
                            worker.add("real_name", profile(store, me, Store.text(uid)).get("real_name"));
                            chosen.add(worker);
                        }
                        training.add("choice_user_list", chosen);
                        for (JsonObject course : store.collection("course")) {
                            if (Store.text(course.get("course_id")).equals(Store.text(training.get("course_id")))) {
                                training.add("course_title", course.get("course_title"));
                                training.add("is_exam", course.get("is_exercises"));
                            }
                        }
                        // no worker's study or exam is recorded here, so every chosen worker has yet to do both
                        training.addProperty("un_complete_study_num", chosen.size());
                        training.addProperty("un_complete_exam_num", chosen.size());
                    }
                    return trainings;
                case "sys/upload-address-book":
                    JsonArray users = new JsonArray();
                    for (JsonElement contact : com.google.gson.JsonParser.parseString(Store.text(params.get("contacts"))).getAsJsonArray()) {
                        for (JsonObject u : store.collection(Accounts.USERS)) {
                            if (Store.text(contact.getAsJsonObject().get("telephone")).equals(Store.text(u.get("telephone")))) {
                                JsonObject found = new JsonObject();
                                JsonObject info = profile(store, me, Store.text(u.get("uid")));
                                info.addProperty("is_active", 1);
                                found.add("uid", info.get("uid"));
                                found.add("name", contact.getAsJsonObject().get("name"));
                                found.add("is_friend", info.get("is_friend"));
                                found.add("user_info", info);
                                users.add(found);
                            }
                        }
                    }
                    return users;
                case "chat/get-lookup-member":
                case "user/usetelgetuserinfo": // the account with the phone typed (adding a member or foreman)
                    String phone = Store.text(params.get("telephone"));
                    for (JsonObject u : store.collection(Accounts.USERS)) {
                        if (!phone.isEmpty() && phone.equals(Store.text(u.get("telephone")))) {
                            return u.deepCopy();
                        }
                    }
                    return new JsonObject();
                default:
                    return null;
            }
        }
    }

    /**
     * The friend requests to the user that no connection of theirs has had yet, as messages of the
     * new-friend box (-4, newFriends): the requester, the text and the status; from now on they
     * have them.
     */
    static List<JsonObject> undeliveredRequests(Store store, String uid) {
        List<JsonObject> requests = new java.util.ArrayList<>();
        for (JsonObject r : store.collection(REQUESTS)) {
            if (uid.equals(Store.text(r.get("uid_to"))) && !r.has("delivered")) {
                r.addProperty("delivered", 1);
                JsonObject from = profile(store, uid, Store.text(r.get("uid_from")));
                JsonObject message = new JsonObject();
                message.addProperty("group_id", "-4");
                message.addProperty("class_type", "newFriends");
                message.addProperty("msg_type", "addFriends");
                message.add("msg_id", r.get("id"));
                message.add("msg_sender", r.get("uid_from"));
                message.add("real_name", from.get("real_name"));
                message.add("head_pic", from.get("head_pic"));
                for (String field : new String[]{"msg_text", "status", "send_time"}) {
                    message.add(field, r.get(field));
                }
                requests.add(message);
            }
        }
        return requests;
    }

    /**
     * The new-friend box (-4, newFriends) as a conversation of the user: the last friend request to
     * them and the number of those handed on to them that still wait; null while there is none.
     */
    private static JsonObject newFriendBox(Store store, String me) {
        JsonObject box = null;
        int waiting = 0;
        for (JsonObject r : store.collection(REQUESTS)) {
            if (me.equals(Store.text(r.get("uid_to")))) {
                box = new JsonObject();
                box.addProperty("group_id", "-4");
                box.addProperty("class_type", "newFriends");
                box.addProperty("group_name", "新的朋友");
                box.add("msg_text", r.get("msg_text"));
                box.add("msg_sender", r.get("uid_from"));
                box.add("real_name", profile(store, me, Store.text(r.get("uid_from"))).get("real_name"));
                box.add("send_time", r.get("send_time"));
                box.add("sort_time", r.get("send_time"));
                waiting += r.has("delivered") && "1".equals(Store.text(r.get("status"))) ? 1 : 0;
            }
        }
        if (box != null) {
            box.addProperty("unread_msg_count", waiting);
        }
        return box;
    }

    /**
     * Whether the user was added to the company or project (group/add-members), by uid or phone.
     */
    static boolean isMember(Store store, JsonObject group, JsonObject user) {
        for (JsonObject m : store.collection("member")) {
            if (Store.text(m.get("group_id")).equals(Store.text(group.get("group_id")))
                    && Store.text(m.get("class_type")).equals(Store.text(group.get("class_type")))
                    && (Store.text(m.get("uid")).equals(Store.text(user.get("uid")))
                    || Store.text(m.get("telephone")).equals(Store.text(user.get("telephone"))))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The user uid as the user me sees them: the user's details (the real name, else the name they
     * signed in with) with the remark name me gave them
     * (chat_name is the remark, else the real name), whether they are friends and may chat, and
     * whether me blacklisted them.
     */
    static JsonObject profile(Store store, String me, String uid) {
        JsonObject answer = new JsonObject();
        for (JsonObject u : store.collection(Accounts.USERS)) {
            if (uid.equals(Store.text(u.get("uid")))) {
                answer = u.deepCopy();
            }
        }
        JsonObject remark = find(store, REMARKS, me, uid);
        String commentName = remark == null ? "" : Store.text(remark.get("comment_name"));
        boolean friend = find(store, FRIENDS, me, uid) != null;
        boolean blacked = find(store, BLACKLIST, me, uid) != null;
        answer.addProperty("uid", uid);
        // A user who has not verified a real name yet goes by the name they signed in with.
        if (Store.text(answer.get("real_name")).isEmpty()) {
            answer.add("real_name", answer.get("user_name"));
        }
        answer.addProperty("comment_name", commentName);
        answer.addProperty("chat_name", commentName.isEmpty() ? Store.text(answer.get("real_name")) : commentName);
        answer.addProperty("is_friend", friend ? 1 : 0);
        answer.addProperty("is_chat", friend || uid.equals(me) ? 1 : 0);
        answer.addProperty("is_black", blacked ? 1 : 0);
        answer.addProperty("is_hidden", blacked ? 1 : 0);
        return answer;
    }

    /**
     * The record of the relation from uidFrom to uidTo; friends are found from either side.
     */
    private static JsonObject find(Store store, String collection, String uidFrom, String uidTo) {
        for (JsonObject r : store.collection(collection)) {
            String from = Store.text(r.get("uid_from"));
            String to = Store.text(r.get("uid_to"));
            if (from.equals(uidFrom) && to.equals(uidTo)
                    || collection.equals(FRIENDS) && from.equals(uidTo) && to.equals(uidFrom)) {
                return r;
            }
        }
        return null;
    }

    /** The relation from uidFrom to uidTo, made when there is none yet. */
    private static JsonObject link(Store store, String collection, String uidFrom, String uidTo) {
        JsonObject r = find(store, collection, uidFrom, uidTo);
        if (r != null) {
            return r;
        }
        r = new JsonObject();
        r.addProperty("id", store.newId());
        r.addProperty("uid_from", uidFrom);
        r.addProperty("uid_to", uidTo);
        r.addProperty("create_time", System.currentTimeMillis() / 1000);
        store.collection(collection).add(r);
        return r;
    }

    private static void unlink(Store store, String collection, String uidFrom, String uidTo) {
        List<JsonObject> records = store.collection(collection);
        JsonObject r = find(store, collection, uidFrom, uidTo);
        if (r != null) {
            records.remove(r);
        }
    }
}
