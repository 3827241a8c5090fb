package com.dortario.mvvm.blacklist.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The projects, labour groups and group members a worker last joined; the entry the server marks
 * as selected in each list is the one to prefill.
 */
public class LastJoinGroupInfoResult implements Serializable {
    private List<LastJoinInfoBean> pro_list;
    private List<LastJoinInfoBean> labor_group_list;
    private List<LastJoinInfoBean> labor_group_member_list;

    public List<LastJoinInfoBean> getPro_list() {
        return pro_list;
    }

    public List<LastJoinInfoBean> getLabor_group_list() {
        return labor_group_list;
    }

    public List<LastJoinInfoBean> getLabor_group_member_list() {
        return labor_group_member_list;
    }

    /**
     * The entry marked selected, or null when the list is null, empty or has none marked.
     */
    public static LastJoinInfoBean getSelectedInfo(List<LastJoinInfoBean> list) {
        if (list == null) {
            return null;
        }
        for (LastJoinInfoBean bean : list) {
            if (bean != null && bean.getIs_selected() == 1) {
                return bean;
            }
        }
        return null;
    }

    /**
     * One project, group or member entry; is_selected is 1 for the entry to preselect.
     */
    public static class LastJoinInfoBean implements Serializable {
        private int pro_id;
        private String pro_name;
        private int group_id;
        private String group_name;
        private String class_type;
        private int uid;
        private String real_name;
        private int is_selected;

        public int getPro_id() {
            return pro_id;
        }

        public String getPro_name() {
            return pro_name;
        }

        public int getGroup_id() {
            return group_id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public String getClass_type() {
            return class_type;
        }

        public int getUid() {
            return uid;
        }

        public String getReal_name() {
            return real_name;
        }

        public int getIs_selected() {
            return is_selected;
        }
    }
}
