package com.jz.sign.bean;

import android.text.TextUtils;

import com.jz.sign.ui.bean.SignBaseBean;
import com.jz.sign.ui.bean.UserInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Carries sign-in data at several levels in one class. It holds project counts and settings, a
 * nested list of the same type, a group, a user, morning and afternoon entries, and one sign
 * record with address, remarks, photos and approval. Nothing marks which fields apply, so most of
 * them can be null or 0. Logic lives in hasSign, which checks the am and pm times, and hasRemarks,
 * which checks the description and photos. Because the class is Serializable, the nested
 * SignBaseBean, UserInfo and AppRovalInfo must serialize too, or writing this bean fails.
 */
public class SignProListBean implements Serializable {
    private String water_mark_pic;
    private int red_num;
    private String pro_coordinate;
    private int pro_scope;

    public String getWater_mark_pic() {
        return water_mark_pic;
    }

    public void setWater_mark_pic(String water_mark_pic) {
        this.water_mark_pic = water_mark_pic;
    }

    public int getRed_num() {
        return red_num;
    }

    public void setRed_num(int red_num) {
        this.red_num = red_num;
    }

    public String getPro_coordinate() {
        return pro_coordinate;
    }

    public void setPro_coordinate(String pro_coordinate) {
        this.pro_coordinate = pro_coordinate;
    }

    public int getPro_scope() {
        return pro_scope;
    }

    public void setPro_scope(int pro_scope) {
        this.pro_scope = pro_scope;
    }

    /**
     * This is a plain int, and nothing here checks that it is 0 or 1, so other values pass
     * through.
     */
    private int has_group;//1是新版 0是旧版

    public int getHas_group() {
        return has_group;
    }

    public void setHas_group(int has_group) {
        this.has_group = has_group;
    }

    /**
     * 审批人-列表
     */
    private int approval_red;

    public int getApproval_red() {
        return approval_red;
    }

    public void setApproval_red(int approval_red) {
        this.approval_red = approval_red;
    }

    /**
     * 考勤人数
     */
    private int sign_num;
    /**
     * 考勤缺卡人数
     */
    private int unsign_num;

    private SignBaseBean group_info;

    public int getSign_num() {
        return sign_num;
    }

    public void setSign_num(int sign_num) {
        this.sign_num = sign_num;
    }

    public int getUnsign_num() {
        return unsign_num;
    }

    public void setUnsign_num(int unsign_num) {
        this.unsign_num = unsign_num;
    }

    /**
     * Each element is another SignProListBean, so beans can nest to any depth. The list is
     * returned by reference and can be null.
     */
    private List<SignProListBean> list;

    public List<SignProListBean> getList() {
        return list;
    }

    public void setList(List<SignProListBean> list) {
        this.list = list;
    }

    public SignBaseBean getGroup_info() {
        return group_info;
    }

    public void setGroup_info(SignBaseBean group_info) {
        this.group_info = group_info;
    }

    private UserInfo user_info;

    public UserInfo getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfo user_info) {
        this.user_info = user_info;
    }

    /**
     * am and pm are separate objects, and either can be null; hasSign checks for that before
     * reading them.
     */
    private SignInfo am;
    private SignInfo pm;

    public SignInfo getAm() {
        return am;
    }

    /**
     * Returns true when the am or the pm entry exists with a non-empty time. For example, am null
     * with a pm time of "17:38" gives true, while an am time of "" with pm null gives false. A
     * sign_type alone, with no time, never counts.
     */
    public boolean hasSign() {
        return (getAm() != null && !TextUtils.isEmpty(getAm().getSign_time()))
                || (getPm() != null && !TextUtils.isEmpty(getPm().getSign_time()));
    }

    public void setAm(SignInfo am) {
        this.am = am;
    }

    public SignInfo getPm() {
        return pm;
    }

    public void setPm(SignInfo pm) {
        this.pm = pm;
    }

    /*
     *打卡次数
     * */
    private int sign_num_flag;

    public int getSign_num_flag() {
        return sign_num_flag;
    }

    public void setSign_num_flag(int sign_num_flag) {
        this.sign_num_flag = sign_num_flag;
    }

    /*
     *0是考勤 （，迟到） 1是外勤  11外勤补签
     * */
    private int sign_type;

    public int getSign_type() {
        return sign_type;
    }

    public void setSign_type(int sign_type) {
        this.sign_type = sign_type;
    }

    /*
     *1是人工签，2是机器签
     * */
    private String sign_way;

    public String getSign_way() {
        return sign_way;
    }

    public void setSign_way(String sign_way) {
        this.sign_way = sign_way;
    }

    private String sign_time; //签到时间
    private String coordinate; //最后一次签到坐标
    /**
     * These time and date strings are stored as given, and nothing here parses or checks their
     * format.
     */
    private String date; //该天 00:00:00和23:59:59
    private String create_time;
    /*
     *0 或不返回是没有补签，  1 是有补签
     * */
    private int replenish_status;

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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getReplenish_status() {
        return replenish_status;
    }

    public void setReplenish_status(int replenish_status) {
        this.replenish_status = replenish_status;
    }

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    private String sign_desc;//打卡备注
    private List<String> sign_pic;//打卡照片

    public String getSign_desc() {
        return sign_desc;
    }

    public boolean hasRemarks() {
        // Returns false only when the description is null or whitespace-only and the photo list is
        // null or empty. If either one is present, the result is true. For example, sign_desc "  "
        // with an empty sign_pic gives false, but the same sign_desc with one photo gives true.
        if ((sign_desc == null || sign_desc.trim().length() == 0)
                && (sign_pic == null || sign_pic.size() == 0)) {
            return false;
        }
        return true;
    }

    public void setSign_desc(String sign_desc) {
        this.sign_desc = sign_desc;
    }

    public List<String> getSign_pic() {
        return sign_pic;
    }

    public void setSign_pic(List<String> sign_pic) {
        this.sign_pic = sign_pic;
    }

    private AppRovalInfo approval_info;//补签时显示的审批信息
    /**
     * This approval_time is separate from the approval_time inside approval_info, and nothing
     * copies one into the other.
     */
    private String approval_time;//审批时间

    public AppRovalInfo getApproval_info() {
        return approval_info;
    }

    public void setApproval_info(AppRovalInfo approval_info) {
        this.approval_info = approval_info;
    }

    public String getApproval_time() {
        return approval_time;
    }

    public void setApproval_time(String approval_time) {
        this.approval_time = approval_time;
    }

    /**
     * 待我审核
     */
    private int approval_num;

    public int getApproval_num() {
        return approval_num;
    }

    public void setApproval_num(int approval_num) {
        this.approval_num = approval_num;
    }

    /**
     * 签到定位地址精简
     */
    private String sign_addr;

    /**
     * Unlike the address getters in SignInDetailBean, getSign_addr and getSign_addr2 return null
     * when the field is unset.
     */
    public String getSign_addr() {
        return sign_addr;
    }

    public void setSign_addr(String sign_addr) {
        this.sign_addr = sign_addr;
    }

    /**
     * 签到定位地址详细
     */
    private String sign_addr2;

    public String getSign_addr2() {
        return sign_addr2;
    }

    public void setSign_addr2(String sign_addr2) {
        this.sign_addr2 = sign_addr2;
    }

    /**
     * sign_id and id are two independent int fields, and both read 0 when unset.
     */
    private int sign_id;

    public int getSign_id() {
        return sign_id;
    }

    public void setSign_id(int sign_id) {
        this.sign_id = sign_id;
    }
}
