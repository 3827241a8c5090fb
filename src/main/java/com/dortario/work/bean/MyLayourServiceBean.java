/*
 * Serializable tree of read-only values: a list of entries, each with flags, a list of
 * WorkInfoBean names and a nested UserInfoBean with more detail. No setters exist, so every field
 * keeps its Java default (null or 0) unless something writes the private fields directly.
 * ContactRecordRecruitBean.ListBean extends ListBean, so fields added here also appear there.
 */
package com.dortario.work.bean;

import com.dortario.common.WorkLevel;

import java.io.Serializable;
import java.util.List;

public class MyLayourServiceBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<ListBean> list;

    /**
     * Returns the held list itself, so changes made through it change this bean. The result is
     * null if the list was never filled.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Not final, and subclassed elsewhere; renaming or removing a getter here also affects that
     * subclass's users.
     */
    public static class ListBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private int role_type;
        private int is_company_auth;
        /**
         * uid is held both here and in user_info, and nothing here keeps the two equal.
         */
        private int uid;
        /**
         * Each element carries only a name; the list itself may be null or empty.
         */
        private List<WorkInfoBean> work_info;
        private UserInfoBean user_info;
        private int is_verified;
        private int is_auth;
        private int is_collect;
        private int is_commando;
        private String work_type_desc;

        public int getRole_type() {
            return role_type;
        }

        public int getIs_company_auth() {
            return is_company_auth;
        }

        public int getUid() {
            return uid;
        }

        public List<WorkInfoBean> getWork_info() {
            return work_info;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public int getIs_verified() {
            return is_verified;
        }

        public int getIs_auth() {
            return is_auth;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public int getIs_commando() {
            return is_commando;
        }

        public String getWork_type_desc() {
            return work_type_desc;
        }

        public static class WorkInfoBean implements Serializable {
            private static final long serialVersionUID = 1L;

            private String name;

            public String getName() {
                return name;
            }
        }

        public static class UserInfoBean implements Serializable {
            private static final long serialVersionUID = 1L;

            private int uid;
            private String real_name;
            private String head_pic;
            private int age;
            private int gender;
            private String nationality;
            /**
             * expect_addr_str and expect_addr_arr are separate fields, and nothing here derives
             * one from the other.
             */
            private String expect_addr_str;
            private List<String> expect_addr_arr;
            private String introduce;
            /**
             * work_status is a string while the other status values here are ints, so compare it
             * as text.
             */
            private String work_status;
            private int work_year;
            /**
             * An object, not a number, so it stays null unless set, and getWork_level_new can
             * return null.
             */
            private WorkLevel work_level_new;
            private int scale;
            private int commando_person;

            public int getUid() {
                return uid;
            }

            public String getReal_name() {
                return real_name;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public int getAge() {
                return age;
            }

            public int getGender() {
                return gender;
            }

            public String getNationality() {
                return nationality;
            }

            public String getExpect_addr_str() {
                return expect_addr_str;
            }

            public List<String> getExpect_addr_arr() {
                return expect_addr_arr;
            }

            public String getIntroduce() {
                return introduce;
            }

            public String getWork_status() {
                return work_status;
            }

            public int getWork_year() {
                return work_year;
            }

            public WorkLevel getWork_level_new() {
                return work_level_new;
            }

            public int getScale() {
                return scale;
            }

            public int getCommando_person() {
                return commando_person;
            }
        }
    }
}

