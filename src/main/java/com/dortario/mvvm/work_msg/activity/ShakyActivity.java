/*
 * Shows one group's messages of the view model's system message type, building its own list
 * instead of using the work-message base screen. preActive reads the group extras, sets the title
 * and recycler, and registers a local broadcast receiver. dataObserve then asks for the first
 * page, and pull-to-refresh asks for later ones. msgAllLiveData drives the adapter and the empty
 * or content state. Broadcast messages are filtered by type and handed to the view model, item
 * submissions go to inviterSubmit, and a success flag shows a single toast.
 */
package com.dortario.mvvm.work_msg.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.MessageBean;
import com.dortario.mvvm.receive_payment.bean.GroupIdBean;
import com.dortario.mvvm.work_msg.adapter.ShakyMessageAdapter;
import com.dortario.mvvm.work_msg.viewmodel.ShakyViewModel;
import com.dortario.util.CommonMethod;
import com.dortario.util.GroupMessageUtil;
import com.dortario.widget.MultipleStatusView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.immersionbar.ImmersionBar;
import com.torlanex.jgj.corporate.databinding.WorkMessageListBinding;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.basic.recyclerview.decoration.SimpleSpaceDecoration;
import com.jz.basic.tools.DisplayUtils;
import com.jz.common.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShakyActivity extends BaseActivity<WorkMessageListBinding, ShakyViewModel> {
    /**
     * Created in initRecycler; the msgAllLiveData observer and the submit callback both rely on it
     * being set there.
     */
    private ShakyMessageAdapter adapter;

    public static void actionStart(Activity context, GroupDiscussionInfo item) {
        Intent intent = new Intent(context, ShakyActivity.class);
        intent.putExtras(GroupIdBean.createBundle(item.getGroup_id(), item.getGroup_name(), item.getClass_type(), item.getCompany_id()));
        context.startActivityForResult(intent, 1);
    }

    @Override
    public ImmersionBar createImmersionBar() {
        return super.createImmersionBar().navigationBarColor(R.color.scaffold_surface_bottom_light).navigationBarDarkIcon(true);
    }

    @Override
    protected void preActive() {
        // Runs first because initView reads the group name this loads, and the broadcast filter
        // compares against the view model's system message type.
        mViewModel.initGroupIdClassType(getIntent());
        initView();
        initRecycler();
        registerWorkMessageReceiver();
        bindSmartRefreshLayout().setEnableRefresh(true);
        bindSmartRefreshLayout().setEnableLoadMore(false);
        // Load-more is disabled, so refresh is the only way to page. It passes the last message id
        // and false, whereas dataObserve passes null and true.
        bindSmartRefreshLayout().setOnRefreshListener(refreshLayout -> mViewModel.getNextPageActivityMessage(mViewModel.getLastMessageId(), false));
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.getSuccessLiveData().observe(this, isSuccess -> {
            if (isSuccess == null || !isSuccess) {
                return;
            }
            CommonMethod.makeNoticeLong("提交成功", true);
            // Resets the flag after toasting. LiveData hands its latest value to an observer when
            // it becomes active again, so a stored true would repeat the toast.
            mViewModel.getSuccessLiveData().setValue(false);
        });

        mViewModel.msgAllLiveData.observe(this, data -> {
            // Both indicators are stopped whichever gesture triggered the load, then the list is
            // replaced wholesale. A null or empty result switches to the empty view.
            bindSmartRefreshLayout().finishRefresh();
            bindSmartRefreshLayout().finishLoadMore();
            adapter.setList(data);
            if (data == null || data.isEmpty()) {
                bindMultipleStatusView().showEmpty();
            } else {
                bindMultipleStatusView().showContent();
            }
            // One-shot scroll: when the view model sets this flag, the list jumps to position 0,
            // which is the bottom in this reversed layout. The flag is then cleared so later
            // updates keep the user's position.
            if (mViewModel.scrollIndexFirst) {
                RecyclerView.LayoutManager layoutManager = mViewBinding.recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(0, 0);
                }
                mViewModel.scrollIndexFirst = false;
            }
        });

        mViewModel.noMoreData.observe(this, noMoredata -> {
            // A null value is treated like false.
            if (noMoredata != null && noMoredata) {
                bindSmartRefreshLayout().setNoMoreData(true);
            } else {
                bindSmartRefreshLayout().setNoMoreData(false);
            }
        });
    }

    @Override
    protected void dataObserve() {
        mViewModel.getNextPageActivityMessage(null, true);
    }

    /**
     * 注册通知的广播接收者
     */
    private void registerWorkMessageReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        addIntentFilter(intentFilter);
        // Stored in the inherited receiver field and registered through registerLocal.
        receiver = new MessageBroadcast();
        registerLocal(receiver, intentFilter);
    }

    /**
     * Protected so a subclass can add more actions to the filter before registration.
     */
    protected void addIntentFilter(IntentFilter filter) {
        filter.addAction("receiveMessage");
    }

    private void initRecycler() {
        RecyclerView mRecycler = mViewBinding.recyclerView;
        mRecycler.setLayoutManager(createLayoutManager());
        int space = DisplayUtils.dp2px(this, 24);
        // 24dp converted to pixels for three of the decoration's four arguments and 0 for the
        // last.
        mRecycler.addItemDecoration(new SimpleSpaceDecoration(space, space, space, 0));
        adapter = new ShakyMessageAdapter(this);
        mRecycler.setAdapter(adapter);
        // Passes the item's data plus the message's msg_id to the view model and always reports
        // true to the adapter.
        adapter.setFunctionSubmit((bean, msgBean) -> {
            mViewModel.inviterSubmit(bean, msgBean.getMsg_id());
            return true;
        });
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        // reverseLayout true puts adapter position 0 at the bottom.
        return new LinearLayoutManager(this, RecyclerView.VERTICAL, true);
    }

    public MultipleStatusView bindMultipleStatusView() {
        return mViewBinding.multipleStatusView;
    }

    public SmartRefreshLayout bindSmartRefreshLayout() {
        return mViewBinding.smartRefresh;
    }


    public void initView() {
        mViewBinding.navTitle.setOnNavbarLeftClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            finish();
        });

        // Null or empty group name falls back to the fixed system-message title.
        mViewBinding.navTitle.setNavbarTitleText(TextUtils.isEmpty(mViewModel.getGroupName()) ? "系统消息" : mViewModel.getGroupName());
    }

    /**
     * 接收消息广播
     */
    class MessageBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            if ("receiveMessage".equals(action)) {
                // The "BEAN" extra is expected to hold a serialized list of MessageBean; a missing
                // extra or an empty list ends handling.
                Serializable serializable = intent.getSerializableExtra("BEAN");
                if (serializable == null) {
                    return;
                }
                List<MessageBean> resultList = (List<MessageBean>) serializable;
                if (resultList == null || resultList.isEmpty()) {
                    return;
                }
                ArrayList<MessageBean> datas = new ArrayList<>();
                // Keeps only non-null messages whose sys_msg_type equals the view model's. For
                // example, a list of a matching message, a null and another type yields one item.
                // The filtered list is handed on even when nothing matched.
                for (MessageBean b : resultList) {
                    if (b == null || !mViewModel.getSysMsgType().equals(b.getSys_msg_type())) {
                        continue;
                    }
                    datas.add(b);
                }
                mViewModel.fillReceiveMessage(datas);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Records this group's last message info, with the current time converted to whole
        // seconds, so 5999 ms becomes 5.
        GroupMessageUtil.setLastMessageInfo(mViewModel.getSysMsgId(), mViewModel.getSysMsgType(), "0", null, System.currentTimeMillis() / 1000, null, null, null, null);
    }
}
