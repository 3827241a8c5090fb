/*
 * Shows the payment records for one group as a list of 20 items per page, with pull-to-refresh,
 * load-more and the inherited filter drawer. loadHttpList sets the page counter in the view model,
 * then sends the base filter parameters with page and pagesize added. The listData observer either
 * replaces or extends the shared list, depending on that counter. A confirmed filter or a
 * "payment_record_info_change" event reloads from page 1, and the add button and list items open
 * other screens with the view model's group bundle.
 */
package com.dortario.mvvm.proexpenditure.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.common.ExpenditureOption;
import com.dortario.mvvm.proexpenditure.adapter.ProExpenditureListAdapter;
import com.dortario.mvvm.proexpenditure.bean.ProExpenditureNew;
import com.dortario.mvvm.proexpenditure.viewmodel.PaymentManagerViewModel;
import com.dortario.widget.DrawerLayoutExpenditure;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.ActivityProExpenditureTypeShowBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.constance.ARouterConstance;
import com.torlanex.library.core.http.ParamHashMap;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class ProExpenditureListActivity extends ProExpenditureBaseActivity<ActivityProExpenditureTypeShowBinding, PaymentManagerViewModel>
        implements View.OnClickListener {
    /**
     * The adapter shares this list, so the observer changes it directly and then notifies the
     * adapter.
     */
    private List<ProExpenditureNew> mList = new ArrayList<>();
    private ProExpenditureListAdapter adapter;

    @Override
    protected void preActive() {
        super.preActive();
        // The title bar is bound from the same root view as the main binding.
        NavigationCenterTitleBinding centerTitleBinding = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        centerTitleBinding.title.setText("付款记录 ");
        mViewBinding.tvFilter.setText(R.string.labor_filter);
        mViewBinding.tvProName.setText(mViewModel.getGroupName());

        initRecycler();
        initSmartRefresh();
        initFiltrateView();
        initClick();
    }

    @Override
    protected void subscribeObserver() {
        super.subscribeObserver();
        mViewModel.listData.observe(this, listBeans -> {
            // Page 1 replaces the list and later pages are appended. The last argument marks that
            // no more data remains when fewer than 20 items arrive: 13 items ends loading, while
            // exactly 20 allows another load, and an empty next page then ends it.
            if (mViewModel.getCurrentPage() == 1) {
                mList.clear();
                if (listBeans.isEmpty()) {
                    mViewBinding.smartRefresh.finishRefresh(0, true, true);
                } else {
                    mViewBinding.smartRefresh.finishRefresh(0, true, listBeans.size() < 20);
                    mList.addAll(listBeans);
                }
            } else {
                if (listBeans.isEmpty()) {
                    mViewBinding.smartRefresh.finishLoadMore(0, true, true);
                } else {
                    mViewBinding.smartRefresh.finishLoadMore(0, true, listBeans.size() < 20);
                    mList.addAll(listBeans);
                }
            }
            adapter.notifyDataSetChanged();
            // The empty view depends on the whole list, not on the page just received.
            if (mList.isEmpty()) {
                mViewBinding.multipleView.showEmpty();
            } else {
                mViewBinding.multipleView.showContent();
            }
        });
        // Any change to a payment record made elsewhere reloads from page 1, passing true as the
        // second flag.
        LiveEventBus.get("payment_record_info_change").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                loadHttpList(true, true);
            }
        });
    }

    @Override
    protected void dataObserve() {
        super.dataObserve();
          // The first page is requested after the base class has set up the filter state.
          loadHttpList(true, true);
    }

    private void initClick() {
        setOnClick(mViewBinding.tvFilter);

        //添加付款记录
        mViewBinding.btnAdd.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // The variable is null here, so the add screen receives a null record id.
            ProExpenditureNew proExpenditure = null;
            AddOrEditPaymentRecordActivity.startAction(ProExpenditureListActivity.this, mViewModel.getGroupIdBean().createBundleInner(),
                    proExpenditure == null ? null : String.valueOf(proExpenditure.getId()));
        });
    }


    public static void startAction(Context context, Bundle bundle, ExpenditureOption options,
            String data_scope_scene) {
        startBase(context, ARouterConstance.PRO_EXPENDITURE_LIST, bundle, options, data_scope_scene);
    }

    private void initFiltrateView() {
        // Accounts that are not company accounts lose the group filter, on top of any hiding
        // already done in dataObserve.
        if (!mViewModel.isCompany()) {
            bindFiltrateView().hideGroupName();
        }
    }

    private void initSmartRefresh() {

        // Load-more requests the next page and refresh requests page 1; both pass false as the
        // second flag, unlike the filter and event reloads.
        mViewBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                loadHttpList(false, false);
            }

            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                loadHttpList(true, false);
            }
        });
    }

    private void initRecycler() {
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProExpenditureListAdapter(mList, false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mList directly because the adapter shows that same list.
                // The detail screen gets the view model's group bundle and the record id.
                ProExpenditureNew pen = (ProExpenditureNew) mList.get(position);
                String group_id = pen.getGroup_id();
                String class_type = pen.getClass_type();


                String id = pen.getId() + "";
                PaymentRecordDetailActivity.startAction(ProExpenditureListActivity.this, mViewModel.getGroupIdBean().createBundleInner(), id);
            }
        });
        mViewBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * 请求数据
     *
     * @param isRefresh 是否是刷新
     */
    protected void loadHttpList(boolean isRefresh, boolean is) {
        // The page counter lives in the view model and is set before the request, because the
        // listData observer reads it to choose between replacing and appending.
        if (isRefresh) {
            mViewModel.setCurrentPage(1);
        } else {
            mViewModel.setCurrentPage(mViewModel.getCurrentPage() + 1);
        }
        ParamHashMap params = getFiltrateParam();
        params.add("page", mViewModel.getCurrentPage());
        // This page size must match the checks for fewer than 20 items in the listData observer.
        params.add("pagesize", 20);
        mViewModel.loadRecordHttp(params, is);
    }

    @Override
    protected DrawerLayoutExpenditure bindFiltrateView() {
        return mViewBinding.layoutDrawerChild;
    }

    @Override
    protected DrawerLayout bindDrawerLayout() {
        return mViewBinding.drawerLayout;
    }

    @Override
    protected View bindFilter() {
        return mViewBinding.tvFilter;
    }

    @Override
    protected void onClickConfirmFiltrate(ExpenditureOption options) {
        // After storing the confirmed filter, the list reloads from page 1 so that the new
        // parameters apply.
        this.options = options;
        loadHttpList(true, true);

    }

    /**
     * The drawer's contract callback does nothing on this screen.
     */
    @Override
    public void getContract(int proId, String proName, String groupId, String groupName) {

    }
}
