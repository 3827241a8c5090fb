/*
 * Shows a group's work-log list page by page, and lets the user filter it, open logs and publish a
 * custom log. originSideOptions receives the shared filter, sets its dates and starts loading.
 * getData builds the view model request from that filter. The logData observer replaces or extends
 * the list depending on the current page, which refresh, load-more and filter changes set before
 * each request.
 */
package com.dortario.functionmodule.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.activity.log.LogDetailActivity;
import com.dortario.activity.log.ReleaseCustomLogActivity;
import com.dortario.common.LogListBean;
import com.dortario.common.SideOptions;
import com.dortario.functionmodule.ModuleType;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 日志模块
 */
public class LogListNewActivity extends ModuleParentActivity<LogListBean> {

    @Override
    protected String getModuleTitle() {
        return getString(R.string.messsage_work_log);
    }

    @Override
    protected String getModulePublishButtonText() {
        return "发日志";
    }

    @Override
    protected ModuleType getModuleType() {
        return ModuleType.JOURNAL;
    }

    @Override
    protected void subscribeObserver() {
        super.subscribeObserver();
        mViewModel.logData.observe(this, new Observer<List<LogListBean>>() {
            @Override
            public void onChanged(List<LogListBean> data) {
                if (mViewModel.getCurrentPage() == 1) {
                    // Page 1 clears the no-more-data state before it replaces the list.
                    mViewBinding.refreshLayout.setNoMoreData(false);
                    if (data == null || data.isEmpty()) {
                        //数据为空
                        mViewBinding.refreshLayout.finishRefresh();
                        moduleListAdapter.replaceData(new ArrayList<LogListBean>());
                    } else {
                        int size = data.size();
                        // Fewer than 20 items marks the last page, so 7 logs finish the refresh
                        // with no more data, while 20 keep load-more open.
                        mViewBinding.refreshLayout.finishRefresh(0, true, size < 20);
                        moduleListAdapter.replaceData(data);
                    }
                } else {
                    if (data == null || data.isEmpty()) {
                        // The page is stepped back so the next load-more asks for it again.
                        mViewModel.setCurrentPage(mViewModel.getCurrentPage() - 1);
                        mViewBinding.refreshLayout.finishLoadMore();
                    } else {
                        int size = data.size();
                        // Later pages use the same 20-item rule and are appended to the list.
                        mViewBinding.refreshLayout.finishLoadMore(0, true, size < 20);
                        moduleListAdapter.addData(data);
                    }
                }
            }
        });
    }


    /**
     * A null filter shows a load-failure toast and closes the screen. Otherwise the screen's start
     * and end times overwrite the filter's submission dates.
     */
    @Override
    public void originSideOptions(SideOptions sideOptions) {
        this.sideOptions = sideOptions;
        if (this.sideOptions == null) {
            mViewModel.showToastUI("加载失败,请稍后重试!");
            finish();
            return;
        }
        this.sideOptions.setStartSubmission(startTime);
        this.sideOptions.setEndSubmission(endTime);
        // Options from the web also go through selectOption, which resets to page 1 and scrolls to
        // the top before loading.
        if (fromWeb) {
            selectOption(this.sideOptions, true);
        }
        getData(true);
    }


    /**
     * Returns at once while no filter has arrived. Unset parts are passed as null. The filter
     * indicator shows when a log category other than "0" is chosen, a start or end date is set, or
     * a submitting person is chosen.
     */
    private void getData(boolean refresh) {
        if (sideOptions == null) {
            return;
        }
        mViewModel.getLogData(
                refresh,
                groupInfo.getGroup_id(),
                groupInfo.getClass_type(),
                sideOptions.getStartSubmission(),
                sideOptions.getEndSubmission(),
                sideOptions.getLog() == null ? null : sideOptions.getLog().getCat_id(),
                sideOptions.getSubmitPerson() == null ? null : sideOptions.getSubmitPerson().getUid()
        );
        //验证是否有筛选项
        if ((sideOptions.getLog() != null && sideOptions.getLog().getCat_id() != null && !sideOptions.getLog().getCat_id().equals("0")) ||
                !TextUtils.isEmpty(sideOptions.getStartSubmission()) ||
                !TextUtils.isEmpty(sideOptions.getEndSubmission()) ||
                sideOptions.getSubmitPerson() != null
        ) {
            showFilter(true);
        } else {
            showFilter(false);
        }
    }

    @Override
    public void onClick(View v) {
        // The click goes first to the GrowingIO agent and the parent handler, and only the publish
        // button opens the custom-log release screen.
        VdsAgent.onClick(this, v);
        super.onClick(v);
        if (v.getId() == R.id.publish_layout) {
            //发布自定义日志
            ReleaseCustomLogActivity.actionStart(this, groupInfo, mf_id);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page moves forward before loading, and the observer moves it back if that page comes
        // back empty.
        mViewModel.setCurrentPage(mViewModel.getCurrentPage() + 1);
        getData(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts from page 1 but passes false as the refresh flag, while a
        // filter change passes true.
        mViewModel.setCurrentPage(1);
        getData(false);
    }

    @Override
    public void selectOption(SideOptions filterData, boolean change) {
        super.selectOption(filterData, change);
        // A filter change restarts paging and scrolls to the top, so the replaced list is seen
        // from its first item.
        mViewModel.setCurrentPage(1);
        mViewBinding.recyclerView.smoothScrollToPosition(0);
        getData(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LogListBean item = moduleListAdapter.getItem(position);
        if (item == null) {
            return;
        }
        // Opens the detail screen with the log's id and category name, along with the group and
        // mf_id.
        LogDetailActivity.actionStart(this, groupInfo, item.getId(), item.getCat_name(), false, mf_id);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        LogListBean item = moduleListAdapter.getItem(position);
        if (item == null) {
            return;
        }
        //将该用户设置为筛选条件并刷新当前页面
        sideOptions.setSubmitPerson(item.getUser_info());
        selectOption(sideOptions, true);
    }
}
