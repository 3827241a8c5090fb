package com.dortario.fragment.chat;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.activity.AppMainActivity;
import com.dortario.adapter.ConvrLinearAdapter;
import com.dortario.application.UclientApplication;
import com.dortario.bean.convr.UpdateConvrBean;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.MessageChatChange;
import com.dortario.decoration.ConvrListDecoration;
import com.dortario.event.AppMsgEventUtils;
import com.dortario.fragment.BaseViewBindFragment;
import com.dortario.util.AppPermissionDialogUtil;
import com.dortario.util.CommonMethod;
import com.dortario.util.HandlerClick;
import com.dortario.viewmodel.ConvrViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.EmptyChatViewBinding;
import com.torlanex.jgj.corporate.databinding.FragmentConvrChildBinding;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.scaffold.popup.dialog.TextContentDoubleContainedButtonDialog;
import com.torlanex.useri.R;
import com.jz.basic.tools.DisplayUtils;
import com.jz.common.di.GsonPointKt;

import java.util.ArrayList;
import java.util.List;

public class ConvrChildFragment extends BaseViewBindFragment<FragmentConvrChildBinding, ConvrViewModel> {

    private int index;
    private ConvrLinearAdapter mConvrLinearAdapter;

    private EmptyChatViewBinding mEmptyChatViewBinding;

    public static ConvrChildFragment createChildFragment(int searchType) {
        Bundle bundle = new Bundle();
        ConvrChildFragment fragment = new ConvrChildFragment();
        bundle.putInt("int_parameter", searchType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("int_parameter", index);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The saved value is read first, but initData overwrites it whenever arguments exist. The
        // -1 default only survives when there are no arguments and no saved entry.
        if (savedInstanceState != null) {
            index = savedInstanceState.getInt("int_parameter", -1);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Arguments take precedence over the saved state. The same "int_parameter" key is used
            // by createChildFragment and onSaveInstanceState.
            index = bundle.getInt("int_parameter", 0);
        }
        mViewModel.setListType(index);
    }

    @Override
    protected void initFragmentView() {
        Context context = requireContext();

        // The empty-state views live inside this fragment's own root layout, so they are bound
        // from it.
        mEmptyChatViewBinding = EmptyChatViewBinding.bind(mViewBinding.getRoot());
        mEmptyChatViewBinding.defaultDesc.setVisibility(View.VISIBLE);
        mEmptyChatViewBinding.defaultBtn.setText("点击登录");
        mEmptyChatViewBinding.defaultBtn.setTextSize(18);
        // The button gets a width of 150dp. Layout params are created only if the button has none
        // yet.
        ViewGroup.LayoutParams layoutParams = mEmptyChatViewBinding.defaultBtn.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(DisplayUtils.dp2px(getContext(), 150), ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            layoutParams.width = DisplayUtils.dp2px(getContext(), 150);
        }
        mEmptyChatViewBinding.defaultBtn.setLayoutParams(layoutParams);

        // Any exception thrown while laying out children is printed and swallowed, so a failed
        // layout pass leaves the list as it is instead of crashing the page.
        mViewBinding.rvConvr.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mViewBinding.rvConvr.addItemDecoration(new ConvrListDecoration(context));
        mConvrLinearAdapter = new ConvrLinearAdapter(true, new ConvrLinearAdapter.OnItemEventListener() {
            @Override
            public void onItemClick(ConvrLinearAdapter adapter, View view, int position) {

                GroupDiscussionInfo groupDiscussionInfo = adapter.getItem(position);
                if (groupDiscussionInfo != null) {
                    onConvrClick(groupDiscussionInfo);
                }
            }

            @Override
            public void onMenuClick(ConvrLinearAdapter adapter, int type, int position) {

                GroupDiscussionInfo groupDiscussionInfo = adapter.getItem(position);
                if (groupDiscussionInfo != null) {
                    // 1: 置顶, 2: 删除
                    if (type == 1) {
                        topConvr(groupDiscussionInfo);
                    } else if (type == 2) {
                        deleteConvr(groupDiscussionInfo);
                    }
                }
            }
        });
        updateListStatus();
    }

    @Override
    public void initFragmentData() {
        RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {

            @Override
            public void onChanged() {
                updateListStatus();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                updateListStatus();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                updateListStatus();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                updateListStatus();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                updateListStatus();
            }
        };
        mViewModel.getConvrLinearLive().observe(getViewLifecycleOwner(), new Observer<Pair<String, List<GroupDiscussionInfo>>>() {
            @Override
            public void onChanged(Pair<String, List<GroupDiscussionInfo>> stringListPair) {
                if (stringListPair == null) {
                    // A null emission is treated as an empty list with no search key, so the list
                    // clears instead of failing on .first or .second.
                    stringListPair = new Pair<>(null, new ArrayList<GroupDiscussionInfo>());
                }


                RecyclerView.Adapter rvAdapter = mViewBinding.rvConvr.getAdapter();
                // The adapter is attached lazily on the first emission. Until then getAdapter() is
                // null and updateListStatus keeps the empty view visible. This branch, including
                // visitPageMsgList(0), runs only while the attached adapter is not a
                // ConvrLinearAdapter.
                if (!(rvAdapter instanceof ConvrLinearAdapter)) {
                    try {
                        if (rvAdapter != null) {
                            // The observer is moved off any previous adapter so that only
                            // mConvrLinearAdapter drives updateListStatus.
                            rvAdapter.unregisterAdapterDataObserver(adapterDataObserver);
                        }
                        mConvrLinearAdapter.registerAdapterDataObserver(adapterDataObserver);
                    } catch (Exception e) {
                        // do nothing
                    }
                    mViewBinding.rvConvr.setAdapter(mConvrLinearAdapter);
                    AppMsgEventUtils.visitPageMsgList(0);
                }

                mConvrLinearAdapter.setSearchKey(stringListPair.first);
                mConvrLinearAdapter.updateData(stringListPair.second);
                mEmptyChatViewBinding.defaultDesc.setText(mViewModel.getDefaultStr(stringListPair.first));
                FragmentActivity activity = getActivity();
                if (activity instanceof AppMainActivity) {
                    ((AppMainActivity) activity).loadMessageUnreadCount();
                }
            }
        });
    }

    @Override
    protected void initChildViewBind() {

    }

    @Override
    protected void setViewOnClick() {
        mEmptyChatViewBinding.defaultBtn.setOnClickListener(this);
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.getNeedLoadConvr().observe(this, updateConvrBean -> {

            if (updateConvrBean != null) {
                // invalidateMemory maps to isNotify and invalidateDisk maps to isWeb.
                loadConvr(updateConvrBean.getInvalidateMemory(), updateConvrBean.getInvalidateDisk());
                // The request is cleared after handling. LiveData replays its last value to an
                // observer that becomes active again, so without this the same reload would run
                // again.
                mViewModel.getNeedLoadConvr().setValue(null);
                LUtils.e("updateConvr", GsonPointKt.getGson().toJson(updateConvrBean));
            }
        });


        // Any chat change triggers a reload that keeps both the memory and the disk data (false,
        // false).
        LiveEventBus.get(MessageChatChange.class).observe(this, messageChatChange -> mViewModel.getNeedLoadConvr().postValue(new UpdateConvrBean(false, false)));
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == mEmptyChatViewBinding.defaultBtn.getId()) {
            AppPermissionDialogUtil.accessLogin(baseActivity, 3, "to_chat");
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void updateListStatus() {
        RecyclerView.Adapter adapter = mViewBinding.rvConvr.getAdapter();
        boolean checkLogin = UclientApplication.isLogin();
        // The list is shown only when the user is logged in and the adapter has at least one item.
        // Otherwise the empty or login layout is shown.
        boolean showList = adapter != null && adapter.getItemCount() > 0 && checkLogin;
        mEmptyChatViewBinding.defaultLayout.setVisibility(showList ? View.GONE : View.VISIBLE);
        mViewBinding.rvConvr.setVisibility(showList ? View.VISIBLE : View.GONE);

    }

    /**
     * 加载消息列表
     *
     * @param isNotify 是否刷新内存
     * @param isWeb    是否刷新磁盘
     */
    private void loadConvr(boolean isNotify, boolean isWeb) {
        // When logged out, the adapter is emptied and the login button is shown, without asking
        // the view model for data.
        if (!UclientApplication.isLogin()) {
            mEmptyChatViewBinding.defaultBtn.setVisibility(View.VISIBLE);
            mEmptyChatViewBinding.defaultDesc.setText("完成登录后，查看项目、工友的消息");
            mConvrLinearAdapter.updateData(null);
            updateListStatus();
        } else {
            mEmptyChatViewBinding.defaultBtn.setVisibility(View.GONE);
            mEmptyChatViewBinding.defaultDesc.setText(mViewModel.getDefaultStr());
            mViewModel.loadConvrData(isNotify, isWeb);
        }
    }


    /**
     * 搜索消息
     */
    public void searchConvr(String key) {
        // This can be called before the view model exists. In that case it does nothing.
        if (mViewModel != null) {
            mViewModel.searchConvr(key);
        }
    }

    private void topConvr(GroupDiscussionInfo groupDiscussionInfo) {
        mViewModel.topConvr(groupDiscussionInfo);
    }

    private void deleteConvr(GroupDiscussionInfo groupDiscussionInfo) {
        new TextContentDoubleContainedButtonDialog.Builder<>(() -> new TextContentDoubleContainedButtonDialog(getContext())).setContentGravity(Gravity.CENTER)
                .setContentText("删除后，将清空该聊天的消息记录")
                .setBottomStartBtText("取消")
                .setBottomEndBtText(getString(com.torlanex.jgj.jianpan.R.string.delete))
                .setTitleText("提示")
                .setTitleStartIcon(com.jz.common.R.drawable.scaffold_ic_hint_warning_fill_24dp)
                .setOnDialogViewClickListener((popup, child) -> {
                    // Only the end button deletes. The success notice is shown right after the
                    // call, and the dialog is dismissed whichever button was pressed.
                    if (child.getId() == R.id.bt_bottom_end) {
                        mViewModel.deleteConvr(groupDiscussionInfo);
                        CommonMethod.makeNoticeLong(baseActivity, "删除消息成功！", true);
                    }
                    popup.dismissPopup();
                })
                .build()
                .show();
    }

    private void onConvrClick(GroupDiscussionInfo groupDiscussionInfo) {
        HandlerClick.handlerChatMessageItemClick(requireActivity(), groupDiscussionInfo, new HandlerClick.HandlerFinishListener() {
            @Override
            public void success(boolean isSuccess) {
                // The list is reloaded only when the click handler reports success.
                if (isSuccess) {
                    mViewModel.getNeedLoadConvr().postValue(new UpdateConvrBean(false, false));
                }
            }
        });
    }

    /**
     * 定位到第一个未读消息
     */
    public void locationToUnReadChat() {
        RecyclerView.Adapter adapter = mViewBinding.rvConvr.getAdapter();
        int position = 0;
        if (adapter instanceof ConvrLinearAdapter) {
            // If no item has unread messages, position stays 0 and the list scrolls to the top.
            for (int i = 0; i < adapter.getItemCount(); i++) {
                GroupDiscussionInfo groupDiscussionInfo = ((ConvrLinearAdapter) adapter).getItem(i);
                if (groupDiscussionInfo != null && groupDiscussionInfo.getUnread_msg_count() > 0) {
                    position = i;
                    break;
                }
            }
        }
        mViewBinding.rvConvr.scrollToPosition(position);
    }


    /**
     * 发送更新消息事件
     */
    public void postUpdateConvrBean(UpdateConvrBean updateConvrBean) {
        // This posts the update, so loadConvr runs on the main thread through subscribeObserver.
        // It does nothing if the view model is not ready.
        if (mViewModel != null) {
            mViewModel.getNeedLoadConvr().postValue(updateConvrBean);
        }
    }

    /**
     * 工作组切换了重新加载消息
     */
    public void onActiveGroupChanged() {
        // A reload happens only when the view model reports that the active group actually
        // changed.
        if (mViewModel != null && mViewModel.onActiveGroupChanged()) {
            loadConvr(false, false);
        }
    }
}
