/*
 * To-do list screen built on WorkMessageBaseActivity. It fetches to-dos online on start, on
 * pull-to-refresh and on load-more, where paging continues from the view model's last message id.
 * A tap asks the view model for the item's status; the answer comes back through statusCallback,
 * which opens the item and keeps it in itemCheckMessage. On resume that item is rechecked with
 * checkTodoStatus and forgotten, unless a "reddotMessage" broadcast with the same msg id cleared
 * it first. Handled to-dos, from the event bus or from "wait_deal_msg" broadcasts, are deleted
 * locally.
 */
package com.dortario.mvvm.work_msg.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.common.MessageBean;
import com.dortario.mvvm.work_msg.utils.WorkMessageUtils;
import com.dortario.mvvm.work_msg.viewmodel.WorkTodoMessageViewModel;
import com.dortario.util.BuglyUtils;
import com.dortario.widget.MultipleStatusView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.WorkMessageListBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class WorkMessageTodoActivity extends WorkMessageBaseActivity<WorkMessageListBinding, WorkTodoMessageViewModel> {
    private static final String BOOLEAN = "BOOLEAN";
    /**
     * Set when an item is opened. It is cleared in onResume, in onDestroy, and by a matching
     * "reddotMessage".
     */
    private MessageBean itemCheckMessage;
    public static final boolean FORM_SERVICE = true;

    /**
     * form is read only by dataObserve for the first fetch. bundle extras are added afterwards, so
     * a "BOOLEAN" key in the bundle would replace form.
     */
    public static void actionStart(Context context, boolean form, Bundle bundle) {
        Intent intent = new Intent(context, WorkMessageTodoActivity.class);
        intent.putExtra(BOOLEAN, form);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @Override
    protected void preActive() {
        super.preActive();
        // Runs after super.preActive, so the recycler and receiver are already set up when the
        // view model reads the intent.
        mViewModel.initGroupIdClassType(getIntent());
        mViewBinding.navTitle.setNavbarTitleText("待办");
        // An empty list offers no 新增: to-dos come from the work messages, none is added here.
        if (mViewBinding.multipleStatusView.getEmptyView() != null) {
            mViewBinding.multipleStatusView.getEmptyView().findViewById(com.jz.common.R.id.defaultBtn).setVisibility(android.view.View.GONE);
        }
        mViewBinding.navTitle.setOnNavbarLeftClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            finish();
        });
        bindSmartRefreshLayout().setEnableRefresh(true);
        bindSmartRefreshLayout().setEnableLoadMore(true);
        // A null id restarts the list from the top, while load-more continues from the last
        // message id. Both pass false for the flag that only the first fetch may set.
        bindSmartRefreshLayout().setOnRefreshListener(refreshLayout -> mViewModel.getMessageTodoWorkOnlineObservable(null, false));
        bindSmartRefreshLayout()
                .setOnLoadMoreListener(refreshLayout ->
                        mViewModel.getMessageTodoWorkOnlineObservable(mViewModel.getLastMessageId(), false));
    }

    private void loadLocalTodoData(RefreshLayout refreshLayout) {
        // Reads the local database starting from the last message id, with both flags false.
        mViewModel.loadLocalDataBaseDataTodo(mViewModel.getLastMessageId(), false, false);
    }


    @Override
    protected void subscribeObserver() {
        super.subscribeObserver();
        // A null value is ignored. After handling, the value is reset to null so a re-attached
        // observer does not reopen the same item when LiveData redelivers its latest value; that
        // reset comes back here as null and returns early.
        mViewModel.statusCallback.observe(this, status -> {
            if (status == null) {
                return;
            }
            itemCheckMessage = status;
            WorkMessageUtils.onItemClick(this, status, false);
            mViewModel.statusCallback.setValue(null);
        });
        //接收已处理的待办并删除
        LiveEventBus.get("wait_deal_msg_handled", List.class).observe(this, waitDealMsgHandledUidList -> {
            if (null == waitDealMsgHandledUidList) {
                return;
            }
            try {
                mViewModel.deleteLocalMessage(waitDealMsgHandledUidList);
            } catch (Exception e) {
                e.printStackTrace();
                BuglyUtils.postCachedException(e);
            }
        });
    }

    @Override
    protected void dataObserve() {
        super.dataObserve();
        // A missing extra means false.
        boolean isForm = getIntent().getBooleanExtra(BOOLEAN, false);
        mViewModel.getMessageTodoWorkOnlineObservable(null, isForm);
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
        // Vertical and not reversed, which matches the base default's orientation.
        return new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
    }

    @Override
    protected void addIntentFilter(IntentFilter intentFilter) {
        // Calling super keeps "receiveMessage"; the added action also turns on the base receiver's
        // recall branch.
        super.addIntentFilter(intentFilter);
        intentFilter.addAction("reddotMessage");
    }

    @Override
    protected void receiveMessage(Intent intent) {
        // The base receiver has already handled "recall_wait_deal_msg"; this adds the clearing of
        // itemCheckMessage and deletion for "wait_deal_msg".
        super.receiveMessage(intent);
        if ("reddotMessage".equals(intent.getAction())) {
            Serializable bean = intent.getSerializableExtra("BEAN");
            if (!(bean instanceof MessageBean)) {
                return;
            }
            MessageBean messageBean = (MessageBean) bean;
            // Objects.equals tolerates null ids. Clearing the item stops onResume from rechecking
            // a to-do whose new state has already arrived.
            if (itemCheckMessage != null && Objects.equals(itemCheckMessage.getMsg_id(), messageBean.getMsg_id())) {
                itemCheckMessage = null;
            }
            if ("wait_deal_msg".equals(messageBean.getMsg_type())) {
                //删除待办
                mViewModel.deleteLocalMessage(messageBean.getMsg_id());
            }
        }
    }

    @Override
    public boolean setMessageType() {
        return false;
    }

    @Override
    public void onItemClick(View view, MessageBean messageBean, int position) {
        // The result arrives asynchronously through statusCallback, which then opens the item.
        mViewModel.getTodoStatus(messageBean);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecks the item opened before leaving the screen. It is cleared unconditionally, so
        // each opening triggers at most one check.
        if (itemCheckMessage != null) {
            mViewModel.checkTodoStatus(itemCheckMessage);
        }
        itemCheckMessage = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        itemCheckMessage = null;
    }
}
