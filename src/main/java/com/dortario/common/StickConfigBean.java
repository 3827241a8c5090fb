/*
 * Groups settings and counters that are read together. It holds two configurations of the same
 * nested StickConfig shape, a MembershipInfo block and several int fields. StickConfig in turn has
 * one int plus a WeightBean with all, province and city values and a LimitNumBean with province
 * and city values. Every member is a plain field with a paired getter and setter, so nothing is
 * computed or validated; unset ints read as 0 and unset nested objects as null.
 */
package com.dortario.common;

import java.io.Serializable;

public class StickConfigBean implements Serializable {

    private StickConfig membership_stick_config;
    /**
     * The is_ fields are ints rather than booleans, so any value, not only 0 or 1, is stored as
     * given; the reading code decides what each value means.
     */
    private int is_allow_download_standard_data;
    private MembershipInfo membership_consume_info;
    private int is_allow_publish_accurate_job;
    private int flow_id;
    /**
     * consume_num and have_num are independent ints; nothing here compares them or keeps one below
     * the other.
     */
    private int consume_num;
    private int is_membership;
    private int have_num;
    /**
     * Shares the StickConfig type with membership_stick_config, so both can be read by the same
     * code; they are separate fields, and setting one leaves the other as it was.
     */
    private StickConfig stick_config;

    public StickConfig getMembership_stick_config() {
        return membership_stick_config;
    }

    public void setMembership_stick_config(StickConfig membership_stick_config) {
        this.membership_stick_config = membership_stick_config;
    }

    public int getIs_allow_download_standard_data() {
        return is_allow_download_standard_data;
    }

    public void setIs_allow_download_standard_data(int is_allow_download_standard_data) {
        this.is_allow_download_standard_data = is_allow_download_standard_data;
    }

    public MembershipInfo getMembership_consume_info() {
        return membership_consume_info;
    }

    public void setMembership_consume_info(MembershipInfo membership_consume_info) {
        this.membership_consume_info = membership_consume_info;
    }

    public int getIs_allow_publish_accurate_job() {
        return is_allow_publish_accurate_job;
    }

    public void setIs_allow_publish_accurate_job(int is_allow_publish_accurate_job) {
        this.is_allow_publish_accurate_job = is_allow_publish_accurate_job;
    }

    public int getIs_membership() {
        return is_membership;
    }

    public void setIs_membership(int is_membership) {
        this.is_membership = is_membership;
    }

    public int getFlow_id() {
        return flow_id;
    }

    public void setFlow_id(int flow_id) {
        this.flow_id = flow_id;
    }

    public int getConsume_num() {
        return consume_num;
    }

    public void setConsume_num(int consume_num) {
        this.consume_num = consume_num;
    }

    public int getHave_num() {
        return have_num;
    }

    public void setHave_num(int have_num) {
        this.have_num = have_num;
    }

    public StickConfig getStick_config() {
        return stick_config;
    }

    public void setStick_config(StickConfig stick_config) {
        this.stick_config = stick_config;
    }

    /**
     * Static nested class, so it can be built without an outer StickConfigBean. It is itself
     * Serializable so that the outer bean can serialize it.
     */
    public static class StickConfig implements Serializable {

        private int basic_beans;
        private WeightBean weight;
        private LimitNumBean limit_num;

        public int getBasic_beans() {
            return basic_beans;
        }

        public void setBasic_beans(int basic_beans) {
            this.basic_beans = basic_beans;
        }

        public WeightBean getWeight() {
            return weight;
        }

        public void setWeight(WeightBean weight) {
            this.weight = weight;
        }

        public LimitNumBean getLimit_num() {
            return limit_num;
        }

        public void setLimit_num(LimitNumBean limit_num) {
            this.limit_num = limit_num;
        }

        /**
         * Three separate ints; no rule ties all to the sum of province and city, so each must be
         * set on its own.
         */
        public static class WeightBean implements Serializable {

            private int all;
            private int province;
            private int city;

            public int getProvince() {
                return province;
            }

            public void setProvince(int province) {
                this.province = province;
            }

            public int getCity() {
                return city;
            }

            public void setCity(int city) {
                this.city = city;
            }

            public int getAll() {
                return all;
            }

            public void setAll(int all) {
                this.all = all;
            }
        }

        /**
         * Has the province and city fields of WeightBean but no all field.
         */
        public static class LimitNumBean implements Serializable {

            private int province;
            private int city;

            public int getProvince() {
                return province;
            }

            public void setProvince(int province) {
                this.province = province;
            }

            public int getCity() {
                return city;
            }

            public void setCity(int city) {
                this.city = city;
            }
        }
    }


    /**
     * uid is a string while the two counts are ints. Nothing here derives a remaining count from
     * membership_total_consume_num minus user_already_consume_num, so a caller doing that must
     * handle a negative result itself.
     */
    public static class MembershipInfo implements Serializable {

        private String uid;
        private int membership_total_consume_num;
        private int user_already_consume_num;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public int getMembership_total_consume_num() {
            return membership_total_consume_num;
        }

        public void setMembership_total_consume_num(int membership_total_consume_num) {
            this.membership_total_consume_num = membership_total_consume_num;
        }

        public int getUser_already_consume_num() {
            return user_already_consume_num;
        }

        public void setUser_already_consume_num(int user_already_consume_num) {
            this.user_already_consume_num = user_already_consume_num;
        }
    }
}
