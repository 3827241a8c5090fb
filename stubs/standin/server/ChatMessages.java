// Part of the replacement server (see ReplacementServer): the chat messages. What the chat
// connection (ChatSocket) takes from a sender is stored here with a server msg_id and the members
// of its conversation; the history, the conversations' last messages and unread counts and the
// read/unread members of a message are computed from the stored messages and read receipts.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A conversation is a company or project (its creator and members) or a one-to-one
 * chat ("singleChat"), whose group_id is the other user's uid as each of the two sees it.
 * <ul>
 * <li>chat/get-roam-message-list: the newest page (pagesize) of the conversation's messages older
 * than msg_id (all when none), oldest first; the reader has then read all of them;</li>
 * <li>chat/get-group-members-by-message, chat/get-type-members-by-message: the members the message
 * went to who have read it (type "read") or not (else), each with their user's details;</li>
 * <li>{@link #summarize}: a conversation's last message and the signed-in user's unread count,
 * for chat/get-chat-list;</li>
 * <li>{@link #undelivered}: the messages to a user that no connection of theirs has had yet, which
 * the chat connection hands on when one opens.</li>
 * </ul>
 */
final class ChatMessages implements Rules {

    static final String MESSAGES = "chat-message";
    private static final String READS = "chat-read";
    private static final String DELIVERIES = "chat-delivery";
    static final String SINGLE_CHAT = "singleChat";

    @Override
    public JsonElement answer(String method, String path, PathRoute route, JsonObject params, JsonObject user,
                              Store store, Accounts accounts) {
        if (user == null) {
            return null;
        }
        String me = Store.text(user.get("uid"));
        String groupId = Store.text(params.get("group_id"));
        String classType = Store.text(params.get("class_type"));
        synchronized (store) {
            switch (path) {
                case "chat/get-roam-message-list":
                    long before = Store.text(params.get("msg_id")).matches("\\d+") ? Long.parseLong(Store.text(params.get("msg_id"))) : 0;
                    int size = Store.text(params.get("pagesize")).matches("\\d+") ? Integer.parseInt(Store.text(params.get("pagesize"))) : 20;
                    List<JsonObject> messages = conversation(store, me, groupId, classType);
                    List<JsonObject> older = new ArrayList<>();
                    for (JsonObject message : messages) {
                        if (before <= 0 || message.get("msg_id").getAsLong() < before) {
                            older.add(message);
                        }
                    }
                    JsonArray page = new JsonArray();
                    for (JsonObject message : older.subList(Math.max(0, older.size() - size), older.size())) {
                        page.add(view(store, message, me));
                    }
                    for (JsonObject message : messages) {
                        read(store, message, me);
                    }
                    return page;
                case "chat/get-group-members-by-message":
                case "chat/get-type-members-by-message":
                    JsonObject message = byId(store, Store.text(params.get("msg_id")));
                    JsonArray members = new JsonArray();
                    if (message != null && members(message).contains(me)) {
                        boolean wantRead = "read".equals(Store.text(params.get("type")));
                        for (String uid : members(message)) {
                            if (!uid.equals(Store.text(message.get("msg_sender"))) && hasRead(store, message, uid) == wantRead) {
                                members.add(ChatRecords.profile(store, me, uid));
                            }
                        }
                    }
                    JsonObject list = new JsonObject();
                    list.add("list", members);
                    return list;
                default:
                    return null;
            }
        }
    }

    /**
     * Stores the message that the user sent over the chat connection (its action's fields) with
     * the next msg_id, the time and the members of its conversation then.
     */
    static JsonObject send(Store store, JsonObject user, JsonObject sent) {
        String me = Store.text(user.get("uid"));
        JsonObject message = new JsonObject();
        for (String field : new String[]{"group_id", "class_type", "msg_type", "msg_text", "msg_src", "local_id"}) {
            if (sent.has(field)) {
                message.add(field, sent.get(field));
            }
        }
        message.add("msg_prodetails", sent.get("msg_prodetail"));
        // A forwarded page (a link, a recruitment) carries its bill, address and title for the card's tap.
        JsonElement detail = Store.text(sent.get("msg_prodetail")).startsWith("{")
                ? com.google.gson.JsonParser.parseString(Store.text(sent.get("msg_prodetail"))) : new JsonObject();
        for (String field : new String[]{"bill_id", "url", "title"}) {
            if (detail.getAsJsonObject().has(field)) {
                message.add(field, detail.getAsJsonObject().get(field));
            }
        }
        // A voice or picture reads as its kind in the conversation rows (its file is msg_src); a file keeps its name.
        String kind = Store.text(message.get("msg_type"));
        if (kind.equals("voice") || kind.equals("pic")) {
            message.addProperty("msg_text", kind.equals("voice") ? "[语音]" : "[图片]");
        }
        long id = store.newId();
        message.addProperty("id", id);
        message.addProperty("msg_id", id);
        message.addProperty("msg_sender", me);
        message.addProperty("send_time", System.currentTimeMillis() / 1000);
        JsonObject sender = ChatRecords.profile(store, me, me);
        message.add("real_name", sender.get("real_name"));
        JsonObject userInfo = new JsonObject();
        for (String field : new String[]{"uid", "real_name", "head_pic"}) {
            userInfo.add(field, sender.get(field));
        }
        message.add("user_info", userInfo);
        JsonArray members = new JsonArray();
        for (String uid : conversationMembers(store, me, Store.text(message.get("group_id")), Store.text(message.get("class_type")))) {
            members.add(uid);
        }
        message.add("members", members);
        store.collection(MESSAGES).add(message);
        return message;
    }

    /** The uids of the members the message went to (its sender among them). */
    static Set<String> members(JsonObject message) {
        Set<String> uids = new LinkedHashSet<>();
        for (JsonElement uid : message.getAsJsonArray("members")) {
            uids.add(uid.getAsString());
        }
        return uids;
    }

    /**
     * The message as the member uid sees it: in a one-to-one chat the conversation is the other
     * user; with the number of members who have not read it yet.
     */
    static JsonObject view(Store store, JsonObject message, String uid) {
        JsonObject seen = message.deepCopy();
        seen.remove("members");
        String sender = Store.text(message.get("msg_sender"));
        if (SINGLE_CHAT.equals(Store.text(message.get("class_type"))) && !sender.equals(uid)) {
            seen.addProperty("group_id", sender);
        }
        int unread = 0;
        for (String member : members(message)) {
            unread += !member.equals(sender) && !hasRead(store, message, member) ? 1 : 0;
        }
        seen.addProperty("unread_members_num", unread);
        seen.addProperty("msg_state", 0);
        return seen;
    }

    /**
     * The conversation's last message (text, time, sender) and the number of others' messages in
     * it that the user has had and not read (those not had yet come over the chat connection, each
     * counted by the app as it comes).
     */
    static void summarize(Store store, String me, JsonObject conversation) {
        List<JsonObject> messages = conversation(store, me, Store.text(conversation.get("group_id")),
                Store.text(conversation.get("class_type")));
        int unread = 0;
        for (JsonObject message : messages) {
            unread += !me.equals(Store.text(message.get("msg_sender"))) && !hasRead(store, message, me) && delivered(store, message, me) ? 1 : 0;
        }
        conversation.addProperty("unread_msg_count", unread);
        if (!messages.isEmpty()) {
            JsonObject last = messages.get(messages.size() - 1);
            for (String field : new String[]{"msg_text", "send_time", "msg_sender", "real_name"}) {
                conversation.add(field, last.get(field));
            }
            conversation.add("sort_time", last.get("send_time"));
        }
    }

    /**
     * The others' messages to the user that no connection of theirs has had (sent while they were
     * signed out) and that they have not read since, oldest first, as they see them; from now on
     * they have them.
     */
    static List<JsonObject> undelivered(Store store, String uid) {
        List<JsonObject> missed = new ArrayList<>();
        for (JsonObject message : store.collection(MESSAGES)) {
            if (members(message).contains(uid) && !uid.equals(Store.text(message.get("msg_sender")))
                    && !hasRead(store, message, uid) && !delivered(store, message, uid)) {
                deliver(store, message, uid);
                missed.add(view(store, message, uid));
            }
        }
        return missed;
    }

    /** Notes that a connection of the member uid has had the message, once. */
    static void deliver(Store store, JsonObject message, String uid) {
        if (!delivered(store, message, uid)) {
            JsonObject delivery = new JsonObject();
            delivery.addProperty("id", store.newId());
            delivery.add("msg_id", message.get("msg_id"));
            delivery.addProperty("uid", uid);
            store.collection(DELIVERIES).add(delivery);
        }
    }

    private static boolean delivered(Store store, JsonObject message, String uid) {
        for (JsonObject delivery : store.collection(DELIVERIES)) {
            if (Store.text(delivery.get("msg_id")).equals(Store.text(message.get("msg_id"))) && uid.equals(Store.text(delivery.get("uid")))) {
                return true;
            }
        }
        return false;
    }

    /** The other users the user has one-to-one messages with, oldest conversation first. */
    static Set<String> singleChats(Store store, String me) {
        Set<String> others = new LinkedHashSet<>();
        for (JsonObject message : store.collection(MESSAGES)) {
            String sender = Store.text(message.get("msg_sender"));
            if (SINGLE_CHAT.equals(Store.text(message.get("class_type"))) && members(message).contains(me)) {
                others.add(sender.equals(me) ? Store.text(message.get("group_id")) : sender);
            }
        }
        return others;
    }

    /** The messages of the conversation as the user names it, oldest first. */
    private static List<JsonObject> conversation(Store store, String me, String groupId, String classType) {
        List<JsonObject> messages = new ArrayList<>();
        for (JsonObject message : store.collection(MESSAGES)) {
            String sender = Store.text(message.get("msg_sender"));
            String group = Store.text(message.get("group_id"));
            if (classType.equals(Store.text(message.get("class_type"))) && members(message).contains(me)
                    && (SINGLE_CHAT.equals(classType) ? group.equals(groupId) && sender.equals(me)
                    || group.equals(me) && sender.equals(groupId) : group.equals(groupId))) {
                messages.add(message);
            }
        }
        return messages;
    }

    /**
     * Who a message to the conversation goes to: the two users of a one-to-one chat; else the
     * creator and the members of the company or project.
     */
    private static Set<String> conversationMembers(Store store, String me, String groupId, String classType) {
        Set<String> uids = new LinkedHashSet<>();
        uids.add(me);
        if (SINGLE_CHAT.equals(classType)) {
            uids.add(groupId);
            return uids;
        }
        for (JsonObject user : store.collection(Accounts.USERS)) {
            for (String name : new String[]{"company", "team", ChatRecords.GROUP_CHATS}) {
                for (JsonObject group : store.collection(name)) {
                    if (groupId.equals(Store.text(group.get("group_id"))) && classType.equals(Store.text(group.get("class_type")))
                            && (Store.text(user.get("uid")).equals(Store.text(group.get("creater_uid")))
                            || ChatRecords.isMember(store, group, user))) {
                        uids.add(Store.text(user.get("uid")));
                    }
                }
            }
        }
        return uids;
    }

    private static JsonObject byId(Store store, String msgId) {
        for (JsonObject message : store.collection(MESSAGES)) {
            if (msgId.equals(Store.text(message.get("msg_id")))) {
                return message;
            }
        }
        return null;
    }

    private static boolean hasRead(Store store, JsonObject message, String uid) {
        for (JsonObject receipt : store.collection(READS)) {
            if (Store.text(receipt.get("msg_id")).equals(Store.text(message.get("msg_id"))) && uid.equals(Store.text(receipt.get("uid")))) {
                return true;
            }
        }
        return false;
    }

    /** The read receipt of the member uid for another's message, made once. */
    private static void read(Store store, JsonObject message, String uid) {
        if (!uid.equals(Store.text(message.get("msg_sender"))) && !hasRead(store, message, uid)) {
            JsonObject receipt = new JsonObject();
            receipt.addProperty("id", store.newId());
            receipt.add("msg_id", message.get("msg_id"));
            receipt.addProperty("uid", uid);
            receipt.addProperty("read_time", System.currentTimeMillis() / 1000);
            store.collection(READS).add(receipt);
        }
    }
}
