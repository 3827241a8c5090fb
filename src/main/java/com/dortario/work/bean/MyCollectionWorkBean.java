package com.dortario.work.bean;

import java.io.Serializable;
import java.util.List;

public class MyCollectionWorkBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private WorkInfoBean work_info;
        private UserInfoBean user_info;

        public WorkInfoBean getWork_info() {
            return work_info;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public static class WorkInfoBean implements Serializable {
        }

        public static class UserInfoBean implements Serializable {
        }
    }
}

