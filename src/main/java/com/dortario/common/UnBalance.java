/*
 * Bundles an amount with descriptive names, ids, a role and time strings, and can hold a list of
 * further UnBalance instances, so values nest to any depth. It is a plain serializable bean with
 * getters and setters and no logic; which fields are filled is up to the caller.
 */
package com.dortario.common;

import java.io.Serializable;
import java.util.List;

public class UnBalance implements Serializable {
    /**
     * Kept as text, so no rounding or number format is applied here.
     */
    private String amounts;
    /**
     * Self-referencing list: serializing an instance also serializes every nested entry, which
     * works because the element type is this Serializable class; it is null until set.
     */
    private List<UnBalance> list;
    private String real_name;
    private String group_name;
    private String object_name;
    private int object_id;
    private int privilege_role;
    private String list_type;
    /**
     * Start, end and sort times are stored exactly as given; nothing here checks that start
     * precedes end.
     */
    private String start_time;
    private String end_time;
    private String sort_time;
    /**
     * Plain int, so it reads 0 when never set, as do object_id and privilege_role.
     */
    private int tpl_num;

    public int getTpl_num() {
        return tpl_num;
    }

    public void setTpl_num(int tpl_num) {
        this.tpl_num = tpl_num;
    }

    public String getAmounts() {
        return amounts;
    }

    public void setAmounts(String amounts) {
        this.amounts = amounts;
    }

    public List<UnBalance> getList() {
        return list;
    }

    public void setList(List<UnBalance> list) {
        this.list = list;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getObject_name() {
        return object_name;
    }

    public void setObject_name(String object_name) {
        this.object_name = object_name;
    }

    public int getObject_id() {
        return object_id;
    }

    public void setObject_id(int object_id) {
        this.object_id = object_id;
    }

    public int getPrivilege_role() {
        return privilege_role;
    }

    public void setPrivilege_role(int privilege_role) {
        this.privilege_role = privilege_role;
    }

    public String getList_type() {
        return list_type;
    }

    public void setList_type(String list_type) {
        this.list_type = list_type;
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

    public String getSort_time() {
        return sort_time;
    }

    public void setSort_time(String sort_time) {
        this.sort_time = sort_time;
    }
}
