/*
 * Shows a paged list of cooperator entries, filtered by a row of type chips and an optional
 * keyword search, with data loaded through the view model. preActive registers for EventBus and
 * builds the views, both adapters, the refresh layout and the search box. dataObserve then
 * requests the types and the first page. Every later list request goes through the refresh
 * layout's page number, and the list observer resets the active backing list on page 1. dataList
 * and searchList are swapped into the list adapter depending on isSearch. A save event only sets a
 * flag, and the reload happens in the next onResume.
 */
package com.dortario.mvvm.cooperator.activity;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dortario.mvvm.cooperator.adapter.AdapterCooperatorList;
import com.dortario.mvvm.cooperator.adapter.AdapterCooperatorType;
import com.dortario.mvvm.cooperator.bean.CommonTypeDataBean;
import com.dortario.mvvm.cooperator.bean.CooperatorDataBean;
import com.dortario.mvvm.cooperator.viewmodel.CooperatorListViewModel;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.AppTextUtils;
import com.dortario.util.HelpCenterUtil;
import com.dortario.util.KeyBoardUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivityCooperatorListBinding;
import com.torlanex.jgj.corporate.databinding.EmptyViewMaterialPurchaseBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.workerimpl.R;
import com.jz.common.bean.BaseEventBusBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 合作单位页面
 *
 * */
@Deprecated
public class CooperatorListActivity extends BaseActivity<ActivityCooperatorListBinding,
        CooperatorListViewModel> {

    private AdapterCooperatorType adapterCooperatorType;
    private AdapterCooperatorList adapterCooperatorList;
    /**
     * Backing list for unfiltered results; the adapter is given this same instance through
     * setNewData, so clearing it in place also empties what the adapter shows.
     */
    private final ArrayList<CooperatorDataBean> dataList = new ArrayList<>();
    /**
     * Backing list used while a keyword search is active, handled the same way as dataList.
     */
    private final ArrayList<CooperatorDataBean> searchList = new ArrayList<>();
    private EmptyViewMaterialPurchaseBinding bindingEmptyView;
    /**
     * Stays 0 until a type chip is tapped, so the first request in dataObserve is sent with 0.
     */
    private int cooperatorTypeId;
    /**
     * Null whenever no search is active; it is sent with every page request, including load-more.
     */
    private String keyWord;
    /**
     * Chooses both which backing list the adapter shows and which empty-state text appears.
     */
    private boolean isSearch;
    /**
     * Set by the save event and consumed in onResume.
     */
    private boolean isNeedRefresh; // 新增删除刷新

    @Override
    protected void preActive() {
        // Must stay paired with the unregister in onDestroy. initRecyclerView has to run before
        // initSmartRefreshLayout, because the latter hands adapterCooperatorList to the refresh
        // layout and that field is only assigned there.
        EventBus.getDefault().register(this);
        initView();
        initRecyclerView();
        initSmartRefreshLayout();
        initSearchEditText();
    }

    @Override
    protected void subscribeObserver() {
        // Adds a locally built first entry and then the fetched types; a second emission would add
        // to the existing chips rather than replace them.
        mViewModel.cooperatorTypeLD.observe(this, list -> {
            CommonTypeDataBean behindNumberDataBean = new CommonTypeDataBean(true,
                    -1,
                    "\u5168\u90e8");

            adapterCooperatorType.addData(behindNumberDataBean);
            adapterCooperatorType.addData(list);
        });

        mViewModel.cooperatorListLD.observe(this, list -> {
            // Page 1 with no rows shows the empty state and re-points the adapter at the current
            // backing list without clearing it. For example, a search with no match sets isSearch
            // true, so the empty view shows the search text.
            if (mViewBinding.refreshLayout.getPageNum() == 1
                    && (list == null || list.size() == 0)) {
                changeLayout(false);
                adapterCooperatorList.setNewData(isSearch ? searchList : dataList);
            } else {
                // Rows on page 1 clear the active list before loadDataFinish runs; later pages
                // skip the clear. A later page that comes back empty matches neither branch and
                // only reaches loadDataFinish.
                if (list != null && list.size() > 0) {
                    changeLayout(true);
                    if (mViewBinding.refreshLayout.getPageNum() == 1) {
                        if (isSearch) {
                            searchList.clear();
                            adapterCooperatorList.setNewData(searchList);
                        } else {
                            dataList.clear();
                            adapterCooperatorList.setNewData(dataList);
                        }
                    }
                }
            }
            mViewBinding.refreshLayout.loadDataFinish(list);
        });
    }

    @Override
    protected void dataObserve() {
        mViewBinding.explainTextLayout.initExplainText(HelpCenterUtil.COOPERATOR_LIST);
        mViewModel.getCooperatorAllType();
        // First load, using type 0, a null keyword and the refresh layout's current page.
        mViewModel.getCooperatorList(cooperatorTypeId, keyWord, mViewBinding.refreshLayout.getPageNum());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isNeedRefresh) {
            refreshList();
            // Cleared after the reload so that returning to this screen again does not refetch.
            isNeedRefresh = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only sets a flag, so the reload is deferred until this screen resumes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEventBus(BaseEventBusBean baseEventBusBean) {
        //添加成功监听
        if ("cooperator_save_success".equals(baseEventBusBean.getType())) {
            isNeedRefresh = true;
        }
    }

    private void initView() {
        // Both bindings attach to the same root, so their views must be part of this activity's
        // layout.
        NavigationRightTitleBinding binding = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        bindingEmptyView = EmptyViewMaterialPurchaseBinding.bind(mViewBinding.getRoot());

        binding.title.setText("\u5408\u4f5c\u5355\u4f4d");
        bindingEmptyView.defaultDesc.setText("\u6682\u65e0\u5408\u4f5c\u5355\u4f4d~");
        bindingEmptyView.evFlAdd.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(bindingEmptyView.evFlAdd, View.GONE);
        // Both the bottom bar and the empty view's add button route to onClick below, even though
        // the add button starts hidden.
        mViewBinding.bottomLayout.getBinding().flBottom.setOnClickListener(this);
        bindingEmptyView.evFlAdd.setOnClickListener(this);
    }

    private void initRecyclerView() {
        adapterCooperatorType = new AdapterCooperatorType();
        adapterCooperatorList = new AdapterCooperatorList();
        adapterCooperatorList.setNewData(dataList);
        mViewBinding.rvCooperatorType.setAdapter(adapterCooperatorType);
        mViewBinding.rvCooperatorList.setAdapter(adapterCooperatorList);
        // A tap is ignored if the chip is already selected or the refresh layout is not idle,
        // which prevents a second load from starting while one is still in progress.
        adapterCooperatorType.setOnItemClickListener((adapter, view, position) -> {
            CommonTypeDataBean selectCommonTypeDataBean = adapterCooperatorType.getItem(position);
            if (selectCommonTypeDataBean == null) {
                return;
            }
            // 选中字段非当前字段且非刷新状态
            if (!selectCommonTypeDataBean.isSelected()
                    && mViewBinding.refreshLayout.getState() == RefreshState.None) {
                // 更改选中状态
                List<CommonTypeDataBean> commonTypeDataBeans = adapterCooperatorType.getData();
                for (CommonTypeDataBean bean : commonTypeDataBeans) {
                    bean.setSelected(false);
                }

                selectCommonTypeDataBean.setSelected(true);
                adapterCooperatorType.notifyDataSetChanged();
                // The type id must be set before refreshList so that the reload carries the new
                // filter.
                cooperatorTypeId = selectCommonTypeDataBean.getId();
                refreshList();
            }
        });
        adapterCooperatorList.setOnItemClickListener((adapter, view, position) -> {
            CooperatorDataBean cooperatorDataBean = adapterCooperatorList.getItem(position);
            if (cooperatorDataBean == null) {
                return;
            }
            ActionStartUtils.actionStartCooperatorDetailActivity(this, cooperatorDataBean.getId());
        });
    }

    private void initSmartRefreshLayout() {
        mViewBinding.refreshLayout.setBaseQuickAdapter(adapterCooperatorList);
        // Refresh and load-more send the same request; only the page number the refresh layout
        // reports tells them apart.
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mViewModel.getCooperatorList(cooperatorTypeId, keyWord, mViewBinding.refreshLayout.getPageNum());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mViewModel.getCooperatorList(cooperatorTypeId, keyWord, mViewBinding.refreshLayout.getPageNum());
            }
        });
    }

    private void initSearchEditText() {
        mViewBinding.searchLayout.setBgColor(R.color.white);
        // Caps the search text at 20 characters.
        mViewBinding.searchLayout.clearEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        mViewBinding.searchLayout.clearEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mViewBinding.searchLayout.setHint("\u8bf7\u8f93\u5165\u5355\u4f4d\u540d\u79f0\u67e5\u627e");

        // Clearing the search leaves search mode without refetching. It restores dataList and
        // chooses the layout by its size, so if dataList holds 3 rows the list is shown and the
        // empty view is hidden.
        mViewBinding.searchLayout.setListener(() -> {
            isSearch = false;
            
            //置空keyword
            keyWord = null;
            searchList.clear();
            adapterCooperatorList.setNewData(dataList);
            if (dataList.size() > 0) {
                changeLayout(true);
            } else {
                changeLayout(false);
            }
        });

        mViewBinding.searchLayout.clearEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                    String searchKeyWord = AppTextUtils.getEditText(mViewBinding.searchLayout.clearEditText);
                    // An empty keyword still consumes the action but does nothing.
                    if (TextUtils.isEmpty(searchKeyWord)) {
                        return true;
                    }
                    // keyWord and isSearch are set before the refresh, so the request carries the
                    // keyword and the observer fills searchList rather than dataList.
                    keyWord = searchKeyWord;
                    isSearch = true;
                    refreshList();
                    KeyBoardUtils.closeKeyboard(mViewBinding.searchLayout.clearEditText, CooperatorListActivity.this);
                    return true;
                }
                return false;
            }
        });
    }

    private void refreshList() {
        // Every reload goes through the refresh layout, so the page number and refresh state stay
        // in one place.
        mViewBinding.refreshLayout.autoRefresh();
    }

    private void changeLayout(boolean isNormal) {
        if (isNormal) {
            bindingEmptyView.flParent.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(bindingEmptyView.flParent, View.GONE);
        } else {
            bindingEmptyView.flParent.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(bindingEmptyView.flParent, View.VISIBLE);
            // The empty-state text depends on isSearch, so it must already be set correctly before
            // this runs.
            bindingEmptyView.defaultDesc.setText(isSearch ? "\u672a\u641c\u7d22\u5230\u76f8\u5173\u6570\u636e"
                    : "\u6682\u65e0\u5408\u4f5c\u5355\u4f4d~");
        }
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        int id = view.getId();
        // Both ids open the add screen with the same fixed arguments.
        if (id == com.torlanex.jgj.jianpan.R.id.ev_fl_add || id == com.torlanex.jgj.jianpan.R.id.fl_bottom) {
            ActionStartUtils.actionStartAddCooperatorActivity(this, "", -1, 0);
        }
    }
}
