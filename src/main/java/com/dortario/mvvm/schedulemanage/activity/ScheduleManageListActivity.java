/*
 * Shows a paged list of schedule-progress records under a bar comparing planned and actual total
 * progress, and switches to an empty view when the first page comes back empty. preActive
 * registers for EventBus and wires the views. dataObserve, pull-to-refresh and load-more all
 * request the page number the refresh layout reports, so that layout owns the paging state.
 * Results come back through the view model's LiveData into changeLayout and the layout's
 * loadDataFinish. An add-or-modify event only sets a flag, and the reload waits for the next
 * onResume.
 */
package com.dortario.mvvm.schedulemanage.activity;

import android.view.View;

import com.dortario.mvvm.schedulemanage.adapter.AdapterScheduleManageList;
import com.dortario.mvvm.schedulemanage.viewmodel.ScheduleManageListViewModel;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.HelpCenterUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivityScheduleManageListBinding;
import com.torlanex.jgj.corporate.databinding.EmptyViewMaterialPurchaseBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.common.bean.BaseEventBusBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScheduleManageListActivity extends BaseActivity<ActivityScheduleManageListBinding, ScheduleManageListViewModel> {

    /**
     * Also handed to the refresh layout, which receives each loaded page through loadDataFinish.
     */
    private AdapterScheduleManageList adapter;
    private EmptyViewMaterialPurchaseBinding bindingEmptyView;
    /**
     * Set by the event handler while another screen may be in front, and consumed and cleared in
     * onResume, so several events before a resume cause one refresh.
     */
    private boolean isNeedRefresh;

    @Override
    protected void preActive() {
        EventBus.getDefault().register(this);
        initView();
        initRecyclerView();
        initSmartRefreshLayout();
    }

    @Override
    protected void subscribeObserver() {
        // Passes the planned and actual total completion percentages to the summary progress bar.
        mViewModel.scheduleStatisticsLD.observe(this, lightDetailBean -> mViewBinding.plTotal.setProgress(lightDetailBean.getPlan_total_complete_percent(), lightDetailBean.getReal_total_complete_percent(), false));

        mViewModel.scheduleManageListLD.observe(this, list -> {
            // Only an empty first page switches to the empty view. An empty later page means the
            // list has run out, so the current layout is kept. A non-empty page of any number
            // shows the list.
            if (mViewBinding.refreshLayout.getPageNum() == 1 && (list == null || list.size() == 0)) {
                changeLayout(false);
            } else if (list != null && list.size() > 0) {
                changeLayout(true);
            }
            // Runs for every result, including null or empty ones, so the refresh layout always
            // gets the page and can end its refresh or load-more state.
            mViewBinding.refreshLayout.loadDataFinish(list);
        });
    }

    @Override
    protected void dataObserve() {
        mViewBinding.explainTextLayout.initExplainText(HelpCenterUtil.SCHEDULE_MANAGEMENT);
        mViewModel.getScheduleManageList(mViewBinding.refreshLayout.getPageNum());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isNeedRefresh) {
            mViewBinding.refreshLayout.autoRefresh();
            // Cleared after the refresh so later resumes do not reload again until another event
            // arrives.
            isNeedRefresh = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEventBus(BaseEventBusBean baseEventBusBean) {
        // Only this event type marks the list stale; the detail screen posts it after a successful
        // delete.
        if ("add_modify_schedule_manage".equals(baseEventBusBean.getType())) {
            isNeedRefresh = true;
        }
    }

    private void initView() {
        // Both bindings use the same root, so the title bar and the empty view are parts of this
        // activity's own layout.
        NavigationRightTitleBinding b = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        bindingEmptyView = EmptyViewMaterialPurchaseBinding.bind(mViewBinding.getRoot());
        b.title.setText("进度管理");
        bindingEmptyView.defaultDesc.setText("暂无项目进度~");
        bindingEmptyView.tvButton.setText("添加项目进度");

        // The bottom bar and the empty view's add button both go to onClick, which opens the add
        // screen.
        mViewBinding.bottomLayout.getBinding().flBottom.setOnClickListener(this);
        bindingEmptyView.evFlAdd.setOnClickListener(this);
    }

    private void initRecyclerView() {
        adapter = new AdapterScheduleManageList();
        mViewBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Uses the adapter field rather than the lambda parameter that shadows it, and passes
            // the tapped item's id to the detail screen.
            ActionStartUtils.actionStartSchedulePlanDetailActivity(this, this.adapter.getItem(position).getId());
        });
    }


    private void initSmartRefreshLayout() {
        mViewBinding.refreshLayout.setBaseQuickAdapter(adapter);
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Both callbacks request whatever page the refresh layout currently reports; the
                // layout decides whether that is the first page or the next one.
                mViewModel.getScheduleManageList(mViewBinding.refreshLayout.getPageNum());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mViewModel.getScheduleManageList(mViewBinding.refreshLayout.getPageNum());
            }
        });
    }

    /**
     * The empty view and the list parts are always toggled together. With data, the empty view
     * hides and the bottom bar and total-progress block show; without data, the reverse. Each
     * change is also reported to VdsAgent.
     */
    private void changeLayout(boolean hasData) {
        if (hasData) {
            bindingEmptyView.flParent.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) bindingEmptyView.flParent, View.GONE);
            mViewBinding.bottomLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) mViewBinding.bottomLayout, View.VISIBLE);
            mViewBinding.llTotalSchedule.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) mViewBinding.llTotalSchedule, View.VISIBLE);
        } else {
            bindingEmptyView.flParent.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) bindingEmptyView.flParent, View.VISIBLE);
            mViewBinding.bottomLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) mViewBinding.bottomLayout, View.GONE);
            mViewBinding.llTotalSchedule.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) mViewBinding.llTotalSchedule, View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int vId = v.getId();
        if (vId == R.id.ev_fl_add || vId == R.id.fl_bottom) {
            ActionStartUtils.actionStartAddSchedulePlanActivity(this);
        }
    }
}
