/*
 * Carries a project id, a group id and a leader's name, uid, head picture and telephone as a plain
 * Serializable bean, with each value set and read through its own accessor pair and no checks.
 */
package com.dortario.common;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the set of fields alters the derived one and stops
 * older serialized instances from being read back.
 */
public class RPHeadJump implements Serializable {
    private int pro_id;
    private int group_id;
    private String labor_group_leader_name;

    public int getPro_id() {
        return pro_id;
    }

    public void setPro_id(int pro_id) {
        this.pro_id = pro_id;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public String getLabor_group_leader_name() {
        return labor_group_leader_name;
    }

    public void setLabor_group_leader_name(String labor_group_leader_name) {
        this.labor_group_leader_name = labor_group_leader_name;
    }

    public int getLabor_group_leader_uid() {
        return labor_group_leader_uid;
    }

    public void setLabor_group_leader_uid(int labor_group_leader_uid) {
        this.labor_group_leader_uid = labor_group_leader_uid;
    }

    public String getLabor_group_leader_head_pic() {
        return labor_group_leader_head_pic;
    }

    public void setLabor_group_leader_head_pic(String labor_group_leader_head_pic) {
        this.labor_group_leader_head_pic = labor_group_leader_head_pic;
    }

    public String getLabor_group_leader_telephone() {
        return labor_group_leader_telephone;
    }

    public void setLabor_group_leader_telephone(String labor_group_leader_telephone) {
        this.labor_group_leader_telephone = labor_group_leader_telephone;
    }

    /**
     * These three fields are declared after the accessors that use them, which Java allows
     * regardless of order; the int reads 0 and the strings null until set.
     */
    private int labor_group_leader_uid;
    private String labor_group_leader_head_pic;
    private String labor_group_leader_telephone;
}
