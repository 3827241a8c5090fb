/*
 * Holds one member of a company's organization as Gson fills it from JSON, where each alternate
 * key lets a field load from either of two spellings (for example "uid" or "id"). Identity rests
 * on the numeric id alone: equals, hashCode and isDefault use only it, and compareTo orders by id
 * before falling back to name. Role checks read the labels string list. Selection state lives in
 * isSelect and is reached through the ListShitBean methods isSelect, changeSelect and isDefault.
 */
package com.jz.workspace.ui.companystructure.bean;

import com.google.gson.annotations.SerializedName;
import com.jz.workspace.ui.company.bean.RoleListBean;
import com.jz.workspace.ui.labor.bean.ListShitBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 公司机构成员实体
 */
public class CompanyUserBean implements Serializable, Comparable<CompanyUserBean>, ListShitBean {
    @SerializedName(value = "id", alternate = {"uid"})
    private int id;
    private String plt_user_id;
    @SerializedName(value = "name", alternate = {"real_name"})
    public String name;
    @SerializedName(value = "avatar", alternate = {"head_pic"})
    private String avatar;
    /**
     * 账号启用状态
     */
    private int status;
    private String roleStr;
    private List<RoleListBean> roles;
    private List<Integer> department_ids;
    private boolean is_manager;
    @SerializedName(value = "phone", alternate = {"telephone"})
    private String phone;
    private String pinYin;
    private String sortLetters;
    /**
     * Public flag read by isSelect() and written by both setSelect and changeSelect, so every path
     * goes through this one field.
     */
    public boolean isSelect;
    /**
     * 是否是初始创建人
     */
    private boolean is_creator;
    /**
     * 超级管理员
     */
    private boolean is_super_admin;

    /**
     * Starts true, so a member is selectable unless setEnableSelect(false) is called; it is
     * independent of isSelect.
     */
    private boolean enableSelect = true;

    @SerializedName("comment_name")
    public String commentName;

    /**
     * 聊天用的昵称
     */
    @SerializedName("chat_name")
    public String chatName;

    private List<List<CompanyStructureBean>> departments;

    /**
     * Role tags queried by the isProject…, isEnterprise… and isDepartmentManager checks; null or
     * empty means no role.
     */
    private List<String> labels;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {

        return name;
    }

    @Override
    public String getItemName() {

        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPlt_user_id() {
        return plt_user_id;
    }

    public void setPlt_user_id(String plt_user_id) {
        this.plt_user_id = plt_user_id;
    }

    public List<RoleListBean> getRoles() {
        return roles;
    }

    public void setRoles(List<RoleListBean> roles) {
        this.roles = roles;
    }

    public String getRoleStr() {
        return roleStr;
    }

    public void setRoleStr(String roleStr) {
        this.roleStr = roleStr;
    }

    public boolean isIs_manager() {
        return is_manager;
    }

    public void setIs_manager(boolean is_manager) {
        this.is_manager = is_manager;
    }

    /**
     * Returns a fresh empty list when none is set, so callers can iterate without a null check,
     * but items added to that returned list are not kept on the bean.
     */
    public List<Integer> getDepartment_ids() {
        if (department_ids == null) return new ArrayList<>();
        return department_ids;
    }

    public void setDepartment_ids(List<Integer> department_ids) {
        this.department_ids = department_ids;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPinYin() {
        return pinYin;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    @Override
    public boolean isSelect() {

        return isSelect;
    }

    public void setSelect(boolean select) {

        isSelect = select;
    }

    public boolean isIs_creator() {
        return is_creator;
    }

    public void setIs_creator(boolean is_creator) {
        this.is_creator = is_creator;
    }

    public boolean isIs_super_admin() {
        return is_super_admin;
    }

    public void setIs_super_admin(boolean is_super_admin) {
        this.is_super_admin = is_super_admin;
    }

    @Override
    public boolean equals(Object o) {
        // Two beans with the same id are equal even if name, avatar or roles differ, which matches
        // hashCode hashing only id.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CompanyUserBean that = (CompanyUserBean) o;
        return id == that.id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    public boolean isEnableSelect() {
        return enableSelect;
    }

    public void setEnableSelect(boolean enableSelect) {
        this.enableSelect = enableSelect;
    }

    @Override
    public int compareTo(CompanyUserBean o) {
        // Orders ascending by id: ids 3 and 5 give 3 - 5 = -2, so id 3 sorts first; name decides
        // only when the ids are the same.
        int result = this.id - o.id;
        if (result == 0) {
            return this.name.compareTo(o.name);
        }
        return result;
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public List<List<CompanyStructureBean>> getDepartments() {
        return departments;
    }

    public void setDepartments(List<List<CompanyStructureBean>> departments) {
        this.departments = departments;
    }

    public boolean isProjectManager() {
        // Each label check returns false for null or empty labels, otherwise true only for an
        // exact tag match, e.g. labels ["project_admin"] make isProjectAdmin true and
        // isProjectManager false.
        if (labels == null || labels.isEmpty()) return false;
        return labels.contains("project_manager");
    }

    public boolean isEnterpriseCreator() {
        if (labels == null || labels.isEmpty()) return false;
        return labels.contains("enterprise_creator");
    }

    public boolean isProjectCreator() {
        if (labels == null || labels.isEmpty()) return false;
        return labels.contains("project_creator");
    }

    public boolean isEnterpriseAdmin() {
        if (labels == null || labels.isEmpty()) return false;
        return labels.contains("enterprise_admin");
    }

    public boolean isProjectAdmin() {
        if (labels == null || labels.isEmpty()) return false;
        return labels.contains("project_admin");
    }

    public boolean isDepartmentManager() {
        if (labels == null || labels.isEmpty()) return false;
        return labels.contains("department_manager");
    }

    /**
     * A bean whose id is 0, as Gson leaves it when the JSON has no id or uid, counts as the
     * default entry.
     */
    @Override
    public boolean isDefault() {
        return this.id == 0;
    }

    /**
     * ListShitBean's selection hook; it writes the same isSelect flag as setSelect.
     */
    @Override
    public void changeSelect(boolean isSelect) {
        setSelect(isSelect);
    }
}
