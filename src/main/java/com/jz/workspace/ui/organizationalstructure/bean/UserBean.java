/*
 * A company member as used when picking people from the org structure. It serves as an
 * IUserProvider through getName, getPhone, getAvatar, getRoleType and getIsActive, and the first
 * three turn null into "". Equality and hash code depend only on uid, so two beans with the same
 * uid match in lists and sets whatever their selection, role or department fields hold.
 */
package com.jz.workspace.ui.organizationalstructure.bean;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * 企业成员（组织架构选人）
 * Fields marked @Expose are the ones carried when a selection is handed to another screen as JSON.
 */
public class UserBean implements Serializable, IUserProvider {

    @Expose
    private int uid;
    @Expose
    private String real_name;
    @Expose
    private String telephone;
    @Expose
    private String head_pic;
    /**
     * 2 创建者 3 管理员
     */
    @Expose
    private int role_type;
    /**
     * 1 已注册 0 未注册
     */
    @Expose
    private int is_active;
    /**
     * 所在部门
     */
    private List<DepartmentBean> departments;
    /**
     * 所在角色id（选角色时填入）
     */
    private String roleStr;
    /**
     * Nothing here derives sortLetters from pinYin or real_name; it holds whatever was set.
     */
    private String sortLetters;
    /**
     * 姓名拼音（按字母排序时计算）
     */
    private String pinYin;

    /**
     * The public field and isSelect/setSelect share this flag. It takes no part in equals, so
     * toggling it never changes which beans match.
     */
    public boolean select;
    /**
     * Starts true, so a member stays tappable until setClickable(false) is called.
     */
    private boolean clickable = true;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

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

    public int getRole_type() {
        return role_type;
    }

    public void setRole_type(int role_type) {
        this.role_type = role_type;
    }

    public int getIs_active() {
        return is_active;
    }

    public void setIs_active(int is_active) {
        this.is_active = is_active;
    }

    public List<DepartmentBean> getDepartments() {
        return departments;
    }

    public void setDepartments(List<DepartmentBean> departments) {
        this.departments = departments;
    }

    public String getRoleStr() {
        return roleStr;
    }

    public void setRoleStr(String roleStr) {
        this.roleStr = roleStr;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getPinYin() {
        return pinYin;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    @NonNull
    @Override
    public CharSequence getName() {
        // Null becomes "" to meet the interface's @NonNull result.
        return real_name == null ? "" : real_name;
    }

    @NonNull
    @Override
    public CharSequence getPhone() {
        return telephone == null ? "" : telephone;
    }

    @NonNull
    @Override
    public String getAvatar() {
        return head_pic == null ? "" : head_pic;
    }

    @Override
    public int getRoleType() {
        // Returns role_type as is: 2 or 3 per the field's comment, or 0 when never set.
        return role_type;
    }

    @Override
    public int getIsActive() {
        return is_active;
    }

    /**
     * Members are the same person when their uid is the same.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // UserBean, even with the same uid.
        if (o == null || getClass() != o.getClass()) return false;
        UserBean userBean = (UserBean) o;
        return uid == userBean.uid;
    }

    @Override
    public int hashCode() {
        // Hashing uid alone keeps hashCode consistent with equals: the same uid always gives the
        // same hash.
        return Objects.hash(uid);
    }
}
