/*
 * Holds a user's status in four sections: profile, account, membership and other feature flags,
 * the last also carrying red_dots, cooperate_info and a list of activity banners. Every class here
 * is a plain holder of private fields with getters and setters, with no checks or derived values.
 * Nested objects start null and int fields start 0, so an unset flag reads the same as an explicit
 * 0.
 */
package com.jz.common.bean;

import java.util.List;

/**
 * 用户状态（Go服务）：用户信息、账户、会员、其它功能入口的状态
 */
public class NewUserStatusBeanGo {
    /**
     * Each section is null until set, so readers check it before calling its getters.
     */
    private UserInfoDTO user_info;
    private AccountInfoDTO account_info;
    private MembershipInfoDTO membership_info;
    private OtherInfoDTO other_info;

    public UserInfoDTO getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoDTO user_info) {
        // Setters store the given object as is, with no copy or null check.
        this.user_info = user_info;
    }

    public AccountInfoDTO getAccount_info() {
        return account_info;
    }

    public void setAccount_info(AccountInfoDTO account_info) {
        this.account_info = account_info;
    }

    public MembershipInfoDTO getMembership_info() {
        return membership_info;
    }

    public void setMembership_info(MembershipInfoDTO membership_info) {
        this.membership_info = membership_info;
    }

    public OtherInfoDTO getOther_info() {
        return other_info;
    }

    public void setOther_info(OtherInfoDTO other_info) {
        this.other_info = other_info;
    }

    /** 用户信息，verified为3时已实名 */
    public static class UserInfoDTO {
        /**
         * String fields start null, not empty, until set.
         */
        private String real_name;
        private String telephone;
        private String head_pic;
        private String signature;
        private int role;
        /**
         * An unset value reads 0, which is not the verified value.
         */
        private int verified;

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public int getVerified() {
            return verified;
        }

        public void setVerified(int verified) {
            this.verified = verified;
        }
    }

    /** 账户：豆数量、冻结数量、积分 */
    public static class AccountInfoDTO {
        private int beans_num;
        private int freeze_beans_num;
        private int integral;

        public int getBeans_num() {
            return beans_num;
        }

        public void setBeans_num(int beans_num) {
            this.beans_num = beans_num;
        }

        public int getFreeze_beans_num() {
            return freeze_beans_num;
        }

        public void setFreeze_beans_num(int freeze_beans_num) {
            this.freeze_beans_num = freeze_beans_num;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }
    }

    /** 会员：activity_status为1时是会员，status为1时已开通入口 */
    public static class MembershipInfoDTO {
        /**
         * Membership and entry status are separate flags, so either may be 1 while the other is 0.
         */
        private int activity_status;
        private int status;
        private String url;

        public int getActivity_status() {
            return activity_status;
        }

        public void setActivity_status(int activity_status) {
            this.activity_status = activity_status;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /** 其它功能入口的状态，取值1为是 */
    public static class OtherInfoDTO {
        /**
         * Each of these flags reads 0, meaning no, until it is set.
         */
        private int is_work;
        private int is_group;
        private int is_company;
        private int is_commando;
        private int has_group_order;
        private int feedback_num;
        /**
         * red_dots and cooperate_info stay null until set, unlike the int fields around them.
         */
        private RedDotsDTO red_dots;
        private CooperateInfoDTO cooperate_info;
        /**
         * The getter and setter pass the list reference itself, so changes made through a returned
         * list show up in this object.
         */
        private List<ActivityInfo> activity_info;

        public int getIs_work() {
            return is_work;
        }

        public void setIs_work(int is_work) {
            this.is_work = is_work;
        }

        public int getIs_group() {
            return is_group;
        }

        public void setIs_group(int is_group) {
            this.is_group = is_group;
        }

        public int getIs_company() {
            return is_company;
        }

        public void setIs_company(int is_company) {
            this.is_company = is_company;
        }

        public int getIs_commando() {
            return is_commando;
        }

        public void setIs_commando(int is_commando) {
            this.is_commando = is_commando;
        }

        public int getHas_group_order() {
            return has_group_order;
        }

        public void setHas_group_order(int has_group_order) {
            this.has_group_order = has_group_order;
        }

        public int getFeedback_num() {
            return feedback_num;
        }

        public void setFeedback_num(int feedback_num) {
            this.feedback_num = feedback_num;
        }

        public RedDotsDTO getRed_dots() {
            return red_dots;
        }

        public void setRed_dots(RedDotsDTO red_dots) {
            this.red_dots = red_dots;
        }

        public CooperateInfoDTO getCooperate_info() {
            return cooperate_info;
        }

        public void setCooperate_info(CooperateInfoDTO cooperate_info) {
            this.cooperate_info = cooperate_info;
        }

        public List<ActivityInfo> getActivity_info() {
            return activity_info;
        }

        public void setActivity_info(List<ActivityInfo> activity_info) {
            this.activity_info = activity_info;
        }
    }

    /** 红点数量 */
    public static class RedDotsDTO {
        private int pending_order_num;

        public int getPending_order_num() {
            return pending_order_num;
        }

        public void setPending_order_num(int pending_order_num) {
            this.pending_order_num = pending_order_num;
        }
    }

    /** 合作入口图片 */
    public static class CooperateInfoDTO {
        private String img_url;

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }
    }

    /** 活动banner */
    public static class ActivityInfo {
        private int id;
        private String img_url;
        private String jump_url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getJump_url() {
            return jump_url;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }
    }
}
