/*
 * Entry screen for a group's material management. It shows the group name from "group_info" and
 * sends each button to a stock, record or alert screen. Most screens are opened through ARouter or
 * ActionStartUtils with the same group_info passed on. The alert screen instead takes class type,
 * group name and group id from GlobalVariable.
 */
package com.dortario.material;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.BaseActivity;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.AppTextUtils;
import com.dortario.util.HelpCenterUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivityMaterialBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.jgj.jianpan.R;

/**
 * @Description: 材料主页面
 */
public class MaterialActivity extends BaseActivity implements View.OnClickListener {
    /**
     * May be null when no "group_info" was passed; it is then forwarded as null.
     */
    private GroupDiscussionInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMaterialBinding viewBinding = ActivityMaterialBinding.inflate(LayoutInflater.from(this));
        setContentView(viewBinding.getRoot());

        // Binds the title bar views from the same root, since they sit inside this activity's
        // layout.
        NavigationRightTitleBinding titleLayout = NavigationRightTitleBinding.bind(viewBinding.getRoot());

        info = (GroupDiscussionInfo) getIntent().getSerializableExtra("group_info");
        if (info != null) {
            // Without group_info the project name keeps its layout text.
            viewBinding.proName.setText(AppTextUtils.setTextNonNull(info.getGroup_name()));//项目
        }
        titleLayout.title.setText(R.string.material_management);//标题

        titleLayout.rightTitle.setText("材料预警");

        titleLayout.rightTitle.setOnClickListener(this);

        viewBinding.in.setOnClickListener(this);
        viewBinding.out.setOnClickListener(this);
        viewBinding.inRecord.setOnClickListener(this);
        viewBinding.record.setOnClickListener(this);
        viewBinding.outRecord.setOnClickListener(this);
        viewBinding.explainTextLayout.initExplainText(HelpCenterUtil.MATERIAL);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            // The right title id comes from a different R class than the other buttons.
            case com.torlanex.workerimpl.R.id.right_title:
                // Uses this activity as the navigation context, unlike the other routes.
                ARouter.getInstance().build("/mvvm/material_manage/activity/material_list_of_alert")
                        .withString("key_class_type", GlobalVariable.getClassType())
                        .withString("key_group_name", GlobalVariable.getGroupName())
                        .withString("key_group_id", GlobalVariable.getGroupId())
                        .navigation(this);
                break;
            //入库
            case R.id.in:

                // For a group that is not a personal group, this opens the put-in-storage list.
                // For a personal group, it opens the in/out edit screen directly with info.
                if (!GlobalVariable.beLongToPersonGroup()) {
                    ActionStartUtils.actionStartMaterialPutInStorageListActivity(this);
                } else {
                    ActionStartUtils.actionStartStockInOutEditActivity(this, info);
                }

                break;
            //库存
            case R.id.in_record:
                ARouter.getInstance().build("/material/stock_list")
                        .withSerializable("group_info", info)
                        .navigation();

                break;
            //出库
            case R.id.out:
                // Out and record open the same route; "BOOLEAN" is false here and true for record.
                ARouter.getInstance().build("/material/stock_record")
                        .withSerializable("group_info", info)
                        .withBoolean("BOOLEAN", false)
                        .navigation();

                break;
            case R.id.record:
                ARouter.getInstance().build("/material/stock_record")
                        .withSerializable("group_info", info)
                        .withBoolean("BOOLEAN", true)
                        .navigation();

                break;
            case R.id.out_record:
                // Stock list route opened with "stock_out_record" set to true, while in_record
                // opens it without that flag.
                ARouter.getInstance().build("/material/stock_list")
                        .withSerializable("group_info", info)
                        .withBoolean("stock_out_record", true)
                        .navigation();
                break;
            default:
        }
    }
}
