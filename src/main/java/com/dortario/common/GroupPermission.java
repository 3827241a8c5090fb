/*
 * Serializable record of one group's permission values: an int role, a group id, an int flag read
 * through can_at_all, a class-type string and a list of strings. Every field is public and also
 * has a getter and setter, so direct access and the accessors read and write the same state.
 */
package com.dortario.common;

import java.io.Serializable;
import java.util.List;

public class GroupPermission implements Serializable {

    public int real_role;
    public String group_id;
    public int can_at_all;
    /**
     * Held as a String even though the listed types are digits, so callers compare text such as
     * "1", not ints.
     */
    public String class_type;// 工友群类型  0是旧类型大群 1是新版班组 2是班组版大群

    public List<String> getRecorder_labour_group() {
        return recorder_labour_group;
    }

    public void setRecorder_labour_group(List<String> recorder_labour_group) {
        this.recorder_labour_group = recorder_labour_group;
    }

    public List<String> recorder_labour_group;


    public int getReal_role() {
        return real_role;
    }

    public void setReal_role(int real_role) {
        this.real_role = real_role;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public int getCan_at_all() {
        return can_at_all;
    }

    public void setCan_at_all(int can_at_all) {
        this.can_at_all = can_at_all;
    }

    public String getClass_type() {
        return class_type;
    }

    public void setClass_type(String class_type) {
        this.class_type = class_type;
    }
}
