/*
 * Routes to the person-management screens. The two jumpToPersonManage overloads open the company
 * structure screen directly with the company and group ids. The other methods build ARouter paths,
 * attach extras under fixed keys and launch the target from the given activity. The add-person
 * screens report back under request code 1, and group choice reports back under 103.
 */
package com.dortario.mvvm.personmanage.routerutil;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.common.ManagerMemberInfo;
import com.dortario.mvvm.projectset.beans.AuthorityGroupListResult;
import com.jz.workspace.ui.company.bean.DepartmentItemBean;
import com.jz.workspace.ui.companystructure.activity.CompanyStructureActivity;

import java.io.Serializable;
import java.util.List;

public class PersonManageUtil {

    public static void jumpToPersonManage(Activity activity, String companyId, String groupId, boolean isGroup) {
        CompanyStructureActivity.start(companyId, groupId);
    }

    public static void jumpToPersonManage(Activity activity, String companyId, String groupId) {
        CompanyStructureActivity.start(companyId, groupId);
    }

    public static void jumpToProjectManage(Activity activity) {
        ARouter.getInstance().build("/mvvm/person_manage/project_manage_activity")
                .navigation(activity);
    }

    /**
     * Opens the self-add screen for a result. isGroup travels under is_person_manage and
     * selectProjectId under the have_phone key, so the receiving screen must read those same keys.
     */
    public static void jumpToSelfAddPerson(Activity activity, ManagerMemberInfo managerMemberInfo, String selectProjectId, boolean isGroup) {
        ARouter.getInstance().build("/mvvm/person_manage/self_add_person_activity")
                .withSerializable("manage_person", managerMemberInfo)
                .withBoolean("is_person_manage", isGroup)
                .withString("have_phone", selectProjectId)
                .navigation(activity, 1);
    }

    /**
     * The list is cast to Serializable for the extra, so the list passed in must itself be
     * serializable, as ArrayList is.
     */
    public static void jumpToChooseGroup(Activity activity, List<AuthorityGroupListResult.AuthorityListBean> authorityAllGroupList) {
        ARouter.getInstance().build("/mvvm/person_manage/choose/group")
                .withSerializable("role_ids", (Serializable) authorityAllGroupList)
                .navigation(activity, 103);
    }


    /**
     * The caller's bundle goes in first, then the bean and flags. BEAN_BOOLEAN is the inverse of
     * is_person_manage: isGroup true gives true and false.
     */
    public static void jumpToAddPerson(Activity activity, DepartmentItemBean selectAuthorityListBean, Bundle bundle, boolean isGroup) {
        ARouter.getInstance().build("/mvvm/person_manage/add_person_activity")
                .with(bundle)
                .withSerializable("BEAN_SERIALIZABLE", selectAuthorityListBean)
                .withBoolean("is_person_manage", isGroup)
                .withBoolean("BEAN_BOOLEAN", !isGroup)
                .navigation(activity, 1);
    }
}
