package com.dortario.mvvm.statistics.bean;

import com.dortario.common.GroupMemberInfo;
import java.io.Serializable;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A project with its members, as offered for choosing sign-in members; selectCount counts the
 * members chosen so far. The list endpoint answers with the same type, the projects in list.
 */
public class ProjectListBean implements Serializable {
    private String groupId;
    private String groupName;
    private int membersNum;
    private List<GroupMemberInfo> members;
    private boolean selected;
    private List<ProjectListBean> list;
    // Local count, neither read from nor sent to the server.
    private transient AtomicInteger selectCount = new AtomicInteger();

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getMembersNum() {
        return membersNum;
    }

    public List<GroupMemberInfo> getMembers() {
        return members;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<ProjectListBean> getList() {
        return list;
    }

    public AtomicInteger getSelectCount() {
        return selectCount;
    }
}
