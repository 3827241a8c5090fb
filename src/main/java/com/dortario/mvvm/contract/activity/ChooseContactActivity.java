/*
 * Lists the stored contacts for one unit and returns the one the user taps. The unit id arrives in
 * the "id" extra placed by startAction, is read in initIntentData and is passed to the view
 * model's loadContactList. The contactListLiveData observer then shows either the empty state or
 * the list. A tap sends the chosen ContactInfo both as an EventBusAddMaterialPurchase event and as
 * the "data" extra of an OK result, then the screen closes.
 */
package com.dortario.mvvm.contract.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.mvvm.contract.adapter.ChooseContactAdapter;
import com.dortario.mvvm.contract.bean.ContactInfo;
import com.dortario.mvvm.contract.viewmodel.ContractViewModel;
import com.dortario.mvvm.materialpurchase.eventbus.EventBusAddMaterialPurchase;
import com.dortario.util.AppTextUtils;
import com.torlanex.jgj.corporate.databinding.ActivityChooseContactBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description:选择库中联系人
 */
@Route(path = "/mvvm/contract/choose_contact")
public class ChooseContactActivity extends BaseActivity<ActivityChooseContactBinding, ContractViewModel> {
    private ChooseContactAdapter adapter;
    private String unitId;

    public static void startAction(Activity activity, Bundle bundle, String unitId) {
        // The caller's bundle is added first, then the unit id under "id", the key initIntentData
        // reads back.
        ARouter.getInstance().build("/mvvm/contract/choose_contact")
                .with(bundle)
                .withString("id", unitId)
                .navigation(activity);
    }

    @Override
    protected void preActive() {
        initIntentData();
        initView();
        initRecyclerView();
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.contactListLiveData.observe(this, contractInfos -> {
            // A null list and an empty list both show the empty state; the adapter keeps its
            // previous data in that case.
            if (contractInfos == null || contractInfos.isEmpty()) {
                mViewBinding.multipleView.showEmpty();
            } else {
                mViewBinding.multipleView.showContent();
                adapter.setNewData(contractInfos);
            }
        });
    }

    @Override
    protected void dataObserve() {
        // Uses unitId, so initIntentData must already have run; otherwise null is passed to
        // loadContactList.
        mViewModel.loadContactList(unitId);
    }


    private void initIntentData() {
        mViewModel.initGroupIdClassType(getIntent());
        unitId = getIntent().getStringExtra("id");
    }


    private void initView() {
        NavigationCenterTitleBinding binding = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        binding.title.setText(getString(R.string.choose_contact));
        mViewBinding.tvContact.setLayerPaint(AppTextUtils.getTextPaint6F(mViewBinding.tvContact));
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mViewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ChooseContactAdapter();
        mViewBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(((adapter, view, position) -> {
            // The lambda's adapter parameter shadows the field, so this.adapter is used to read
            // the tapped item. A null item ends the click without closing the screen.
            ContactInfo library = this.adapter.getItem(position);
            if (library == null) {
                return;
            }
            EventBus.getDefault().post(new EventBusAddMaterialPurchase(2, library));
            Intent intent = new Intent();
            intent.putExtra("data", library);
            setResult(RESULT_OK, intent);
            finish();
        }));
    }
}
