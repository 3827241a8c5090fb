/*
 * Lists unit types for one class type and group. `dataObserve` asks the view model for the types,
 * and `subscribeObserver` feeds each delivered list into the adapter. Tapping a type opens
 * `UnitListActivity` for that type, passing on the same class type and group id.
 */
package com.dortario.mvvm.unitinfo.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.dortario.mvvm.unitinfo.adapter.UnitTypeAdapter;
import com.dortario.mvvm.unitinfo.viewmodel.UnitInfoViewModel;
import com.dortario.util.HelpCenterUtil;
import com.torlanex.jgj.corporate.databinding.ActivityUnitInformationBinding;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.mqtt.R;

public class UnitInformationActivity extends BaseActivity<ActivityUnitInformationBinding, UnitInfoViewModel> {

    private UnitTypeAdapter adapter;

    public static void start(Context context, String classType, String groupId) {
        context.startActivity(new Intent(context, UnitInformationActivity.class)
                .putExtra("class_type", classType)
                .putExtra("group_id", groupId)
        );
    }

    /**
     * Read from the intent on every call. The value is null if `start` was not used or passed
     * null.
     */
    private String getClassType() {
        return getIntent().getStringExtra("class_type");
    }

    private String getGroupId() {
        return getIntent().getStringExtra("group_id");
    }

    @Override
    protected void preActive() {
        ((TextView) findViewById(R.id.title)).setText("单位信息");
        mViewBinding.explainTextLayout.initExplainText(HelpCenterUtil.COOPERATOR_LIST, null);
        // The adapter must exist before `subscribeObserver` delivers a list, because that observer
        // calls `adapter.setList` directly.
        adapter = new UnitTypeAdapter().setItemListener(it -> UnitListActivity.start(UnitInformationActivity.this, it, getClassType(), getGroupId()));
        mViewBinding.rvUnit.setAdapter(adapter);
    }

    @Override
    protected void subscribeObserver() {
        // Each emission replaces the whole list.
        mViewModel.listTypeLiveData.observe(this, list -> adapter.setList(list));
    }

    @Override
    protected void dataObserve() {
        // Both ids go to the view model exactly as received, including null.
        mViewModel.getUnitType(getClassType(), getGroupId());
    }

}
