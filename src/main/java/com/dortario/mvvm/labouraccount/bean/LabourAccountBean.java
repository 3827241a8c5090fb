/*
 * Serializable data holder for one row of a company or project labour account list, with amounts
 * kept as text. A row can nest further rows of the same type in group_list. The view model joins
 * the group_id of each nested row to request the selected accounts. isCheck is a flag held on the
 * object and read and written through getCheck and setCheck.
 */
package com.dortario.mvvm.labouraccount.bean;

import java.io.Serializable;
import java.util.List;

public class LabourAccountBean implements Serializable {
    /**
     * Boxed Boolean set to false up front, so getCheck returns false rather than null unless
     * setCheck(null) is called.
     */
    private Boolean isCheck = false;
    //公司账户列表
    private String class_type;//账户类型
    private String group_id;
    private String group_name;
    /**
     * Primitive int, so it reads 0 when the response omits it.
     */
    private int is_over;
    /**
     * This and the other amounts are Strings, so any arithmetic on them needs parsing first.
     */
    private String total_amount;//合计
    private String estimate_pay_amount;//预算工资
    private String pay_amount;//已付金额
    private String not_pay_amount;//未付金额


    //项目账户

    private String proportion;//成数

    /**
     * Nested rows of the same type; getSelectLabourAccountList reads the group_id of each one.
     */
    private List<LabourAccountBean> group_list;//合并预算班组列表


    /**
     * Getter for isCheck, named getCheck rather than getIsCheck.
     */
    public Boolean getCheck() {
        return isCheck;
    }

    public void setCheck(Boolean check) {
        isCheck = check;
    }

    public String getProportion() {
        return proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    public List<LabourAccountBean> getGroup_list() {
        return group_list;
    }

    public void setGroup_list(List<LabourAccountBean> group_list) {
        this.group_list = group_list;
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

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public int getIs_over() {
        return is_over;
    }

    public void setIs_over(int is_over) {
        this.is_over = is_over;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getEstimate_pay_amount() {
        return estimate_pay_amount;
    }

    public void setEstimate_pay_amount(String estimate_pay_amount) {
        this.estimate_pay_amount = estimate_pay_amount;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public String getNot_pay_amount() {
        return not_pay_amount;
    }

    public void setNot_pay_amount(String not_pay_amount) {
        this.not_pay_amount = not_pay_amount;
    }

}
