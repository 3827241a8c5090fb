/*
 * Holds one evaluation record as a Serializable bean of strings, ints and nested objects, with
 * plain getters and setters and no logic. The type refers to itself: a record can carry another
 * record in info and lists of records in operate_log and list. One object can therefore be a
 * single entry, a wrapper around one, or a container for many. Nothing is validated or defaulted,
 * so unset references stay null and unset ints stay 0, and callers must null-check each nested
 * field before use.
 */
package com.dortario.common;

import java.io.Serializable;
import java.util.List;

/**
 * Because of Serializable, each non-null value held in these fields, including the nested
 * GroupDiscussionInfo, JgjAddrList and EvaluateTag objects, must itself be serializable or writing
 * the object out throws NotSerializableException.
 */
public class LaborEvaluate implements Serializable {

    private String create_time;
    private String real_name;
    private String uid;
    private String pro_id;
    private String group_id;
    private int privilege_role;
    private String update_time;
    /**
     * Kept as a raw int with no meaning assigned in this class; a value of 0 looks the same
     * whether it was received as 0 or never set.
     */
    private int is_good;
    private int id;
    private int labor_group;
    private String text;
    private String tag_text;
    private int labor_member;
    /**
     * The nested record is the same type, so chains can go to any depth and each level has the
     * same getters.
     */
    private LaborEvaluate info;
    private GroupDiscussionInfo group_info;
    private JgjAddrList labor_info;

    private List<EvaluateTag> tag_info;
    private List<String> imgs;
    /**
     * operate_log and list reuse LaborEvaluate as their element type, so log entries and list
     * items are read with the same accessors as the outer record.
     */
    private List<LaborEvaluate> operate_log;
    private List<LaborEvaluate> list;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTag_text() {
        return tag_text;
    }

    public void setTag_text(String tag_text) {
        this.tag_text = tag_text;
    }

    public int getIs_good() {
        return is_good;
    }

    public void setIs_good(int is_good) {
        this.is_good = is_good;
    }

    public GroupDiscussionInfo getGroup_info() {
        return group_info;
    }

    public void setGroup_info(GroupDiscussionInfo group_info) {
        this.group_info = group_info;
    }

    /**
     * The list getters return the stored list itself rather than a copy, so a caller that adds to
     * or removes from it changes this object.
     */
    public List<EvaluateTag> getTag_info() {
        return tag_info;
    }

    public void setTag_info(List<EvaluateTag> tag_info) {
        this.tag_info = tag_info;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getPro_id() {
        return pro_id;
    }

    public void setPro_id(String pro_id) {
        this.pro_id = pro_id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public LaborEvaluate getInfo() {
        return info;
    }

    public void setInfo(LaborEvaluate info) {
        this.info = info;
    }

    public JgjAddrList getLabor_info() {
        return labor_info;
    }

    public void setLabor_info(JgjAddrList labor_info) {
        this.labor_info = labor_info;
    }

    public List<LaborEvaluate> getOperate_log() {
        return operate_log;
    }

    public void setOperate_log(List<LaborEvaluate> operate_log) {
        this.operate_log = operate_log;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getPrivilege_role() {
        return privilege_role;
    }

    public void setPrivilege_role(int privilege_role) {
        this.privilege_role = privilege_role;
    }

    public List<LaborEvaluate> getList() {
        return list;
    }

    public void setList(List<LaborEvaluate> list) {
        this.list = list;
    }

    public int getLabor_group() {
        return labor_group;
    }

    public void setLabor_group(int labor_group) {
        this.labor_group = labor_group;
    }

    public int getLabor_member() {
        return labor_member;
    }

    public void setLabor_member(int labor_member) {
        this.labor_member = labor_member;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
