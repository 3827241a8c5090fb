package com.dortario.work.bean;

import java.io.Serializable;
import java.util.List;

public class ContactRecordRecruitBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private int is_company_auth;
        private int uid;
        private String role_type;
        private List work_info;
        private UserInfoBean user_info;
        private String last_contact_time;
        private int is_verified;
        private int is_auth;
        private int is_collect;
        private String work_type_desc;
        private int is_commando;

        public int getIs_company_auth() {
            return is_company_auth;
        }

        public int getUid() {
            return uid;
        }

        public String getRole_type() {
            return role_type;
        }

        public List getWork_info() {
            return work_info;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public String getLast_contact_time() {
            return last_contact_time;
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

        public String getWork_type_desc() {
            return work_type_desc;
        }

        public int getIs_commando() {
            return is_commando;
        }

        public static class UserInfoBean implements Serializable {
        }
    }
}

