/*
 * Shows the team's members page by page so they can be picked. preActive reads the arguments and
 * builds the adapter. dataObserve resets to page 1 and starts the first load. Each
 * teamMemberLiveData emission replaces the list on page 1 or appends to it otherwise, closes the
 * refresh or load-more state, and lets the host activity mark already chosen members before the
 * list is shown. Clicks go to a lazily found callback. An EventBus handler updates selection by
 * phone number for events of type 0.
 */
package com.dortario.mvvm.laborteam.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.common.JgjAddrList;
import com.dortario.dialog.CustomProgress;
import com.dortario.listener.SelectMemberCallBackListener;
import com.dortario.mvvm.laborteam.activity.TeamMemberActivity;
import com.dortario.mvvm.laborteam.adapter.CommonTeamMemberAdapter;
import com.dortario.mvvm.laborteam.bean.LaborUserChangeEventBus;
import com.dortario.mvvm.laborteam.viewmodel.LaborTeamViewModel;
import com.torlanex.jgj.corporate.databinding.FragmentAddTeamMemberBinding;
import com.torlanex.library.core.base.BaseLazyFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 班组成员列表 添加的成员
 */
public class TeamMemberListFragment extends BaseLazyFragment<FragmentAddTeamMemberBinding, LaborTeamViewModel> {
    /**
     * 是否多选人员 默认false代表是跳转选择
     * 标识当前列表是否显示选择图标 实际上点击事件逻辑分成两层
     * 类型：Boolean
     */
    private boolean isMultipartPerson;
    /**
     * 通讯录类型
     * 类型：int
     */
    private int contactsType;

    /**
     * Null until preActive; the refresh calls check isNullAdapter first.
     */
    public CommonTeamMemberAdapter adapter;

    /**
     * Accumulates every loaded page; the adapter is given this same list object.
     */
    public ArrayList<JgjAddrList> list = new ArrayList<>();

    /**
     * Filled by newInstance or found later by resolveListener.
     */
    public SelectMemberCallBackListener listener;

    public TeamMemberListFragment() {

    }

    public TeamMemberListFragment(SelectMemberCallBackListener listener) {
        this.listener = listener;
    }


    public static TeamMemberListFragment newInstance(Bundle bundle, SelectMemberCallBackListener listener) {
        TeamMemberListFragment fragment = new TeamMemberListFragment();
        fragment.listener = listener;
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void preActive() {
        initIntentData();
        initRecyclerView();
    }

    private void initRecyclerView() {
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapter = new CommonTeamMemberAdapter();
        adapter.setShowSelectImageView(isMultipartPerson);//控制样式类型 分为多选和单选
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JgjAddrList selectMember = TeamMemberListFragment.this.adapter.getItem(position);
                if (selectMember == null) {
                    return;
                }
                // If no callback can be found, the click is ignored.
                SelectMemberCallBackListener callBack = resolveListener();
                if (callBack == null) {
                    return;
                }
                if (isMultipartPerson) {
                    //正常勾选逻辑
                    if (!selectMember.isIs_clickable()) {
                        return;
                    }
                    selectMember.setIs_select(!selectMember.isIs_select());
                    if (selectMember.isIs_select()) {
                        callBack.addSingleObject(selectMember);
                    } else {
                        callBack.deleteSingleObject(selectMember);
                    }
                    // Redraws from the clicked row onward so the new check state shows.
                    adapter.notifyItemRangeChanged(position, adapter.getData().size());
                } else {
                    callBack.clickItem(selectMember, position);
                }

            }
        });

        mViewBinding.recyclerView.setAdapter(adapter);
    }


    @Override
    protected void subscribeObserver() {
        mViewModel.teamMemberLiveData.observe(this, memberList -> {
            // Page 1 means a refresh, so earlier pages are dropped before adding.
            if (mViewModel.getCurrentPage() == 1) {
                list.clear();
                if (memberList.isEmpty()) {
                    mViewBinding.refreshLayout.finishRefresh(0, true, true);
                } else {
                    // The third argument marks no more data. Example: a full page of 20 keeps
                    // loading enabled, while 12 items signal the end.
                    mViewBinding.refreshLayout.finishRefresh(0, true, memberList.size() < 20);
                    list.addAll(memberList);
                }
            } else {
                if (memberList.isEmpty()) {
                    mViewBinding.refreshLayout.finishLoadMore(0, true, true);
                } else {
                    // Same rule for later pages: fewer than 20 items ends paging.
                    mViewBinding.refreshLayout.finishLoadMore(0, true, memberList.size() < 20);
                    list.addAll(memberList);
                }
            }
            // Runs on the whole accumulated list on each emission, so items from every page get
            // their clickable state.
            getParentActivity().checkSelectedPerson(list);
            // An empty list shows the empty view and leaves the adapter's data as it was.
            if (list.isEmpty()) {
                mViewBinding.multipleView.showEmpty();
            } else {
                mViewBinding.multipleView.showContent();
                adapter.setNewData(list);
            }


        });
    }

    public void initIntentData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            Bundle args = bundle.getBundle("args");
            mViewModel.initGroupIdClassType(args);
            contactsType = bundle.getInt("contacts_type");
            isMultipartPerson = bundle.getBoolean("is_multipart_person");
        }
    }

    @Override
    protected void dataObserve() {
        // Set before loading so the response is handled as a refresh by the observer.
        mViewModel.setCurrentPage(1);
        loadData(true);
    }

    /**
     * 加载数据
     *
     * @param isFirst 是否为第一次加载数据
     */
    private void loadData(boolean isFirst) {
        mViewModel.loadTeamMemberList(isFirst);
    }

    public int getContactsType() {
        return contactsType;
    }

    /**
     * @param telephone 手机号
     * @param isChecked 勾选或删除 成员 更新本地的库
     */
    public void checkSameTelList(String telephone, boolean isChecked) {
        if (TextUtils.isEmpty(telephone)) {
            refreshAdapterData();
            return;
        }
        if (list != null && list.size() > 0) {
            for (JgjAddrList jgjAddrList : list) {
                // Only the first clickable item with this number changes; items that are not
                // clickable are skipped.
                if (jgjAddrList.isIs_clickable() && (telephone.equals(jgjAddrList.getTelephone()))) {
                    jgjAddrList.setIs_select(isChecked);
                    refreshAdapterData();
                    break;
                }
            }
        }

    }

    /**
     * eventbus 监听listener更变状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealUserChangeEventBus(LaborUserChangeEventBus laborUserChangeEventBus) {
        // Only events of type 0 are handled here; they are delivered on the main thread.
        if (laborUserChangeEventBus.type == 0) {
            checkSameTelList(laborUserChangeEventBus.getTelephone(), laborUserChangeEventBus.isAddOrDelete());
        }
    }


    public void refreshAdapterData() {
        if (!isNullAdapter()) {
            adapter.notifyDataSetChanged();
        }
    }

    public boolean isNullAdapter() {
        return adapter == null;
    }

    private CustomProgress customProgress;

    /**
     * Order of lookup: the stored listener, then the parent fragment, then the activity. The first
     * match is cached, and null is returned when none implements the callback.
     */
    private SelectMemberCallBackListener resolveListener() {
        if (listener == null) {
            if (getParentFragment() instanceof SelectMemberCallBackListener) {
                listener = (SelectMemberCallBackListener) getParentFragment();
            } else if (getActivity() instanceof SelectMemberCallBackListener) {
                listener = (SelectMemberCallBackListener) getActivity();
            }
        }
        return listener;
    }

    public TeamMemberActivity getParentActivity() {
        // Returns null for any other host activity.
        if (getActivity() instanceof TeamMemberActivity) {
            return (TeamMemberActivity) getActivity();
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public ArrayList<JgjAddrList> getList() {
        return list;
    }
}
