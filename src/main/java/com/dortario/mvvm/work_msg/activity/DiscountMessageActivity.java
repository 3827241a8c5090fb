/*
 * Shows one group's message list inside the list screen that WorkMessageBaseActivity provides,
 * with rows loaded through the view model's local database loads. actionStart puts the group id,
 * name, class type and company id into the intent. preActive has the view model read them back
 * before the title is set from the group name. The first load runs from dataObserve and later
 * pages from pull-to-refresh. Result codes 50, 85 and 86 from screens opened here are passed up to
 * this screen's caller.
 */
package com.dortario.mvvm.work_msg.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.MessageBean;
import com.dortario.mvvm.receive_payment.bean.GroupIdBean;
import com.dortario.mvvm.work_msg.utils.WorkMessageUtils;
import com.dortario.mvvm.work_msg.viewmodel.DiscountMessageMessageViewModel;
import com.dortario.widget.MultipleStatusView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.WorkMessageListBinding;
import com.jz.basic.tools.DisplayUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiscountMessageActivity extends WorkMessageBaseActivity<WorkMessageListBinding, DiscountMessageMessageViewModel> {

    /**
     * Starts with request code 1, so this screen's result reaches the caller's onActivityResult.
     * item must be non-null because its getters are called directly.
     */
    public static void actionStart(Activity context, GroupDiscussionInfo item) {
        Intent intent = new Intent(context, DiscountMessageActivity.class);
        intent.putExtras(GroupIdBean.createBundle(item.getGroup_id(), item.getGroup_name(), item.getClass_type(), item.getCompany_id()));
        context.startActivityForResult(intent, 1);
    }

    @Override
    protected void preActive() {
        super.preActive();
        // Must run before the title line below, because the title reads the group name that this
        // call loads from the intent extras.
        mViewModel.initGroupIdClassType(getIntent());
        // A null or empty group name falls back to the fixed system-message title.
        mViewBinding.navTitle.setNavbarTitleText(TextUtils.isEmpty(mViewModel.getGroupName()) ? "系统消息" : mViewModel.getGroupName());
        mViewBinding.navTitle.setOnNavbarLeftClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            finish();
        });
        // Load-more is off, so pull-to-refresh is the only paging gesture. It passes the view
        // model's last message id and false, whereas the first load in dataObserve passes null and
        // true.
        bindSmartRefreshLayout().setEnableRefresh(true);
        bindSmartRefreshLayout().setEnableLoadMore(false);
        bindSmartRefreshLayout().setOnRefreshListener(refreshLayout -> mViewModel.loadLocalDataBaseData(mViewModel.getLastMessageId(), false));

        bindRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // With the reversed layout from createLayoutManager, layout position 0 is drawn at
                // the bottom edge. Only that item gets 24dp converted to pixels below it, and
                // every other item gets 0.
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.bottom = DisplayUtils.dp2px(DiscountMessageActivity.this, 24);
                } else {
                    outRect.bottom = 0;
                }
            }
        });
    }

    @Override
    protected void subscribeObserver() {
        super.subscribeObserver();
    }

    @Override
    protected void dataObserve() {
        super.dataObserve();
        // First load, with no message id yet and true, where refreshes pass false.
        mViewModel.loadLocalDataBaseData(null, true);
    }

    @Override
    public MultipleStatusView bindMultipleStatusView() {
        return mViewBinding.multipleStatusView;
    }

    @Override
    public SmartRefreshLayout bindSmartRefreshLayout() {
        return mViewBinding.smartRefresh;
    }

    @Override
    public RecyclerView bindRecyclerView() {
        return mViewBinding.recyclerView;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // reverseLayout is true, so adapter position 0 sits at the bottom and later positions
        // stack upward.
        return new LinearLayoutManager(this, RecyclerView.VERTICAL, true);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 50 is relayed with its data, and 85 or 86 without it. Each of these closes this
        // screen so the code travels on to its own caller; any other code leaves the screen open.
        if (resultCode == 50) {
            setResult(resultCode, data);
            finish();
        } else if (resultCode == 85 || resultCode == 86) {
            setResult(resultCode);
            finish();
        }
    }


    @Override
    public void onItemClick(View view, MessageBean bean, int position) {
        WorkMessageUtils.onItemClickActivityMessage(this, bean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Static call made after super.onDestroy; it takes nothing from this instance.
        DiscountMessageMessageViewModel.setLastMessageInfoObservable();
    }

    @Override
    public boolean setMessageType() {
        return true;
    }
}
