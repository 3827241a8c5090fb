/*
 * Holds one group's sign-in tally: group id, name and type, with total, signed and unsigned
 * counts, each read and set through plain accessors.
 */
package com.dortario.mvvm.statistics.bean;

public class SignListBean {

    /**
     * group_id : 3625
     * class_type : team
     * total_count : 31
     * sign_count : 29
     * not_sign_count : 2
     * group_name : 推荐分组
     */

    private int group_id;
    private String class_type;
    /**
     * The three counts are independent fields. Nothing checks that sign_count plus not_sign_count
     * equals total_count, as it does in the sample, where 29 + 2 = 31. A caller that needs them to
     * agree must check it.
     */
    private int total_count;
    private int sign_count;
    private int not_sign_count;
    private String group_name;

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

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public int getSign_count() {
        return sign_count;
    }

    public void setSign_count(int sign_count) {
        this.sign_count = sign_count;
    }

    public int getNot_sign_count() {
        return not_sign_count;
    }

    public void setNot_sign_count(int not_sign_count) {
        this.not_sign_count = not_sign_count;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }
}
