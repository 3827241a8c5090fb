/*
 * Shows a group's inspection list page by page, and lets the user filter it, open entries and
 * publish new ones. originSideOptions receives the shared filter, sets its submission dates and
 * starts the first load. Every later load also goes through getData, which turns the filter into
 * arguments for the view model's request. The inspectData observer reads the view model's current
 * page to decide whether to replace the list or extend it, so refresh, load-more and filter
 * changes each set that page before requesting.
 */
package com.dortario.functionmodule.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.activity.ReleaseQualityAndSafeActivity;
import com.dortario.common.MessageBean;
import com.dortario.common.SideOptions;
import com.dortario.common.UserInfo;
import com.dortario.functionmodule.ModuleType;
import com.dortario.message.ActivityQualityAndSafeDetailActivity;
import com.dortario.message.ChatMsgEntity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡检模块
 */
public class InspectListNewActivity extends ModuleParentActivity<ChatMsgEntity> {

    @Override
    protected String getModuleTitle() {
        return getString(R.string.check);
    }

    @Override
    protected String getModulePublishButtonText() {
        return getString(R.string.release_check_question);
    }

    @Override
    protected ModuleType getModuleType() {
        return ModuleType.INSPECT;
    }

    @Override
    protected void subscribeObserver() {
        super.subscribeObserver();
        mViewModel.inspectData.observe(this, new Observer<List<ChatMsgEntity>>() {
            @Override
            public void onChanged(List<ChatMsgEntity> data) {
                if (mViewModel.getCurrentPage() == 1) {
                    // A new first page drops footer views and clears the no-more-data state left
                    // by an earlier, shorter list.
                    moduleListAdapter.removeAllFooterView();
                    mViewBinding.refreshLayout.setNoMoreData(false);
                    if (data == null || data.isEmpty()) {
                        //数据为空
                        moduleListAdapter.replaceData(new ArrayList<ChatMsgEntity>());
                        mViewBinding.refreshLayout.finishRefresh();
                    } else {
                        int size = data.size();
                        // A page of fewer than 20 items is treated as the last one, so 12 results
                        // finish the refresh with no more data, while exactly 20 still allow
                        // load-more.
                        mViewBinding.refreshLayout.finishRefresh(0, true, size < 20);
                        moduleListAdapter.replaceData(data);
                        isNoMoreData(size);
                    }
                } else {
                    if (data == null || data.isEmpty()) {
                        // The page is stepped back so the next load-more asks for it again.
                        mViewModel.setCurrentPage(mViewModel.getCurrentPage() - 1);
                        mViewBinding.refreshLayout.finishLoadMore();
                    } else {
                        int size = data.size();
                        // Later pages use the same 20-item rule, and their items are appended
                        // after the existing ones.
                        mViewBinding.refreshLayout.finishLoadMore(0, true, size < 20);
                        moduleListAdapter.addData(data);
                        isNoMoreData(size);
                    }
                }
            }
        });
    }

    /**
     * A null filter cannot be used, so the screen shows a load-failure toast and closes.
     */
    @Override
    public void originSideOptions(SideOptions sideOptions) {
        this.sideOptions = sideOptions;
        if (this.sideOptions == null) {
            mViewModel.showToastUI("加载失败,请稍后重试!");
            finish();
            return;
        }
        // The screen's own start and end times overwrite any submission dates the options carried.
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
     * Each optional part of the filter is passed as null when it is not set. The filter indicator
     * is then shown if any filter is active: a rectification choice other than "0", a non-empty
     * start or end date, or a chosen rectification or submitting person.
     */
    private void getData(boolean refresh) {
        mViewModel.getInspectData(
                refresh,
                groupInfo.getGroup_id(),
                groupInfo.getClass_type(),
                sideOptions.getRectification() == null ? null : sideOptions.getRectification().getSelecteNumber(),
                sideOptions.getStartSubmission(),
                sideOptions.getEndSubmission(),
                sideOptions.getRectificationPerson() == null ? null : sideOptions.getRectificationPerson().getUid(),
                sideOptions.getRectificationPerson() == null ? null : sideOptions.getRectificationPerson().getClass_type(),
                sideOptions.getSubmitPerson() == null ? null : sideOptions.getSubmitPerson().getUid()
        );
        //验证是否有筛选项
        if ((sideOptions.getRectification() != null && !sideOptions.getRectification().getSelecteNumber().equals("0")) ||
                !TextUtils.isEmpty(sideOptions.getStartSubmission()) ||
                !TextUtils.isEmpty(sideOptions.getEndSubmission()) ||
                sideOptions.getRectificationPerson() != null ||
                sideOptions.getSubmitPerson() != null) {
            showFilter(true);
        } else {
            showFilter(false);
        }
    }

    @Override
    public void onClick(View v) {
        // The click goes first to the GrowingIO agent and then to the parent handler. Only the
        // publish button is handled here, and it opens the release screen with "inspect".
        VdsAgent.onClick(this, v);
        super.onClick(v);
        if (v.getId() == R.id.publish_layout) {
            //发布巡检
            ReleaseQualityAndSafeActivity.actionStart(
                    this,
                    groupInfo,
                    mf_id,
                    "inspect",
                    null
            );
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
        ChatMsgEntity item = moduleListAdapter.getItem(position);
        if (item == null) {
            return;
        }
        // An entry without a message id cannot be opened, and the id must be numeric because it is
        // parsed to an int below.
        if (TextUtils.isEmpty(item.getMsg_id())) {
            return;
        }
        MessageBean bean = new MessageBean();
        bean.setMsg_id(Integer.parseInt(item.getMsg_id()));
        bean.setMsg_type(item.getMsg_type());
        // Class type and group id come from the principal user when present; otherwise they stay
        // unset on the bean.
        UserInfo principal_user_info = item.getPrincipal_user_info();
        if (principal_user_info != null) {
            bean.setClass_type(principal_user_info.getClass_type());
            bean.setGroup_id(principal_user_info.getGroup_id());
        }
        ActivityQualityAndSafeDetailActivity.actionStart(
                this, bean, groupInfo
        );
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ChatMsgEntity item = moduleListAdapter.getItem(position);
        if (item == null) {
            return;
        }
        //将该用户设置为筛选条件并刷新当前页面
        sideOptions.setSubmitPerson(item.getUser_info());
        selectOption(sideOptions, true);
    }
}
