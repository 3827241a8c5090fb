/*
 * Models the blacklist detail response as one object. user_info carries the worker's profile and
 * log_list the history, and the nested classes mirror the response keys in snake case. Every field
 * has only a getter, so values come from parsing. Int fields such as is_verified, gender, age,
 * role_type and status stay 0 when absent, and a missing list or object stays null.
 */
package com.dortario.mvvm.blacklist.activity;

import java.io.Serializable;
import java.util.List;

/**
 * A blacklist entry: the worker's profile and the log of adds and removals.
 */
public class BlacklistDetailResult implements Serializable {
    private BlacklistDetailUserInfo user_info;
    /**
     * Kept in the order the response gives; nothing here sorts or filters it, and it is null when
     * the key is missing.
     */
    private List<BlacklistDetailLog> log_list;

    public BlacklistDetailUserInfo getUser_info() {
        return user_info;
    }

    public List<BlacklistDetailLog> getLog_list() {
        return log_list;
    }

    /**
     * Profile of the blacklisted worker.
     */
    public static class BlacklistDetailUserInfo implements Serializable {
        private String head_pic;
        private String real_name;
        private String telephone;
        private String work_status_str;
        /**
         * An int flag kept as received; this class gives its values no meaning.
         */
        private int is_verified;
        private int gender;
        private int age;
        private String nationality;
        private String work_type_str;
        private int role_type;
        /**
         * Null when the response has no hometown, so callers must check before reading
         * all_city_name.
         */
        private HometownBean hometown;

        public String getHead_pic() {
            return head_pic;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getWork_status_str() {
            return work_status_str;
        }

        public int getIs_verified() {
            return is_verified;
        }

        public int getGender() {
            return gender;
        }

        public int getAge() {
            return age;
        }

        public String getNationality() {
            return nationality;
        }

        public String getWork_type_str() {
            return work_type_str;
        }

        public int getRole_type() {
            return role_type;
        }

        public HometownBean getHometown() {
            return hometown;
        }
    }

    /**
     * The worker's home town.
     */
    public static class HometownBean implements Serializable {
        private String all_city_name;

        public String getAll_city_name() {
            return all_city_name;
        }
    }

    /**
     * One add (status 1) or removal of the worker on the blacklist.
     */
    public static class BlacklistDetailLog implements Serializable {
        private String create_time;
        /**
         * An int code, 0 when absent; with the class comment naming 1 as an add, a missing status
         * reads as a removal.
         */
        private int status;
        private String real_name;
        private String content;

        public String getCreate_time() {
            return create_time;
        }

        public int getStatus() {
            return status;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getContent() {
            return content;
        }
    }
}
