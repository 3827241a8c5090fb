package com.dortario.common;

import java.io.Serializable;
import java.util.List;

public class ManagerMemberInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String telephone;
    private String real_name;
    private String uid;
    private Object position_info;
    private int role_type;
    private int departmentId;
    private String departmentName;
    private List<AuthorityRoleInfo> roles;
    private String head_pic;

    public String getTelephone() {
        return telephone;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getUid() {
        return uid;
    }

    public Object getPosition_info() {
        return position_info;
    }

    public int getRole_type() {
        return role_type;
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

    public String getHead_pic() {
        return head_pic;
    }
}

