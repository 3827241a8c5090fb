/*
 * Base screen for a paged payment-record list, which subclasses give a refresh layout, a recycler
 * view and a filter view. loadHttpList sets the page in the view model, adds paging to the current
 * filter parameters and asks the view model to load. The listData observer then either replaces or
 * appends mList, which the adapter shares, and closes the refresh or load-more state.
 * Pull-to-refresh, load-more, confirming the filter, first data binding and a
 * "payment_record_info_change" event all call loadHttpList.
 */
package com.dortario.mvvm.proexpenditure.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.ExpenditureOption;
import com.dortario.mvvm.proexpenditure.activity.PaymentRecordDetailActivity;
import com.dortario.mvvm.proexpenditure.adapter.ProExpenditureListAdapter;
import com.dortario.mvvm.proexpenditure.bean.ProExpenditureNew;
import com.dortario.mvvm.proexpenditure.viewmodel.PaymentManagerViewModel;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.library.core.http.ParamHashMap;
import com.jz.common.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/***
 *
 * 资金管理基类fragment
 */
public abstract class ProExpenditureBaseFragment<VB extends ViewBinding> extends ProExpenditureFiltrateBaseFragment<VB, PaymentManagerViewModel> {
    /**
     * The adapter gets this same list instance in initRecycler, so rows change only when this list
     * is mutated and then notifyDataSetChanged is called.
     */
    private List<ProExpenditureNew> mList = new ArrayList<>();
    private ProExpenditureListAdapter adapter;

    /***
     * 刷新控件
     * @return
     */
    protected abstract SmartRefreshLayout bindSmartRefreshLayout();

    /***
     * 列表控件
     * @return
     */
    protected abstract RecyclerView bindRecyclerView();

    /**
     * initRecycler creates the adapter that the listData observer later notifies, so it must run
     * before any list data is delivered.
     */
    protected void preActive() {
        super.preActive();
        initRecycler();
        initSmartRefresh();
        if (!mViewModel.isCompany()) {
            bindFiltrateView().hideGroupName();
        }
        bindFiltrateView().showContractName();
    }

    /***
     * 列表请求后的回调
     * @param hasData
     */
    protected void httpLoadCallBack(boolean hasData) {

    }

    /**
     * Page 1 replaces the list and later pages append to it. A page shorter than 20, the page size
     * sent in loadHttpList, marks no more data: 20 rows leave load-more enabled, while 7 rows or
     * an empty result disable it.
     */
    protected void subscribeObserver() {
        super.subscribeObserver();
        mViewModel.listData.observe(this, new Observer<List<ProExpenditureNew>>() {
            @Override
            public void onChanged(List<ProExpenditureNew> list) {
                if (mViewModel.getCurrentPage() == 1) {
                    mList.clear();
                    if (list == null || list.isEmpty()) {
                        bindSmartRefreshLayout().finishRefresh(0, true, true);
                    } else {
                        bindSmartRefreshLayout().finishRefresh(0, true, list.size() < 20);
                        mList.addAll(list);
                    }
                } else {
                    if (list == null || list.isEmpty()) {
                        bindSmartRefreshLayout().finishLoadMore(0, true, true);
                    } else {
                        bindSmartRefreshLayout().finishLoadMore(0, true, list.size() < 20);
                        mList.addAll(list);
                    }
                }
                adapter.notifyDataSetChanged();
                // Decided from the whole accumulated list, so an empty later page does not show
                // the empty state while earlier rows remain.
                mViewModel.emptyUI.postValue(mList.isEmpty());
                httpLoadCallBack(!mList.isEmpty());
            }
        });
        // Any post under this key reloads from page 1 with the loading indicator shown, whatever
        // the payload.
        LiveEventBus.get("payment_record_info_change")
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object o) {
                       loadHttpList(true, true);
                    }
                });
    }

    @Override
    protected void onClickConfirmFiltrate(ExpenditureOption filtrateOption) {
        loadHttpList(true, true);
    }

    @Override
    protected void dataObserve() {
        super.dataObserve();
        showFilter(options != null);
        loadHttpList(true, true);
        bindFiltrateView().setStatusList(mViewModel.loadContractListData());
    }

    private void initSmartRefresh() {
        bindSmartRefreshLayout().setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadHttpList(false, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadHttpList(true, false);
            }
        });
    }

    private void initRecycler() {
        bindRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ProExpenditureListAdapter(mList, isHomeReceivePayment());
        // Opens the detail screen with the record id as a String, while the bundle comes from the
        // view model's group id bean instead of from the clicked row.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ProExpenditureNew proExpenditure = mList.get(position);
            String groupId = proExpenditure.getGroup_id();
            String classType = proExpenditure.getClass_type();
            String costId = proExpenditure.getId() + "";
            PaymentRecordDetailActivity.startAction(requireActivity(), mViewModel.getGroupIdBean().createBundleInner(), costId);
        });
        bindRecyclerView().setAdapter(adapter);
    }

    /**
     * Read once when the adapter is built in initRecycler, so a subclass override must return its
     * value before preActive runs.
     */
    public boolean isHomeReceivePayment() {
        return false;
    }

    /**
     * Expects the empty view to contain both tv_top and red_default_layouts; if either is missing,
     * findViewById returns null and the call on it throws.
     */
    protected void initEmpty(View emptyView) {
        TextView tv_top = emptyView.findViewById(R.id.tv_top);
        tv_top.setText("暂无数据~");
        RelativeLayout red_default_layouts = emptyView.findViewById(com.torlanex.jgj.jianpan.R.id.red_default_layouts);
        red_default_layouts.setVisibility(View.GONE);
        // Reports the visibility change to the VdsAgent tracking SDK, in addition to hiding the
        // view.
        VdsAgent.onSetViewVisibility(red_default_layouts, View.GONE);
    }

    /**
     * The page is set before the request goes out, so the observer's getCurrentPage check already
     * sees the page that was asked for. For example, from page 2, load-more requests page 3 and
     * its result is appended.
     */
    protected void loadHttpList(boolean isRefresh, boolean isShowLoading) {
        if (isRefresh) {
            mViewModel.setCurrentPage(1);
        } else {
            mViewModel.setCurrentPage(mViewModel.getCurrentPage() + 1);
        }
        ParamHashMap paramHashMap = ProExpenditureBaseFragment.this.getFiltrateParam();
        paramHashMap.add("page", mViewModel.getCurrentPage());
        // Must match the 20 used in the observer's no-more-data checks; changing only one of them
        // makes load-more stop too early or keep firing.
        paramHashMap.add("pagesize", 20);
        mViewModel.loadRecordHttp(paramHashMap, isShowLoading);
    }

}
