/*
 * Shows a paged list of records of people removed from the blacklist. getBlacklist builds the
 * query from the intent flag and global state, and the view model emits each page on
 * blacklistBeanLD, which is appended to the adapter. Load-more advances the view model's page
 * counter and queries again; pull-to-refresh is disabled, so pages only ever accumulate. When
 * emptyUI becomes true, the list is swapped for the empty layout. Tapping a row opens the detail
 * screen in read-only mode.
 */
package com.dortario.mvvm.blacklist.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.blacklist.adapter.AdapterBlacklist;
import com.dortario.mvvm.blacklist.bean.BlacklistBean;
import com.dortario.mvvm.blacklist.viewmodel.RemoveBlacklistRecordViewModel;
import com.dortario.util.ActionStartUtils;
import com.torlanex.jgj.corporate.databinding.ActivityRemoveBlacklistRecordBinding;
import com.torlanex.jgj.corporate.databinding.EmptyViewBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.library.core.base.BaseActivity;

/**
 * 移除黑名单记录
 */
public class RemoveBlacklistRecordActivity extends BaseActivity<ActivityRemoveBlacklistRecordBinding, RemoveBlacklistRecordViewModel> {

    private NavigationRightTitleBinding bindingNavigation;
    private EmptyViewBinding bindingEmptyView;

    private AdapterBlacklist adapter = new AdapterBlacklist();
    /**
     * A value of 1 scopes the query to the company by group id; any other value scopes it to the
     * current project id.
     */
    private int flag;

    @Override
    protected void preActive() {
        initData();
        initView();
    }

    @Override
    protected void subscribeObserver() {
        // Each page is appended. A page shorter than 20 items is taken as the last one, so
        // load-more stops. An empty page adds nothing and also stops load-more.
        mViewModel.blacklistBeanLD.observe(this, data -> {
            // Called before the checks, so the load-more spinner stops even for a null or empty
            // page.
            mViewBinding.refreshLayout.finishLoadMore();

            if (data != null && !data.isEmpty()) {
                adapter.addData(data);
            }
            // A null page neither appends items nor stops load-more.
            if (data != null && data.size() < 20) {
                mViewBinding.refreshLayout.setNoMoreData(true);
            }
        });
        // Only true is acted on; a later false does not bring the list back.
        mViewModel.emptyUI.observe(this, aBoolean -> {
            if (aBoolean) {
                noHaveDataLayout();
            }
        });
    }

    @Override
    protected void dataObserve() {
        getBlacklist();
    }

    private void initData() {
        flag = getIntent().getIntExtra("int_parameter",0);
    }

    private void initView() {
        bindingNavigation = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        bindingEmptyView = EmptyViewBinding.bind(mViewBinding.getRoot());

        bindingNavigation.title.setText("移出黑名单记录");

        initRecyclerView();
        initSmartRefreshLayout();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mViewBinding.recyclerView.setLayoutManager(layoutManager);
        mViewBinding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The cast assumes every item is a BlacklistBean, which holds for this adapter.
            int id = ((BlacklistBean) adapter.getItem(position)).getId();

            // true is passed as the read-only flag, so the detail screen opens without the remove
            // button; the final 0 is sent as its int parameter.
            ActionStartUtils.actionStartBlacklistDetailActivity(this, id, true,0);
        });
    }

    private void initSmartRefreshLayout() {
        // With refresh disabled, the adapter is never cleared; the first page comes from
        // dataObserve and later pages from load-more.
        mViewBinding.refreshLayout.setEnableRefresh(false);
        mViewBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page counter lives in the view model and is advanced before the request, so the
            // query fetches the next page.
            mViewModel.setCurrentPage(mViewModel.getCurrentPage() + 1);
            getBlacklist();
        });
    }

    private void noHaveDataLayout() {
        mViewBinding.refreshLayout.setVisibility(View.GONE);
        bindingEmptyView.defaultLayout.setVisibility(View.VISIBLE);
    }

    private void getBlacklist() {
        // Fields that do not apply stay null. Example: flag 1 with global group id "12" gives
        // ("company", 12, null). Flag 0 with pro_id "5" gives (null, null, 5).
        String classType = null;
        Integer groupId = null;
        Integer proId = null;

        if (flag == 1) {
            classType = "company";
            if (!TextUtils.isEmpty(GlobalVariable.getGroupId())) {
                groupId = Integer.parseInt(GlobalVariable.getGroupId());
            }
        } else {
            // The current info object is null-checked before its pro_id is read; a non-numeric id
            // makes parseInt throw.
            if (GlobalVariable.getCurrentInfo() != null && !TextUtils.isEmpty(GlobalVariable.getCurrentInfo().pro_id)) {
                proId = Integer.parseInt(GlobalVariable.getCurrentInfo().pro_id);
            }
        }

        // This screen passes the remaining five arguments as null.
        mViewModel.getBlacklist(classType, groupId, proId, null, null, null, null, null);
    }
}
