/*
 * Drives the company settings screen: it loads the company's settings and member list through the
 * view model and renders them as a header (logo, verification badge, member grid), a
 * permission-gated menu list, and footers for cloud services and quit/delete. Posting true to
 * refreshLiveData is the single reload trigger; EventBus, LiveEventBus, DataBus keys, activity
 * results, payment callbacks and permission changes all funnel into it. The settings observer
 * rebuilds the menu rows and fills fields such as groupInfo, isMyCreate and isCloseTeam, while the
 * member observer sets memberNum, memberList and isManager. Menu clicks, switches and dialogs then
 * call view model actions that report back through their own LiveData.
 */
package com.dortario.mvvm.company;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import com.amap.api.services.core.PoiItem;
import com.dortario.account.broadcast.BroadcastUtils;
import com.dortario.activity.ManagerMoreActivity;
import com.dortario.mvvm.laborteam.activity.LabourGroupQrActivity;
import com.dortario.activity.X5WebViewActivity;
import com.dortario.adapter.ChatManagerAdapter;
import com.dortario.adapter.ChatManagerAdapter485;
import com.dortario.adapter.MembersManagerAdapter;
import com.dortario.adapter.QuitTeamGroupAdapter;
import com.dortario.adapter.TeamCloudServerAdapter;
import com.dortario.application.UclientApplication;
import com.dortario.common.ChatManagerItem;
import com.dortario.common.CloudBuyInfo;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.GroupManager;
import com.dortario.common.GroupMemberInfo;
import com.dortario.common.Share;
import com.dortario.common.SingleSelected;
import com.dortario.constance.Constance;
import com.dortario.constance.GlobalVariable;
import com.dortario.dialog.appserver.DialogBuyAppServer;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.listener.AddMemberListener;
import com.dortario.mvvm.BaseActivityOfViewModelRetrofit;
import com.dortario.mvvm.company.viewmodel.CompanyManagerViewModel;
import com.dortario.mvvm.personmanage.routerutil.PersonManageUtil;
import com.dortario.mvvm.projectset.activity.VideoIntroductionPlayActivity;
import com.dortario.mvvm.receive_payment.bean.GroupIdBean;
import com.dortario.network.NetWorkRequest;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.CustomWorkbenchUtil;
import com.dortario.util.DBMsgUtil;
import com.dortario.util.GlideUtils;
import com.dortario.util.GroupMessageUtil;
import com.dortario.util.Utils;
import com.dortario.util.common.CompanyAuthInfoUtil;
import com.dortario.util.report.ChooseReportMemberUtil;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.ListviewNoTitleBinding;
import com.torlanex.jgj.corporate.databinding.TeamInfoHead1117Binding;
import com.torlanex.jgj.corporate.databinding.TeamManagerBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.CameraPops;
import com.torlanex.library.base.utils.StrUtil;
import com.jz.basic.databus.DataBus;
import com.jz.common.bean.BaseEventBusBean;
import com.jz.common.di.GsonPointKt;
import com.jz.common.repo.CommonCallServiceRepository;
import com.jz.common.utils.LogPrintUtils;
import com.jz.common.utils.WorkspacePermissionUtils;
import com.jz.workspace.bean.CompanyAuthInfoBean;
import com.jz.workspace.bean.CompanyUserNumBean;
import com.jz.workspace.ui.approval.activity.ApprovalSettingActivity;
import com.jz.workspace.ui.company.activity.RoleManagerActivity;
import com.jz.workspace.ui.company.utils.DepartSelectImgUtils;
import com.jz.workspace.ui.companystructure.activity.CompanyStructureActivity;
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean;
import com.jz.workspace.ui.companystructure.dialog.CompanyManageDeleteDialog;
import com.jz.workspace.ui.project.activity.ProjectInfoCategoryActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 文件描述：企业页面
 */
public class CompanyManagerActivity extends BaseActivityOfViewModelRetrofit<TeamManagerBinding, CompanyManagerViewModel> implements AddMemberListener, ChatManagerAdapter.SwithBtnListener {

    /**
     * Intent extra key read with a default of true; false switches the title to "聊天信息" and passes
     * 0 instead of 2 to the member adapter.
     */
    public static final String ARG_BUSINESS_FEATURE = "arg_business_feature";
    /**
     * Tag value given to the single quit/delete row in the footer.
     */
    public final String QUIT_COMPANY = "1";
    /**
     * Group id taken from the "group_id" intent extra in initData; every request and permission
     * lookup uses it together with classType.
     */
    private String companyId;
    private String classType = "company";
    /**
     * isManager turns true only in the member observer and is cleared only after a role transfer;
     * headExpand decides whether the member grid shows every member or a truncated prefix;
     * isReplaceCreator and isModifyLogo are one-shot flags cleared at the end of initListView.
     */
    private boolean isManager = false, isReplaceCreator, isMyCreate, isCloseTeam, headExpand, admin, isModifyLogo;
    private MembersManagerAdapter memberAdapter;
    private ChatManagerAdapter485 adapter;
    private Share shareInfo;
    private TeamCloudServerAdapter teamCloudServerAdapter;
    private String proId;
    private boolean nickNameIsSeted;
    /**
     * Member count from the last member list, 0 when the list is null or empty; used for the "共N人"
     * text and passed on to the QR and admin screens.
     */
    private int memberNum;
    private CompanyUserNumBean authInfoBeanUser;
    private CompanyAuthInfoBean authInfoBean;
    private List<String> membersHeadPic;
    private String companyName;
    private boolean initView;
    /**
     * Header and footer bindings inflated against the ListView in initChildViewBind and attached
     * once by initListView.
     */
    private TeamInfoHead1117Binding mHeadInfoBinding;
    private ListviewNoTitleBinding mQuitBinding, mCurrentServerBinding;
    private GroupDiscussionInfo groupInfo;
    private boolean hasQqqxgl;
    private GroupManager.PermissionsData permissionsData;
    private List<GroupMemberInfo> memberList;

    /**
     * Refreshes the chief-admin row (menu type 107) with the current user's real name, or nickname
     * when the real name is empty, and rewrites the member count on the organization-structure row
     * (menu type 31). When no 31 row exists, because its permission is missing, the method returns
     * before touching the 107 row as well.
     */
    private void upManagerNum() {
        if (adapter == null) {
            return;
        }
        ChatManagerItem chatManagerItem = adapter.getItemForMenuType(31);
        if (chatManagerItem == null) {
            return;
        }
        for (ChatManagerItem item : adapter.getList()) {
            if (item.getMenuType() == 107) {
                item.setValue(TextUtils.isEmpty(UclientApplication.getRealName()) ? UclientApplication.getNickName() : UclientApplication.getRealName());
            }
        }
        setChatManagerItemValue(chatManagerItem);
        adapter.notifyDataSetChanged();
    }

    /**
     * Writes the member count into a row: memberNum 12 gives "共12人", while 0 or a negative count
     * leaves the value empty.
     */
    private void setChatManagerItemValue(ChatManagerItem chatManagerItem) {

        if (chatManagerItem == null) {
            return;
        }

        if (memberNum <= 0) {
            chatManagerItem.setValue("");
        } else {
            chatManagerItem.setValue("共" + memberNum + "人");
        }
    }

    /**
     * Builds the menu rows in display order; each row is gated by a workspace permission for the
     * eid derived from the group id and class type. The last argument of each ChatManagerItem is
     * its menu type, which the click listener and the observers later switch on.
     */
    private List<ChatManagerItem> getItemList(GroupManager manager, GroupDiscussionInfo info) {
        List<ChatManagerItem> list = new ArrayList<>();
        // Permission lookups below all use this eid, so a permission change event for a different
        // eid does not affect these rows.
        String eid = CommonCallServiceRepository.getEid(info.getGroup_id(), info.getClass_type());
        if (WorkspacePermissionUtils.getPermissionForEid(eid, "enterprise-basic-info_enter")) {
            //企业基础信息

            ChatManagerItem chatManagerItem = new ChatManagerItem("企业名称", !isCloseTeam, false, 1);
            chatManagerItem.setValue(manager.getGroup_name());
            list.add(chatManagerItem);

            //企业logo
            ChatManagerItem chatLogo = new ChatManagerItem("企业logo", !isCloseTeam, false, 21);
            // With a logo the row switches to item type 2 and shows the image on the right;
            // without one it shows grey placeholder text.
            if (!TextUtils.isEmpty(manager.getLogo())) {
                chatLogo.setItemType(2);
                chatLogo.setRightImageUrl(manager.getLogo());
            } else {
                chatLogo.setValue("请设置企业logo");
                chatLogo.setValueColor(Color.parseColor("#cccccc"));
            }
            list.add(chatLogo);
        }

        if (WorkspacePermissionUtils.getPermissionForEid(eid, "enterprise-auth_read")) {
            //企业认证
            ChatManagerItem authenticationItem = new ChatManagerItem("企业认证", !isCloseTeam, false, 103);
            // Maps group_state to a label: 3 gives "已认证", 2 "审核失败", 11 "待审核", and any other value
            // "未认证".
            if (manager.getGroup_state() == 3) {
                authenticationItem.setValue("已认证");
            } else if (manager.getGroup_state() == 2) {
                authenticationItem.setValue("审核失败");
            } else if (manager.getGroup_state() == 11) {
                authenticationItem.setValue("待审核");
            } else {
                authenticationItem.setValue("未认证");
            }
            list.add(authenticationItem);
        }

        if (WorkspacePermissionUtils.getPermissionForEid(eid, "enterprise-publicity_read")) {
            //企业宣传
            ChatManagerItem avertisementItem = new ChatManagerItem("企业宣传", !isCloseTeam, false, 104);
            list.add(avertisementItem);
        }

        if (WorkspacePermissionUtils.getPermissionForEid(eid, "organization-structure_read")) {
            //组织架构
            ChatManagerItem organizationstructureItem = new ChatManagerItem("组织架构", !isCloseTeam, false, 31);
            // Filled from memberNum at build time, so the count is empty until a member list has
            // arrived; upManagerNum updates it afterwards.
            setChatManagerItemValue(organizationstructureItem);
            list.add(organizationstructureItem);
        }

        if (WorkspacePermissionUtils.getPermissionForEid(eid, "roles-manage_read")) {
            //角色管理
            ChatManagerItem roleManager = new ChatManagerItem("角色管理", !isCloseTeam, false, 32);
            list.add(roleManager);
        }

        if (WorkspacePermissionUtils.getPermissionForEid(eid, "approval-setting_enter")) {
            //审批设置
            ChatManagerItem webChatItem = new ChatManagerItem("通用审批设置", !isCloseTeam, false, 33);
            list.add(webChatItem);
        }

        if (WorkspacePermissionUtils.getPermissionForEid(eid, "organization-structure_add")) {
            //企业二维码
            ChatManagerItem chatItem = new ChatManagerItem("企业二维码", !isCloseTeam, false, 2);
            list.add(chatItem);
        }

        //企业主管理员
        if (isManager && classType.equals("company")) {
            // Appears only once the member list has marked the user as creator, which is why the
            // member observer rebuilds the rows when isManager first turns true.
            ChatManagerItem webChatItem = new ChatManagerItem("企业主管理员", !isCloseTeam, false, 107);
            webChatItem.setNotNextIconText(true);
            webChatItem.setValue(TextUtils.isEmpty(UclientApplication.getRealName()) ? UclientApplication.getNickName() : UclientApplication.getRealName());
            list.add(webChatItem);
        }

        //其他
        list.add(new ChatManagerItem("消息设置", !isCloseTeam, false, 102));

        // The message-settings row is added unconditionally, so the list is never empty when the
        // check after this block runs.
        if (WorkspacePermissionUtils.getPermissionForEid(eid, "enums-manage_read")) {
            //信息分类
            ChatManagerItem portType = new ChatManagerItem("信息分类设置", !isCloseTeam, false, 105);
            list.add(portType);
        }

        if (!list.isEmpty()) {
            // Marks the final row so the adapter can draw it with a background.
            list.get(list.size() - 1).setShowBackGround(true);
        }
        return list;
    }

    @Override
    protected void onDestroy() {
        // Clears the report member list held by ChooseReportMemberUtil, which case 16 hands to the
        // report page, and removes this activity from EventBus to balance the register in
        // initView.
        super.onDestroy();
        ChooseReportMemberUtil.clearMemberList();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A flag set elsewhere asks for a reload on return to this screen; it is reset right away
        // so the reload happens only once per request.
        if (CompanyAuthInfoUtil.isIsNeedRefreshAuthInfo()) {
            mViewModel.refreshLiveData.postValue(true);
            CompanyAuthInfoUtil.setIsNeedRefreshAuthInfo(false);
        }
    }

    @Override
    protected void initView() {
        // Registration is needed for dealEventBus to receive BaseEventBusBean posts; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        mViewBinding.navTitle.setNavbarTitleText(getPageName());
        mViewBinding.navTitle.setOnNavbarLeftClickListener(view -> {
            finish();
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEventBus(BaseEventBusBean baseEventBusBean) {
        // A creator change sets isReplaceCreator before reloading; the listed member and authority
        // event types only reload, and any other type is ignored.
        if ("replace_company_creator".equals(baseEventBusBean.getType())) {
            // 更换创建者,需要更新一些字段
            isReplaceCreator = true;
            mViewModel.refreshLiveData.postValue(true);
        } else if ("company_member_manage".equals(baseEventBusBean.getType()) || "refresh_company_authority_manage".equals(baseEventBusBean.getType())
                || "company_person_manage".equals(baseEventBusBean.getType())) {
            mViewModel.refreshLiveData.postValue(true);
        } else if ("refresh_company_manage_people".equals(baseEventBusBean.getType())) {
            mViewModel.refreshLiveData.postValue(true);
        }
    }

    private View getListViewHeadView() {
        return mHeadInfoBinding.getRoot();
    }

    private View getListViewBottomBtnView() {
        // The footer holds one row from getCloseItem; clicking it opens the delete or quit
        // confirmation. This runs only during the first initListView pass, so the row label
        // reflects isMyCreate at the first load.
        mQuitBinding.listView.setAdapter(new QuitTeamGroupAdapter(this, getCloseItem(), selected -> quitGroup()));
        return mQuitBinding.getRoot();
    }

    /**
     * Precondition: temps is non-empty, because temps.get(0) supplies the storage figures. The
     * caller checks this before calling.
     */
    private List<CloudBuyInfo> getCloudList(List<CloudBuyInfo> temps) {
        // The data-export entry is listed first, and only with the data-export permission; the
        // cloud storage row is always added.
        boolean enee = WorkspacePermissionUtils.getPermissionForEid(CommonCallServiceRepository.getEid(companyId, classType), "data-export_enter");
        CloudBuyInfo temInfo = temps.get(0);
        List<CloudBuyInfo> cloudList = new ArrayList<>();
        CloudBuyInfo cloudBuyInfo = new CloudBuyInfo("企业数据导出", 1);
        if (enee) {
            cloudList.add(cloudBuyInfo);
        }
        // Label text shows available and total space run through Utils.m2, in the form
        // "企业云盘/相册(可用空间：xG/共yG）", with the numeric fields from the first server entry also copied
        // into the row.
        CloudBuyInfo cloudBuyInfo1 = new CloudBuyInfo(temInfo.getCloud_space(), temInfo.getBuy_cloud_space(), temInfo.getReduce_space(), temInfo.getUsed_cloud_space(), temInfo.getSurplus_days(), "企业云盘/相册(可用空间：" + Utils.m2(temInfo.getReduce_space()) + "G/共" + Utils.m2(temInfo.getCloud_space()) + "G）", 2, temInfo.getFree_space());
        cloudList.add(cloudBuyInfo1);
        return cloudList;
    }

    /**
     * When the first settings response has no current server entries, the footer stays empty and
     * no cloud adapter is created, so later settings updates cannot fill it either.
     */
    private View getListViewBottomCloudInfoView(GroupDiscussionInfo model, List<CloudBuyInfo> temps) {
        if (temps == null || temps.isEmpty()) {
            return mCurrentServerBinding.getRoot();
        } else {
            // A successful payment in the purchase dialog reloads the page; the no-pay and failure
            // callbacks do nothing.
            teamCloudServerAdapter = new TeamCloudServerAdapter(this, null, companyId, classType, model.getGroup_name(), new DialogBuyAppServer.PayBackListener() {
                @Override
                public void paySuccess() {
                    mViewModel.refreshLiveData.postValue(true);
                }

                @Override
                public void noNeedPay() {

                }

                @Override
                public void payFail() {

                }
            });
            mCurrentServerBinding.listView.setAdapter(teamCloudServerAdapter);
            return mCurrentServerBinding.getRoot();
        }
    }

    /**
     * On the first call this attaches the header, both footers, the menu adapter and the click
     * listener; every later call only replaces the adapter's rows. Attaching headers and footers
     * once matters because a second addHeaderView or addFooterView would duplicate them.
     */
    private void initListView(GroupManager manager, GroupDiscussionInfo groupInfo) {
        if (!initView) {
            initView = true;
            ListView listView = mViewBinding.listView;
            // Header and footers are added as non-selectable views, so item clicks normally come
            // from menu rows.
            listView.addHeaderView(getListViewHeadView(), null, false);
            listView.addFooterView(getListViewBottomCloudInfoView(groupInfo, manager.getCurrent_server()), null, false);
            listView.addFooterView(getListViewBottomBtnView(), null, false);

            List<ChatManagerItem> list = getItemList(manager, groupInfo);
            adapter = new ChatManagerAdapter485(this, list);
            adapter.setClose(isCloseTeam);
            listView.setAdapter(adapter);

            listView.setOnItemClickListener((parent, view, position, id) -> {
                // ListView positions include the header, so the header count is subtracted to
                // index the adapter's own list.
                int pos = position - listView.getHeaderViewsCount();
                ChatManagerItem chatManagerItem = adapter.getList().get(pos);
                if (!chatManagerItem.isClick()) {
                    return;
                }

                // Rows stay unclickable while the company is closed; a toast is shown instead.
                if (isCloseTeam) {
                    CommonMethod.makeNoticeShort(getApplicationContext(), "项目组已关闭无法点击", false);
                    return;
                }

                // Dispatches on the row's menu type. Several cases, such as 3, 11, 49, 6 and 7,
                // handle types that getItemList does not currently create, so they only fire if a
                // row of that type exists.
                switch (chatManagerItem.getMenuType()) {
                    case 102: //消息设置
                        ManagerMoreActivity.startAction(this, 3, companyId, classType);
                        break;
                    case 3: {
                        // Passes the current row value only once the nickname has been set;
                        // otherwise null is passed.
                        ActionStartUtils.actionStartUpdateGroupInfo(this, companyId, classType, nickNameIsSeted ? chatManagerItem.getValue() : null, 1);
                        break;
                    }
                    case 1: {
                        //修改企业名称
                        ActionStartUtils.actionStartUpdateGroupInfo(this, companyId, classType, companyName, 2);
                        break;
                    }
                    case 2: {
                        //二维码
                        String url = shareInfo.getUrl();
                        // A relative share URL gets a fixed https host prefix and is written back
                        // into shareInfo, so later clicks see the already-prefixed value and skip
                        // this step.
                        if (!TextUtils.isEmpty(url)) {
                            if (!url.startsWith("http")) {
                                url = "https://h5.example/" + url;
                            }
                            shareInfo.setUrl(url);
                        }
                        LabourGroupQrActivity.actionStart(this, companyName, companyId, classType, membersHeadPic, shareInfo, memberNum, manager.getLogo());
                        break;
                    }
                    case 11: {
                        //清空消息
                        DBMsgUtil.getInstance().clearMessage(this, companyId, classType);
                        break;
                    }
                    case 49:
                        //同步消息
                        DBMsgUtil.getInstance().syncMessage(this, companyId, classType);
                        break;

                    case 6:
                        // Passes memberNum minus one, the member count excluding one person.
                        ActionStartUtils.actionStartSetCompanyManagePeopleActivity(this, memberNum - 1);
                        break;

                    case 100:
                        ManagerMoreActivity.startAction(this, 1, companyId, classType);
                        break;

                    case 107://企业主管理员，选择转让对象
                        // The result of the single-member picker comes back on the DataBus key
                        // this + "_SINGLE", which initData observes to start the role transfer.
                        CompanyStructureActivity.select(this + "_SINGLE", groupInfo.group_id, "company", 2, 0, "", false, "选择成员", "");
                        break;

                    case 20: //自定义工作台
                        CustomWorkbenchUtil.startCustomWorkbench(this, companyId, classType);
                        break;

                    case 21://企业logo
                        // The chosen image paths return through onActivityResult under request
                        // code 2.
                        CameraPops.singleSelector(this, null, true);
                        break;

                    case 15:
                        VideoIntroductionPlayActivity.actionStart(this);
                        break;

                    case 16:
                        ChooseReportMemberUtil.skipToReportH5(memberList, this);
                        break;

                    case 17://权限管理
                        ActionStartUtils.actionStartCompanyAuthorityManageActivity(this);
                        break;

                    case 18:
                        ActionStartUtils.actionStartCompanyMemberSingleActivity(this, "", 7, "", true);
                        break;

                    case 31://组织架构
                        CompanyStructureActivity.start(manager.getGroup_info().getGroup_id(), manager.getGroup_info().getClass_type());
                        break;

                    case 32:
                        //角色管理
                        RoleManagerActivity.start(groupInfo.getGroup_id(), groupInfo.getClass_type(), groupInfo.getGroup_id());
                        break;

                    case 33://审批设置
                        ApprovalSettingActivity.start(groupInfo.getGroup_id(), groupInfo.getClass_type(), groupInfo.getGroup_name(), groupInfo.getGroup_id(), 1);
                        break;

                    case 103://企业认证
                        X5WebViewActivity.actionStart(this, NetWorkRequest.getCompanyInfoH5Url(companyId, companyName));
                        break;

                    case 104://企业宣传
                        CompanyPublicityActivity.startAction(this, companyId, classType);
                        break;

                    case 105://信息分类设置
                        ProjectInfoCategoryActivity.start(groupInfo.getGroup_id(), groupInfo.getClass_type(), groupInfo.getGroup_id());
                        break;
                }
            });
        } else {
            // On later loads only the row list is replaced; the header, footers and click listener
            // from the first pass stay.
            if (adapter != null) {
                List<ChatManagerItem> list = getItemList(manager, groupInfo);
                adapter.updateList(list);
            }
        }

        // Both flags only request a refresh, and they are consumed here once the rebuilt rows are
        // in place.
        if (isReplaceCreator || isModifyLogo) {
            isReplaceCreator = false;
            isModifyLogo = false;
        }
    }

    /**
     * Loads the settings and, when Constance.ENABLE_COMPANY_TEAM_USER_GO is on, the member list.
     * The two responses arrive through separate observers in either order.
     */
    private void getGroupInfo() {
        mViewModel.requestCompanySetting(companyId, classType);
        if (Constance.ENABLE_COMPANY_TEAM_USER_GO) {
            mViewModel.getCompanyListMember(companyId, classType, true);
        }
    }

    /**
     * Add tile in the member grid; it does nothing until settings have loaded groupInfo, then
     * opens the add-person flow with a bundle built from the group id, name and class type.
     */
    @Override
    public void add(int pos) {
        if (groupInfo == null) return;
        PersonManageUtil.jumpToAddPerson(this, null, GroupIdBean.createBundle(groupInfo.getGroup_id(), groupInfo.getGroup_name(), groupInfo.getClass_type(), groupInfo.getGroup_id()), false);

    }

    /**
     * Delete tile in the member grid; opens member deletion for this company.
     */
    @Override
    public void remove(int pos) {
        ActionStartUtils.actionStartDeleteMember(this, companyId, classType, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked image under request code 2 uploads as the new logo, and the method returns
        // without checking the result-code cases below; an empty or missing path list uploads
        // nothing.
        if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            List<String> paths = data.getStringArrayListExtra("select_result");
            if (paths != null && paths.size() > 0) {
                mViewModel.modifyCompanyLogo(companyId, classType, paths);
            }
            return;
        }
        // Result codes 7, 1, 4, 112, 99 and 257 each reload the page, and 1 also expands the
        // member grid first. Codes 50, 85 and 86 are passed back to the caller before this screen
        // closes.
        switch (resultCode) {
            case 7:
                mViewModel.refreshLiveData.postValue(true);
                break;
            case 1:
                headExpand = true;
                mViewModel.refreshLiveData.postValue(true);
                break;

            case 4:
                mViewModel.refreshLiveData.postValue(true);
                break;

            case 112:
                mViewModel.refreshLiveData.postValue(true);
                break;

            case 99:
                mViewModel.refreshLiveData.postValue(true);
                break;
            case 50:
                setResult(50, data);
                finish();
                break;
            case 257:
                mViewModel.refreshLiveData.postValue(true);
                break;

            case 68:
                //更新地址Item后刷新
                PoiItem item = data.getParcelableExtra("BEAN");
                // Writes the joined POI address into the menu type 7 row and locks that row
                // against clicks.
                if (item != null) {
                    setItemValue(7, StrUtil.jointPOIAddress(item));
                    setItemClickState(7, false);
                    adapter.notifyDataSetChanged();
                }
                break;

            case 85:
                setResult(85);
                finish();
                break;
            case 86:
                setResult(86);
                finish();
                break;
        }
    }

    /**
     * Switch callback from the row adapter: position 4 sends the do-not-disturb state and 5 the
     * pinned state, as 1 for checked and 0 for unchecked. The replies update the rows in the
     * matching observers.
     */
    @Override
    public void toggle(int pos, boolean checked) {
        switch (pos) {
            case 4: {
                mViewModel.requestDisturbedData(companyId, classType, checked?1:0);
                break;
            }
            case 5: {
                mViewModel.requestStickData(companyId, classType, checked ? 1 : 0);
                break;
            }
        }
    }

    /**
     * Returns one row labelled "删除企业" for the creator and "退出企业" for everyone else, tagged with
     * QUIT_COMPANY.
     */
    public List<SingleSelected> getCloseItem() {
        List<SingleSelected> list = new ArrayList<>();
        String text = isMyCreate ? "删除企业" : "退出企业";
        list.add(new SingleSelected(text, false, true, QUIT_COMPANY));
        return list;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.group_fold_expand) {
            if (memberAdapter != null) {
                // The toggle is visible only when the list is longer than getMaxMember(), so
                // subList(0, max) below is always within bounds.
                if (mHeadInfoBinding.txtImg.getVisibility() == View.VISIBLE) {
                    headExpand = !headExpand;
                    foldExpandStatus(memberList.size());
                    // Collapsed shows the first getMaxMember() members; expanded shows the full
                    // memberList.
                    memberAdapter.updateListView(headExpand ? memberList : memberList.subList(0, getMaxMember()));
                }
            }
        }
    }

    // 根据权限设置默认显示成员数
    private int getMaxMember() {
        String eid = CommonCallServiceRepository.getEid(companyId, classType);
        boolean addPermission = WorkspacePermissionUtils.getPermissionForEid(eid, "organization-structure_add");

        boolean deletePermission = WorkspacePermissionUtils.getPermissionForEid(eid, "organization-structure_delete");
        // Starts at 3 and adds one for each missing add or delete permission: with both
        // permissions the grid shows 3 members, with neither it shows 5.
        int maxMember = 3;
        if (!addPermission) {
            maxMember++;
        }
        if (!deletePermission) {
            maxMember++;
        }
        return maxMember;
    }


    /**
     * With more members than the limit, the toggle shows "收起" and an up arrow when expanded, or
     * "展开" and a down arrow when collapsed; otherwise it is hidden. The total, such as "共6人", is
     * always written.
     */
    private void foldExpandStatus(int memberListSize) {
        if (memberListSize > getMaxMember()) {
            mHeadInfoBinding.txtImg.setVisibility(View.VISIBLE);
            Drawable detail = ContextCompat.getDrawable(this, headExpand ? com.jz.common.R.drawable.common_ic_up_arrow_999 : com.jz.common.R.drawable.common_ic_down_arrow_999);
            if (detail != null) {
                // setCompoundDrawables needs explicit bounds, so the drawable is given its
                // intrinsic minimum size.
                detail.setBounds(0, 0, detail.getMinimumWidth(), detail.getMinimumHeight());
            }
            mHeadInfoBinding.txtImg.setCompoundDrawables(null, null, detail, null);
            mHeadInfoBinding.txtImg.setText(headExpand ? "收起" : "展开");
        } else {
            mHeadInfoBinding.txtImg.setVisibility(View.GONE);
        }
        mHeadInfoBinding.txtMemberSize.setText("共" + memberListSize + "人");
    }

    @Override
    protected void setViewOnClick() {
        setOnClick(mHeadInfoBinding.groupFoldExpand);
    }

    @Override
    protected void subscribeObserver() {
        // Only a true value reloads; posting false afterwards resets the trigger so a fresh true
        // is needed for the next reload. Several posts before delivery collapse into one reload,
        // because postValue delivers only the latest value.
        mViewModel.refreshLiveData.observe(this, aBoolean -> {
            if (aBoolean == null || !aBoolean)  return;
            getGroupInfo();
            mViewModel.refreshLiveData.postValue(false);
        });

        DataBus.instance().with("company_structure_delete_member").observeIn(this, (Object o) -> mViewModel.refreshLiveData.postValue(true));

        DataBus.instance().with("WORK_SPACE_PERMISSIONS_CHANGE_EID").observeIn(this, (Object o) -> {
            // Only permission changes for this company's eid matter. Beyond reloading, the header
            // visibility is updated immediately from the new permissions.
            if (!Objects.equals(o, CommonCallServiceRepository.getEid(companyId, classType))) {
                return;
            }
            LogPrintUtils.e("权限变化-企业基础信息,刷新");
            mViewModel.refreshLiveData.postValue(true);
            upPermission();
        });


        // After a successful delete, local messages are removed for the company and for every team
        // group id it lists, then result 263 is returned and the screen closes.
        mViewModel.getDeleteCompanyData().observe(this, aBoolean -> {
            if (aBoolean) {
                CommonMethod.makeNoticeShort(getApplicationContext(), "删除成功", true);
                DBMsgUtil.getInstance().deleteMessage(this, companyId, classType);
                if (groupInfo != null && groupInfo.getTeam_group_ids() != null) {
                    for (String teamId : groupInfo.getTeam_group_ids()) {
                        DBMsgUtil.getInstance().deleteMessage(this, teamId, "team");
                    }
                }
                setResult(263);
                finish();
            }
        });

        // Shows the projects where the user is still project manager. The value is reset to null
        // so the dialog does not show again when LiveData replays its last value to a new
        // observer.
        mViewModel.errorLiveData.observe(this, companyUserErrorBean -> {
            if (companyUserErrorBean == null) return;
            new CompanyManageDeleteDialog.Builder<CompanyManageDeleteDialog>(() -> new CompanyManageDeleteDialog(this))
                    .setContentText(Html.fromHtml("在以下项目担任项目经理，请更换项目经理后再操作："))
                    .setContentList(companyUserErrorBean.getErrorFields())
                    .setBottomBtText("知道了")
                    .setTitleText("温馨提示")
                    .setOnDialogViewClickListener((xTaggedPopup, v) -> xTaggedPopup.dismissPopup())
                    .build()
                    .show();

            mViewModel.errorLiveData.setValue(null);
        });

        // Same cleanup as the delete observer, applied after a successful quit.
        mViewModel.getQuitCompanyData().observe(this, isSuccess -> {
            if (isSuccess != null && isSuccess) {
                CommonMethod.makeNoticeShort(getApplicationContext(), "退出成功", true);
                DBMsgUtil.getInstance().deleteMessage(this, companyId, classType);
                if (groupInfo != null && groupInfo.getTeam_group_ids() != null) {
                    for (String teamId : groupInfo.getTeam_group_ids()) {
                        DBMsgUtil.getInstance().deleteMessage(this, teamId, "team");
                    }
                }
                setResult(263);
                finish();
            }
        });

        mViewModel.getCompanySettingData().observe(this, manager -> {
            // A null settings response closes the screen, since every later step reads from the
            // manager.
            if (manager == null) {
                finish();
                return;
            }
            BroadcastUtils.sendRefreshChatBroaderCast();
            groupInfo = manager.getGroup_info();
            // Creator status compares the current uid with creater_uid; it decides the delete or
            // quit footer label and whether the member adapter treats the user as creator.
            isMyCreate = UclientApplication.getUid().equals(manager.getCreater_uid());
            isCloseTeam = manager.getIs_close() == 1;
            shareInfo = manager.getShare_info();
            permissionsData = manager.getPermissions();
            membersHeadPic = manager.getMembers_head_pic();
            companyName = groupInfo.getGroup_name();
            admin = manager.getIs_admin() == 1;
            nickNameIsSeted = groupInfo.is_nickname == 1;
            proId = groupInfo.getPro_id();
            hasQqqxgl = manager.getPermissions() != null && manager.getPermissions().getHas_qqqxgl() == 1;
            // Must run before the row loop below, because the first call is what creates the
            // adapter that the loop reads.
            initListView(manager, groupInfo);
            mHeadInfoBinding.txtVerifyStatus.setText(manager.getGroup_state() == 3 ? "已认证" : "未认证");
            mHeadInfoBinding.txtVerifyStatus.setVisibility(View.VISIBLE);
            authInfoBean = manager.getCompany_auth_info();

            if (!TextUtils.isEmpty(manager.getLogo())) {
                mHeadInfoBinding.avAvatar.setVisibility(View.GONE);
                mHeadInfoBinding.imgDefaultGrouphead.setVisibility(View.VISIBLE);
                GlideUtils.loadGlideJgjNetUrlForImage(this, manager.getLogo(), mHeadInfoBinding.imgDefaultGrouphead);
            } else {
                mHeadInfoBinding.avAvatar.setVisibility(View.GONE);
                mHeadInfoBinding.imgDefaultGrouphead.setVisibility(View.VISIBLE);
                GlideUtils.loadGlideJgjLocalUrlForImage(this, com.jz.common.R.drawable.common_no_company_logo, mHeadInfoBinding.imgDefaultGrouphead);
            }
            mHeadInfoBinding.proName.setText(groupInfo.getGroup_name());

            // Copies settings values into rows that already exist: switch states for types 5 and
            // 4, the admin count for 6 (left empty when it is 0), the name for 1, the nickname for
            // 3, the chief admin for 107, and the city for 7.
            for (ChatManagerItem item : adapter.getList()) {
                switch (item.getMenuType()) {
                    case 5: //置顶
                        item.setSwitchState(manager.getIs_sticked() != 0);
                        break;
                    case 4: //消息免打扰
                        item.setSwitchState(manager.getIs_no_disturbed() != 0);
                        break;
                    case 6: {//管理员人数
                        int adminNum = manager.getAdmins_num();
                        String value = "";
                        if (adminNum != 0) {
                            value += manager.getAdmins_num();
                        }
                        item.setValue(value);
                        break;
                    }
                    case 1://企业名称
                        item.setValue(groupInfo.getGroup_name());
                        break;

                    case 3:
                        item.setValue(manager.getNickname());
                        break;

                    case 107: {//企业主管理员
                        item.setValue(TextUtils.isEmpty(UclientApplication.getRealName()) ? UclientApplication.getNickName() : UclientApplication.getRealName());
                        break;
                    }
                    case 7:
                        // When the city is empty, users who are neither admin nor creator see
                        // "未设置", and admins and the creator see the empty value; a non-empty city
                        // also locks the row.
                        item.setValue(TextUtils.isEmpty(groupInfo.getCity_name()) && !admin && !isMyCreate ? "未设置" : groupInfo.getCity_name());
                        if (!TextUtils.isEmpty(groupInfo.getCity_name())) {
                            setItemClickState(7, false);
                        }
                        break;
                }
            }

            // The cloud footer is refreshed only if its adapter was created on the first load and
            // the new response still has server entries, which also meets getCloudList's non-empty
            // precondition.
            if (teamCloudServerAdapter != null && manager.getCurrent_server() != null && !manager.getCurrent_server().isEmpty()) {
                teamCloudServerAdapter.setGroupInfo(groupInfo);
                teamCloudServerAdapter.setList(getCloudList(manager.getCurrent_server()));
            }
            // Runs after initListView so the rebuilt type 31 and 107 rows get the current member
            // count and name.
            upManagerNum();
            upPermission();
            adapter.notifyDataSetChanged();
        });

        // Member list results drive the member grid, the member count and isManager.
        // Settings-derived fields such as isMyCreate and admin still hold their previous values if
        // this observer runs before the settings observer.
        mViewModel.getUserListData().observe(this, memberList -> {
            // A null or empty list sets memberNum to 0 and leaves the grid and header count as
            // they were.
            memberNum = memberList == null || memberList.isEmpty() ? 0 : memberList.size();

            String eid = CommonCallServiceRepository.getEid(companyId, classType);
            boolean add = WorkspacePermissionUtils.getPermissionForEid(eid, "organization-structure_add");
            boolean delete = WorkspacePermissionUtils.getPermissionForEid(eid, "organization-structure_delete");

            this.memberList = memberList;
            // Keeps the previous state so the row rebuild further down happens only when isManager
            // turns true.
            boolean wasManager = isManager;
            if (memberList != null && memberList.size() > 0) {
                for (GroupMemberInfo memberModel : memberList) {
                    // isManager turns true only when the current user's own entry has labels and
                    // is_creater equals 1; this loop never sets it back to false.
                    if (memberModel.getLabels() != null && memberModel.getLabels().size() > 0 && UclientApplication.getUid().equals(memberModel.getUid())) {
                        if (memberModel.getIs_creater() == 1) {
                            isManager = true;
                        }
                    }
                }
                // Example: a limit of 4 with 6 members builds the grid from the first 4 while
                // collapsed, or from all 6 when headExpand is true.
                int maxMember = getMaxMember();
                boolean isShow = memberList.size() > maxMember;
                foldExpandStatus(memberList.size());
                if (memberAdapter == null) {
                    boolean isBusinessFeature = getIntent().getBooleanExtra(ARG_BUSINESS_FEATURE, true);
                    memberAdapter = new MembersManagerAdapter(this, isShow && !headExpand ? memberList.subList(0, maxMember) : memberList, companyId, classType, this, false, isBusinessFeature ? 2 : 0);
                    // Creator rights in the grid come from being creator, being admin, or the
                    // global current info having has_qqqxgl equal to 1.
                    memberAdapter.setCreator(isMyCreate || admin || GlobalVariable.getCurrentInfo().getHas_qqqxgl() == 1);
                    memberAdapter.setShowAdd(add);
                    memberAdapter.setShowDelete(delete);
                    memberAdapter.setClose(isCloseTeam);
                    memberAdapter.setVersion1117(true);
                    mHeadInfoBinding.memberGrid.setAdapter(memberAdapter);
                } else {
                    memberAdapter.setCreator(isMyCreate || admin || GlobalVariable.getCurrentInfo().getHas_qqqxgl() == 1);
                    memberAdapter.setShowAdd(add);
                    memberAdapter.setShowDelete(delete);
                    memberAdapter.updateListView(isShow && !headExpand ? memberList.subList(0, maxMember) : memberList);
                }
                mHeadInfoBinding.txtMemberSize.setText(String.format(getString(R.string.str_formate), "共" + memberList.size() + "人"));
            }
            // The rows were built before the members told that this user is the manager: rebuilt, so 企业主管理员 shows.
            if (!wasManager && isManager && adapter != null) {
                initListView(mViewModel.getCompanySettingData().getValue(), groupInfo);
            }
            // Runs even when the list is empty, so the type 31 row clears its count.
            upManagerNum();
        });

        // Shows the member limit text built by DepartSelectImgUtils from the company user count
        // bean.
        mViewModel.authInfoLD.observe(this, authInfoBeanUser -> {
            this.authInfoBeanUser = authInfoBeanUser;
            CharSequence memberLimit = DepartSelectImgUtils.getShowMemberLimitStringColor(authInfoBeanUser);
            mHeadInfoBinding.tvMemberLimit.setVisibility(View.VISIBLE);
            mHeadInfoBinding.tvMemberLimit.setText(memberLimit);
        });

        // Sets the do-not-disturb switch, menu type 4, from the reply (1 means on), then writes
        // the value into the local group record.
        mViewModel.getDisturbedData().observe(this, aBoolean -> {
            for (ChatManagerItem item : adapter.getList()) {
                if (item.getMenuType() == 4) { //免打扰
                    item.setSwitchState(aBoolean == 1);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
            //修改本地
            GroupMessageUtil.modityLocalTeamGroupInfo(this, null, null, aBoolean + "", companyId, classType, null, null, null, null, 0, null, null, null, null, null);
        });
        // Same as the do-not-disturb observer but for the pinned switch, menu type 5, whose value
        // goes into a different argument of the local update.
        mViewModel.getStickData().observe(this, aBoolean -> {
            for (ChatManagerItem item : adapter.getList()) {
                if (item.getMenuType() == 5) { //置顶
                    item.setSwitchState(aBoolean == 1);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
            //修改本地
            GroupMessageUtil.modityLocalTeamGroupInfo(this, aBoolean + "", null, null, companyId, classType, null, null, null, null, 0, null, null, null, null, null);
        });

        // A finished logo upload sets isModifyLogo and reloads, so the header and logo row show
        // the new image.
        mViewModel.getUploadLogoData().observe(this, unused -> {
            isModifyLogo = true;
            mViewModel.refreshLiveData.postValue(true);
        });

        DataBus.instance().with("company_structure_delete_member").observeIn(this, (Object o) -> {
            LogPrintUtils.e("移除成员刷新");
            mViewModel.refreshLiveData.postValue(true);
        });

        // Added or edited members reload the page so the grid and counts follow.
        DataBus.instance().with("company_structure_add_or_edit_member").observeIn(this, (Object o) -> {
            LogPrintUtils.e("添加成员刷新");
            mViewModel.refreshLiveData.postValue(true);

        });

        // After a successful transfer, isManager is cleared before settings and members are
        // requested again, so the member observer can set it afresh and rebuild the rows if the
        // user still qualifies. This path bypasses refreshLiveData.
        mViewModel.transfersRoleLiveData.observe(this, flag -> {
            if (flag) {
                isManager = false;
                mViewModel.requestCompanySetting(companyId, classType);
                if (Constance.ENABLE_COMPANY_TEAM_USER_GO) {
                    mViewModel.getCompanyListMember(companyId, classType, true);
                }
            }
        });
    }

    /**
     * Inflated with the ListView as parent but not attached, so the layout params match;
     * initListView adds them as header and footers.
     */
    @Override
    protected void initChildViewBind() {
        mHeadInfoBinding = TeamInfoHead1117Binding.inflate(LayoutInflater.from(this), mViewBinding.listView, false);
        mQuitBinding = ListviewNoTitleBinding.inflate(LayoutInflater.from(this), mViewBinding.listView, false);
        mCurrentServerBinding = ListviewNoTitleBinding.inflate(LayoutInflater.from(this), mViewBinding.listView, false);
    }

    @Override
    protected void initData() {
        // Without a group id the screen closes before any listener is registered or any request is
        // sent.
        String groupId = getIntent().getStringExtra("group_id");
        if (TextUtils.isEmpty(groupId)) {
            finish();
            return;
        }
        companyId = groupId;
        // WeChat or Alipay payment success messages reload the page; other payment results are
        // ignored.
        LiveEventBus.get("event_pay_result").observe(this, (Object o) -> {
            if ("ACTION_MESSAGE_WXPAY_SUCCESS".equals(o) || "ACTION_MESSAGE_ALIPAY_SUCCESS".equals(o)) {
                mViewModel.refreshLiveData.postValue(true);
            }
        });

        // A GroupManager for this same group is pushed straight into the settings LiveData and
        // rendered without a network request; any other payload causes a full reload. Payloads
        // that arrive before groupInfo is known are dropped.
        LiveEventBus.get("CHANGE_COMPANY_LOGO").observe(this, (object) -> {
            if (object instanceof GroupManager) {
                GroupManager model = (GroupManager) object;
                if (model.getGroup_info() == null || groupInfo == null)
                    return;
                if (TextUtils.equals(model.getGroup_info().getGroup_id(), groupInfo.getGroup_id())) {
                    mViewModel.getCompanySettingData().postValue(model);
                }
            } else {
                mViewModel.refreshLiveData.postValue(true);
            }
        });
        // Receives the picker result for the chief-admin row as a JSON list of CompanyUserBean;
        // the key includes this instance's string form, so only this activity receives it.
        DataBus.instance().with(this + "_SINGLE").observeIn(this, (Object o) -> {
            Gson gson = GsonPointKt.getGson();
            String json = o.toString();
            List<CompanyUserBean> departBean = gson.fromJson(json, new TypeToken<List<CompanyUserBean>>() {
            }.getType());
            if (departBean != null && departBean.size() > 0) {
                // Transfers the role from the current uid to the first selected user; an empty
                // selection does nothing.
                mViewModel.transfersRole(groupId, classType, Long.valueOf(UclientApplication.getUid()), departBean.get(0).getId());
            }
        });

        // First load: this post triggers the refreshLiveData observer, which requests settings and
        // members.
        mViewModel.refreshLiveData.postValue(true);
    }

    // 删除/退出企业
    private void quitGroup() {
        // The creator is asked to confirm deleting the company and its project data; anyone else
        // confirms quitting the company and its projects. Only the right button sends a request,
        // and the left button just closes the dialog.
        if (isMyCreate) {
            DialogLeftRightBtnConfirm dialogLeftRightBtnConfirm = new DialogLeftRightBtnConfirm(this, "温馨提示", " 删除企业后，企业及企业下所有项目数据不能找回，确定删除吗？",
                    new DialogLeftRightBtnConfirm.LeftRightBtnListener() {

                        @Override
                        public void clickRightBtnCallBack() {
                            mViewModel.requestDeleteCompany(companyId, classType);
                        }

                        @Override
                        public void clickLeftBtnCallBack() {
                        }
                    });
            dialogLeftRightBtnConfirm.show();
        } else {
            DialogLeftRightBtnConfirm dialogLeftRightBtnConfirm = new DialogLeftRightBtnConfirm(this, "温馨提示", " 退出企业后将同时退出企业了下所有的项目，确定退出吗？",
                    new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                        @Override
                        public void clickRightBtnCallBack() {
                            mViewModel.requestQuitCompany(companyId, classType);
                        }

                        @Override
                        public void clickLeftBtnCallBack() {
                        }
                    });
            dialogLeftRightBtnConfirm.show();
        }
    }

    /**
     * Shows or hides the fold toggle, member grid and header divider together, based on the view
     * model's permission check for this company.
     */
    private void upPermission() {
        boolean show = mViewModel.userShowP(companyId, classType);
        if (mHeadInfoBinding != null) {
            mHeadInfoBinding.groupFoldExpand.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        if (mHeadInfoBinding != null) {
            mHeadInfoBinding.memberGrid.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        if (mHeadInfoBinding != null) {
            mHeadInfoBinding.viewLineHead.setVisibility(show ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * Returns the value of the first row with the given menu type, or null when none matches. It
     * needs the adapter to exist.
     */
    public String getItemValue(int menuType) {
        List<ChatManagerItem> list = adapter.getList();
        String value = null;
        for (ChatManagerItem item : list) {
            if (item.getMenuType() == menuType) {
                value = item.getValue();
                break;
            }
        }
        return value;
    }

    /**
     * Applies to every row with the given menu type, not just the first.
     */
    public void setItemClickState(int menuType, boolean state) {
        List<ChatManagerItem> list = adapter.getList();
        for (ChatManagerItem item : list) {
            if (item.getMenuType() == menuType) {
                item.setClick(state);
            }
        }
    }

    /**
     * Like setItemClickState, it changes every matching row; the caller calls
     * notifyDataSetChanged.
     */
    public void setItemValue(int menuType, String value) {
        List<ChatManagerItem> list = adapter.getList();
        for (ChatManagerItem item : list) {
            if (item.getMenuType() == menuType) {
                item.setValue(value);
            }
        }
    }

    /**
     * Project id from the last settings response; null until settings have loaded.
     */
    public String getProId() {
        return proId;
    }

    /**
     * A missing intent or an absent extra gives "企业设置"; only an explicit false gives "聊天信息".
     */
    private String getPageName() {
        Intent intent = getIntent();
        if (intent == null) {
            return "企业设置";
        }
        boolean isBusinessFeature = intent.getBooleanExtra(ARG_BUSINESS_FEATURE, true);
        if (isBusinessFeature) {
            return "企业设置";
        } else {
            return "聊天信息";
        }

    }
}
