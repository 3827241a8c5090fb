/*
 * Models the detail of one sign-in. It holds the sign record, the signing user, a second user
 * under agent_user_info, coordinate info with a sign scope, a belonging time and a trace flag.
 * Three nested static classes hold the record, the agent user and the coordinate info. Unlike
 * several sibling beans, neither the outer class nor its nested classes implement Serializable.
 * SignInfoBean adds the only logic: its two address getters return "" in place of null.
 */
package com.jz.sign.bean;

import com.jz.sign.ui.bean.UserInfo;

import java.util.List;

public class SignInDetailBean {

    private SignInfoBean sign_info;
    /**
     * This field is a boxed Long, so it stays null when it is absent. Unboxing it into a long
     * without a null check throws NullPointerException.
     */
    private Long belong_sign_time;
    /**
     * An int flag that reads 0 when unset.
     */
    private int has_trace;
    private AgentUserInfoBean agent_user_info;

    public CoordinateInfoBean getCoordinate_info() {
        return coordinate_info;
    }

    public void setCoordinate_info(CoordinateInfoBean coordinate_info) {
        this.coordinate_info = coordinate_info;
    }

    /**
     * This coordinate info is separate from the coordinate string inside sign_info, and nothing
     * here keeps the two in step.
     */
    private CoordinateInfoBean coordinate_info;

    private UserInfo user_info;

    public UserInfo getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfo user_info) {
        this.user_info = user_info;
    }

    public SignInfoBean getSign_info() {
        return sign_info;
    }

    public void setSign_info(SignInfoBean sign_info) {
        this.sign_info = sign_info;
    }

    public int getHas_trace() {
        return has_trace;
    }

    public void setHas_trace(int has_trace) {
        this.has_trace = has_trace;
    }

    public Long getBelong_sign_time() {
        return belong_sign_time;
    }

    public void setBelong_sign_time(Long belong_sign_time) {
        this.belong_sign_time = belong_sign_time;
    }

    public AgentUserInfoBean getAgent_user_info() {
        return agent_user_info;
    }

    public void setAgent_user_info(AgentUserInfoBean agent_user_info) {
        this.agent_user_info = agent_user_info;
    }

    public static class SignInfoBean {

        /**
         * sign_time is an int here, but a String in SignInfo and in SignProListBean, so moving a
         * time between these beans needs a conversion.
         */
        private int sign_time;
        private int sign_type;
        private int sign_way;
        private String coordinate;
        private String sign_addr;
        private String sign_addr_detail;
        private String remark;
        private String water_mark_pic;
        /**
         * The getter returns this list by reference, and it can be null. Changes made through the
         * returned list alter this bean.
         */
        private List<String> image_list;
        private int outwork;

        public int getSign_time() {
            return sign_time;
        }

        public void setSign_time(int sign_time) {
            this.sign_time = sign_time;
        }

        public int getSign_type() {
            return sign_type;
        }

        public void setSign_type(int sign_type) {
            this.sign_type = sign_type;
        }

        public int getSign_way() {
            return sign_way;
        }

        public void setSign_way(int sign_way) {
            this.sign_way = sign_way;
        }

        public String getCoordinate() {
            return coordinate;
        }

        public void setCoordinate(String coordinate) {
            this.coordinate = coordinate;
        }

        /**
         * Null becomes "", so callers can concatenate or call String methods without a null check.
         * The catch is that a missing address and an empty one look the same.
         */
        public String getSign_addr() {
            return sign_addr == null ? "" : sign_addr;
        }

        public void setSign_addr(String sign_addr) {
            this.sign_addr = sign_addr;
        }

        /**
         * Uses the same null-to-"" rule as getSign_addr.
         */
        public String getSign_addr_detail() {
            return sign_addr_detail == null ? "" : sign_addr_detail;
        }

        public void setSign_addr_detail(String sign_addr_detail) {
            this.sign_addr_detail = sign_addr_detail;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getWater_mark_pic() {
            return water_mark_pic;
        }

        public void setWater_mark_pic(String water_mark_pic) {
            this.water_mark_pic = water_mark_pic;
        }

        public List<String> getImage_list() {
            return image_list;
        }

        public void setImage_list(List<String> image_list) {
            this.image_list = image_list;
        }

        public int getOutwork() {
            return outwork;
        }

        public void setOutwork(int outwork) {
            this.outwork = outwork;
        }
    }

    /**
     * uid is an int here, while most ids in the sibling beans are Strings. The other three fields
     * come back exactly as stored, null included.
     */
    public static class AgentUserInfoBean {

        private int uid;
        private String telephone;
        private String real_name;
        private String head_pic;

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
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

        public String getHead_pic() {
            return head_pic;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }
    }

    /**
     * coordinate is a raw String that is never parsed here. sign_scope is an int that reads 0 when
     * unset.
     */
    public static class CoordinateInfoBean {

        private String coordinate;
        private int sign_scope;

        public int getSign_scope() {
            return sign_scope;
        }

        public void setSign_scope(int sign_scope) {
            this.sign_scope = sign_scope;
        }

        public String getCoordinate() {
            return coordinate;
        }

        public void setCoordinate(String coordinate) {
            this.coordinate = coordinate;
        }
    }
}
