/*
 * Runs one level of a company department tree as a member picker: it shows the current
 * department's sub-departments and members, lets the user tick members or whole departments, and
 * on confirm hands the selection on according to the `type` mode. The selection lives in the list
 * returned by `CompanyMemberUtil.getSelectedList()`, so every instance of this page opened for
 * deeper departments reads and edits the same list. Each tap changes that list first and then
 * calls `showSelectedData`, which redraws the selected strip, the confirm button text and the
 * all-choose toggle from it. Confirming either posts an EventBus event, calls a group HTTP
 * request, or passes a result back up through the chain of pages.
 */
package com.dortario.mvvm.company;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.GroupMemberInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.dialog.common.DialogOneBtnConfirm;
import com.dortario.eventbus.ChooseMemberCommonEventBus;
import com.dortario.mvvm.company.adapter.AdapterDepartmentList;
import com.dortario.mvvm.company.adapter.AdapterSelectedMember;
import com.dortario.mvvm.company.bean.CompanyMemberBean;
import com.dortario.mvvm.company.dialog.DialogSearchMember;
import com.dortario.mvvm.company.util.ApproveH5InteractionUtil;
import com.dortario.mvvm.company.util.CompanyMemberUtil;
import com.dortario.mvvm.company.viewmodel.CompanyMemberNextLevelViewModel;
import com.dortario.mvvm.payment_request.dialog.DialogApprovalChooseMember;
import com.dortario.mvvm.projectset.adapter.AdapterCommonMemberList;
import com.dortario.mvvm.projectset.eventbus.ChooseMemberEventBus;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.FastClickUtil;
import com.dortario.util.GroupHttpRequest;
import com.dortario.util.GroupMessageUtil;
import com.dortario.util.Utils;
import com.dortario.util.common.CompanyAuthInfoUtil;
import com.dortario.util.request.CommonHttpRequest;
import com.torlanex.jgj.corporate.databinding.ActivityCompanyMemberBinding;
import com.torlanex.jgj.corporate.databinding.EmptyViewBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.jgj.corporate.databinding.SearchNotEditLayoutGrayBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.scaffold.popup.dialog.TextContentSingleUnfilledBtWctDialog;
import com.lidroid.xutils.exception.HttpException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 部门成员二级页面
 */
public class CompanyMemberNextLevelActivity extends BaseActivity<ActivityCompanyMemberBinding, CompanyMemberNextLevelViewModel> {
    /**
     * Views from included layouts, each bound against this activity's root view.
     */
    private NavigationRightTitleBinding bindingNavigation;
    private SearchNotEditLayoutGrayBinding bindingSearch;
    private EmptyViewBinding bindingEmptyView;
    /**
     * Id of the department this page shows; its data is looked up through
     * `CompanyMemberUtil.getDepartmentData`.
     */
    private int departmentId;
    /**
     * Department data for this page; when null the page shows a notice and finishes without
     * building its views.
     */
    private CompanyMemberBean companyBean;
    /**
     * Picker mode from the intent; it picks the layout, the counting rule for all-choose and what
     * the confirm button does (for example 1 sets a permission group, 2 is for approval, 12 adds
     * group members, 15 chooses members).
     */
    private int type;
    /**
     * 选择的成员列表数据
     */
    private AdapterSelectedMember adapterSelected = new AdapterSelectedMember();
    /**
     * 下一级列表数据
     */
    private AdapterDepartmentList adapterDepartment = new AdapterDepartmentList();
    /**
     * 部门成员
     */
    private AdapterCommonMemberList adapterCommonMember = new AdapterCommonMemberList();
    /**
     * Members listed for this department after any type 13 filtering and sorting; stays null when
     * the department has no users.
     */
    private List<GroupMemberInfo> memberList;
    private boolean isRegister;
    private String title;
    /**
     * Most members allowed for types 2 and 15 labels and checks; 0 means no cap is shown. Type 16
     * replaces it with the total member count when the expand dialog opens.
     */
    private int max;
    /**
     * May end up null after `initData`, because `getStringExtra` returns null for a missing key;
     * the `TextUtils.isEmpty` checks treat null as empty.
     */
    private String existTelephone = "";
    /**
     * 成员列表弹窗类型 1：管理--邀请，20：组织架构--创建群
     */
    private int memberListType;
    /**
     * Read from the intent but never used in this class; `addMember` takes the group id from
     * `GlobalVariable` instead.
     */
    private String groupId;
    private boolean showBottomDesc;
    private String excludeUserIds = "";

    /**
     * Stops before `initView` when `initData` found no department, because every view setup step
     * reads `companyBean`.
     */
    @Override
    protected void preActive() {
        // Registers this page with `CompanyMemberUtil` so that `finishAll` and
        // `finishAllForSetResult` on confirm can close it together with the other registered
        // pages.
        CompanyMemberUtil.addActivity(this);
        initData();
        if (companyBean == null) {
            return;
        }
        initView();
    }

    /**
     * Unregisters the page and clears the department flow data before the base class teardown.
     * This also runs when the page finished early because no department data was found.
     */
    @Override
    protected void onDestroy() {
        CompanyMemberUtil.removeActivity(this);
        mViewBinding.departmentFlow.removeDepartmentData();
        super.onDestroy();
    }

    /**
     * Reads the launch parameters. The tree-navigation click below passes the same values on to
     * the next level, so every page in the chain shares one mode and the same limits.
     */
    private void initData() {
        departmentId = getIntent().getIntExtra("int_parameter", 0);
        type = getIntent().getIntExtra("int_parameter1", 0);
        max = getIntent().getIntExtra("int_parameter2", 0);
        companyBean = CompanyMemberUtil.getDepartmentData(departmentId);
        isRegister = getIntent().getBooleanExtra("BOOLEAN", false);
        title = getIntent().getStringExtra("STRING1");
        existTelephone = getIntent().getStringExtra("STRING2");
        memberListType = getIntent().getIntExtra("choose_member_type", 1);
        groupId = getIntent().getStringExtra("group_id");
        excludeUserIds = getIntent().getStringExtra("STRING");
        // `finish()` only schedules closing, so `preActive` checks `companyBean` again to skip
        // building the views.
        if (companyBean == null) {
            CommonMethod.makeNoticeLong(this, "未查询到部门数据", false);
            finish();
        }
    }

    /**
     * Builds the page in three steps: choose the bottom bar style for the mode, fill the
     * sub-department and member lists, then choose the empty-state text.
     */
    private void initView() {
        bindingNavigation = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        bindingSearch = SearchNotEditLayoutGrayBinding.bind(mViewBinding.getRoot());
        bindingEmptyView = EmptyViewBinding.bind(mViewBinding.getRoot());
        // Type 16 shows the caller's title; every other mode shows the department name.
        bindingNavigation.title.setText(type == 16 ? title : companyBean.getDepartment_name());
        bindingSearch.tvEdit.setHint("请输入姓名或手机号码查找");
        mViewBinding.tvAllChoose.setOnClickListener(this);
        mViewBinding.tvConfirm.setOnClickListener(this);
        bindingSearch.tvEdit.setOnClickListener(this);
        mViewBinding.tvExpand.setOnClickListener(this);
        mViewBinding.tvSure.setOnClickListener(this);
        // Types 15 and 2 use the confirm bar with a plain count label and no selected-avatar
        // strip. Type 16 uses the same bar but turns the count label into a checkbox-style
        // all-choose toggle. Other modes use the bottom frame with the horizontal selected strip.
        if (type == 15 || type == 2) {
            mViewBinding.flBottom.setVisibility(View.GONE);
            mViewBinding.clConfirm.setVisibility(View.VISIBLE);
            setTextViewDrawableFalse(mViewBinding.tvChooseCount);
            mViewBinding.tvChooseCount.setOnClickListener(null);
            mViewBinding.rvSelectedMember.setVisibility(View.GONE);
        } else if (type == 16) {
            mViewBinding.flBottom.setVisibility(View.GONE);
            mViewBinding.clConfirm.setVisibility(View.VISIBLE);
            mViewBinding.rvSelectedMember.setVisibility(View.GONE);
            mViewBinding.tvChooseCount.setText("全选");
            setTextViewDrawableTrue(mViewBinding.tvChooseCount);
            mViewBinding.tvChooseCount.setOnClickListener(this);
        } else {
            mViewBinding.flBottom.setVisibility(View.VISIBLE);
            mViewBinding.clConfirm.setVisibility(View.GONE);
            mViewBinding.rvSelectedMember.setVisibility(View.VISIBLE);
        }
        initRecycleView();
        showSelectedData();
        mViewBinding.departmentFlow.setType(type);
        mViewBinding.departmentFlow.showDepartmentFlow();
        // Both branches that hide a list also hide `line2`, so the divider only stays when both
        // sub-departments and members exist.
        if (companyBean.getChild() == null || companyBean.getChild().isEmpty()) {
            mViewBinding.rvDepartment.setVisibility(View.GONE);
            mViewBinding.line2.setVisibility(View.GONE);
        } else {
            adapterDepartment.setNewData(companyBean.getChild());
        }
        if (companyBean.getUsers() == null || companyBean.getUsers().isEmpty()) {
            mViewBinding.rvCommonMember.setVisibility(View.GONE);
            mViewBinding.line2.setVisibility(View.GONE);
        } else {
            // Type 13 first passes the users through `CompanyMemberUtil.excludeNoRegister`, and
            // the result is then sorted in place. Any other type sorts the department's own users
            // list directly.
            if (type == 13) {
                this.memberList = CompanyMemberUtil.excludeNoRegister(companyBean.getUsers());
            } else {
                this.memberList = companyBean.getUsers();
            }
            Utils.setPinYinAndSort(memberList);
            adapterCommonMember.setNewData(memberList);
        }
        // Type 13 shows the unregistered-member hint when no members are left after filtering,
        // even if sub-departments exist. Other modes show an empty view only when both lists are
        // empty, and type 16 uses a different text.
        if (type == 13) {
            if (memberList == null || memberList.isEmpty()) {
                bindingEmptyView.defaultLayout.setVisibility(View.VISIBLE);
                bindingEmptyView.defaultDesc.setText(getString(R.string.group_chat_unregister_hint));
            }
        } else {
            if ((companyBean.getChild() == null || companyBean.getChild().isEmpty())
                    && (memberList == null || memberList.isEmpty())) {
                bindingEmptyView.defaultLayout.setVisibility(View.VISIBLE);
                bindingEmptyView.defaultDesc.setText(getString(type == 16 ? R.string.not_data : R.string.not_member));
            }
        }
        // Type 15 starts with a zero count and a disabled confirm button. The `showSelectedData`
        // call above may already have set them, because the selection is shared with earlier
        // levels.
        if (type == 15) {
            setBtnText(0);
            btnUnClick();
        }

    }

    /**
     * Wires the three lists. The selected strip is given the shared selected list itself, so
     * changes made by other pages show up after a notify.
     */
    private void initRecycleView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewBinding.rvSelectedMember.setLayoutManager(manager);
        mViewBinding.rvSelectedMember.setAdapter(adapterSelected);
        adapterSelected.setNewData(CompanyMemberUtil.getSelectedList());
        mViewBinding.rvDepartment.setAdapter(adapterDepartment);
        adapterCommonMember.setShowSelectImageView(true);
        adapterCommonMember.setShowMemberCount(false);
        adapterCommonMember.setShowBottomLine(true);
        adapterCommonMember.setType(type);
        adapterDepartment.setType(type);
        adapterCommonMember.setExistTelephone(existTelephone);
        // Only type 13 turns on the bottom description in member rows; other modes keep the
        // field's default of false.
        if (type == 13) {
            showBottomDesc = true;
        }
        adapterCommonMember.setShowBottomDesc(showBottomDesc);
        mViewBinding.rvCommonMember.setAdapter(adapterCommonMember);
        // Removing a person from the selected strip clears their flag, takes them out of the
        // shared list and refreshes the counts. The member list is refreshed only when that person
        // is shown on this level. `changeDepartmentStatus` then re-evaluates the departments the
        // person belongs to, so a department tick is cleared once one of its members is removed.
        adapterSelected.setOnItemChildClickListener((adapter, view, position) -> {
            GroupMemberInfo item = (GroupMemberInfo) adapter.getItem(position);
            switch (view.getId()) {
                case com.jz.mqtt.R.id.iv_close, R.id.iv_head -> {
                    item.setSelected(false);
                    CompanyMemberUtil.getSelectedList().remove(item);
                    showSelectedData();
                    if (memberList != null && memberList.contains(item)) {
                        adapterCommonMember.notifyDataSetChanged();
                    }
                    CompanyMemberUtil.changeDepartmentStatus(item.getDepartments());
                    adapterDepartment.notifyDataSetChanged();
                }
            }
        });
        // Ticking a department row toggles its flag and lets `dealDepartmentMember` add or remove
        // that department's members in the shared selection, with the same mode filters this page
        // uses.
        adapterDepartment.setOnItemChildClickListener((adapter, view, position) -> {
            CompanyMemberBean item = (CompanyMemberBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_department -> {
                    if (item.isSelected()) {
                        item.setSelected(false);
                        CompanyMemberUtil.dealDepartmentMember(item, false, type, existTelephone, excludeUserIds, isRegister);
                    } else {
                        item.setSelected(true);
                        CompanyMemberUtil.dealDepartmentMember(item, true, type, existTelephone, excludeUserIds, isRegister);
                    }
                    adapterDepartment.setData(position, item);
                    showSelectedData();
                }
                // Drilling down is allowed only for an unticked department. The department is
                // pushed onto the flow data and a new instance of this page is opened with the
                // child id and unchanged settings; a null title is passed as an empty string.
                case R.id.tv_next_level -> {
                    if (!item.isSelected()) {
                        CompanyMemberUtil.addDepartmentFlowData(item);
                        ActionStartUtils.actionStartCompanyMemberNextLevelActivity(CompanyMemberNextLevelActivity.this,
                                item.getDepartment_id(), type, isRegister, max, title == null ? "" : title, existTelephone, memberListType, excludeUserIds);
                    }
                }
            }
        });
        // Member taps go through these guards in order: a null item; an inactive member while
        // registration is required, which shows a toast; in type 1, members with role type 2 or 3;
        // and items marked not clickable. Only a tap that passes all of them toggles the member in
        // the shared list.
        adapterCommonMember.setOnItemClickListener((adapter, view, position) -> {
            GroupMemberInfo item = (GroupMemberInfo) adapter.getItem(position);
            if (item == null) return;
            if (isRegister && item.getIs_active() == 0) {
                CompanyMemberUtil.showToast(this);
                return;
            }
            if (this.type == 1) {
                if (item.getRole_type() == 2 || item.getRole_type() == 3) {
                    return;
                }
            }
            if (!item.isClickable()) return;

            if (item.isSelected()) {
                item.setSelected(false);
                CompanyMemberUtil.getSelectedList().remove(item);
            } else {
                item.setSelected(true);
                CompanyMemberUtil.getSelectedList().add(item);
            }
            // Updates just the tapped row instead of rebinding the whole list.
            adapterCommonMember.changeItemSelectedStatus(mViewBinding.rvCommonMember, position, item.isSelected());
            showSelectedData();
        });
    }

    /**
     * Rebuilds every selection-dependent control from the shared list. Call it after any change to
     * the selection.
     */
    private void showSelectedData() {
        if (!CompanyMemberUtil.getSelectedList().isEmpty()) {
            // The avatar strip is shown only in modes that use it. Types 15, 2 and 16 keep it
            // hidden and show `line1` only while nothing is selected.
            if (type != 15 && type != 2 && type != 16) {
                mViewBinding.rvSelectedMember.setVisibility(View.VISIBLE);
                mViewBinding.line1.setVisibility(View.VISIBLE);
                adapterSelected.notifyDataSetChanged();
            } else {
                mViewBinding.rvSelectedMember.setVisibility(View.GONE);
            }
        } else {
            mViewBinding.rvSelectedMember.setVisibility(View.GONE);
            mViewBinding.line1.setVisibility(type == 15 || type == 2 || type == 16 ? View.VISIBLE : View.GONE);
        }

        // The button follows the total selection across all levels, while the all-choose toggle
        // below compares only this department's selected count against a mode-specific count of
        // members that can be chosen.
        int selectedMemberSum = CompanyMemberUtil.getSelectedList().size();
        int selectedDepartmentSum = CompanyMemberUtil.getDepartmentSelectedNum(companyBean);
        if (selectedMemberSum > 0) {
            setBtnText(selectedMemberSum);
            btnClick();
        } else {
            setBtnText(selectedMemberSum);
            btnUnClick();
        }

        // In every branch, an eligible count of 0 leaves the toggle as it was. Example for type 1:
        // if `getDepartmentMemberExcludeCreatorAdmin` returns 5 and `getDepartmentSelectedNum`
        // returns 5, the toggle shows "取消全选"; with 4 selected it goes back to "全选".
        switch (type) {
            case 1 -> {
                int satisfyConditionMemberSum = CompanyMemberUtil.getDepartmentMemberExcludeCreatorAdmin(companyBean);
                if (satisfyConditionMemberSum != 0) {
                    if (selectedDepartmentSum == satisfyConditionMemberSum) {
                        allChoose();
                    } else {
                        cancelAllChoose();
                    }
                }
            }
            case 2 -> {
                int satisfyConditionMemberSum = CompanyMemberUtil.getDepartmentMemberExcludeUnregister(companyBean);
                if (satisfyConditionMemberSum != 0) {
                    if (selectedDepartmentSum == satisfyConditionMemberSum) {
                        allChoose();
                    } else {
                        cancelAllChoose();
                    }
                }
            }
            // Type 12 updates the toggle only while something in this department is selected. When
            // a phone list was passed in, it compares against
            // `getDepartmentMemberExcludeSelected`; otherwise it compares against the full
            // department member list.
            case 12 -> {
                if (selectedDepartmentSum > 0) {
                    if (!TextUtils.isEmpty(existTelephone)) {
                        if (selectedDepartmentSum == CompanyMemberUtil.getDepartmentMemberExcludeSelected(companyBean, existTelephone)) {
                            allChoose();
                        } else {
                            cancelAllChoose();
                        }
                    } else {
                        int satisfyConditionMemberSum = CompanyMemberUtil.getDepartmentMember(companyBean).size();
                        if (satisfyConditionMemberSum != 0) {
                            if (selectedDepartmentSum == satisfyConditionMemberSum) {
                                allChoose();
                            } else {
                                cancelAllChoose();
                            }
                        }
                    }
                }
            }
            case 13 -> {
                int satisfyConditionMemberSum = CompanyMemberUtil.getDepartmentMemberExcludeSelectedAndUnregister(companyBean, existTelephone);
                if (satisfyConditionMemberSum != 0) {
                    if (satisfyConditionMemberSum == selectedDepartmentSum) {
                        allChoose();
                    } else {
                        cancelAllChoose();
                    }
                }
            }
            default -> {
                int satisfyConditionMemberSum = CompanyMemberUtil.getDepartmentMember(companyBean).size();
                if (satisfyConditionMemberSum != 0) {
                    if (selectedDepartmentSum == satisfyConditionMemberSum) {
                        allChoose();
                    } else {
                        cancelAllChoose();
                    }
                }
            }
        }
    }

    /**
     * Sets the confirm label. Types 15 and 2 also set the count label and show the expand link
     * only while at least one member is selected. Example: with max 10 and 3 selected, `tvSure` is
     * formatted from `confirm_choose_member_count` with 3 and 10. With max 0 it is formatted from
     * `confirm_add_member_count`, or reads "确定" when nothing is selected.
     */
    private void setBtnText(int selectedMemberSum) {
        if (type == 15 || type == 2) {
            mViewBinding.tvChooseCount.setText(Html.fromHtml(String.format(getString(R.string.choose_member_count), selectedMemberSum)));
            if (max > 0) {
                mViewBinding.tvSure.setText(String.format(getString(R.string.confirm_choose_member_count), selectedMemberSum, max));
            } else {
                mViewBinding.tvSure.setText(selectedMemberSum > 0 ? String.format(getString(R.string.confirm_add_member_count), selectedMemberSum) : "确定");
            }
            mViewBinding.tvExpand.setVisibility(selectedMemberSum > 0 ? View.VISIBLE : View.GONE);
        } else if (type == 16) {
            // Type 16 uses the total member count from `CompanyMemberUtil.getAllMemberList()` as
            // the upper number in its label.
            mViewBinding.tvSure.setText(String.format(getString(R.string.confirm_choose_member_count), selectedMemberSum, CompanyMemberUtil.getAllMemberList().size()));
            mViewBinding.tvExpand.setVisibility(selectedMemberSum > 0 ? View.VISIBLE : View.GONE);
        } else if (type == 13) {
            // In type 13 with list type 20 the button creates a group chat, so its idle text is
            // "进入群聊" instead of "确定".
            if (memberListType == 20) {
                mViewBinding.tvConfirm.setText(selectedMemberSum > 0 ? String.format(getString(R.string.join_groupchat_count), selectedMemberSum) : "进入群聊");
            } else {
                mViewBinding.tvConfirm.setText(selectedMemberSum > 0 ? String.format(getString(R.string.confirm_add_member_count), selectedMemberSum) : "确定");
            }
        } else {
            mViewBinding.tvConfirm.setText(selectedMemberSum > 0 ? String.format(getString(R.string.confirm_add_member_count), selectedMemberSum) : "确定");
        }
    }

    /**
     * Types 15, 2 and 16 both disable `tvSure` and make it unclickable. Types 13 and 12 only clear
     * the selected look of `tvConfirm`.
     */
    private void btnUnClick() {
        if (type == 15 || type == 2 || type == 16) {
            mViewBinding.tvSure.setClickable(false);
            mViewBinding.tvSure.setEnabled(false);
        } else if (type == 13 || type == 12) {
            mViewBinding.tvConfirm.setSelected(false);
        }
    }

    /**
     * Sets both buttons whatever the mode; only one of them is visible for a given mode.
     */
    private void btnClick() {
        mViewBinding.tvConfirm.setSelected(true);
        mViewBinding.tvSure.setClickable(true);
        mViewBinding.tvSure.setEnabled(true);
    }

    /**
     * Type 16 uses `tvChooseCount` as its toggle, while other modes use `tvAllChoose`. The
     * `onClick` handler reads either view's selected state to decide which way to flip.
     */
    private void allChoose() {
        if (type == 16) {
            mViewBinding.tvChooseCount.setSelected(true);
            mViewBinding.tvChooseCount.setText("取消全选");
        } else {
            mViewBinding.tvAllChoose.setSelected(true);
            mViewBinding.tvAllChoose.setText("取消全选");
        }
    }

    private void cancelAllChoose() {
        if (type == 16) {
            mViewBinding.tvChooseCount.setSelected(false);
            mViewBinding.tvChooseCount.setText("全选");
        } else {
            mViewBinding.tvAllChoose.setSelected(false);
            mViewBinding.tvAllChoose.setText("全选");
        }
    }

    private void setTextViewDrawableTrue(TextView tv) {
        Drawable img = ContextCompat.getDrawable(this, com.jz.common.R.drawable.scaffold_ics_checkbox_rect_24dp);
        //此为左边
        if (img != null) {
            // `setCompoundDrawables` draws a drawable using its current bounds, so they are set to
            // the intrinsic size first to make it visible.
            img.setBounds(0, 0, img.getIntrinsicWidth(), img.getIntrinsicHeight());
        }
        tv.setCompoundDrawables(img, null, null, null);
    }

    private void setTextViewDrawableFalse(TextView tv) {
        tv.setCompoundDrawables(null, null, null, null);
    }

    private void removeUnRegisterMember(List<GroupMemberInfo> list) {
        if (list == null || list.size() == 0) return;
        int length = list.size();
        for (int i = 0; i < length; i++) {
            if (list.get(i).getIs_active() == 0) {
                list.remove(i);
                removeUnRegisterMember(list);
                break;
            }
        }
    }

    /**
     * Handles the search bar, the all-choose toggles, both confirm buttons and the expand link.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.jz.common.R.id.tv_edit -> {
                // Opens a search over this department's members and passes `refreshData` so the
                // lists redraw after the dialog changes the selection.
                DialogSearchMember dialog = new DialogSearchMember(this, CompanyMemberUtil.getDepartmentMember(companyBean), type, false, isRegister, this::refreshData);
                dialog.showAsDropDown(bindingNavigation.layoutHead, 0, 0);
            }
            // Flips the whole department. The current toggle state decides whether
            // `CompanyMemberUtil` clears or selects all of this department's members. Both lists
            // are then refreshed, and `showSelectedData` recomputes the toggle from the real
            // counts.
            case R.id.tv_choose_count, R.id.tv_all_choose -> {
                if (mViewBinding.tvAllChoose.isSelected() || mViewBinding.tvChooseCount.isSelected()) {
                    cancelAllChoose();
                    CompanyMemberUtil.cancelAllChooseForDepartment(companyBean);
                } else {
                    allChoose();
                    CompanyMemberUtil.setAllChooseForDepartment(companyBean, type, isRegister, existTelephone);
                }
                adapterDepartment.notifyDataSetChanged();
                adapterCommonMember.notifyDataSetChanged();
                showSelectedData();
            }
            case R.id.tv_sure, com.jz.common.R.id.tv_confirm -> {
                // With an empty selection, types 12 and 13 do nothing. Every other type except 1
                // shows "请选择成员" and stops, so type 1 can post an empty list.
                if (CompanyMemberUtil.getSelectedList().size() == 0 && (type == 12 || type == 13)) {
                    break;
                }
                if (CompanyMemberUtil.getSelectedList().size() == 0 && type != 1) {
                    CommonMethod.makeNoticeLong(this, "请选择成员", false);
                    return;
                }
                // The event gets a copy of the selection, so clearing or editing the shared list
                // later does not change what was posted.
                ArrayList<GroupMemberInfo> mList = new ArrayList<>(CompanyMemberUtil.getSelectedList());
                switch (type) {
                    case 1 -> {//设置权限组
                        ChooseMemberEventBus bus = new ChooseMemberEventBus("choose_member_authority_group");
                        bus.setList(mList);
                        EventBus.getDefault().post(bus);
                        CompanyMemberUtil.finishAll();
                    }
                    case 2 -> {//报审
                        // Example: with max 3 and 4 selected, a notice saying at most 3 may be
                        // chosen is shown and nothing is sent. Max 0 skips this check.
                        if (max > 0 && CompanyMemberUtil.getSelectedList().size() > max) {
                            new TextContentSingleUnfilledBtWctDialog.Builder<>(() -> new TextContentSingleUnfilledBtWctDialog(this))
                                    .setContentText("最多选择" + max + "人")
                                    .setBottomBtText("我知道了")
                                    .setTitleText("温馨提示")
                                    .setCancelableOnTouchOutside(false)
                                    .setOnDialogViewClickListener((popup, view) -> popup.dismissPopup())
                                    .build()
                                    .show();
                            return;
                        }
                        ApproveH5InteractionUtil.chooseMemberToH5(mList);
                        CompanyMemberUtil.finishAll();
                    }
                    case 4 -> {
                        ChooseMemberCommonEventBus bus = new ChooseMemberCommonEventBus();
                        bus.setMemberList(mList);
                        EventBus.getDefault().post(bus);
                        CompanyMemberUtil.finishAll();
                    }
                    case 5 -> {
                        ChooseMemberCommonEventBus bus = new ChooseMemberCommonEventBus();
                        bus.setMemberList(mList);
                        // Type 5 also reports whether the all-choose toggle was on when
                        // confirming.
                        bus.setAllSelected(mViewBinding.tvAllChoose.isSelected());
                        EventBus.getDefault().post(bus);
                        CompanyMemberUtil.finishAll();
                    }
                    case 12 -> {//添加群成员
                        addMember();
                    }
                    case 13 -> {
                        if (memberListType == 20) {
                            createGroupChat();
                        } else {
                            addMember();
                        }
                    }
                    case 15 -> {//选择成员
                        // Type 15 has a fixed limit of 20 members, independent of `max`.
                        if (CompanyMemberUtil.getSelectedList().size() > 20) {
                            new TextContentSingleUnfilledBtWctDialog.Builder<>(() -> new TextContentSingleUnfilledBtWctDialog(this))
                                    .setContentText("最多选择20人")
                                    .setBottomBtText("我知道了")
                                    .setTitleText("温馨提示")
                                    .setCancelableOnTouchOutside(false)
                                    .setOnDialogViewClickListener((popup, view) -> popup.dismissPopup())
                                    .build()
                                    .show();
                            return;
                        }
                        ChooseMemberCommonEventBus bus = new ChooseMemberCommonEventBus();
                        bus.setMemberList(mList);
                        bus.setType(15);
                        EventBus.getDefault().post(bus);
                        CompanyMemberUtil.finishAll();
                    }
                    case 16 -> {
                        ChooseMemberCommonEventBus bus = new ChooseMemberCommonEventBus();
                        bus.setMemberList(mList);
                        EventBus.getDefault().post(bus);
                        CompanyMemberUtil.finishAll();
                    }
                }
            }
            // Opens a dialog listing the current selection. For type 16, `max` is first set to the
            // total member count. `FastClickUtil` stops a quick double tap from opening it twice.
            case R.id.tv_expand -> {
                if (type == 16) {
                    max = CompanyMemberUtil.getAllMemberList().size();
                }
                if (FastClickUtil.isSafeFastDoubleClick(v)) {
                    DialogApprovalChooseMember member = new DialogApprovalChooseMember(CompanyMemberUtil.getSelectedList(), max, new DialogApprovalChooseMember.OnClickListener() {
                        @Override
                        public void updateRoleList(GroupMemberInfo user) {
                            user.setSelected(false);
                            CompanyMemberUtil.getSelectedList().remove(user);
                            showSelectedData();
                            if (memberList != null && memberList.contains(user)) {
                                adapterCommonMember.notifyDataSetChanged();
                            }
                            CompanyMemberUtil.changeDepartmentStatus(user.getDepartments());
                            adapterDepartment.notifyDataSetChanged();
                        }

                        @Override
                        public void onClick(List<GroupMemberInfo> memberList) {
                        }
                    });
                    member.show(getSupportFragmentManager(), "choose_member");
                }
            }
        }
    }

    /**
     * Adds the whole shared selection to the group whose id and class type are taken from
     * `GlobalVariable`. On success the pages are closed with result 1, unless
     * `CompanyAuthInfoUtil.isMemberReachMax` returns true for the response, in which case the
     * pages stay open.
     */
    private void addMember() {
        GroupHttpRequest.addMembers(this, GlobalVariable.getGroupId(), GlobalVariable.getClassType(), CompanyMemberUtil.getSelectedList(), null, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object data) {
                if (CompanyAuthInfoUtil.isMemberReachMax(CompanyMemberNextLevelActivity.this, data, false)) {
                    return;
                }
                CompanyMemberUtil.finishAllForSetResult(1);
            }

            @Override
            public void onFailure(HttpException e, String errorMsg) {

            }
        });
    }

    /**
     * Joins the uids of selected entries into a comma list with no leading comma. If the intent
     * carries a non-empty `uid`, that uid is added at the end. Example: selected uids 11 and 12
     * with uid 7 give "11,12,7".
     */
    private void createGroupChat() {
        StringBuilder builder = new StringBuilder();
        for (GroupMemberInfo userBean : CompanyMemberUtil.getSelectedList()) {
            if (userBean.isSelected()) {
                builder.append(TextUtils.isEmpty(builder.toString()) ? userBean.getUid() : "," + userBean.getUid());
            }
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("uid"))) {
            builder.append("," + getIntent().getStringExtra("uid"));
        }
        GroupHttpRequest.createGroupChat(this, builder.toString(), null, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object data) {
                GroupDiscussionInfo groupDiscussionInfo = (GroupDiscussionInfo) data;
                // An empty popup message means the chat was created. The chat is then stored
                // locally, put into the intent as "BEAN" and returned with result 20. Any other
                // message is shown in a dialog and the page closes without a result when it is
                // confirmed.
                String msg = groupDiscussionInfo.popbox_info == null ? null : groupDiscussionInfo.popbox_info.msg;
                if (TextUtils.isEmpty(msg)) {
                    GroupMessageUtil.addTeamOrGroupToLocalDataBase(CompanyMemberNextLevelActivity.this, null, groupDiscussionInfo, true);
                    Intent intent = getIntent();
                    intent.putExtra("BEAN", groupDiscussionInfo);
                    setResult(20, intent);
                    finish();
                } else {
                    DialogOneBtnConfirm dialogOneBtnConfirm = new DialogOneBtnConfirm(CompanyMemberNextLevelActivity.this, "温馨提示", msg, new DialogOneBtnConfirm.ConfirmListener() {
                        @Override
                        public void clickConfirmCallBack() {
                            finish();
                        }
                    });
                    dialogOneBtnConfirm.show();
                }
            }

            @Override
            public void onFailure(HttpException e, String errorMsg) {

            }
        });
    }

    /**
     * Request 1 is handled here. Result 20 is passed up unchanged and this page finishes, so a
     * created chat travels up through every level. Any other result refreshes the page, because
     * the page that closed edited the same shared selection.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == 20) {
                setResult(20, data);
                finish();
                return;
            }
            refreshData();
        }
    }

    /**
     * Redraws the counts and both lists from the shared selection without reloading department
     * data.
     */
    private void refreshData() {
        showSelectedData();
        adapterDepartment.notifyDataSetChanged();
        adapterCommonMember.notifyDataSetChanged();
    }

    @Override
    protected void dataObserve() {

    }

    @Override
    protected void subscribeObserver() {

    }
}
