/*
 * Shows a group's notices as a paged, filterable list built on ModuleParentActivity, which
 * supplies the view model, adapter, refresh layout and the shared sideOptions filter. Every
 * request goes through getData, which reads the group and sideOptions; getData needs sideOptions,
 * and originSideOptions sets it before the first request. Refresh, filter changes and the delete
 * event reset the page to 1 first, while load-more advances it. The noticeData observer then uses
 * the current page to decide whether to replace or append rows and how to end the refresh or
 * load-more indicator.
 */
package com.dortario.functionmodule.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.NoticeListBean;
import com.dortario.common.SideOptions;
import com.dortario.functionmodule.ModuleType;
import com.dortario.message.ActivityNoticeDetailActivity;
import com.dortario.message.ReleaseNoticeActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.jianpan.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class NoticeListNewActivity extends ModuleParentActivity<NoticeListBean> {


    @Override
    protected String getModuleTitle() {
        return getString(R.string.notice);
    }

    @Override
    protected String getModulePublishButtonText() {
        return getString(R.string.publish_work_notice);
    }

    @Override
    protected ModuleType getModuleType() {
        return ModuleType.NOTICE;
    }

    @Override
    protected void subscribeObserver() {
        super.subscribeObserver();
        // Reload the list when a notice has been deleted elsewhere
        LiveEventBus.get("notice_delete_eventbus").observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                mViewModel.setCurrentPage(1);
                getData(true);
            }
        });
        // Page 1 replaces the list and later pages append. A batch under 20 items marks the end:
        // 20 items leave load-more enabled, while 7 items set no-more-data.
        mViewModel.noticeData.observe(this, new Observer<List<NoticeListBean>>() {
            @Override
            public void onChanged(List<NoticeListBean> noticeListBeans) {
                if (mViewModel.getCurrentPage() == 1) {
                    // Clears the no-more-data flag left by an earlier listing before a fresh first
                    // page is shown.
                    mViewBinding.refreshLayout.setNoMoreData(false);
                    // A null or empty first page clears the list instead of leaving stale rows.
                    if (noticeListBeans == null || noticeListBeans.isEmpty()) {
                        mViewBinding.refreshLayout.finishRefresh();
                        moduleListAdapter.replaceData(new ArrayList<NoticeListBean>());
                        return;
                    }
                    int size = noticeListBeans.size();
                    mViewBinding.refreshLayout.finishRefresh(0, true, size < 20);
                    moduleListAdapter.replaceData(noticeListBeans);
                } else {
                    // An empty later page ends loading with no-more-data set, and the page counter
                    // stays advanced.
                    if (noticeListBeans == null || noticeListBeans.isEmpty()) {
                        mViewBinding.refreshLayout.finishLoadMore(0, true, true);
                        return;
                    }
                    int size = noticeListBeans.size();
                    mViewBinding.refreshLayout.finishLoadMore(0, true, size < 20);
                    moduleListAdapter.addData(noticeListBeans);
                }
            }
        });
    }

    @Override
    public void originSideOptions(SideOptions sideOptions) {
        this.sideOptions = sideOptions;
        // Null options mean the filter could not be loaded, so the screen shows a failure toast
        // and closes.
        if (this.sideOptions == null) {
            mViewModel.showToastUI("加载失败,请稍后重试!");
            finish();
            return;
        }
        // Copies the parent's startTime and endTime into the filter before the first request.
        this.sideOptions.setStartSubmission(startTime);
        this.sideOptions.setEndSubmission(endTime);
        // When opened from web, the options are applied as a filter, which itself resets to page 1
        // and requests data; the getData call below then runs as well.
        if (fromWeb) {
            selectOption(sideOptions, true);
        }
        getData(true);
    }

    private void getData(boolean isLoading) {
        // Requests the current page for this group with the filter's date range and, when set, the
        // submitter's uid. isLoading is passed to the view model: true for the first load and
        // filter changes, false for pull-to-refresh and load-more.
        mViewModel.getNoticeData(isLoading, groupInfo.getGroup_id(), groupInfo.getClass_type(),
                sideOptions.getStartSubmission(), sideOptions.getEndSubmission(),
                sideOptions.getSubmitPerson() == null ? null : sideOptions.getSubmitPerson().getUid());

        // The filter indicator is on when a start date, an end date or a submitter is set; empty
        // strings count as unset.
        if (!TextUtils.isEmpty(sideOptions.getStartSubmission())
                || !TextUtils.isEmpty(sideOptions.getEndSubmission())
                || sideOptions.getSubmitPerson() != null) {
            showFilter(true);
        } else {
            showFilter(false);
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        // Only the publish button is handled here; other ids are left to the parent's onClick.
        if (v.getId() == R.id.publish_layout) {
            ReleaseNoticeActivity.actionStart(this, groupInfo, mf_id);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances the page before fetching, so the observer sees a page above 1 and appends.
        mViewModel.setCurrentPage(mViewModel.getCurrentPage() + 1);
        getData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mViewModel.setCurrentPage(1);
        getData(false);
    }

    @Override
    public void selectOption(SideOptions sideOptions, boolean filter) {
        super.selectOption(sideOptions, filter);
        mViewModel.setCurrentPage(1);
        mViewBinding.recyclerView.smoothScrollToPosition(0);
        getData(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NoticeListBean itemBean = moduleListAdapter.getItem(position);
        if (itemBean != null) {
            GroupDiscussionInfo discussionInfo = new GroupDiscussionInfo();
            discussionInfo.setGroup_id(itemBean.getGroup_id());
            discussionInfo.setClass_type(itemBean.getClass_type());
            // The detail screen gets the item's own group and class type. msg_id must be a numeric
            // string, or parseInt throws NumberFormatException.
            ActivityNoticeDetailActivity.actionStart(this, discussionInfo, Integer.parseInt(itemBean.getMsg_id()));
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A child click narrows the filter to that item's author (user_info) and reloads from page
        // 1; the change stays in the shared sideOptions.
        NoticeListBean itemBean = moduleListAdapter.getItem(position);
        if (itemBean == null) return;
        sideOptions.setSubmitPerson(itemBean.getUser_info());
        selectOption(sideOptions, true);
    }
}
