/*
 * Plain data holder for one company or group entry, shaped like the sample payload. Two nested
 * holders go with it: UserInfoDTO for the creating user and CompanyAuthInfoDTO for authorization
 * and purchase figures. Every value, numeric ones included, is kept as a String. Each getter hands
 * back the stored field unchanged, so parsing, defaults and null checks fall to the caller. Field
 * names copy the payload's snake_case keys.
 */
package com.dortario.fragment.home.bean;

public class CompanyListBean {


    /**
     * group_id : 93617
     * class_type : 6
     * group_name : 1、Android项目1
     * real_role : 1
     * company_auth_info : {"status":"1","show_buy_company_auth":"0","member_count":"0","expire_time":"0","expire_day":"0","limit_num":"0","free_day":"0","buy_day":"0","buy_people_num":"0","buy_year":"1"}
     * logo : string
     */

    private String group_id;
    /**
     * Held as text, like the sample value 6, so comparisons must be made against strings such as
     * "6" rather than against ints.
     */
    private String class_type;
    private String group_name;
    /**
     * create_uid and user_info do not appear in the sample above. Like every field here, they stay
     * null until a setter or the filling code supplies them.
     */
    private String create_uid;
    private UserInfoDTO user_info;
    private String real_role;
    /**
     * Maps the nested company_auth_info object of the sample onto CompanyAuthInfoDTO instead of
     * keeping it as a raw string.
     */
    private CompanyAuthInfoDTO company_auth_info;
    /**
     * Any text is accepted; nothing here checks the value.
     */
    private String logo;

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getClass_type() {
        return class_type;
    }

    public void setClass_type(String class_type) {
        this.class_type = class_type;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getCreate_uid() {
        return create_uid;
    }

    public void setCreate_uid(String create_uid) {
        this.create_uid = create_uid;
    }

    /**
     * Returns the nested object itself, so changes made through it show up in this bean.
     */
    public UserInfoDTO getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoDTO user_info) {
        this.user_info = user_info;
    }

    public String getReal_role() {
        return real_role;
    }

    public void setReal_role(String real_role) {
        this.real_role = real_role;
    }

    /**
     * Returns the live nested holder, or null until one has been set.
     */
    public CompanyAuthInfoDTO getCompany_auth_info() {
        return company_auth_info;
    }

    public void setCompany_auth_info(CompanyAuthInfoDTO company_auth_info) {
        this.company_auth_info = company_auth_info;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * Identity and contact fields of one user, all Strings. Nothing here checks the telephone
     * format or the content of head_pic.
     */
    public static class UserInfoDTO {

        private String uid;
        private String real_name;
        private String head_pic;
        private String telephone;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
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
    }

    /**
     * Authorization and purchase figures, each a String such as "0" or "1" in the sample.
     * Arithmetic on member_count, limit_num or the day counts needs a parse first, and a null or
     * non-numeric value makes Integer.parseInt throw.
     */
    public static class CompanyAuthInfoDTO {
        /**
         * status : 1
         * show_buy_company_auth : 0
         * member_count : 0
         * expire_time : 0
         * expire_day : 0
         * limit_num : 0
         * free_day : 0
         * buy_day : 0
         * buy_people_num : 0
         * buy_year : 1
         */

        private String status;
        /**
         * Sample value "0"; it is read and compared as text.
         */
        private String show_buy_company_auth;
        private String member_count;
        private String expire_time;
        private String expire_day;
        private String limit_num;
        private String free_day;
        private String buy_day;
        private String buy_people_num;
        private String buy_year;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getShow_buy_company_auth() {
            return show_buy_company_auth;
        }

        public void setShow_buy_company_auth(String show_buy_company_auth) {
            this.show_buy_company_auth = show_buy_company_auth;
        }

        public String getMember_count() {
            return member_count;
        }

        public void setMember_count(String member_count) {
            this.member_count = member_count;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }

        public String getExpire_day() {
            return expire_day;
        }

        public void setExpire_day(String expire_day) {
            this.expire_day = expire_day;
        }

        public String getLimit_num() {
            return limit_num;
        }

        public void setLimit_num(String limit_num) {
            this.limit_num = limit_num;
        }

        public String getFree_day() {
            return free_day;
        }

        public void setFree_day(String free_day) {
            this.free_day = free_day;
        }

        public String getBuy_day() {
            return buy_day;
        }

        public void setBuy_day(String buy_day) {
            this.buy_day = buy_day;
        }

        public String getBuy_people_num() {
            return buy_people_num;
        }

        public void setBuy_people_num(String buy_people_num) {
            this.buy_people_num = buy_people_num;
        }

        public String getBuy_year() {
            return buy_year;
        }

        public void setBuy_year(String buy_year) {
            this.buy_year = buy_year;
        }
    }
}
