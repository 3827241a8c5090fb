package com.dortario.mvvm.payment_request.bean;

import com.dortario.common.GroupMemberInfo;
import java.io.Serializable;
import java.util.List;

/**
 * A company role that may approve, with its members. The role list endpoint answers with the same
 * type, the roles in list.
 */
public class ApprovalRoleBean implements Serializable {
    private String id;
    private String name;
    private int userCount;
    private List<GroupMemberInfo> userList;
    private boolean selected;
    private List<ApprovalRoleBean> list;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getUserCount() {
        return userCount;
    }

    public List<GroupMemberInfo> getUserList() {
        return userList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<ApprovalRoleBean> getList() {
        return list;
    }
}
