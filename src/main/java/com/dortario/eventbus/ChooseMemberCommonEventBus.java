/*
 * Event payload for a member-choosing screen. It carries an int type code and either one
 * GroupMemberInfo or a list of them, plus an all-selected flag, all set through the constructors
 * or setters. getSelectedUid turns the list into one comma-separated uid string.
 */
package com.dortario.eventbus;

import com.dortario.common.GroupMemberInfo;

import java.util.List;

public class ChooseMemberCommonEventBus {

    private int type;
    private GroupMemberInfo info;
    private List<GroupMemberInfo> memberList;

    public ChooseMemberCommonEventBus() {
    }

    /**
     * Leaves memberList null and isAllSelected false.
     */
    public ChooseMemberCommonEventBus(int type, GroupMemberInfo info) {
        this.type = type;
        this.info = info;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public GroupMemberInfo getInfo() {
        return info;
    }

    public void setInfo(GroupMemberInfo info) {
        this.info = info;
    }

    public List<GroupMemberInfo> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<GroupMemberInfo> memberList) {
        this.memberList = memberList;
    }

    private boolean isAllSelected;

    public boolean isAllSelected() {
        return isAllSelected;
    }

    public void setAllSelected(boolean allSelected) {
        isAllSelected = allSelected;
    }

    /**
     * Joins each member's uid in list order, for example uids 3 and 7 give "3,7". A null or empty
     * list gives "".
     */
    public String getSelectedUid(){
        StringBuilder sb = new StringBuilder();
        if (memberList!=null&&!memberList.isEmpty()){

            for (GroupMemberInfo groupMemberInfo : memberList) {
                // A comma goes in only before the second and later uids, so there is no leading or
                // trailing comma.
                if (sb.length()>0){
                    sb.append(",");
                }
                sb.append(groupMemberInfo.getUid());
            }
        }
        return sb.toString();
    }
}
