/*
 * Lets the user pick members from a loaded member list and returns the picks to the caller. The
 * view model loads the members and pushes them through proMembersLiveData. The selection is held
 * in the view model's selected list, and the member objects' own selected flags drive the rows;
 * each toggle path updates both. When the entrance type is 1, every change is also broadcast as a
 * ProjectUserChangeEventBus. Confirm posts an event and returns uid and real-name pairs as the
 * activity result. CompanyMemberUtil holds shared selected and all-member lists that are cleared
 * at start and teardown.
 */
package com.dortario.mvvm.statistics.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.common.GroupMemberInfo;
import com.dortario.eventbus.ChooseMemberCommonEventBus;
import com.dortario.mvvm.company.dialog.DialogSearchMember;
import com.dortario.mvvm.company.util.CompanyMemberUtil;
import com.dortario.mvvm.payment_request.dialog.DialogApprovalChooseMember;
import com.dortario.mvvm.statistics.adapter.CommonMemberListAdapter;
import com.dortario.mvvm.statistics.bean.ProjectUserChangeEventBus;
import com.dortario.mvvm.statistics.viewmodel.SignInViewModel;
import com.dortario.util.FastClickUtil;
import com.dortario.util.Utils;
import com.torlanex.jgj.corporate.databinding.ActivityProjectMemberChooseBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.corporate.databinding.SearchViewLayoutGrayBinding;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.common.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;

public class ChooseProjectMemberActivity extends BaseActivity<ActivityProjectMemberChooseBinding, SignInViewModel> {
    /**
     * Rows shown in the list; after a non-empty load the adapter is given this same list, so flag
     * changes here show up after a notify.
     */
    private ArrayList<GroupMemberInfo> memberGroupList = new ArrayList<>();
    private CommonMemberListAdapter adapter;
    private NavigationCenterTitleBinding bindingNavigation;
    private SearchViewLayoutGrayBinding bindingSearch;
    private DialogSearchMember dialogSearchMember;
    private String title;
    private String uids;
    /**
     * Passed as the "BOOLEAN" extra; decides whether the department flow is shown and whether
     * onDestroy calls CompanyMemberUtil.clearData().
     */
    private boolean isCompany;

    public static void startAction(Context context, Bundle bundle, String uidList, String title, boolean isCompany) {
        // Clears the shared lists before opening, so this entry point always starts with no
        // selection; it then opens with entrance type 0.
        CompanyMemberUtil.getSelectedList().clear();
        CompanyMemberUtil.getAllMemberList().clear();
        startAction(context, bundle, uidList, title, 0, isCompany);
    }

    /**
     * Extra keys used here must match the reads in initData and the getIntExtra("int_parameter")
     * checks: uidList goes under "STRING", title under "STRING1", entranceType under
     * "int_parameter", isCompany under "BOOLEAN".
     */
    public static void startAction(Context context, Bundle bundle, String uidList, String title, int entranceType, boolean isCompany) {
        ARouter.getInstance()
                .build("/mvvm/attendance/choose_project_member")
                .with(bundle)
                .withString("STRING", uidList)
                .withString("STRING1", title)
                .withInt("int_parameter", entranceType)
                .withBoolean("BOOLEAN", isCompany)
                .navigation(context);
    }

    @Override
    protected void subscribeObserver() {
        // Replaces the rows on each emission, picks the empty or content layout, then recomputes
        // the confirm and select-all state.
        mViewModel.proMembersLiveData.observe(this, groupMemberInfos -> {
            memberGroupList.clear();
            memberGroupList.addAll(groupMemberInfos);
            if (memberGroupList == null || memberGroupList.isEmpty()) {
                changeLayout(false);
                adapter.notifyDataSetChanged();
            } else {
                changeLayout(true);
                adapter.setNewData(memberGroupList);
            }
            showSelectedData();
        });
    }

    @Override
    protected void preActive() {
        // Only entrance type 0 resets the shared lists here; other types keep whatever selection
        // the caller left in CompanyMemberUtil.
        if (getIntent().getIntExtra("int_parameter", 0) == 0) {
            CompanyMemberUtil.getSelectedList().clear();
            CompanyMemberUtil.getAllMemberList().clear();
        }
        CompanyMemberUtil.addActivity(this);
        // initData must run before initView, which reads title and isCompany.
        initData();
        initView();
    }

    @Override
    protected void dataObserve() {
        // Sends the uid string from the intent and the entrance type to the view model, which
        // emits the result through proMembersLiveData.
        mViewModel.loadProMemberList(uids, getIntent().getIntExtra("int_parameter", 0));
    }


    /**
     * Read from "key_enable_empty"; startAction never sets that key, so it can only arrive through
     * the passed bundle. When true, confirm stays enabled with nothing selected.
     */
    private boolean enableEmpty = false;
    private void initData() {
        mViewModel.initGroupIdClassType(getIntent());
        title = getIntent().getStringExtra("STRING1");
        uids = getIntent().getStringExtra("STRING");
        isCompany = getIntent().getBooleanExtra("BOOLEAN", false);
        enableEmpty = getIntent().getBooleanExtra("key_enable_empty", false);
    }

    private void initView() {
        bindingNavigation = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        bindingSearch = SearchViewLayoutGrayBinding.bind(mViewBinding.getRoot());
        bindingSearch.tvEdit.setHint("请输入姓名或手机号码查找");
        bindingNavigation.title.setText(TextUtils.isEmpty(title) ? "选择人员范围" : title);
        initEmptyView(mViewBinding.multipleView.getEmptyView());
        // rvProject stays hidden; the members are shown in rvCommonMember.
        mViewBinding.rvProject.setVisibility(View.GONE);
        if (isCompany) {
            mViewBinding.departmentFlow.showDepartmentFlow();
        } else {
            mViewBinding.departmentFlow.setVisibility(View.GONE);
        }
        initRecyclerView();
        showSelectedData();
        setOnClick(new View[]{mViewBinding.tvAllChoose, mViewBinding.tvExpand, mViewBinding.tvConfirm, bindingSearch.tvEdit});
    }

    private void initEmptyView(View emptyView) {
        TextView tvTop = emptyView.findViewById(R.id.tv_top);
        tvTop.setText("暂无成员");
        View defaultBtn = emptyView.findViewById(R.id.defaultBtn);
        defaultBtn.setVisibility(View.GONE);
    }

    private void changeLayout(boolean isShow) {
        if (isShow) {
            showContent();
        } else {
            showEmpty();
        }
    }

    private void showEmpty() {
        mViewBinding.multipleView.showEmpty();
    }

    private void showContent() {
        mViewBinding.multipleView.showContent();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mViewBinding.rvCommonMember.setLayoutManager(layoutManager);
        adapter = new CommonMemberListAdapter();
        mViewBinding.rvCommonMember.setAdapter(adapter);
        // Toggles the tapped member. The contains check keeps a member from being added to the
        // selected list twice.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            GroupMemberInfo memberInfo = (GroupMemberInfo) adapter.getItem(position);
            if (memberInfo == null) {
                return;
            }
            if (memberInfo.isSelected()) {
                memberInfo.setSelected(false);
                mViewModel.getSelectedList().remove(memberInfo);
            } else {
                memberInfo.setSelected(true);

                if (!mViewModel.getSelectedList().contains(memberInfo)) {
                    mViewModel.getSelectedList().add(memberInfo);
                }
            }
            adapter.notifyDataSetChanged();
            // In entrance type 1, each single toggle is broadcast with code 0 and the affected
            // member.
            if (getIntent().getIntExtra("int_parameter", 0) == 1) {
                ProjectUserChangeEventBus eventBus = new ProjectUserChangeEventBus(0);
                eventBus.info = memberInfo;
                EventBus.getDefault().post(eventBus);
            }
            showSelectedData();
        });
    }

    /**
     * Enables confirm when something is selected or empty confirms are allowed. It then marks
     * select-all as on when the selected count equals the total. For example, 10 of 10 shows the
     * cancel label, and 0 of 0 also counts as all chosen.
     */
    private void showSelectedData() {
        int size = mViewModel.getSelectedList().size();
        if (size > 0 || enableEmpty) {
            btnClick();
        } else {
            btnUnClick();
        }
        setBtnText(size);
        if (size == mViewModel.getAllMemberList().size()) {
            allChoose();
        } else {
            cancelAllChoose();
        }
    }

    private void setBtnText(int size) {
        // Fills the count string with the selected count and the total count, for example 3 and
        // 10.
        mViewBinding.tvConfirm.setText(String.format(getString(com.torlanex.jgj.jianpan.R.string.confirm_choose_member_count), size, mViewModel.getAllMemberList().size()));
        // The expand button opens the selected-members dialog, so it is hidden while nothing is
        // selected.
        mViewBinding.tvExpand.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
    }

    private void btnUnClick() {
        mViewBinding.tvConfirm.setSelected(false);
        mViewBinding.tvConfirm.setEnabled(false);
        mViewBinding.tvConfirm.setClickable(false);
    }

    private void btnClick() {
        mViewBinding.tvConfirm.setSelected(true);
        mViewBinding.tvConfirm.setClickable(true);
        mViewBinding.tvConfirm.setEnabled(true);
    }

    private void allChoose() {
        mViewBinding.tvAllChoose.setSelected(true);
        mViewBinding.tvAllChoose.setText("取消全选");
    }

    private void cancelAllChoose() {
        mViewBinding.tvAllChoose.setSelected(false);
        mViewBinding.tvAllChoose.setText("全选");
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_confirm:
                // Entrance type 1 posts code 3 with no member list; other types post a copy of the
                // selected list, so later changes to the view model list don't reach subscribers.
                if (getIntent().getIntExtra("int_parameter", 0) == 1) {
                    ProjectUserChangeEventBus eventBus = new ProjectUserChangeEventBus(3);
                    EventBus.getDefault().post(eventBus);
                } else {
                    ChooseMemberCommonEventBus eventBus = new ChooseMemberCommonEventBus();
                    eventBus.setMemberList(new ArrayList<>(mViewModel.getSelectedList()));
                    EventBus.getDefault().post(eventBus);
                }
                // Whatever the entrance type, the caller also receives the selected members as
                // (uid, real name) pairs under "key_pair_list".
                List<Pair<String, String>> pairs = Utils.map(mViewModel.getSelectedList(), (it) -> new Pair<>(it.uid, it.getReal_name()));
                Intent intent = new Intent();
                intent.putExtra("key_pair_list", new ArrayList<>(pairs));
                setResult(RESULT_OK, intent);
                finish();
                break;
            case com.torlanex.jgj.jianpan.R.id.tv_all_choose:
                // The button's selected state is the current select-all state, so a tap flips it.
                if (mViewBinding.tvAllChoose.isSelected()) {
                    cancelAllChoose();
                    dealAllChooseLogic(false);
                } else {
                    allChoose();
                    dealAllChooseLogic(true);
                }
                break;
            case R.id.tv_edit:
                dialogSearchMember = new DialogSearchMember(this, mViewModel.getAllMemberList(),
                        16, false, false, (memberInfo, position) -> {
                    // The dialog's member is matched to a row with indexOf. Both objects are
                    // flagged so the row and the dialog agree. If no row matches, nothing is
                    // toggled, but in entrance type 1 the event is still posted and the view
                    // refreshed.
                    int index = memberGroupList.indexOf(memberInfo);
                    if (index != -1) {
                        GroupMemberInfo info = memberGroupList.get(index);
                        if (memberInfo.isSelected()) {
                            memberInfo.setSelected(false);
                            info.setSelected(false);
                            mViewModel.getSelectedList().remove(memberInfo);
                        } else {
                            memberInfo.setSelected(true);
                            info.setSelected(true);
                            if (!mViewModel.getSelectedList().contains(memberInfo)) {
                                mViewModel.getSelectedList().add(memberInfo);
                            }
                        }
                    }
                    if (getIntent().getIntExtra("int_parameter", 0) == 1) {
                        ProjectUserChangeEventBus eventBus = new ProjectUserChangeEventBus(0);
                        eventBus.info = memberInfo;
                        EventBus.getDefault().post(eventBus);
                    }
                    refreshData();
                });
                dialogSearchMember.showAsDropDown(bindingNavigation.layoutHead);
                break;
            case com.torlanex.jgj.jianpan.R.id.tv_expand:
                // Guards against repeated taps before opening the dialog of selected members.
                if (FastClickUtil.isSafeFastDoubleClick(view)) {
                    DialogApprovalChooseMember dialogApprovalChooseMember = new DialogApprovalChooseMember(mViewModel.getSelectedList(),
                            mViewModel.getAllMemberList().size(), new DialogApprovalChooseMember.OnClickListener() {
                        @Override
                        public void onClick(List<GroupMemberInfo> contentData) {

                        }

                        @Override
                        public void updateRoleList(GroupMemberInfo selectChoseRole) {
                            // Removes one member from the selection, clears the matching row's
                            // flag if it is in the list, and broadcasts the removal with code 0 in
                            // entrance type 1.
                            selectChoseRole.setSelected(false);
                            int i = memberGroupList.indexOf(selectChoseRole);
                            if (i != -1) {
                                memberGroupList.get(i).setSelected(false);
                            }
                            mViewModel.getSelectedList().remove(selectChoseRole);
                            if (getIntent().getIntExtra("int_parameter", 0) == 1) {
                                ProjectUserChangeEventBus eventBus = new ProjectUserChangeEventBus(0);
                                eventBus.info = selectChoseRole;
                                EventBus.getDefault().post(eventBus);
                            }
                            refreshData();
                        }
                    });
                    dialogApprovalChooseMember.show(getSupportFragmentManager(), "choose_member");
                }
                break;
        }
    }

    /**
     * Used after every selection change, so the button state and list rows redraw together.
     */
    private void refreshData() {
        showSelectedData();
        adapter.notifyDataSetChanged();
    }

    /**
     * 全选，取消全选逻辑
     */
    private void dealAllChooseLogic(boolean allChoose) {
        for (GroupMemberInfo item : memberGroupList) {
            item.setSelected(allChoose);
        }
        // In entrance type 1, only the row flags change and codes 1 or 2 are broadcast; the view
        // model's selected list is left as it is. Other types rebuild the selected list from the
        // rows: all of them, or none.
        if (getIntent().getIntExtra("int_parameter", 0) == 1) {
            EventBus.getDefault().post(new ProjectUserChangeEventBus(allChoose ? 1 : 2));
        } else {
            mViewModel.getSelectedList().clear();
            if (allChoose) {
                mViewModel.getSelectedList().addAll(memberGroupList);
            }
        }
        refreshData();
    }

    @Override
    protected void onDestroy() {
        CompanyMemberUtil.removeActivity(this);
        // Shared data is fully cleared only when not in company mode.
        if (!isCompany) {
            CompanyMemberUtil.clearData();
        }
        mViewBinding.departmentFlow.removeDepartmentData();
        // Entrance type 1 keeps the shared selected and all-member lists after this screen closes;
        // other types empty them.
        if (getIntent().getIntExtra("int_parameter", 0) != 1) {
            CompanyMemberUtil.getSelectedList().clear();
            CompanyMemberUtil.getAllMemberList().clear();
        }
        super.onDestroy();
    }
}
