package com.dortario.util;

import android.content.Context;

import com.dortario.network.NetWorkRequest;
import com.jz.basic.network.client.OkhttpClientManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocketListener;

import com.torlanex.library.base.BaseApplication;
import com.torlanex.library.base.utils.LUtils;

/**
 * Holds the one chat connection (NetWorkRequest.SERVER), opened with the signed-in user's token. The
 * app's HTTP client carries the server setting (app.server), so the connection goes to the same
 * server as the requests. socketState is
 * "socket_open" only while the connection is up; callers that find it otherwise ask for
 * reconnectNow() and keep their message locally.
 */
public class SocketManager {

    public static final String SOCKET_OPEN = "socket_open";
    public static final String SOCKET_CONNECTING = "socket_connecting";
    public static final String SOCKET_CLOSED = "socket_closed";

    private static volatile SocketManager instance;

    private final Context context;

    private final OkHttpClient client = OkhttpClientManager.createOkhttpBasicBuilder().build();

    public volatile String socketState = SOCKET_CLOSED;

    private WebSocket webSocket;

    private SocketManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static SocketManager getInstance(Context context) {
        if (instance == null) {
            synchronized (SocketManager.class) {
                if (instance == null) {
                    instance = new SocketManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Opens the connection unless it is open or being opened.
     */
    public synchronized void init() {
        if (SOCKET_OPEN.equals(socketState) || SOCKET_CONNECTING.equals(socketState)) {
            return;
        }
        socketState = SOCKET_CONNECTING;
        final WebSocket socket = new WebSocket(context);
        webSocket = socket;
        Request request = new Request.Builder().url(NetWorkRequest.SERVER).header("Authorization", BaseApplication.getToken()).build();
        socket.setConnection(client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(okhttp3.WebSocket connection, Response response) {
                if (webSocket == socket) {
                    socketState = SOCKET_OPEN;
                }
            }

            @Override
            public void onMessage(okhttp3.WebSocket connection, String text) {
                socket.onServerText(text);
            }

            @Override
            public void onClosing(okhttp3.WebSocket connection, int code, String reason) {
                connection.close(code, reason);
            }

            @Override
            public void onClosed(okhttp3.WebSocket connection, int code, String reason) {
                if (webSocket == socket) {
                    socketState = SOCKET_CLOSED;
                }
            }

            @Override
            public void onFailure(okhttp3.WebSocket connection, Throwable t, Response response) {
                LUtils.e("websocket failure: " + t);
                if (webSocket == socket) {
                    socketState = SOCKET_CLOSED;
                }
            }
        }));
    }

    /**
     * Drops the current connection and opens a new one.
     */
    public synchronized void reconnectNow() {
        clearWebSocket();
        init();
    }

    public WebSocket getWebSocket() {
        return webSocket;
    }

    /**
     * Closes the connection (sign-out).
     */
    public synchronized void clearWebSocket() {
        if (webSocket != null) {
            webSocket.close();
            webSocket = null;
        }
        socketState = SOCKET_CLOSED;
    }
}
