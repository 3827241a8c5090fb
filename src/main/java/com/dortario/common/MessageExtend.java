/*
 * Holds one message's extra payload as a plain serializable bean: each field is private and is
 * read or written only through a matching getter and setter that do no checks or conversions.
 * Entries can nest, because list and content hold further MessageExtend objects, so one payload
 * can carry a tree of sub-items. Gson reads and writes is_enterprise through IntTypeAdapter.
 * toString prints a fixed subset of the fields.
 */
package com.dortario.common;

import com.google.gson.annotations.JsonAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable with no custom hooks, so Java serialization writes every non-transient
 * field, including the nested lists and the WorkType and CityInfoMode references; those types must
 * also be serializable at run time or writing fails with NotSerializableException.
 */
public class MessageExtend implements Serializable {

    /**
     * Under Gson's default naming each snake_case field name is also its JSON key, so renaming a
     * field changes the key it reads and writes unless an annotation pins the key.
     */
    private String group_name;
    private String pro_name;
    /**
     * Child entries, declared as the List interface, while content below is declared as ArrayList;
     * the two are separate collections, and either is null until something sets it.
     */
    private List<MessageExtend> list;

    private String field;
    private String color;
    /**
     * Second collection of nested entries; its declared ArrayList type means setContent accepts
     * only an ArrayList, not any List.
     */
    private ArrayList<MessageExtend> content;
    /**
     * Primitive int flags such as this stay at 0 when never set or absent from the input, so a
     * stored 0 cannot be told apart from a missing value.
     */
    private int is_imgs;
    private String sub_title;

    private WorkType work_type;

    private CityInfoMode city_info;

    private int sort;
    private String pid;
    private String group_id;
    /**
     * app_url and url are stored independently; nothing in this class chooses between them or
     * copies one into the other.
     */
    private String app_url;                     //新版 详细地址
    private String url;                             //旧版 详细地址

    /**
     * These accessors come before the url_type field they use; Java resolves fields at class
     * scope, so the order has no effect.
     */
    public String getUrl_type() {
        return url_type;
    }

    public void setUrl_type(String url_type) {
        this.url_type = url_type;
    }

    private String url_type;                        //详情地址的跳转类型

    private String class_type;
    private String pro_id;

    private String temp_token;

    private String func_type;

    private String record_id;

    private String eid;

    private int is_recall;

    private String publish_name;

    /**
     * publish_time, urge_time, push_time and expire_time are raw longs; the class applies no unit,
     * epoch or time zone to them and returns exactly what was stored.
     */
    private long publish_time;

    private String func_name;
    private int operate_type;

    private String msg_format_type;

    private String company_name;

    private String company_id;
    private String urge_name;
    private long urge_time;
    private long push_time;

    private int approval_status;

    /**
     * Gson reads and writes this field through IntTypeAdapter instead of its built-in int
     * handling; what input that adapter accepts is decided in IntTypeAdapter itself.
     */
    @JsonAdapter(IntTypeAdapter.class)
    private int is_enterprise;

    private String telephone;

    /**
     * opts and msg_src keep whatever list reference the setter was given; neither getter creates
     * an empty list, so both may return null.
     */
    private List<MessageExtendOptBean> opts;

    private List<String> msg_src;

    private String title_color;

    private String title;

    private int is_wait_deal_msg;

    private String common_id;

    private String record_name;
    private String record_number;
    private String record_company_name;
    /**
     * record_amount is kept as a String, so any arithmetic needs the caller to parse it, and a
     * value that is not a number is stored unchanged.
     */
    private String record_amount;
    private String record_type_name;//工种
    private String record_title;//班组名 或 工人名称
    private String record_changed_name;//操作名字

    private long expire_time;

    private String other_record_id;//关联对应的id

    private int record_sub_type;//记工子的类型

    private int is_finish; // 1为已完成（请假通知、辞职申请）

    public long getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(long expire_time) {
        this.expire_time = expire_time;
    }

    public int getIs_finish() {
        return is_finish;
    }

    public void setIs_finish(int is_finish) {
        this.is_finish = is_finish;
    }

    public int getIs_wait_deal_msg() {
        return is_wait_deal_msg;
    }

    public void setIs_wait_deal_msg(int is_wait_deal_msg) {
        this.is_wait_deal_msg = is_wait_deal_msg;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle_color() {
        return title_color;
    }

    public void setTitle_color(String title_color) {
        this.title_color = title_color;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getApp_url() {
        return app_url;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public ArrayList<MessageExtend> getContent() {
        return content;
    }

    public void setContent(ArrayList<MessageExtend> content) {
        this.content = content;
    }

    public List<MessageExtend> getList() {
        return list;
    }

    public void setList(List<MessageExtend> list) {
        this.list = list;
    }

    public int getIs_imgs() {
        return is_imgs;
    }

    public void setIs_imgs(int is_imgs) {
        this.is_imgs = is_imgs;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public WorkType getWork_type() {
        return work_type;
    }

    public void setWork_type(WorkType work_type) {
        this.work_type = work_type;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public CityInfoMode getCity_info() {
        return city_info;
    }

    public void setCity_info(CityInfoMode city_info) {
        this.city_info = city_info;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getClass_type() {
        return class_type;
    }

    public void setClass_type(String class_type) {
        this.class_type = class_type;
    }

    public String getPro_id() {
        return pro_id;
    }

    public void setPro_id(String pro_id) {
        this.pro_id = pro_id;
    }

    public String getTemp_token() {
        return temp_token;
    }

    public void setTemp_token(String temp_token) {
        this.temp_token = temp_token;
    }

    public String getFunc_type() {
        return func_type;
    }

    public void setFunc_type(String func_type) {
        this.func_type = func_type;
    }

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public int getIs_recall() {
        return is_recall;
    }

    public void setIs_recall(int is_recall) {
        this.is_recall = is_recall;
    }

    public String getPublish_name() {
        return publish_name;
    }

    public void setPublish_name(String publish_name) {
        this.publish_name = publish_name;
    }

    public long getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(long publish_time) {
        this.publish_time = publish_time;
    }

    public String getFunc_name() {
        return func_name;
    }

    public void setFunc_name(String func_name) {
        this.func_name = func_name;
    }

    public int getOperate_type() {
        return operate_type;
    }

    public void setOperate_type(int operate_type) {
        this.operate_type = operate_type;
    }

    public String getMsg_format_type() {
        return msg_format_type;
    }

    public void setMsg_format_type(String msg_format_type) {
        this.msg_format_type = msg_format_type;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }


    public String getUrge_name() {
        return urge_name;
    }

    public void setUrge_name(String urge_name) {
        this.urge_name = urge_name;
    }

    public long getUrge_time() {
        return urge_time;
    }

    public void setUrge_time(long urge_time) {
        this.urge_time = urge_time;
    }

    public long getPush_time() {
        return push_time;
    }

    public void setPush_time(long push_time) {
        this.push_time = push_time;
    }

    public int getApproval_status() {
        return approval_status;
    }

    public void setApproval_status(int approval_status) {
        this.approval_status = approval_status;
    }

    public int getIs_enterprise() {
        return is_enterprise;
    }

    public void setIs_enterprise(int is_enterprise) {
        this.is_enterprise = is_enterprise;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public List<MessageExtendOptBean> getOpts() {
        return opts;
    }

    public void setOpts(List<MessageExtendOptBean> opts) {
        this.opts = opts;
    }

    public List<String> getMsg_src() {
        return msg_src;
    }

    public void setMsg_src(List<String> msg_src) {
        this.msg_src = msg_src;
    }

    public String getCommon_id() {
        return common_id;
    }

    public void setCommon_id(String common_id) {
        this.common_id = common_id;
    }

    public String getRecord_name() {
        return record_name;
    }

    public void setRecord_name(String record_name) {
        this.record_name = record_name;
    }

    public String getRecord_number() {
        return record_number;
    }

    public void setRecord_number(String record_number) {
        this.record_number = record_number;
    }

    public String getRecord_company_name() {
        return record_company_name;
    }

    public void setRecord_company_name(String record_company_name) {
        this.record_company_name = record_company_name;
    }

    public String getRecord_amount() {
        return record_amount;
    }

    public void setRecord_amount(String record_amount) {
        this.record_amount = record_amount;
    }

    public String getRecord_type_name() {
        return record_type_name;
    }

    public void setRecord_type_name(String record_type_name) {
        this.record_type_name = record_type_name;
    }

    public String getRecord_title() {
        return record_title;
    }

    public void setRecord_title(String record_title) {
        this.record_title = record_title;
    }

    public String getRecord_changed_name() {
        return record_changed_name;
    }

    public void setRecord_changed_name(String record_changed_name) {
        this.record_changed_name = record_changed_name;
    }

    public String getOther_record_id() {
        return other_record_id;
    }

    public void setOther_record_id(String other_record_id) {
        this.other_record_id = other_record_id;
    }

    public int getRecord_sub_type() {
        return record_sub_type;
    }

    public void setRecord_sub_type(int record_sub_type) {
        this.record_sub_type = record_sub_type;
    }

    /**
     * Builds its text from a fixed subset of fields, group_name through is_finish in the order
     * below; record_id, company_id, opts and the other record_* values never appear. Nested list
     * and content entries print through this same method, because a standard List or ArrayList
     * calls each element's toString. work_type and city_info print through their own toString, and
     * a null reference prints as the word null.
     */
    @Override
    public String toString() {
        // Strings are wrapped in single quotes while numbers, lists and objects are not; for
        // example, sort 3 and pid abc appear as sort=3, pid='abc'.
        return "MessageExtend{" +
                "group_name='" + group_name + '\'' +
                ", pro_name='" + pro_name + '\'' +
                ", list=" + list +
                ", field='" + field + '\'' +
                ", color='" + color + '\'' +
                ", content=" + content +
                ", is_imgs=" + is_imgs +
                ", sub_title='" + sub_title + '\'' +
                ", work_type=" + work_type +
                ", city_info=" + city_info +
                ", sort=" + sort +
                ", pid='" + pid + '\'' +
                ", app_url='" + app_url + '\'' +
                ", url='" + url + '\'' +
                ", title_color='" + title_color + '\'' +
                ", title='" + title + '\'' +
                ", is_wait_deal_msg=" + is_wait_deal_msg +
                ", expire_time=" + expire_time +
                ", is_finish=" + is_finish +
                '}';
    }
}
