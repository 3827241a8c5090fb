/*
 * Carries one work-record bill as a plain data holder. One group of fields is used for
 * contract-style bills and another for hour-based bills, and accounts_type signals which group
 * applies. It also holds the budget, quantity and unit-price fields used on the record page. Every
 * member is a getter/setter pair with no checks or derived values. Codes, hour strings and money
 * are therefore stored exactly as supplied, and keeping related fields consistent is left to
 * whoever fills the bean.
 */
package com.dortario.common;

import java.io.Serializable;

/**
 * Java serialization writes every field, since none is transient.
 */
public class AccountInfoBean implements Serializable{
    private int group_id;   //班组id
    private String class_type;//班组
    /**
     * Holds 0 until set, which is none of the listed codes, so this class never applies the
     * default of 1 itself.
     */
    private int accounts_type;//1工时类型(默认)，2包工包料类型
    //包工包料类型用到字段
    private float amounts;  //总金额
    /**
     * Stored independently of amounts and person_num, and nothing here recomputes it: for 600 over
     * 3 people the caller must set 200 itself.
     */
    private float average_amounts;//平均数
    private int pro_id; //施工队id
    /**
     * This is an int while bill_method is a String, so compare this one numerically and that one
     * as text.
     */
    private int bill_type;  //账单类型1完成包干,2计日工资
    private int person_num;//人数
    /**
     * One comma-joined string, not a list; callers split it, and its entry count is not tied to
     * person_num.
     */
    private String dates; //2022-12-01,2022-12-02
    private String bill_method; //1每日算账(默认)，2全部算账
    private String text;    //当前账单主要一行显示项目描述
    //工时类型用到字段
    private String all_day_work_hours;//全天4h,8h,0.5d=4h,1d=8h,1.5d=12h,2d=16h,2.5d=20h
    private String am_work_hours;//上午工时
    private String pm_work_hours;//下午工时
    private String overtime_hours;//加班工时
    private String select_rest_type;//1休息(默认)，2误工，3其他
    /**
     * No getter normalises this, so null and an empty string must both be read as not selected.
     */
    private String is_select_overtime;//是否选中加班，不为空则表示选中，否则不选中
    private int is_workday;//1正常(默认)，2非正常
    private String work_day;
    //记工页面账单所需字段
    private int budget_type; //是否是预算，1是预算，否则不是
    private float quantities; //数量
    /**
     * No total is stored; a line amount is the product of quantities and unitprice, e.g. 2.5 × 40
     * = 100, worked out by the reader.
     */
    private float unitprice; //定额
    /**
     * Starts non-null so it can be shown without a null check, unless a setter later passes null.
     */
    private String units = ""; //单位

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public String getClass_type() {
        return class_type;
    }

    public void setClass_type(String class_type) {
        this.class_type = class_type;
    }

    public int getAccounts_type() {
        return accounts_type;
    }

    public void setAccounts_type(int accounts_type) {
        this.accounts_type = accounts_type;
    }

    public float getAmounts() {
        return amounts;
    }

    public void setAmounts(float amounts) {
        this.amounts = amounts;
    }

    public float getAverage_amounts() {
        return average_amounts;
    }

    public void setAverage_amounts(float average_amounts) {
        this.average_amounts = average_amounts;
    }

    public int getPro_id() {
        return pro_id;
    }

    public void setPro_id(int pro_id) {
        this.pro_id = pro_id;
    }

    public int getBill_type() {
        return bill_type;
    }

    public void setBill_type(int bill_type) {
        this.bill_type = bill_type;
    }

    public int getPerson_num() {
        return person_num;
    }

    public void setPerson_num(int person_num) {
        this.person_num = person_num;
    }

    public String getDates() {
        return dates;
    }

    public void setDates(String dates) {
        this.dates = dates;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getBill_method() {
        return bill_method;
    }

    public void setBill_method(String bill_method) {
        this.bill_method = bill_method;
    }

    public String getAll_day_work_hours() {
        return all_day_work_hours;
    }

    public void setAll_day_work_hours(String all_day_work_hours) {
        this.all_day_work_hours = all_day_work_hours;
    }

    public String getAm_work_hours() {
        return am_work_hours;
    }

    public void setAm_work_hours(String am_work_hours) {
        this.am_work_hours = am_work_hours;
    }

    public String getPm_work_hours() {
        return pm_work_hours;
    }

    public void setPm_work_hours(String pm_work_hours) {
        this.pm_work_hours = pm_work_hours;
    }

    public String getOvertime_hours() {
        return overtime_hours;
    }

    public void setOvertime_hours(String overtime_hours) {
        this.overtime_hours = overtime_hours;
    }

    public String getSelect_rest_type() {
        return select_rest_type;
    }

    public void setSelect_rest_type(String select_rest_type) {
        this.select_rest_type = select_rest_type;
    }

    public String getIs_select_overtime() {
        return is_select_overtime;
    }

    public void setIs_select_overtime(String is_select_overtime) {
        this.is_select_overtime = is_select_overtime;
    }

    public int getIs_workday() {
        return is_workday;
    }

    public void setIs_workday(int is_workday) {
        this.is_workday = is_workday;
    }

    public String getWork_day() {
        return work_day;
    }

    public void setWork_day(String work_day) {
        this.work_day = work_day;
    }

    public int getBudget_type() {
        return budget_type;
    }

    public void setBudget_type(int budget_type) {
        this.budget_type = budget_type;
    }

    public float getQuantities() {
        return quantities;
    }

    public void setQuantities(float quantities) {
        this.quantities = quantities;
    }

    public float getUnitprice() {
        return unitprice;
    }

    public void setUnitprice(float unitprice) {
        this.unitprice = unitprice;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }
}
