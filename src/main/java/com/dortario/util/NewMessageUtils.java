package com.dortario.util;

import android.content.Context;
import android.text.TextUtils;

import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.JgjWorkDayRecord;
import com.dortario.common.MessageBean;
import com.dortario.message.WebSocketMeassgeParameter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Builds the chat messages the user sends (a work record, a file) and the parameters that carry
 * them over the chat connection; tells the user's own messages from others'.
 */
public class NewMessageUtils {

    /**
     * msg_type of a work record message.
     */
    public static final String MSG_TYPE_RECORD = "record";

    /**
     * msg_type of a text message.
     */
    public static final String MSG_TYPE_TEXT = "text";

    private final Context context;

    /**
     * The conversation the messages go to; null when each call names it.
     */
    private final GroupDiscussionInfo gnInfo;

    public NewMessageUtils(Context context, GroupDiscussionInfo gnInfo) {
        this.context = context;
        this.gnInfo = gnInfo;
    }

    /**
     * Whether the user signed in now sent the message.
     */
    public static boolean isMySendMessage(MessageBean messageBean) {
        if (messageBean == null || TextUtils.isEmpty(messageBean.getMsg_sender())) {
            return false;
        }
        return messageBean.getMsg_sender().equals(SPUtils.get("uid", ""));
    }

    /**
     * View type of a message row: activity notices 17, partner joining notices 63, integral
     * notices 19; 0 (the "other" row) for the rest.
     */
    public static int getmsg_type_number(String msg_type) {
        if (msg_type == null) {
            return 0;
        }
        switch (msg_type) {
            case "activity":
                return 17;
            case "present_integral":
                return 19;
            case "join_partner_notice":
                return 63;
            default:
                return 0;
        }
    }

    /**
     * A work record message to group groupId / classType: the record goes as JSON in msg_text.
     */
    public MessageBean getRecordBean(JgjWorkDayRecord recordBean, String groupId, String classType) {
        MessageBean messageBean = newMessage(MSG_TYPE_RECORD, groupId, classType);
        messageBean.setJgjWorkDayRecord(recordBean);
        messageBean.setMsg_text(new Gson().toJson(recordBean));
        return messageBean;
    }

    /**
     * A text message to the conversation this helper was made for.
     */
    public MessageBean getTextBean(String text) {
        MessageBean messageBean = newMessage(MSG_TYPE_TEXT, null, null);
        messageBean.setMsg_text(text);
        return messageBean;
    }

    /**
     * A message of the file at filePath to the conversation this helper was made for, of msgType
     * ("pic", "voice" or "file"); MessageFileSender uploads the file and then sends it.
     */
    public MessageBean getFileBean(String msgType, String filePath) {
        MessageBean messageBean = newMessage(msgType, null, null);
        messageBean.setFile_path(filePath);
        return messageBean;
    }

    /**
     * The parameter that sends messageBean; isChat and resend give the conversation kind and
     * whether the message was sent before (atMembers are the members named with @).
     */
    public WebSocketMeassgeParameter getMessageParemeter(MessageBean messageBean, ArrayList<String> atMembers,
                                                        boolean isChat, int resend) {
        WebSocketMeassgeParameter parameter = new WebSocketMeassgeParameter();
        parameter.setAction("sendMessage");
        parameter.setCtrl("message");
        parameter.setMsg_type(messageBean.getMsg_type());
        parameter.setClass_type(!TextUtils.isEmpty(messageBean.getClass_type()) || gnInfo == null
                ? messageBean.getClass_type() : gnInfo.getClass_type());
        parameter.setGroup_id(!TextUtils.isEmpty(messageBean.getGroup_id()) || gnInfo == null
                ? messageBean.getGroup_id() : gnInfo.getGroup_id());
        parameter.setLocal_id(messageBean.getLocal_id());
        parameter.setMsg_prodetail(messageBean.getMsg_prodetails());
        if (!TextUtils.isEmpty(messageBean.getMsg_text())) {
            parameter.setMsg_text(messageBean.getMsg_text());
        }
        return parameter;
    }

    private MessageBean newMessage(String msgType, String groupId, String classType) {
        MessageBean messageBean = new MessageBean();
        messageBean.setMsg_type(msgType);
        messageBean.setGroup_id(groupId != null || gnInfo == null ? groupId : gnInfo.getGroup_id());
        messageBean.setClass_type(classType != null || gnInfo == null ? classType : gnInfo.getClass_type());
        messageBean.setLocal_id(UUID.randomUUID().toString());
        messageBean.setMsg_sender((String) SPUtils.get("uid", ""));
        messageBean.setSend_time(System.currentTimeMillis() / 1000);
        return messageBean;
    }
}
