/*
 * Carries one message with its identifiers, type strings, text, media sources, sender details and
 * display counters. About half the fields have setters. Others, such as the origin pair,
 * sys_msg_type, status, sign_id, feedback_num, unread_members_num, head_pic and user_info, can
 * only be read. All setters store what they are given without checks, and nothing keeps related
 * fields in step.
 */
package com.dortario.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MessageBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A long here, whereas LogListBean and NoticeListBean keep send_time as a string, so moving a
     * time between them needs parsing.
     */
    private long send_time;
    private MessageExtend extend;
    private String msg_type;
    /**
     * A long, whereas MessageEntity and NoticeListBean keep msg_id as a string. It reads 0 until
     * setMsg_id is called.
     */
    private long msg_id;
    private String msg_text;
    private String origin_group_id;
    private String origin_class_type;
    private String bill_id;
    private String title;
    private UserInfo user_info;
    /**
     * A string kept beside user_info. setUser_info_json does not touch user_info, and user_info
     * has no setter, so the two can disagree.
     */
    private String user_info_json;
    private String url;
    private String local_id;
    private String sys_msg_type;
    /**
     * Declared as ArrayList rather than List, so setMsg_src accepts only an ArrayList. The getter
     * and setter hand over the same list object, so changes made by a caller show up here.
     */
    private ArrayList<String> msg_src;
    private String msg_text_other;
    /**
     * msg_state is settable while status below is read-only. They are separate ints, and neither
     * updates the other.
     */
    private int msg_state;
    private int status;
    private int sign_id;
    private String app_url;
    private String msg_sender;
    /**
     * A settable int with no range check, unrelated to status or msg_state.
     */
    private int progress;
    private int feedback_num;
    private String from_text;
    private String detail;
    private int unread_members_num;
    private String head_pic;
    private JgjWorkDayRecord jgjWorkDayRecord;
    private String real_name;
    private String class_type;
    private String group_id;
    private String msg_prodetails;
    private String objectKey;
    private String file_path;

    public long getSend_time() {
        return send_time;
    }

    public MessageExtend getExtend() {
        return extend;
    }

    public void setExtend(MessageExtend extend) {
        this.extend = extend;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public long getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(long msg_id) {
        this.msg_id = msg_id;
    }

    public String getMsg_text() {
        return msg_text;
    }

    public void setMsg_text(String msg_text) {
        this.msg_text = msg_text;
    }

    public String getOrigin_group_id() {
        return origin_group_id;
    }

    public String getOrigin_class_type() {
        return origin_class_type;
    }

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public UserInfo getUser_info() {
        return user_info;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLocal_id() {
        return local_id;
    }

    public String getSys_msg_type() {
        return sys_msg_type;
    }

    public ArrayList<String> getMsg_src() {
        return msg_src;
    }

    public void setMsg_src(ArrayList<String> msg_src) {
        this.msg_src = msg_src;
    }

    public String getMsg_text_other() {
        return msg_text_other;
    }

    public int getMsg_state() {
        return msg_state;
    }

    public void setMsg_state(int msg_state) {
        this.msg_state = msg_state;
    }

    public int getStatus() {
        return status;
    }

    public int getSign_id() {
        return sign_id;
    }

    public String getApp_url() {
        return app_url;
    }

    public String getMsg_sender() {
        return msg_sender;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getFeedback_num() {
        return feedback_num;
    }

    public String getFrom_text() {
        return from_text;
    }

    public String getDetail() {
        return detail;
    }

    public int getUnread_members_num() {
        return unread_members_num;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public JgjWorkDayRecord getJgjWorkDayRecord() {
        return jgjWorkDayRecord;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getClass_type() {
        return class_type;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getMsg_prodetails() {
        return msg_prodetails;
    }

    public void setMsg_prodetails(String msg_prodetails) {
        this.msg_prodetails = msg_prodetails;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setMsg_sender(String msg_sender) {
        this.msg_sender = msg_sender;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setClass_type(String class_type) {
        this.class_type = class_type;
    }

    public String getUser_info_json() {
        return user_info_json;
    }

    public void setUser_info_json(String user_info_json) {
        this.user_info_json = user_info_json;
    }

    public void setLocal_id(String local_id) {
        this.local_id = local_id;
    }

    public void setSend_time(long send_time) {
        this.send_time = send_time;
    }

    public void setJgjWorkDayRecord(JgjWorkDayRecord jgjWorkDayRecord) {
        this.jgjWorkDayRecord = jgjWorkDayRecord;
    }
}
