/*
 * Shows one labor group's details: a header with member avatars, a collapsible member grid and an
 * unverified-ID count, and below it a menu of group actions. onCreate reads the project and group
 * ids from the intent and then requests the group info. The first successful response builds the
 * list view and fixes the menu from the admin flag, and every response refreshes the header, the
 * menu values and the grid. Screens opened from the menu or the member grid report back through
 * onActivityResult, or set toRp so that onResume reloads. Changes are reported to the caller with
 * result code 67.
 */
package com.dortario.account.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.account.ui.adapter.JgjAddrListMembersManagerAdapter;
import com.dortario.activity.BaseActivity;
import com.dortario.mvvm.laborteam.activity.LabourGroupQrActivity;
import com.dortario.activity.X5WebViewActivity;
import com.dortario.adapter.ChatManagerAdapter;
import com.dortario.common.ChatManagerItem;
import com.dortario.common.ChatUserInfo;
import com.dortario.common.GroupManagerNew;
import com.dortario.common.JgjAddrList;
import com.dortario.common.LaborGroupInfo;
import com.dortario.common.Share;
import com.dortario.dialog.DialogGroupOrUpdateGroup;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.listener.AddMemberListener;
import com.dortario.listener.HttpRequestListener;
import com.dortario.mvvm.unitinfo.bean.UnitListBean;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.HttpUtils;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.GroupInfoBinding;
import com.torlanex.jgj.corporate.databinding.TeamInfoHeadBinding;
import com.torlanex.jgj.jianpan.R;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 班组详情
 */
@Deprecated
public class GroupInfoActivity extends BaseActivity implements View.OnClickListener, AddMemberListener {

    /**
     * Menu types for ChatManagerItem, matched in the click switch. EVALUATE_RECORD (4) is also one
     * of the result codes that onActivityResult handles.
     */
    private static final int QR_CODE = 0;
    private static final int UPDATE_GROUP_NAME = 1;
    private static final int TAB_FOREMAN = 2;
    private static final int SET_RECORDER = 3;
    private final static int EVALUATE_RECORD = 4;
    private final static int REWARD_PUNISHMENTS_RECORD = 5;
    private final static int CHOOSE_LABOR_COMPANY = 6;
    /**
     * Member count from the latest response. It is shown in the header title and blocks opening
     * the evaluation records when it is 0.
     */
    int memberNum;
    private GroupInfoBinding viewBinding;
    /**
     * Guards initListView, so the header and menu are built only once, from the first successful
     * response.
     */
    private boolean initView;
    /**
     * Set before opening the reward page or when the verify broadcast arrives. onResume then
     * reloads once and clears it.
     */
    private boolean toRp;
    TeamInfoHeadBinding teamInfoHeadBinding;
    private String proId;
    private String laborGroupId;
    private String groupId;
    private String groupName;
    private boolean isAdminOrCreater;
    private JgjAddrListMembersManagerAdapter memberAdapter;
    private List<JgjAddrList> memberList;//成员数据
    /**
     * Whether the grid shows all members or only the first getMaxMember() of them. It survives
     * reloads.
     */
    private boolean listExpand = false;
    LaborGroupInfo laborGroupInfo;
    private boolean isRecorder;
    private boolean fromTeach;
    /**
     * Foreman from the response's foreman_user_info. Only the evaluate button reads it, while the
     * menu uses the foreman found in the member list.
     */
    private ChatUserInfo foremanInfo;
    private ChatManagerAdapter adapter;
    private Share shareInfo;
    private UnitListBean unitInfo;
    /**
     * Bill count from the group info, passed on to the delete request.
     */
    private int billNum;

    /**
     * Builds the menu in display order: the QR item first, then the four admin-only items, then
     * evaluation and reward records. For admins the company item comes before the recorder item,
     * so list order does not follow type order.
     */
    private List<ChatManagerItem> getList() {
        List<ChatManagerItem> list = new ArrayList<>();
        ChatManagerItem code = new ChatManagerItem("班组二维码", true, false, 0);
        // Only the QR item gets item type 2. The others keep the constructor's default.
        code.setItemType(2);
        list.add(code);
        if (isAdminOrCreater) {
            ChatManagerItem updateName = new ChatManagerItem("修改班组名称", true, false, 1);
            ChatManagerItem tab = new ChatManagerItem("标记班组长", true, false, 2);
            ChatManagerItem labor = new ChatManagerItem("设置记工员（可多选）", true, true, 3);
            ChatManagerItem lcompanyte = new ChatManagerItem("所属劳务公司", true, false, CHOOSE_LABOR_COMPANY);
            tab.setMenuHint("请标记该班组的班组长");
            labor.setMenuValue("可帮你记工记账及管理班组成员");
            labor.setMenuHint("请为该班组设置记工员");
            lcompanyte.setMenuHint("请选择所属劳务公司");
            list.add(updateName);
            list.add(tab);
            list.add(lcompanyte);
            list.add(labor);
        }
        ChatManagerItem evaluate = new ChatManagerItem("评价记录", true, true, EVALUATE_RECORD);
        ChatManagerItem rewardPunish = new ChatManagerItem("奖罚全部记录", true, false, REWARD_PUNISHMENTS_RECORD);
        list.add(evaluate);
        list.add(rewardPunish);
        return list;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData must run before getGroupInfo, because the request reads proId and laborGroupId
        // from the fields it sets.
        super.onCreate(savedInstanceState);
        viewBinding = GroupInfoBinding.inflate(LayoutInflater.from(this));
        setContentView(viewBinding.getRoot());
        initData();
        getGroupInfo();
        registerReceiver();
    }

    private void initListView() {
        // isAdminOrCreater and fromTeach are read only on this first pass. A later response that
        // changes the admin flag does not rebuild the menu or the title.
        if (!initView) {
            initView = true;
            ListView listView = viewBinding.listView;
            teamInfoHeadBinding = TeamInfoHeadBinding.inflate(getLayoutInflater());
            teamInfoHeadBinding.groupFoldExpand.setOnClickListener(this);
            if (isAdminOrCreater) {
                // Only admins get the delete action in the title bar. onClick handles it through
                // right_title.
                setTextTitleAndRight(R.string.group_info, R.string.delete_labor_group);
            } else {
                setTextTitle(R.string.group_info);
            }
            viewBinding.btnGoToAccount.setVisibility(isRecorder || isAdminOrCreater ? View.VISIBLE : View.GONE);
            viewBinding.layoutBottom.setVisibility(fromTeach ? View.GONE : View.VISIBLE);
            // The header is added as non-selectable, so clicks on list rows arrive with positions
            // shifted by the header count.
            listView.addHeaderView(teamInfoHeadBinding.getRoot(), null, false);
            // When opened with the "BOOLEAN" extra the menu is empty, and the bottom bar is hidden
            // above.
            List<ChatManagerItem> menuItems = fromTeach ? new ArrayList<>() : getList();
            listView.setAdapter(adapter = new ChatManagerAdapter(this, menuItems, null));
            listView.setOnItemClickListener((parent, view, p, id) -> {
                // Converts the list position to a menu index. With one header, row position 1 maps
                // to menuItems[0], the QR item.
                int pos = p - listView.getHeaderViewsCount();
                ChatManagerItem item = menuItems.get(pos);
                if (!item.isClick()) {
                    return;
                }
                int type = item.getMenuType();
                switch (type) {
                    case QR_CODE://二维码
                        // Passes the cached share info and member count from the last response to
                        // the QR screen.
                        LabourGroupQrActivity.actionStart(this, groupName,
                                laborGroupId,
                                "laborGroup",
                                laborGroupInfo.getMembers_head_pic(),
                                shareInfo,
                                laborGroupInfo.members_num);
                        break;
                    case UPDATE_GROUP_NAME://修改班组名称
                        DialogGroupOrUpdateGroup dialogGroupOrUpdateGroup = new DialogGroupOrUpdateGroup(this,
                                laborGroupInfo,
                                new HttpRequestListener<LaborGroupInfo>() {
                                    @Override
                                    public void httpSuccess(LaborGroupInfo data) {
                                        // Applies the rename only for a non-empty name. It then
                                        // updates the menu value, the cached group info and the
                                        // header title, which keeps the current member count, and
                                        // reports 67.
                                        if (null != data && !TextUtils.isEmpty(data.getGroup_name())) {
                                            setItemValue(UPDATE_GROUP_NAME, data.getGroup_name());
                                            laborGroupInfo.setGroup_name(data.getGroup_name());
                                            teamInfoHeadBinding.proName.setText(String.format(getString(R.string.str_formate), data.getGroup_name() + "(" + memberNum + ")"));
                                            setResult(67);
                                        }
                                    }

                                    @Override
                                    public void httpFail() {
                                    }
                                });
                        dialogGroupOrUpdateGroup.show();
                        VdsAgent.showDialog(dialogGroupOrUpdateGroup);
                        break;
                    case TAB_FOREMAN://标记班组长
                        // The foreman, recorder and evaluation screens are all opened with request
                        // code UPDATE_GROUP_NAME (1). Their results come back through
                        // onActivityResult.
                        ARouter.getInstance().build("/tag/foreman")
                                .withString("pro_id", getProId())
                                .withString("laborGroupId", getLaborGroupId())
                                .navigation(this, UPDATE_GROUP_NAME);
                        break;
                    case SET_RECORDER://设置记工员
                        ARouter.getInstance().build("/set/recorder")
                                .withString("pro_id", getProId())
                                .withString("group_id", getGroupId())
                                .withString("laborGroupId", getLaborGroupId())
                                .navigation(this, UPDATE_GROUP_NAME);
                        break;
                    case EVALUATE_RECORD://评价记录
                        // Nothing is opened for an empty group. Only a notice is shown.
                        if (memberNum == 0) {
                            CommonMethod.makeNoticeLong(getApplicationContext(),
                                    "还没有任何评价内容，请先添加班组成员～", false);
                            return;
                        }
                        ARouter.getInstance().build("/labor/evaluate")
                                .withString("pro_id", getProId())
                                .withString("group_id", getGroupId())
                                .withString("laborGroupId", getLaborGroupId())
                                .withBoolean("is_admin_or_creator", isAdminOrCreater)
                                .withString("group_name", groupName)
                                .navigation(this, UPDATE_GROUP_NAME);
                        break;
                    case REWARD_PUNISHMENTS_RECORD://奖罚全部记录
                        // Set before leaving for the web page, so returning to this screen reloads
                        // the counts.
                        toRp = true;
                        X5WebViewActivity.actionStart(this,
                                "https://h5.worksite.example/my/bonus?pro_id=" + getProId() + "&group_id=" + getLaborGroupId(),
                                getProId());
                        break;
                }
            });
        }
    }


    @Override
    protected void onResume() {
        // Reloads only after the reward page or the verify broadcast, and reports 67 once per
        // reload.
        super.onResume();
        if (toRp) {
            getGroupInfo();
            setResult(67);
            toRp = false;
        }
    }

    /**
     * Posts the project id and labor group id with class_type "laborGroup", parsed into
     * GroupManagerNew. A failure leaves every field and view as it was.
     */
    private void getGroupInfo() {
        RequestParams params = RequestParamsToken.getExpandRequestParams(getApplicationContext());
        params.addBodyParameter("pro_id", getProId());
        params.addBodyParameter("group_id", getLaborGroupId());
        params.addBodyParameter("class_type", "laborGroup");
        String url = "https://api.worksite.example/jgb/get-labor-group-info";
        CommonHttpRequest.commonRequest(this, url, GroupManagerNew.class, false, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object jsonString) {
                GroupManagerNew groupManager = (GroupManagerNew) jsonString;
                // This local shadows the field, which keeps the previous response's value until
                // the assignment further down.
                LaborGroupInfo laborGroupInfo = groupManager.getGroup_info();
                shareInfo = groupManager.getShare_info();
                // When opened from the teaching entry, both roles are forced to false whatever the
                // server says.
                isAdminOrCreater = !fromTeach && (groupManager.getIs_admin() == 1);
                isRecorder = !fromTeach && (groupManager.getIs_recorder() == 1);
                foremanInfo = groupManager.getForeman_user_info();
                unitInfo = laborGroupInfo != null ? laborGroupInfo.getUnit_info() : null;
                List<JgjAddrList> infos = groupManager.getGroup_member_list();
                // Must run before the header bindings below are touched, since teamInfoHeadBinding
                // is created there on the first call.
                initListView();
                // 0 for a null or empty list, otherwise the list size. It also shadows the field
                // until the copy below.
                int memberNum = infos == null || infos.size() == 0 ? 0 : infos.size();
                int count = 0;
                if (infos != null && infos.size() > 0) {
                    if (laborGroupInfo != null) {
                        laborGroupInfo.setMembers_num(infos.size());
                    }
                    for (JgjAddrList info : infos) {
                        // Counts members with is_verify equal to 0. For example, 8 members with 2
                        // unverified gives count 2, which is shown in the header.
                        if (info.getIs_verify() == 0) {
                            count++;
                        }
                    }
                }
                GroupInfoActivity.this.memberNum = memberNum;
                if (laborGroupInfo != null) {
                    // Title is the name with the member count, e.g. group "A" with 8 members gives
                    // "A(8)".
                    teamInfoHeadBinding.proName.setText(String.format(getString(R.string.str_formate), laborGroupInfo.getGroup_name() + "(" + memberNum + ")"));
                    // With avatar URLs the stacked avatars are shown, and without them the default
                    // group icon.
                    if (laborGroupInfo.getMembers_head_pic() != null && !laborGroupInfo.getMembers_head_pic().isEmpty()) {
                        teamInfoHeadBinding.teamHeads.setImagesData(laborGroupInfo.getMembers_head_pic());
                        teamInfoHeadBinding.teamHeads.setVisibility(View.VISIBLE);
                        teamInfoHeadBinding.imgDefaultGrouphead.setVisibility(View.GONE);
                    } else {
                        teamInfoHeadBinding.teamHeads.setVisibility(View.GONE);
                        teamInfoHeadBinding.imgDefaultGrouphead.setVisibility(View.VISIBLE);
                    }
                    groupName = laborGroupInfo.getGroup_name();
                    billNum = laborGroupInfo.getBill_num();
                    //未上传身份证的人数
                    if (count == 0) {
                        teamInfoHeadBinding.txtNoVerifyCount.setVisibility(View.GONE);
                    } else {
                        teamInfoHeadBinding.txtNoVerifyCount.setVisibility(View.VISIBLE);
                        teamInfoHeadBinding.txtNoVerifyCount.setText(String.format(getString(R.string.str_formate), "有" + count + "名工人未上传身份证"));
                    }
                }
                // 班组长移到成员列表首位
                JgjAddrList foremanInfo = null;
                // Moves the first member with group_user 1 to the front. [A, B, F, C] becomes [F,
                // A, B, C]. The loop breaks right after the move, so the shifted indices are never
                // revisited.
                if (infos != null && !infos.isEmpty()) {
                    for (int i = 0; i < infos.size(); i++) {
                        JgjAddrList info = infos.get(i);
                        if (info.getGroup_user() == 1) {
                            infos.remove(i);
                            infos.add(0, info);
                            foremanInfo = info;
                            break;
                        }
                    }
                }
                GroupInfoActivity.this.laborGroupInfo = laborGroupInfo;
                StringBuilder builder = new StringBuilder();
                // Joins the recorder names with commas, e.g. "Li,Wang". The result is empty when
                // there are none.
                if (groupManager.getGroup_recorder_list() != null && !groupManager.getGroup_recorder_list().isEmpty()) {
                    int i = 0;
                    for (JgjAddrList info : groupManager.getGroup_recorder_list()) {
                        builder.append(i == 0 ? info.getReal_name() : "," + info.getReal_name());
                        i++;
                    }
                }
                // adapter is null only when initListView did not build it, which it always does
                // above. Each menu type takes its value from this response.
                if (adapter != null) {
                    for (ChatManagerItem item : adapter.getList()) {
                        switch (item.getMenuType()) {
                            case UPDATE_GROUP_NAME:
                                if (laborGroupInfo != null) {
                                    item.setValue(laborGroupInfo.getGroup_name());
                                }
                                break;
                            case TAB_FOREMAN:
                                // Uses the local member-list foreman, not the foremanInfo field.
                                // With no member marked group_user 1 the value is cleared.
                                item.setValue(foremanInfo != null ? foremanInfo.getReal_name() : null);
                                break;
                            case CHOOSE_LABOR_COMPANY:
                                if (null != unitInfo && !TextUtils.isEmpty(unitInfo.getUnit_name())) {
                                    // unitInfo was taken from this same group info, so the unit
                                    // name read here is the one just checked.
                                    item.setValue(laborGroupInfo.getUnit_info().getUnit_name());
                                }
                                break;
                            case SET_RECORDER:
                                item.setValue(builder.toString());
                                break;
                            case EVALUATE_RECORD:
                                // A positive count shows as "3条" for 3. Zero clears the value.
                                if (groupManager.getEvaluate_count() > 0) {
                                    item.setValue(groupManager.getEvaluate_count() + "条");
                                } else {
                                    item.setValue("");
                                }
                                break;
                            case REWARD_PUNISHMENTS_RECORD:
                                if (groupManager.getReward_count() > 0) {
                                    item.setValue(groupManager.getReward_count() + "条");
                                } else {
                                    item.setValue("");
                                }
                                break;
                        }
                    }
                }
                // memberList keeps the full, reordered list. The fold toggle and the add-member
                // screen both use it.
                memberList = infos;
                List<JgjAddrList> temp = new ArrayList<>();
                if (infos != null && infos.size() > 0) {
                    // Limit is 5 for admins and 6 otherwise. An admin with 8 members sees
                    // subList(0, 5) until expanded, then all 8. The subList is a view over infos.
                    int maxMember = getMaxMember();
                    boolean hide = infos.size() > maxMember;
                    foldExpandStatus(infos.size());
                    temp = (!hide || listExpand) ? infos : infos.subList(0, maxMember);


                    // The fold area shows whenever there are members. Whether a tap toggles
                    // anything depends on txtImg, which foldExpandStatus shows only above the
                    // limit.
                    teamInfoHeadBinding.groupFoldExpand.setVisibility(View.VISIBLE);
                } else {
                    teamInfoHeadBinding.groupFoldExpand.setVisibility(View.GONE);
                }
                // The grid adapter is created once. Its creator flag is fixed from the first
                // response's roles, and later responses only swap its data.
                if (memberAdapter == null) {
                    memberAdapter = new JgjAddrListMembersManagerAdapter(GroupInfoActivity.this, temp, getProId(), getLaborGroupId(),
                            "laborGroup", GroupInfoActivity.this, new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        }
                    });
                    memberAdapter.setCreator(isAdminOrCreater || isRecorder);
                    teamInfoHeadBinding.memberGrid.setAdapter(memberAdapter);
                } else {
                    memberAdapter.updateListView(temp);
                }
                // Writes the same "共N人" text foldExpandStatus set, and also covers the empty case,
                // where that method is not called.
                teamInfoHeadBinding.txtMemberSize.setText(String.format(getString(R.string.str_formate), "共" + (infos == null || infos.isEmpty() ? 0 : infos.size())
                        + "人"));
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(HttpException exception, String msg) {

            }
        });
    }

    @Override
    public void add(int yardId) {
        // Opens the add-member screen with the current full member list. yardId is not used.
        ActionStartUtils.actionStartActForAddAddr(GroupInfoActivity.this, true,
                getProId(), getLaborGroupId(), "laborGroup", memberList, true);
    }

    @Override
    public void remove(int yardId) {
        // Opens member removal for this labor group. yardId is not used.
        ActionStartUtils.actionStartDeleteAccountMember(GroupInfoActivity.this, getProId(),
                getLaborGroupId(), isAdminOrCreater, 0);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes 1, 4 and 9 reload and report 67.
        if (resultCode == 1 || resultCode == EVALUATE_RECORD || resultCode == 9) {
            getGroupInfo();
            setResult(67);
        } else if (resultCode == 292) {
            getGroupInfo();
            // Reloads and also opens the evaluation list without a request code, so its result
            // does not come back here.
            ARouter.getInstance().build("/labor/evaluate")
                    .withString("pro_id", getProId())
                    .withString("group_id", getGroupId())
                    .withBoolean("is_admin_or_creator", isAdminOrCreater)
                    .navigation();
        } else if (resultCode == 289) {//展开
            // Setting the flag before the reload makes the grid show all members when the response
            // arrives.
            listExpand = true;
            getGroupInfo();
        } else if (resultCode == 290) {
            getGroupInfo();
            setResult(67);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The right title id comes from another module's R class, which matches the title bar
            // set up in initListView.
            case com.torlanex.workerimpl.R.id.right_title:
                // Sends the delete request directly, and on success closes this screen.
                deleteProTips();
                break;
            case R.id.btn_go_to_account:
                ActionStartUtils.actionStartActForAccount(this, null, getProId(), getGroupId(), isAdminOrCreater, laborGroupInfo);
                break;
            case R.id.btn_go_to_evaluate:
                if (laborGroupInfo == null) {
                    return;
                }
                // An empty avatar list is treated as a group with no members. The dialog's right
                // button opens the add-member screen with the group id from the cached group info.
                if (laborGroupInfo.getMembers_head_pic() == null || laborGroupInfo.getMembers_head_pic().isEmpty()) {
                    DialogLeftRightBtnConfirm dialogLeftRightBtnConfirm = new DialogLeftRightBtnConfirm(this, null,
                            "该班组还没有任何班组成员，请添加班组成员后，再来评价～", new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                        @Override
                        public void clickRightBtnCallBack() {
                            ActionStartUtils.actionStartActForAddAddr(GroupInfoActivity.this, true,
                                    getProId(), "" + laborGroupInfo.getGroup_id(), "laborGroup",
                                    null, true);
                        }

                        @Override
                        public void clickLeftBtnCallBack() {
                        }
                    });
                    dialogLeftRightBtnConfirm.setRightBtnText("去添加成员");
                    dialogLeftRightBtnConfirm.show();
                    VdsAgent.showDialog(dialogLeftRightBtnConfirm);
                } else {
                    String foremanName = null;
                    String uid = null;
                    // Foreman name and uid stay null unless the foreman info has non-empty values.
                    if (foremanInfo != null && !TextUtils.isEmpty(foremanInfo.getReal_name())) {
                        foremanName = foremanInfo.getReal_name();
                    }
                    if (foremanInfo != null && !TextUtils.isEmpty(foremanInfo.getUid())) {
                        uid = foremanInfo.getUid();
                    }
                    ARouter.getInstance().build("/addlabor/evaluate")
                            .withString("pro_id", getProId())
                            .withString("group_id", "" + laborGroupInfo.getGroup_id())
                            .withString("group_name", laborGroupInfo.getGroup_name())
                            .withString("USERNAME", foremanName)
                            .withString("uid", uid)
                            .navigation(this, UPDATE_GROUP_NAME);
                }
                break;
            case R.id.group_fold_expand:
                // txtImg is visible only when the member count exceeds the limit, so shorter lists
                // ignore the tap.
                if (teamInfoHeadBinding.txtImg.getVisibility() == View.VISIBLE) {
                    listExpand = !listExpand;
                    foldExpandStatus(memberList.size());
                    // Expanded shows the whole memberList. Folded shows its first getMaxMember()
                    // entries, which the check above guarantees exist.
                    List<JgjAddrList> temp = listExpand ? memberList : memberList.subList(0, getMaxMember());
                    memberAdapter.updateListView(temp);
                }
                break;
        }
    }

    private int getMaxMember() {
        // Admins see one fewer member when folded, 5 against 6.
        return isAdminOrCreater ? 5 : 6;
    }

    /**
     * 班组成员过多的展开
     */
    private void foldExpandStatus(int size) {
        //如果大于限制数量展开图片显示，否则隐藏
        if (size > getMaxMember()) {
            // The close icon and "收起" show while expanded, the open icon and "展开" while folded.
            teamInfoHeadBinding.txtImg.setVisibility(View.VISIBLE);
            Drawable drawable = getResources().getDrawable(listExpand ?
                    R.drawable.icon_account_people_close : R.drawable.icon_account_people_open);
            // setCompoundDrawables draws with the drawable's current bounds, which start empty,
            // unlike the intrinsic-bounds variant.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//这一步必须要做,否则不会显示.
            teamInfoHeadBinding.txtImg.setCompoundDrawables(null, null, drawable, null);
            teamInfoHeadBinding.txtImg.setText(listExpand ? "收起" : "展开");
        } else {
            teamInfoHeadBinding.txtImg.setVisibility(View.GONE);
        }
        // Member count label, e.g. size 8 gives "共8人".
        teamInfoHeadBinding.txtMemberSize.setText("共" + size + "人");

    }

    private void initData() {
        Intent intent = getIntent();
        setProId(intent.getStringExtra("pro_id"));
        groupId = intent.getStringExtra("group_id");
        laborGroupId = intent.getStringExtra("laborGroupId");
        // The "BOOLEAN" extra defaults to false. When true it hides the bottom bar and the menu,
        // and clears both role flags.
        fromTeach = intent.getBooleanExtra("BOOLEAN", false);
    }

    private void deleteProTips() {
        // Passes 0L and the bill count from the last response. A failure does nothing, and the
        // screen stays open.
        HttpUtils.initialize().deleteLaborGroup(this, getProId(), getLaborGroupId(), 0L, billNum, new HttpRequestListener() {
            @Override
            public void httpSuccess(Object result) {
                CommonMethod.makeNoticeShort(getApplicationContext(), getString(R.string.delete_labor_success), true);
                setResult(67);
                finish();
            }

            @Override
            public void httpFail() {
            }
        });
    }

    /**
     * Sets the value on every menu item of the given type, then redraws. adapter must exist, which
     * holds only after initListView has run.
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

    /**
     * Assigns the receiver field, which is not declared in this class, and hands it to
     * registerLocal with a filter for "update_labour_verify" only.
     */
    public void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("update_labour_verify");
        receiver = new MessageBroadcast();
        registerLocal(receiver, filter);
    }

    /**
     * Does not reload directly. It sets toRp so the next onResume refreshes the group info.
     */
    class MessageBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("update_labour_verify".equals(intent.getAction())) {
                toRp = true;
            }
        }
    }
}
