/*
 * Shows a paged list of project invoice totals that the user can narrow with a project-name search
 * and tap to open that project's invoice list. Every load sends the refresh layout's current page
 * number and keyWord to the view model, and subscribeObserver applies the LiveData result to
 * whichever list is active. Loads start from dataObserve and from the refresh layout's refresh and
 * load-more callbacks. An invoice-added event only sets a flag, which the next onResume turns into
 * a refresh. The EventBus subscription is opened in preActive and closed in onDestroy.
 */
package com.dortario.mvvm.invoice.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.mvvm.invoice.adapter.ProInvoiceListAdapter;
import com.dortario.mvvm.invoice.bean.ProjectInvoiceBean;
import com.dortario.mvvm.invoice.viewmodel.InvoiceModuleViewModel;
import com.dortario.util.AppTextUtils;
import com.dortario.util.KeyBoardUtils;
import com.torlanex.jgj.corporate.databinding.ActivityProInvoiceListBinding;
import com.torlanex.jgj.corporate.databinding.EmptyViewBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.common.bean.BaseEventBusBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists project invoices page by page. A search moves the adapter onto searchList, and cancelling
 * moves it back to dataList and reloads it from page 1, as the search has moved the page count.
 */
public class ProInvoiceListActivity extends BaseActivity<ActivityProInvoiceListBinding, InvoiceModuleViewModel> {

    /**
     * dataList is left untouched while a search runs, so cancel can show it at once before the
     * reload finishes.
     */
    private final ArrayList<ProjectInvoiceBean> dataList = new ArrayList<>();
    private final ArrayList<ProjectInvoiceBean> searchList = new ArrayList<>();
    /**
     * isSearch chooses which list page 1 clears and which empty text changeLayout shows; keyWord
     * is null outside a search and goes with every load.
     */
    private boolean isSearch;
    private String keyWord;
    private ProInvoiceListAdapter adapter;
    /**
     * Set by the invoice-added event and cleared in onResume, so the list reloads once when the
     * user comes back rather than while the activity is hidden.
     */
    private boolean isNeedRefresh;//是否需要刷新
    private EmptyViewBinding bindingEmptyView;

    public static void startAction(Context activity, Bundle bundle) {
        ARouter.getInstance().build("/mvvm/invoice/project_invoice_list")
                .with(bundle)
                .navigation(activity);
    }

    @Override
    protected void preActive() {
        EventBus.getDefault().register(this);
        initIntentData();
        initView();
        // initRecycler must run before initSmartRefresh, which hands adapter to the refresh layout
        // and would otherwise pass null.
        initRecycler();
        initSmartRefresh();
        initSearchEditText();
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.proInvoiceLiveData.observe(this, invoiceManagementInfoBeans -> {
            // A null or empty page 1 means there is nothing to show: the empty view appears and
            // the adapter is pointed back at the active list. An empty later page only reaches
            // loadDataFinish. Example: a search that matches nothing shows "暂无数据~" over
            // searchList.
            if (mViewBinding.refreshLayout.getPageNum() == 1 && (invoiceManagementInfoBeans == null || invoiceManagementInfoBeans.size() == 0)) {
                //无数据，数据为空获取数据有误的情况
                changeLayout(false);
                adapter.setNewData(isSearch ? searchList : dataList);
            } else if (invoiceManagementInfoBeans != null && invoiceManagementInfoBeans.size() > 0) {
                changeLayout(true);
                // On page 1 the active list is emptied before loadDataFinish gets the new rows, so
                // rows from earlier pages are dropped on refresh.
                if (mViewBinding.refreshLayout.getPageNum() == 1) {
                    //为1则先清空 adapter
                    if (isSearch) {
                        searchList.clear();
                        adapter.setNewData(searchList);
                    } else {
                        dataList.clear();
                        adapter.setNewData(dataList);
                    }
                }
            }
            // This runs for every result, null and empty ones included.
            mViewBinding.refreshLayout.loadDataFinish(invoiceManagementInfoBeans);
        });
    }

    @Override
    protected void dataObserve() {
        // First load, made while keyWord is still null.
        mViewModel.loadProInvoiceList(keyWord, mViewBinding.refreshLayout.getPageNum());
    }

    private void initIntentData() {
        mViewModel.initGroupIdClassType(getIntent());
    }

    private void initView() {
        // The title and the empty view come from the same root; the empty view starts with the
        // non-search text and no button.
        NavigationCenterTitleBinding.bind(mViewBinding.getRoot()).title.setText("项目发票");
        bindingEmptyView = EmptyViewBinding.bind(mViewBinding.getRoot());
        bindingEmptyView.defaultDesc.setText("暂无项目发票~");
        bindingEmptyView.defaultBtn.setVisibility(View.GONE);
    }

    private void initSmartRefresh() {
        mViewBinding.refreshLayout.setBaseQuickAdapter(adapter);
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Both callbacks send the same request, so which page is fetched depends only on
                // getPageNum at the moment of the call.
                mViewModel.loadProInvoiceList(keyWord, mViewBinding.refreshLayout.getPageNum());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mViewModel.loadProInvoiceList(keyWord, mViewBinding.refreshLayout.getPageNum());
            }
        });
    }

    private void initRecycler() {
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProInvoiceListAdapter();
        adapter.setNewData(dataList);
        mViewBinding.recyclerView.setAdapter(adapter);
        // The lambda's adapter parameter shadows the field, so this.adapter is used. A null item
        // is ignored; otherwise the tapped project's group id opens its invoice list.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ProjectInvoiceBean listBean = this.adapter.getItem(position);
            if (null == listBean) return;
            InvoiceListActivity.startAction(this, mViewModel.groupIdBean.createBundleInner(), listBean.getGroupId(), true);
        });
    }

    private void initSearchEditText() {
        mViewBinding.searchLayout.setBgColor(R.color.color_ededed);
        // Input is limited to 20 characters, and the keyboard's action key shows as Search, the
        // action the listener below handles.
        mViewBinding.searchLayout.clearEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        mViewBinding.searchLayout.clearEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mViewBinding.searchLayout.setHint("请输入项目名称查找");
        // Cancel shows the cached dataList again, picks the empty view from its size and reloads
        // it from page 1, so paging no longer goes on from the search's page.
        mViewBinding.searchLayout.setListener(() -> {
            //取消
            isSearch = false;
            keyWord = null;
            searchList.clear();
            adapter.setNewData(dataList);
            if (dataList.size() > 0) {
                changeLayout(true);
            } else {
                changeLayout(false);
            }
            refreshList();
        });
        mViewBinding.searchLayout.clearEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId ==  EditorInfo.IME_ACTION_SEARCH) {
                String searchString = AppTextUtils.getEditText(mViewBinding.searchLayout.clearEditText);
                // An empty query is consumed but leaves the list and search state as they are.
                if (TextUtils.isEmpty(searchString)) {
                    return true;
                }
                // keyWord and isSearch are set before the refresh so that its page-1 result lands
                // in searchList.
                keyWord = searchString;
                isSearch = true;
                refreshList();
                KeyBoardUtils.closeKeyboard(mViewBinding.searchLayout.clearEditText, this);
                return true;
            }
            // Other actions return false so their default handling goes on.
            return false;
        });
    }

    private void refreshList() {
        // autoRefresh triggers onRefresh above instead of calling the view model directly.
        mViewBinding.refreshLayout.autoRefresh();
    }

    private void changeLayout(boolean hasData) {
        if (hasData) {
            bindingEmptyView.defaultLayout.setVisibility(View.GONE);
        } else {
            bindingEmptyView.defaultLayout.setVisibility(View.VISIBLE);
            // The text depends on isSearch at the moment of the call.
            bindingEmptyView.defaultDesc.setText(isSearch ? "暂无数据~" : "暂无项目发票~");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared after the request, so a later onResume with no new event does not
        // reload.
        if (isNeedRefresh) {
            refreshList();
            isNeedRefresh = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEventBus(BaseEventBusBean eventBean) {
        // Events of any other type are ignored.
        if ("add_invoice_success".equals(eventBean.getType())) {
            isNeedRefresh = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
