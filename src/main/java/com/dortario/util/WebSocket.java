package com.dortario.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.MessageBean;
import com.dortario.common.WebSocketBaseParameter;
import com.dortario.common.resolve.WebSocketCommonJson;
import com.dortario.listener.MessageDao;
import com.dortario.listener.MsgListListener;
import com.dortario.message.ChatMsgEntity;
import com.dortario.message.WebSocketMeassgeParameter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.torlanex.library.base.utils.LUtils;

import java.util.Collections;

/**
 * One chat connection (made by SocketManager): sends parameters as JSON text and takes what the
 * server pushes. A pushed message is stored and becomes its conversation's last message (unread
 * there unless the conversation is open or the message is one's own), and the conversation list is
 * told to show it again ("load_chat_list"); a reply that a caller waits
 * for (requestServerMessage with a MsgListListener) goes to that listener.
 */
public class WebSocket implements MessageDao {

    private final Context context;

    private final Gson gson = new Gson();

    private okhttp3.WebSocket connection;

    private MsgListListener msgListListener;

    WebSocket(Context context) {
        this.context = context;
    }

    void setConnection(okhttp3.WebSocket connection) {
        this.connection = connection;
    }

    void close() {
        if (connection != null) {
            connection.close(1000, null);
        }
    }

    /**
     * Sends a heartbeat when the connection is open; otherwise, if reconnect, opens it again.
     */
    public static void sendWebSocketHeart(Context context, boolean reconnect) {
        SocketManager manager = SocketManager.getInstance(context);
        WebSocket webSocket = manager.getWebSocket();
        if (SocketManager.SOCKET_OPEN.equals(manager.socketState) && webSocket != null) {
            WebSocketMeassgeParameter parameter = new WebSocketMeassgeParameter();
            parameter.setAction("heartbeat");
            parameter.setCtrl("heartbeat");
            webSocket.requestServerMessage(parameter);
        } else if (reconnect) {
            manager.reconnectNow();
        }
    }

    /**
     * Text pushed by the server.
     */
    void onServerText(String text) {
        WebSocketCommonJson json;
        try {
            json = gson.fromJson(text, WebSocketCommonJson.class);
        } catch (Exception e) {
            LUtils.e("websocket message not read: " + text);
            return;
        }
        if (json != null) {
            handlerMessage(json.getAction(), text);
        }
    }

    @Override
    public void handlerMessage(String messageCode, String serverMessage) {
        WebSocketCommonJson json = gson.fromJson(serverMessage, WebSocketCommonJson.class);
        if (json == null) {
            return;
        }
        if (TextUtils.isEmpty(json.getAction())) {
            json.setAction(messageCode);
        }
        handlerMessage(json);
    }

    @Override
    public void handlerMessage(WebSocketCommonJson webSocketCommonJson) {
        JsonElement data = webSocketCommonJson.getData();
        if (data == null || !data.isJsonObject()) {
            return;
        }
        MsgListListener listener = msgListListener;
        if (listener != null) {
            msgListListener = null;
            listener.MessageListLinstener(gson.fromJson(data, ChatMsgEntity.class));
            return;
        }
        MessageBean messageBean = gson.fromJson(data, MessageBean.class);
        if (messageBean == null || TextUtils.isEmpty(messageBean.getGroup_id())) {
            return;
        }
        DBMsgUtil dbMsgUtil = DBMsgUtil.getInstance();
        // One writer of the conversation rows at a time: the chat list's merge (GroupHttpRequest)
        // rewrites them from what it read, so a message stored meanwhile would be lost or split off.
        synchronized (GroupDiscussionInfo.class) {
            dbMsgUtil.saveMessages(Collections.singletonList(messageBean),
                    messageBean.getGroup_id(), messageBean.getClass_type());
            GroupMessageUtil.setLastMessageInfo(messageBean);
            // Another's message to a conversation that is not open counts as unread there.
            boolean entered = TextUtils.equals(messageBean.getGroup_id(), dbMsgUtil.currentEnterGroupId)
                    && TextUtils.equals(messageBean.getClass_type(), dbMsgUtil.currentEnterClassType);
            if (!entered && !NewMessageUtils.isMySendMessage(messageBean)) {
                GroupMessageUtil.setLastMessageInfo(messageBean.getGroup_id(), messageBean.getClass_type(), true);
            }
        }
        // The conversation list shows the new last message and unread count.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("load_chat_list"));
    }

    @Override
    public void requestServerMessage(WebSocketBaseParameter parameter, Context context, boolean isOpenDialog) {
        requestServerMessage(parameter);
    }

    @Override
    public void requestServerMessage(WebSocketBaseParameter parameter, Context context) {
        requestServerMessage(parameter);
    }

    @Override
    public void requestServerMessage(WebSocketBaseParameter parameter, MsgListListener msgListLinstener) {
        this.msgListListener = msgListLinstener;
        requestServerMessage(parameter);
    }

    @Override
    public void requestServerMessage(WebSocketBaseParameter parameter) {
        if (connection == null || parameter == null) {
            return;
        }
        connection.send(gson.toJson(parameter));
    }
}
