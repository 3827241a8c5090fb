/*
 * Shows one group's tasks as a paged list with a side filter panel, built on ModuleParentActivity.
 * getData turns the current sideOptions into arguments for the view model's getTaskData. Results
 * come back through taskData, where page 1 replaces the adapter contents and later pages are
 * appended. The page number lives in the view model: refresh, filter changes and task_info_change
 * events set it to 1 before loading, and load-more raises it by one. sideOptions must be set by
 * originSideOptions before getData runs, since getData reads it with no null check.
 */
package com.dortario.functionmodule.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.activity.task.PublishTaskActivity;
import com.dortario.activity.task.TaskDetailActivity;
import com.dortario.common.SideOptions;
import com.dortario.common.TaskDetail;
import com.dortario.functionmodule.ModuleType;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.jianpan.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：任务 列表
 */
public class TaskListNewActivity extends ModuleParentActivity<TaskDetail> {

    @Override
    protected String getModuleTitle() {
        return getString(R.string.task);
    }

    @Override
    protected String getModulePublishButtonText() {
        return getString(R.string.publish_task);
    }

    @Override
    protected ModuleType getModuleType() {
        return ModuleType.TASK;
    }

    @Override
    protected void subscribeObserver() {
        super.subscribeObserver();

        mViewModel.taskData.observe(this, new Observer<List<TaskDetail>>() {
            @Override
            public void onChanged(List<TaskDetail> data) {
                if (mViewModel.getCurrentPage() == 1) {
                    // Clears any no-more-data state left by a short earlier page, so a refreshed
                    // list can load more again.
                    mViewBinding.refreshLayout.setNoMoreData(false);
                    // An empty first page clears the adapter, and the empty view comes from
                    // showEmptyUI in the view model. A failed request also arrives here as an
                    // empty list.
                    if (data == null || data.isEmpty()) {
                        mViewBinding.refreshLayout.finishRefresh();
                        moduleListAdapter.replaceData(new ArrayList<TaskDetail>());
                        return;
                    }
                    int size = data.size();
                    // Ends the refresh as successful and marks no more data when the page holds
                    // fewer than the 20 rows the view model asks for. For example, 13 rows gives
                    // true and stops load-more, while 20 rows gives false.
                    mViewBinding.refreshLayout.finishRefresh(0,
                            true, size < 20);
                    moduleListAdapter.replaceData(data);
                } else {
                    // An empty later page, including a failed one, ends the load without appending
                    // anything and steps the page back so the next load-more asks for it again.
                    if (data == null || data.isEmpty()) {
                        mViewModel.setCurrentPage(mViewModel.getCurrentPage() - 1);
                        mViewBinding.refreshLayout.finishLoadMore();
                        return;
                    }
                    int size = data.size();
                    // The same short-page rule as page 1 applies here, then the rows are appended
                    // after those already shown.
                    mViewBinding.refreshLayout.finishLoadMore(0, true, size < 20);
                    moduleListAdapter.addData(data);
                }
            }
        });

        // A task change posted elsewhere reloads from page 1 with the current filters.
        LiveEventBus.get("task_info_change").observe(this, o -> {
            mViewModel.setCurrentPage(1);
            getData(true);
        });
    }

    @Override
    public void originSideOptions(SideOptions options) {
        // A null options object means the filter setup failed, so the screen shows a toast and
        // closes instead of loading.
        sideOptions = options;
        if (sideOptions == null) {
            mViewModel.showToastUI("加载失败,请稍后重试!");
            finish();
            return;
        }
        // Seeds the submission date range from the parent's startTime and endTime before the first
        // request, so that first load already uses them.
        sideOptions.setStartSubmission(startTime);
        sideOptions.setEndSubmission(endTime);
        if (fromWeb) {
            // selectOption applies the options through the parent and also resets to page 1 and
            // starts a load itself.
            selectOption(options, true);
        }
        getData(true);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        if (v.getId() == R.id.publish_layout) {
            PublishTaskActivity.actionStart(this, groupInfo, mf_id, null);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request; if that page comes back empty, the taskData
        // observer lowers it again.
        mViewModel.setCurrentPage(mViewModel.getCurrentPage() + 1);
        getData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh starts again from page 1 without the separate loading indicator.
        mViewModel.setCurrentPage(1);
        getData(false);
    }

    /**
     * Each filter that is not chosen is sent as null and the rest are read from sideOptions; after
     * starting the request, the method marks the filter control as active or not.
     */
    private void getData(boolean isShowLoading) {
        mViewModel.getTaskData(isShowLoading, groupInfo.getGroup_id(), groupInfo.getClass_type(),
                sideOptions.getUrgency_level() == null ? null : sideOptions.getUrgency_level().getSelecteNumber(),
                sideOptions.getTask_status() == null ? null : sideOptions.getTask_status().getSelecteNumber(),
                sideOptions.getStartSubmission(), sideOptions.getEndSubmission(),
                sideOptions.getStartDeadline(), sideOptions.getEndDeadline(),
                sideOptions.getRectificationPerson() == null ? null : sideOptions.getRectificationPerson().getUid(),
                sideOptions.getSubmitPerson() == null ? null : sideOptions.getSubmitPerson().getUid());
        // Urgency "0" and status "-1" count as no filter, as do empty dates and unset persons. For
        // example, urgency "0" and status "-1" with nothing else chosen gives showFilter(false),
        // while any other urgency value on its own gives true.
        if ((sideOptions.getUrgency_level() != null && !sideOptions.getUrgency_level().getSelecteNumber().equals("0"))
                || (sideOptions.getTask_status() != null && !sideOptions.getTask_status().getSelecteNumber().equals("-1"))
                || !TextUtils.isEmpty(sideOptions.getStartSubmission())
                || !TextUtils.isEmpty(sideOptions.getEndSubmission())
                || !TextUtils.isEmpty(sideOptions.getStartDeadline())
                || !TextUtils.isEmpty(sideOptions.getEndDeadline())
                || sideOptions.getRectificationPerson() != null
                || sideOptions.getSubmitPerson() != null) {
            showFilter(true);
        } else {
            showFilter(false);
        }
    }

    @Override
    public void selectOption(SideOptions options, boolean clear) {
        // After the parent applies the options, the list restarts at page 1, scrolls to the top
        // and reloads with the loading indicator.
        super.selectOption(options, clear);
        mViewModel.setCurrentPage(1);
        mViewBinding.recyclerView.smoothScrollToPosition(0);
        getData(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TaskDetail detail = moduleListAdapter.getItem(position);
        // Rows without a principal user are ignored, so no detail screen opens for them.
        if (detail == null || detail.getPrincipal_user_info() == null) {
            return;
        }
        TaskDetailActivity.actionStart(this, detail.getTask_id(), groupInfo, false);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        TaskDetail bean = moduleListAdapter.getItem(position);
        if (bean == null) {
            return;
        }
        // Tapping a child view narrows the list to tasks published by that row's publisher and
        // reloads through selectOption.
        sideOptions.setSubmitPerson(bean.getPub_user_info());
        selectOption(sideOptions, true);
    }
}
