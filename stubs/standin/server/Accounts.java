// Part of the replacement server (standin.server, see ReplacementServer): sign-in by phone and
// verification code, and the tokens it hands out.
package standin.server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Users live in the store's "user" collection. A verification code asked for a phone number is
 * remembered (ten minutes) and printed to the server's log; logging in with the phone and that
 * code makes the user's record on first use and hands out a token, which later requests carry
 * (header Authorization or token). A WeChat id sent with such a login is bound to the user, and
 * a WeChat login with it signs that user in.
 */
final class Accounts {

    static final String USERS = "user";
    private static final long CODE_LIFETIME_MS = 10 * 60 * 1000;
    static final String CLIENTS = "client";
    private static final long CLIENT_TOKEN_LIFETIME_S = 2 * 60 * 60;

    private final Store store;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String[]> codes = new HashMap<>();
    private final Map<String, JsonObject> byToken = new HashMap<>();

    Accounts(Store store) {
        this.store = store;
    }

    /** A new code for the phone; the last one asked for is the valid one. */
    synchronized String newCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, new String[]{code, Long.toString(System.currentTimeMillis() + CODE_LIFETIME_MS)});
        System.out.println("[replacement server] verification code for " + phone + ": " + code);
        return code;
    }

    /** The code that is valid now for the phone, or null. */
    synchronized String currentCode(String phone) {
        String[] entry = codes.get(phone);
        if (entry == null || Long.parseLong(entry[1]) < System.currentTimeMillis()) {
            return null;
        }
        return entry[0];
    }

    /**
     * Checks the code (used up on success) and answers the user with a new token; null when the
     * code is wrong or old.
     */
    synchronized JsonObject login(String phone, String code, JsonObject fields) {
        String valid = currentCode(phone);
        if (valid == null || !valid.equals(code)) {
            return null;
        }
        codes.remove(phone);
        JsonObject user = null;
        List<JsonObject> users = store.collection(USERS);
        synchronized (store) {
            for (JsonObject u : users) {
                if (phone.equals(Store.text(u.get("telephone")))) {
                    user = u;
                }
            }
            if (user == null) {
                long uid = store.newId();
                user = new JsonObject();
                user.addProperty("id", uid);
                user.addProperty("uid", uid);
                user.addProperty("telephone", phone);
                user.addProperty("user_name", phone);
                user.addProperty("real_name", "");
                user.addProperty("nickname", "");
                user.addProperty("head_pic", "");
                user.addProperty("has_realname", 0);
                user.addProperty("verified", 0);
                user.addProperty("is_bind", 0);
                user.addProperty("is_new", 1);
                user.addProperty("create_time", System.currentTimeMillis() / 1000);
                users.add(user);
            } else {
                user.addProperty("is_new", 0);
            }
            for (String key : new String[]{"wechatid", "invite_code", "role"}) {
                if (fields.has(key)) {
                    user.add(key, fields.get(key));
                }
            }
            if (fields.has("wechatid")) {
                user.addProperty("is_bind", 1);
            }
        }
        return signedIn(user);
    }

    /**
     * Signs in the user whose WeChat id is bound (by a login that sent it); a WeChat id bound to
     * nobody answers is_bind 0, and the app then binds it to a phone.
     */
    synchronized JsonObject wxLogin(String wechatId) {
        synchronized (store) {
            for (JsonObject u : store.collection(USERS)) {
                if (!wechatId.isEmpty() && wechatId.equals(Store.text(u.get("wechatid")))) {
                    u.addProperty("is_new", 0);
                    return signedIn(u);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("is_bind", 0);
        return answer;
    }

    /** The user with a new token. */
    private JsonObject signedIn(JsonObject user) {
        String token = new java.math.BigInteger(128, random).toString(16);
        byToken.put(token, user);
        JsonObject answer = user.deepCopy();
        answer.addProperty("token", token);
        answer.addProperty("go_token", token);
        return answer;
    }

    /**
     * Keeps the client that asks (the event tracker sends its app and device) in the "client"
     * collection with a new token valid for two hours, and answers {token, expire}.
     */
    JsonObject clientToken(JsonObject device) {
        String token = new java.math.BigInteger(128, random).toString(16);
        JsonObject record = Store.fields(device);
        record.addProperty("id", store.newId());
        record.addProperty("token", token);
        record.addProperty("expire", CLIENT_TOKEN_LIFETIME_S);
        record.addProperty("create_time", System.currentTimeMillis() / 1000);
        synchronized (store) {
            store.collection(CLIENTS).add(record);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("token", token);
        answer.addProperty("expire", CLIENT_TOKEN_LIFETIME_S);
        return answer;
    }

    /** The user the token belongs to, or null. */
    synchronized JsonObject user(String token) {
        return token == null ? null : byToken.get(token);
    }

    /** Whether the token is one handed out here and still valid (a user's or a client's). */
    synchronized boolean knows(String token) {
        if (byToken.containsKey(token)) {
            return true;
        }
        synchronized (store) {
            for (JsonObject client : store.collection(CLIENTS)) {
                if (token.equals(Store.text(client.get("token")))) {
                    return true;
                }
            }
        }
        return false;
    }

    JsonObject copy(JsonObject user) {
        synchronized (store) {
            return user.deepCopy();
        }
    }

    synchronized void logout(String token) {
        if (token != null) {
            byToken.remove(token);
        }
    }
}
