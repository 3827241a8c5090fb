/*
 * Describes one wage template: its id, class type and owner id, the hours that count as a workday
 * for normal and overtime work, the pay per workday and per overtime hour, and two integer type
 * codes. The nine @Expose fields are the part Gson reads and writes when it is built to honour
 * that annotation. The other fields (a selection flag, cuid, a show flag, and group, project and
 * count fields) hold local state. clone lets a template be copied before it is edited.
 */
package com.dortario.common;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class JgjWageTemplate implements Serializable, Cloneable {
    /**
     * A fixed serialVersionUID keeps templates serialized earlier readable after compatible field
     * changes. Changing this value makes old streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -1010740870707317750L;
    @Expose
    private String tpl_id;
    @Expose
    private String class_type;
    @Expose
    private String be_uid;
    /**
     * Hours are kept as float and money as double, so money carries more precision. A calculation
     * that mixes them widens the float to double, for example 8.5f hours times 300.0 gives 2550.0.
     */
    @Expose
    private float  work_hours_to_workday;
    @Expose
    private double work_money_to_workday;
    @Expose
    private float  overtime_hours_to_workday;
    @Expose
    private double overtime_hour_money;
    @Expose
    private int accounts_type;
    @Expose
    private int overtime_type;
    private boolean isSelected;
    private String cuid;
    private int is_show;  //是否显示删除按钮  0无 1有

    private int group_id; //0无1有
    private int pro_id;  // 0无1有
    private int person_num; //存在工人的数量
    private int record_num;  //存在记工的数量

    public String getTpl_id() {
        return tpl_id;
    }

    public void setTpl_id(String tpl_id) {
        this.tpl_id = tpl_id;
    }

    public String getClass_type() {
        return class_type;
    }

    public void setClass_type(String class_type) {
        this.class_type = class_type;
    }

    public String getBe_uid() {
        return be_uid;
    }

    public void setBe_uid(String be_uid) {
        this.be_uid = be_uid;
    }

    public float getWork_hours_to_workday() {
        return work_hours_to_workday;
    }

    public void setWork_hours_to_workday(float work_hours_to_workday) {
        this.work_hours_to_workday = work_hours_to_workday;
    }

    public double getWork_money_to_workday() {
        return work_money_to_workday;
    }

    public void setWork_money_to_workday(double work_money_to_workday) {
        this.work_money_to_workday = work_money_to_workday;
    }

    public float getOvertime_hours_to_workday() {
        return overtime_hours_to_workday;
    }

    public void setOvertime_hours_to_workday(float overtime_hours_to_workday) {
        this.overtime_hours_to_workday = overtime_hours_to_workday;
    }

    public double getOvertime_hour_money() {
        return overtime_hour_money;
    }

    public void setOvertime_hour_money(double overtime_hour_money) {
        this.overtime_hour_money = overtime_hour_money;
    }

    public int getAccounts_type() {
        return accounts_type;
    }

    public void setAccounts_type(int accounts_type) {
        this.accounts_type = accounts_type;
    }

    public int getOvertime_type() {
        return overtime_type;
    }

    public void setOvertime_type(int overtime_type) {
        this.overtime_type = overtime_type;
    }

    public String getCuid() {
        return cuid;
    }

    public void setCuid(String cuid) {
        this.cuid = cuid;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public int getPro_id() {
        return pro_id;
    }

    public void setPro_id(int pro_id) {
        this.pro_id = pro_id;
    }

    public int getPerson_num() {
        return person_num;
    }

    public void setPerson_num(int person_num) {
        this.person_num = person_num;
    }

    public int getRecord_num() {
        return record_num;
    }

    public void setRecord_num(int record_num) {
        this.record_num = record_num;
    }

    /**
     * Object.clone copies every field value. Each field here is a primitive or an immutable
     * String, so the copy shares nothing mutable with the original. The class implements
     * Cloneable, so super.clone() does not throw, but callers must still handle the declared
     * exception and cast the Object result.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
