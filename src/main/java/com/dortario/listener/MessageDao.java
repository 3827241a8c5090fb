/*
 * A contract for handling and requesting socket messages. The two handlerMessage overloads take
 * either a message code with the server text or a parsed WebSocketCommonJson. The four
 * requestServerMessage overloads send a WebSocketBaseParameter, optionally with a context, a
 * dialog flag or a MsgListListener.
 */
package com.dortario.listener;

import android.content.Context;

import com.dortario.common.WebSocketBaseParameter;
import com.dortario.common.resolve.WebSocketCommonJson;

public interface MessageDao {
    public void handlerMessage(String messageCode, String serverMessage);
    public void handlerMessage(WebSocketCommonJson webSocketCommonJson);
    public void requestServerMessage(WebSocketBaseParameter parameter, Context context, boolean isOpenDialog);
    public void requestServerMessage(WebSocketBaseParameter parameter,Context context);
    public void requestServerMessage(WebSocketBaseParameter parameter,MsgListListener msgListLinstener);
    public void requestServerMessage(WebSocketBaseParameter parameter);
}
