/*
 * Opens the notice detail screen for a message when a view is tapped. Both constructors write the
 * given class type onto the message entity itself. onClick then copies that class type and the
 * group id into a new GroupDiscussionInfo, which is passed along with the message id.
 */
package com.dortario.listener;

import android.content.Context;
import android.view.View;

import com.dortario.activity.BaseActivity;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.MessageEntity;
import com.dortario.message.ActivityNoticeDetailActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class MessageOnClickListener implements View.OnClickListener {

    private MessageEntity msgEntity;
    private Context context;
    private String isClose;

    public MessageOnClickListener(MessageEntity msgEntity, Context context, String classType, String isClose) {
        this.msgEntity = msgEntity;
        this.context = context;
        this.isClose = isClose;
        // This changes the caller's MessageEntity, so the new class type is also seen outside this
        // listener.
        msgEntity.setClass_type(classType);
    }

    public MessageOnClickListener(MessageEntity msgEntity, Context context, String classType) {
        this.msgEntity = msgEntity;
        this.context = context;
        msgEntity.setClass_type(classType);
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        GroupDiscussionInfo chat = new GroupDiscussionInfo();
        chat.setClass_type(msgEntity.getClass_type());
        chat.setGroup_id(msgEntity.getGroup_id());
        // The context must be a BaseActivity, or this cast throws ClassCastException.
        ActivityNoticeDetailActivity.actionStart(((BaseActivity) context), chat, msgEntity.getMsg_id());
    }
}
