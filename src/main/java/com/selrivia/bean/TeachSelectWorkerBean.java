/*
 * Models the answer of the worker-selection call as nested beans. The outer bean wraps a list of
 * entries of its own type, and each entry pairs one GroupInfoBean with that team's
 * GroupMemberListBean list. The member flags are plain ints taken from the answer. The select flag
 * is a boolean the screen sets on each member to mark the chosen ones before they are gathered.
 */
package com.selrivia.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Workers to choose for a teaching plan. The call answers one bean whose list holds one entry
 * per team: the team (group_info) and its members (group_member_list).
 */
public class TeachSelectWorkerBean implements Serializable {
    /**
     * This is a recursive type: the outer bean and each team entry share this class, so each level
     * reads only the fields that the answer fills at that level.
     */
    private List<TeachSelectWorkerBean> list;
    private GroupInfoBean group_info;
    private List<GroupMemberListBean> group_member_list;

    public List<TeachSelectWorkerBean> getList() {
        return list;
    }

    public void setList(List<TeachSelectWorkerBean> list) {
        this.list = list;
    }

    public GroupInfoBean getGroup_info() {
        return group_info;
    }

    public void setGroup_info(GroupInfoBean group_info) {
        this.group_info = group_info;
    }

    public List<GroupMemberListBean> getGroup_member_list() {
        return group_member_list;
    }

    public void setGroup_member_list(List<GroupMemberListBean> group_member_list) {
        this.group_member_list = group_member_list;
    }

    /**
     * The team and its leader.
     */
    public static class GroupInfoBean implements Serializable {
        /**
         * The team id is an int here, while FirstParam holds group_id as a String, so passing a
         * team there takes a conversion such as String.valueOf.
         */
        private int group_id;
        private String group_name;
        private String group_leader_name;

        public int getGroup_id() {
            return group_id;
        }

        public void setGroup_id(int group_id) {
            this.group_id = group_id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public String getGroup_leader_name() {
            return group_leader_name;
        }

        public void setGroup_leader_name(String group_leader_name) {
            this.group_leader_name = group_leader_name;
        }
    }

    /**
     * A team member: whether the member has logged in, verified the real name (is_verify 1), takes
     * part already (partake_status 1), how far the study is and whether the test is passed (is_exam 1);
     * select is the local choice.
     */
    public static class GroupMemberListBean implements Serializable {
        private long id;
        /**
         * uid is a long here, while FirstParam.uids is a list of Strings, so each chosen uid is
         * converted before it goes there.
         */
        private long uid;
        private int group_id;
        private String real_name;
        /**
         * These status flags are ints checked against 1, as the class comment describes. Any other
         * value, including the default 0 left when the answer omits the key, reads as not set.
         */
        private int is_login;
        private int is_verify;
        private int partake_status;
        private int study_status;
        private int is_exam;
        /**
         * Defaults to false on each newly parsed bean unless the answer carries a select key. It
         * changes only through setSelect, so a reload starts with nothing chosen.
         */
        private boolean select;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getUid() {
            return uid;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public int getGroup_id() {
            return group_id;
        }

        public void setGroup_id(int group_id) {
            this.group_id = group_id;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public int getIs_login() {
            return is_login;
        }

        public void setIs_login(int is_login) {
            this.is_login = is_login;
        }

        public int getIs_verify() {
            return is_verify;
        }

        public void setIs_verify(int is_verify) {
            this.is_verify = is_verify;
        }

        public int getPartake_status() {
            return partake_status;
        }

        public void setPartake_status(int partake_status) {
            this.partake_status = partake_status;
        }

        public int getStudy_status() {
            return study_status;
        }

        public void setStudy_status(int study_status) {
            this.study_status = study_status;
        }

        public int getIs_exam() {
            return is_exam;
        }

        public void setIs_exam(int is_exam) {
            this.is_exam = is_exam;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
