/*
 * Shared base for invoice list screens: it keeps the loaded rows, pages through invoices via
 * InvoiceModuleViewModel, and feeds project, unit, status and type choices to the filter drawer.
 * Subclasses supply the refresh layout, RecyclerView and status view through the abstract bind
 * methods, which the base calls from preActive, so those views must exist by then. loadInvoiceList
 * sets the view model's page counter and sends the filter parameters. The listData observer then
 * replaces or extends mList depending on that counter and posts emptyUI for the subclass.
 */
package com.dortario.mvvm.invoice.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.mvvm.invoice.adapter.InvoiceManagementListAdapter;
import com.dortario.mvvm.invoice.bean.InvoiceManagementBean;
import com.dortario.mvvm.invoice.dialog.ChooseInvoiceModelDialog;
import com.dortario.mvvm.invoice.viewmodel.InvoiceModuleViewModel;
import com.dortario.widget.MultipleStatusView;
import com.torlanex.library.core.http.ParamHashMap;
import com.jz.common.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public abstract class InvoiceManagementBase<VB extends ViewBinding> extends InvoiceManagementFiltrateBase<VB, InvoiceModuleViewModel> {

    /**
     * Holds every page loaded so far; the listData observer clears or extends it and then notifies
     * the adapter.
     */
    private List<InvoiceManagementBean> mList = new ArrayList<>();
    private InvoiceManagementListAdapter adapter;

    @Override
    protected void preActive() {
        super.preActive();
        initEmptyView();
        initRecycler();
        initSmartRefresh();
        // Non-company accounts cannot filter by project.
        if (!mViewModel.isCompany()) {
            bindFiltrateView().hideProject();
        }

    }


    @Override

    protected void subscribeObserver() {
        super.subscribeObserver();
        mViewModel.listData.observe(this, new Observer<List<InvoiceManagementBean>>() {
            @Override
            public void onChanged(List<InvoiceManagementBean> invoiceManagementBeans) {


                // Page one replaces the list and later pages append to it. The third argument of
                // finishRefresh and finishLoadMore is true when a page has fewer than 20 rows: for
                // example, 12 rows on page one ends the refresh with no more data to load, while
                // 20 rows keeps load-more available.
                if (mViewModel.getCurrentPage() == 1) {
                    mList.clear();

                    if (invoiceManagementBeans.isEmpty()) {
                        bindSmartRefreshLayout().finishRefresh(0, true, true);
                    } else {
                        bindSmartRefreshLayout().finishRefresh(0, true, invoiceManagementBeans.size() < 20);
                        mList.addAll(invoiceManagementBeans);
                    }
                } else {
                    if (invoiceManagementBeans.isEmpty()) {
                        bindSmartRefreshLayout().finishLoadMore(0, true, true);
                    } else {
                        bindSmartRefreshLayout().finishLoadMore(0, true, invoiceManagementBeans.size() < 20);
                        mList.addAll(invoiceManagementBeans);
                    }
                }
                adapter.notifyDataSetChanged();

                // Posted, so it is applied on a later main-thread pass; it is true whenever no
                // rows are loaded across all pages.
                mViewModel.emptyUI.postValue(mList.isEmpty());

            }
        });
        mViewModel.proListData.observe(this, proUnitBeans -> {
            bindFiltrateView().setProjectList(proUnitBeans);
        });


    }

    /**
     * Sets the empty state, loads page one with a progress indicator, and fills the filter
     * drawer's project, unit, status and type choices.
     */
    @Override
    protected void dataObserve() {
        mViewModel.emptyUI.setValue(true);
        loadInvoiceList(true, true);
        mViewModel.loadProject();
        mViewModel.loadUnitList(1, null, null, null);
        bindFiltrateView().setStatusList(mViewModel.loadOperateType());
        bindFiltrateView().setTypeList(mViewModel.loadInvoiceType());
    }


    /**
     * The page counter lives in the view model and is changed before the request, so the listData
     * observer can read it to choose between replacing and appending; for example, at page 3 a
     * load-more sets 4, and a refresh resets it to 1.
     */
    protected void loadInvoiceList(boolean isFirstPage, boolean isShowProgress) {
        if (isFirstPage) {
            mViewModel.setCurrentPage(1);
        } else {
            final int currentPage = mViewModel.getCurrentPage() + 1;
            mViewModel.setCurrentPage(currentPage);
        }
        ParamHashMap param = getFiltrateParam();
        mViewModel.loadInvoiceList(param, isShowProgress);


    }

    /**
     * Pull-to-refresh restarts at page one and load-more moves forward one page; neither shows the
     * progress indicator.
     */
    private void initSmartRefresh() {
        bindSmartRefreshLayout().setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadInvoiceList(false, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadInvoiceList(true, false);

            }
        });
    }

    /**
     * A tap opens the detail screen with the group bundle plus the tapped invoice's id and operate
     * type; a null item is ignored.
     */
    private void initRecycler() {
        bindRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new InvoiceManagementListAdapter(mList);
        adapter.setOnItemClickListener((adapter1, view, position) -> {

            InvoiceManagementBean itemBean = adapter.getItem(position);
            if (itemBean == null) return;
            Bundle bundle = mViewModel.groupIdBean.createBundleInner();
            InvoiceManagementDetailActivity.startAction(this, bundle, itemBean.getId(), itemBean.getOperateType());

        });
        bindRecyclerView().setAdapter(adapter);

    }

    /**
     * Sets the empty view's message and button texts and makes the button layout start the add
     * flow; subclasses call it with their own empty view.
     */
    protected void initEmpty(View emptyView) {
        TextView textView = emptyView.findViewById(R.id.tv_top);
        textView.setText("暂无发票记录~");
        TextView addRecord = emptyView.findViewById(com.torlanex.jgj.jianpan.R.id.red_default_btn);
        addRecord.setText("添加发票记录");
        emptyView.findViewById(com.torlanex.jgj.jianpan.R.id.red_default_layouts).setOnClickListener(v -> {
            gotoAddInvoiceRecord();
        });
    }

    /**
     * Lets the user choose between export and receive invoices, then opens the matching add/edit
     * screen with the group bundle and null as the last argument.
     */
    protected void gotoAddInvoiceRecord() {
        ChooseInvoiceModelDialog dialog = new ChooseInvoiceModelDialog(new ChooseInvoiceModelDialog.OnModelChosenListener() {
            @Override
            public void onExportModelClick() {
                Bundle bundle = mViewModel.groupIdBean.createBundleInner();
                ExportInvoiceAddEditActivity.startAction(InvoiceManagementBase.this, bundle, null);
            }

            @Override
            public void onReceiveModelClick() {
                Bundle bundle = mViewModel.groupIdBean.createBundleInner();
                ReceiveInvoiceAddEditActivity.startAction(InvoiceManagementBase.this, bundle, null);
            }
        });
        dialog.show(getSupportFragmentManager(), ChooseInvoiceModelDialog.class.toString());
    }

    private void initEmptyView() {

    }


    /**
     * Reloads projects and units only when their LiveData holds null or an empty list, so each
     * open tries again until data is present.
     */
    @Override
    protected void onFiltrateViewOpened() {
        super.onFiltrateViewOpened();
        if (mViewModel.proListData.getValue() == null || mViewModel.proListData.getValue().isEmpty()) {
            mViewModel.loadProject();
        }
        if (mViewModel.unitListLiveData.getValue() == null || mViewModel.unitListLiveData.getValue().isEmpty()) {
            mViewModel.loadUnitList(1, null, null, null);
        }
    }

    @Override
    protected void onClickConfirmFiltrate() {

    }

    @Override
    protected void onFiltrateViewClosed() {
        super.onFiltrateViewClosed();
    }


    /**
     * Subclasses return these views from their own binding; preActive and the listData observer
     * call them.
     */
    protected abstract SmartRefreshLayout bindSmartRefreshLayout();

    protected abstract RecyclerView bindRecyclerView();

    protected abstract MultipleStatusView bindMultipleStatusView();

}
