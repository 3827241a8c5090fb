/*
 * Shows the to-do work messages in a pull-to-refresh list and keeps that list in step with the
 * view model, local broadcasts and LiveEventBus events. preActive builds the views and registers a
 * local broadcast receiver, which onDestroyView unregisters. subscribeObserver wires LiveData so
 * that needLoadData triggers a first-page load, msgAllLiveData fills the adapter and the home
 * red-dot count, and statusCallback opens a tapped message. Tapping a row asks the view model for
 * its status, and the opened message is held in itemCheckMessage until onResume rechecks it.
 * Incoming messages are filtered by sys_msg_type before being merged, while handled or recalled
 * ones are deleted locally.
 */
package com.dortario.mvvm.work_msg.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.activity.AppMainActivity;
import com.dortario.common.MessageBean;
import com.dortario.event.AppUserEventUtils;
import com.dortario.mvvm.work_msg.adapter.WorkMessageAdapter;
import com.dortario.mvvm.work_msg.utils.WorkMessageUtils;
import com.dortario.mvvm.work_msg.viewmodel.WorkTodoMessageViewModel;
import com.dortario.util.BuglyUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.WorkMessageListFragmentBinding;
import com.torlanex.library.core.base.BaseFragment;
import com.torlanex.scaffold.widget.ScaffoldMultipleStatusView;
import com.jz.basic.recyclerview.decoration.ItemSpaceDecoration;
import com.jz.basic.tools.DisplayUtils;
import com.jz.common.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 工作消息-待办
 */
public class WorkTodoFragment extends BaseFragment<WorkMessageListFragmentBinding, WorkTodoMessageViewModel> implements WorkMessageAdapter.OnItemClickListener {
    public boolean firstEnter = true;
    private WorkMessageAdapter adapter;
    /**
     * Message opened from the list and awaiting a status recheck. It is set by statusCallback and
     * cleared by onResume, by onDestroyView, or by a reddot broadcast with the same msg_id.
     */
    private MessageBean itemCheckMessage;
    /**
     * Kept so that onDestroyView can unregister the same instance from LocalBroadcastManager.
     */
    public BroadcastReceiver receiver;
    @Override
    public void initFragmentData() {
        if(mViewModel != null){
            // postValue lets this run off the main thread; the needLoadData observer does the
            // actual load.
            mViewModel.needLoadData.postValue(true);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, the status bar is reapplied and the view model
        // checks for a group id change.
        if (!hidden){
            setStatusBar();
            if(mViewModel != null){
                mViewModel.checkGroupIdChange();
            }
        }
    }

    @Override
    protected void preActive() {
        initView();
        // initRecycler creates the adapter that the msgAllLiveData observer fills.
        initRecycler();
        registerWorkMessageReceiver();
        AppUserEventUtils.visitPageWorkTodoList();
        setStatusBar();
    }

    private void setStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.scaffold_surface_top_light)
                .navigationBarDarkIcon(true)
                .statusBarView(mViewBinding.viewStatusBar)
                .init();
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.needLoadData.observe(this, needLoad -> {
            // Null counts as false. After the first page is requested with a null last id, the
            // flag is set back to false so a re-delivered true does not reload.
            if(needLoad != null && needLoad){
                mViewModel.initGroupIdClassType();
                mViewModel.getMessageTodoWorkOnlineObservable(null, false);
                mViewModel.needLoadData.setValue(false);
            }
        });
        mViewModel.msgAllLiveData.observe(this, messages -> {
            // Both spinners are stopped because the same LiveData answers refreshes and load-more
            // requests.
            bindSmartRefreshLayout().finishRefresh();
            bindSmartRefreshLayout().finishLoadMore();
            adapter.setList(messages);
            if(messages != null && !messages.isEmpty()){
                bindMultipleStatusView().showContent();
            }else{
                bindMultipleStatusView().showEmpty();
            }
            // Jumps to the top only while the flag is set, and resets it here so later updates
            // keep the current scroll position.
            if(mViewModel.scrollIndexFirst){
                if (bindRecyclerView().getLayoutManager() instanceof LinearLayoutManager){
                    ((LinearLayoutManager)bindRecyclerView().getLayoutManager()).scrollToPositionWithOffset(0, 0);
                }
                mViewModel.scrollIndexFirst = false;
            }

            // The home screen dot receives the row count, so 5 messages set it to 5; the call is
            // skipped under any other host activity.
            if (getActivity() instanceof AppMainActivity){
                ((AppMainActivity) getActivity()).setHomeWorkTodoDot(adapter.getItemCount());
            }
        });

        mViewModel.noMoreData.observe(this, noMore -> {
            // Null counts as more data being available.
            if(noMore != null && noMore){
                bindSmartRefreshLayout().setNoMoreData(true);
            }else{
                bindSmartRefreshLayout().setNoMoreData(false);
            }
        });

        mViewModel.statusCallback.observe(this, itemCheckMessage -> {
            // Null is the cleared state written below, so it is ignored. Otherwise the message is
            // remembered for onResume and opened, then the value is reset so the message isn't
            // opened again when the observer is re-subscribed.
            if(itemCheckMessage == null){
                return;
            }
            this.itemCheckMessage = itemCheckMessage;
            WorkMessageUtils.onItemClick(getActivity(), itemCheckMessage, false);
            mViewModel.statusCallback.setValue(null);
        });

        // The raw List is passed straight to deleteLocalMessage, and failures are printed and
        // reported through BuglyUtils instead of escaping the observer.
        LiveEventBus.get("wait_deal_recall_msg_handled", List.class)
                .observe(this, msgIds -> {
                    if(msgIds == null){
                        return;
                    }
                    try {
                        mViewModel.deleteLocalMessage(msgIds);
                    } catch (Exception e) {
                        e.printStackTrace();
                        BuglyUtils.postCachedException(e);
                    }

                });

        // Same handling as the recall event, applied to messages handled elsewhere.
        LiveEventBus.get("wait_deal_msg_handled", List.class)
                .observe(this, msgIds -> {
                    if(msgIds == null){
                        return;
                    }
                    try {
                        mViewModel.deleteLocalMessage(msgIds);
                    } catch (Exception e) {
                        e.printStackTrace();
                        BuglyUtils.postCachedException(e);
                    }

                });
    }

    @Override
    protected void dataObserve() {
        // Requests a load through the same needLoadData flag that initFragmentData uses.
        mViewModel.needLoadData.postValue(true);
    }

    private void initView() {
        // 设置标题并隐藏左侧区域
        mViewBinding.navTitle.setNavbarTitleText("待办");
        // The left area is hidden only when the title bar provides one, and VdsAgent is told of
        // the visibility change.
        if (mViewBinding.navTitle.getNavbarLeftLayoutView() != null){
            View leftLayoutView = mViewBinding.navTitle.getNavbarLeftLayoutView();
            leftLayoutView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(leftLayoutView, View.GONE);
        }
        bindSmartRefreshLayout().setEnableRefresh(true);
        bindSmartRefreshLayout().setEnableLoadMore(true);
        // Refresh passes a null last id to load from the first page, while load more passes the
        // last message id so the next page follows it.
        bindSmartRefreshLayout().setOnRefreshListener(v -> mViewModel.getMessageTodoWorkOnlineObservable(null, false));
        bindSmartRefreshLayout().setOnLoadMoreListener(v -> mViewModel.getMessageTodoWorkOnlineObservable(mViewModel.getLastMessageId(), false));

        View view = bindMultipleStatusView().getEmptyView();
        if (view != null){
            view.setBackgroundResource(R.color.scaffold_surface_bottom_light);
        }
    }

    private void initRecycler() {
        RecyclerView recyclerView = bindRecyclerView();
        recyclerView.setLayoutManager(createLayoutManager());
        // DisplayUtils.dp2px turns 24 dp into pixels for the decoration.
        int spaceDp = DisplayUtils.dp2px(getContext(), 24);
        recyclerView.addItemDecoration(new ItemSpaceDecoration(spaceDp, spaceDp, spaceDp, 0));
        adapter = new WorkMessageAdapter(requireActivity());
        adapter.setIsWorkMessage(false);
        recyclerView.setAdapter(adapter);
        // Row taps come back to this fragment's onItemClick.
        adapter.setOnItemClickListener(this);
    }

    private RecyclerView bindRecyclerView(){
        return mViewBinding.recyclerView;
    }

    public RecyclerView.LayoutManager createLayoutManager(){
        return new LinearLayoutManager(getContext());
    }

    private ScaffoldMultipleStatusView bindMultipleStatusView(){
        return mViewBinding.multipleStatusView;
    }

    private RefreshLayout bindSmartRefreshLayout(){
        return mViewBinding.smartRefresh;
    }

    private void registerWorkMessageReceiver() {
        IntentFilter filter = new IntentFilter();
        // Three local actions are handled: a local database refresh, new messages and red-dot
        // updates.
        filter.addAction("refresh_local_database_main_index_and_chat_list");
        filter.addAction("receiveMessage");
        filter.addAction("reddotMessage");
        receiver = new MessageBroadcast();
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, filter);
    }

    class MessageBroadcast extends BroadcastReceiver {
        @Override
        @SuppressWarnings("unchecked")
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            if ("receiveMessage".equals(action)) {
                // BEAN carries a serialized list of MessageBean, and the cast is unchecked.
                List<MessageBean> list = (List<MessageBean>) intent.getSerializableExtra("BEAN");
                if (list == null || list.isEmpty()) {
                    return;
                }
                List<MessageBean> needAdd = new ArrayList<>();
                for (MessageBean messageBean : list) {
                    if (messageBean == null) continue;
                    // Only messages whose sys_msg_type equals the view model's type are kept, so
                    // getSysMsgType must not return null. A list left empty by this filter is
                    // still passed to fillReceiveMessage.
                    if (mViewModel.getSysMsgType().equals(messageBean.getSys_msg_type())){
                        needAdd.add(messageBean);
                    }
                }
                mViewModel.fillReceiveMessage(needAdd);
            }else if ("reddotMessage".equals(action)) {
                Serializable object = intent.getSerializableExtra("BEAN");
                // Anything other than a single MessageBean, including null, is ignored.
                if(!(object instanceof MessageBean)){
                    return;
                }
                MessageBean messageBean = (MessageBean) object;
                // Recalled and handled to-do messages are both removed locally by msg_id.
                if("recall_wait_deal_msg".equals(messageBean.getMsg_type())){
                    mViewModel.deleteLocalMessage(messageBean.getMsg_id());
                }

                // Any reddot for the message awaiting a recheck clears it, so onResume falls back
                // to checkGroupIdChange.
                if(itemCheckMessage != null && Objects.equals(itemCheckMessage.getMsg_id(), messageBean.getMsg_id())){
                    itemCheckMessage = null;
                }

                if("wait_deal_msg".equals(messageBean.getMsg_type())){
                    mViewModel.deleteLocalMessage(messageBean.getMsg_id());
                }

            } else if ("refresh_local_database_main_index_and_chat_list".equals(action)) {
                if(mViewModel != null){
                    mViewModel.checkGroupIdChange();
                }
            }
        }
    }

    @Override
    public void onItemClick(View view, MessageBean messageBean, int position) {
        // The result comes back through statusCallback, which opens the message.
        mViewModel.getTodoStatus(messageBean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning after a message was opened rechecks only that message; otherwise the group id
        // is checked. Clearing the field afterwards means each opened message is rechecked at most
        // once.
        if (itemCheckMessage != null && mViewModel != null){
            mViewModel.checkTodoStatus(itemCheckMessage);
        }else{
            if(mViewModel != null){
                mViewModel.checkGroupIdChange();
            }
        }
        itemCheckMessage = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // receiver is null when registerWorkMessageReceiver has not run.
        if(receiver != null){
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
        }
        itemCheckMessage = null;
    }
}
