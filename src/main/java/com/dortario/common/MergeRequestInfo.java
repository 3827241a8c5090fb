/*
 * Extends WebSocketBaseParameter with two member lists, a project name and a team_ids string, all
 * reached through plain getters and setters.
 */
package com.dortario.common;

import java.util.List;

public class MergeRequestInfo extends WebSocketBaseParameter {

    private List<GroupMemberInfo> team_members;
    private List<GroupMemberInfo> source_members;
    private String pro_name;
    /**
     * team_ids is a single String, so any set of ids is carried in one value rather than as a
     * list.
     */
    private String team_ids;

    public List<GroupMemberInfo> getTeam_members() {
        return team_members;
    }

    public void setTeam_members(List<GroupMemberInfo> team_members) {
        this.team_members = team_members;
    }

    public List<GroupMemberInfo> getSource_members() {
        return source_members;
    }

    public void setSource_members(List<GroupMemberInfo> source_members) {
        this.source_members = source_members;
    }

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public String getTeam_ids() {
        return team_ids;
    }

    public void setTeam_ids(String team_ids) {
        this.team_ids = team_ids;
    }

    /**
     * Prints only the four fields declared in this class, not anything inherited from
     * WebSocketBaseParameter. Lists are printed through their own toString and null values appear
     * as "null".
     */
    @Override
    public String toString() {
        return "MergeRequestInfo{" +
                "team_members=" + team_members +
                ", source_members=" + source_members +
                ", pro_name='" + pro_name + '\'' +
                ", team_ids='" + team_ids + '\'' +
                '}';
    }
}
