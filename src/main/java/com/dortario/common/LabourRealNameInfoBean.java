/*
 * Read-only person record with a telephone, real_name, builder_name, idcard, birth, address,
 * approach_time, a work type as both a code and a name, and a group_list of GroupListBean entries.
 * Every value is a String except the list. No member assigns any field, so a fresh instance
 * answers null for every getter.
 */
package com.dortario.common;

import java.io.Serializable;
import java.util.List;

public class LabourRealNameInfoBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String telephone;
    private String builder_name;
    private String idcard;
    private String approach_time;
    private String work_type_name;
    private List<GroupListBean> group_list;
    private String work_type;
    private String real_name;
    private String address;
    private String birth;

    public String getTelephone() {
        return telephone;
    }

    public String getBuilder_name() {
        return builder_name;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getApproach_time() {
        return approach_time;
    }

    public String getWork_type_name() {
        return work_type_name;
    }

    public List<GroupListBean> getGroup_list() {
        return group_list;
    }

    public String getWork_type() {
        return work_type;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getAddress() {
        return address;
    }

    public String getBirth() {
        return birth;
    }

    /**
     * Nested serializable entry of group_list with a group's name and id, both kept as strings and
     * read-only.
     */
    public static class GroupListBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String group_name;
        private String group_id;

        public String getGroup_name() {
            return group_name;
        }

        public String getGroup_id() {
            return group_id;
        }
    }
}

