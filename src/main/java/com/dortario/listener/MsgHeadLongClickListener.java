/*
 * Message callbacks: a long press on a message head, playing a voice at a position, and a picture
 * send that is in progress or has succeeded.
 */
package com.dortario.listener;

import com.dortario.common.MessageEntity;

public interface MsgHeadLongClickListener {
    void MsgHeadLongClickLisstener(MessageEntity messageEntity);
    void playVoice(int position);
    void sendPictureSending(int position);
    void sendPictureSuccess(MessageEntity msgEntity, int position);
}
