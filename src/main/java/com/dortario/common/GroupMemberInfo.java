/*
 * Group, company or project member that extends UserInfo with selection and clickability state,
 * role, departments, position, labels and creator data. It also implements LiveEvent, so it can be
 * posted through LiveEventBus. createGroupMemberInfo builds an instance from a CompanyUserBean by
 * copying identity, name, avatar, phone and sort data, then derives the creator, project manager
 * and active flags. createGroupMemberInfoForContact makes the same call.
 */
package com.dortario.common;

import com.dortario.mvvm.company.bean.CompanyMemberBean;
import com.dortario.mvvm.costbudget.bean.dto.ItemOfProjectDto;
import com.dortario.mvvm.projectset.beans.AuthorityListResult;
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean;
import com.jeremyliao.liveeventbus.core.LiveEvent;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberInfo extends UserInfo implements LiveEvent {
    private static final long serialVersionUID = 1L;

    private boolean selected;
    private int role_type;
    private int is_active;
    /**
     * clickable starts true, unlike the other flags, so a member is clickable until
     * setClickable(false) is called.
     */
    private boolean clickable = true;
    private List<CompanyMemberBean> departments;
    private String pinYin;
    public String commentName;
    private List<AuthorityListResult.AuthorityRoleInfo> roles;
    private ItemOfProjectDto position_info;
    private String sourceId;
    private String roleStr;
    private List<Object> labels;
    private int is_demand;
    private int synced;
    private boolean fromSource;
    private int is_creater;
    private int project_manager;

    /**
     * A member of a company's or project's staff list as this bean; classType ("company" or a
     * project type) tells which creator label counts; is_active tells whether they use the app.
     */
    public static GroupMemberInfo createGroupMemberInfo(CompanyUserBean bean, String classType) {
        GroupMemberInfo info = new GroupMemberInfo();
        // uid is assigned directly, which needs the field to be accessible from UserInfo; a null
        // plt_user_id leaves uid null.
        info.uid = bean.getPlt_user_id();
        info.setReal_name(bean.getName());
        info.setHead_pic(bean.getAvatar());
        info.setTelephone(bean.getPhone());
        info.pinYin = bean.getPinYin();
        info.setSortLetters(bean.getSortLetters());
        // commentName is read from the bean's field directly, not through a getter.
        info.commentName = bean.commentName;
        info.roleStr = bean.getRoleStr();
        // labels are copied into a new list, so later changes to the bean's list do not reach this
        // member; a null list stays null rather than becoming empty.
        info.labels = bean.getLabels() == null ? null : new ArrayList<>(bean.getLabels());
        // "company" picks the enterprise creator flag, and any other classType, including null,
        // picks the project one. With classType "company" and isEnterpriseCreator true, is_creater
        // becomes 1 even if isProjectCreator is false.
        boolean creator = "company".equals(classType) ? bean.isEnterpriseCreator() : bean.isProjectCreator();
        info.is_creater = creator ? 1 : 0;
        info.project_manager = bean.isProjectManager() ? 1 : 0;
        // A null or empty plt_user_id gives 0 and any other value gives 1, so a user id made only
        // of spaces still counts as active.
        info.is_active = bean.getPlt_user_id() == null || bean.getPlt_user_id().isEmpty() ? 0 : 1;
        return info;
    }

    /**
     * A company member for the contact list (friends are merged into it).
     */
    public static GroupMemberInfo createGroupMemberInfoForContact(CompanyUserBean bean, String classType) {
        return createGroupMemberInfo(bean, classType);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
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

    public String getCommentName() {
        return commentName;
    }

    public List<AuthorityListResult.AuthorityRoleInfo> getRoles() {
        return roles;
    }

    public ItemOfProjectDto getPosition_info() {
        return position_info;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getRoleStr() {
        return roleStr;
    }

    public void setRoleStr(String roleStr) {
        this.roleStr = roleStr;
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

    public int getIs_creater() {
        return is_creater;
    }

    public int getProject_manager() {
        return project_manager;
    }
}

