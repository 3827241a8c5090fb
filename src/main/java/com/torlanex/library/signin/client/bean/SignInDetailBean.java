/*
 * Holds a sign-in detail split into three parts: the fence (coordinate string and sign scope), the
 * user, and the sign record itself. There is also a flag for whether a track exists and the time
 * of the first sign-in this record belongs to. Unlike SignDetailBean, this class is not
 * Serializable, so it cannot be put into a Bundle as a Serializable. Both nested types are plain
 * holders. The only getters with logic are the two address getters in SignInfoBean, which turn
 * null into an empty string.
 */
package com.torlanex.library.signin.client.bean;

import com.torlanex.library.base.bean.UserInfo;

import java.util.List;

public class SignInDetailBean {

    /**
     * This is the nested SignInDetailBean.CoordinateInfoBean, which has only a coordinate and a
     * sign scope. It is a different type from the top-level CoordinateInfoBean that
     * TrackAddressAdapter binds.
     */
    private CoordinateInfoBean coordinate_info;
    private UserInfo user_info;
    private SignInfoBean sign_info;
    /**
     * 是否有轨迹，1是，0否
     */
    private int has_trace;
    /**
     * 所属第一次打卡时间
     */
    private Long belong_sign_time;

    public CoordinateInfoBean getCoordinate_info() {
        return coordinate_info;
    }

    public void setCoordinate_info(CoordinateInfoBean coordinate_info) {
        this.coordinate_info = coordinate_info;
    }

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

    public static class CoordinateInfoBean {
        /**
         * coordinate : 0,2|0,3|0,5
         * sign_scope : 250
         */

        private String coordinate;
        /**
         * A plain int; no unit is set or checked by this class.
         */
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

    public static class SignInfoBean {
        /**
         * sign_time : 1508808257
         * sign_type : 1
         * sign_way : WIFI签到
         * coordinate : 0,1
         * sign_addr : 未定
         * sign_addr_detail : 未定
         * remark : aa
         */

        private int sign_time;
        /**
         * sign_time is an int here, while belong_sign_time in the outer class is a Long.
         */
        private int sign_type;
        //1 APP打卡 2 无意识补打卡 3 后台补打卡 4 GPS定位打卡， 5 朗泰打卡， 6 华为打卡， 7 蓝牙BLE打卡 ， 8 航宇微打卡
        private int sign_way;
        private String coordinate;
        private String sign_addr;
        private String sign_addr_detail;
        private String remark;
        /**
         * A single image path, kept apart from image_list.
         */
        private String water_mark_pic;
        /**
         * Returned as stored, so it is null when never set.
         */
        private List<String> image_list;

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

        public String getSign_addr() {
            // Turns null into "", so text views can be filled without a null check. The other
            // getters here return null as it is.
            return sign_addr == null ? "" : sign_addr;
        }

        public void setSign_addr(String sign_addr) {
            this.sign_addr = sign_addr;
        }

        public String getSign_addr_detail() {
            // Same null-to-empty rule as getSign_addr.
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
    }
}
