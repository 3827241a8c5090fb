/*
 * Lets the user pick approval roles, keeping the chosen members in the selection list held by
 * CompanyMemberUtil, which startAction fills from the caller's list before navigating. Toggling a
 * role hands that role's members to CompanyMemberUtil.dealRoleMember, then showSelectedData
 * refreshes the count text and the confirm button. The role list arrives through roleListLiveData
 * after dataObserve asks the ViewModel to load it, and each role's flags are synced with the
 * current selection before display. The expand button opens a dialog over the same list, where
 * removing a member also unselects every role that contains it. Confirm either hands the list to
 * the H5 bridge when type is 2 or returns it as the activity result, and onDestroy clears the
 * selection data.
 */
package com.dortario.mvvm.payment_request.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.common.GroupMemberInfo;
import com.dortario.mvvm.company.util.ApproveH5InteractionUtil;
import com.dortario.mvvm.company.util.CompanyMemberUtil;
import com.dortario.mvvm.payment_request.adapter.ChooseRoleAdapter;
import com.dortario.mvvm.payment_request.bean.ApprovalRoleBean;
import com.dortario.mvvm.payment_request.dialog.DialogApprovalChooseMember;
import com.dortario.mvvm.payment_request.viewmodel.ChooseRoleViewModel;
import com.dortario.util.FastClickUtil;
import com.torlanex.jgj.corporate.databinding.EmptyViewBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.scaffold.popup.dialog.TextContentSingleUnfilledBtWctDialog;
import com.torlanex.workspaceimpl.databinding.WorkspaceActivityChooseRoleBinding;

import java.util.List;

/**
 * desc : 选择角色
 */

@Route(path = "/mvvm/payment_request/choose_role")
public class ChooseRoleActivity extends BaseActivity<WorkspaceActivityChooseRoleBinding, ChooseRoleViewModel> {

    /**
     * Built lazily on the first expand tap and reused afterwards, so it keeps the maxLimit and
     * list reference it was given then.
     */
    private DialogApprovalChooseMember dialog;
    private NavigationRightTitleBinding bindingNavigation;
    private EmptyViewBinding bindingEmptyView;


    /**
     * Cap on selected members, resolved in initIntentData; a missing or non-positive extra falls
     * back to 20.
     */
    private int maxLimit;
    private String selectUids;
    /**
     * Read from "int_parameter1"; 2 sends the confirmed selection to the H5 bridge, any other
     * value returns it as an activity result.
     */
    private int type;
    private boolean isRegister;
    private String title;

    public static void startAction(Activity activity, String groupId, String classType,
                                   List<GroupMemberInfo> selectedList, int type) {
        // Convenience overload: an empty title makes initView show the default choose_role text,
        // with a limit of 20 and isRegister false.
        startAction(activity, ChooseRoleViewModel.createBundle(groupId, classType), selectedList, "", 20, false, type);
    }

    public static void startAction(Activity activity, Bundle bundle, List<GroupMemberInfo> selectedList,
                                   String title, int maxLimit, boolean isRegister, int type) {
        // The screen reads its initial selection from CompanyMemberUtil rather than from extras,
        // so the caller's list is copied there; clearing first drops entries left from an earlier
        // use.
        List<GroupMemberInfo> selectList = CompanyMemberUtil.getSelectedList();
        selectList.clear();
        selectList.addAll(selectedList);
        // Launched with request code 1 so the caller receives the result; the extra keys here must
        // match those read in initIntentData.
        ARouter.getInstance()
                .build("/mvvm/payment_request/choose_role")
                .with(bundle)
                .withInt("int_parameter", maxLimit)
                .withString("STRING", title)
                .withInt("int_parameter1", type)
                .navigation(activity, 1);

    }

    @Override
    protected void preActive() {
        // Intent data must be read first, because initView uses title and maxLimit for the nav
        // title and button text.
        initIntentData();
        initView();
        initRecycler();
        initListener();
    }

    private void initView() {
        mViewBinding.navTitle.setNavbarTitleText(TextUtils.isEmpty(title) ? getString(R.string.choose_role) : title);
        mViewBinding.navTitle.setOnNavbarLeftClickListener(v -> finish());
        // The empty state keeps its layout, but its default button is hidden.
        View view = mViewBinding.multipleView.getEmptyView().findViewById(com.jz.common.R.id.defaultBtn);
        view.setVisibility(View.GONE);
        // Starts at zero selected with confirm disabled; subscribeObserver updates this once roles
        // arrive with any preselected members.
        setBtnText(0);
        btnUnClick();
    }

    private void initIntentData() {
        Intent intent = getIntent();
        mViewModel.initIntentData(intent);
        selectUids = intent.getStringExtra("uids");

        title = getIntent().getStringExtra("STRING");
        // Local value shadows the field; e.g. a missing extra gives -1 and 0 both become 20, while
        // 5 stays 5.
        int maxLimit = getIntent().getIntExtra("int_parameter", -1);
        isRegister = getIntent().getBooleanExtra("BOOLEAN", false);
        type = getIntent().getIntExtra("int_parameter1", 0);

        if (maxLimit > 0) {
            this.maxLimit = maxLimit;
        } else {
            this.maxLimit = 20;
        }
    }

    ChooseRoleAdapter adapter;

    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mViewBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new ChooseRoleAdapter();
        mViewBinding.recyclerView.setAdapter(adapter);
        // Only taps on tv_role act: flip the role's flag, let dealRoleMember add or remove its
        // members from the shared selection, redraw that row with the bean as payload, then
        // recount.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            ApprovalRoleBean bean = this.adapter.getItem(position);
            if (bean == null) {
                return;
            }
            if (view.getId() == R.id.tv_role) {
                bean.setSelected(!bean.isSelected());
                CompanyMemberUtil.dealRoleMember(this.adapter.getData(), bean, bean.isSelected());
                this.adapter.notifyItemChanged(position, bean);
                showSelectedData();
            }
        });
    }

    private void initListener() {
        mViewBinding.tvExpand.setOnClickListener(v -> {
            if (dialog == null) {
                // onClick is left empty; updateRoleList runs when a member is removed in the
                // dialog and undoes that member everywhere on this screen.
                dialog = new DialogApprovalChooseMember(CompanyMemberUtil.getSelectedList(), maxLimit, new DialogApprovalChooseMember.OnClickListener() {
                    @Override
                    public void onClick(List<GroupMemberInfo> members) {

                    }

                    @Override
                    public void updateRoleList(GroupMemberInfo info) {
                        removeRoleSelect(info.getUid());
                        info.setSelected(false);
                        CompanyMemberUtil.getSelectedList().remove(info);
                        showSelectedData();
                        // A full refresh is needed because removeRoleSelect may have unselected
                        // several rows.
                        adapter.notifyDataSetChanged();
                    }
                });
            }
            dialog.show(getSupportFragmentManager(), "approval_choose_member");
        });
    }

    /**
     * Visits every role; in each one whose user list holds the uid, both the role and that member
     * entry are unselected, so a member shared by two roles unselects both. The inner break only
     * stops the scan of the current role. A null uid does nothing.
     */
    final void removeRoleSelect(String uid) {
        if (uid == null) {
            return;
        }


        List<ApprovalRoleBean> data = adapter.getData();
        for (ApprovalRoleBean bean : data) {
            List<GroupMemberInfo> userList = bean.getUserList();
            if (userList == null || userList.isEmpty()) {
                continue;
            }
            for (GroupMemberInfo group : userList) {
                if (TextUtils.equals(group.getUid(), uid)) {
                    bean.setSelected(false);
                    group.setSelected(false);
                    break;
                }
            }
        }
    }

    @Override
    protected void subscribeObserver() {
        // A null or empty list shows the empty state and leaves the adapter untouched.
        // upSelectUser runs before setNewData so rows first render with flags that match the
        // current selection.
        mViewModel.roleListLiveData.observe(this, list -> {
            if (list == null || list.isEmpty()) {
                mViewBinding.multipleView.showEmpty();
                return;
            }
            mViewBinding.multipleView.showContent();
            CompanyMemberUtil.upSelectUser(list);
            adapter.setNewData(list);
            showSelectedData();
        });
    }

    @Override
    protected void dataObserve() {
        // Only starts the load; results come back through roleListLiveData.
        mViewModel.loadRoleList();
    }


    /**
     * Both branches update the text; only the confirm button's enabled state differs.
     */
    final void showSelectedData() {
        int size = CompanyMemberUtil.getSelectedList().size();
        if (size > 0) {
            setBtnText(size);
            btnClick();
        } else {
            setBtnText(size);
            btnUnClick();
        }
    }

    private void setBtnText(int size) {
        // choose_member_count is formatted with the count and then parsed as HTML; the confirm
        // label takes count and limit, e.g. 3 and 20. Expand and confirm are hidden while nothing
        // is selected.
        mViewBinding.tvChooseCount.setText(Html.fromHtml(String.format(getString(R.string.choose_member_count), size)));
        mViewBinding.tvConfirm.setText(String.format(getString(R.string.confirm_choose_member_count), size, maxLimit));
        mViewBinding.tvExpand.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        mViewBinding.tvConfirm.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
    }

    //不可点击
    private void btnUnClick() {
        // The listener is removed as well, so a disabled button cannot fire the confirm logic.
        mViewBinding.tvConfirm.setClickable(false);
        mViewBinding.tvConfirm.setEnabled(false);
        mViewBinding.tvConfirm.setOnClickListener(null);
    }

    //可点击啊
    private void btnClick() {
        mViewBinding.tvConfirm.setClickable(true);
        mViewBinding.tvConfirm.setEnabled(true);
        // FastClickUtil filters rapid repeat taps. With maxLimit 20 and 21 selected, a notice
        // dialog opens and the screen stays; at 20 or fewer it proceeds.
        mViewBinding.tvConfirm.setOnClickListener(v -> {
            if (FastClickUtil.isSafeFastDoubleClick(v)) {
                if (maxLimit > 0 && CompanyMemberUtil.getSelectedList().size() > maxLimit) {
                    new TextContentSingleUnfilledBtWctDialog.Builder<>(() -> {
                        TextContentSingleUnfilledBtWctDialog dialog = new TextContentSingleUnfilledBtWctDialog(ChooseRoleActivity.this);
                        return dialog;
                    }).setContentText("最多选择" + maxLimit + "人")
                            .setBottomBtText("我知道了").setTitleText("温馨提示")
                            .setCancelableOnTouchOutside(false)
                            .setOnDialogViewClickListener((popup, view) -> {
                                popup.dismissPopup();
                            }).build()
                            .show();
                    return;
                }
                if (type == 2) {
                    // The H5 path sets no activity result before finishing.
                    ApproveH5InteractionUtil.chooseMemberToH5(CompanyMemberUtil.getSelectedList());
                } else {
                    Intent intent = new Intent();
                    // The caller reads the selection back under the "BEAN" key.
                    intent.putExtra("BEAN", CompanyMemberUtil.getSelectedList());
                    setResult(Activity.RESULT_OK, intent);
                }
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the selection state held in CompanyMemberUtil once this screen is gone;
        // startAction fills it again on the next launch.
        CompanyMemberUtil.clearData();
    }
}
