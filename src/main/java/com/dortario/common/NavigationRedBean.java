/*
 * Models a set of counts and flags as one outer bean with three nested beans, grouped as the
 * Javadoc lists them, plus two top-level ints. Callers read the outer bean, then the nested bean
 * for an area, then its count. Each nested reference starts null and must be null-checked before
 * use. Each nested class implements Serializable, because serializing the outer bean writes every
 * non-null nested object, and a non-serializable one would throw NotSerializableException.
 */
package com.dortario.common;

import java.io.Serializable;

public class NavigationRedBean implements Serializable {
    /**
     * user_status : {"find_job_look_at_num","find_helper_look_at_num","feedback_num"}
     * find_job_list : {"is_show_refresh_tag","is_show_work_refresh_tag"}
     * find : {"jigsaw_num","jigsaw_msg_num","dynamic_num","total_num"}
     * find_job : 找活和找人总动态
     */

    private UserStatusBean user_status;//我的
    private FindJobListBean find_job_list;//找活/找人
    private FindBean find;//发现
    /**
     * A plain int at the top level, not part of any nested bean; it stays 0 when never set.
     */
    private int find_job;
    /**
     * Stored as an int flag, and nothing here limits it to 0 or 1.
     */
    private int user_profile_info;//完善简历标志

    public int getUser_profile_info() {
        return user_profile_info;
    }

    public void setUser_profile_info(int user_profile_info) {
        this.user_profile_info = user_profile_info;
    }

    public int getFind_job() {
        return find_job;
    }

    public void setFind_job(int find_job) {
        this.find_job = find_job;
    }

    public UserStatusBean getUser_status() {
        return user_status;
    }

    public void setUser_status(UserStatusBean user_status) {
        this.user_status = user_status;
    }

    public FindJobListBean getFind_job_list() {
        return find_job_list;
    }

    public void setFind_job_list(FindJobListBean find_job_list) {
        this.find_job_list = find_job_list;
    }

    public FindBean getFind() {
        return find;
    }

    public void setFind(FindBean find) {
        this.find = find;
    }

    /**
     * Each nested bean is a static class, so it can be created and filled without an outer
     * NavigationRedBean instance.
     */
    public static class UserStatusBean implements Serializable {

        private int find_job_look_at_num;//浏览岗位
        private int find_helper_look_at_num;//浏览工人简历
        private int feedback_num;

        public int getFind_job_look_at_num() {
            return find_job_look_at_num;
        }

        public void setFind_job_look_at_num(int find_job_look_at_num) {
            this.find_job_look_at_num = find_job_look_at_num;
        }

        public int getFind_helper_look_at_num() {
            return find_helper_look_at_num;
        }

        public void setFind_helper_look_at_num(int find_helper_look_at_num) {
            this.find_helper_look_at_num = find_helper_look_at_num;
        }

        public int getFeedback_num() {
            return feedback_num;
        }

        public void setFeedback_num(int feedback_num) {
            this.feedback_num = feedback_num;
        }
    }

    public static class FindJobListBean implements Serializable {

        /**
         * Both tags are ints rather than booleans, so callers test them against numbers. When
         * unset they read 0.
         */
        private int is_show_refresh_tag;
        private int is_show_work_refresh_tag;

        public int getIs_show_refresh_tag() {
            return is_show_refresh_tag;
        }

        public void setIs_show_refresh_tag(int is_show_refresh_tag) {
            this.is_show_refresh_tag = is_show_refresh_tag;
        }

        public int getIs_show_work_refresh_tag() {
            return is_show_work_refresh_tag;
        }

        public void setIs_show_work_refresh_tag(int is_show_work_refresh_tag) {
            this.is_show_work_refresh_tag = is_show_work_refresh_tag;
        }
    }

    public static class FindBean implements Serializable {

        private int jigsaw_num;//新增拼图数量
        private int jigsaw_msg_num;//新增拼图消息数量
        private int dynamic_num;//新增工程动态
        /**
         * Kept as its own field, not summed from the three counts above. setTotal_num can store a
         * value that differs from jigsaw_num + jigsaw_msg_num + dynamic_num; for example, it can
         * hold 5 while the three counts are 1, 1 and 1.
         */
        private int total_num;

        public int getJigsaw_num() {
            return jigsaw_num;
        }

        public void setJigsaw_num(int jigsaw_num) {
            this.jigsaw_num = jigsaw_num;
        }

        public int getJigsaw_msg_num() {
            return jigsaw_msg_num;
        }

        public void setJigsaw_msg_num(int jigsaw_msg_num) {
            this.jigsaw_msg_num = jigsaw_msg_num;
        }

        public int getDynamic_num() {
            return dynamic_num;
        }

        public void setDynamic_num(int dynamic_num) {
            this.dynamic_num = dynamic_num;
        }

        public int getTotal_num() {
            return total_num;
        }

        public void setTotal_num(int total_num) {
            this.total_num = total_num;
        }
    }
}
