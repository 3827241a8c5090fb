/*
 * Lets the user choose members across projects for sign-in statistics and posts the final
 * selection on EventBus. The intent carries a comma-separated uid string, a title and a flag that
 * is handed to the search dialog. The view model loads projects for those uids and owns both the
 * selected and the all-member lists. The project rows, member rows, search dialog, expand dialog
 * and ProjectUserChangeEventBus events all change the selection only through view model calls.
 * showSelectedData then redraws the confirm label, the expand link and the select-all toggle from
 * those lists. The activity registers for EventBus in preActive and unregisters in onDestroy.
 */
package com.dortario.mvvm.statistics.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.common.GroupMemberInfo;
import com.dortario.eventbus.ChooseMemberCommonEventBus;
import com.dortario.mvvm.company.bean.CompanyMemberBean;
import com.dortario.mvvm.company.dialog.DialogSearchMember;
import com.dortario.mvvm.company.util.CompanyMemberUtil;
import com.dortario.mvvm.payment_request.dialog.DialogApprovalChooseMember;
import com.dortario.mvvm.receive_payment.bean.GroupIdBean;
import com.dortario.mvvm.statistics.adapter.CommonMemberListAdapter;
import com.dortario.mvvm.statistics.adapter.ProjectListAdapter;
import com.dortario.mvvm.statistics.bean.ProjectListBean;
import com.dortario.mvvm.statistics.bean.ProjectUserChangeEventBus;
import com.dortario.mvvm.statistics.viewmodel.SignInViewModel;
import com.dortario.util.FastClickUtil;
import com.torlanex.jgj.corporate.databinding.ActivityProjectMemberChooseBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.corporate.databinding.SearchViewLayoutGrayBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 签到统计--选择项目和人员
 */
@Route(path = "/mvvm/attendance/choose_project")
public class ChooseProjectActivity extends BaseActivity<ActivityProjectMemberChooseBinding, SignInViewModel> {
    private CommonMemberListAdapter commonMemberListAdapter;
    private ProjectListAdapter projectAdapter;

    /**
     * The raw comma-separated uids are passed unchanged to loadProjectList and compared whole in
     * isChooseMember.
     */
    private String uidStrings;
    /**
     * Filled by splitting uidStrings: "a,b" gives [a, b], and "a" gives [a].
     */
    private ArrayList<String> uidList = new ArrayList<>();
    private boolean isRegister;
    private String projectId;
    private String title;//标题
    private DialogSearchMember dialogSearchMember;
    private int type;

    private SearchViewLayoutGrayBinding bindingSearch;
    private NavigationCenterTitleBinding bindingNavigation;

    /**
     * The extra keys "STRING", "STRING1" and "BOOLEAN" must match the keys initIntentData reads
     * back.
     */
    public static void startAction(Context context, Bundle bundle, String uidStrings, String title, boolean isRegister) {
        ARouter.getInstance().build("/mvvm/attendance/choose_project")
                .with(bundle)
                .withString("STRING", uidStrings)
                .withString("STRING1", title)
                .withBoolean("BOOLEAN", isRegister)
                .navigation(context);
    }

    @Override
    protected void preActive() {
        CompanyMemberUtil.addActivity(this);
        // The guard matters because greenrobot EventBus throws if the same subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initIntentData();
        initView();
    }

    /**
     * 初始化意图数据
     */
    private void initIntentData() {
        // The intent is handed to the view model before the local extras are read.
        mViewModel.initGroupIdClassType(getIntent());

        title = getIntent().getStringExtra("STRING1");
        uidStrings = getIntent().getStringExtra("STRING");
        isRegister = getIntent().getBooleanExtra("BOOLEAN", false);
        if (!TextUtils.isEmpty(uidStrings)){
            // A string with no comma is added whole. String.split drops trailing empty pieces, so
            // "a,b," gives [a, b].
            if (uidStrings.contains(",")){
                String[] uids = uidStrings.split(",");
                uidList.addAll(Arrays.asList(uids));
            }else{
                uidList.add(uidStrings);
            }
        }
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.proListLiveData.observe(this, list -> {
            // A null or empty list shows the empty view and leaves the selection widgets as they
            // were.
            if (list != null && !list.isEmpty()) {
                changeLayout(true);
                projectAdapter.setNewData(list);
                // The confirm label and select-all state are recomputed after every new project
                // list.
                showSelectedData();
            } else {
                changeLayout(false);
            }

        });
    }

    @Override
    protected void dataObserve() {
        mViewModel.loadProjectList(uidStrings);
    }

    @Override
    protected void onDestroy() {
        // Shared member data is cleared before super.onDestroy, and the EventBus subscription is
        // dropped after it.
        CompanyMemberUtil.clearData();
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initView() {
        bindingNavigation = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        bindingSearch = SearchViewLayoutGrayBinding.bind(mViewBinding.getRoot());

        if (!TextUtils.isEmpty(title)) {
            bindingNavigation.title.setText(title);
        } else {
            // The default heading is used when no title extra was supplied.
            bindingNavigation.title.setText("选择人员范围");
        }

        bindingSearch.tvEdit.setHint("请输入姓名或手机号码查找");
        bindingSearch.tvEdit.setOnClickListener(this);
        mViewBinding.departmentFlow.showDepartmentFlow();
        initRecycleView();
        mViewBinding.tvExpand.setOnClickListener(this);
        mViewBinding.tvConfirm.setOnClickListener(this);
        mViewBinding.tvAllChoose.setOnClickListener(this);

    }

    private void initRecycleView() {
        mViewBinding.rvProject.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.rvCommonMember.setLayoutManager(new LinearLayoutManager(this));

        projectAdapter = new ProjectListAdapter();
        mViewBinding.rvProject.setAdapter(projectAdapter);
        commonMemberListAdapter = new CommonMemberListAdapter();
        mViewBinding.rvCommonMember.setAdapter(commonMemberListAdapter);

        projectAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ProjectListBean projectListBean = projectAdapter.getItem((position));
            if (projectListBean == null) {
                return;
            }
            switch (view.getId()) {
                // The project name is pushed onto the department breadcrumb. The member screen
                // then opens with this project's group id as "team", the uids the view model
                // counts as selected for it, the title, 1 and true.
                case R.id.tv_next_level:
                    CompanyMemberUtil.addDepartmentFlowData(new CompanyMemberBean(projectListBean.getGroupName()));
                    ChooseProjectMemberActivity.startAction(this, GroupIdBean.createBundle(projectListBean.getGroupId(), "team"),
                            mViewModel.getSelectUid(projectListBean),
                            title, 1, true);
                    break;
                case R.id.tv_department:
                    // Tapping the department label toggles the whole project through the view
                    // model.
                    mViewModel.changeItemProject(projectListBean);
                    break;
            }
        });

        commonMemberListAdapter.setOnItemClickListener((adapter, view, position) -> {
            GroupMemberInfo groupMemberInfo = commonMemberListAdapter.getItem(position);
            if (groupMemberInfo == null) {
                return;
            }

            // The row's current flag decides the action: a selected member is removed and an
            // unselected one is added. The view model applies the change itself.
            if (groupMemberInfo.isSelected()) {
                //从已选列表移除
                mViewModel.removeItemUser(groupMemberInfo);
            } else {
                //从已选列表添加
                mViewModel.addItemUser(groupMemberInfo);
            }

        });

    }


    /**
     * 展示已选部分
     */
    private void showSelectedData() {
        // Example: 2 selected of 5 gives an enabled confirm with both numbers, a visible expand
        // link and the select-all toggle off. 5 of 5 switches the toggle to "取消全选".
        int selectedCount = mViewModel.getSelectedList().size();
        if (selectedCount > 0) {
            setBtnText(selectedCount);
            btnClick();
        } else {
            setBtnText(selectedCount);
            btnUnClick();
        }

        // The toggle turns on whenever the counts match, including 0 selected of 0 members.
        if (selectedCount == mViewModel.getAllMemberList().size()) {
            allChoose();
        } else {
            cancelAllChoose();
        }
    }

    private void changeLayout(boolean isSuccess) {
        if (isSuccess) {
            mViewBinding.multipleView.showContent();
        } else {
            mViewBinding.multipleView.showEmpty();
        }
    }

    /**
     * 全选
     */
    private void allChoose() {
        mViewBinding.tvAllChoose.setSelected(true);
        mViewBinding.tvAllChoose.setText("取消全选");

    }

    private void cancelAllChoose() {
        mViewBinding.tvAllChoose.setSelected(false);
        mViewBinding.tvAllChoose.setText("全选");
    }

    private void setBtnText(int selectCount) {

        mViewBinding.tvConfirm.setText(String.format(getString(R.string.confirm_choose_member_count), selectCount, mViewModel.getAllMemberList().size()));
        // The expand link is shown only while something is selected, since it opens the list of
        // chosen members.
        mViewBinding.tvExpand.setVisibility(selectCount > 0 ? View.VISIBLE : View.GONE);
    }

    private void btnUnClick() {


        mViewBinding.tvConfirm.setSelected(false);
        // Disabling the view stops taps as well as greying it, so confirm cannot post an empty
        // selection.
        mViewBinding.tvConfirm.setEnabled(false);
        mViewBinding.tvConfirm.setClickable(false);

    }

    private void btnClick() {

        mViewBinding.tvConfirm.setSelected(true);
        mViewBinding.tvConfirm.setClickable(true);
        mViewBinding.tvConfirm.setEnabled(true);
    }

    /**
     * 判断是否是选择员工
     */
    private boolean isChooseMember(GroupMemberInfo memberInfo) {
        // The whole uid string is compared to one uid, so this is true only when exactly one uid
        // without commas was passed.
        if (TextUtils.isEmpty(uidStrings)) {
            return false;
        } else {
            return uidStrings.equals(memberInfo.getUid());
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all_choose:
                // The toggle's own selected state is the current mode. The view flips first and
                // then the model, and the project rows and counters are refreshed after either
                // branch.
                if (mViewBinding.tvAllChoose.isSelected()) {
                    cancelAllChoose();
                    mViewModel.cancelAllChoose();
                } else {
                    allChoose();
                    mViewModel.allChoose();
                }
                projectAdapter.notifyDataSetChanged();
                showSelectedData();
                break;
            // tv_edit and tv_confirm come from the com.jz.common R class, not the app's own R.
            case com.jz.common.R.id.tv_edit:
                dialogSearchMember = new DialogSearchMember(this, mViewModel.getAllMemberList(), 16, false,isRegister,
                        (memberInfo, type) -> {
                            if (memberInfo.isSelected()) {
                                memberInfo.setSelected(false);
                                mViewModel.removeItemUser(memberInfo);
                            } else {
                                memberInfo.setSelected(true);
                                mViewModel.addItemUser(memberInfo);
                            }
                        });
                dialogSearchMember.showAsDropDown(bindingNavigation.layoutHead);
                break;
            case R.id.tv_expand:
                if (FastClickUtil.isSafeFastDoubleClick(view)) {
                    // The dialog shows the current selection against the total member count.
                    // Removing a member there goes straight to the view model.
                    DialogApprovalChooseMember dialogApprovalChooseMember = new DialogApprovalChooseMember(mViewModel.getSelectedList(), mViewModel.getAllMemberList().size(), new DialogApprovalChooseMember.OnClickListener() {
                        @Override
                        public void updateRoleList(GroupMemberInfo groupMemberInfo) {
                            mViewModel.removeItemUser(groupMemberInfo);
                        }

                        @Override
                        public void onClick(List<GroupMemberInfo> selectUids) {

                        }
                    });
                    dialogApprovalChooseMember.show(getSupportFragmentManager(), "choose_member");
                }
                break;
            case com.jz.common.R.id.tv_confirm:
                resultData();
                break;
            default:
                break;
        }

    }

    private void resultData() {
        List<GroupMemberInfo> selectedList = mViewModel.getSelectedList();
        ChooseMemberCommonEventBus commonEventBus = new ChooseMemberCommonEventBus();
        // The selection is copied into a new list before posting, so clearing the view model's
        // list next does not empty the list that subscribers received.
        commonEventBus.setMemberList(new ArrayList(selectedList));
        EventBus.getDefault().post(commonEventBus);
        selectedList.clear();
        finish();
    }

    /**
     * 选择人员的处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEventBusProjectUserChangeEventBus(ProjectUserChangeEventBus projectUserChangeEventBus) {
        // Event codes: 3 confirms and finishes, 1 selects all, 2 clears all, and 0 with a member
        // applies that member's change. Any other code, or 0 without a member, is ignored.
        if (projectUserChangeEventBus.type == 3) {
            resultData();
        } else if (projectUserChangeEventBus.type == 1) {
            mViewModel.allChoose();
        } else if (projectUserChangeEventBus.type == 2) {
            mViewModel.cancelAllChoose();
        } else if (projectUserChangeEventBus.type == 0 && projectUserChangeEventBus.info != null) {
            // The event's own flag decides the action: selected adds the member and unselected
            // removes it.
            if (projectUserChangeEventBus.info.isSelected()) {
                mViewModel.addItemUser(projectUserChangeEventBus.info);
            } else {
                mViewModel.removeItemUser(projectUserChangeEventBus.info);
            }
        }
    }

}
