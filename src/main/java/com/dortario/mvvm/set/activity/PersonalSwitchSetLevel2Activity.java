/*
 * Shows one switch row for the type passed in the intent and lets the user toggle it. A click
 * stores the row position and the flipped status, then asks the view model to save it. The row
 * changes only when switchStatusLD emits: the stored status is applied then and, for type 3, a
 * chat refresh broadcast is sent.
 */
package com.dortario.mvvm.set.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortario.account.broadcast.BroadcastUtils;
import com.dortario.mvvm.company.adapter.AdapterItemCommon;
import com.dortario.mvvm.company.bean.ItemCommonData;
import com.dortario.mvvm.set.bean.CommonSwitchData;
import com.dortario.mvvm.set.viewmodel.PersonalSwitchSetViewModel;
import com.torlanex.jgj.corporate.databinding.ActivityPersonalSwitchSetLevel2Binding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.library.core.base.BaseActivity;

import java.util.ArrayList;

public class PersonalSwitchSetLevel2Activity extends BaseActivity<ActivityPersonalSwitchSetLevel2Binding, PersonalSwitchSetViewModel> {

    private NavigationRightTitleBinding bindingNavigation;
    private AdapterItemCommon adapter = new AdapterItemCommon();
    /**
     * currentStatus and currentPos carry the click's target into the observer; a second click
     * before the view model emits overwrites them.
     */
    private int type, currentStatus, currentPos;

    @Override
    protected void preActive() {
        initData();
        initView();
    }

    @Override
    protected void dataObserve() {
        ArrayList<CommonSwitchData> data = new ArrayList<>();
        // One item is loaded for the type and appended, so the list holds a single row.
        CommonSwitchData switchData = mViewModel.loadItemSwitchData(type);
        data.add(switchData);
        adapter.addData(data);
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.switchStatusLD.observe(this, aBoolean -> {
            // Any emission applies the pending status to the clicked row.
            ItemCommonData item = (ItemCommonData) adapter.getData().get(currentPos);
            item.setStatus(currentStatus);
            adapter.notifyDataSetChanged();
            if (type == 3) {
                BroadcastUtils.sendRefreshChatBroaderCast();
            }
        });
    }

    private void initData() {
        // Without the extra, type is 0.
        type = getIntent().getIntExtra("int_parameter", 0);
    }

    private void initView() {
        bindingNavigation = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        bindingNavigation.title.setText("个人开关设置");

        initRecyclerView();

    }

    private void initRecyclerView() {
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, i) -> {
            currentPos = i;
            CommonSwitchData item = (CommonSwitchData) adapter.getItem(i);
            // Toggle: 1 becomes 0 and any other value becomes 1; the row itself is not changed
            // until the observer runs.
            currentStatus = item.getStatus() == 1 ? 0 : 1;
            mViewModel.setSwitchStatus(type, currentStatus);
        });

    }
}
