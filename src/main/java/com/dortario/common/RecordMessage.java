/*
 * Builds one log row about message handling and socket events, stored through LitePal because the
 * class extends LitePalSupport. Setting the message type fills a readable label for known codes
 * and also stamps the uid and telephone taken from UclientApplication, while setting the timestamp
 * fills a formatted date string through DateUtil. These derived fields are filled only by those
 * setters, so a row made with the no-argument constructor has no label, uid or phone until
 * setMessageType is called.
 */
package com.dortario.common;

import com.dortario.application.UclientApplication;
import com.torlanex.library.base.utils.DateUtil;

import org.litepal.crud.LitePalSupport;

public class RecordMessage extends LitePalSupport {

    public RecordMessage() {

    }

    /**
     * Goes through setMessageType instead of assigning the field, so the label, uid and phone are
     * filled at construction; RecordMessage.this here is the same object as this.
     */
    public RecordMessage(int messageType) {
        RecordMessage.this.setMessageType(messageType);
    }

    private String uid;
    private String userPhone;
    private long timeStamp;
    private String timeStampStr;
    private int messageType;
    private String messageTypeStr;
    private String msg_id;
    private String group_id;
    private String send_time;
    private String msg_content;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getTimeStampStr() {
        return timeStampStr;
    }

    public void setTimeStampStr(String timeStampStr) {
        this.timeStampStr = timeStampStr;
    }

    public String getMessageTypeStr() {
        return messageTypeStr;
    }

    public void setMessageTypeStr(String messageTypeStr) {
        this.messageTypeStr = messageTypeStr;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        // The string and the long come from the same argument, so they stay in step only while
        // timeStamp is changed through this setter.
        setTimeStampStr(DateUtil.getDateFormatting(timeStamp));
        this.timeStamp = timeStamp;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        // Codes 0 to 8 and 33 each get a label; any other code, such as 9, matches no case and
        // leaves messageTypeStr as it was, null on a fresh object or the previous label when the
        // type is changed.
        switch (messageType) {
            case 0:
                setMessageTypeStr("处理失败的消息");
                break;
            case 1:
                setMessageTypeStr("正常的消息");
                break;
            case 2:
                setMessageTypeStr("抛弃的消息");
                break;
            case 3:
                setMessageTypeStr("我回执的消息");
                break;
            case 4:
                setMessageTypeStr("处理消息开始时间");
                break;
            case 5:
                setMessageTypeStr("处理消息结束时间");
                break;
            case 6:
                setMessageTypeStr("socket断开时间");
                break;
            case 7:
                setMessageTypeStr("socket链接时间");
                break;
            case 8:
                setMessageTypeStr("socket异常");
                break;
            case 33:
                setMessageTypeStr("服务器回执的消息");
                break;
        }
        // uid and userPhone are read from the application when the type is set, not when the row
        // is saved, so they reflect whoever the application reports at that call.
        this.uid = UclientApplication.getUid();
        this.userPhone = UclientApplication.getTelephone();
        this.messageType = messageType;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getSend_time() {
        return send_time;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }

    public String getMsg_content() {
        return msg_content;
    }

    public void setMsg_content(String msg_content) {
        this.msg_content = msg_content;
    }

    @Override
    public String toString() {
        // Leaves out uid, userPhone and both label strings, and wraps the numeric timeStamp in
        // quotes as if it were text.
        return "RecordMessage{" +
                "timeStamp='" + timeStamp + '\'' +
                ", messageType=" + messageType +
                ", msg_id='" + msg_id + '\'' +
                ", group_id='" + group_id + '\'' +
                ", send_time='" + send_time + '\'' +
                ", msg_content='" + msg_content + '\'' +
                '}';
    }
}
