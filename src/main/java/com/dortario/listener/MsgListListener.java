/*
 * A callback that receives one ChatMsgEntity from a message list.
 */
package com.dortario.listener;

import com.dortario.message.ChatMsgEntity;

public interface MsgListListener {
    void MessageListLinstener(ChatMsgEntity chatMsgEntity);
}
