/*
 * Base screen for a list of work messages. preActive sets up the RecyclerView with a
 * WorkMessageAdapter and registers a local broadcast receiver. subscribeObserver feeds the view
 * model's LiveData into the adapter, the refresh layout and the status view. Subclasses supply
 * those three views through the bind methods, can add broadcast actions in addIntentFilter, and
 * react after the base handling in receiveMessage. Incoming messages are filtered by the view
 * model's sys message type before fillReceiveMessage, and recall notices delete local messages.
 */
package com.dortario.mvvm.work_msg.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.MessageBean;
import com.dortario.mvvm.work_msg.adapter.WorkMessageAdapter;
import com.dortario.mvvm.work_msg.viewmodel.WorkMessageBaseViewModel;
import com.dortario.util.BuglyUtils;
import com.dortario.util.DBMsgUtil;
import com.dortario.widget.MultipleStatusView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.basic.recyclerview.decoration.SimpleSpaceDecoration;
import com.jz.basic.tools.DisplayUtils;
import com.jz.common.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class WorkMessageBaseActivity<VB extends ViewBinding, VM extends WorkMessageBaseViewModel> extends BaseActivity<VB, VM> implements WorkMessageAdapter.OnItemClickListener {
    /**
     * Stays null until initRecycler runs, and the list observer dereferences it, so preActive must
     * run before the first list update arrives.
     */
    private WorkMessageAdapter adapter;


    @Override
    public ImmersionBar createImmersionBar() {
        return super.createImmersionBar()
                .navigationBarColor(R.color.scaffold_surface_bottom_light)// 导航栏颜色，dark icon 配置
                .navigationBarDarkIcon(true);
    }

    @Override
    protected void preActive() {
        registerFinishActivity();
        initIntentData();
        initRecycler();
        registerWorkMessageReceiver();
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.msgAllLiveData.observe(this, new Observer<List<MessageBean>>() {
            @Override
            public void onChanged(List<MessageBean> lists) {
                // The observer cannot tell whether a refresh or a load-more produced the list, so
                // it ends both; whichever spinner is active stops.
                bindSmartRefreshLayout().finishRefresh();
                bindSmartRefreshLayout().finishLoadMore();
                adapter.setList(lists);
                // A null list is still handed to the adapter, and it shows the empty view just as
                // an empty list does.
                if (lists == null || lists.isEmpty()) {
                    bindMultipleStatusView().showEmpty();
                } else {
                    bindMultipleStatusView().showContent();
                }
                // scrollIndexFirst is a one-shot request: it is reset after use so later updates,
                // such as a load-more, keep the scroll position. With a non-linear layout manager
                // no scroll happens, but the flag is still cleared.
                if (mViewModel.scrollIndexFirst) {
                    RecyclerView.LayoutManager layoutManager = bindRecyclerView().getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(0, 0);
                    }
                    mViewModel.scrollIndexFirst = false;
                }
            }
        });
        mViewModel.noMoreData.observe(this, b -> {
            // A null value is treated as false, so paging is re-enabled.
            if (b != null && b) {
                bindSmartRefreshLayout().setNoMoreData(true);
            } else {
                bindSmartRefreshLayout().setNoMoreData(false);
            }
        });
        //接收撤回的待办
        LiveEventBus.get("wait_deal_recall_msg_handled", List.class).observe(this, messageRecallUidList -> {
            // A null list is ignored, and an exception from the delete is logged and reported
            // through BuglyUtils so the observer does not crash.
            if (null == messageRecallUidList) {
                return;
            }
            try {
                mViewModel.deleteLocalMessage(messageRecallUidList);
            } catch (Exception e) {
                e.printStackTrace();
                BuglyUtils.postCachedException(e);
            }
        });
    }

    @Override
    protected void dataObserve() {
        // Marks the singleton as showing the work class with group "-1"; onDestroy clears this
        // through clearEnterMessageInfo.
        DBMsgUtil.getInstance().currentEnterClassType = "work";
        DBMsgUtil.getInstance().currentEnterGroupId = "-1";
    }

    private void initIntentData() {

    }

    private void initRecycler() {
        RecyclerView recyclerView = bindRecyclerView();
        recyclerView.setLayoutManager(createLayoutManager());
        // One 24dp value converted to pixels is passed for three spacing arguments; the fourth is
        // 0.
        int spanSize = DisplayUtils.dp2px(this, 24);
        recyclerView.addItemDecoration(new SimpleSpaceDecoration(spanSize, spanSize, spanSize, 0));
        adapter = new WorkMessageAdapter(this);
        // The subclass's answer decides the adapter's mode; the to-do screen passes false.
        adapter.setIsWorkMessage(setMessageType());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    abstract public boolean setMessageType();

    public abstract MultipleStatusView bindMultipleStatusView();

    public abstract SmartRefreshLayout bindSmartRefreshLayout();

    public abstract RecyclerView bindRecyclerView();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DBMsgUtil.getInstance().clearEnterMessageInfo();
        unregisterFinishActivity();
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * 收到的消息
     */
    private void registerWorkMessageReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        addIntentFilter(intentFilter);
        // receiver is an inherited field; the actions come from addIntentFilter, so subclass
        // overrides take effect here.
        receiver = new MessageBroadcast();
        registerLocal(receiver, intentFilter);
    }

    /**
     * Overrides should call super, or "receiveMessage" broadcasts stop arriving.
     */
    protected void addIntentFilter(IntentFilter intentFilter){
        intentFilter.addAction("receiveMessage");
    }

    class MessageBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            if ("receiveMessage".equals(action)) {
                // The cast is unchecked. Null entries are skipped, and only entries whose
                // sys_msg_type equals the view model's type are kept. For example, three beans
                // with one match give a one-item list. fillReceiveMessage is called even when
                // nothing matches.
                List<MessageBean> list = (List<MessageBean>) intent.getSerializableExtra("BEAN");
                if (list == null || list.isEmpty()) {
                    return;
                }
                List<MessageBean> results = new ArrayList<>();
                for (MessageBean messageBean : list) {
                    if (messageBean == null) {
                        continue;
                    }
                    if (mViewModel.getSysMsgType().equals(messageBean.getSys_msg_type())) {
                        results.add(messageBean);
                    }
                }
                mViewModel.fillReceiveMessage(results);
            } else if ("reddotMessage".equals(action)) {
                Serializable bean = intent.getSerializableExtra("BEAN");
                if (!(bean instanceof MessageBean)) {
                    return;
                }
                MessageBean messageBean = (MessageBean) bean;
                if ("recall_wait_deal_msg".equals(messageBean.getMsg_type())) {
                    //删除待办
                    mViewModel.deleteLocalMessage(messageBean.getMsg_id());
                }
            }
            // The hook runs for every action, but not after the early returns for an empty list or
            // a non-MessageBean extra.
            receiveMessage(intent);
        }
    }

    /**
     * 消息收到后处理
     */
    protected void receiveMessage(Intent intent) {

    }
}
