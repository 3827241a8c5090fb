package com.dortario.mvvm.projectset.eventbus;

import com.dortario.common.GroupMemberInfo;
import java.util.List;

/**
 * Event carrying members chosen in a member picker; type tells which screen asked for them.
 */
public class ChooseMemberEventBus {
    private String type;
    private List<GroupMemberInfo> list;

    public ChooseMemberEventBus(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public List<GroupMemberInfo> getList() {
        return list;
    }

    public void setList(List<GroupMemberInfo> list) {
        this.list = list;
    }
}
