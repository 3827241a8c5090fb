/*
 * Holds configuration values in a tree of plain beans with no logic: a top-level int switch and a
 * phone string, a nested set of six int switches, and nested account data made of two same-shaped
 * string pairs. Each getter returns the stored reference and each setter replaces it. A nested
 * object fetched from an instance and then changed is therefore changed for that instance too.
 * Every class here implements Serializable, so the whole tree can be written with Java
 * serialization.
 */
package com.dortario.common;

import java.io.Serializable;

public class WechatCustomerConfigBean implements Serializable{

    /**
     * Has no initializer, so it reads 0 until set, unlike the nested switches, which start at 1 to
     * 6.
     */
    private int wechat_customer_switch;
    /**
     * Null until set; the nested class's starting values only exist once an instance is created
     * and stored here.
     */
    private WeChatModelConfigSwitch wechat_customer_position_config;
    /**
     * Null until set, so reading account data through getWechat_account_data() needs a null check
     * first.
     */
    private WechatAccountBean wechat_account_data;
    private String wechat_tel;

    public String getWechat_tel() {
        return wechat_tel;
    }

    public void setWechat_tel(String wechat_tel) {
        this.wechat_tel = wechat_tel;
    }

    public int getWechat_customer_switch() {
        return wechat_customer_switch;
    }

    public void setWechat_customer_switch(int wechat_customer_switch) {
        this.wechat_customer_switch = wechat_customer_switch;
    }

    public WechatAccountBean getWechat_account_data() {
        return wechat_account_data;
    }

    public void setWechat_account_data(WechatAccountBean wechat_account_data) {
        this.wechat_account_data = wechat_account_data;
    }

    public WeChatModelConfigSwitch getWechat_customer_position_config() {
        return wechat_customer_position_config;
    }

    public void setWechat_customer_position_config(WeChatModelConfigSwitch wechat_customer_position_config) {
        this.wechat_customer_position_config = wechat_customer_position_config;
    }

    /**
     * Static nested, so it can be built without an outer instance; a plain new
     * WeChatModelConfigSwitch() keeps the initializer values until setters overwrite them.
     */
    public static class WeChatModelConfigSwitch implements Serializable {
        /*
          找工作，找人，热门工种，项目详情页，工人详情页，考勤
         */
        private int wechat_customer_findjob_findworker_switch=1;
        /**
         * With the first switch at 1, the initializers number the six switches 1 through 6 in
         * declaration order; for example, a fresh instance returns 3 from
         * getWechat_customer_project_detail_switch().
         */
        private int wechat_customer_hot_worktype_switch=2;
        private int wechat_customer_project_detail_switch=3;
        private int wechat_customer_find_worker_switch=4;
        private int wechat_customer_worker_detail_switch=5;
        private int wechat_customer_workday_index_switch=6;


        public int getWechat_customer_findjob_findworker_switch() {
            return wechat_customer_findjob_findworker_switch;
        }

        public void setWechat_customer_findjob_findworker_switch(int wechat_customer_findjob_findworker_switch) {
            this.wechat_customer_findjob_findworker_switch = wechat_customer_findjob_findworker_switch;
        }

        public int getWechat_customer_hot_worktype_switch() {
            return wechat_customer_hot_worktype_switch;
        }

        public void setWechat_customer_hot_worktype_switch(int wechat_customer_hot_worktype_switch) {
            this.wechat_customer_hot_worktype_switch = wechat_customer_hot_worktype_switch;
        }

        public int getWechat_customer_project_detail_switch() {
            return wechat_customer_project_detail_switch;
        }

        public void setWechat_customer_project_detail_switch(int wechat_customer_project_detail_switch) {
            this.wechat_customer_project_detail_switch = wechat_customer_project_detail_switch;
        }

        public int getWechat_customer_find_worker_switch() {
            return wechat_customer_find_worker_switch;
        }

        public void setWechat_customer_find_worker_switch(int wechat_customer_find_worker_switch) {
            this.wechat_customer_find_worker_switch = wechat_customer_find_worker_switch;
        }

        public int getWechat_customer_worker_detail_switch() {
            return wechat_customer_worker_detail_switch;
        }

        public void setWechat_customer_worker_detail_switch(int wechat_customer_worker_detail_switch) {
            this.wechat_customer_worker_detail_switch = wechat_customer_worker_detail_switch;
        }

        public int getWechat_customer_workday_index_switch() {
            return wechat_customer_workday_index_switch;
        }

        public void setWechat_customer_workday_index_switch(int wechat_customer_workday_index_switch) {
            this.wechat_customer_workday_index_switch = wechat_customer_workday_index_switch;
        }
    }


    /**
     * Groups two config objects of separate types, one common and one for workday; both fields
     * stay null until set.
     */
    public static class WechatAccountBean implements Serializable {

        private CommonConfigBean common_config;
        private WorkdayConfigBean workday_config;

        public CommonConfigBean getCommon_config() {
            return common_config;
        }

        public void setCommon_config(CommonConfigBean common_config) {
            this.common_config = common_config;
        }

        public WorkdayConfigBean getWorkday_config() {
            return workday_config;
        }

        public void setWorkday_config(WorkdayConfigBean workday_config) {
            this.workday_config = workday_config;
        }

        /**
         * Has the same two String fields as WorkdayConfigBean, but it is a separate type, so
         * values move between the two only by copying field by field.
         */
        public static class CommonConfigBean implements Serializable {

            private String wechat_account;
            private String join_group_string;

            public String getWechat_account() {
                return wechat_account;
            }

            public void setWechat_account(String wechat_account) {
                this.wechat_account = wechat_account;
            }

            public String getJoin_group_string() {
                return join_group_string;
            }

            public void setJoin_group_string(String join_group_string) {
                this.join_group_string = join_group_string;
            }
        }

        /**
         * Holds values independent of CommonConfigBean, so setting one leaves the other unchanged.
         */
        public static class WorkdayConfigBean implements Serializable{

            private String wechat_account;
            private String join_group_string;

            public String getWechat_account() {
                return wechat_account;
            }

            public void setWechat_account(String wechat_account) {
                this.wechat_account = wechat_account;
            }

            public String getJoin_group_string() {
                return join_group_string;
            }

            public void setJoin_group_string(String join_group_string) {
                this.join_group_string = join_group_string;
            }
        }
    }
}
