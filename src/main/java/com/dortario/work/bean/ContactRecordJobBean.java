/*
 * Holds a list of contact records, each pairing a WorkInfoBean for a job with a UserInfoBean for
 * the person behind it. All four classes are Serializable, so the whole tree can go through Java
 * serialization as one object. They hold only fields with getters and setters, so consistency
 * between fields is left to whoever fills them.
 */
package com.dortario.work.bean;

import java.io.Serializable;
import java.util.List;

public class ContactRecordJobBean implements Serializable {

    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One record; either half may be null when that part was not supplied.
     */
    public static class ListBean implements Serializable {

        private WorkInfoBean work_info;
        private UserInfoBean user_info;

        public WorkInfoBean getWork_info() {
            return work_info;
        }

        public void setWork_info(WorkInfoBean work_info) {
            this.work_info = work_info;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        /**
         * Job details for one record. Flag fields mix int and double types, and money and count
         * values are held as text rather than numbers.
         */
        public static class WorkInfoBean implements Serializable {

            private int is_collect;
            private String pro_description;
            /**
             * Text, not a number, so numeric use needs parsing such as Float.parseFloat, which
             * throws on null or non-numeric input.
             */
            private String approval_integral;
            /**
             * An int id that defaults to 0 when unset.
             */
            private int pid;
            private String pro_title;
            /**
             * A double while its sibling flags are int, so a check against 1 compares doubles,
             * where 1.0 == 1 is true.
             */
            private double is_show_integral;
            private int is_contact;
            private int is_evaluate;
            /**
             * Coordinates as a list of Double; neither their order nor their count is fixed by
             * this class.
             */
            private List<Double> pro_location;
            private String contact_time;

            /**
             * Creation time is held in several text forms here and in create_time_nb, and none is
             * derived from another. Each setter must be fed matching values, or the forms can
             * disagree.
             */
            private String create_time_txt;
            private String create_time_date;
            private String create_time_minute;

            /**
             * Amounts are plain strings with no range or format check; comparing money with
             * max_money needs parsing first.
             */
            private String money;
            private String max_money;
            private String money_unit;
            private String balance_way;
            /**
             * A count held as text, so it may be empty or non-numeric.
             */
            private String person_count;
            /**
             * Int flag that defaults to 0 when unset.
             */
            private int is_full_tag;
            private String create_time_nb;

            public String getCreate_time_nb() {
                return create_time_nb;
            }

            public void setCreate_time_nb(String create_time_nb) {
                this.create_time_nb = create_time_nb;
            }

            public int getIs_full_tag() {
                return is_full_tag;
            }

            public void setIs_full_tag(int is_full_tag) {
                this.is_full_tag = is_full_tag;
            }

            public String getPerson_count() {
                return person_count;
            }

            public void setPerson_count(String person_count) {
                this.person_count = person_count;
            }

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

            public String getMoney_unit() {
                return money_unit;
            }

            public void setMoney_unit(String money_unit) {
                this.money_unit = money_unit;
            }

            public String getBalance_way() {
                return balance_way;
            }

            public void setBalance_way(String balance_way) {
                this.balance_way = balance_way;
            }

            public String getCreate_time_txt() {
                return create_time_txt;
            }

            public void setCreate_time_txt(String create_time_txt) {
                this.create_time_txt = create_time_txt;
            }

            public String getCreate_time_date() {
                return create_time_date;
            }

            public void setCreate_time_date(String create_time_date) {
                this.create_time_date = create_time_date;
            }

            public String getCreate_time_minute() {
                return create_time_minute;
            }

            public void setCreate_time_minute(String create_time_minute) {
                this.create_time_minute = create_time_minute;
            }

            public int getIs_collect() {
                return is_collect;
            }

            public void setIs_collect(int is_collect) {
                this.is_collect = is_collect;
            }

            public String getPro_description() {
                return pro_description;
            }

            public void setPro_description(String pro_description) {
                this.pro_description = pro_description;
            }


            public String getApproval_integral() {
                return approval_integral;
            }

            public void setApproval_integral(String approval_integral) {
                this.approval_integral = approval_integral;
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


            public double getIs_show_integral() {
                return is_show_integral;
            }

            public void setIs_show_integral(double is_show_integral) {
                this.is_show_integral = is_show_integral;
            }

            public int getIs_contact() {
                return is_contact;
            }

            public void setIs_contact(int is_contact) {
                this.is_contact = is_contact;
            }

            public int getIs_evaluate() {
                return is_evaluate;
            }

            public void setIs_evaluate(int is_evaluate) {
                this.is_evaluate = is_evaluate;
            }

            public List<Double> getPro_location() {
                return pro_location;
            }

            public void setPro_location(List<Double> pro_location) {
                this.pro_location = pro_location;
            }

            public String getContact_time() {
                return contact_time;
            }

            public void setContact_time(String contact_time) {
                this.contact_time = contact_time;
            }
        }

        /**
         * Details of the person in a record. Most flags are doubles, while uid and is_report are
         * ints.
         */
        public static class UserInfoBean implements Serializable {

            private String real_name;
            private String head_pic;
            /**
             * These flags are doubles, so tests against whole numbers compare as floating point,
             * and an unset flag reads 0.0.
             */
            private double verified;
            private double is_auth;
            private double is_login_user;
            private double is_company_auth;
            private double is_commando;
            /**
             * Defaults to 0 when unset, which cannot be told apart from a real id of 0.
             */
            private int uid;
            /**
             * Int flag that defaults to 0.
             */
            private int is_report;
            /**
             * Text that is null until set.
             */
            private String telephone;

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public String getReal_name() {
                return real_name;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            public double getVerified() {
                return verified;
            }

            public void setVerified(double verified) {
                this.verified = verified;
            }

            public double getIs_login_user() {
                return is_login_user;
            }

            public void setIs_login_user(double is_login_user) {
                this.is_login_user = is_login_user;
            }

            public double getIs_company_auth() {
                return is_company_auth;
            }

            public void setIs_company_auth(double is_company_auth) {
                this.is_company_auth = is_company_auth;
            }

            public double getIs_auth() {
                return is_auth;
            }

            public void setIs_auth(double is_auth) {
                this.is_auth = is_auth;
            }

            public double getIs_commando() {
                return is_commando;
            }

            public void setIs_commando(double is_commando) {
                this.is_commando = is_commando;
            }

            public int getIs_report() {
                return is_report;
            }

            public void setIs_report(int is_report) {
                this.is_report = is_report;
            }
        }
    }
}
