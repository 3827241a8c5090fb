/*
 * Lists the phone's contacts so team members can be picked from them. preActive reads the
 * arguments and builds the adapter. dataObserve triggers loadData, which gathers the host
 * activity's current selection and asks the view model for contacts, requesting READ_CONTACTS
 * first when the host reports no permission. Each contactLiveData emission refills the shared list
 * and the adapter. Clicks either toggle selection and report the add or delete, or forward a
 * single choice. checkSameTelList lets outside code change an item's selection by phone number.
 */
package com.dortario.mvvm.laborteam.fragment;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.common.JgjAddrList;
import com.dortario.listener.SelectMemberCallBackListener;
import com.dortario.mvvm.laborteam.activity.TeamMemberActivity;
import com.dortario.mvvm.laborteam.adapter.CommonTeamMemberAdapter;
import com.dortario.mvvm.laborteam.viewmodel.LaborTeamViewModel;
import com.torlanex.jgj.corporate.databinding.FragmentAddTeamMemberBinding;
import com.torlanex.library.base.listener.PermissionResultListener;
import com.torlanex.library.base.permissionx.XPermissionUtils;
import com.torlanex.library.core.base.BaseLazyFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description 手机通讯录 添加的成员
 */
public class ContactsMemberFragment extends BaseLazyFragment<FragmentAddTeamMemberBinding, LaborTeamViewModel> {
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
     * Null until preActive builds it; isNullAdapter guards the refresh calls made before that.
     */
    public CommonTeamMemberAdapter adapter;

    /**
     * Owned by the fragment: cleared and refilled on each emission and handed to the adapter as
     * its data.
     */
    public ArrayList<JgjAddrList> list = new ArrayList<>();

    /**
     * May stay null after construction; an item click falls back to the host activity when it
     * implements the callback.
     */
    public SelectMemberCallBackListener listener;

    /**
     * When the system recreates the fragment it uses this constructor, which leaves listener null.
     * Item clicks then take the activity as the listener.
     */
    public ContactsMemberFragment() {

    }

    /**
     * newInstance does not use this; it calls the empty constructor and assigns the field
     * directly.
     */
    public ContactsMemberFragment(SelectMemberCallBackListener listener) {
        this.listener = listener;
    }


    public static ContactsMemberFragment newInstance(Bundle bundle, SelectMemberCallBackListener listener) {
        ContactsMemberFragment fragment = new ContactsMemberFragment();
        fragment.listener = listener;
        // Type and mode travel in the arguments bundle, which the system keeps when it recreates
        // the fragment; the listener field does not survive that.
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void preActive() {
        initIntentData();
        initRecyclerView();
        mViewBinding.refreshLayout.setPureScrollMode(1);
    }

    private void initRecyclerView() {
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapter = new CommonTeamMemberAdapter();
        // Check icons appear only in multi-select mode.
        adapter.setShowSelectImageView(isMultipartPerson);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JgjAddrList selectMember = ContactsMemberFragment.this.adapter.getItem(position);
                if (selectMember == null) {
                    return;
                }
                // Resolved on the first click and kept for later clicks.
                if (listener == null && getActivity() instanceof SelectMemberCallBackListener) {
                    listener = (SelectMemberCallBackListener) getActivity();
                }
                if (isMultipartPerson) {
                    //正常勾选逻辑
                    if (!selectMember.isIs_clickable()) {
                        return;
                    }
                    selectMember.setIs_select(!selectMember.isIs_select());
                    if (selectMember.isIs_select()) {
                        listener.addSingleObject(selectMember);
                    } else {
                        listener.deleteSingleObject(selectMember);
                    }
                    // Here adapter is the callback parameter, the same adapter; the rows from the
                    // clicked position onward are redrawn.
                    adapter.notifyItemRangeChanged(position, adapter.getData().size());
                } else {
                    // Single-choice mode hands the chosen item and its position to the listener
                    // without touching flags.
                    listener.clickItem(selectMember, position);
                }

            }
        });

        mViewBinding.recyclerView.setAdapter(adapter);
    }


    @Override
    protected void subscribeObserver() {
        // The adapter used in this callback is created in preActive.
        mViewModel.contactLiveData.observe(this, contactsList -> {
            list.clear();
            list.addAll(contactsList);
            // When the result is empty, the empty view is shown and the adapter keeps whatever
            // data it had.
            if (list.isEmpty()) {
                mViewBinding.multipleView.showEmpty();
            } else {
                mViewBinding.multipleView.showContent();
                adapter.setNewData(list);
            }
        });
    }

    @Override
    protected void dataObserve() {
        loadData();
    }

    public void initIntentData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The nested "args" bundle goes to the view model; contact type and mode are read from
            // the outer bundle.
            Bundle args = bundle.getBundle("args");
            mViewModel.initGroupIdClassType(args);
            contactsType = bundle.getInt("contacts_type");
            isMultipartPerson = bundle.getBoolean("is_multipart_person");
        }
    }

    public void loadData() {
        // Loads only when hosted by TeamMemberActivity; with any other host, nothing is requested.
        if (getActivity() instanceof TeamMemberActivity) {
            TeamMemberActivity parentActivity = (TeamMemberActivity) getActivity();
            String selectPerson = parentActivity.getSelectedTels();
            //手机通讯录需要通讯录权限
            ArrayList<JgjAddrList> selectedList = parentActivity.getSelectList();
            StringBuilder sb = null;
            if (selectedList != null && selectedList.size() > 0) {
                sb = new StringBuilder();
                for (int i = 0; i < selectedList.size(); i++) {
                    // Joins the selected phone numbers with commas. Example: selections with
                    // numbers 111 and 222 give "111,222"; with no selection, sb stays null and
                    // null is passed.
                    sb.append(i == 0 ? selectedList.get(i).getTelephone() : "," +
                            selectedList.get(i).getTelephone());

                }
            }
            // With permission already granted, loading starts at once; otherwise it starts only in
            // GrantedPermission, and a denial loads nothing.
            if (parentActivity.checkContactsPermission()) {
                mViewModel.loadContactsList(parentActivity, selectPerson, sb != null ? sb.toString() : null);
            } else {
                // The anonymous listener can only capture effectively final locals, and sb is
                // reassigned above, so a final copy is made.
                StringBuilder finalSb = sb;
                XPermissionUtils.getInstance().getPermission(getActivity(), new PermissionResultListener() {
                    @Override
                    public void GrantedPermission() {
                        mViewModel.loadContactsList(parentActivity, selectPerson, finalSb != null ? finalSb.toString() : null);
                    }

                    @Override
                    public void DeniedPermission() {

                    }
                }, XPermissionUtils.getInstance().getContactsInfo(), Manifest.permission.READ_CONTACTS);
            }
        }
    }


    /**
     * 验证是否被选取过 需要老的数据 给点不可选状态
     */
    private void checkSelectedPerson(String selectedPerson, ArrayList<JgjAddrList> mList) {
        // Marks items whose uid is in the comma list as not clickable. Example: "7,9" disables the
        // items with uid 7 or 9; items with an empty uid are never matched.
        if (mList != null && mList.size() > 0) {
            if (!TextUtils.isEmpty(selectedPerson)) {
                // Used as a set; repeated ids collapse to a single entry.
                Map<String, String> objMap = new HashMap<>();
                String[] selectedPersonTel = selectedPerson.split(",");
                for (String s : selectedPersonTel) {
                    objMap.put(s, s);
                }
                for (JgjAddrList jgjAddrList : mList) {
                    if (!TextUtils.isEmpty(jgjAddrList.getUid()) && objMap.get(jgjAddrList.getUid()) != null) {
                        jgjAddrList.setIs_clickable(false);
                    }
                }
            }

        }
    }

    public int getContactsType() {
        return contactsType;
    }

    /**
     * @param telephone 手机号
     * @param isChecked 勾选或删除 成员 更新本地的库
     */
    public void checkSameTelList(String telephone, boolean isChecked) {
        // An empty number changes no flags and only redraws the list.
        if (TextUtils.isEmpty(telephone)) {
            refreshAdapterData();
            return;
        }
        if (list != null && list.size() > 0) {
            for (JgjAddrList jgjAddrList : list) {
                // Only clickable items can match; break stops at the first match, so later
                // duplicates keep their state.
                if (jgjAddrList.isIs_clickable() && (telephone.equals(jgjAddrList.getTelephone()))) {
                    jgjAddrList.setIs_select(isChecked);
                    refreshAdapterData();
                    break;
                }
            }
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


    public TeamMemberActivity getParentActivity() {
        // Returns null when the host is a different activity; callers must check.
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
