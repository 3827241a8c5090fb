/*
 * Read-only group detail screen opened by route, built on BaseGroupInfoActivity with isModifyMode
 * returning false. Its startAction puts the project, labor group, group, class type and company
 * ids, plus the fromTeach flag, into extras and opens the screen with request code 1. Clicks go to
 * the base handler first. Then the delete button calls deleteLaborGroup, and the modify button
 * opens GroupInfoUpdateActivity with the same ids.
 */
package com.dortario.mvvm.laborteam.activity;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.mvvm.laborteam.viewmodel.GroupInfoViewModel;
import com.torlanex.jgj.corporate.databinding.GroupInfoBinding;
import com.torlanex.jgj.jianpan.R;

@Route(path = "/labor/group/info")
public class GroupInfoActivity extends BaseGroupInfoActivity<GroupInfoBinding, GroupInfoViewModel> {
    public static void startAction(Activity context, String proId, String laborGroupId, String groupId, String classType, String companyId, boolean fromTeach) {
        ARouter.getInstance()
                .build("/labor/group/info")
                .withString("pro_id", proId)
                .withString("laborGroupId", laborGroupId)
                .withBoolean("BOOLEAN", fromTeach)
                .withString("group_id", groupId)
                .withString("class_type", classType)
                .withString("company_id", companyId)
                .navigation(context, 1);
    }

    @Override
    boolean isModifyMode() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own views first; this screen adds only the two buttons below.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btn_delete_group) {
            deleteLaborGroup();
        } else if (id == R.id.btn_modify_group_info) {
            GroupInfoUpdateActivity.startAction(this, getProId(), getLaborGroupId(), getGroupId(), getClassType(), getCompanyId(), fromTeach);
        }
    }
}
