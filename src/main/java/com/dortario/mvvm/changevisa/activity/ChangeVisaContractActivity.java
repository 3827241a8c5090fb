/*
 * Presents a paged, pull-to-refresh list of contracts and returns the one the user taps to the
 * caller. Intent extras set the view model's group, class type and team group, and a boolean picks
 * which of two view model loaders every load path calls. Each page the view model publishes goes
 * to the refresh layout, and page one gets a placeholder contract named "无" at the top. A tap puts
 * the chosen item under "BEAN" in the result and finishes with SELECT_CONTRACT_CALL_BACK.
 */
package com.dortario.mvvm.changevisa.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.common.Contract;
import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.changevisa.adapter.ContractSelectAdapter;
import com.dortario.mvvm.changevisa.viewmodel.ChangeVisaContractModel;
import com.torlanex.jgj.corporate.databinding.ActivtyContractListBinding;
import com.torlanex.jgj.corporate.databinding.EmptyViewBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;

public class ChangeVisaContractActivity extends BaseActivity<ActivtyContractListBinding, ChangeVisaContractModel> {

    ContractSelectAdapter adapter;
    /**
     * Result code given to setResult on selection, so a caller must check for this value rather
     * than RESULT_OK.
     */
    public static final int SELECT_CONTRACT_CALL_BACK = 0x1001;

    private EmptyViewBinding emptyViewBinding;
    private String contactType;
    /**
     * Read from the "isProExpend" extra; true sends every load to loadExpendContractList, false
     * sends it to loadVisaContractList.
     */
    private boolean isProExpand;

    /**
     * Starts the route for a result with request code 1. The "isProExpend" key must match the one
     * initIntentData reads, or the flag falls back to false.
     */
    public static void startAction(Activity activity, String groupId, String classType, String teamGroupId, boolean isProExpand) {
        ARouter.getInstance().build("/select/contract")
                .withString("group_id", groupId)
                .withString("class_type", classType)
                .withString("team_group_id", teamGroupId)
                .withBoolean("isProExpend", isProExpand)
                .navigation(activity, 1);
    }

    @Override
    protected void preActive() {
        emptyViewBinding = EmptyViewBinding.bind(mViewBinding.getRoot());
        emptyViewBinding.defaultDesc.setText(R.string.no_contract);
        setTextTitle(R.string.belong_contract);
        // Intent data is applied before the list and refresh setup, so the view model ids and
        // isProExpand are set before any load runs.
        initIntentData();
        initRecyclerView();
        initSmartRefreshLayout();
    }

    @Override
    protected void dataObserve() {
        if (isProExpand) {
            mViewModel.loadExpendContractList(mViewBinding.refreshLayout.getPageNum());
        } else {
            mViewModel.loadVisaContractList(mViewBinding.refreshLayout.getPageNum());
        }
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.getChangeVisaContracts().observe(this, contracts -> {
            // Only the first page gets the placeholder, at index 0; later pages are added as
            // returned. The list from the LiveData is changed in place.
            if (mViewBinding.refreshLayout.getPageNum() == 1) {
                contracts.add(0, getDefContractList());
            }
            mViewBinding.refreshLayout.loadDataFinish(contracts);
        });
    }


    /**
     * Builds the "no contract" choice: a Contract with only its name set, so picking it returns an
     * object whose other fields keep their defaults.
     */
    public Contract getDefContractList() {
        Contract contract = new Contract();
        contract.setContractName("无");
        return contract;
    }

    private void initRecyclerView() {
        adapter = new ContractSelectAdapter();
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.recyclerView.setAdapter(adapter);
        mViewBinding.refreshLayout.setBaseQuickAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The launching intent is reused as the result, so its original extras go back along
            // with "BEAN".
            Intent intent = getIntent();
            Bundle b = new Bundle();
            // The item is cast to Serializable for putSerializable, and this includes the
            // placeholder row.
            b.putSerializable("BEAN", (Serializable) adapter.getData().get(position));
            intent.putExtras(b);
            setResult(SELECT_CONTRACT_CALL_BACK, intent);
            finish();
        });
        mViewBinding.refreshLayout.autoRefresh();

    }

    private void initSmartRefreshLayout() {
        mViewBinding.refreshLayout.setEnableRefresh(true);
        mViewBinding.refreshLayout.setEnableLoadMore(true);
        mViewBinding.refreshLayout.setEmptyView(emptyViewBinding.defaultLayout);
        mViewBinding.refreshLayout.setBaseQuickAdapter(adapter);
        // Refresh and load-more make the same call. The page that is fetched comes from the
        // refresh layout's getPageNum, not from this code.
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (isProExpand) {
                    mViewModel.loadExpendContractList(mViewBinding.refreshLayout.getPageNum());
                } else {
                    mViewModel.loadVisaContractList(mViewBinding.refreshLayout.getPageNum());
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (isProExpand) {
                    mViewModel.loadExpendContractList(mViewBinding.refreshLayout.getPageNum());
                } else {
                    mViewModel.loadVisaContractList(mViewBinding.refreshLayout.getPageNum());
                }
            }
        });
    }

    private void initIntentData() {
        String groupId = getIntent().getStringExtra("group_id");
        String classType = getIntent().getStringExtra("class_type");
        String teamGroupId = getIntent().getStringExtra("team_group_id");
        contactType = getIntent().getStringExtra("STRING");
        isProExpand = getIntent().getBooleanExtra("isProExpend", false);
        mViewModel.setGroupId(groupId);
        mViewModel.setClassType(classType);
        mViewModel.setTeamGroupId(teamGroupId);
    }

    /**
     * Returns the class_type extra, or GlobalVariable's class type when the extra is missing or
     * empty.
     */
    public String getClassType() {
        String classType = getIntent().getStringExtra("class_type");
        return TextUtils.isEmpty(classType) ? GlobalVariable.getClassType() : classType;
    }

    /**
     * Same fallback as getClassType, applied to the group_id extra.
     */
    public String getGroupId() {
        String groupId = getIntent().getStringExtra("group_id");
        return TextUtils.isEmpty(groupId) ? GlobalVariable.getGroupId() : groupId;
    }
}
