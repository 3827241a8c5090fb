/*
 * Shows a paged list of receive-payment records and reloads it when the filter drawer is
 * confirmed, when the list is pulled to refresh or scrolled for more, or when bus events arrive.
 * preActive wires the recycler, the refresh layout and the filter view's lazy loaders, after the
 * parent has read the arguments and set up the drawer. subscribeObserver binds the view-model
 * LiveData to the filter view and the list, and dataObserve starts the first load. Every list
 * request goes through loadHttpList, which sets the view model's current page before the request,
 * so the listData observer can tell a first page (replace rows) from a later one (append rows).
 */
package com.dortario.mvvm.receive_payment.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.mvvm.receive_payment.activity.ReceivePaymentAddEditActivity;
import com.dortario.mvvm.receive_payment.activity.ReceivePaymentDetailActivity;
import com.dortario.mvvm.receive_payment.adapter.ReceivePaymentRecordAdapter;
import com.dortario.mvvm.receive_payment.bean.ReceivePaymentBean;
import com.dortario.mvvm.receive_payment.viewmodel.ReceivePaymentViewModel;
import com.dortario.mvvm.receive_payment.weight.ReceivePaymentFiltrateView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.core.http.ParamHashMap;
import com.jz.common.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public abstract class ReceivePaymentBaseFragment<VB extends ViewBinding> extends ReceivePaymentFiltrateBaseFragment<VB, ReceivePaymentViewModel> {

    /**
     * Backing list shared with the adapter; it is only cleared and appended to, never reassigned,
     * so the adapter always reads the same instance.
     */
    private List<ReceivePaymentBean> mList = new ArrayList<>();

    private ReceivePaymentRecordAdapter adapter;

    @Override
    protected void preActive() {
        // super runs first because it reads the arguments into the view model and binds the drawer
        // and filter view that the following steps use.
        super.preActive();
        initRecycler();
        initSmartRefresh();
        // Outside the company case getFiltrateParam never sends the selected projects, so the
        // project section is hidden.
        if (!mViewModel.isCompany()) {
            bindFiltrateView().hideProject();
        }
        bindFiltrateView().setOnLoadMoreListener(new ReceivePaymentFiltrateView.OnLoadMoreListener() {
            @Override
            public void loadProject() {
                mViewModel.loadProjectHttp(true);
            }

            @Override
            public void loadUnit(int i, String key, boolean isRefresh) {
                // When a unit is already selected, the unit search is narrowed by that first
                // unit's pro_id, otherwise null is passed; the listener's isRefresh is not
                // forwarded and true is passed instead.
                mViewModel.loadUnitHttp(i, key, unitSelect != null && !unitSelect.isEmpty() ? unitSelect.get(0).getPro_id() : null, true);
            }
        });

    }

    @Override
    protected void subscribeObserver() {
        super.subscribeObserver();
        mViewModel.proListData.observe(this, list -> {
            bindFiltrateView().setProjectList(list);
        });
        mViewModel.payUnitListData.observe(this, list -> {
            bindFiltrateView().loadHttpDataUnit(list);
        });
        mViewModel.typeListData.observe(this, list -> {
            bindFiltrateView().setTypeList(list);
        });
        mViewModel.listData.observe(this, new Observer<List<ReceivePaymentBean>>() {
            @Override
            public void onChanged(List<ReceivePaymentBean> list) {
                // Page 1 is set only by a refreshing loadHttpList call, so old rows are dropped. A
                // page shorter than the limit of 20 sent in loadHttpList marks no more data: 20
                // rows leaves load-more enabled, 13 rows ends it.
                if (mViewModel.getCurrentPage() == 1) {
                    mList.clear();
                    if (list.isEmpty()) {
                        bindSmartRefreshLayout().finishRefresh(0, true, true);
                    } else {
                        bindSmartRefreshLayout().finishRefresh(0, true, list.size() < 20);
                        mList.addAll(list);
                    }
                } else {
                    if (list.isEmpty()) {
                        bindSmartRefreshLayout().finishLoadMore(0, true, true);
                    } else {
                        bindSmartRefreshLayout().finishLoadMore(0, true, list.size() < 20);
                        mList.addAll(list);
                    }
                }
                // emptyUI and the callback use the accumulated list, not this page, so an empty
                // later page after earlier rows keeps emptyUI false.
                adapter.notifyDataSetChanged();
                mViewModel.emptyUI.postValue(mList.isEmpty());
                httpLoadCallBack(!mList.isEmpty());
            }
        });
        // A record changed elsewhere reloads from page 1 with the progress indicator.
        LiveEventBus.get("receive_payment_info_change").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                LUtils.d(ReceivePaymentBaseFragment.class.getSimpleName(), "receive_payment_info_change" + o.toString());
                loadHttpList(true, true);
            }
        });
        // A change to the payment types refetches the type list that feeds the filter drawer.
        LiveEventBus.get("receive_payment_type_change").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                LUtils.d(ReceivePaymentBaseFragment.class.getSimpleName(), "receive_payment_type_change" + o.toString());
                mViewModel.loadHttpTypeList(true);
            }
        });
        mViewModel.refreshUnit.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object s) {
                // The value is reset to null after handling so it is not acted on again when
                // redelivered; the null check skips the notification caused by that reset.
                if (s == null) return;
                bindFiltrateView().refreshUnit();
                mViewModel.refreshUnit.setValue(null);
            }
        });
    }

    /**
     * 初始
     */
    @Override
    protected void dataObserve() {
        // First load: page 1 with progress, the type list, and the status options, which the view
        // model returns directly.
        super.dataObserve();
        loadHttpList(true, true);
        mViewModel.loadHttpTypeList(true);
        bindFiltrateView().setStatusList(mViewModel.loadContractListData());
    }

    private void initSmartRefresh() {
        bindSmartRefreshLayout().setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadHttpList(false, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadHttpList(true, false);
            }
        });
    }

    private void initRecycler() {
        bindRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ReceivePaymentRecordAdapter(mList, isHomeReceivePayment());
        // The click position indexes mList directly, which works because the adapter was built on
        // this same list.
        adapter.setOnItemClickListener((adapter1, view, position) -> ReceivePaymentDetailActivity.startAction(requireActivity(), mList.get(position).getCollection_id(), false, mViewModel.getGroupIdBean().createBundleInner()));
        bindRecyclerView().setAdapter(adapter);
    }

    protected void initEmpty(View view) {
        ((TextView) view.findViewById(R.id.tv_top)).setText("暂无项目收款记录~");
        ((TextView) view.findViewById(com.torlanex.jgj.jianpan.R.id.red_default_btn)).setText("添加项目收款记录");
        view.findViewById(com.torlanex.jgj.jianpan.R.id.red_default_layouts).setOnClickListener(v -> {
            ReceivePaymentAddEditActivity.startAction(getContext(), null, mViewModel.getGroupIdBean().createBundleInner());
        });
    }

    /**
     * Hook for subclasses, empty here; it runs after every list update with whether any rows are
     * loaded.
     */
    protected void httpLoadCallBack(boolean isHasData) {

    }

    /**
     * The page counter lives in the view model. A load-more increments it before the request, so
     * with page 2 loaded the next request asks for page 3.
     */
    protected void loadHttpList(boolean isRefresh, boolean isProgress) {
        if (isRefresh) {
            mViewModel.setCurrentPage(1);
        } else {
            mViewModel.setCurrentPage(mViewModel.getCurrentPage() + 1);
        }
        ParamHashMap map = getFiltrateParam();
        map.put("page", mViewModel.getCurrentPage());
        map.put("limit", 20);
        mViewModel.loadHttp(map, isProgress);
    }

    @Override
    protected void onFiltrateViewClosed() {
        super.onFiltrateViewClosed();
    }

    @Override
    protected void onFiltrateViewOpened() {
        super.onFiltrateViewOpened();
        // Types are fetched lazily on opening the drawer when none are loaded yet.
        if (mViewModel.typeListData.getValue() == null || mViewModel.typeListData.getValue().isEmpty()) {
            mViewModel.loadHttpTypeList(true);
        }
    }

    @Override
    protected void onClickConfirmFiltrate() {
        // A confirmed filter restarts from page 1.
        loadHttpList(true, true);
    }

    /**
     * Read once in initRecycler when the adapter is built, so an override must return its final
     * value before preActive runs.
     */
    public boolean isHomeReceivePayment() {
        return false;
    }

    protected abstract SmartRefreshLayout bindSmartRefreshLayout();

    protected abstract RecyclerView bindRecyclerView();
}
