/*
 * Extends WorkSpaceGroupIdBean to fill its group id, class type, group name, project id and
 * company id from one of three sources: the GlobalVariable store in the no-arg constructor, a
 * GroupDiscussionInfo, or an Intent or Bundle through initIntentData. Each path picks the company
 * id by the same rule: a class type of "team" takes the belong-company id, and any other type
 * reuses the group id. The Intent and Bundle paths fall back to GlobalVariable field by field when
 * an extra is missing or empty.
 */
package com.dortario.mvvm.receive_payment.bean;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dortario.common.GroupDiscussionInfo;
import com.dortario.constance.GlobalVariable;
import com.jz.workspace.bean.WorkSpaceGroupIdBean;

import java.io.Serializable;

public class GroupIdBean extends WorkSpaceGroupIdBean implements Serializable {
    /**
     * Only set through its setter; neither constructor nor initIntentData fills it.
     */
    private String attendance_group_id;

    public GroupIdBean() {
        super();
        setClassType(GlobalVariable.getClassType());
        setGroupId(GlobalVariable.getGroupId());
        setGroupName(GlobalVariable.getGroupName());
        setProId(GlobalVariable.getProId());
        if (TextUtils.equals("team", GlobalVariable.getClassType())) {
            setCompanyId(GlobalVariable.getBelongCompanyId());
        } else {
            setCompanyId(GlobalVariable.getGroupId());
        }
    }

    /**
     * A null argument returns early, leaving every inherited field as the superclass no-arg
     * constructor left it.
     */
    public GroupIdBean(GroupDiscussionInfo bean) {
        if (bean == null) {
            return;
        }
        setGroupId(bean.getGroup_id());
        setClassType(bean.getClass_type());
        setGroupName(bean.getGroup_name());
        setProId(bean.getPro_id());

        if (TextUtils.equals("team", bean.getClass_type())) {
            setCompanyId(bean.getBelong_company_id());
        } else {
            setCompanyId(bean.getGroup_id());
        }
    }

    public String getAttendance_group_id() {
        return attendance_group_id;
    }

    public void setAttendance_group_id(String attendance_group_id) {
        this.attendance_group_id = attendance_group_id;
    }

    @Override
    public void initIntentData(Intent intent) {
        String groupId = intent.getStringExtra("groupId");
        String groupName = intent.getStringExtra("groupName");
        String classType = intent.getStringExtra("classType");
        String companyId = intent.getStringExtra("companyId");
        String proId = intent.getStringExtra("proId");
        if (TextUtils.isEmpty(groupId)) {
            groupId = GlobalVariable.getGroupId();
        }
        if (TextUtils.isEmpty(groupName)) {
            groupName = GlobalVariable.getGroupName();
        }
        if (TextUtils.isEmpty(proId)) {
            proId = GlobalVariable.getProId();
        }
        // companyId is recomputed only when classType is missing; for example, no classType extra,
        // groupId "g7" and a global class type other than "team" gives companyId "g7". If
        // classType is present, the companyId extra is kept even when it is null or empty.
        if (TextUtils.isEmpty(classType)) {
            classType = GlobalVariable.getClassType();
            if (TextUtils.equals("team", classType)) {
                companyId = GlobalVariable.getBelongCompanyId();
            } else {
                companyId = groupId;
            }
        }
        // All setters run after every fallback is resolved, so each field is written once with its
        // final value.
        setClassType(classType);
        setGroupId(groupId);
        setGroupName(groupName);
        setCompanyId(companyId);
        setProId(proId);
    }

    @Override
    public void initIntentData(Bundle bundle) {
        // Mirrors the Intent version key for key; a missing key yields null from getString, which
        // TextUtils.isEmpty treats as empty.
        String groupId = bundle.getString("groupId");
        String groupName = bundle.getString("groupName");
        String classType = bundle.getString("classType");
        String companyId = bundle.getString("companyId");
        String proId = bundle.getString("proId");
        if (TextUtils.isEmpty(groupId)) {
            groupId = GlobalVariable.getGroupId();
        }
        if (TextUtils.isEmpty(groupName)) {
            groupName = GlobalVariable.getGroupName();
        }

        if (TextUtils.isEmpty(proId)) {
            proId = GlobalVariable.getProId();
        }
        if (TextUtils.isEmpty(classType)) {
            classType = GlobalVariable.getClassType();
            if (TextUtils.equals("team", classType)) {
                companyId = GlobalVariable.getBelongCompanyId();
            } else {
                companyId = groupId;
            }
        }
        setClassType(classType);
        setGroupId(groupId);
        setGroupName(groupName);
        setCompanyId(companyId);
        setProId(proId);
    }
}
