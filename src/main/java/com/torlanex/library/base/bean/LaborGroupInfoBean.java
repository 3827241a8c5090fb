/*
 * Serializable holder of a labour group: its id and name, a nested holder for its foreman, and a
 * selection flag. There is no logic beyond getters and setters.
 */
package com.torlanex.library.base.bean;

import java.io.Serializable;

/**
 * A labour group (team) with its foreman; select marks the picked one in a list.
 */
public class LaborGroupInfoBean implements Serializable {

    private String group_id;

    private String group_name;

    /**
     * Null until set, so getUser_info().getReal_name() throws NullPointerException on a group with
     * no foreman object.
     */
    private UserInfoBean user_info;

    /**
     * Defaults to false and is serialised along with the other fields.
     */
    private boolean select;

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * The group's foreman.
     */
    public static class UserInfoBean implements Serializable {

        /**
         * The nested class is static, so it holds no reference to its group and can be built or
         * serialised on its own.
         */
        private String uid;

        private String real_name;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }
    }
}
