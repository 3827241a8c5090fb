package com.dortario.common;

import com.dortario.mvvm.company.bean.CompanyMemberBean;
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean;

import java.io.Serializable;
import java.util.List;

public class GroupMemberInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean selected;
    private String real_name;
    public String uid;
    private String telephone;
    private int role_type;
    private int is_active;
    private String head_pic;
    private String sortLetters;
    private boolean clickable;
    private List<CompanyMemberBean> departments;
    private String pinYin;
    private String group_id;
    public String commentName;
    private String roles;
    private String position_info;
    private String sourceId;
    private String roleStr;
    private List<Object> labels;
    private int is_demand;
    private int synced;
    private boolean fromSource;
    private int verified;
    private int is_creater;
    private int project_manager;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public int getRole_type() {
        return role_type;
    }

    public int getIs_active() {
        return is_active;
    }

    public void setIs_active(int is_active) {
        this.is_active = is_active;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public List<CompanyMemberBean> getDepartments() {
        return departments;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }

    public String getPinYin() {
        return pinYin;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getCommentName() {
        return commentName;
    }

    public String getRoles() {
        return roles;
    }

    public String getPosition_info() {
        return position_info;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getRoleStr() {
        return roleStr;
    }

    public List<Object> getLabels() {
        return labels;
    }

    public int getIs_demand() {
        return is_demand;
    }

    public void setIs_demand(int is_demand) {
        this.is_demand = is_demand;
    }

    public int getSynced() {
        return synced;
    }

    public boolean isFromSource() {
        return fromSource;
    }

    public int getVerified() {
        return verified;
    }

    public int getIs_creater() {
        return is_creater;
    }

    public int getProject_manager() {
        return project_manager;
    }

    /**
     * A member of a company or project list (classType names which) as a contact: its id is the
     * uid, its name, phone, avatar and index letters carry over.
     */
    public static GroupMemberInfo createGroupMemberInfoForContact(CompanyUserBean bean, String classType) {
        return createGroupMemberInfo(bean, classType);
    }

    /**
     * The same for a project's member list.
     */
    public static GroupMemberInfo createGroupMemberInfo(CompanyUserBean bean, String classType) {
        GroupMemberInfo info = new GroupMemberInfo();
        info.setUid(String.valueOf(bean.getId()));
        info.setReal_name(bean.getName());
        info.setTelephone(bean.getPhone());
        info.setHead_pic(bean.getAvatar());
        info.setPinYin(bean.getPinYin());
        info.setSortLetters(bean.getSortLetters());
        return info;
    }
}
