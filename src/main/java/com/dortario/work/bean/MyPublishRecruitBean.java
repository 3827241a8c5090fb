/*
 * Holds a user's published recruitment posts: a top-level pinning flag and count, plus two lists
 * of ProjectListBean entries. Each ProjectListBean describes one post, with its city, title,
 * description, pay range, pay method and unit, creation time, counters and status flags. Each post
 * nests a StickInfoBean holding its pinning status and time. All members are plain fields with
 * getters and setters, and no value is derived, checked or kept consistent with another. The outer
 * class and both nested types implement Serializable, and none of them declares a
 * serialVersionUID.
 */
package com.dortario.work.bean;

import java.io.Serializable;
import java.util.List;

/**
 * With no declared serialVersionUID, the runtime computes one from the class's shape. Adding,
 * removing or retyping a field changes that value, and instances serialized earlier then fail to
 * deserialize.
 */
public class MyPublishRecruitBean implements Serializable {



    /**
     * 是否购买信息置顶
     */
    private int is_buy_stick;

    public int getIs_buy_stick() {
        return is_buy_stick;
    }

    public void setIs_buy_stick(int is_buy_stick) {
        this.is_buy_stick = is_buy_stick;
    }

    /**
     * This outer red_num is separate from each ProjectListBean's own red_num; neither is summed
     * from the other.
     */
    private int red_num;
    /**
     * project_list and list have the same element type but are stored and returned independently.
     * A caller must know which one was filled.
     */
    private List<ProjectListBean> project_list;
    private List<ProjectListBean> list;

    public int getRed_num() {
        return red_num;
    }

    public void setRed_num(int red_num) {
        this.red_num = red_num;
    }

    public List<ProjectListBean> getProject_list() {
        return project_list;
    }

    public void setProject_list(List<ProjectListBean> project_list) {
        this.project_list = project_list;
    }

    public List<ProjectListBean> getList() {
        return list;
    }

    /**
     * Stores the given reference without copying, so later changes to the caller's list show
     * through getList.
     */
    public void setList(List<ProjectListBean> list) {
        this.list = list;
    }

    public static class ProjectListBean implements Serializable {

        private String city_code;
        private String city_code_name;
        /**
         * is_closed, is_collect and the other int flags accept any int; no method limits them to 0
         * or 1.
         */
        private int is_closed;
        private int pid;
        private int viewNum;
        private int work_type;
        private int notice_flag;
        private String balance_way;
        private String pro_title;
        private int review_count;
        private int is_collect;
        /**
         * create_time_minute (a String) and create_time (a double) are set separately; neither is
         * computed from the other.
         */
        private String create_time_minute;
        private double create_time;
        private String pro_description;

        public String getApproval_integral() {
            return approval_integral;
        }

        public void setApproval_integral(String approval_integral) {
            this.approval_integral = approval_integral;
        }

        /**
         * approval_integral is a String, while is_show_integral below is a double. A check such as
         * getIs_show_integral() == 1 therefore matches a stored 1.0.
         */
        private String approval_integral;
        /**
         * 是否显示
         */
        private double is_show_integral;

        public double getIs_show_integral() {
            return is_show_integral;
        }

        public void setIs_show_integral(double is_show_integral) {
            this.is_show_integral = is_show_integral;
        }

        public int getRole_type() {
            return role_type;
        }

        public void setRole_type(int role_type) {
            this.role_type = role_type;
        }

        private int role_type;

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        private int uid;

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        private int is_company_auth;

        public int getIs_closed() {
            return is_closed;
        }

        public void setIs_closed(int is_closed) {
            this.is_closed = is_closed;
        }

        public int getIs_company_auth() {
            return is_company_auth;
        }

        public void setIs_company_auth(int is_company_auth) {
            this.is_company_auth = is_company_auth;
        }

        private int is_full_tag;
        private int is_show_refresh_tag;

        public int getIs_full_tag() {
            return is_full_tag;
        }

        public void setIs_full_tag(int is_full_tag) {
            this.is_full_tag = is_full_tag;
        }

        public int getReview_count() {
            return review_count;
        }

        public void setReview_count(int review_count) {
            this.review_count = review_count;
        }

        public int getIs_show_refresh_tag() {
            return is_show_refresh_tag;
        }

        public void setIs_show_refresh_tag(int is_show_refresh_tag) {
            this.is_show_refresh_tag = is_show_refresh_tag;
        }


        /**
         * orther_id is a double, so an integer id is held exactly only up to 2^53.
         */
        private double orther_id;
        //是否是精确招工
        private int is_accurate_job;

        public int getRed_num() {
            return red_num;
        }

        public void setRed_num(int red_num) {
            this.red_num = red_num;
        }

        /**
         * This per-post red_num has the same name as the outer field but is unrelated storage.
         */
        private int red_num;

        public int getViewNum() {
            return viewNum;
        }

        public void setViewNum(int viewNum) {
            this.viewNum = viewNum;
        }

        public int getIs_accurate_job() {
            return is_accurate_job;
        }

        public void setIs_accurate_job(int is_accurate_job) {
            this.is_accurate_job = is_accurate_job;
        }

        public int getWork_type() {
            return work_type;
        }

        public void setWork_type(int work_type) {
            this.work_type = work_type;
        }

        public String getCity_code() {
            return city_code;
        }

        public void setCity_code(String city_code) {
            this.city_code = city_code;
        }

        public String getCity_code_name() {
            return city_code_name;
        }

        public void setCity_code_name(String city_code_name) {
            this.city_code_name = city_code_name;
        }

        public StickInfoBean getStick_info() {
            return stick_info;
        }

        public void setStick_info(StickInfoBean stick_info) {
            this.stick_info = stick_info;
        }

        public int getNotice_flag() {
            return notice_flag;
        }

        public void setNotice_flag(int notice_flag) {
            this.notice_flag = notice_flag;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public String getPro_title() {
            return pro_title;
        }

        public void setPro_title(String pro_title) {
            this.pro_title = pro_title;
        }

        public String getCreate_time_minute() {
            return create_time_minute;
        }

        public void setCreate_time_minute(String create_time_minute) {
            this.create_time_minute = create_time_minute;
        }

        public double getCreate_time() {
            return create_time;
        }

        public void setCreate_time(double create_time) {
            this.create_time = create_time;
        }

        public String getPro_description() {
            return pro_description;
        }

        public void setPro_description(String pro_description) {
            this.pro_description = pro_description;
        }

        private StickInfoBean stick_info;

        public double getOrther_id() {
            return orther_id;
        }

        public void setOrther_id(double orther_id) {
            this.orther_id = orther_id;
        }

        /**
         * 最小的费用
         */
        private String money;
        /**
         * 最大的费用
         */
        private String max_money;

        /**
         * money and max_money are Strings with no parsing or ordering check, so empty, null or
         * reversed values all pass through. Callers must parse them before comparing. For example,
         * "300".compareTo("1000") is positive, even though 300 is less than 1000.
         */
        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMax_money() {
            return max_money;
        }

        public void setMax_money(String max_money) {
            this.max_money = max_money;
        }

        public String getBalance_way() {
            return balance_way;
        }

        public void setBalance_way(String balance_way) {
            this.balance_way = balance_way;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public int getExposure_num() {
            return exposure_num;
        }

        public void setExposure_num(int exposure_num) {
            this.exposure_num = exposure_num;
        }

        private String unit;
        /**
         * exposure_num and viewNum are separate counters; neither setter updates the other.
         */
        private int exposure_num;

        /**
         * Pairs an int stick_status with a String stick_time. Nothing here checks one against the
         * other, so the status can say pinned while the time is null.
         */
        public static class StickInfoBean implements Serializable {

            private int stick_status;
            private String stick_time;

            public int getStick_status() {
                return stick_status;
            }

            public void setStick_status(int stick_status) {
                this.stick_status = stick_status;
            }

            public String getStick_time() {
                return stick_time;
            }

            public void setStick_time(String stick_time) {
                this.stick_time = stick_time;
            }
        }
    }
}
