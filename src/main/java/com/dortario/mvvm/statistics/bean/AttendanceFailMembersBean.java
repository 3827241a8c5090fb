/*
 * Holds the GroupMemberInfo members and CompanyGroupLaboursBean groups reported as failed,
 * together with a fail message and an id. The class implements Serializable, so the element types
 * of both lists must also be serializable for the whole bean to pass through Java serialization.
 * Both lists stay null until they are set.
 */
package com.dortario.mvvm.statistics.bean;

import com.dortario.common.GroupMemberInfo;

import java.io.Serializable;
import java.util.List;

public class AttendanceFailMembersBean implements Serializable {
    /**
     * "fail_members": [
     * "fail_members": [],
     * "fail_labor_groups": [
     * "id": "1",
     * "fail_msg": ""
     */

    private String id;
    private List<GroupMemberInfo> fail_members;
    private List<CompanyGroupLaboursBean> fail_labor_groups;
    private String fail_msg;

    public List<GroupMemberInfo> getFail_members() {
        return fail_members;
    }

    public void setFail_members(List<GroupMemberInfo> fail_members) {
        this.fail_members = fail_members;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<CompanyGroupLaboursBean> getFail_labor_groups() {
        return fail_labor_groups;
    }

    public void setFail_labor_groups(List<CompanyGroupLaboursBean> fail_labor_groups) {
        this.fail_labor_groups = fail_labor_groups;
    }

    public String getFail_msg() {
        return fail_msg;
    }

    public void setFail_msg(String fail_msg) {
        this.fail_msg = fail_msg;
    }
}
