// Part of the replacement server (see ReplacementServer): the chat connection, a WebSocket server
// (Java-WebSocket) on a second local port. The app opens its connection at the server's HTTP port
// like every request; that answers with a redirect here, carrying the signed-in user's token.
package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.channels.ServerSocketChannel;
import java.nio.charset.StandardCharsets;

/**
 * Each connection belongs to the user whose token it opened with ("token" in the query or the
 * Authorization header); one with no known token is closed. Texts are JSON with an "action":
 * <ul>
 * <li>sendMessage: the message (group_id, class_type, msg_type, msg_text, msg_src, msg_prodetail,
 * local_id) is stored ({@link ChatMessages#send}) and sent as {action, data: message} to every
 * open connection of its members, the sender's too (its acknowledgement, with msg_id and
 * local_id), each seeing it as {@link ChatMessages#view} gives it;</li>
 * <li>heartbeat: answered {action: "heartbeat"}.</li>
 * </ul>
 * What a user has not had yet (messages sent while they were signed out, friend requests to them)
 * is sent as sendMessage when a connection of theirs opens, and after a friend request to the
 * server ({@link #handOn()}).
 */
final class ChatSocket extends WebSocketServer {

    private final ServerSocketChannel channel;
    private final Store store;
    private final Accounts accounts;

    private ChatSocket(ServerSocketChannel channel, Store store, Accounts accounts) {
        super(channel);
        this.channel = channel;
        this.store = store;
        this.accounts = accounts;
        setDaemon(true);
    }

    /** A chat connection server on a free local port (bound now, see {@link #port()}). */
    static ChatSocket open(Store store, Accounts accounts) throws IOException {
        ServerSocketChannel channel = ServerSocketChannel.open();
        channel.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        return new ChatSocket(channel, store, accounts);
    }

    int port() throws IOException {
        return ((InetSocketAddress) channel.getLocalAddress()).getPort();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String token = handshake.getFieldValue("Authorization").replaceFirst("^(A|Bearer) ", "");
        String query = URI.create(handshake.getResourceDescriptor()).getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("token=")) {
                token = URLDecoder.decode(pair.substring("token=".length()), StandardCharsets.UTF_8);
            }
        }
        JsonObject user = accounts.user(token);
        if (user == null) {
            conn.close(1008, "login");
            return;
        }
        conn.setAttachment(user);
        handOn(conn);
    }

    /** Sends each open connection what its user has not had yet. */
    void handOn() {
        for (WebSocket conn : getConnections()) {
            handOn(conn);
        }
    }

    private void handOn(WebSocket conn) {
        JsonObject user = conn.getAttachment();
        if (user == null) {
            return;
        }
        synchronized (store) {
            String uid = Store.text(user.get("uid"));
            java.util.List<JsonObject> missed = ChatMessages.undelivered(store, uid);
            missed.addAll(ChatRecords.undeliveredRequests(store, uid));
            for (JsonObject message : missed) {
                JsonObject push = new JsonObject();
                push.addProperty("action", "sendMessage");
                push.add("data", message);
                conn.send(push.toString());
            }
        }
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        JsonObject user = conn.getAttachment();
        JsonObject sent = JsonParser.parseString(text).getAsJsonObject();
        String action = Store.text(sent.get("action"));
        JsonObject answer = new JsonObject();
        answer.addProperty("action", action);
        if (!"sendMessage".equals(action) || user == null) {
            conn.send(answer.toString());
            return;
        }
        synchronized (store) {
            JsonObject message = ChatMessages.send(store, user, sent);
            for (WebSocket member : getConnections()) {
                JsonObject memberUser = member.getAttachment();
                String memberUid = memberUser == null ? "" : Store.text(memberUser.get("uid"));
                // a connection still closing (the user's previous one) neither takes the message nor marks it delivered
                if (member.isOpen() && ChatMessages.members(message).contains(memberUid)) {
                    ChatMessages.deliver(store, message, memberUid);
                    answer.add("data", ChatMessages.view(store, message, memberUid));
                    member.send(answer.toString());
                }
            }
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        System.out.println("[replacement server] chat connection: " + ex);
    }

    @Override
    public void onStart() {
    }
}
