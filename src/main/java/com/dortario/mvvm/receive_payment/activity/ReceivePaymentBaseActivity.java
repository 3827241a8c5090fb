/*
 * Shared base for paged lists of receive-payment records. Subclasses supply the RecyclerView,
 * refresh layout and status view, and this class wires them to ReceivePaymentViewModel and the
 * filter panel. preActive sets up the list, pull-to-refresh and filter callbacks.
 * subscribeObserver routes view-model LiveData into the filter view and the list, and dataObserve
 * starts the first page load plus the type and status lists. Every list load goes through
 * loadHttpList: a result for page 1 replaces mList and later pages append to it, while event-bus
 * messages about changed records or types trigger reloads.
 */
package com.dortario.mvvm.receive_payment.activity;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.mvvm.receive_payment.adapter.ReceivePaymentRecordAdapter;
import com.dortario.mvvm.receive_payment.bean.ReceivePaymentBean;
import com.dortario.mvvm.receive_payment.viewmodel.ReceivePaymentViewModel;
import com.dortario.mvvm.receive_payment.weight.ReceivePaymentFiltrateView;
import com.dortario.widget.MultipleStatusView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.core.http.ParamHashMap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public abstract class ReceivePaymentBaseActivity<VB extends ViewBinding> extends ReceivePaymentFiltrateBaseActivity<VB, ReceivePaymentViewModel> {
    private ReceivePaymentRecordAdapter adapter;
    /**
     * The adapter receives this list, and the listData observer changes it before calling
     * notifyDataSetChanged. The item click handler also indexes it by position.
     */
    private List<ReceivePaymentBean> mList = new ArrayList<>();

    @Override
    protected void preActive() {
        super.preActive();
        initRecycler();
        initSmartRefresh();
        // The project filter is kept only when the view model reports company scope; otherwise it
        // is hidden.
        if (!mViewModel.isCompany()) {
            bindFiltrateView().hideProject();
        }
        bindFiltrateView().setOnLoadMoreListener(new ReceivePaymentFiltrateView.OnLoadMoreListener() {
            @Override
            public void loadProject() {
                mViewModel.loadProjectHttp(true);
            }

            @Override
            public void loadUnit(int currentPage, String cId, boolean show_dialog) {
                // When unitSelect has entries, the project of the first selected unit filters the
                // unit request; otherwise null is passed.
                String projectId = null;
                if (unitSelect != null && !unitSelect.isEmpty()){
                    projectId = unitSelect.get(0).getPro_id();
                }
                mViewModel.loadUnitHttp(currentPage,cId,projectId,true);
            }
        });

        mViewModel.refreshUnit.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // refreshUnit works as a one-shot signal: null means nothing to do. Resetting it
                // to null after handling keeps the same refresh from being replayed to a later
                // observer.
                if (o == null) {
                    return;
                }
                bindFiltrateView().refreshUnit();
                mViewModel.refreshUnit.setValue(null);
            }
        });

    }

    @Override
    protected void subscribeObserver() {
        super.subscribeObserver();
        mViewModel.proListData.observe(this, projectListSelectBeans -> bindFiltrateView().setProjectList(projectListSelectBeans));
        mViewModel.payUnitListData.observe(this, cooperationLogList -> bindFiltrateView().loadHttpDataUnit(cooperationLogList));
        mViewModel.typeListData.observe(this, receivePaymentTypeBeans -> bindFiltrateView().setTypeList(receivePaymentTypeBeans));

        mViewModel.listData.observe(this, new Observer<List<ReceivePaymentBean>>() {
            @Override
            public void onChanged(List<ReceivePaymentBean> dataBeanBases) {
                // Both the refresh and load-more indicators are stopped, whichever one started the
                // load.
                bindSmartRefreshLayout().finishRefresh();
                bindSmartRefreshLayout().finishLoadMore();
                // Page 1 means a fresh load, so the old rows are dropped before the new page is
                // added.
                if (mViewModel.getCurrentPage() == 1) {
                    mList.clear();
                }
                if (dataBeanBases == null || dataBeanBases.isEmpty()) {
                    bindSmartRefreshLayout().setNoMoreData(true);
                } else {
                    // The page size is 20, matching the limit sent in loadHttpList. A page of 13
                    // items marks the end of the data, while exactly 20 leaves load-more enabled.
                    bindSmartRefreshLayout().setNoMoreData(dataBeanBases.size() < 20);
                    mList.addAll(dataBeanBases);
                }
                adapter.notifyDataSetChanged();
                if (mList.isEmpty()) {
                    bindMultipleStatusView().showEmpty();
                } else {
                    bindMultipleStatusView().showContent();
                }
            }
        });

        LiveEventBus.get("receive_payment_info_change").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                LUtils.d(ReceivePaymentBaseActivity.class.getSimpleName(),"receive_payment_info_change" + o.toString());
                // Any change to a record reloads from page 1 and shows the loading dialog.
                loadHttpList(true, true);
            }
        });
        LiveEventBus.get("receive_payment_type_change").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                LUtils.d(ReceivePaymentBaseActivity.class.getSimpleName(),"receive_payment_type_change" + o.toString());
                // A change to payment types only refetches the type list; the records are left as
                // they are.
                mViewModel.loadHttpTypeList(true);
            }
        });
    }

    @Override
    protected void dataObserve() {
        super.dataObserve();
        loadHttpList(true, true);
        mViewModel.loadHttpTypeList(true);
        bindFiltrateView().setStatusList(mViewModel.loadContractListData());
    }


    /**
     * 初始化下拉刷新
     */
    private void initSmartRefresh() {
        bindSmartRefreshLayout().setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more moves to the next page and refresh resets to page 1; neither shows the
                // loading dialog.
                loadHttpList(false, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadHttpList(true, false);
            }
        });
    }

    private void initRecycler() {
        bindRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReceivePaymentRecordAdapter(mList, isHomeReceivePayment());
        adapter.setOnItemClickListener((adapter1, view1, position) ->
                ReceivePaymentDetailActivity.startAction(this, mList.get(position).getCollection_id(), false,mViewModel.getGroupIdBean().createBundleInner()));
        bindRecyclerView().setAdapter(adapter);
    }

    protected void loadHttpList(boolean isRefresh, boolean show_dialog) {
        if (isRefresh) {
            // The page number is kept in the view model, where the listData observer reads it to
            // tell a first page from a later one.
            mViewModel.setCurrentPage(1);
        } else {
            // The page number goes up before the request; for example, after page 2 has loaded,
            // load-more asks for page 3.
            mViewModel.setCurrentPage(mViewModel.getCurrentPage() + 1);
        }
        // The filter parameters come from the filter base class, and the paging keys are added to
        // them.
        ParamHashMap paramMap = getFiltrateParam();
        paramMap.put("page", mViewModel.getCurrentPage());
        paramMap.put("limit", 20);
        mViewModel.loadHttp(paramMap, show_dialog);
    }

    @Override
    protected void onFiltrateViewClosed() {
        super.onFiltrateViewClosed();
    }

    @Override
    protected void onFiltrateViewOpened() {
        super.onFiltrateViewOpened();
        // Fetches payment types when the filter opens only if none are loaded yet.
        if (mViewModel.typeListData.getValue() == null||mViewModel.typeListData.getValue().isEmpty()){
            mViewModel.loadHttpTypeList(true);
        }
    }

    @Override
    protected void onClickConfirmFiltrate() {
        // Confirming a filter reloads from page 1 with the current filter parameters.
        loadHttpList(true, true);
    }


    protected abstract RecyclerView bindRecyclerView();

    protected abstract SmartRefreshLayout bindSmartRefreshLayout();
    protected abstract MultipleStatusView bindMultipleStatusView();

    /**
     * Subclasses override this to tell the adapter it is the home-screen list; the base returns
     * false.
     */
    public boolean isHomeReceivePayment(){
        return false;
    }
}
