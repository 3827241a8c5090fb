/*
 * Serializable data holder for one sign-in detail, with getters and setters and no other logic. It
 * carries the admin flag, the display type, the user, the sign location, time and type, project
 * entries, watermark images and track points. Serializing succeeds only if UserInfo,
 * RecorderLabourGroup, SignProListBean and GaoDeTrackForLib are serializable too.
 */
package com.torlanex.library.signin.client.bean;

import com.torlanex.library.base.SignProListBean;
import com.torlanex.library.base.bean.RecorderLabourGroup;
import com.torlanex.library.base.bean.UserInfo;

import java.io.Serializable;
import java.util.List;

public class SignDetailBean implements Serializable {

    /**
     * 是否为管理员 1是 0否
     */
    private int is_admin;

    /**
     * SignWaterImageAdapter renders these entries, one image per WaterPicBean.
     */
    private List<WaterPicBean> water_pic_list;
    /**
     * 数据显示类型 1每日 2每月
     */
    private int show_type;

    private String date;

    private UserInfo user_info;

    /**
     * Unlike the other fields, this one is public, so callers can read or replace it without the
     * getter.
     */
    public RecorderLabourGroup coordinate_info;

    private String sign_addr;

    private String sign_addr2;

    private String sign_time;

    /**
     * A plain string here; nothing in this class splits or parses it into numbers.
     */
    private String coordinate;

    private int sign_type; //0：未签 1：上班正常签到 2：上班缺卡补签 3：上班异常打卡 4：下班正常签退 5：下班缺卡补签 6：下班异常签退

    /**
     * A string here, whereas SignInDetailBean.SignInfoBean keeps its sign_way as an int.
     */
    private String sign_way;

    private List<SignProListBean> list;

    /**
     * 签到轨迹列表
     */
    private List<GaoDeTrackForLib> trail_info;


    public int getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(int is_admin) {
        this.is_admin = is_admin;
    }

    public List<WaterPicBean> getWater_pic_list() {
        return water_pic_list;
    }

    public void setWater_pic_list(List<WaterPicBean> water_pic_list) {
        this.water_pic_list = water_pic_list;
    }

    public int getShow_type() {
        return show_type;
    }

    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }


    public UserInfo getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfo user_info) {
        this.user_info = user_info;
    }

    public RecorderLabourGroup getCoordinate_info() {
        return coordinate_info;
    }

    public void setCoordinate_info(RecorderLabourGroup coordinate_info) {
        this.coordinate_info = coordinate_info;
    }

    public String getSign_addr() {
        return sign_addr;
    }

    public void setSign_addr(String sign_addr) {
        this.sign_addr = sign_addr;
    }

    public String getSign_addr2() {
        return sign_addr2;
    }

    public void setSign_addr2(String sign_addr2) {
        this.sign_addr2 = sign_addr2;
    }

    public String getSign_time() {
        return sign_time;
    }

    public void setSign_time(String sign_time) {
        this.sign_time = sign_time;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public int getSign_type() {
        return sign_type;
    }

    public void setSign_type(int sign_type) {
        this.sign_type = sign_type;
    }

    public String getSign_way() {
        return sign_way;
    }

    public void setSign_way(String sign_way) {
        this.sign_way = sign_way;
    }

    public List<SignProListBean> getList() {
        return list;
    }

    public void setList(List<SignProListBean> list) {
        this.list = list;
    }

    public List<GaoDeTrackForLib> getTrail_info() {
        return trail_info;
    }

    public void setTrail_info(List<GaoDeTrackForLib> trail_info) {
        this.trail_info = trail_info;
    }

    /**
     * SignWaterImageAdapter appends water_mark_pic to its base URL. A null or empty value gives a
     * blank image rather than a request.
     */
    public static class WaterPicBean implements Serializable {
        private int id;
        private String water_mark_pic;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getWater_mark_pic() {
            return water_mark_pic;
        }

        public void setWater_mark_pic(String water_mark_pic) {
            this.water_mark_pic = water_mark_pic;
        }
    }

}
