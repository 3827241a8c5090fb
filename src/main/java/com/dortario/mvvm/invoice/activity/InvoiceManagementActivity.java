/*
 * Shows the invoice management screen for one group: a header of amount and tax totals, the
 * filterable, paged invoice list set up by InvoiceManagementBase, and an add button. After each
 * super call it adds its own wiring: an empty-state switch driven by the view model's emptyUI, a
 * header fed by invoiceStatisticsLiveData, and a status-view switch on listData. Add and delete
 * events from EventBus only set a flag, and the list reloads from page one on the next onResume.
 * The project and non-project header rows open their own list screens, and they are hidden when
 * the view model reports a non-company account.
 */
package com.dortario.mvvm.invoice.activity;

import android.os.Bundle;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.application.UclientApplication;
import com.dortario.common.widget.ExplainTextLayout;
import com.dortario.mvvm.invoice.adapter.InvoiceManagementListAdapter;
import com.dortario.mvvm.invoice.bean.InvoiceManagementBean;
import com.dortario.mvvm.invoice.widget.InvoiceManagementFiltrateView;
import com.dortario.mvvm.receive_payment.bean.GroupIdBean;
import com.dortario.util.StrUtil;
import com.dortario.widget.MultipleStatusView;
import com.torlanex.jgj.corporate.databinding.ActivityInvoiceManagementBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.library.base.utils.HelpCenterUtil;
import com.torlanex.scaffold.utils.MoneyTextFormatUtil;
import com.torlanex.signimpl.R;
import com.jz.common.bean.BaseEventBusBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 发票管理页面
 */
public class InvoiceManagementActivity extends InvoiceManagementBase<ActivityInvoiceManagementBinding> {


private NavigationCenterTitleBinding bindingNavigation;

private InvoiceManagementListAdapter adapter;
/**
 * Set by dealEventBus and consumed by onResume, so a reload runs once when the screen comes back
 * after an invoice was added or deleted.
 */
private boolean isNeedRefresh;

private List<InvoiceManagementBean> invoiceList = new ArrayList<>();

/**
 * Launches through startBase with a bundle built from the group id and name; screens opened from
 * here build their own bundles from mViewModel.groupIdBean.
 */
public static void startAction(String groupId, String groupName) {
    startBase(GroupIdBean.createBundle(groupId, groupName));
}

@Override
protected void preActive() {
    // super.preActive runs first, so the base class has already set up the list, refresh listener
    // and filter view before this screen registers for events and fills in its own views.
    super.preActive();
    // Paired with the unregister in onDestroy; dealEventBus only receives events between the two
    // calls.
    EventBus.getDefault().register(this);
    initView();
    // Non-company accounts see none of the project and non-project summary rows, in line with the
    // base class hiding the project filter for them.
    if (!mViewModel.isCompany()) {
        mViewBinding.head.llProInvoiceHead.setVisibility(View.GONE);
        mViewBinding.head.llNoProInvoiceHead.setVisibility(View.GONE);
        mViewBinding.head.llNoProInvoice.setVisibility(View.GONE);
    }
}

@Override
protected void subscribeObserver() {
    // The base class's listData observer is registered first, so it fills the list and posts
    // emptyUI; because that is a post, the emptyUI observer below fires on a later main-thread
    // pass.
    super.subscribeObserver();
    mViewModel.emptyUI.observe(this, new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean empty) {
            // A null value falls into the empty branch, so only an explicit false shows the list.
            if (empty != null && !empty) {
                showContent();
            } else {
                showEmpty();
            }
        }
    });
    mViewModel.invoiceStatisticsLiveData.observe(this, this::showStatisticsInfo);

    // Only the first page can switch to the empty state; an empty later page leaves the current
    // state as it is.
    mViewModel.listData.observe(this, invoiceManagementBeans -> {
        if (invoiceManagementBeans == null || invoiceManagementBeans.isEmpty()) {
            if (mViewModel.getCurrentPage() == 1) {
                // With a filter active, an empty first page keeps the content state instead of the
                // empty layout.
                if (isHasFilter()) {
                    bindMultipleStatusView().showContent();
                } else {
                    bindMultipleStatusView().showEmpty();
                }
            }
        } else {
            bindMultipleStatusView().showContent();
        }
    });

}

/**
 * showEmpty and showContent set the scrollViewEmpty placeholder and the RecyclerView to opposite
 * visibility; defaultLayout is null-checked because it is looked up by id inside the placeholder.
 */
private void showEmpty() {
    View defaultLayout = mViewBinding.scrollViewEmpty.findViewById(R.id.defaultLayout);
    if (defaultLayout != null) defaultLayout.setVisibility(View.VISIBLE);
    mViewBinding.scrollViewEmpty.setVisibility(View.VISIBLE);
    bindRecyclerView().setVisibility(View.GONE);
}

private void showContent() {
    View defaultLayout = mViewBinding.scrollViewEmpty.findViewById(R.id.defaultLayout);
    if (defaultLayout != null) defaultLayout.setVisibility(View.GONE);
    mViewBinding.scrollViewEmpty.setVisibility(View.GONE);
    bindRecyclerView().setVisibility(View.VISIBLE);
}


/**
 * Each of the eight header values is formatted from the bean when it is present. A missing bean or
 * field resets the text to zero only on page one, so statistics arriving during a load-more leave
 * earlier figures in place. Export values get a plus sign and receive values a minus sign; for
 * example, if formatAmount returns 1250.00 for proExpendAmount, the text becomes +1250.00.
 */
private void showStatisticsInfo(InvoiceManagementBean.StatisticsBean statisticsBean) {
    if (statisticsBean != null && statisticsBean.getProExpendAmount() != null) {
        mViewBinding.head.tvExportAmount.setText(String.format("+%s", MoneyTextFormatUtil.formatAmount(statisticsBean.getProExpendAmount())));
    } else if (mViewModel.getCurrentPage() == 1) {
        mViewBinding.head.tvExportAmount.setText("+0.00");

    }
    if (statisticsBean != null && statisticsBean.getProIncomeAmount() != null) {
        mViewBinding.head.tvReceiveAmount.setText(String.format("-%s", MoneyTextFormatUtil.formatAmount(statisticsBean.getProIncomeAmount())));
    } else if (mViewModel.getCurrentPage() == 1) {

        mViewBinding.head.tvReceiveAmount.setText("-0.00");
    }
    if (statisticsBean != null && statisticsBean.getProExportTax() != null) {
        mViewBinding.head.tvExportTax.setText(String.format("税额: %s", MoneyTextFormatUtil.formatAmount(statisticsBean.getProExportTax())));
    } else if (mViewModel.getCurrentPage() == 1) {
        mViewBinding.head.tvExportTax.setText("税额：0.00");
    }
    if (statisticsBean != null && statisticsBean.getProIncomeTax() != null) {
        mViewBinding.head.tvReceiveTax.setText(String.format("税额:  %s", MoneyTextFormatUtil.formatAmount(statisticsBean.getProIncomeTax())));
    } else if (mViewModel.getCurrentPage() == 1) {
        mViewBinding.head.tvReceiveTax.setText("税额：0.00");
    }
    if (statisticsBean != null && statisticsBean.getNotProExpendAmount() != null) {
        mViewBinding.head.tvNoProExportAmount.setText(String.format("+%s", MoneyTextFormatUtil.formatAmount(statisticsBean.getNotProExpendAmount())));
    } else if (mViewModel.getCurrentPage() == 1) {
        mViewBinding.head.tvNoProExportAmount.setText("+0.00");
    }
    if (statisticsBean != null && statisticsBean.getNotProIncomeAmount() != null) {
        mViewBinding.head.tvNoProReceiveAmount.setText(String.format("-%s", MoneyTextFormatUtil.formatAmount(statisticsBean.getNotProIncomeAmount())));
    } else if (mViewModel.getCurrentPage() == 1) {
        mViewBinding.head.tvNoProReceiveAmount.setText("-0.00");

    }
    if (statisticsBean != null && statisticsBean.getNotProExpandTax() != null) {
        mViewBinding.head.tvNoProExportTax.setText(String.format("税额: %s", MoneyTextFormatUtil.formatAmount(statisticsBean.getNotProExpandTax())));
    } else if (mViewModel.getCurrentPage() == 1) {
        mViewBinding.head.tvNoProExportTax.setText("税额：0.00");

    }
    if (statisticsBean != null && statisticsBean.getNotProIncomeTax() != null) {
        mViewBinding.head.tvNoProReceiveTax.setText(String.format("税额: %s", MoneyTextFormatUtil.formatAmount(statisticsBean.getNotProIncomeTax())));
    } else if (mViewModel.getCurrentPage() == 1) {
        mViewBinding.head.tvNoProReceiveTax.setText("税额：0.00");

    }

}


@Override
protected void dataObserve() {
    super.dataObserve();
    // Sets emptyUI back to true after the base call, so the placeholder stays until the base
    // listData observer posts false for a non-empty list.
    mViewModel.emptyUI.setValue(true);
}

private void initView() {
    // Bound onto the activity's root, so the navigation title views inside this layout can be
    // reached.
    bindingNavigation = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
    bindingNavigation.title.setText(getString(com.torlanex.jgj.jianpan.R.string.invoice_management));
    mViewBinding.headFilter.tvSubTitle.setText(getString(com.torlanex.jgj.jianpan.R.string.invoice_record));
    // Sets up the MultipleStatusView's empty view, which is separate from the scrollViewEmpty
    // placeholder toggled by showEmpty.
    initChildEmpty(mViewBinding.multipleView.getEmptyView());
    setOnClick(mViewBinding.head.llProInvoiceHead, mViewBinding.head.llNoProInvoiceHead);
    mViewBinding.btnAdd.setOnClickListener(v -> {
        // Ignores rapid repeat taps, so a double tap does not open two choose-model dialogs.
        if (StrUtil.isFastDoubleClick()) return;
        gotoAddInvoiceRecord();
    });
    // Only the four amount views get the money typeface; the tax lines keep the default.
    mViewBinding.head.tvExportAmount.setTypeface(UclientApplication.getInstance().getMoneyTypeFace());
    mViewBinding.head.tvReceiveAmount.setTypeface(UclientApplication.getInstance().getMoneyTypeFace());

    mViewBinding.head.tvNoProExportAmount.setTypeface(UclientApplication.getInstance().getMoneyTypeFace());
    mViewBinding.head.tvNoProReceiveAmount.setTypeface(UclientApplication.getInstance().getMoneyTypeFace());

}

/**
 * Applies the base empty-view texts and add action, then adds help text keyed by
 * HelpCenterUtil.PROJECT_INVOICE.
 */
private void initChildEmpty(View emptyView) {
    initEmpty(emptyView);
    ExplainTextLayout explainTextLayout = emptyView.findViewById(com.torlanex.jgj.jianpan.R.id.explain_text_layout);
    explainTextLayout.initExplainText(HelpCenterUtil.PROJECT_INVOICE);
}

private void initRecycler() {
    bindRecyclerView().setLayoutManager(new LinearLayoutManager(this));
    adapter = new InvoiceManagementListAdapter(invoiceList);
    adapter.setOnItemClickListener((adapter1, view, position) -> {

        InvoiceManagementBean itemBean = adapter.getItem(position);
        if (itemBean == null) return;
        Bundle bundle = mViewModel.groupIdBean.createBundleInner();
        InvoiceManagementDetailActivity.startAction(this, bundle, itemBean.getId(), itemBean.getOperateType());

    });
    bindRecyclerView().setAdapter(adapter);
}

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
 * super.onClick handles the base classes' own clicks; the two header rows registered in initView
 * open the project or non-project invoice list for the same group.
 */
@Override
public void onClick(View v) {
    super.onClick(v);
    if (v == mViewBinding.head.llProInvoiceHead) {
        ProInvoiceListActivity.startAction(this, mViewModel.groupIdBean.createBundleInner());
    } else if (v == mViewBinding.head.llNoProInvoiceHead) {
        Bundle bundle = mViewModel.groupIdBean.createBundleInner();
        InvoiceListActivity.startAction(this, bundle, null, false);

    }
}

/**
 * Reloads from page one without the progress indicator; used after invoice events and after the
 * filter is confirmed.
 */
private void autoRefresh() {
    loadInvoiceList(true, false);
}

@Subscribe(threadMode = ThreadMode.MAIN)
public void dealEventBus(BaseEventBusBean data) {
    // Only these two event types mark the list stale; any other BaseEventBusBean type is ignored.
    if ("add_invoice_success".equals(data.getType()) || "delete_invoice_success".equals(data.getType())) {
        isNeedRefresh = true;
    }
}

@Override
protected void onResume() {
    super.onResume();
    // Deferring to onResume makes the reload happen once, when the user returns, and not while
    // another screen is on top; the flag is cleared so later resumes do not reload again.
    if (isNeedRefresh) {
        autoRefresh();
        isNeedRefresh = false;
    }
}


@Override
protected void onDestroy() {
    super.onDestroy();
    mViewBinding = null;
    EventBus.getDefault().unregister(this);
}

/**
 * These bind methods give the base classes this layout's views, read from mViewBinding at each
 * call.
 */
@Override
protected SmartRefreshLayout bindSmartRefreshLayout() {
    return mViewBinding.refreshLayout;
}

@Override
protected RecyclerView bindRecyclerView() {
    return mViewBinding.recyclerView;
}

@Override
protected MultipleStatusView bindMultipleStatusView() {
    return mViewBinding.multipleView;
}

@Override
protected InvoiceManagementFiltrateView bindFiltrateView() {
    return mViewBinding.filtrateView;
}

@Override
protected DrawerLayout bindDrawerLayout() {
    return mViewBinding.drawerLayout;
}

@Override
protected View bindFilter() {
    return mViewBinding.headFilter.tvFilter;
}

/**
 * Confirming the filter restarts from page one; loadInvoiceList reads the current filter values
 * through getFiltrateParam.
 */
@Override
protected void onClickConfirmFiltrate() {
    autoRefresh();
}

@Override
protected void onFiltrateViewClosed() {
    super.onFiltrateViewClosed();
}

}
