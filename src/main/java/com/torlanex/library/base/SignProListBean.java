/*
 * Holds one sign record as a Serializable bean with a plain getter and setter for each field, plus
 * two derived checks. hasSign looks at the am and pm SignInfo objects for a non-empty sign time,
 * and hasRemarks looks at sign_desc and the sign_pic list. The list field holds further instances
 * of this same class, so one object can carry a nested tree of records.
 */
package com.torlanex.library.base;

import android.text.TextUtils;

import com.torlanex.library.base.bean.SignBaseBean;
import com.torlanex.library.base.bean.UserInfo;
import com.torlanex.library.base.utils.StringUtil;
import com.torlanex.library.base.utils.Utils;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing a populated instance also writes the nested SignBaseBean, UserInfo, SignInfo,
 * AppRovalInfo and list elements. Each of those types must be Serializable too, or writing throws
 * NotSerializableException.
 */
public class SignProListBean implements Serializable {
    private String water_mark_pic;
    /**
     * Int fields start at 0 and reference fields at null until a setter runs, so an unset count
     * reads the same as a real zero.
     */
    private int red_num;
    private String pro_coordinate;
    private int pro_scope;
    private int sign_type;
    private int has_group;
    private String approval_time;
    private int approval_red;
    private String sign_way;
    private String sign_time;
    private String coordinate;
    private String date;
    private String create_time;
    private int replenish_status;
    private int id;
    private String sign_desc;
    /**
     * Read by hasRemarks together with sign_desc. Its getter hands back this same list rather than
     * a copy.
     */
    private List<String> sign_pic;
    private AppRovalInfo approval_info;
    private int approval_num;
    private String sign_addr;
    private String sign_addr2;
    private int sign_id;
    /**
     * Elements are this same type, so nesting depth is not limited by the class. A null list means
     * none were set.
     */
    private java.util.List<SignProListBean> list;
    private int sign_num;
    private int unsign_num;
    private SignBaseBean group_info;
    private UserInfo user_info;
    /**
     * am and pm are independent and either may be null. hasSign treats a missing object and one
     * with an empty sign time alike.
     */
    private SignInfo am;
    private SignInfo pm;
    private int sign_num_flag;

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

    public int getHas_group() {
        return has_group;
    }

    public void setHas_group(int has_group) {
        this.has_group = has_group;
    }

    public int getApproval_red() {
        return approval_red;
    }

    public void setApproval_red(int approval_red) {
        this.approval_red = approval_red;
    }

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
     * Returns the stored reference, so changes the caller makes to the list are seen through this
     * bean.
     */
    public java.util.List<SignProListBean> getList() {
        return list;
    }

    public void setList(java.util.List<SignProListBean> list) {
        this.list = list;
    }

    public SignBaseBean getGroup_info() {
        return group_info;
    }

    public void setGroup_info(SignBaseBean group_info) {
        this.group_info = group_info;
    }

    public UserInfo getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfo user_info) {
        this.user_info = user_info;
    }

    public SignInfo getAm() {
        return am;
    }

    public boolean hasSign() {
        // TextUtils.isEmpty counts both null and "" as empty. If am is null and pm's sign time is
        // "", the result is false. If am's sign time is "08:30", the result is true and pm is
        // never read, because || stops at the first true.
        return (getAm() != null && !TextUtils.isEmpty(getAm().getSign_time())) || (getPm() != null && !TextUtils.isEmpty(getPm().getSign_time()));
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

    public int getSign_num_flag() {
        return sign_num_flag;
    }

    public void setSign_num_flag(int sign_num_flag) {
        this.sign_num_flag = sign_num_flag;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSign_desc() {
        return sign_desc;
    }

    public boolean hasRemarks() {
        // True if either part has content. A non-empty sign_desc such as "late" gives true without
        // checking the list, because || stops at the first true; otherwise the result depends on
        // Utils.isEmptyList for sign_pic.
        return (!StringUtil.isNullOrEmpty(sign_desc) || !Utils.isEmptyList(sign_pic));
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

    public int getApproval_num() {
        return approval_num;
    }

    public void setApproval_num(int approval_num) {
        this.approval_num = approval_num;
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

    public int getSign_id() {
        return sign_id;
    }

    public void setSign_id(int sign_id) {
        this.sign_id = sign_id;
    }
}
