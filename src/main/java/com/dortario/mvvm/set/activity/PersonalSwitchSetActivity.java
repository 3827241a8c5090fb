/*
 * Lists personal switch settings: one entry that opens a second-level screen and three on/off rows
 * whose starting status comes from PersonalSwitchSetViewModel. A click on an on/off row flips its
 * status locally, posts a DataBus event for two of them, and sends the new status to the view
 * model under a numeric key (4, 5 or 6), then redraws the list. When switchDataLD emits, the row
 * with the matching type takes the status from the result and the list is redrawn again.
 */
package com.dortario.mvvm.set.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortario.mvvm.company.adapter.AdapterItemCommon;
import com.dortario.mvvm.company.bean.ItemCommonData;
import com.dortario.mvvm.set.viewmodel.PersonalSwitchSetViewModel;
import com.dortario.util.ActionStartUtils;
import com.torlanex.jgj.corporate.databinding.ActivityPersonalSwitchSetBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.basic.databus.DataBus;

import java.util.ArrayList;

public class PersonalSwitchSetActivity extends BaseActivity<ActivityPersonalSwitchSetBinding, PersonalSwitchSetViewModel> {

    private NavigationRightTitleBinding bindingNavigation;
    /**
     * The rows built here are handed to the adapter; the observer and the click handler change
     * their status and then call notifyDataSetChanged.
     */
    private ArrayList<ItemCommonData> dataList = new ArrayList<>();
    private AdapterItemCommon adapter = new AdapterItemCommon();

    @Override
    protected void preActive() {
        initData();
        initView();
    }

    @Override
    protected void dataObserve() {

    }

    @Override
    protected void subscribeObserver() {
        mViewModel.switchDataLD.observe(this, switchDataResult -> {
            // Only the first row whose type equals the config type is updated; the break ends the
            // scan there.
            for (ItemCommonData data : dataList) {
                if (data.getType() == switchDataResult.getConfig().getType()) {
                    data.setStatus(switchDataResult.getConfig().getStatus());
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        });
    }

    private void initData() {
        ItemCommonData level2Data1 = new ItemCommonData(13, "拍照水印开关", true);

        ItemCommonData data_15 = new ItemCommonData(15, "拍照保存到本地相册", false);
        // The key read here (4) is the one setSwitchStatus uses for this row, pairing rows 15, 16
        // and 17 with keys 4, 5 and 6.
        data_15.setStatus(PersonalSwitchSetViewModel.getStatusToAlbum(4));
        data_15.setItemType(1);

        ItemCommonData data_16 = new ItemCommonData(16, "合作加盟显示", false);
        data_16.setStatus(PersonalSwitchSetViewModel.getStatusToAlbum(5));
        data_16.setItemType(1);

        ItemCommonData data_17 = new ItemCommonData(17, "活动推荐显示", false);
        data_17.setStatus(PersonalSwitchSetViewModel.getStatusToAlbum(6));
        data_17.setItemType(1);

        dataList.add(level2Data1);
        dataList.add(data_15);
        dataList.add(data_16);
        dataList.add(data_17);
    }

    private void initView() {
        bindingNavigation = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        bindingNavigation.title.setText("个人开关设置");

        initRecyclerView();

    }

    private void initRecyclerView(){
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.recyclerView.setAdapter(adapter);
        adapter.setNewData(dataList);
        // The lambda's adapter parameter shadows the field; a null item ends the click without
        // action.
        adapter.setOnItemClickListener((adapter, view, i) -> {
            ItemCommonData item = (ItemCommonData) adapter.getItem(i);
            if (item == null) {
                return;
            }
            switch (item.getType()) {
                case 13:
                    // Type 13 opens the level-2 screen with 2, type 14 with 3.
                    ActionStartUtils.actionStartPersonalSwitchSetLevel2Activity(this, 2);
                    break;
                case 14:
                    ActionStartUtils.actionStartPersonalSwitchSetLevel2Activity(this, 3);
                    break;
                case 15:
                    // Toggle: 1 becomes 0 and any other status becomes 1; it changes before the
                    // view model call so that call receives the new value.
                    item.setStatus(item.getStatus() == 1 ? 0 : 1);
                    mViewModel.setSwitchStatus(4, item.getStatus());
                    adapter.notifyDataSetChanged();
                    break;
                case 16:
                    item.setStatus(item.getStatus() == 1 ? 0 : 1);
                    // The event is posted on click, before the view model is asked to save the
                    // status, with the channel name as its payload.
                    DataBus.instance().with("user_mine_cooperative_franchise_display")
                            .postData("user_mine_cooperative_franchise_display");
                    mViewModel.setSwitchStatus(5, item.getStatus());
                    adapter.notifyDataSetChanged();
                    break;
                case 17:
                    item.setStatus(item.getStatus() == 1 ? 0 : 1);
                    DataBus.instance().with("user_mine_activity_recommendation_display")
                            .postData("user_mine_activity_recommendation_display");
                    mViewModel.setSwitchStatus(6, item.getStatus());
                    adapter.notifyDataSetChanged();
                    break;
            }
        });
    }

}
