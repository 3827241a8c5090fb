/*
 * Runs a screen for adding members to a company group. Start-up reads the group, the department
 * and two flags from the intent, then builds a header of add-source entries above a selectable
 * friend list. Data is loaded in a chain: company settings or company member data supply the
 * existing members and share info, and either one triggers the friend-list request. Friends whose
 * phone matches an existing member are then disabled, sorted and shown. The member-quota response
 * sets isShowPayDialog, which makes most add entries open an upgrade dialog instead. A successful
 * save posts refresh events and closes the page.
 */
package com.dortario.mvvm.personmanage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.CommonSelectMemberActivity;
import com.dortario.mvvm.laborteam.activity.LabourGroupQrActivity;
import com.dortario.application.UclientApplication;
import com.dortario.common.GroupMemberInfo;
import com.dortario.common.ManagerMemberInfo;
import com.dortario.common.Share;
import com.dortario.constance.Constance;
import com.dortario.constance.GlobalVariable;
import com.dortario.dialog.CustomShareDialog;
import com.dortario.dialog.DiaLogAddMember;
import com.dortario.mvvm.personmanage.adapter.AddPersonAdapter;
import com.dortario.mvvm.personmanage.bean.GroupNumbersBean;
import com.dortario.mvvm.personmanage.routerutil.PersonManageUtil;
import com.dortario.mvvm.personmanage.viewmodel.SelfAddPersonViewModel;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.BackGroundUtil;
import com.dortario.util.CommonMethod;
import com.dortario.util.Utils;
import com.dortario.util.common.CompanyAuthInfoUtil;
import com.torlanex.jgj.corporate.databinding.ActivityAddPersonBinding;
import com.torlanex.jgj.corporate.databinding.AddMemberHeadCompanyBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.scaffold.popup.dialog.TextContentSingleContainedButtonDialog;
import com.jz.basic.databus.DataBus;
import com.jz.common.bean.BaseEventBusBean;
import com.jz.common.utils.WorkspacePermissionUtils;
import com.jz.workspace.bean.CompanyUserNumBean;
import com.jz.workspace.ui.company.bean.DepartmentItemBean;
import com.jz.workspace.ui.company.utils.DepartSelectImgUtils;
import com.jz.workspace.ui.companystructure.activity.CompanyStructureActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddPersonActivity extends BaseActivity<ActivityAddPersonBinding, SelfAddPersonViewModel> {

    /**
     * Holds the friend list under the header view; the selection state lives on each
     * GroupMemberInfo item, not in the adapter.
     */
    private AddPersonAdapter adapter;
    /**
     * Set to true in the quota observer when used reaches max. Nothing shown here resets it to
     * false. While true, every add entry except the organizational-structure one shows
     * judgeJurisdiction instead.
     */
    private boolean isShowPayDialog = false;
    /**
     * Head pictures from company settings, handed to the QR invite page.
     */
    private List<String> memberHeadPic;
    /**
     * Share data from company settings; stays null until settings arrive, and both the WeChat and
     * QR entries return silently while it is null.
     */
    private Share shareInfo;
    /**
     * Header binding created in init before initRecyclerView attaches its root; the quota observer
     * writes into it.
     */
    private AddMemberHeadCompanyBinding bindingHead;
    /**
     * Department from the "BEAN_SERIALIZABLE" extra; it stays null when that extra is missing or
     * of another type. Its id decides whether the organizational-structure entry shows and is
     * passed along as the department on saves.
     */
    private DepartmentItemBean departmentItemBean = null;
    /**
     * Existing members of the group. They are used to disable matching friends and to build the
     * excluded phone and uid strings.
     */
    private List<GroupMemberInfo> memberList;
    /**
     * Latest quota response, used for the limit text in the manual-add dialog.
     */
    private CompanyUserNumBean authInfoBean;
    //是否是个人管理进入
    private boolean isPersonManage = false;
    /**
     * From the "BEAN_BOOLEAN" extra; when true, manual add routes to the workspace member-add page
     * instead of the local flows.
     */
    private boolean isVersion1117 = false;

    @Override
    protected void preActive() {
        //初始化传值
        mViewModel.initGroupIdClassType(getIntent());
        // init creates bindingHead and the adapter, which the observers in subscribeObserver
        // dereference.
        init();
    }

    @Override
    protected void subscribeObserver() {
        //添加成功监听
        mViewModel.success.observe(this, memmerNumber -> {
            // If the returned member count has hit the limit, the handler stops here, so no toast,
            // refresh events or finish follow and the page stays open.
            boolean memberMax = CompanyAuthInfoUtil.isMemberReachMax(AddPersonActivity.this, memmerNumber, false);
            if (memberMax) return;
            CommonMethod.makeNoticeShort(AddPersonActivity.this, getString(R.string.add_success), true);
            //刷新公司管理页面
            EventBus.getDefault().post(new BaseEventBusBean("refresh_company_authority_manage"));
            EventBus.getDefault().post(new BaseEventBusBean("company_member_manage"));
            if (isPersonManage) {
                //刷新公司个人管理
                EventBus.getDefault().post(new BaseEventBusBean("company_add_person_manage"));
            } else {
                //刷新公司展示页面
                EventBus.getDefault().post(new BaseEventBusBean("company_person_manage"));
            }
            //刷新成员列表
            DataBus.instance().with("company_structure_add_or_edit_member").postData("刷新");
            finish();
        });
        //公司设置监听
        mViewModel.getCompanySettingData().observe(this, managerMemberInfo -> {
            shareInfo = managerMemberInfo.getShare_info();
            memberHeadPic = managerMemberInfo.getMembers_head_pic();
            // When the team-user endpoint is enabled, the member list and the friend-list request
            // come from the getCompanyMemberData observer instead.
            if (!Constance.ENABLE_COMPANY_TEAM_USER_GO) {//未启用团队成员接口时使用设置数据中的成员
                memberList = managerMemberInfo.getMember_list();
                mViewModel.getFriendList(AddPersonActivity.this, mViewModel.getGroupId(), "company");
            }
        });
        mViewModel.getCompanyMemberData().observe(this, members -> {
            memberList = members;
            mViewModel.getFriendList(AddPersonActivity.this, mViewModel.getGroupId(), "company");
        });
        mViewModel.authInfoLD.observe(this, numBean -> {
            authInfoBean = numBean;
            //成员额度数据与展示
            String showMemberLimitString = DepartSelectImgUtils.getShowMemberLimitString(numBean);
            // For example, max 20 and used 20 give 0, so the pay dialog flag is set; max 20 and
            // used 19 leave it unchanged.
            if (numBean.getMax() - numBean.getUsed() <= 0) {
                //是否显示超过提示
                isShowPayDialog = true;
            }
            LinearLayout llMemberLimit = bindingHead.llMemberLimit;
            // The limit row becomes visible only once quota data has arrived.
            llMemberLimit.setVisibility(View.VISIBLE);
            bindingHead.tvMemberLimit.setText(showMemberLimitString);
        });
        mViewModel.friendListLD.observe(this, memberInfos -> {
            if (memberInfos == null) {
                return;
            }
            // For each friend, the inner scan stops at the first existing member with the same
            // telephone and disables that friend so it cannot be selected.
            for (GroupMemberInfo memberInfo : memberInfos) {
                for (GroupMemberInfo info : memberList) {
                    if (memberInfo.getTelephone().equals(info.getTelephone())) {
                        memberInfo.setClickable(false);
                        break;
                    }
                }
            }
            // The list is sorted before display, so adapter positions follow pinyin order, not
            // server order.
            Utils.setPinYinAndSort(memberInfos);
            adapter.setNewData(memberInfos);
            // Shows the confirm bar only when the list has at least one entry.
            showConfirmBtn();
        });
        DataBus.instance().with("TAG_LISTENER_MULTI_CLOSE").observeIn(this, obj -> finish());
        DataBus.instance().with("company_structure_add_or_edit_member").observeIn(this, obj -> finish());
        mViewModel.permissionAdd.observe(this, hasPermission -> {
            // A null value or a granted permission is ignored; only an explicit false leaves for
            // the home page.
            if (hasPermission == null || hasPermission) return;
            WorkspacePermissionUtils.goAppHomePage(AddPersonActivity.this, false);
        });
        // A permission change re-runs the permission check, and its result arrives through
        // permissionAdd above.
        DataBus.instance().with("WORK_SPACE_PERMISSIONS_CHANGE_EID").observeIn(this, obj -> mViewModel.getPermission());

        mViewModel.getCompanyServiceSubscribeInfoMutableLiveData().observe(this, bean -> ActionStartUtils.launchCompanyServerPage(this, bean.getStatus(), 6, GlobalVariable.getCurrCompanyId()));
    }

    /**
     * Both requests are keyed by the group id that the view model read from the intent.
     */
    @Override
    protected void dataObserve() {
        //请求设置数据
        mViewModel.requestCompanySetting(mViewModel.getGroupId(), "company", departmentItemBean);
        //请求授权额度数据
        mViewModel.getCompanyAuthInfo("company", mViewModel.getGroupId());
    }

    private void init() {
        Serializable serializable = getIntent().getSerializableExtra("BEAN_SERIALIZABLE");
        if (serializable instanceof DepartmentItemBean) {
            departmentItemBean = (DepartmentItemBean) serializable;
        }
        isPersonManage = getIntent().getBooleanExtra("is_person_manage", false);
        isVersion1117 = getIntent().getBooleanExtra("BEAN_BOOLEAN", false);
        bindingHead = AddMemberHeadCompanyBinding.inflate(LayoutInflater.from(this), null, false);
        initRecyclerView();
        bindingHead.fromContactLayout.setOnClickListener(this);
        bindingHead.manualAddLayout.setOnClickListener(this);
        bindingHead.manualAddOrganizationalStructure.setOnClickListener(this);
        bindingHead.fromWechatLayout.setOnClickListener(this);
        bindingHead.fromCodeLayout.setOnClickListener(this);
        mViewBinding.bottomLayout.setOnClickListener(this);
        mViewBinding.navTitle.setOnNavbarLeftClickListener(view -> finish());
        //添加组织架构布局判断显示隐藏
        if (departmentItemBean == null
                || TextUtils.isEmpty(departmentItemBean.getId())
                || TextUtils.equals(departmentItemBean.getId(), "0")) {
            bindingHead.manualAddOrganizationalStructure.setVisibility(View.GONE);
            bindingHead.viewManualAddOrganizationalStructure.setVisibility(View.GONE);
        } else {
            bindingHead.manualAddOrganizationalStructure.setVisibility(View.VISIBLE);
            bindingHead.viewManualAddOrganizationalStructure.setVisibility(View.VISIBLE);
        }
    }

    private void initRecyclerView() {
        adapter = new AddPersonAdapter();
        mViewBinding.addTypeRecycle.setAdapter(adapter);
        adapter.addHeaderView(bindingHead.getRoot());
        // position1 indexes the data list; the header count is added so the view update targets
        // the row on screen, not the header.
        adapter.setOnItemClickListener((adapter1, view, position1) -> {
            GroupMemberInfo entity = adapter.getItem(position1);
            if (entity == null) {
                return;
            }
            // Disabled entries, meaning friends already in the group, ignore taps.
            if (entity.isClickable()) {
                entity.setSelected(!entity.isSelected());
                adapter.changeItemSelectedStatus(mViewBinding.addTypeRecycle, position1 + adapter.getHeaderLayoutCount(), entity.isSelected());
                changeLayout();
            }
        });
    }

    /**
     * Updates the confirm label from the current selection. For example, three selected items give
     * "确定（3)" enabled, and none give plain "确定" disabled.
     */
    private void changeLayout() {
        int size = getSelectMemberList().size();
        if (size > 0) {
            String text = "确定（" + size + ")";
            mViewBinding.bottomLayout.setButtonText(text, true);
        } else {
            mViewBinding.bottomLayout.setButtonText("确定", false);
        }
    }

    private void showConfirmBtn() {
        if (adapter != null && !adapter.getData().isEmpty()) {
            mViewBinding.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.bottomLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Rebuilds the selection on every call by scanning all adapter items, in the order the adapter
     * shows them.
     */
    private List<GroupMemberInfo> getSelectMemberList() {
        List<GroupMemberInfo> memberInfoList = new ArrayList<>();
        for (GroupMemberInfo info : adapter.getData()) {
            if (info.isSelected()) {
                memberInfoList.add(info);
            }
        }
        return memberInfoList;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.from_contact_layout:
                if (isShowPayDialog) {
                    judgeJurisdiction();
                    return;
                }
                goToContact();
                break;
            case R.id.from_wechat_layout:
                if (isShowPayDialog) {
                    judgeJurisdiction();
                    return;
                }
                // Nothing happens until settings have supplied share info. The dialog opens at the
                // bottom and the window is dimmed to 50%.
                if (shareInfo == null) return;
                CustomShareDialog dialog = new CustomShareDialog(AddPersonActivity.this, true, shareInfo, true, false);
                View rootView = getWindow().getDecorView();
                dialog.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                BackGroundUtil.backgroundAlpha(this, 0.5f);
                break;
            case R.id.from_code_layout://二维码分享
                if (isShowPayDialog) {
                    judgeJurisdiction();
                    return;
                }
                inviteFriend();
                break;
            case R.id.manual_add_layout:
                if (isShowPayDialog) {
                    judgeJurisdiction();
                    return;
                }
                // This route passes the group bundle and the department, and skips the quota-text
                // dialog below.
                if (isVersion1117) {
                    ARouter.getInstance().build("/workspace_impl/member/add")
                            .with(mViewModel.getGroupIdBean()
                                    .createBundleInner())
                            .withSerializable("BEAN_SERIALIZABLE", departmentItemBean)
                            .navigation(this);
                    return;
                }
                // With a department, ManagerMemberInfo is built only when the id is non-empty. The
                // id must be numeric, because Integer.parseInt throws NumberFormatException
                // otherwise.
                if (departmentItemBean != null) {
                    ManagerMemberInfo info = null;
                    if (!TextUtils.isEmpty(departmentItemBean.getId())) {
                        info = new ManagerMemberInfo();
                        info.setDepartmentName(departmentItemBean.getName());
                        info.setDepartmentId(Integer.parseInt(departmentItemBean.getId()));
                    }
                    PersonManageUtil.jumpToSelfAddPerson(this, info, getHaveSelfPhone(), isPersonManage);
                    return;
                }
                DiaLogAddMember member = new DiaLogAddMember(this, "添加成员", 0, true, DepartSelectImgUtils.getShowMemberLimitString(authInfoBean));
                // The dialog is dismissed before the duplicate check, so a rejected contact closes
                // it as well.
                member.setListener((phoneOrEmail, name, companyName, uid) -> {
                    List<GroupNumbersBean> list = new ArrayList<>();
                    GroupNumbersBean bean = new GroupNumbersBean();
                    bean.setReal_name(name);
                    bean.setUid(uid);
                    bean.setTelephone(phoneOrEmail);
                    list.add(bean);
                    member.dismiss();
                    // This is a substring test on the comma-joined string from getHaveSelfPhone,
                    // which also includes the current user's own number.
                    if (getHaveSelfPhone().contains(phoneOrEmail)) {
                        CommonMethod.makeNoticeShort(this, "此联系人已存在", false);
                        return;
                    }
                    // This path passes the view model's class type and empty strings, while the
                    // confirm path passes "company", nulls and the department id.
                    mViewModel.saveAddPerson(mViewModel.getGroupId(), mViewModel.getClassType(), list, "0", "", "", "", "", "");
                });
                member.show();
                break;
            case R.id.fl_bottom://点击确定保存数据
                if (isShowPayDialog) {
                    judgeJurisdiction();
                    return;
                }
                List<GroupNumbersBean> list = new ArrayList<>();
                // Nothing is saved when no item is selected; the save result arrives through the
                // success observer.
                if (getSelectMemberList().size() > 0) {
                    for (GroupMemberInfo memberInfo : getSelectMemberList()) {
                        GroupNumbersBean bean = new GroupNumbersBean();
                        bean.setReal_name(memberInfo.getReal_name());
                        bean.setTelephone(memberInfo.getTelephone());
                        bean.setUid(memberInfo.getUid());
                        list.add(bean);
                    }
                    mViewModel.saveAddPerson(mViewModel.getGroupId(), "company", list, "0", null, null, null, (departmentItemBean != null ? departmentItemBean.getId() : null), null);
                }
                break;
            // This entry is not gated by the quota flag. Existing member uids are joined by
            // commas, so uids 11 and 12 give "11,12", and the string is empty when there are no
            // members.
            case R.id.manual_add_organizational_structure:
                StringBuilder stringBuilder = new StringBuilder();
                if (memberList != null && !memberList.isEmpty()) {
                    for (GroupMemberInfo memberInfo : memberList) {
                        if (stringBuilder.length() > 0) {
                            stringBuilder.append(",");
                        }
                        stringBuilder.append(memberInfo.getUid());
                    }
                }

                CompanyStructureActivity.select("AddPersonActivity_TAG_LISTENER_SELF_MULTI", mViewModel.getGroupIdBean().getGroupId(), mViewModel.getGroupIdBean().getClassType(),
                        3, 0, "", "", stringBuilder.toString(), "");
                break;
            default:
                break;
        }
    }

    //判断权限跳转提示框
    public void judgeJurisdiction() {
        // Shows the over-limit prompt. The bottom button requests enterprise purchase rights
        // before the dialog is dismissed, and any other click passed to the listener only
        // dismisses it.
        new TextContentSingleContainedButtonDialog.Builder<>(() -> new TextContentSingleContainedButtonDialog(AddPersonActivity.this))
                .setContentGravity(Gravity.CENTER)
                .setContentText("超过可添加人数限制，请升级购买后使用")
                .setDescribeText("建盘将通过数字化为您公司及项目极大的节约成本，提高效益")
                .setBottomBtText("去升级套餐看看").setTitleText("提示").setCloseButtonVisible(true)
                .setTitleStartIcon(com.jz.common.R.drawable.scaffold_ic_hint_warning_fill_24dp)
                .setOnDialogViewClickListener((popup, baseView) -> {
                    if (baseView.getId() == com.torlanex.useri.R.id.bt_bottom) {
                        mViewModel.getEnterprisePurchaseRights(mViewModel.getGroupId(), "company");
                        popup.dismissPopup();
                    }
                    popup.dismissPopup();
                }).build().show();
    }


    /**
     * Opens contact selection, passing the phones to exclude and the department id, or null when
     * there is no department.
     */
    private void goToContact() {
        String groupId = mViewModel.getGroupId();
        String phone = getExistPhone();
        CommonSelectMemberActivity.actionStartWithGroup(this, "从手机通讯录添加", "company", groupId, 5, phone, departmentItemBean != null ? departmentItemBean.getId() : null, isPersonManage);
    }

    //过滤掉已经添加的成员
    private String getExistPhone() {
        if (memberList != null && memberList.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(UclientApplication.getTelephone());
            for (GroupMemberInfo member : memberList) {
                stringBuilder.append(",");
                stringBuilder.append(member.getTelephone());
            }
            return stringBuilder.toString();
        }
        return UclientApplication.getTelephone();
    }

    /**
     * Builds the same comma-joined list, own phone first; the manual-add paths use it for
     * duplicate checks and for jumpToSelfAddPerson.
     */
    private String getHaveSelfPhone() {
        if (memberList != null && memberList.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(UclientApplication.getTelephone());
            for (GroupMemberInfo member : memberList) {
                stringBuilder.append(",");
                stringBuilder.append(member.getTelephone());
            }
            return stringBuilder.toString();
        }
        return UclientApplication.getTelephone();
    }

    private void inviteFriend() {
        if (shareInfo == null) return;
        // The shared shareInfo object is changed in place, so later WeChat shares carry the same
        // department id and name, or nulls.
        shareInfo.setProjectId(departmentItemBean != null ? departmentItemBean.getId() : null);
        shareInfo.setProjectName(departmentItemBean != null ? departmentItemBean.getName() : null);
        int groupSize = (memberList != null ? memberList.size() : 0);
        LabourGroupQrActivity.actionStart(this,
                mViewModel.getGroupName(), mViewModel.getGroupId(),
                "company", memberHeadPic, shareInfo, groupSize);
    }


    /**
     * A result code of 5, which contact selection returns after adding members, closes this page
     * as well.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //从通讯录选择人员，添加成功后
        if (resultCode == 5) {
            finish();
        }
    }
}
