/*
 * Mutable record of one member with a telephone, real_name, uid, head_pic, an int role_type, a
 * department id and name, a position of type ItemOfProjectDto and a list of AuthorityRoleInfo
 * roles. Every field has a plain getter and setter with no checks. The setters store the given
 * objects and list by reference, so a caller that later changes the list passed to setRoles also
 * changes this object's roles.
 */
package com.dortario.common;

import com.dortario.mvvm.costbudget.bean.dto.ItemOfProjectDto;
import com.dortario.mvvm.projectset.beans.AuthorityListResult.AuthorityRoleInfo;

import java.io.Serializable;
import java.util.List;

public class ManagerMemberInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String telephone;
    private String real_name;
    private String uid;
    private ItemOfProjectDto position_info;
    private int role_type;
    /**
     * An int, so an unset department reads 0 rather than null. departmentName is a separate string
     * and is not kept in step with it.
     */
    private int departmentId;
    private String departmentName;
    private List<AuthorityRoleInfo> roles;
    private String head_pic;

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

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public ItemOfProjectDto getPosition_info() {
        return position_info;
    }

    public void setPosition_info(ItemOfProjectDto position_info) {
        this.position_info = position_info;
    }

    public int getRole_type() {
        return role_type;
    }

    public void setRole_type(int role_type) {
        this.role_type = role_type;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public List<AuthorityRoleInfo> getRoles() {
        return roles;
    }

    public void setRoles(List<AuthorityRoleInfo> roles) {
        this.roles = roles;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }
}

