/*
 * Shows a list of "work" to-do messages, newest first, and loads further pages when the user pulls
 * up at the bottom. initView, run from preActive, sets up the list. dataObserve then registers a
 * local receiver and requests the first page through the view model. Pages arrive on mListData and
 * are merged by setAdapter, while isFinish closes the dialog or load-more spinner and switches
 * between the list and the empty view. Broadcasts add incoming work messages that are not already
 * shown, and remove a row when its wait_deal_msg red-dot update arrives.
 */
package com.dortario.toto;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortario.common.MessageBean;
import com.dortario.dialog.CustomProgress;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivityChatTodoBinding;
import com.torlanex.jgj.corporate.databinding.EmptyViewBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.library.core.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Deprecated
public class ChatTodoActivity extends BaseActivity<ActivityChatTodoBinding, ChatTodoViewModel> {

    private ChatTodoAdapter mAdapter;
    /**
     * Stays true until setAdapter fills an empty adapter. While it is true, loadData shows the
     * blocking dialog and MessageBroadcast ignores every intent.
     */
    private boolean isFirstLoad = true;
    private CustomProgress loadingDialog = null;
    private NavigationRightTitleBinding navigationRightTitleBinding;
    private EmptyViewBinding emptyViewBinding;

    @Override
    protected void preActive() {
        initView();
    }

    private void initView() {
        navigationRightTitleBinding = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        emptyViewBinding = EmptyViewBinding.bind(mViewBinding.getRoot());
        // Only pulling up to load older pages is enabled; pull-to-refresh is off.
        mViewBinding.swipeLayout.setEnableLoadMore(true);
        mViewBinding.swipeLayout.setEnableRefresh(false);
        navigationRightTitleBinding.title.setText("待办");
        mViewBinding.rvTotoList.setLayoutManager(new LinearLayoutManager(this));
        // Gives the adapter refreshView as its callback, so the adapter can trigger the list and
        // empty-view toggle.
        mAdapter = new ChatTodoAdapter(() -> refreshView());
        mViewBinding.rvTotoList.setAdapter(mAdapter);
        mViewBinding.swipeLayout.setOnLoadMoreListener(refreshLayout -> loadData(false));
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.mListData.observe(this, list -> {
            // Pages from the view model are appended at the end (isSort false).
            setAdapter(list, false);
        });
        mViewModel.isFinish.observe(this, isFinish -> {
            if (isFinish) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                mViewBinding.swipeLayout.finishLoadMore();
                refreshView();
            }
        });
    }

    private void setAdapter(List<MessageBean> list, boolean isSort) {
        // Sorts only the incoming batch in place, by send_time descending. For example, times 100,
        // 300, 200 become 300, 200, 100. The batch then goes on top for broadcasts (isSort true)
        // or is appended for pages, and the existing rows are not re-sorted.
        Collections.sort(list, (o1, o2) -> Long.compare(o2.getSend_time(), o1.getSend_time()));
        if (mAdapter.getItemCount() > 0) {
            if (isSort) {
                mAdapter.addData(0, list);
            } else {
                mAdapter.addData(list);
            }
        } else {
            // An empty adapter takes the list as its whole data set, which also ends the
            // first-load phase.
            isFirstLoad = false;
            mAdapter.setNewData(list);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void refreshView() {
        SmartRefreshLayout swipeLayout = mViewBinding.swipeLayout;
        // Shows the list when it has rows and the empty layout otherwise, and reports each change
        // to VdsAgent.
        int swipeVisibility = mAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE;
        swipeLayout.setVisibility(swipeVisibility);
        VdsAgent.onSetViewVisibility(swipeLayout, swipeVisibility);
        LinearLayout defaultLayout = emptyViewBinding.defaultLayout;
        int defaultVisibility = mAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE;
        defaultLayout.setVisibility(defaultVisibility);
        VdsAgent.onSetViewVisibility(defaultLayout, defaultVisibility);
    }

    class MessageBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            // Nothing is merged before the first page is set, so broadcasts arriving earlier are
            // dropped rather than queued.
            if (TextUtils.isEmpty(action) || isFirstLoad) return;
            if ("receiveMessage".equals(action)) {
                ArrayList<MessageBean> mapList = (ArrayList<MessageBean>) intent.getSerializableExtra("BEAN");
                // Locks on the class object, so merges are serialised across every instance of
                // this receiver.
                synchronized (MessageBroadcast.class) {
                    boolean hasToto = false;
                    ArrayList<MessageBean> messageList = null;
                    if (null != mapList && mapList.size() > 0) {
                        //只收取任务消息作为待办
                        for (MessageBean bean : mapList) {
                            if ("work".equals(bean.getSys_msg_type())) {
                                // If the list is empty, the whole broadcast batch is filtered by
                                // the view model and put on top in one step, and the loop ends
                                // there.
                                if (null == mAdapter || mAdapter.getItemCount() == 0) {
                                    setAdapter(mViewModel.filterMsg(mapList), true);
                                    return;
                                } else {
                                    //去重
                                    if (!mAdapter.getData().contains(bean)) {
                                        // contains relies on MessageBean.equals; only beans not
                                        // already in the adapter are collected.
                                        if (messageList == null) messageList = new ArrayList<>();
                                        messageList.add(bean);
                                        hasToto = true;
                                    }
                                }
                            }
                        }
                        //去重后再进行过滤
                        if (hasToto) {
                            // Only the unseen work messages go through filterMsg, and if nothing
                            // survives the filter the list is left untouched.
                            List<MessageBean> list = mViewModel.filterMsg(messageList);
                            if (list != null && list.size() > 0) {
                                setAdapter(mViewModel.filterMsg(messageList), true);
                            }
                        }

                    }
                }
            } else if ("reddotMessage".equals(action)) {
                Serializable serializable = intent.getSerializableExtra("BEAN");
                if (!(serializable instanceof MessageBean)) {
                    return;
                }
                MessageBean bean = (MessageBean) serializable;
                //删除本地对应的待办消息
                if (bean.getMsg_type().equals("wait_deal_msg")) {
                    deleteLocalMessage(bean.getMsg_id());
                }
            }

        }
    }


    //删除本地消息并刷新视图
    public void deleteLocalMessage(long msgId) {
        // Removes the first row whose msg_id matches and stops. If no row matches, the list is
        // unchanged, but the view is still redrawn and the empty view re-checked.
        if (mAdapter != null && mAdapter.getData() != null) {
            List<MessageBean> list = mAdapter.getData();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getMsg_id() == msgId) {
                    mAdapter.getData().remove(list.get(i));
                    break;
                }
            }
            mAdapter.notifyDataSetChanged();
        }
        refreshView();
    }

    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("receiveMessage");
        filter.addAction("reddotMessage");//更新红点数
        receiver = new MessageBroadcast();
        registerLocal(receiver, filter);
    }

    @Override
    protected void dataObserve() {
        registerReceiver();
        loadData(true);
    }

    private void loadData(boolean isShow) {
        // On load-more with no rows there is no older id to page from, so the spinner is closed at
        // once. The request below still runs, with a null id.
        if (!isShow && TextUtils.isEmpty(getMinMsgId())) {
            mViewBinding.swipeLayout.finishLoadMore();
        }
        // The first load shows a blocking dialog; later loads set isFinish to false before the
        // request.
        if (isFirstLoad) {
            loadingDialog = new CustomProgress(this);
            loadingDialog.show(this, null, false);
        } else {
            mViewModel.isFinish.setValue(false);
        }
        mViewModel.getMessageData(getMinMsgId(), this);
    }

    /**
     * Returns the msg_id of the last row as a string, or null when the list is empty. For example,
     * rows with ids 90, 75, 60 give "60", the id passed to the view model as the page boundary.
     */
    private String getMinMsgId() {
        String minMsgId = null;
        if (mAdapter != null && mAdapter.getData().size() > 0) {
            minMsgId = "" + mAdapter.getData().get(mAdapter.getData().size() - 1).getMsg_id();
        }
        return minMsgId;
    }
}
