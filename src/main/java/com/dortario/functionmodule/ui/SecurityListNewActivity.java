/*
 * Shows a group's safety issues as a paged, filterable list, using the view model, adapter,
 * refresh layout and sideOptions filter inherited from ModuleParentActivity. Each request runs
 * through getData, which sends the group together with the rectification status, date range,
 * rectification person and submitter from sideOptions. Refresh and filter changes set page 1
 * before fetching, while load-more moves to the next page. The securityData observer replaces rows
 * for page 1 and appends for later pages, closing the matching indicator. Item taps open the
 * detail screen, and child taps filter by that item's submitter.
 */
package com.dortario.functionmodule.ui;

import android.text.TextUtils;
import android.view.View;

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

public class SecurityListNewActivity extends ModuleParentActivity<ChatMsgEntity> {


    @Override
    protected String getModuleTitle() {
        return getString(R.string.safe);
    }

    @Override
    protected String getModulePublishButtonText() {
        return getString(R.string.release_safe_question);
    }

    @Override
    protected ModuleType getModuleType() {
        return ModuleType.SECURITY;
    }

    @Override
    protected void subscribeObserver() {
        super.subscribeObserver();
        mViewModel.securityData.observe(this, new Observer<List<ChatMsgEntity>>() {
            @Override
            public void onChanged(List<ChatMsgEntity> chatMsgEntities) {
                // The first page drops old footers and resets the no-more-data flag before showing
                // new rows.
                if (mViewModel.getCurrentPage() == 1) {
                    moduleListAdapter.removeAllFooterView();
                    mViewBinding.refreshLayout.setNoMoreData(false);
                    // A null or empty first page empties the list.
                    if (chatMsgEntities == null || chatMsgEntities.isEmpty()) {
                        moduleListAdapter.replaceData(new ArrayList<ChatMsgEntity>());
                        mViewBinding.refreshLayout.finishRefresh();
                        return;
                    }
                    int size = chatMsgEntities.size();
                    // A batch under 20 marks the end: 20 entities keep load-more on, while 5 set
                    // no-more-data. isNoMoreData gets the same size.
                    mViewBinding.refreshLayout.finishRefresh(0, true, size < 20);
                    moduleListAdapter.replaceData(chatMsgEntities);
                    isNoMoreData(size);
                } else {
                    // For an empty later page the indicator closes without setting no-more-data,
                    // so another load-more is allowed.
                    if (chatMsgEntities == null || chatMsgEntities.isEmpty()) {
                        // The page is stepped back so the next load-more asks for it again.
                        mViewModel.setCurrentPage(mViewModel.getCurrentPage() - 1);
                        mViewBinding.refreshLayout.finishLoadMore();
                        return;
                    }
                    int size = chatMsgEntities.size();
                    // Later non-empty pages are appended with the same under-20 end check.
                    mViewBinding.refreshLayout.finishLoadMore(0, true, size < 20);
                    moduleListAdapter.addData(chatMsgEntities);
                    isNoMoreData(size);
                }
            }
        });
    }

    @Override
    public void originSideOptions(SideOptions sideOptions) {
        this.sideOptions = sideOptions;
        // Null options mean the filter failed to load, so the screen shows a failure toast and
        // closes.
        if (this.sideOptions == null) {
            mViewModel.showToastUI("加载失败,请稍后重试!");
            finish();
            return;
        }
        // The parent's startTime and endTime become the filter's date range before any request.
        this.sideOptions.setStartSubmission(startTime);
        this.sideOptions.setEndSubmission(endTime);
        // For a web launch the options are applied as a filter, which resets to page 1 and
        // requests data; getData below also runs.
        if (fromWeb) {
            selectOption(sideOptions, true);
        }
        getData(true);
    }

    private void getData(boolean isLoading){
        // Nested values are sent as null when their holder is null, so an unset rectification
        // person sends null for both uid and class type. isLoading is true for the first load and
        // filter changes, false for pull gestures.
        mViewModel.getSecurityData(isLoading, groupInfo.getGroup_id(), groupInfo.getClass_type(),
                sideOptions.getRectification() == null ? null : sideOptions.getRectification().getSelecteNumber(),
                sideOptions.getStartSubmission(), sideOptions.getEndSubmission(),
                sideOptions.getRectificationPerson() == null ? null : sideOptions.getRectificationPerson().getUid(),
                sideOptions.getRectificationPerson() == null ? null : sideOptions.getRectificationPerson().getClass_type(),
                sideOptions.getSubmitPerson() == null ? null : sideOptions.getSubmitPerson().getUid());
        // With && binding tighter than ||, the status only turns the indicator on when it is set
        // and its selected number differs from "0"; any date or person set also turns it on.
        if (sideOptions.getRectification() != null && !sideOptions.getRectification().getSelecteNumber().equals("0")
                || !TextUtils.isEmpty(sideOptions.getStartSubmission())
                || !TextUtils.isEmpty(sideOptions.getEndSubmission())
                || sideOptions.getRectificationPerson() != null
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
        if (v.getId() == R.id.publish_layout) {
            // Passes "safe" so the shared publish screen creates a safety issue rather than the
            // quality kind.
            ReleaseQualityAndSafeActivity.actionStart(this, groupInfo, mf_id, "safe", "");
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Moves to the next page before fetching; the observer then appends.
        mViewModel.setCurrentPage(mViewModel.getCurrentPage() + 1);
        getData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh keeps the filter and reloads page 1.
        mViewModel.setCurrentPage(1);
        getData(false);
    }

    @Override
    public void selectOption(SideOptions sideOptions, boolean filter) {
        // Filter changes reload from page 1 and scroll back to the top.
        super.selectOption(sideOptions, filter);
        mViewModel.setCurrentPage(1);
        mViewBinding.recyclerView.smoothScrollToPosition(0);
        getData(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChatMsgEntity itemBean = moduleListAdapter.getItem(position);
        MessageBean messageBean = new MessageBean();
        // msg_id must be numeric for parseInt. The detail's group and class type come from the
        // principal user when present; otherwise only the list's groupInfo identifies the group.
        messageBean.setMsg_id(Integer.parseInt(itemBean.getMsg_id()));
        messageBean.setMsg_type(itemBean.getMsg_type());
        UserInfo principal = itemBean.getPrincipal_user_info();
        if (principal != null) {
            messageBean.setClass_type(principal.getClass_type());
            messageBean.setGroup_id(principal.getGroup_id());
        }
        ActivityQualityAndSafeDetailActivity.actionStart(this, messageBean, groupInfo);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping a child view filters by the item's author, stored in the shared sideOptions, and
        // reloads from page 1.
        ChatMsgEntity itemBean = moduleListAdapter.getItem(position);
        if (itemBean == null) return;
        sideOptions.setSubmitPerson(itemBean.getUser_info());
        selectOption(sideOptions, true);
    }
}
