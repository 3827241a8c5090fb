/*
 * Shows a paged list of the user's purchased items, with pull-to-refresh, load-more and a link to
 * an invoice page. The view model holds the current page number: refresh resets it to 1, load-more
 * advances it, and both then request data. Results come back through blockItems into setDataList,
 * which replaces the list for page 1 and appends for later pages. A null result counts as a failed
 * load. The empty view stays off until the view model emits emptyUI true, and a payment-result
 * event on the event bus triggers a refresh.
 */
package com.dortario.activity.me;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.activity.me.adapter.PurchasedItemsAdapter;
import com.dortario.activity.me.bean.PurchasedItemsResultBean;
import com.dortario.activity.me.viewmodel.PurchasedItemsViewModel;
import com.dortario.util.AppPermissionDialogUtil;
import com.dortario.util.appserver.BuyAppServerUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.ActivityPurchasedItemsBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.library.base.utils.Utils;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.useri.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我购买过的项目
 */
public class PurchasedItemsActivity extends BaseActivity<ActivityPurchasedItemsBinding, PurchasedItemsViewModel> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * Built in initView and configured in setEmpty; the observers and the refresh and load-more
     * callbacks all rely on it existing.
     */
    private PurchasedItemsAdapter adapter;
    private List<PurchasedItemsResultBean.PurchasedItemsBean> blockItemBeans;
    private NavigationRightTitleBinding navigationViewBinding;

    @Override
    protected void preActive() {
        // Binds the shared title bar from the same root view; initView writes the title texts
        // through it.
        navigationViewBinding = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        initView();
    }

    @Override
    protected void subscribeObserver() {
        // Every page of results, or null on failure, arrives here.
        mViewModel.blockItems.observe(this, this::setDataList);
        mViewModel.emptyUI.observe(this, isEmptyUI -> {
            if (isEmptyUI) {
                adapter.isUseEmpty(true);
            }
        });
        // After a payment result, reloads from page 1 so item states shown in the list are
        // current.
        LiveEventBus.get("event_pay_result").observe(this, o -> onRefresh());
    }

    @Override
    protected void dataObserve() {
        // The first request passes true; refresh and load-more pass false.
        getData(true);
    }

    private void getData(boolean isFirstLoad) {
        mViewModel.get_group_auth_list(isFirstLoad);
    }

    private void setDataList(List<PurchasedItemsResultBean.PurchasedItemsBean> datas) {
        // Stops the refresh spinner on every outcome, so both pull-to-refresh and load-more end
        // here.
        mViewBinding.swipeLayout.setRefreshing(false);
        // Null marks a failed request; loadMoreFail lets the footer offer a retry instead of
        // ending paging.
        if (datas == null) {
            adapter.loadMoreFail();
            return;
        }
        // Page 1 replaces the rows, e.g. refreshing with 25 items shown leaves only the 10 new
        // ones; any later page is appended.
        if (mViewModel.getCurrentPage() == 1) {
            adapter.setNewData(datas);
        } else {
            adapter.addData(datas);
        }
        // fewer items than a full page means there is nothing more to load
        if (Utils.getListSize(datas) < 10) {
            // Passing true hides the end-of-list footer, e.g. a third page with 7 items ends
            // paging silently.
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
    }

    private void initView() {
        navigationViewBinding.title.setText("我购买的项目");
        navigationViewBinding.rightTitle.setText("开发票");
        blockItemBeans = new ArrayList<>();
        adapter = new PurchasedItemsAdapter(blockItemBeans);
        // Must follow adapter creation, because setEmpty configures the adapter and binds it to
        // the list.
        setEmpty();
        mViewBinding.recyclerView.setAdapter(adapter);
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.swipeLayout.setOnRefreshListener(this);
        mViewBinding.swipeLayout.setColorSchemeColors(getResources().getColor(R.color.scaffold_primary));
        navigationViewBinding.rightTitle.setOnClickListener(this);
    }

    private void setEmpty() {
        View view = getLayoutInflater().inflate(com.torlanex.jgj.jianpan.R.layout.empty_view_lay, null);
        view.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(view, View.VISIBLE);
        TextView textView = view.findViewById(com.torlanex.jgj.jianpan.R.id.defaultDesc);
        textView.setText("暂无购买记录~");
        View button = view.findViewById(com.jz.common.R.id.defaultBtn);
        button.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(button, View.GONE);
        adapter.setEmptyView(view);
        // Keeps the empty view hidden until emptyUI turns it on, so an empty list shows nothing
        // while loading.
        adapter.isUseEmpty(false);
        adapter.bindToRecyclerView(mViewBinding.recyclerView);
        adapter.setEnableLoadMore(true);
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setOnLoadMoreListener(this, mViewBinding.recyclerView);
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            // Only the pay view inside a row starts the purchase flow, passing that row's item and
            // its group name, class type and id.
            if (view1.getId() == com.torlanex.jgj.jianpan.R.id.tv_pay) {
                PurchasedItemsResultBean.PurchasedItemsBean blockItemBean = this.adapter.getItem(position);
                BuyAppServerUtil.getBuyAppServerInfo(this, 2, 0, 0, blockItemBean.getGroup_name(), blockItemBean.getClass_type(), blockItemBean.getGroup_id(), blockItemBean);
            }
        });
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        int id = v.getId();
        // Receives clicks from the right title, registered in initView.
        if (id == com.torlanex.workerimpl.R.id.right_title) {
            // Stops here when accessLogin returns false.
            if (!AppPermissionDialogUtil.accessLogin(this, 3))
                return;
            ARouter.getInstance().build("/open/webview")
                    .withString("web_url", "jgjview/invoice")
                    .navigation(this,1);
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes setDataList replace rather than append.
        mViewModel.setCurrentPage(1);
        getData(false);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request, so setDataList sees a page other than 1 and
        // appends.
        mViewModel.setCurrentPage(mViewModel.getCurrentPage() + 1);
        getData(false);
    }
}
