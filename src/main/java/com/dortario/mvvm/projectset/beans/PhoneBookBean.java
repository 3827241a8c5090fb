/*
 * Holds one exported phone book entry as read-only values; with only getters, its own code never
 * sets a field.
 */
package com.dortario.mvvm.projectset.beans;

import java.io.Serializable;
import java.util.List;

/**
 * A phone book entry, as exported: name, numbers, remark and categories.
 */
public class PhoneBookBean implements Serializable {
    private String username;
    /**
     * The getter returns this list itself, not a copy, so a caller that changes it changes the
     * entry; it is null until filled.
     */
    private List<String> relation_telephone_data;
    private String remark;
    private List<String> cat_name_data;
    private String group_name;

    public String getUsername() {
        return username;
    }

    public List<String> getRelation_telephone_data() {
        return relation_telephone_data;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getCat_name_data() {
        return cat_name_data;
    }

    public String getGroup_name() {
        return group_name;
    }
}
