/*
 * Describes one change at group and project level: counts, a time range, money settings and a list
 * of affected people, all as plain fields with getters and setters. after_value is itself a
 * RecordChangeList, so the state after the change is carried in a nested instance of the same
 * class. Nothing here checks which fields are filled.
 */
package com.dortario.common.account;

import com.dortario.common.JgjAddrList;

import java.io.Serializable;
import java.util.List;

public class RecordChangeList implements Serializable{

    private String work_date;
    private int accounts_type;
    private String group_id;
    private String pro_id;
    private String operator_uid;
    private String group_name;
    private String create_time;
    /**
     * Both ints read 0 when never set, so 0 cannot be told apart from an absent value.
     */
    private int person_num;
    private int modify_type;
    /**
     * Self-typed and null until set; code that follows after_value links must stop at null, and an
     * instance set as its own after_value would make such a walk loop forever.
     */
    private RecordChangeList after_value;

    private String real_name;
    private String start_time;
    private String end_time;
    /**
     * Money values are kept as Strings, so sums or comparisons need the caller to parse them, and
     * null means no value.
     */
    private String work_money_to_workday;
    private String overtime_hour_money;
    /**
     * The setter stores the caller's list and the getter returns that same list, so changes made
     * through either reference show in both. Serializing a non-empty list needs the list and its
     * elements to be serializable.
     */
    private List<JgjAddrList> user_info;



    public String getOperator_uid() {
        return operator_uid;
    }

    public void setOperator_uid(String operator_uid) {
        this.operator_uid = operator_uid;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getPro_id() {
        return pro_id;
    }

    public void setPro_id(String pro_id) {
        this.pro_id = pro_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public int getPerson_num() {
        return person_num;
    }

    public void setPerson_num(int person_num) {
        this.person_num = person_num;
    }

    public int getModify_type() {
        return modify_type;
    }

    public void setModify_type(int modify_type) {
        this.modify_type = modify_type;
    }


    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getAccounts_type() {
        return accounts_type;
    }

    public void setAccounts_type(int accounts_type) {
        this.accounts_type = accounts_type;
    }

    public String getWork_date() {
        return work_date;
    }

    public void setWork_date(String work_date) {
        this.work_date = work_date;
    }

    public RecordChangeList getAfter_value() {
        return after_value;
    }

    public void setAfter_value(RecordChangeList after_value) {
        this.after_value = after_value;
    }

    public String getWork_money_to_workday() {
        return work_money_to_workday;
    }

    public void setWork_money_to_workday(String work_money_to_workday) {
        this.work_money_to_workday = work_money_to_workday;
    }

    public String getOvertime_hour_money() {
        return overtime_hour_money;
    }

    public void setOvertime_hour_money(String overtime_hour_money) {
        this.overtime_hour_money = overtime_hour_money;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public List<JgjAddrList> getUser_info() {
        return user_info;
    }

    public void setUser_info(List<JgjAddrList> user_info) {
        this.user_info = user_info;
    }
}
