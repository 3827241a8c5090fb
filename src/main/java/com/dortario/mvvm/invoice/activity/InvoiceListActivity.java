/*
 * Lists invoices for one team group and reuses InvoiceManagementBase for the filter drawer,
 * refresh layout, list and status view, which this screen supplies through its bind overrides.
 * startAction routes here with "group_id" and "BOOLEAN" extras. preActive copies them into the
 * view model, marks it as the invoice list, sets the title, hides the filter's project section and
 * relabels the empty view. The view model's emptyUI drives the empty/content state, and a
 * confirmed filter scrolls to the top and refreshes.
 */
package com.dortario.mvvm.invoice.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.mvvm.invoice.widget.InvoiceManagementFiltrateView;
import com.dortario.widget.MultipleStatusView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivityInvoiceListBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.jz.common.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvoiceListActivity extends InvoiceManagementBase<ActivityInvoiceListBinding> {



    /**
     * The project flag travels under the key "BOOLEAN", which initData reads back.
     */
    public static void startAction(Context context, Bundle bundle, String groupId, boolean isProInvoice) {
        ARouter.getInstance().build("/mvvm/invoice/invoice_list")
                .with(bundle)
                .withString("group_id", groupId)
                .withBoolean("BOOLEAN", isProInvoice)
                .navigation(context);
    }

    @Override
    protected void preActive() {
        super.preActive();
        initData();
        initFiltrateView();
        initChildEmpty(mViewBinding.multipleView.getEmptyView());
    }

    @Override
    protected void subscribeObserver() {
        super.subscribeObserver();
        // A null value counts as empty, so only an explicit false shows the list content.
        mViewModel.emptyUI.observe(this, is -> {
            if (is == null || is) {
                bindMultipleStatusView().showEmpty();
            } else {
                bindMultipleStatusView().showContent();
            }

        });
    }

    /**
     * Expects the empty view to contain tv_top and red_default_layouts. It sets the text "暂无数据"
     * and hides the default layout.
     */
    private void initChildEmpty(View view) {
        ((TextView) view.findViewById(R.id.tv_top)).setText("暂无数据");
        View viewById = view.findViewById(com.torlanex.jgj.jianpan.R.id.red_default_layouts);
        viewById.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(viewById, View.GONE);

    }

    private void initData() {
        String groupId = getIntent().getStringExtra("group_id");
        // A missing flag defaults to false, which selects the non-project invoice title.
        boolean BOOLEAN = getIntent().getBooleanExtra("BOOLEAN", false);
        mViewModel.setTeamGroupId(groupId);
        mViewModel.setProInvoice(BOOLEAN);
        mViewModel.isInvoiceList = true;
        // The navigation title layout is bound from the activity root, so its title view must be
        // part of this layout.
        NavigationCenterTitleBinding binding = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        binding.title.setText(getString(BOOLEAN ? com.torlanex.jgj.jianpan.R.string.project_invoice_list : com.torlanex.jgj.jianpan.R.string.no_project_invoice));
    }

    private void initFiltrateView() {
        mViewBinding.filtrateView.hideProject();
    }


    /**
     * Scrolling to position 0 before autoRefresh makes the refreshed results appear from the top.
     */
    private void autoRefresh() {
        mViewBinding.recyclerView.scrollToPosition(0);
        mViewBinding.smartRefresh.autoRefresh();
    }


    /**
     * These overrides hand the base class this layout's filter, drawer, filter button, refresh
     * layout, list and status view.
     */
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
        return mViewBinding.tvFilter;
    }

    @Override
    protected void onClickConfirmFiltrate() {
        autoRefresh();
    }
    @Override
    protected SmartRefreshLayout bindSmartRefreshLayout() {
        return mViewBinding.smartRefresh;
    }

    @Override
    protected RecyclerView bindRecyclerView() {
        return mViewBinding.recyclerView;
    }

    @Override
    protected MultipleStatusView bindMultipleStatusView() {
        return mViewBinding.multipleView;
    }
}
