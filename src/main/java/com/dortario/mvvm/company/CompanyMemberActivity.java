/*
 * Runs a member picker for a company: preActive reads the intent extras and builds the views,
 * dataObserve asks CompanyMemberViewModel for the company member list, and the observer in
 * subscribeObserver fills the department list and the list of members without a department. The
 * current selection is held in CompanyMemberUtil rather than in this activity, and it is cleared
 * in onDestroy. Department rows can open a next-level screen, and this screen redraws from that
 * shared selection when the next-level screen returns. The int type picks the layout, the rules
 * for the select-all toggle and what confirming does: post an EventBus event, hand members to an
 * H5 page, add members over HTTP or create a group chat.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.GroupMemberInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.dialog.DialogProjectJgj;
import com.dortario.dialog.common.DialogOneBtnConfirm;
import com.dortario.eventbus.ChooseMemberCommonEventBus;
import com.dortario.mvvm.company.adapter.AdapterDepartmentList;
import com.dortario.mvvm.company.adapter.AdapterSelectedMember;
import com.dortario.mvvm.company.bean.CompanyMemberBean;
import com.dortario.mvvm.company.dialog.DialogSearchMember;
import com.dortario.mvvm.company.util.ApproveH5InteractionUtil;
import com.dortario.mvvm.company.util.CompanyMemberUtil;
import com.dortario.mvvm.company.viewmodel.CompanyMemberViewModel;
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
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.jgj.corporate.databinding.SearchNotEditLayoutGrayBinding;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.scaffold.popup.dialog.TextContentSingleUnfilledBtWctDialog;
import com.jz.basic.popup.OnClickListenerForPopup;
import com.jz.basic.popup.TaggedPopup;
import com.jz.mqtt.R;
import com.lidroid.xutils.exception.HttpException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CompanyMemberActivity extends BaseActivity<ActivityCompanyMemberBinding, CompanyMemberViewModel> {

    private int sum;
    private String title;
    /**
     * Mode read from the int_parameter extra, default 0. The shown code branches on 1, 2, 4, 5, 9,
     * 12, 13, 15 and 16; any other value uses the default layout, and confirming then does
     * nothing.
     */
    private int type;
    /**
     * Taken from the group_id extra. When it is non-empty, dataObserve uses it as the company id,
     * and it is also passed to DialogProjectJgj.
     */
    private String groupId;
    /**
     * Read from the class_type extra and used only when building DialogProjectJgj.
     */
    private String classType;
    /**
     * 是否是注册成员
     */
    private boolean isRegister;
    /**
     * 最多选几个人
     */
    private int max;

    /**
     * Defaults to 1 when the choose_member_type extra is absent. In mode 13 the value 20 makes
     * confirming create a group chat instead of adding members, and changes the confirm label.
     */
    private int memberListType; // 来自发起会话的成员列表


    /**
     * Ids that come preselected from the STRING extra. They are passed to
     * CompanyMemberUtil.saveCompanyMemberResult when the list arrives.
     */
    private ArrayList<String> uidList = new ArrayList<>();
    private AdapterSelectedMember adapterSelected = new AdapterSelectedMember();
    private AdapterDepartmentList adapterDepartment = new AdapterDepartmentList();
    /**
     * Shows the members that have no department. Its row clicks toggle selection directly in the
     * shared selected list.
     */
    private AdapterCommonMemberList adapterCommonMember = new AdapterCommonMemberList();

    private NavigationRightTitleBinding bindingNavigation;
    private SearchNotEditLayoutGrayBinding bindingSearch;

    /**
     * 已存在的账号
     */
    private String existTelephone = "";
    private boolean showBottomDesc;

    /**
     * Replaced on every list result. When a member is removed from the selection, it is checked
     * with contains to decide whether the no-department list needs a redraw.
     */
    private List<GroupMemberInfo> noDepartmentMembers= new ArrayList<>();

    /**
     * Parsed from the exclude_user_id extra for saveCompanyMemberResult. The raw comma string in
     * excludeUserIds is what gets passed to the department and next-level calls.
     */
    private ArrayList<String> excludeUser = new ArrayList<>(); //排除的用户
    private String excludeUserIds = "";

    /**
     * initData must run before initView, because initView reads type, title and existTelephone to
     * set up the layout and the adapters.
     */
    @Override
    protected void preActive() {
        CompanyMemberUtil.addActivity(this);

        initData();
        initView();

    }

    @Override
    protected void subscribeObserver() {
        // Each list result rebuilds both lists and then recomputes the selection UI.
        mViewModel.companyMemberLD.observe(this, result -> {
            // Stored first so that the selected list and the counts used by showSelectedData at
            // the end already reflect this result and the preselected ids.
            CompanyMemberUtil.saveCompanyMemberResult(result, uidList, excludeUser);

            //部门
            if (result.getList() == null || result.getList().isEmpty()) {
                // An empty department list only hides its RecyclerView; the adapter keeps any
                // earlier data.
                mViewBinding.rvDepartment.setVisibility(View.GONE);
            } else {
                adapterDepartment.setNewData(result.getList());
            }

            //人员
            if (result.getNo_department_users() == null || result.getNo_department_users().isEmpty()) {
                mViewBinding.rvCommonMember.setVisibility(View.GONE);
                mViewBinding.line2.setVisibility(View.GONE);
            } else {
                // Mode 13 drops unregistered members from the no-department list. Mode 16 keeps
                // the server order, and every other mode sorts by pinyin.
                if (type == 13) {
                    noDepartmentMembers = CompanyMemberUtil.excludeNoRegister(result.getNo_department_users());
                } else {
                    noDepartmentMembers = result.getNo_department_users();
                }
                if (type != 16) {
                    Utils.setPinYinAndSort(noDepartmentMembers);
                }
                adapterCommonMember.setNewData(noDepartmentMembers);
            }

            showSelectedData();
        });
    }

    @Override
    protected void dataObserve() {
        // The group_id extra wins over the global group id. For example, with an empty extra, a
        // user outside a company whose belong_company_id is set gets that company's list instead
        // of the global group's.
        String groupId = !TextUtils.isEmpty(getGroupId()) ? getGroupId() : GlobalVariable.getGroupId();
        String companyId = groupId;
        if (!GlobalVariable.isCompany() && !TextUtils.isEmpty(GlobalVariable.getCurrentInfo().getBelong_company_id())) {
            companyId = !TextUtils.isEmpty(getGroupId()) ? getGroupId() : GlobalVariable.getCurrentInfo().getBelong_company_id();
        }
        mViewModel.getCompanyMemberList("company", companyId);
    }

    @Override
    protected void onDestroy() {
        // Clears the shared selection before the base class tears the screen down, so the next
        // picker starts empty.
        CompanyMemberUtil.clearData();

        super.onDestroy();
    }

    private void initData() {
        type = getIntent().getIntExtra("int_parameter", 0);
        isRegister = getIntent().getBooleanExtra("BOOLEAN", false);
        String selectId = getIntent().getStringExtra("STRING");
        max = getIntent().getIntExtra("int_parameter1", 0);
        title = getIntent().getStringExtra("STRING1");
        existTelephone = getIntent().getStringExtra("STRING2");
        groupId = getIntent().getStringExtra("group_id");
        classType = getIntent().getStringExtra("class_type");
        memberListType = getIntent().getIntExtra("choose_member_type", 1);
        excludeUserIds = getIntent().getStringExtra("exclude_user_id");


        // A comma list such as "a,b" becomes two ids; a value without a comma is added whole. Java
        // split drops trailing empty parts, so "a," yields only "a".
        if (!TextUtils.isEmpty(selectId)) {
            if (selectId.contains(",")) {
                String[] strings = selectId.split(",");
                uidList.addAll(Arrays.asList(strings));
            } else {
                uidList.add(selectId);
            }
        }

        if (!TextUtils.isEmpty(excludeUserIds)) {
            if (excludeUserIds.contains(",")) {
               String[] strings = excludeUserIds.split(",");
                excludeUser.addAll(Arrays.asList(strings));
            } else {
                excludeUser.add(excludeUserIds);
            }
        }
    }

    private void initView() {
        // Both bindings are made from the same root view, so the title bar and the search field
        // are found inside this screen's layout.
        bindingNavigation = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        bindingSearch = SearchNotEditLayoutGrayBinding.bind(mViewBinding.getRoot());

        if (TextUtils.isEmpty(title)) {
            bindingNavigation.title.setText("选择成员");
        } else {
            bindingNavigation.title.setText(title);
        }
        bindingSearch.tvEdit.setHint("请输入姓名或手机号码查找");
        mViewBinding.tvAllChoose.setOnClickListener(this);
        mViewBinding.tvConfirm.setOnClickListener(this);
        bindingSearch.tvEdit.setOnClickListener(this);
        mViewBinding.tvExpand.setOnClickListener(this);
        mViewBinding.tvSure.setOnClickListener(this);

        // Modes 15 and 2 show the confirm bar and a plain count label that cannot be clicked. Mode
        // 16 also shows the confirm bar, but its count label gets a checkbox drawable and acts as
        // the select-all toggle. All other modes show the bottom bar with the horizontal strip of
        // selected members.
        mViewBinding.departmentFlow.setType(type);
        if (type == 15 || type == 2) {
            mViewBinding.flBottom.setVisibility(View.GONE);
            mViewBinding.clConfirm.setVisibility(View.VISIBLE);
            mViewBinding.rvSelectedMember.setVisibility(View.GONE);
            setTextViewDrawableFalse(mViewBinding.tvChooseCount);
            mViewBinding.tvChooseCount.setOnClickListener(null);
            mViewBinding.departmentFlow.setVisibility(View.VISIBLE);
        } else if (type == 16) {
            mViewBinding.flBottom.setVisibility(View.GONE);
            mViewBinding.clConfirm.setVisibility(View.VISIBLE);
            setTextViewDrawableTrue(mViewBinding.tvChooseCount);
            mViewBinding.tvChooseCount.setOnClickListener(this);
            mViewBinding.rvSelectedMember.setVisibility(View.GONE);
            mViewBinding.departmentFlow.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.flBottom.setVisibility(View.VISIBLE);
            mViewBinding.clConfirm.setVisibility(View.GONE);
            mViewBinding.rvSelectedMember.setVisibility(View.VISIBLE);
            mViewBinding.departmentFlow.setVisibility(View.GONE);
        }
        initRecycleView();

        // Starts in the zero-selected state until the list arrives and showSelectedData runs.
        setBtnText(0);
        btnUnClick();
    }

    private void initRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewBinding.rvSelectedMember.setLayoutManager(layoutManager);
        mViewBinding.rvSelectedMember.setAdapter(adapterSelected);
        adapterSelected.setNewData(CompanyMemberUtil.getSelectedList());
        mViewBinding.rvDepartment.setAdapter(adapterDepartment);
        adapterDepartment.setType(type);

        adapterCommonMember.setShowSelectImageView(true);
        adapterCommonMember.setShowMemberCount(false);
        adapterCommonMember.setShowBottomLine(true);
        adapterCommonMember.setType(type);
        adapterCommonMember.setExistTelephone(existTelephone);
        mViewBinding.rvCommonMember.setAdapter(adapterCommonMember);

        // Only mode 13 turns on the bottom description in the member rows; otherwise
        // showBottomDesc keeps its default false.
        if (type == 13) {
            showBottomDesc = true;
        }
        adapterCommonMember.setShowBottomDesc(showBottomDesc);

        adapterSelected.setOnItemChildClickListener((adapter, view, position) -> {
            GroupMemberInfo item = adapterSelected.getItem(position);
            // Tapping the close icon or the head in the strip deselects that member. Then the
            // no-department list is redrawn only if the member is in it, and the state of the
            // member's departments is recomputed so a department row stops showing as fully
            // selected.
            if (view.getId() == R.id.iv_close || view.getId() == com.torlanex.jgj.jianpan.R.id.iv_head) {
                item.setSelected(false);
                CompanyMemberUtil.getSelectedList().remove(item);
                showSelectedData();

                //处理无部门的人员的选中状态
                if (noDepartmentMembers != null && noDepartmentMembers.contains(item)) {
                    adapterCommonMember.notifyDataSetChanged();
                }

                //处理部门的选中状态
                CompanyMemberUtil.changeDepartmentStatus(item.getDepartments());
                adapterDepartment.notifyDataSetChanged();
            }
        });

        adapterDepartment.setOnItemChildClickListener((adapter, view, position) -> {
            CompanyMemberBean item = adapterDepartment.getItem(position);
            switch (view.getId()) {
                case com.torlanex.jgj.jianpan.R.id.tv_next_level:
                    // Opening the next level is ignored while the department itself is selected.
                    // Before the next screen starts, the department is recorded with
                    // addDepartmentFlowData, and the same mode options are passed on.
                    if (!item.isSelected()) { //下一级选中状态下点击无效
                        int departmentId = item.getDepartment_id();
                        CompanyMemberUtil.addDepartmentFlowData(item);
                        ActionStartUtils.actionStartCompanyMemberNextLevelActivity(this, departmentId,type, isRegister, max, title == null ? "" : title, existTelephone, memberListType, excludeUserIds);
                    }
                    break;
                case com.torlanex.jgj.jianpan.R.id.tv_department:
                    //点击部门选择与取消选择
                    if (item.isSelected()) {
                        item.setSelected(false);
                        CompanyMemberUtil.dealDepartmentMember(item, false, type, existTelephone, excludeUserIds,isRegister);
                    } else {
                        item.setSelected(true);
                        CompanyMemberUtil.dealDepartmentMember(item, true, type, existTelephone, excludeUserIds,isRegister);
                    }
                    adapterDepartment.setData(position, item);
                    showSelectedData();

                    break;

            }
        });

        adapterCommonMember.setOnItemClickListener((adapter, view, position) -> {
            GroupMemberInfo info = adapterCommonMember.getItem(position);
            if (info == null) {
                return;
            }

            //只选注册成员时，未注册的成员不可选
            if (isRegister && info.getIs_active() == 0) {
                CompanyMemberUtil.showToast(this);
                return;
            }
            if (type == 1 && (info.getRole_type() == 2|| info.getRole_type() == 3)) {
                return;
            }

            if (info.isClickable()) {
                if (info.isSelected()) {
                    info.setSelected(false);
                    CompanyMemberUtil.getSelectedList().remove(info);
                } else {
                    info.setSelected(true);
                    CompanyMemberUtil.getSelectedList().add(info);
                }

                // Redraws only the tapped row's selected state instead of the whole list.
                adapterCommonMember.changeItemSelectedStatus(mViewBinding.rvCommonMember, position,info.isSelected());
                showSelectedData();
            }
        });

        adapterCommonMember.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GroupMemberInfo item = adapterCommonMember.getItem(position);
                if (item == null) {
                    return;
                }

                // The not-registered icon opens DialogProjectJgj for that member with this
                // screen's classType and groupId.
                if (view.getId() == com.torlanex.jgj.jianpan.R.id.iv_not_register) {
                    DialogProjectJgj dialogProjectJgj = new DialogProjectJgj(CompanyMemberActivity.this, classType, groupId, item);
                    dialogProjectJgj.show();
                }
            }
        });
    }

    /**
     * Derives all selection UI from the shared list in order: strip visibility, confirm text and
     * enabled state, then the select-all label, which is set by comparing the selected count with
     * the number of selectable members for the current mode.
     */
    private void showSelectedData() {
        int selectSize = CompanyMemberUtil.getSelectedList().size();
        if (CompanyMemberUtil.getSelectedList().isEmpty()) {
            mViewBinding.rvSelectedMember.setVisibility(View.GONE);
            // With nothing selected, the divider stays visible in modes 15, 2 and 16 and is hidden
            // in the others.
            mViewBinding.line1.setVisibility((type == 15 || type == 2 || type == 16) ? View.VISIBLE : View.GONE);

        } else if (type != 15 && type != 2 && type != 16) {
            mViewBinding.rvSelectedMember.setVisibility(View.VISIBLE);
            mViewBinding.line1.setVisibility(View.VISIBLE);
            adapterSelected.notifyDataSetChanged();
        } else {
            mViewBinding.rvSelectedMember.setVisibility(View.GONE);
        }

        // setBtnText runs in both branches; only the clickable state differs.
        if (selectSize > 0) {
            setBtnText(selectSize);
            btnClick();
        } else {
            setBtnText(selectSize);
            btnUnClick();
        }

        switch (type) {
            case 1:
                //除去创建者和管理员，全部选中可改全选
                if (CompanyMemberUtil.getExcludeCreatorAdmin() == 0) {
                    break;
                }

                if (selectSize == CompanyMemberUtil.getExcludeCreatorAdmin()) {
                    allChoose();
                } else {
                    cancelAllChoose();
                }

                break;
            case 2:
            case 16:
                //注册的成员，除去未注册成员，全部选中可全选
                //非注册的所有成员选中可全选
                if (isRegister) {
                    if (selectSize == CompanyMemberUtil.getExcludeUnregister()) {
                        allChoose();
                    } else {
                        cancelAllChoose();
                    }
                } else {
                    if (selectSize == CompanyMemberUtil.getAllMemberList().size()) {
                        allChoose();
                    } else {
                        cancelAllChoose();
                    }
                }
                break;
            case 12:
                //有已存在的账号时，除去已存在的账号，全部选中可改全选
                if (selectSize <= 0) {
                    break;
                }
                if (!TextUtils.isEmpty(existTelephone)) {
                    // With an existing phone set, the target is the count that
                    // getCompanyMemberExcludeSelected returns for that phone instead of the full
                    // list size.
                    if (selectSize == CompanyMemberUtil.getCompanyMemberExcludeSelected(existTelephone)) {
                        allChoose();
                    } else {
                        cancelAllChoose();
                    }
                } else {
                    if (selectSize == CompanyMemberUtil.getAllMemberList().size()) {
                        allChoose();
                    } else {
                        cancelAllChoose();
                    }
                }
                break;
            case 13:
                //注册成员，除去没有注册的账号，全部选中可改全选
                //非注册所有成员选中可改全选
                int canSelect = CompanyMemberUtil.getCompanyMemberExcludeSelectedAndUnregister(existTelephone);

                if (isRegister) {
                    // When canSelect is 0 or nothing is selected, this falls back to the full list
                    // size. For example, 0 selected out of 8 members shows as not all chosen.
                    if (canSelect == 0 || selectSize <= 0) {
                        if (selectSize == CompanyMemberUtil.getAllMemberList().size()) {
                            allChoose();
                        } else {
                            cancelAllChoose();
                        }
                    } else {
                        if (selectSize == canSelect) {
                            allChoose();
                        } else {
                            cancelAllChoose();
                        }
                    }
                } else {
                    if (selectSize == CompanyMemberUtil.getAllMemberList().size()) {
                        allChoose();
                    } else {
                        cancelAllChoose();
                    }
                }
                break;
            default:
                //所有成员全部选中可改全选
                if (selectSize == CompanyMemberUtil.getAllMemberList().size()) {
                    allChoose();
                } else {
                    cancelAllChoose();
                }
                break;
        }

    }

    /**
     * Mode 16 shows the toggle state on tvChooseCount; the other modes use tvAllChoose. onClick
     * reads both views to decide which way to toggle.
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

    private void setBtnText(int size) {
        // In modes 15 and 2, a positive max fills the sure label with the selected count and max,
        // e.g. 3 and 5. Without a max, the label shows the count only when at least one member is
        // selected. The expand button appears only when something is selected.
        if (type == 15 || type == 2) {
            mViewBinding.tvChooseCount.setText(Html.fromHtml(String.format(getString(com.torlanex.jgj.jianpan.R.string.choose_member_count), size)));
            if (max > 0) {
                mViewBinding.tvSure.setText(String.format(getString(com.torlanex.jgj.jianpan.R.string.confirm_choose_member_count), size, max));
            } else {
                mViewBinding.tvSure.setText(size > 0 ? String.format(getString(com.torlanex.jgj.jianpan.R.string.confirm_add_member_count), size) : "确定");
            }
            mViewBinding.tvExpand.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        } else if (type == 16) {
            // Mode 16 uses the total member count as the second number, so 2 selected of 10
            // members formats with 2 and 10.
            mViewBinding.tvSure.setText(String.format(getString(com.torlanex.jgj.jianpan.R.string.confirm_choose_member_count), size, CompanyMemberUtil.getAllMemberList().size()));
            mViewBinding.tvExpand.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        } else {
            if (type == 13) {
                //如果是聊天进来，文字就显示进入群聊
                if (memberListType == 20) {
                    mViewBinding.tvConfirm.setText(size > 0 ? String.format(getString(com.torlanex.jgj.jianpan.R.string.join_groupchat_count), size) : "进入群聊");
                } else {
                    mViewBinding.tvConfirm.setText(size > 0 ? String.format(getString(com.torlanex.jgj.jianpan.R.string.confirm_add_member_count), size) : "确定");
                }
            } else {
                mViewBinding.tvConfirm.setText(size > 0 ? String.format(getString(com.torlanex.jgj.jianpan.R.string.confirm_add_member_count), size) : "确定");
            }
        }
    }

    /**
     * Modes 15, 2 and 16 disable tvSure. Modes 9 and 13 unselect tvConfirm. Every other mode keeps
     * tvConfirm selected even with nothing chosen.
     */
    private void btnUnClick() {
        if (type == 15 || type == 2 || type == 16) {
            mViewBinding.tvSure.setClickable(false);
            mViewBinding.tvSure.setEnabled(false);
        } else if (type != 9 && type != 13) {
            mViewBinding.tvConfirm.setSelected(true);
        } else {
            mViewBinding.tvConfirm.setSelected(false);

        }
    }

    /**
     * Sets both confirm views whatever the mode; each mode shows only one of them.
     */
    private void btnClick() {
        mViewBinding.tvConfirm.setSelected(true);
        mViewBinding.tvSure.setClickable(true);
        mViewBinding.tvSure.setEnabled(true);

    }

    private void setTextViewDrawableTrue(TextView textView) {
        Drawable drawableTmp = ContextCompat.getDrawable(this, com.jz.common.R.drawable.scaffold_ics_checkbox_rect_24dp);
        if (drawableTmp != null) {
            // setCompoundDrawables draws only within bounds already set on the drawable, so the
            // bounds are set to its intrinsic size first. Without them the icon would have no
            // size.
            drawableTmp.setBounds(0, 0, drawableTmp.getIntrinsicWidth(), drawableTmp.getIntrinsicHeight());
        }
        textView.setCompoundDrawables(drawableTmp, null, null, null);
    }

    private void setTextViewDrawableFalse(TextView textView) {
        textView.setCompoundDrawables(null, null, null, null);
    }

    private String getGroupId() {
       return groupId;
    }

    /**
     * 剔除未注册的成员
     */
    private void removeUnRegisterMember(List<GroupMemberInfo> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (list.get(i).getIs_active() == 0) {
                list.remove(i);
                removeUnRegisterMember(list);
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.torlanex.jgj.jianpan.R.id.tv_all_choose:
            case com.torlanex.jgj.jianpan.R.id.tv_choose_count:

                // The toggle direction comes from the selected state of either toggle view. If
                // neither is selected, select-all runs through setAllChooseForCompany with the
                // mode filters; otherwise the whole selection is cancelled.
                if (!mViewBinding.tvAllChoose.isSelected() && !mViewBinding.tvChooseCount.isSelected()) {
                    //全选
                    allChoose();
                    CompanyMemberUtil.setAllChooseForCompany(type, isRegister, existTelephone);
                } else {
                    //取消全选
                    cancelAllChoose();
                    CompanyMemberUtil.cancelAllChooseForCompany();
                }

                //部门选中处理
                adapterDepartment.notifyDataSetChanged();
                //无部门人员刷新
                adapterCommonMember.notifyDataSetChanged();
                showSelectedData();
                break;
            case com.jz.common.R.id.tv_confirm:
            case com.torlanex.jgj.jianpan.R.id.tv_sure:
                // With nothing selected, mode 12 returns silently and mode 1 carries on, so it can
                // post an empty list. All other modes show a toast.
                if (CompanyMemberUtil.getSelectedList().size() == 0 && type == 12) {
                    return;
                }
                if (CompanyMemberUtil.getSelectedList().size() == 0 && type != 1) {
                    CommonMethod.makeNoticeLong(this, "请选择成员", false);
                    return;
                }
                // A copy of the shared list, so later edits to the selection do not change the
                // list handed to the receiver.
                ArrayList<GroupMemberInfo> members = new ArrayList<>(CompanyMemberUtil.getSelectedList());

                switch (type) {
                    case 1:
                        ChooseMemberEventBus chooseMemberEventBus = new ChooseMemberEventBus("choose_member_authority_group");
                        chooseMemberEventBus.setList(members);
                        EventBus.getDefault().post(chooseMemberEventBus);
                        finish();
                        break;
                    case 2:
                        // Mode 2 enforces max only when it is positive. For example, 6 selected
                        // with max 5 shows the limit dialog and keeps the screen open.
                        if (max > 0 && CompanyMemberUtil.getSelectedList().size() > max) {
                            TextContentSingleUnfilledBtWctDialog dialog = new TextContentSingleUnfilledBtWctDialog.Builder<>(() -> new TextContentSingleUnfilledBtWctDialog(this))
                                    .setContentText("最多选择" + max + "人")
                                    .setBottomBtText("我知道了")
                                    .setTitleText("温馨提示")
                                    .setCancelableOnTouchOutside(false)
                                    .setOnDialogViewClickListener((popup, v1) -> popup.dismissPopup()).build();
                            dialog.show();
                            return;
                        }
                        ApproveH5InteractionUtil.chooseMemberToH5(members);
                        finish();
                        break;
                    case 4:
                    case 16:
                        ChooseMemberCommonEventBus chooseMemberCommonEventBus = new ChooseMemberCommonEventBus();
                        chooseMemberCommonEventBus.setMemberList(members);
                        EventBus.getDefault().post(chooseMemberCommonEventBus);
                        finish();
                        break;
                    case 5:
                        ChooseMemberCommonEventBus bus = new ChooseMemberCommonEventBus();
                        bus.setMemberList(members);
                        // Mode 5 also tells the receiver whether the select-all toggle was on at
                        // confirm time.
                        bus.setAllSelected(mViewBinding.tvAllChoose.isSelected());
                        EventBus.getDefault().post(bus);
                        finish();
                        break;
                    case 12:
                        addMember();
                        break;
                    case 13:
                        if (memberListType == 20) {
                            createGroupChat();
                        } else {
                            addMember();
                        }
                        break;
                    case 15:
                        // Mode 15 has a fixed cap of 20 members, so 21 selected shows the dialog
                        // and nothing is posted.
                        if (CompanyMemberUtil.getSelectedList().size() > 20) {
                            TextContentSingleUnfilledBtWctDialog textDialog = new TextContentSingleUnfilledBtWctDialog.Builder<>(() -> new TextContentSingleUnfilledBtWctDialog(this))
                                    .setContentText("最多选择20人")
                                    .setBottomBtText("我知道了")
                                    .setTitleText("温馨提示")
                                    .setCancelableOnTouchOutside(false)
                                    .setOnDialogViewClickListener(new OnClickListenerForPopup() {
                                        @Override
                                        public void onViewClick(TaggedPopup popup, View v) {
                                            popup.dismissPopup();
                                        }
                                    }).build();
                            textDialog.show();
                            return;
                        }
                        chooseMemberCommonEventBus = new ChooseMemberCommonEventBus();
                        chooseMemberCommonEventBus.setMemberList(members);
                        chooseMemberCommonEventBus.setType(15);
                        EventBus.getDefault().post(chooseMemberCommonEventBus);
                        finish();
                        break;
                    default:
                        break;
                }

                break;
            case com.jz.common.R.id.tv_edit:
                //弹窗搜索
                DialogSearchMember dialog = new DialogSearchMember(this, CompanyMemberUtil.getAllMemberList(), type, false, isRegister, () -> refreshData());
                dialog.showAsDropDown(bindingNavigation.layoutHead);
                break;
            case com.torlanex.jgj.jianpan.R.id.tv_expand:
                //底部选中展开
                if (type == 16) {
                    // In mode 16, max becomes the total member count before the expand dialog
                    // opens, so the dialog's limit is the whole list.
                    max = CompanyMemberUtil.getAllMemberList().size();
                }
                // The click guard keeps a fast repeat tap from opening a second dialog.
                if (FastClickUtil.isSafeFastDoubleClick(v)) {
                    DialogApprovalChooseMember member = new DialogApprovalChooseMember(CompanyMemberUtil.getSelectedList(),
                            max, new DialogApprovalChooseMember.OnClickListener() {
                        @Override
                        public void updateRoleList(GroupMemberInfo item) {
                            // Removing a member in the dialog repeats what the strip's close
                            // action does: update the selection, then the no-department rows, then
                            // the department states.
                            item.setSelected(false);
                            CompanyMemberUtil.getSelectedList().remove(item);
                            showSelectedData();
                            //处理无部门的人员的选中状态
                            if (noDepartmentMembers != null && noDepartmentMembers.contains(item)) {
                                adapterCommonMember.notifyDataSetChanged();
                            }

                            //处理部门的选中状态
                            CompanyMemberUtil.changeDepartmentStatus(item.getDepartments());
                            adapterDepartment.notifyDataSetChanged();
                        }

                        @Override
                        public void onClick(List<GroupMemberInfo> list) {

                        }
                    });

                    member.show(getSupportFragmentManager(), "choose_member");
                }
                break;
            default:
                break;
        }
    }

    private void addMember() {
       // Uses the global group id and class type rather than the extras. On success, if the member
       // limit is reached, the screen stays open; otherwise it returns result 1. A failure does
       // nothing, so the screen stays.
       GroupHttpRequest.addMembers(this, GlobalVariable.getGroupId(), GlobalVariable.getClassType(), CompanyMemberUtil.getSelectedList(), null, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object o) {

                if (CompanyAuthInfoUtil.isMemberReachMax(CompanyMemberActivity.this, o, false)) {
                    return;
                }
                setResult(1);
                finish();
            }

            @Override
            public void onFailure(HttpException error, String msg) {

            }
        });
    }

    private void createGroupChat() {
        StringBuilder builder = new StringBuilder();
        // Only entries still flagged as selected are joined. For example, uids 7 and 9 plus a uid
        // extra of 3 give "7,9,3".
        for (GroupMemberInfo info : CompanyMemberUtil.getSelectedList()) {
            if (info.isSelected()) {
                builder.append(TextUtils.isEmpty(builder.toString()) ? info.getUid() : "," + info.getUid());
            }
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("uid"))) {
            builder.append(",");
            builder.append(getIntent().getStringExtra("uid"));
        }

        GroupHttpRequest.createGroupChat(this, builder.toString(), null, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object o) {
                GroupDiscussionInfo info = (GroupDiscussionInfo) o;
                // A popbox message means the chat should not be opened. The message is shown, and
                // confirming just finishes the screen without a result. With no message, the chat
                // is saved locally and returned under BEAN with result 20.
                String msg = info.popbox_info == null ? null : info.popbox_info.msg;
                if (TextUtils.isEmpty(msg)) {
                    GroupMessageUtil.addTeamOrGroupToLocalDataBase(CompanyMemberActivity.this, null, info, true);
                    Intent intent = getIntent();
                    intent.putExtra("BEAN", info);
                    setResult(20, intent);
                    finish();
                } else {
                    DialogOneBtnConfirm confirmDialog = new DialogOneBtnConfirm(CompanyMemberActivity.this,
                           "温馨提示", msg, new DialogOneBtnConfirm.ConfirmListener() {
                        @Override
                        public void clickConfirmCallBack() {
                            finish();
                        }
                    });
                    confirmDialog.setBtnText("我知道了").show();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled. Result 20 (a group chat created on a deeper level) is
        // passed on to this screen's caller; otherwise the screen redraws from the shared selection.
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
     * 局部刷新
     */
    private void refreshData() {
        //处理选中
        showSelectedData();
        //部门刷新
        adapterDepartment.notifyDataSetChanged();
        //无部门人员刷新
        adapterCommonMember.notifyDataSetChanged();
    }
}
