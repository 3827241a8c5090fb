/*
 * Shows a labor group's details and lets admins edit them. The view model's group-info stream
 * rebuilds the header, the member grid and the menu rows each time a request made through
 * getGroupInfo returns. Many events trigger that request again: edit screens returning results,
 * event-bus messages, a local broadcast picked up in onResume, and labor-company changes. The
 * subclass's isModifyMode choice runs through row labels, grid size and bottom-bar visibility. A
 * side drawer pages through labor companies for the group. Group id, name and class type are also
 * written to static DownloadAccountDataUtil fields, which onDestroy clears.
 */
package com.dortario.mvvm.laborteam.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.account.ui.adapter.NewJgjAddrListMembersManagerAdapter;
import com.dortario.account.ui.dialog.DialogConfirmDeleteAccount;
import com.dortario.activity.X5WebViewActivity;
import com.dortario.adapter.ChatManagerAdapter;
import com.dortario.common.ChatManagerItem;
import com.dortario.common.ChatUserInfo;
import com.dortario.common.GroupInfoMemberAdapterBean;
import com.dortario.common.JgjAddrList;
import com.dortario.common.LaborGroupInfo;
import com.dortario.common.Share;
import com.dortario.dialog.DialogGroupOrUpdateGroup;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.listener.AddMemberListener;
import com.dortario.listener.HttpRequestListener;
import com.dortario.mvvm.laborteam.DrawerSelectLabor;
import com.dortario.mvvm.laborteam.viewmodel.GroupInfoViewModel;
import com.dortario.mvvm.receive_payment.bean.GroupIdBean;
import com.dortario.mvvm.unitinfo.bean.UnitListBean;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.account.DownloadAccountDataUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.GroupInfoBinding;
import com.torlanex.jgj.corporate.databinding.TeamInfoHeadBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   :  班组详情
 */
public abstract class BaseGroupInfoActivity<VB extends GroupInfoBinding, VM extends GroupInfoViewModel>
        extends BaseActivity<VB, VM> implements View.OnClickListener, AddMemberListener, DrawerSelectLabor.OnDrawerOperationListener {

    /**
     * Menu-row type codes compared in the row click switch and in the observer's value switch;
     * QR_CODE is 0 and the rest run from 1 to 6, so every row type is distinct.
     */
    protected static final int UPDATE_GROUP_NAME = 1;
    protected static final int TAB_FOREMAN = 2;
    protected static final int SET_RECORDER = 3;
    protected static final int EVALUATE_RECORD = 4;
    protected static final int REWARD_PUNISHMENTS_RECORD = 5;
    protected static final int CHOOSE_LABOR_COMPANY = 6;
    protected static final int QR_CODE = 0;
    /**
     * Identifiers read from the launching intent in initData and passed on to requests and child
     * screens.
     */
    protected String classType;
    protected String groupName;
    protected String proId;
    protected String groupId;
    protected String companyId;
    protected String laborGroupId;
    /**
     * Id of the group's current labor company, or 0 when it has none; it is sent with deletes and
     * marks the selected entry in the drawer list.
     */
    protected int unitId;
    protected String laborCompanyName;
    /**
     * Whether the member grid shows every member or only the first getMaxMember of them; the fold
     * button toggles it, and result code 289 forces it on.
     */
    protected boolean listExpand;
    protected NewJgjAddrListMembersManagerAdapter memberAdapter;
    protected TeamInfoHeadBinding teamInfoHeadBinding;
    /**
     * Latest member list from the server, already reordered so the group leader is first.
     */
    protected List<JgjAddrList> memberList;
    protected LaborGroupInfo laborGroupInfo;
    /**
     * Guards initListView so the header view and menu adapter are attached only on the first
     * group-info response.
     */
    protected boolean initView;
    /**
     * Member count from the last response; an evaluation-record click with 0 members shows a
     * notice instead of opening the screen.
     */
    protected int memberNum;
    protected ChatManagerAdapter adapter;
    /**
     * Set when leaving for the reward page or when the verify broadcast arrives; onResume then
     * refetches once and clears it.
     */
    protected boolean toRp;
    protected UnitListBean unitInfo;
    protected List<UnitListBean> laborCompanyList = new ArrayList<>();
    /**
     * Current page of the labor-company list; 1 means the next response replaces the list instead
     * of appending to it.
     */
    protected int page = 1;

    protected ChatUserInfo foremanInfo;
    protected boolean isAdminOrCreator;
    protected boolean isRecorder;
    protected boolean fromTeach;
    protected Share shareInfo;

    /**
     * Bill count from the group info; deleteLaborGroup asks for a second confirmation when it is
     * not 0.
     */
    protected int billNum;

    /**
     * Builds the base menu rows. Everyone gets the QR-code row; admins also get name, leader,
     * labor-company and recorder rows, whose labels switch to their editing wording in modify
     * mode. initListView appends the evaluation and reward rows after these.
     */
    protected List<ChatManagerItem> getList() {
        List<ChatManagerItem> list = new ArrayList<>();
        ChatManagerItem item1 = new ChatManagerItem("班组二维码", true, !isAdminOrCreator, QR_CODE);
        item1.setItemType(2);
        list.add(item1);
        if (isAdminOrCreator) {
            ChatManagerItem item2 = new ChatManagerItem(isModifyMode() ? "修改班组名称" : "班组名称", isModifyMode(), false, UPDATE_GROUP_NAME);
            ChatManagerItem item3 = new ChatManagerItem(isModifyMode() ? "修改班组长" : "班组长", isModifyMode(), false, TAB_FOREMAN);
            ChatManagerItem item6 = new ChatManagerItem("所属劳务公司", isModifyMode(), false, CHOOSE_LABOR_COMPANY);
            ChatManagerItem item4 = new ChatManagerItem(isModifyMode() ? "设置记工员（可多选）" : "记工员", isModifyMode(), true, SET_RECORDER);

            item3.setMenuHint("请标记该班组的班组长");
            item4.setMenuValue("可帮你记工记账及管理班组成员");
            item4.setMenuHint("请为该班组设置记工员");
            // Icon resource for the labor-company row's side image; the observer and
            // updateListViewModifyStatus decide whether it is hidden.
            item6.setRightImageResources(R.drawable.labour_real_name_delete_select);
            list.add(item2);
            list.add(item3);
            list.add(item6);
            list.add(item4);
        }
        return list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void preActive() {
        // The header binding must exist before any group info arrives, because the observer writes
        // into it; initView therefore runs before initData starts the request.
        initView();
        initData();
    }

    @Override
    protected void subscribeObserver() {
        // Main refresh path. Each group-info response updates the admin and recorder flags, builds
        // the menu once, fills the header, puts the leader first, refreshes row values and redraws
        // the member grid.
        mViewModel.groupInfoLiveData.observe(this, groupManager -> {
            // A null response closes the screen and returns result 67 to the caller.
            if (groupManager == null) {
                setResult(67);
                finish();
                return;
            }
            LaborGroupInfo group_info = groupManager.getGroup_info();
            // These static fields stay set while the screen is open and are reset in onDestroy.
            DownloadAccountDataUtil.groupId = groupId;
            DownloadAccountDataUtil.groupName = group_info != null ? group_info.getGroup_name() : null;
            DownloadAccountDataUtil.classType = classType;
            shareInfo = groupManager.getShare_info();

            // Opening from the teaching path (fromTeach) withholds admin and recorder rights
            // whatever the server reports.
            isAdminOrCreator = !fromTeach && groupManager.getIs_admin() == 1;
            isRecorder = !fromTeach && groupManager.getIs_recorder() == 1;
            foremanInfo = groupManager.getForeman_user_info();
            unitInfo = group_info != null ? group_info.getUnit_info() : null;
            List<JgjAddrList> group_member_list = groupManager.getGroup_member_list();
            // Runs after isAdminOrCreator is set, because getList reads it to decide which rows to
            // build.
            initListView(groupManager.getReward_allow(), groupManager.getEvaluate_allow());
            int groupMemberNum = 0;
            if (group_member_list != null && group_member_list.size() != 0) {
                groupMemberNum = group_member_list.size();
            }
            int verify = 0;
            // Counts members whose is_verify is 0; for example, 5 members with two zeros gives
            // verify = 2 and shows the two-worker notice below.
            if (group_member_list != null && group_member_list.size() > 0) {
                if (group_info != null) {
                    group_info.setMembers_num(group_member_list.size());
                }
                for (JgjAddrList jgjAddrListBean : group_member_list) {
                    if (jgjAddrListBean.getIs_verify() == 0) {
                        verify++;
                    }
                }
            }
            memberNum = groupMemberNum;
            if (group_info != null) {
                teamInfoHeadBinding.proMemberNum.setVisibility(View.VISIBLE);
                teamInfoHeadBinding.txtMemberSize.setTextColor(Color.parseColor("#666666"));
                teamInfoHeadBinding.proName.setText(group_info.getGroup_name());
                teamInfoHeadBinding.proMemberNum.setText("(" + groupMemberNum + ")");
                teamInfoHeadBinding.memberGrid.setNumColumns(6);

                if (group_info.getMembers_head_pic() != null && !group_info.getMembers_head_pic().isEmpty()) {
                    teamInfoHeadBinding.teamHeads.setImagesData(group_info.getMembers_head_pic());
                    teamInfoHeadBinding.teamHeads.setVisibility(View.VISIBLE);
                    teamInfoHeadBinding.imgDefaultGrouphead.setVisibility(View.GONE);
                } else {
                    teamInfoHeadBinding.teamHeads.setVisibility(View.GONE);
                    teamInfoHeadBinding.imgDefaultGrouphead.setVisibility(View.VISIBLE);
                }

                groupName = group_info.getGroup_name();

                billNum = group_info.getBill_num();

                if (verify == 0) {
                    teamInfoHeadBinding.txtNoVerifyCount.setVisibility(View.GONE);
                } else {
                    teamInfoHeadBinding.txtNoVerifyCount.setVisibility(View.VISIBLE);
                    teamInfoHeadBinding.txtNoVerifyCount.setText(String.format(getString(R.string.str_formate), "有" + verify + "名工人未上传身份证"));
                }
            }
            //将班组长设置为第一位
            JgjAddrList leader = null;
            // Moves the first member with group_user == 1 to index 0. The loop breaks right after
            // changing the list, so the for-each iterator is never advanced past the modification.
            if (group_member_list != null && !group_member_list.isEmpty()) {
                int index = 0;
                for (JgjAddrList jgjAddrListBean : group_member_list) {
                    if (jgjAddrListBean.getGroup_user() == 1) {
                        group_member_list.remove(index);
                        group_member_list.add(0, jgjAddrListBean);
                        leader = jgjAddrListBean;
                        break;
                    }
                    index++;
                }
            }
            laborGroupInfo = group_info;
            StringBuilder recorder = new StringBuilder();
            // Joins recorder names with commas, for example "A,B,C" for three recorders, or leaves
            // the text empty when there are none.
            if (groupManager.getGroup_recorder_list() != null && !groupManager.getGroup_recorder_list().isEmpty()) {
                int index = 0;
                for (JgjAddrList jgjAddrListBean : groupManager.getGroup_recorder_list()) {
                    recorder.append(index == 0 ? jgjAddrListBean.getReal_name() : "," + jgjAddrListBean.getReal_name());
                    index++;
                }
            }
            // Resets the colors on every row and then fills each row's value from this response;
            // rows whose type is not listed keep their value.
            if (adapter != null) {
                for (ChatManagerItem item : adapter.getList()) {
                    item.setMenuValueColor(Color.parseColor("#666666"));
                    item.setValueColor(Color.parseColor("#000000"));
                    item.setBackgroundColor(Color.parseColor("#F7F8F9"));
                    switch (item.getMenuType()) {
                        case UPDATE_GROUP_NAME:
                            if (group_info != null) {
                                item.setValue(group_info.getGroup_name());
                            }
                            break;
                        case TAB_FOREMAN:
                            item.setValue(leader != null ? leader.getReal_name() : null);
                            break;
                        case SET_RECORDER:
                            // An empty recorder text shows "" while editing and "无" otherwise,
                            // leaving room for the row's hint in modify mode.
                            item.setValue(TextUtils.isEmpty(recorder.toString()) ? (isModifyMode() ? "" : "无") : recorder.toString());
                            break;
                        case REWARD_PUNISHMENTS_RECORD:
                            if (groupManager.getReward_count() > 0) {
                                item.setValue(groupManager.getReward_count() + "条");
                            } else {
                                item.setValue("");
                            }
                            break;
                        case EVALUATE_RECORD:
                            if (groupManager.getEvaluate_count() > 0) {
                                item.setValue(groupManager.getEvaluate_count() + "条");
                            } else {
                                item.setValue("");
                            }
                            break;
                        case CHOOSE_LABOR_COMPANY:
                            // Stores the company id into unitId, or 0 when no named unit is set,
                            // so later deletes and drawer selection use the current value.
                            if (unitInfo != null && !TextUtils.isEmpty(unitInfo.getUnit_name())) {
                                item.setValue(unitInfo.getUnit_name());
                                item.setMenuHint("");
                                unitId = unitInfo.getId();
                            } else {
                                unitId = 0;
                                item.setValue(isModifyMode() ? "" : "无");
                                item.setMenuHint("请选择所属劳务公司");
                            }
                            // The side image is shown only in modify mode and only when a named
                            // company is set.
                            item.setHideRightImage(!isModifyMode() || unitInfo == null || TextUtils.isEmpty(unitInfo.getUnit_name()));
                            break;
                        default:
                            break;
                    }
                }
            }
            memberList = group_member_list;
            if (group_member_list != null && group_member_list.size() > 0) {
                teamInfoHeadBinding.groupFoldExpand.setVisibility(View.VISIBLE);
            } else {
                teamInfoHeadBinding.groupFoldExpand.setVisibility(View.GONE);
            }
            // The grid adapter is created once and starts empty; updateMemberAdapterList supplies
            // its rows on this and every later refresh.
            if (memberAdapter == null) {
                memberAdapter = new NewJgjAddrListMembersManagerAdapter(this, new ArrayList<>(), getProId(), getLaborGroupId(), "laborGroup", this, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Positions map straight to adapter beans; the add and delete cells have
                        // no member bean, so they are skipped here.
                        GroupInfoMemberAdapterBean bean = (GroupInfoMemberAdapterBean) memberAdapter.getList().get(position);
                        JgjAddrList jgjAddrListBean = bean.getJgjAddrListBean();
                        if (jgjAddrListBean != null) {
                            PersonalInfoActivity.startAction(BaseGroupInfoActivity.this, GroupIdBean.createBundle(groupId, "team", proId), jgjAddrListBean.getUid());
                        }
                    }
                });
                teamInfoHeadBinding.memberGrid.setAdapter(memberAdapter);
            }
            updateMemberAdapterList();
            // Written after updateMemberAdapterList, so this formatted count replaces the plain
            // text that foldExpandStatus has just set.
            teamInfoHeadBinding.txtMemberSize.setText(String.format(getString(R.string.str_formate), "共" + (group_member_list != null && !group_member_list.isEmpty() ? group_member_list.size() : 0) + "人"));
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        });
        // A completed delete closes the screen with result 67.
        mViewModel.deleteGroupLiveData.observe(this, s -> {
            setResult(67);
            finish();
        });
        // Labor-company pages: page 1 replaces the list, later pages append to it. A page of fewer
        // than 20 entries turns off further loading, and a null page counts as empty.
        mViewModel.laborCompanyLiveData.observe(this, unitListBeans -> {
            if (unitListBeans == null) {
                unitListBeans = new ArrayList<>();
            }
            if (page == 1)
                laborCompanyList.clear();
            laborCompanyList.addAll(unitListBeans);
            mViewBinding.layoutDrawerChild.notifyDataSetChanged();
            mViewBinding.layoutDrawerChild.setNotMoreData(unitListBeans.size() < 20);
            mViewBinding.layoutDrawerChild.setLaborCompanyList(unitId, laborCompanyList);
        });

        // A unit change reloads the company list from the first page.
        mViewModel.unitChangeLiveData.observe(this, event -> {
            loadLaborCompanyList(true);
        });
        // After the company change is saved, the group info is refetched so the row and unitId
        // match the server.
        mViewModel.modifyLaborCompanyLiveData.observe(this, o -> {
            getGroupInfo();
            CommonMethod.makeNoticeShort(getApplicationContext(), getString(R.string.modify_labor_company_success), true);
            setResult(67);
        });
        // Member, personal-info and labor-info events from other screens all trigger a refetch of
        // the group info.
        LiveEventBus.get(JgjAddrList.class).observe(this, jgjAddrList -> {
            if (jgjAddrList != null) {
                getGroupInfo();
            }
        });
        LiveEventBus
                .get("personal_info_change")
                .observe(this,
                        (Object obj) -> {
                            getGroupInfo();
                        });
        LiveEventBus.get("labour_add_info_change").observe(this, (object) -> {
            getGroupInfo();
        });
    }

    @Override
    protected void dataObserve() {
        // Loads the first page of labor companies for the drawer.
        loadLaborCompanyList(true);
    }

    /**
     * refresh=true restarts at page 1; false asks for the next page, as the drawer's load-more
     * listener does.
     */
    private void loadLaborCompanyList(boolean refresh) {
        if (refresh)
            page = 1;
        else
            page++;
        mViewModel.getLaborCompany(getGroupId(), page);
    }

    private void initView() {
        // Inflated with no parent, because initListView later adds it as a non-selectable ListView
        // header.
        teamInfoHeadBinding = TeamInfoHeadBinding.inflate(LayoutInflater.from(this), null, false);
        registerReceiver();
        setOnClick(teamInfoHeadBinding.groupFoldExpand, mViewBinding.btnGoToAccount, mViewBinding.btnGoToEvaluate, mViewBinding.btnDeleteGroup, mViewBinding.btnModifyGroupInfo);
        initDrawerLayout();
    }

    private void initData() {
        Intent intent = getIntent();
        proId = intent.getStringExtra("pro_id");
        groupId = intent.getStringExtra("group_id");
        laborGroupId = intent.getStringExtra("laborGroupId");
        classType = intent.getStringExtra("class_type");
        companyId = intent.getStringExtra("company_id");
        // A true "BOOLEAN" extra sets fromTeach, which hides the bottom bar and leaves the menu
        // empty.
        fromTeach = intent.getBooleanExtra("BOOLEAN", false);
        getGroupInfo();
    }

    /**
     * Runs its body only once. It sets button visibility from the admin flag of the first
     * response, adds the header, builds rows from getList, and appends the evaluation row when
     * evaluate_allow == 1 and the reward row when reward_allow == 1.
     */
    protected void initListView(int reward_allow, int evaluate_allow) {
        if (!initView) {
            initView = true;
            ListView listView = mViewBinding.listView;
            teamInfoHeadBinding.groupFoldExpand.setOnClickListener(this);
            setTextTitle(R.string.group_info);
            mViewBinding.btnDeleteGroup.setVisibility(isAdminOrCreator ? View.VISIBLE : View.GONE);
            mViewBinding.btnModifyGroupInfo.setVisibility(isAdminOrCreator ? View.VISIBLE : View.GONE);
            mViewBinding.layoutBottom.setVisibility(isModifyMode() || fromTeach ? View.GONE : View.VISIBLE);
            mViewBinding.viewLineTemp.setVisibility(isModifyMode() || fromTeach ? View.GONE : View.VISIBLE);
            listView.addHeaderView(teamInfoHeadBinding.getRoot(), null, false);
            List<ChatManagerItem> list = getList();
            // 是否允许记录功能
            if (evaluate_allow == 1) {
                ChatManagerItem item7 = new ChatManagerItem("评价记录", true, true, EVALUATE_RECORD);
                list.add(item7);
            }
            // 是否允许奖罚记录
            if (reward_allow == 1) {
                ChatManagerItem item5 = new ChatManagerItem("奖罚全部记录", true, false, REWARD_PUNISHMENTS_RECORD);
                list.add(item5);
            }
            // In fromTeach mode the menu is replaced with an empty list, so the list shows only
            // the header.
            if (fromTeach) list = new ArrayList<>();
            adapter = new ChatManagerAdapter(this, list, null);
            adapter.setOtherClickListener(new ChatManagerAdapter.OtherClickListener() {
                @Override
                public void clickLeftImage(int type) {
                    // For the labor-company row this clears the company: it sends unit id "0", and
                    // the save observer then refetches.
                    if (type == CHOOSE_LABOR_COMPANY) {
                        unitId = 0;
                        mViewModel.modifyLaborCompany(getLaborGroupId(), getClassType(), String.valueOf(unitId), proId);
                    }
                }
            });
            listView.setAdapter(adapter);
            // The click handler reads from the same list object the adapter was built with, so
            // indexes match the adapter rows.
            List<ChatManagerItem> itemList = list;
            listView.setOnItemClickListener((parent, view, position, id) -> {
                // The header view takes position 0, so the header count is subtracted to get the
                // row index; for example, with one header a click at position 3 maps to row 2.
                int i = position - listView.getHeaderViewsCount();
                ChatManagerItem item = itemList.get(i);
                // Rows not marked as clickable ignore taps.
                if (!item.isClick()) {
                    return;
                }
                switch (item.getMenuType()) {
                    // 班组二维码
                    case QR_CODE:
                        // Needs laborGroupInfo from an earlier response; members_num was set from
                        // the member list size in the observer.
                        LabourGroupQrActivity.actionStart(this, groupName, laborGroupId, "laborGroup", laborGroupInfo.getMembers_head_pic(), shareInfo, laborGroupInfo.members_num);
                        break;
                    // 修改班组名称
                    case UPDATE_GROUP_NAME:
                        DialogGroupOrUpdateGroup dialog = new DialogGroupOrUpdateGroup(this, laborGroupInfo, new HttpRequestListener<LaborGroupInfo>() {
                            @Override
                            public void httpSuccess(LaborGroupInfo groupInfo) {
                                // Only a non-empty name from the dialog updates the row, the
                                // cached info and the header, and sets result 67.
                                if (groupInfo != null && !TextUtils.isEmpty(groupInfo.getGroup_name())) {
                                    setItemValue(UPDATE_GROUP_NAME, groupInfo.getGroup_name());
                                    laborGroupInfo.setGroup_name(groupInfo.getGroup_name());
                                    teamInfoHeadBinding.proName.setText(groupInfo.getGroup_name());
                                    teamInfoHeadBinding.proMemberNum.setText("(" + memberNum + ")");
                                    setResult(67);
                                }
                            }

                            @Override
                            public void httpFail() {

                            }
                        });
                        dialog.show();
                        break;
                    // 设置班组长
                    case TAB_FOREMAN:
                        TagTeamLeaderActivity.startAction(this, GroupIdBean.createBundle(groupId, "team", proId), getLaborGroupId());
                        break;
                    // 设置记工员
                    case SET_RECORDER:
                        ARouter.getInstance()
                                .build("/set/recorder")
                                .withString("pro_id", getProId())
                                .withString("group_id", getGroupId())
                                .withString("laborGroupId", getLaborGroupId())
                                .navigation(this, 1);
                        break;
                    case CHOOSE_LABOR_COMPANY:
                        // The drawer is locked closed in initDrawerLayout, so this row is the way
                        // to open it; the current list and unitId are passed again to mark the
                        // selection.
                        mViewBinding.layoutDrawer.openDrawer(Gravity.END);
                        if (laborCompanyList != null)
                            mViewBinding.layoutDrawerChild.setLaborCompanyList(unitId, laborCompanyList);
                        break;
                    // 评价记录
                    case EVALUATE_RECORD:
                        // With no members there is nothing to evaluate, so a notice is shown and
                        // navigation stops.
                        if (memberNum == 0) {
                            CommonMethod.makeNoticeLong(getApplicationContext(), "还没有任何评价内容，请先添加班组成员～", false);
                            return;
                        }
                        ARouter.getInstance().build("/labor/evaluate")
                                .withString("pro_id", getProId())
                                .withString("group_id", getGroupId())
                                .withString("laborGroupId", getLaborGroupId())
                                .withBoolean("is_admin_or_creator", isAdminOrCreator)
                                .withString("group_name", groupName)

                                .navigation(this, 1);
                        break;
                    // 奖罚记录
                    case REWARD_PUNISHMENTS_RECORD:
                        // Flags a refetch for when this screen resumes after the web page.
                        toRp = true;
                        X5WebViewActivity.actionStart(this, "https://jph5.example/"
                                + "my/bonus?pro_id=" + getProId()
                                + "&group_id=" + getLaborGroupId(), getProId());
                        break;
                }
            });
        }
    }

    /**
     * Links the drawer child to the drawer, routes its selection to this activity and its
     * load-more to the next page, and locks the drawer closed so it cannot be swiped open.
     */
    private void initDrawerLayout() {
        mViewBinding.layoutDrawerChild.inflateView(mViewBinding.layoutDrawer);
        mViewBinding.layoutDrawerChild.setOnDrawerOperationListener(this);
        mViewBinding.layoutDrawerChild.setListener(refreshLayout -> loadLaborCompanyList(false));
        // Before the first response the list is empty, so size 0 < 20 turns load-more off at
        // first.
        mViewBinding.layoutDrawerChild.setNotMoreData(laborCompanyList.size() < 20);
        mViewBinding.layoutDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mViewBinding.layoutDrawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                drawerView.setEnabled(true);
                drawerView.setClickable(true);//更新选项状态
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                super.onDrawerClosed(drawerView);
            }

        });
    }

    /**
     * Requests group info by project id and labor group id; the result arrives through
     * groupInfoLiveData.
     */
    protected void getGroupInfo() {
        mViewModel.getGroupInfo(getProId(), getLaborGroupId());
    }

    /**
     * Asks for confirmation before deleting. With billNum 0 the delete request goes out at once;
     * otherwise a second dialog about existing bills must also be confirmed. Success reaches
     * deleteGroupLiveData, which closes the screen.
     */
    protected void deleteLaborGroup() {
        DialogLeftRightBtnConfirm dialog = new DialogLeftRightBtnConfirm(this,
                "温馨提示",
                getString(R.string.delete_group_tips),
                new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                    @Override
                    public void clickLeftBtnCallBack() {
                    }

                    @Override
                    public void clickRightBtnCallBack() {
                        if (billNum == 0) {
                            mViewModel.deleteLaborGroup(getProId(), getLaborGroupId(), groupName, unitId);
                        } else {
                            DialogConfirmDeleteAccount dialog = new DialogConfirmDeleteAccount(BaseGroupInfoActivity.this, proId, 4,
                                    getString(R.string.delete_group_confirm_tips), new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                                @Override
                                public void clickLeftBtnCallBack() {

                                }

                                @Override
                                public void clickRightBtnCallBack() {
                                    mViewModel.deleteLaborGroup(getProId(), getLaborGroupId(), groupName, unitId);

                                }
                            });
                            dialog.show();
                        }

                    }
                });
        // Presets the dialog needs before it is shown; the close icon is enabled on the same chain
        // that shows it.
        dialog.setSomeFixedParam0425();
        dialog.setCloseIcon(true).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches once after returning from the reward page or after the verify broadcast, and
        // sets result 67 so the caller also refreshes.
        if (toRp) {
            getGroupInfo();
            setResult(67);
            toRp = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the verify receiver and clears the static group fields set by the observer.
        unRegisterReceiver();
        DownloadAccountDataUtil.groupId = null;
        DownloadAccountDataUtil.groupName = null;
        DownloadAccountDataUtil.classType = null;
    }

    /**
     * Adds members. It passes the current members' phones and uids as comma-separated strings (for
     * example "p1,p2" and "u1,u2" for two members), or empty strings when there are none.
     */
    @Override
    public void add(int postion) {
        StringBuilder phones = new StringBuilder();
        StringBuilder uids = new StringBuilder();
        if (memberList != null && memberList.size() > 0) {
            int i = 0;
            for (JgjAddrList dbPeople : memberList) {
                phones.append(i == 0 ? dbPeople.getTelephone() : "," + dbPeople.getTelephone());
                uids.append(i == 0 ? dbPeople.getUid() : "," + dbPeople.getUid());
                i++;
            }
        }
        TeamMemberActivity.startAction(this,
                GroupIdBean.createBundle(getGroupId(), "team", getProId()),

                true, getLaborGroupId(), uids.toString(), phones.toString());
    }

    @Override
    public void remove(int postion) {
        DeleteTeamMemberActivity.startAction(this,
                GroupIdBean.createBundle(getGroupId(), "team", getProId()), getLaborGroupId());
    }


    /**
     * Updates the row text at once, stores the new unitId and saves it; the save observer then
     * refetches and shows a notice.
     */
    @Override
    public void selectLaborCompany(UnitListBean bean) {
        if (bean != null) {
            setItemValue(CHOOSE_LABOR_COMPANY, bean.getUnit_name());
            unitId = bean.getId();
            mViewModel.modifyLaborCompany(getLaborGroupId(), getClassType(), String.valueOf(bean.getId()), proId);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.group_fold_expand:
                // The fold toggle works only when the expand label is visible, that is, when there
                // are more members than getMaxMember.
                if (teamInfoHeadBinding.txtImg.getVisibility() == View.VISIBLE) {
                    listExpand = !listExpand;
                    updateMemberAdapterList();
                }
                break;
            case R.id.btn_go_to_account:
                ActionStartUtils.actionStartActForAccount(this,
                        null, getProId(), getGroupId(), isAdminOrCreator, laborGroupInfo);
                break;
            case R.id.btn_go_to_evaluate:
                // Does nothing until the first group info has arrived.
                if (laborGroupInfo == null)
                    return;
                // No member head pictures is taken to mean no members; the dialog offers to open
                // the add-member flow instead of the evaluation.
                if (laborGroupInfo.getMembers_head_pic() == null || laborGroupInfo.getMembers_head_pic().isEmpty()) {
                    DialogLeftRightBtnConfirm dialog = new DialogLeftRightBtnConfirm(this,
                            null,
                            "该班组还没有任何班组成员，请添加班组成员后，再来评价～",
                            new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                                @Override
                                public void clickLeftBtnCallBack() {
                                }

                                @Override
                                public void clickRightBtnCallBack() {
                                    ActionStartUtils.actionStartActForAddAddr(BaseGroupInfoActivity.this, true, getProId(), laborGroupInfo.getGroup_id() + "", "laborGroup", null, true);
                                }
                            });
                    dialog.setRightBtnText("去添加成员");
                    dialog.show();
                    return;
                }
                // Foreman name and uid are passed only when non-empty and stay null otherwise.
                String tUserName = null;
                String tUid = null;
                if (foremanInfo != null) {
                    if (!TextUtils.isEmpty(foremanInfo.getReal_name())) {
                        tUserName = foremanInfo.getReal_name();
                    }
                    if (!TextUtils.isEmpty(foremanInfo.getUid())) {
                        tUid = foremanInfo.getUid();
                    }
                }
                ARouter.getInstance().build("/addlabor/evaluate")
                        .withString("pro_id", getProId())
                        .withString("group_id", laborGroupInfo.getGroup_id() + "")
                        .withString("group_name", laborGroupInfo.getGroup_name())
                        .withString("USERNAME", tUserName)
                        .withString("uid", tUid)
                        .navigation(this, 1);
                break;
        }
    }


    /**
     * Makes the name, leader and labor-company rows clickable according to isModifyMode, updates
     * the company icon, shows or hides the bottom bar, and rebuilds the grid.
     */
    private void updateListViewModifyStatus() {
        for (ChatManagerItem item : adapter.getList()) {
            if (item.getMenuType() == UPDATE_GROUP_NAME || item.getMenuType() == TAB_FOREMAN||item.getMenuType()==CHOOSE_LABOR_COMPANY) {
                item.setClick(isModifyMode());
                if(item.getMenuType()==CHOOSE_LABOR_COMPANY){
                    item.setHideRightImage(!isModifyMode()||unitInfo==null||TextUtils.isEmpty(unitInfo.getUnit_name()));
                }
            }
        }
        adapter.notifyDataSetChanged();
        mViewBinding.layoutBottom.setVisibility(isModifyMode() ? View.GONE : View.VISIBLE);
        mViewBinding.viewLineTemp.setVisibility(isModifyMode() ? View.GONE : View.VISIBLE);
        updateMemberAdapterList();
    }


    /**
     * Builds grid cells: members, cut to getMaxMember unless expanded, plus add and delete cells
     * in modify mode.
     */
    private void updateMemberAdapterList() {
        List<JgjAddrList> memberList = this.memberList != null ? this.memberList : new ArrayList<>();
        foldExpandStatus(memberList.size());
        int max = getMaxMember();
        boolean hasMore = memberList.size() > max;
        // subList is only a view of memberList, but beans copies each element into new wrappers,
        // so later inserts do not touch memberList.
        List<JgjAddrList> datas = hasMore && !listExpand ? memberList.subList(0, max) : memberList;
        List<GroupInfoMemberAdapterBean> beans = new ArrayList<>();
        for (JgjAddrList bean : datas) {
            GroupInfoMemberAdapterBean adapterBean = new GroupInfoMemberAdapterBean();
            adapterBean.setItemType(0);
            adapterBean.setJgjAddrListBean(bean);
            beans.add(adapterBean);
        }
        if (isModifyMode()) {
            GroupInfoMemberAdapterBean addBean = new GroupInfoMemberAdapterBean();
            addBean.setItemType(1);
            GroupInfoMemberAdapterBean deleteBean = new GroupInfoMemberAdapterBean();
            deleteBean.setItemType(2);
            // With 10 members in modify mode and collapsed, beans holds 4 members, so indexes 4
            // and 5 append: 4 + 2 = 6 cells, one grid row. When expanded, the add and delete cells
            // sit right after the fourth member.
            if (hasMore) {
                beans.add(4, addBean);
                beans.add(5, deleteBean);
            } else {
                beans.add(addBean);
                beans.add(deleteBean);
            }
        }
        memberAdapter.updateListView(beans);
    }

    /**
     * The grid has 6 columns; in modify mode two cells go to add and delete, so 4 members fit a
     * single row.
     */
    private int getMaxMember() {
        return isModifyMode() ? 4 : 6;
    }

    /**
     * Sets the value on every row of the given type and redraws the list.
     */
    public void setItemValue(int type, String value) {
        for (ChatManagerItem item : adapter.getList()) {
            if (item.getMenuType() == type) {
                item.setValue(value);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public String getLaborGroupId() {
        return laborGroupId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getClassType() {
        return classType;
    }

    public String getCompanyId() {
        return companyId;
    }

    /**
     * Shows the expand or collapse label only when the count exceeds getMaxMember; the icon and
     * text follow listExpand.
     */
    private void foldExpandStatus(int memberNum) {
        if (memberNum > getMaxMember()) {
            teamInfoHeadBinding.txtImg.setVisibility(View.VISIBLE);
            Drawable drawable = getResources().getDrawable(listExpand ? R.drawable.icon_account_people_close : R.drawable.icon_account_people_open);
            //这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            teamInfoHeadBinding.txtImg.setCompoundDrawables(null, null, drawable, null);
            teamInfoHeadBinding.txtImg.setText(listExpand ? "收起" : "展开");
        } else {
            teamInfoHeadBinding.txtImg.setVisibility(View.GONE);
        }
        teamInfoHeadBinding.txtMemberSize.setText("共" + memberNum + "人");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes 1, 4, 9 and 290 each refetch the group info and pass result 67 up to the
        // caller.
        if (resultCode == 1 || resultCode == 4 || resultCode == 9) {
            getGroupInfo();
            setResult(67);
        } else if (resultCode == 290) {
            getGroupInfo();
            setResult(67);

        } else if (resultCode == 289) {
            // Result 289 also expands the member grid before the refetch.
            listExpand = true;
            getGroupInfo();
            setResult(67);

        } else if (resultCode == 292) {
            // Result 292 refetches and then opens the evaluation screen without a request code, so
            // no result comes back from it.
            getGroupInfo();
            ARouter.getInstance().build("/labor/evaluate")
                    .withString("pro_id", getProId())
                    .withString("group_id", getGroupId())
                    .withBoolean("is_admin_or_creator", isAdminOrCreator)
                    .navigation();
        }
    }

    /**
     * Subclasses choose editing or view mode; row labels, grid size, the add and delete cells and
     * bottom-bar visibility all depend on it.
     */
    abstract boolean isModifyMode();

    /**
     * 注册广播对象
     */
    public void registerReceiver() {
        // Listens for "update_labour_verify" through the base class's local registration;
        // onDestroy undoes it.
        IntentFilter filter = new IntentFilter();
        filter.addAction("update_labour_verify");
        receiver = new MessageBroadcast();
        this.registerLocal(receiver, filter);
    }


    class MessageBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only marks toRp; the refetch waits until onResume, so it runs when the screen is
            // visible again.
            if ("update_labour_verify".equals(action)) {
                toRp = true;
            }
        }
    }
}
