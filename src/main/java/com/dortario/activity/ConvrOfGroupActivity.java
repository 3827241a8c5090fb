/*
 * Shows the conversations of one group as a vertical list and keeps that list in step with the
 * view model. preActive reads the title and group id from the launching intent and builds the list
 * with an adapter. Taps on an item open its chat, and its menu pins or deletes a conversation.
 * subscribeObserver pushes every list the view model emits into the adapter. dataObserve runs the
 * first query and registers a local broadcast receiver that re-queries on two refresh actions, and
 * onDestroy unregisters it. Every query passes mGroupId, which is only set from the intent in
 * preActive.
 */
package com.dortario.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.adapter.ConvrLinearAdapter;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.decoration.ConvrListDecoration;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.msg.NewMsgActivity;
import com.dortario.util.CommonMethod;
import com.dortario.util.HandlerClick;
import com.dortario.viewmodel.ConvrOfGroupViewModel;
import com.torlanex.jgj.corporate.databinding.ActivityConvrOfGroupBinding;
import com.torlanex.jgj.jianpan.R;

import java.util.List;
import java.util.Objects;

@Deprecated
public class ConvrOfGroupActivity extends com.torlanex.library.core.base.BaseActivity<ActivityConvrOfGroupBinding, ConvrOfGroupViewModel> {

    /**
     * Intent extra keys read by readExtraParams; a missing group id extra becomes 0.
     */
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_GROUP_ID = "key_group_id";

    private String mTitle;
    private int mGroupId;
    private ConvrLinearAdapter mConvrLinearAdapter;
    /**
     * Created and registered in dataObserve and unregistered in onDestroy.
     */
    private BroadcastReceiver mConvrBroadcastReceiver;

    @Override
    protected void preActive() {
        readExtraParams(getIntent());

        mViewBinding.topBar.title.setText(mTitle);

        mViewBinding.rvConvr.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mViewBinding.rvConvr.addItemDecoration(new ConvrListDecoration(this));

        mConvrLinearAdapter = new ConvrLinearAdapter(false, new ConvrLinearAdapter.OnItemEventListener() {
            @Override
            public void onItemClick(ConvrLinearAdapter adapter, View view, int position) {
                final GroupDiscussionInfo info = adapter.getItem(position);
                // A null item is ignored, so a tap on a position without data does nothing.
                if (info != null) {
                    onConvrClick(info);
                }
            }

            @Override
            public void onMenuClick(ConvrLinearAdapter adapter, int menuType, int position) {
                final GroupDiscussionInfo info = adapter.getItem(position);
                // A menu type other than 1 or 2 falls through with no action.
                if (info != null){
                    // 1: 置顶, 2: 删除
                    if (menuType == 1) {
                        topConvr(info);
                    } else if (menuType == 2) {
                        deleteConvr(info);
                    }
                }
            }
        });
        mViewBinding.rvConvr.setAdapter(mConvrLinearAdapter);

        mViewBinding.dsvStatus.registerRecyclerViewAdapter(mConvrLinearAdapter);
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.getConvrsLive().observe(this, new Observer<List<GroupDiscussionInfo>>() {
            @Override
            public void onChanged(List<GroupDiscussionInfo> groupDiscussionInfos) {
                // Each emission replaces the adapter's whole data set rather than merging into it.
                mConvrLinearAdapter.updateData(groupDiscussionInfos);
            }
        });
    }

    @Override
    protected void dataObserve() {
        // First load for this group; later reloads come from the broadcasts below and from the
        // item-click callback.
        mViewModel.queryConvrs(mGroupId);
        // 收到刷新聊天列表的广播时重新查询
        mConvrBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A null intent gives a null action, which matches neither name; both actions lead
                // to the same re-query.
                final String action = intent == null ? null : intent.getAction();
                if (Objects.equals(action, "load_chat_list")) {
                    mViewModel.queryConvrs(mGroupId);
                } else if (Objects.equals(action, "refresh_local_database_main_index_and_chat_list")) {
                    mViewModel.queryConvrs(mGroupId);
                }
            }
        };
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("load_chat_list");
        intentFilter.addAction("refresh_local_database_main_index_and_chat_list");
        // Registered through LocalBroadcastManager, so only broadcasts sent through that manager
        // in this process reach it.
        LocalBroadcastManager.getInstance(this).registerReceiver(mConvrBroadcastReceiver, intentFilter);
    }


    private void onConvrClick(GroupDiscussionInfo info) {
        // HandlerClick handles the tap, and the list is re-queried only when its callback reports
        // isLoadLocal as true.
        HandlerClick.handlerChatMessageItemClick(this, info, new HandlerClick.HandlerFinishListener() {
            @Override
            public void success(boolean isLoadLocal) {
                if (isLoadLocal) {
                    mViewModel.queryConvrs(mGroupId);
                }
            }
        });
    }

    private void topConvr(GroupDiscussionInfo info) {
        mViewModel.topConvr(info);
    }

    private void deleteConvr(GroupDiscussionInfo groupDiscussionInfo) {
        // The conversation is deleted only from the right button; the left-button callback is
        // empty.
        DialogLeftRightBtnConfirm dialogLeftRightBtnConfirm=new DialogLeftRightBtnConfirm(this,null,"删除后，将清空该聊天的消息记录", new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
            @Override
            public void clickLeftBtnCallBack() {

            }

            @Override
            public void clickRightBtnCallBack() {
                mViewModel.deleteConvr(groupDiscussionInfo);
                // The success notice is shown right after the delete is handed to the view model,
                // without waiting for any result from it.
                CommonMethod.makeNoticeLong(ConvrOfGroupActivity.this,"删除消息成功！",true);
            }
        });
        dialogLeftRightBtnConfirm.setRightBtnText(getString(R.string.delete));
        dialogLeftRightBtnConfirm.show();
    }

    private void readExtraParams(Intent intent) {
        // With a null intent, mTitle stays null and mGroupId stays 0.
        if (intent != null) {
            mTitle = intent.getStringExtra(KEY_TITLE);
            mGroupId = intent.getIntExtra(KEY_GROUP_ID, 0);
        }
    }

    /**
     * Stops the receiver registered in dataObserve, so refresh broadcasts no longer reach this
     * activity once it is destroyed.
     */
    @Override
    protected void onDestroy() {
        // 注销广播
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mConvrBroadcastReceiver);
        super.onDestroy();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 50 with a GroupDiscussionInfo under "BEAN" opens the new-message screen
        // for it; any other result or extra is ignored.
        if (resultCode == 50) {
            Object bean = data == null ? null : data.getSerializableExtra("BEAN");
            if (bean instanceof GroupDiscussionInfo) {
                NewMsgActivity.actionStart(this, (GroupDiscussionInfo) bean);
            }
        }
    }
}
