/*
 * Shows a company's departments and members so that exactly one person can be picked, then acts on
 * the pick according to a scene type read from the intent. The root instance (department id 0)
 * asks the view model for the member list. Deeper instances are opened from a department's
 * next-level button and read that department's cached data from CompanyMemberUtil instead of
 * fetching. Every instance registers with CompanyMemberUtil, so a finished choice can close the
 * whole stack with finishAll. A pick either posts an EventBus message, hands the member to the H5
 * helper, or calls the view model and waits for a LiveData result before closing.
 */
package com.dortario.mvvm.company;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import com.dortario.common.GroupMemberInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.eventbus.ChooseMemberCommonEventBus;
import com.dortario.mvvm.company.adapter.AdapterDepartmentList;
import com.dortario.mvvm.company.bean.CompanyMemberBean;
import com.dortario.mvvm.company.dialog.DialogSearchMember;
import com.dortario.mvvm.company.util.ApproveH5InteractionUtil;
import com.dortario.mvvm.company.util.CompanyMemberUtil;
import com.dortario.mvvm.company.viewmodel.CompanyMemberViewModel;
import com.dortario.mvvm.materialpurchase.eventbus.EventBusAddMaterialPurchase;
import com.dortario.mvvm.projectset.adapter.AdapterCommonMemberList;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.CommonMethod;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivityCompanyMemberSingleBinding;
import com.torlanex.jgj.corporate.databinding.EmptyViewBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.jgj.corporate.databinding.SearchNotEditLayoutGrayBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.common.bean.BaseEventBusBean;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class CompanyMemberSingleActivity extends BaseActivity<ActivityCompanyMemberSingleBinding,
        CompanyMemberViewModel> {


    private NavigationRightTitleBinding bindingNavigation;
    private SearchNotEditLayoutGrayBinding bindingSearch;
    private EmptyViewBinding bindingEmptyView;
    private CompanyMemberBean companyBean;
    //当前人员信息
    private GroupMemberInfo currentMemberInfo;
    /**
     * Row index of the member whose creator change is pending, kept for the modifyCreatorLD
     * observer; -1 means there is no row to redraw, as when the search dialog's member is not in
     * this page's list.
     */
    private int currentPosition;

    private int departmentId; //部门id, 为0 为根部门

    private int type; //选择人员的场景类型

    private boolean isRegister; //是否只能选择注册成员

    private String title;
    //已存在的id
    private String uidStrings;
    //排除的id
    private String excludeUserIds;
    //是否需要添加常选班组长
    private boolean isNeedAddOftenChoose;

    /**
     * Ids parsed from the comma-separated STRING extra; scene 3 uses them to refuse a repeat pick,
     * and the register filter gets them for scenes 14 and 9.
     */
    private ArrayList<String>  uidList = new ArrayList<>();

    private AdapterDepartmentList adapterDepartment = new AdapterDepartmentList();
    private AdapterCommonMemberList adapterCommonMember = new AdapterCommonMemberList();
    /**
     * Ids parsed from the exclude_user_id extra; they are handed with uidList to
     * saveCompanyMemberResult when the list arrives.
     */
    private ArrayList<String> excludeUserList = new ArrayList<>();
    private DialogSearchMember dialogSearchMember;
    private String mClassType;
    private String mGroupId;

    @Override
    protected void preActive() {
        CompanyMemberUtil.addActivity(this);
        initData();
        initView();
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.companyMemberLD.observe(this,companyMemberResult -> {
            // The result is cached before the adapters are filled, so child pages (via
            // getDepartmentData) and the search dialog (via getAllMemberList) can read it later.
            CompanyMemberUtil.saveCompanyMemberResult(companyMemberResult,uidList,excludeUserList);
            if (companyMemberResult.getList() != null && !companyMemberResult.getList().isEmpty()) {
                adapterDepartment.setNewData(companyMemberResult.getList());
            } else {
                mViewBinding.rvDepartment.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mViewBinding.rvDepartment, View.GONE);
            }

            if (companyMemberResult.getNo_department_users() != null && !companyMemberResult.getNo_department_users().isEmpty()) {
                // When only registered members may be picked, scenes 14 and 9 use the filter
                // overload that also takes type and uidList; every other scene uses the
                // one-argument filter.
                if (isRegister) {
                    if (type == 14 || type == 9) {
                        adapterCommonMember.setNewData(CompanyMemberUtil.excludeNoRegister(companyMemberResult.getNo_department_users(), type, uidList));
                    } else {
                        adapterCommonMember.setNewData(CompanyMemberUtil.excludeNoRegister(companyMemberResult.getNo_department_users()));
                    }
                } else {
                    adapterCommonMember.setNewData(companyMemberResult.getNo_department_users());
                }
            } else {
                // With no members outside departments, both the member list and divider line2 are
                // hidden; an empty department list hides only rvDepartment.
                mViewBinding.rvCommonMember.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mViewBinding.rvCommonMember, View.GONE);
                mViewBinding.line2.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mViewBinding.line2, View.GONE);
            }

        });

        // Any response to the add-admin request posts a refresh message and closes every open
        // member page.
        mViewModel.addAdminLD.observe(this,integerBaseResponseInfo -> {
            EventBus.getDefault().post(new BaseEventBusBean("refresh_company_manage_people"));
            CompanyMemberUtil.finishAll();

        });

        mViewModel.modifyCreatorLD.observe(this,groupCreaterBean -> {
            // A null bean counts as failure: the selection made in dealSingle is undone and the
            // row redrawn, so the list never shows a creator change that did not happen.
            if (groupCreaterBean != null) {//修改成功
                EventBus.getDefault().post(new BaseEventBusBean("replace_company_creator"));
                CompanyMemberUtil.finishAll();
            } else {//修改失败,重置数据
                if (currentMemberInfo != null) {
                    currentMemberInfo.setSelected(false);
                    if(currentPosition != -1){
                        adapterCommonMember.setData(currentPosition, currentMemberInfo);
                    }
                }
            }
        });

        mViewModel.addOftenChooseLD.observe(this,integerBaseResponseInfo -> {
            // Reached only after dealSingle scene 10 stored currentMemberInfo and sent the
            // request, so the member is selected here rather than at the tap.
            currentMemberInfo.setSelected(true);
            ChooseMemberCommonEventBus msg = new ChooseMemberCommonEventBus(10, currentMemberInfo);
            EventBus.getDefault().post(msg);
            CompanyMemberUtil.finishAll();
        });

    }

    @Override
    protected void dataObserve() {
        //如果有部门id, 说明是选择根部门时候传进来的,就不获取员工了
        if (departmentId == 0) {
            // The intent's class type and group id are used only when both are non-empty;
            // otherwise the global ones are fetched.
            if (!TextUtils.isEmpty(mClassType) && !TextUtils.isEmpty(mGroupId)) {
                mViewModel.getCompanyMemberList(mClassType, mGroupId);
            }else{
                mViewModel.getCompanyMemberList(GlobalVariable.getClassType(),GlobalVariable.getGroupId());
            }

        }
    }

    @Override
    protected void onDestroy() {
        CompanyMemberUtil.removeActivity(this);
        mViewBinding.departmentFlow.removeDepartmentData();
        // Only the root page clears the shared cache, because child pages still read their
        // department data from it while the stack is open.
        if (departmentId == 0) {
            CompanyMemberUtil.clearData();
        }
        super.onDestroy();
    }

    private void initData() {
        mClassType = getIntent().getStringExtra("key_class_type");
        mGroupId = getIntent().getStringExtra("key_group_id");
        isNeedAddOftenChoose = getIntent().getBooleanExtra("BOOLEAN1", false);
        type = getIntent().getIntExtra("int_parameter1", 0);
        title = getIntent().getStringExtra("STRING1");
        uidStrings = getIntent().getStringExtra("STRING");
        isRegister = getIntent().getBooleanExtra("BOOLEAN", false);

        excludeUserIds = getIntent().getStringExtra("exclude_user_id");
        // "12,34" becomes ["12", "34"], and "12" with no comma becomes ["12"].
        if (!TextUtils.isEmpty(uidStrings)) {
            if (uidStrings.contains(",")) {
                String[] split = uidStrings.split(",");
                uidList.addAll(Arrays.asList(split));
            } else {
                uidList.add(uidStrings);
            }

        }

        if (!TextUtils.isEmpty(excludeUserIds)) {
            if (excludeUserIds.contains(",")) {
                String[] split = excludeUserIds.split(",");
                excludeUserList.addAll(Arrays.asList(split));
            }else {
                excludeUserList.add(excludeUserIds);
            }

        }
        adapterDepartment.setType(type);

        departmentId = getIntent().getIntExtra("int_parameter", 0);
        // For a non-zero department with nothing cached the page finishes; initView still runs
        // afterwards but skips filling because companyBean is null.
        companyBean = CompanyMemberUtil.getDepartmentData(departmentId);
        if (departmentId != 0 && companyBean == null) {
            CommonMethod.makeNoticeLong(this, "未查询到部门数据", false);
            finish();
        }

    }

    private void initView() {
        // The navigation, search and empty-view layouts are bound onto the same root view, so
        // their views come from this activity's layout.
        bindingNavigation = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        bindingSearch = SearchNotEditLayoutGrayBinding.bind(mViewBinding.getRoot());
        bindingEmptyView = EmptyViewBinding.bind(mViewBinding.getRoot());
        if (!TextUtils.isEmpty(title)) {
            bindingNavigation.title.setText(title);
        } else {
            bindingNavigation.title.setText("选择成员");
        }
        bindingSearch.tvEdit.setHint("请输入姓名或手机号码查找");
        bindingSearch.tvEdit.setOnClickListener(this);


        initRecycleView();

        mViewBinding.departmentFlow.setType(type);
        // The department flow view is shown only for scenes 14 and 2.
        if (type == 14 || type == 2 ) {
            mViewBinding.departmentFlow.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.departmentFlow, View.VISIBLE);
        } else {
            mViewBinding.departmentFlow.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mViewBinding.departmentFlow, View.GONE);
        }

        // Fills the lists from cached department data when there is some; the fetched root result
        // instead reaches the lists through the companyMemberLD observer.
        if (companyBean != null) {
            if (companyBean.getChild() != null && !companyBean.getChild().isEmpty()) {
                adapterDepartment.setNewData(companyBean.getChild());
            } else {
                mViewBinding.rvDepartment.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mViewBinding.rvDepartment, View.GONE);
                mViewBinding.line2.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mViewBinding.line2, View.GONE);
            }
            if (companyBean.getUsers() != null && !companyBean.getUsers().isEmpty()) {
                if (isRegister) {
                    // Unlike the observer, this path uses the three-argument filter for every
                    // scene.
                    adapterCommonMember.setNewData(CompanyMemberUtil.excludeNoRegister(companyBean.getUsers(), type,uidList));
                } else {
                    adapterCommonMember.setNewData(companyBean.getUsers());
                }
            } else {
                mViewBinding.rvCommonMember.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mViewBinding.rvCommonMember, View.GONE);
                mViewBinding.line2.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mViewBinding.line2, View.GONE);
            }

            // When the department has neither child departments nor users, the empty view with the
            // no-member text is shown and line1 is hidden.
            if ((companyBean.getChild() == null || companyBean.getChild().isEmpty()) && (companyBean.getUsers() == null || companyBean.getUsers().isEmpty())) {
                bindingEmptyView.defaultLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(bindingEmptyView.defaultLayout, View.VISIBLE);
                bindingEmptyView.defaultDesc.setText(getString(R.string.not_member));
                mViewBinding.line1.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mViewBinding.line1, View.GONE);
            }

        }
    }

    private void initRecycleView() {
        adapterDepartment.setShowCheckBox(false);
        mViewBinding.rvDepartment.setAdapter(adapterDepartment);
        // Scene 14 hides the select image on member rows; all other scenes show it.
        if (type == 14) {
            adapterCommonMember.setShowSelectImageView(false);
        } else {
            adapterCommonMember.setShowSelectImageView(true);
        }
        adapterCommonMember.setSingle(true);
        adapterCommonMember.setShowMemberCount(false);
        adapterCommonMember.setShowBottomLine(true);
        adapterCommonMember.setType(type);
        mViewBinding.rvCommonMember.setAdapter(adapterCommonMember);

        adapterDepartment.setOnItemChildClickListener((adapter, view, position) -> {
            CompanyMemberBean item = adapterDepartment.getItem(position);
            // Only the next-level button reacts, and only for an unselected department: it is
            // added to the flow data and a new instance of this page opens with that department
            // id, which then reads the cached data instead of fetching.
            if (view.getId() == R.id.tv_next_level) {
                if (!item.isSelected()) {
                    CompanyMemberUtil.addDepartmentFlowData(item);
                    // A null title is turned into an empty string before being passed on, and the
                    // child page then falls back to its default title.
                    if (title == null) {
                        title = "";
                    }
                    // When this page got a class type and group id they are forwarded: scenes 2
                    // and 9 keep isRegister and the excluded ids, while other scenes pass false
                    // for register plus the often-choose flag.
                    if (!TextUtils.isEmpty(mClassType) && !TextUtils.isEmpty(mGroupId)) {
                        if(type == 2 || type == 9){
                            ActionStartUtils.actionStartCompanyMemberSingleActivity(this,uidStrings,item.getDepartment_id(),type,title,isRegister,mGroupId,mClassType,excludeUserIds);
                        }else{
                            ActionStartUtils.actionStartCompanyMemberSingleActivity(this, uidStrings, item.getDepartment_id(), type, title, false, isNeedAddOftenChoose,mClassType,mGroupId);
                        }
                    }else{
                        ActionStartUtils.actionStartCompanyMemberSingleActivity(this,uidStrings,item.getDepartment_id(),type,title,isRegister);
                    }
                }

            }
        });

        adapterCommonMember.setOnItemClickListener((adapter, view, position) -> {
            GroupMemberInfo info = adapterCommonMember.getItem(position);
            // Guards against a null adapter item, so the tap is ignored.
            if (info == null) {
                return;
            }
            dealSingle(info, position);

        });
    }

    /**
     * Returns true when the pick is accepted, even if the final outcome comes later from a
     * LiveData observer, and false when it is refused; the search dialog closes only on true.
     * Scene types not in the switch do nothing but still redraw the row and return true.
     */
    private boolean dealSingle(GroupMemberInfo info, int position) {

        if (isRegister) {
            // With isRegister set, a member whose is_active is 0 is refused with a toast before
            // any scene logic runs.
            if (info.getIs_active() == 0) {
                CompanyMemberUtil.showToast(this);
                return false;
            }
        }
        switch (type) {
            case 2:
                // Scene 2 accepts only clickable members and passes the pick as a one-element list
                // to the H5 helper.
                if (info.isClickable()) {
                    info.setSelected(true);
                    ArrayList<GroupMemberInfo> groupMemberInfoList = new ArrayList<>();
                    groupMemberInfoList.add(info);
                    ApproveH5InteractionUtil.chooseMemberToH5(groupMemberInfoList);
                    CompanyMemberUtil.finishAll();
                } else {
                    return false;
                }
                break;
            case 3:
                //如果这个人之前选过, 就不让再进行选择
                if (isChooseMember(info)) {
                    return false;
                } else {
                    info.setSelected(true);
                    // Scene 3 posts the GroupMemberInfo object itself rather than a wrapper event.
                    EventBus.getDefault().post(info);
                    CompanyMemberUtil.finishAll();
                }
                break;
            case 4:
            case 9:
                info.setSelected(true);
                // Scenes 4 and 9 share one branch: an event built with the no-argument constructor
                // and the member set afterwards.
                ChooseMemberCommonEventBus msg = new ChooseMemberCommonEventBus();
                msg.setInfo(info);
                EventBus.getDefault().post(msg);
                CompanyMemberUtil.finishAll();
                break;
            case 6:
                // Scene 6 refuses role types 3 and 2; otherwise it asks to add the member as an
                // admin, and addAdminLD closes the pages.
                if (info.getRole_type() == 3 || info.getRole_type() == 2) {
                    return false;
                } else {
                    info.setSelected(true);
                    mViewModel.addCompanyManagePeople(this,info.getUid());
                }
                break;
            case 7:
                // Scene 7 refuses role type 2 and asks for confirmation before requesting a
                // creator change.
                if (info.getRole_type() == 2) {
                    return false;
                } else {
                    info.setSelected(true);
                    showModifyCreatorDialog(info,position);
                }
                break;
            case 8:
                info.setSelected(true);
                EventBus.getDefault().post(new EventBusAddMaterialPurchase(2,info));
                CompanyMemberUtil.finishAll();
                break;
            case 10:
                // With the often-choose flag, the member is first saved through the view model and
                // only selected and posted once addOftenChooseLD fires; without it, the type-10
                // event is posted at once.
                if(isNeedAddOftenChoose){
                    currentMemberInfo = info;
                    mViewModel.addOftenChooseMember(info.getReal_name(), info.getTelephone());
                }else{
                    info.setSelected(true);
                    ChooseMemberCommonEventBus chooseMemberCommonEventBus = new ChooseMemberCommonEventBus(10, info);
                    EventBus.getDefault().post(chooseMemberCommonEventBus);
                    CompanyMemberUtil.finishAll();
                }
                break;
            case 11:
                info.setSelected(true);
                ChooseMemberCommonEventBus messageEvent = new ChooseMemberCommonEventBus(11, info);
                EventBus.getDefault().post(messageEvent);
                CompanyMemberUtil.finishAll();
                break;
            case 14:
                info.setSelected(true);
                EventBus.getDefault().post(new ChooseMemberCommonEventBus(14,info));
                CompanyMemberUtil.finishAll();
                break;
        }
        // The row is redrawn only when its index is known; the search dialog path passes -1 for
        // members not in this page's list.
        if(position != -1){
            adapterCommonMember.setData(position, info);
        }

        return true;
    }

    /**
     * 判断此次传过来的人员之前是否被选择过
     *
     * @param info
     * @return true 此人员之前已经被选择过
     * false 此人员之前没有被选择过
     */
    private boolean isChooseMember(GroupMemberInfo info) {
        // Matches when the uid is any one of the passed ids, e.g. "12" or "34" for "12,34".
        return uidList.contains(String.valueOf(info.getUid()));
    }

    private void showModifyCreatorDialog(GroupMemberInfo info, int position) {
        // The message stays empty when the member has no real name.
        String content = "";
        if (!TextUtils.isEmpty(info.getReal_name())) {
            content = "确定把企业创建者更换为 " + info.getReal_name() + " 吗？";
        }
      DialogLeftRightBtnConfirm dialog =   new DialogLeftRightBtnConfirm(this,
                "温馨提示", content,
                new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                    @Override
                    public void clickLeftBtnCallBack() {
                        // Cancelling undoes the selection made in dealSingle and redraws the row.
                        info.setSelected(false);
                        if(position != -1){
                            adapterCommonMember.setData(position, info);
                        }

                    }

                    @Override
                    public void clickRightBtnCallBack() {
                        // The member and position are stored before the request so the
                        // modifyCreatorLD observer can revert them on failure; the global group id
                        // is used here, not mGroupId.
                        currentMemberInfo = info;
                        currentPosition = position;
                        mViewModel.modifyProjectCreator(GlobalVariable.getGroupId(),info.getUid());
                    }
                });
      dialog.setSomeFixedParam();
      dialog.setCloseIcon(false);
      dialog.show();
      VdsAgent.showDialog((Dialog) dialog);

    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The search dialog is given every cached member, and each pick is mapped to this page's
        // list with indexOf, giving -1 when the member is not shown here; the dialog is dismissed
        // only when dealSingle accepts the pick.
        if (v.getId() == com.jz.common.R.id.tv_edit) {
            java.util.List<GroupMemberInfo> allMemberList = CompanyMemberUtil.getAllMemberList();
            dialogSearchMember = new DialogSearchMember(this,allMemberList,type,true,isRegister, (info, position) -> {
                boolean flag = dealSingle(info, adapterCommonMember.getData().indexOf(info));
                if (flag) {
                    if (dialogSearchMember != null) {
                        dialogSearchMember.dismiss();
                    }
                }
            });
            dialogSearchMember.showAsDropDown(bindingNavigation.layoutHead);
            VdsAgent.showAsDropDown((PopupWindow) dialogSearchMember, bindingNavigation.layoutHead);

        }
    }
}
