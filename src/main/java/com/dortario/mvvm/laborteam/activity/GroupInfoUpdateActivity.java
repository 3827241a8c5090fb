/*
 * Editable form of the group detail screen: it shares the base class, layout and view model, but
 * isModifyMode returns true. It takes the same extras and request code as GroupInfoActivity. Both
 * the finish action and the back key set result code 4 before closing, so the caller gets the same
 * code whichever exit is used.
 */
package com.dortario.mvvm.laborteam.activity;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.mvvm.laborteam.viewmodel.GroupInfoViewModel;
import com.torlanex.jgj.corporate.databinding.GroupInfoBinding;

@Route(path = "/labor/group/info/update")
public class GroupInfoUpdateActivity extends BaseGroupInfoActivity<GroupInfoBinding, GroupInfoViewModel> {

    public static void startAction(Activity context, String proId, String laborGroupId, String groupId, String classType, String companyId, boolean fromTeach) {
        ARouter.getInstance()
                .build("/labor/group/info/update")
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
        return true;
    }

    @Override
    public void onFinish(View view) {
        setResult(4);
        super.onFinish(view);
    }

    @Override
    public void onBackPressed() {
        setResult(4);
        super.onBackPressed();
    }
}
