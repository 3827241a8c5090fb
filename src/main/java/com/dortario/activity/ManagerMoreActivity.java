/*
 * Shows one of three settings lists for a company or project group: basic info, authority, or
 * message settings, chosen by the "type" extra. startAction builds the intent, and preActive reads
 * the extras, sets the title, wires click handling and registers for EventBus. dataObserve asks
 * the view model for settings, and the getCompanySettingData observer rebuilds the item list each
 * time settings arrive. Edits made here or in screens opened from here set isChangeData and
 * trigger another request. On the next settings emission that flag causes the settings to be
 * re-posted on LiveEventBus, and then it is cleared.
 */
package com.dortario.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;

import com.dortario.adapter.ChatManagerAdapter485;
import com.dortario.application.UclientApplication;
import com.dortario.common.ChatManagerItem;
import com.dortario.common.GroupManager;
import com.dortario.common.GroupMemberInfo;
import com.dortario.common.MessageChatChange;
import com.dortario.mvvm.company.CompanyPublicityActivity;
import com.dortario.mvvm.company.viewmodel.CompanyManagerViewModel;
import com.dortario.mvvm.project.activity.ProjectBasicInfoActivity;
import com.dortario.network.NetWorkRequest;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.DBMsgUtil;
import com.dortario.util.DensityUtils;
import com.dortario.util.GroupMessageUtil;
import com.dortario.util.report.ChooseReportMemberUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.TeamManagerBinding;
import com.torlanex.library.base.utils.CameraPops;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.common.bean.BaseEventBusBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * mViewBinding and mViewModel come from BaseActivity, typed by the binding and view model given
 * here.
 */
public class ManagerMoreActivity extends BaseActivity<TeamManagerBinding, CompanyManagerViewModel> {

    /**
     * The three TYPE_ values go in the "type" extra and choose both the title and which item
     * builder fills the list.
     */
    public static final int TYPE_BASIS = 1;
    public static final int TYPE_AUTHORITY = 2;
    public static final int TYPE_MESSAGE = 3;

    private String groupId;
    private String classType;
    private int type;
    /**
     * Set to true wherever data may have changed; read and reset only inside the settings
     * observer.
     */
    private boolean isChangeData = false;  // 是否操作了数据
    private ChatManagerAdapter485 adapter;
    /**
     * Refreshed from getIs_close() == 1 on every settings emission; it feeds each item's
     * constructor flag, the adapter's close state and the click guard.
     */
    private boolean isCloseTeam;

    /**
     * Passes requestCode -1; on Android a negative request code gives no result back, so this acts
     * like a plain start even from an Activity.
     */
    public static void startAction(Context context, int type, String groupId, String classType) {
        startAction(context, type, groupId, classType, -1);
    }

    public static void startAction(Context context, int type,
                                   String groupId, String classType, int requestCode) {
        // A "team" group asking for basic info goes to ProjectBasicInfoActivity instead, and this
        // activity is never started.
        if ("team".equals(classType) && type == TYPE_BASIS) {
            ProjectBasicInfoActivity.actionStart(context, groupId, classType);
            return;
        }
        Intent intent = new Intent(context, ManagerMoreActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("groupId", groupId);
        intent.putExtra("classType", classType);
        // startActivityForResult exists only on Activity, so any other Context falls back to
        // startActivity.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    protected void preActive() {
        // initIntent must run first, because initView's title choice reads type and classType. The
        // registration here is undone in onDestroy.
        initIntent();
        initView();
        initListener();
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on the main thread; every listed event type marks the data as changed and re-requests
     * settings, and any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEventBus(BaseEventBusBean event) {
        if ("update_publicity_info_success".equals(event.getType())
                || "update_pro_info_success".equals(event.getType())) {

            //企业简介或宣传照更新
            isChangeData = true;
            dataObserve();
        } else if ("replace_company_creator".equals(event.getType())) {
            //更换企业创建者
            isChangeData = true;
            dataObserve();
        } else if ("company_member_manage".equals(event.getType())
                || "refresh_company_authority_manage".equals(event.getType())
                || "company_person_manage".equals(event.getType())) {
            //企业管理人员列表，单个企业管理员管理
            isChangeData = true;
            dataObserve();
        } else if ("refresh_company_manage_people".equals(event.getType())) {
            isChangeData = true;
            dataObserve();
        }
    }

    private void initView() {
        // Light grey list background with 8dp top padding.
        mViewBinding.listView.setBackgroundColor(Color.parseColor("#f7f8f9"));
        mViewBinding.listView.setPadding(0, DensityUtils.dp2px(this, 8), 0, 0);
        // A non-company group with TYPE_BASIS gets no title here.
        if (isCompany()) {
            if (type == TYPE_BASIS) {
                mViewBinding.navTitle.setNavbarTitleText("企业基础信息");
            } else if (type == TYPE_AUTHORITY) {
                mViewBinding.navTitle.setNavbarTitleText("企业组织架构及权限设置");
            } else if (type == TYPE_MESSAGE) {
                mViewBinding.navTitle.setNavbarTitleText("企业消息设置");
            }
        } else {
            if (type == TYPE_AUTHORITY) {
                mViewBinding.navTitle.setNavbarTitleText("项目权限设置");
            } else if (type == TYPE_MESSAGE) {
                mViewBinding.navTitle.setNavbarTitleText("项目消息设置");
            }
        }
    }

    private void initIntent() {
        // A missing "type" falls back to TYPE_BASIS; a missing classType is null, which isCompany
        // treats as a project.
        type = getIntent().getIntExtra("type", TYPE_BASIS);
        groupId = getIntent().getStringExtra("groupId");
        classType = getIntent().getStringExtra("classType");
    }

    private void initListener() {
        mViewBinding.navTitle.setOnNavbarLeftClickListener(view -> {
            // VdsAgent is called first with the click arguments, then the click is handled.
            VdsAgent.lambdaOnClick(view);
            finish();
        });
        mViewBinding.listView.setOnItemClickListener((parent, view1, position, id) -> {
            VdsAgent.lambdaOnItemClick(parent, view1, position, id);
            // Clicks do nothing until settings have loaded and the observer has built the adapter.
            GroupManager manager = mViewModel.getCompanySettingData().getValue();
            if (manager == null) {
                return;
            }
            if (adapter == null) return;
            // ListView positions count header views, so they are shifted into the adapter's list;
            // with one header, position 1 maps to index 0.
            int index = position - mViewBinding.listView.getHeaderViewsCount();
            ChatManagerItem item = adapter.getList().get(index);
            // Items that are not clickable return silently. Clickable items in a closed group show
            // a notice instead of acting.
            if (!item.isClick()) return;
            if (isCloseTeam) {
                CommonMethod.makeNoticeShort(getApplicationContext(), "项目组已关闭无法点击", false);
                return;
            }
            String groupName = manager.getGroup_name();
            List<GroupMemberInfo> groupMemberInfos = manager.getMember_list();
            // Member count is 0 for a null or empty member list.
            int num = groupMemberInfos == null || groupMemberInfos.isEmpty() ? 0 : groupMemberInfos.size();
            int clickType = item.getMenuType();
            // Each case is a menu type assigned to rows in the getItem*List builders.
            switch (clickType) {
                case 1:
                    ActionStartUtils.actionStartUpdateGroupInfo(
                            this, groupId, classType, groupName, 2);
                    break;
                case 3:
                    ActionStartUtils.actionStartUpdateGroupInfo(this, groupId, classType,
                            manager.getGroup_info().is_nickname == 1 ? item.getValue() : null, 1);
                    break;
                case 6:
                    if (isCompany()) {
                        // Company groups pass the member count minus one; project groups pass the
                        // full count together with groupId.
                        ActionStartUtils.actionStartSetCompanyManagePeopleActivity(this, num - 1);
                    } else {
                        AdministratorListActivity.actionStart(this, num, groupId);
                    }
                    break;
                case 11:
                    DBMsgUtil.getInstance().clearMessage(this, groupId, classType);
                    break;
                case 16:
                    ChooseReportMemberUtil.skipToReportH5(groupMemberInfos, this);
                    break;
                case 17:
                    if (isCompany()) {
                        ActionStartUtils.actionStartCompanyAuthorityManageActivity(this);
                    } else {
                        ActionStartUtils.actionStartAuthorityManageActivity(this);
                    }
                    break;
                case 18:
                    if (isCompany()) {
                        ActionStartUtils.actionStartCompanyMemberSingleActivity(this, "", 7, "", true);
                    } else {
                        ActionStartUtils.actionStartProjectMemberSingleActivity(this, "",
                                true, 7, "更换项目创建者");
                    }
                    break;
                case 21:
                    // The picked images come back through onActivityResult, which handles request
                    // code 2 by reading "select_result".
                    CameraPops.singleSelector(ManagerMoreActivity.this, null, true);
                    break;
                case 49:
                    DBMsgUtil.getInstance().syncMessage(this, groupId, classType);
                    break;
                case 103:
                    X5WebViewActivity.actionStart(this,
                            NetWorkRequest.getCompanyInfoH5Url(groupId, groupName));
                    break;
                case 104:
                    CompanyPublicityActivity.startAction(this, groupId, classType);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Builds the company name row (menu 1) and the logo row (menu 21). The logo row shows the
     * image (item type 2) when a logo URL exists, and otherwise shows grey placeholder text.
     */
    private List<ChatManagerItem> getItemBasisList(int groupState, GroupManager manager) {
        List<ChatManagerItem> result = new ArrayList<>();
        ChatManagerItem item = new ChatManagerItem("企业名称", !isCloseTeam, false, 1);
        item.setValue(manager.getGroup_name());
        result.add(item);
        item = new ChatManagerItem("企业logo", !isCloseTeam, false, 21);
        if (!TextUtils.isEmpty(manager.getLogo())) {
            item.setItemType(2);
            item.setRightImageUrl(manager.getLogo());
        } else {
            item.setValue("请设置企业logo");
            item.setValueColor(Color.parseColor("#cccccc"));
        }
        result.add(item);
        return result;
    }

    //消息设置
    private List<ChatManagerItem> getItemMessageSetList(int groupState, GroupManager manager) {
        List<ChatManagerItem> result = new ArrayList<>();
        ChatManagerItem item = new ChatManagerItem("置顶聊天", !isCloseTeam, false, 5);
        item.setItemType(1);
        item.setSwitchState(manager.getIs_sticked() != 0);
        result.add(item);
        item = new ChatManagerItem("消息免打扰", !isCloseTeam, false, 4);
        item.setItemType(1);
        item.setSwitchState(manager.getIs_no_disturbed() != 0);
        result.add(item);
        item = new ChatManagerItem("聊天信息举报", !isCloseTeam, false, 16);
        result.add(item);
        item = new ChatManagerItem("清空聊天记录", !isCloseTeam, false, 11);
        result.add(item);
        item = new ChatManagerItem("消息同步", !isCloseTeam, false, 49);
        result.add(item);
        item = new ChatManagerItem("我在本群中的昵称", !isCloseTeam, false, 3);
        item.setValue(manager.getNickname());
        result.add(item);
        return result;
    }

    //项目权限管理
    private List<ChatManagerItem> getItemAuthorityList(int groupState, GroupManager manager) {
        List<ChatManagerItem> result = new ArrayList<>();
        ChatManagerItem item = new ChatManagerItem("项目权限管理", !isCloseTeam, false, 17);
        result.add(item);
        item = new ChatManagerItem("设置项目管理员", !isCloseTeam, false, 6);
        item.setValue(manager.getAdmins_num() != 0 ? manager.getAdmins_num() + "" : "");
        result.add(item);
        item = new ChatManagerItem("更换项目创建者", !isCloseTeam, false, 18);
        String uid = UclientApplication.getUid();
        // TextUtils.equals also returns false when either id is null, so the row is then left out.
        if (TextUtils.equals(uid, manager.getCreater_uid())) {
            result.add(item);
        }
        return result;
    }

    @Override
    protected void subscribeObserver() {
        // A null settings value closes the screen. Otherwise the whole list is rebuilt from the
        // new settings.
        mViewModel.getCompanySettingData().observe(this, manager -> {
            if (manager == null) {
                finish();
                return;
            }
            // Re-posts the fresh settings under "CHANGE_COMPANY_LOGO" once per change, then clears
            // the flag so later emissions are not re-posted.
            if (isChangeData) {
                LiveEventBus.get("CHANGE_COMPANY_LOGO").post(manager);
                isChangeData = false;
            }
            isCloseTeam = (manager.getIs_close() == 1);
            List<ChatManagerItem> listItems = new ArrayList<>();
            if (type == TYPE_BASIS) {
                listItems.addAll(getItemBasisList(manager.getGroup_state(), manager));
            } else if (type == TYPE_AUTHORITY) {
                // The authority list is shown only to an admin (is_admin 1) or the creator. Anyone
                // else makes the screen finish without showing the list.
                int state = manager.getIs_admin();  //是否是项目管理员或创建者，否则不可用
                boolean isCreator = UclientApplication.getUid().equals(manager.getCreater_uid());
                if (state == 1 || isCreator) {
                    listItems.addAll(getItemAuthorityList(manager.getGroup_state(), manager));
                } else {
                    finish();
                    return;
                }
            } else if (type == TYPE_MESSAGE) {
                listItems.addAll(getItemMessageSetList(manager.getGroup_state(), manager));
            }

            // The adapter and its switch listener are created on the first emission only; later
            // emissions just swap the list.
            if (adapter == null) {
                adapter = new ChatManagerAdapter485(this, listItems);
                // Each toggle sends the new state as 1 for on and 0 for off.
                adapter.setListener((menuType, isChecked) -> {
                    switch (menuType) {
                        case 4:
                            mViewModel.requestDisturbedData(groupId, classType, isChecked ? 1 : 0);
                            break;
                        case 5:
                            mViewModel.requestStickData(groupId, classType, isChecked ? 1 : 0);
                            break;
                        default:
                            break;
                    }
                });
            } else {
                adapter.updateList(listItems);
            }
            adapter.setClose(isCloseTeam);
            mViewBinding.listView.setAdapter(adapter);
        });
        //获取到置顶数据
        mViewModel.getStickData().observe(this, integer -> {
            // Updates the pin switch (menu 5) to match the server's value, where 1 means on.
            for (ChatManagerItem item : adapter.getList()) {
                if (item.getMenuType() == 5) {
                    item.setSwitchState(integer == 1);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
            // Saves the pin value into local group info through the second argument, leaving the
            // other fields null or 0.
            GroupMessageUtil.modityLocalTeamGroupInfo(this, integer + "",
                    null, null, groupId, classType, null,
                    null, null, null, 0L, null,
                    null, null, null, null);
        });
        //获取到消息免打扰数据
        mViewModel.getDisturbedData().observe(this, integer -> {
            for (ChatManagerItem item : adapter.getList()) {
                if (item.getMenuType() == 4) {
                    // Updates the do-not-disturb switch (menu 4), where 1 means on.
                    item.setSwitchState(integer == 1);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
            // Saves the do-not-disturb value through the fourth argument this time.
            GroupMessageUtil.modityLocalTeamGroupInfo(this, null,
                    null, integer + "", groupId, classType, null,
                    null, null, null, 0L, null,
                    null, null, null, null);
        });
        // A logo upload response re-requests settings and marks the data as changed.
        mViewModel.getUploadLogoData().observe(this, s -> {
            dataObserve();
            isChangeData = true;
        });

        // 后端推送修改时无法局部刷新，整体重新请求
        LiveEventBus.get(MessageChatChange.class).observe(this, chat -> {
            // A change pushed from the server lists the groups it affects; only a list that
            // includes this groupId triggers a full reload.
            if (chat.getGroupIds().contains(groupId)) {
                dataObserve();
                isChangeData = true;
                LUtils.i("PC端有修改，刷新当前groupId :" + groupId);
            }

        });

    }

    @Override
    protected void dataObserve() {
        if (isCompany()) {
            mViewModel.requestCompanySetting(groupId, classType);
        } else {
            mViewModel.getGroupInfo(groupId, classType);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering matches the register call in preActive. Clearing the adapter listener
        // stops later toggles from calling the view model.
        EventBus.getDefault().unregister(this);
        if (adapter != null) {
            adapter.setListener(null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the logo picker. An empty or missing path list sends nothing.
        if (requestCode == 2 && resultCode == RESULT_OK && data != null) {   //选择logo
            ArrayList<String> filePath = data.getStringArrayListExtra("select_result");
            if (filePath != null && filePath.size() > 0) {
                mViewModel.modifyCompanyLogo(groupId, classType, filePath);
            }
        }
        // This chain checks only resultCode and runs even after the logo branch above. With
        // RESULT_OK (-1) none of its codes match, so a logo pick just uploads. Codes 1, 4, 7, 99,
        // 112, 257 and 258 reload. Code 50 passes its data back to the caller, and 85 and 86 pass
        // only the code; all three then finish.
        if (resultCode == 1 || resultCode == 4 || resultCode == 7) {
            dataObserve();
            isChangeData = true;
        } else if (resultCode == 50) {
            setResult(50, data);
            finish();
        } else if (resultCode == 99 || resultCode == 112) {
            dataObserve();
            isChangeData = true;
        } else if (resultCode == 85) {
            setResult(85);
            finish();
        } else if (resultCode == 86) {
            setResult(86);
            finish();
        } else if (resultCode == 257 || resultCode == 258) {
            dataObserve();
            isChangeData = true;
        }
    }

    private boolean isCompany() {
        // Only the exact string "company" counts; null or any other value is treated as a project.
        return "company".equals(classType);
    }
}
