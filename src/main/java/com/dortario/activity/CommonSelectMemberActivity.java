/*
 * Lets the user pick phone contacts and add them either to a group (member list type 1) or to a
 * company (type 5), returning a result code to the launching activity. Launch extras are read
 * first, then views are bound, and READ_CONTACTS is requested. Once granted, contacts are loaded
 * off the main thread, entries already present are marked unselectable, and the list is sorted and
 * shown. Taps, the "select all" toggle and the horizontal strip of chosen members all update the
 * shared selection flags and the selectMemberSize counter together. The confirm button sends every
 * selected contact through the group request or through saveAddPerson.
 */
package com.dortario.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortario.adapter.CommonPersonListAdapter;
import com.dortario.adapter.MemberRecyclerViewAdapter;
import com.dortario.application.UclientApplication;
import com.dortario.common.GroupMemberInfo;
import com.dortario.constance.Constance;
import com.dortario.constance.GlobalVariable;
import com.dortario.dialog.DialogRemoveContactsEmoji;
import com.dortario.mvvm.personmanage.bean.GroupNumbersBean;
import com.dortario.mvvm.personmanage.viewmodel.SelfAddPersonViewModel;
import com.dortario.mvvm.projectset.viewmodel.CommonSelectMemberViewModel;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dortario.util.CommonMethod;
import com.dortario.util.GroupHttpRequest;
import com.dortario.util.ReadAddressBook;
import com.dortario.util.SearchMatchingUtil;
import com.dortario.util.ThreadPoolUtils;
import com.dortario.util.Utils;
import com.dortario.util.common.CompanyAuthInfoUtil;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.widget.ClearEditText;
import com.dortario.widget.WrapLinearLayoutManager;
import com.google.gson.Gson;
import com.torlanex.dortario.emoji.emotionkeyboardview.EmojiUtil;
import com.torlanex.jgj.corporate.databinding.InitiateGroupChatBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.corporate.databinding.SearchEditLayoutBinding;
import com.torlanex.jgj.corporate.databinding.SideLayoutBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.listener.PermissionResultListener;
import com.torlanex.library.base.permissionx.XPermissionUtils;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.scaffold.keel.bean.RespRoot;
import com.torlanex.scaffold.keel.processor.ActivityLoadingCountProcessor;
import com.torlanex.scaffold.keel.processor.UnaidedTipsProcessor;
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer;
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer;
import com.jz.basic.databus.DataBus;
import com.jz.common.bean.BaseEventBusBean;
import com.jz.common.utils.LogPrintUtils;
import com.jz.workspace.ui.company.utils.DepartSelectImgUtils;
import com.lidroid.xutils.exception.HttpException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 通用成员选择页,支持项目组、班组、群聊、企业
 */
public class CommonSelectMemberActivity extends BaseActivity<InitiateGroupChatBinding, CommonSelectMemberViewModel> implements View.OnClickListener {
    /**
     * Full, pinyin-sorted contact list set by setAdapter; search filtering never replaces it, so
     * selection totals and the confirm step always see every contact, including ones hidden by the
     * current filter.
     */
    public List<GroupMemberInfo> memberInfoList;
    /**
     * Created on the first setAdapter call and null before contacts load, which is why the sidebar
     * and filterData check it first.
     */
    public CommonPersonListAdapter adapter;

    /**
     * The confirm button; it is the same view as the binding's redBtn.
     */
    private Button joinChatBtn;
    /**
     * Latest search text; filter threads compare their own query against it to drop stale results.
     */
    public String matchString;
    /**
     * Horizontal strip that mirrors the current selection; it holds the same GroupMemberInfo
     * objects as memberInfoList.
     */
    private MemberRecyclerViewAdapter horizontalAdapter;
    /**
     * Number of selected contacts, kept in step with the strip by clickItemStatus, the strip click
     * handler and dealAllChooseLogic.
     */
    private int selectMemberSize;
    /**
     * Must be non-null, because initView switches on it; it is also passed to the group add
     * request and the permission re-check.
     */
    private String classType;
    private String groupId;
    private String title;
    /**
     * 成员添加类型，默认1添加到群组，5添加到企业
     */
    private int memberListType;

    /**
     * Both bindings are bound to the main root view, so they reach views declared inside it.
     */
    private SearchEditLayoutBinding bindingSearch;
    private SideLayoutBinding bindingSide;
    private String projectId;
    /**
     * Selects which EventBus event is posted after a successful company add.
     */
    private boolean isPersonManage = false;
    /**
     * Starts the page with request code 1; excludeUidAndPhone is stored as exist_telphones and
     * later matched by substring. No project id or person-manage flag is set, so those read as
     * null and false.
     */
    public static void actionStart(Activity context, String title, String classType, String groupId, int memberListType,
                                   String excludeUidAndPhone) {
        Intent intent = new Intent(context, CommonSelectMemberActivity.class);
        intent.putExtra("classType", classType);
        intent.putExtra("choose_member_type", memberListType);
        intent.putExtra("group_id", groupId);
        intent.putExtra("title", title);
        intent.putExtra("exist_telphones", excludeUidAndPhone);
        context.startActivityForResult(intent, 1);
    }
    /**
     * Same as actionStart, but also forwards a project id for the company request and the
     * person-manage flag that picks the refresh event.
     */
    public static void actionStartWithGroup(Activity context, String title, String classType, String groupId, int memberListType,
                                   String excludeUidAndPhone,  String projectId, boolean isPersonManage) {
        Intent intent = new Intent(context, CommonSelectMemberActivity.class);
        intent.putExtra("classType", classType);
        intent.putExtra("choose_member_type", memberListType);
        intent.putExtra("group_id", groupId);
        intent.putExtra("is_person_manage", isPersonManage);
        intent.putExtra("title", title);
        intent.putExtra("project_id", projectId);
        intent.putExtra("exist_telphones", excludeUidAndPhone);
        context.startActivityForResult(intent, 1);
    }

    @Override
    protected void preActive() {
        // initData must run before initView, which switches on classType. Contacts are requested
        // last, after the views and strip that setAdapter and clickItemStatus depend on are ready.
        initData();
        initView();
        initRecyclerView();
        checkContactsPermission();
    }

    @Override
    protected void subscribeObserver() {
        // Shows the member-limit text built from the company auth info that dataObserve requests
        // for types 1 and 5.
        mViewModel.authInfoLD.observe(this, entity -> {
            String errorTip = DepartSelectImgUtils.getShowMemberLimitString(entity);
            mViewBinding.tvMemberLimit.setVisibility(View.VISIBLE);
            mViewBinding.tvMemberLimit.setText(errorTip);
        });
        //监听权限变化
        DataBus.instance().with("WORK_SPACE_PERMISSIONS_CHANGE_EID").observeIn(this, o -> {

            //监听到权限展示变化
            mViewModel.getPermission(groupId,classType);//权限变更请求

        });

        // A false answer closes the page; null is ignored.
        mViewModel.permissionAdd.observe(this,aBoolean -> {

            if (aBoolean!=null ){

                if (!aBoolean)
               finish();
            }
        });
    }

    @Override
    protected void dataObserve() {
        // The company auth lookup uses the current group id when the current context is a company,
        // otherwise the id of the company it belongs to.
        if (memberListType == 1 || memberListType == 5) {
            //权益校验
            mViewModel.getCompanyAuthInfo("company",
                    GlobalVariable.isCompany() ? GlobalVariable.getGroupId() : GlobalVariable.getBelongCompanyId());
        }
    }

    private void initData() {
        projectId = getIntent().getStringExtra("project_id");
        isPersonManage = getIntent().getBooleanExtra("is_person_manage", false);
        classType = getIntent().getStringExtra("classType");
        groupId = getIntent().getStringExtra("group_id");
        title = getIntent().getStringExtra("title");
        // Defaults to 1, the group flow, when the extra is absent.
        memberListType = getIntent().getIntExtra("choose_member_type", 1);
    }

    public void initView() {
        // The search box and the side index bar are included layouts, so they are bound from the
        // same root.
        bindingSearch = SearchEditLayoutBinding.bind(mViewBinding.getRoot());
        bindingSide = SideLayoutBinding.bind(mViewBinding.getRoot());

        NavigationCenterTitleBinding includeNavigationCenterTitleBinding = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        // The layout's default title is kept when no title was passed.
        if (!TextUtils.isEmpty(title)) {
            includeNavigationCenterTitleBinding.title.setText(title);
        }
        // Empty-state texts depend on classType; an unknown type keeps the layout defaults, though
        // the add button is still made visible.
        TextView noneText = getTextView(R.id.defaultDesc);
        Button goAdd = getButton(com.jz.common.R.id.defaultBtn);
        goAdd.setVisibility(View.VISIBLE);
        switch (classType) {
            case "team":
                noneText.setText("你还未添加项目组成员");
                goAdd.setText("添加项目组成员");
                break;
            case "group":
                noneText.setText("你还未添加班组成员");
                goAdd.setText("添加班组成员");
                break;
            case "groupChat":
                noneText.setText("你还未添加群聊成员");
                goAdd.setText("添加群聊成员");
                break;
            case "company":
                noneText.setText("你还未添加企业成员");
                goAdd.setText("添加企业成员");
                break;
            default:
                break;
        }
        mViewBinding.tvAllChoose.setVisibility(View.VISIBLE);
        mViewBinding.tvAllChoose.setOnClickListener(this);
        joinChatBtn = mViewBinding.redBtn;
        ClearEditText mClearEditText = bindingSearch.filterEdit;
        bindingSide.sidrbar.setTextView(bindingSide.centerText);
        // Touching a sidebar letter scrolls the list to the first entry in that section; -1 means
        // no entry starts with that letter, so the list stays where it is.
        bindingSide.sidrbar.setOnTouchingLetterChangedListener(s -> {
            if (adapter != null) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    bindingSide.listView.setSelection(position);
                }
            }
        });
        mClearEditText.setHint(R.string.input_tel_name);
        // Each edit re-filters the list immediately; the other two callbacks are unused.
        mClearEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 根据输入的内容过滤数据
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Nothing is selected at start, so the button begins disabled and the strip hidden.
        btnUnClick();
    }

    /**
     * 检查权限部分
     */
    public void checkContactsPermission() {
        // Contacts load only after READ_CONTACTS is granted; on denial nothing happens, so adapter
        // stays null and search and confirm have no data.
        XPermissionUtils.getInstance().getPermission(this, new PermissionResultListener() {
            @Override
            public void GrantedPermission() {
                compareContact();
            }

            @Override
            public void DeniedPermission() {
            }
        }, XPermissionUtils.getInstance().getContactsInfo(), Manifest.permission.READ_CONTACTS);
    }

    /**
     * 未选中时
     */
    private void btnUnClick() {
        // Disabled state: the button is not clickable, its label is reset and the selection strip
        // is hidden.
        joinChatBtn.setClickable(false);
        joinChatBtn.setText("确定");
        Utils.setBackGround(joinChatBtn, getResources().getDrawable(R.drawable.draw_dis_app_btncolor_5radius));
        mViewBinding.recyclerviewLayout.setVisibility(View.GONE);
    }

    /**
     * 选中时
     */
    private void btnClick() {
        joinChatBtn.setClickable(true);
        // The label includes the count, e.g. 3 selected gives the confirm_add_member_count text
        // formatted with 3.
        joinChatBtn.setText(String.format(getString(R.string.confirm_add_member_count), selectMemberSize));
        Utils.setBackGround(joinChatBtn, getResources().getDrawable(com.torlanex.workerimpl.R.drawable.user_auto_login_btn));
        mViewBinding.recyclerviewLayout.setVisibility(View.VISIBLE);
    }

    private void initRecyclerView() {
        WrapLinearLayoutManager ms = new WrapLinearLayoutManager(this);
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewBinding.recyclerview.setLayoutManager(ms);
        mViewBinding.recyclerview.setItemAnimator(new DefaultItemAnimator());
        horizontalAdapter = new MemberRecyclerViewAdapter(this, false);
        mViewBinding.recyclerview.setAdapter(horizontalAdapter);
        // Tapping a strip item deselects that member. The counter is decremented before the button
        // state is chosen, so removing the last item disables the button.
        horizontalAdapter.setOnItemClickLitener((view, position) -> {
            --selectMemberSize;
            if (selectMemberSize > 0) {
                btnClick();
            } else {
                btnUnClick();
            }
            // A negative position is clamped to 0 before it indexes the selection list.
            if (position < 0) {
                position = 0;
            }
            ((GroupMemberInfo) horizontalAdapter.getSelectList().get(position)).setSelected(false);
            horizontalAdapter.removeDataByPosition(position);
            adapter.notifyDataSetChanged();
            // With fewer selected than selectable, "select all" cannot stay checked, so it is
            // reset.
            if (selectMemberSize < getAllMemberNum()) {
                mViewBinding.tvAllChoose.setSelected(false);
                mViewBinding.tvAllChoose.setText("全选");
            }
        });
    }

    public void filterData(String mMatchString) {
        // The class lock only covers storing the query and starting the thread; the matching
        // itself runs later on the new thread, outside the lock.
        synchronized (CommonSelectMemberActivity.class) {
            if (adapter == null) {
                return;
            }
            // Before contacts load, or when there are none, typing does nothing.
            if (memberInfoList == null || memberInfoList.size() == 0) {
                return;
            }
            // The query is checked twice against matchString: after matching, and again on the UI
            // thread. If "a" is typed and then "ab", a slower "a" search finds matchString is "ab"
            // and is discarded.
            matchString = mMatchString;
            new Thread(new Runnable() {

                @Override
                public void run() {
                    // Matching always runs against the full memberInfoList, so deleting characters
                    // widens the results again.
                    final ArrayList<GroupMemberInfo> filterDataList =
                            (ArrayList<GroupMemberInfo>) SearchMatchingUtil.match(GroupMemberInfo.class,
                                    memberInfoList, matchString);

                    if (mMatchString.equals(matchString)) {
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                if (!mMatchString.equals(matchString)) {
                                    return;
                                }
                                // The adapter is given the query along with the filtered list.
                                adapter.setFilterValue(mMatchString);
                                adapter.updateListView(filterDataList);
                            }
                        });
                    }
                }
            }).start();
        }
    }

    public void compareContact() {
        // Reading the address book happens on the shared fixed thread pool; the field is only
        // assigned inside setAdapter on the UI thread. The local list shadows that field.
        ThreadPoolUtils.fixedThreadPool.execute(() -> {
            List<GroupMemberInfo> memberInfoList = ReadAddressBook.getLocalContactsInfo(CommonSelectMemberActivity.this);
            String telphones = getIntent().getStringExtra("exist_telphones");
            removeExistTelphoneUser(telphones, memberInfoList);
            runOnUiThread(() -> {
                setAdapter(memberInfoList);
            });
        });
    }

    /**
     * 已经存在该群或者该项目组的手机号设为不可选
     */
    private void removeExistTelphoneUser(String noClickTel, List<GroupMemberInfo> memberInfoList) {
        // With no exclusion string or no contacts there is nothing to mark.
        if (TextUtils.isEmpty(noClickTel) || memberInfoList == null || memberInfoList.size() == 0) {
            return;
        }
        int size = memberInfoList.size();
        for (int i = 0; i < size; i++) {
            // Containment is tested against the whole exist_telphones string, not split entries,
            // so a phone number appearing anywhere in it counts as existing.
            if (noClickTel.contains(memberInfoList.get(i).getTelephone())) {
                // Existing members stay visible but cannot be selected; getAllMemberNum and
                // select-all skip them.
                memberInfoList.get(i).setClickable(false);
            }
        }
    }

    private void setAdapter(List<GroupMemberInfo> memberInfoList) {
        // Sorting comes before storing so sidebar sections line up with list positions.
        Utils.setPinYinAndSort(memberInfoList);
        this.memberInfoList = memberInfoList;
        // The click listener is attached only once, when the adapter is first created; later calls
        // just swap the data.
        if (adapter == null) {
            adapter = new CommonPersonListAdapter(this, memberInfoList, true);
            bindingSide.listView.setAdapter(adapter);
            bindingSide.listView.setOnItemClickListener((parent, view, i, id) -> {
                // The row is taken from adapter.getList(), so the index refers to the currently
                // displayed, possibly filtered, list.
                GroupMemberInfo groupMemberInfo = (GroupMemberInfo) adapter.getList().get(i);
                if (!groupMemberInfo.isClickable()) {
                    return;
                }
                // The signed-in user's own number cannot be added; the add_fail notice is shown
                // instead.
                if (UclientApplication.getTelephone().equals(groupMemberInfo.getTelephone())) {
                    CommonMethod.makeNoticeShort(getApplicationContext(), getString(R.string.add_fail), false);
                    return;
                } else {
                    // Names containing emoji must first be edited in a dialog; the selection
                    // toggles only when the dialog's listener fires with the edited name and
                    // phone. Otherwise the contact stays unselected.
                    if (EmojiUtil.containsEmoji(groupMemberInfo.getReal_name())) {
                        DialogRemoveContactsEmoji removeContactsEmoji = new DialogRemoveContactsEmoji(this,
                                groupMemberInfo.getTelephone());
                        removeContactsEmoji.setListener((telephone, realName, email, corp_name) -> {
                            groupMemberInfo.setReal_name(realName);
                            groupMemberInfo.setTelephone(telephone);
                            adapter.notifyDataSetChanged();
                            clickItemStatus(groupMemberInfo);
                            removeContactsEmoji.dismiss();
                        });
                        removeContactsEmoji.show();
                    } else {
                        clickItemStatus(groupMemberInfo);
                    }
                }
            });
        } else {
            adapter.updateListView(memberInfoList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Toggles one contact and keeps the counter, button, strip and "select all" label consistent.
     */
    private void clickItemStatus(GroupMemberInfo groupMemberInfo) {
        groupMemberInfo.setSelected(!groupMemberInfo.isSelected());
        // Assigning the pre-incremented or pre-decremented value back is the same as adding or
        // subtracting 1, e.g. 2 selected plus one new tap gives 3.
        selectMemberSize = groupMemberInfo.isSelected() ? ++selectMemberSize : --selectMemberSize;
        adapter.notifyDataSetChanged();
        if (selectMemberSize > 0) {
            btnClick();
        } else {
            btnUnClick();
        }
        if (groupMemberInfo.isSelected()) {
            horizontalAdapter.addData(groupMemberInfo);
            // Selecting the last remaining selectable contact switches the toggle to "cancel
            // select all".
            if (selectMemberSize == getAllMemberNum()) {
                mViewBinding.tvAllChoose.setSelected(true);
                mViewBinding.tvAllChoose.setText("取消全选");
            }
        } else {
            // The strip is updated by telephone because the strip position of this contact is
            // unknown here.
            horizontalAdapter.removeDataByTelephone(groupMemberInfo.getTelephone());
            // Any deselection means not everything is selected, so the toggle is reset.
            mViewBinding.tvAllChoose.setSelected(false);
            mViewBinding.tvAllChoose.setText("全选");
        }
    }


    /**
     * Counts only clickable entries of the full list, e.g. 10 contacts with 2 already present
     * gives 8; returns 0 before contacts load.
     */
    private int getAllMemberNum() {
        if (memberInfoList == null) {
            return 0;
        }
        int count = 0;
        for (GroupMemberInfo info : memberInfoList) {
            if (info.isClickable()) count++;
        }
        return count;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.torlanex.workerimpl.R.id.redBtn) {
            Intent intent = getIntent();
            ArrayList<GroupMemberInfo> selectList = new ArrayList<>();
            // Selections are gathered from the full list, so contacts hidden by the current search
            // are still sent.
            for (GroupMemberInfo groupMemberInfo : memberInfoList) {
                if (groupMemberInfo.isSelected()) {
                    selectList.add(groupMemberInfo);
                }
            }
            // Nothing selected means a tap does nothing.
            if (selectList.size() == 0) return;
            //点击之后，根据类型将选择的成员添加到群组或者企业，回传的是结果
            if (memberListType == 1) {//群
                // Group flow. On success, unless isMemberReachMax reports the member cap, the page
                // returns result code memberListType with the launch intent and closes. A failure
                // leaves the page open.
                GroupHttpRequest.addMembers(this, groupId, classType, selectList, null, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object entity) {
                        if (CompanyAuthInfoUtil.isMemberReachMax(CommonSelectMemberActivity.this, entity, false)) {
                            return;
                        }
                        setResult(memberListType, intent);
                        finish();
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {

                    }
                });
            } else if (memberListType == 5) {
                // Company flow. Each selection is copied into a GroupNumbersBean with name, phone
                // and uid, then posted with type "company", join text "0" and the current global
                // group id.
                List<GroupNumbersBean> groupNumbersBeanList = new ArrayList<>();
                if (selectList.size() > 0) {
                    for (GroupMemberInfo info : selectList) {
                        GroupNumbersBean gp = new GroupNumbersBean();
                        gp.setReal_name(info.getReal_name());
                        gp.setTelephone(info.getTelephone());
                        gp.setUid(info.getUid());
                        groupNumbersBeanList.add(gp);
                    }
                    saveAddPerson(GlobalVariable.getGroupId(), "company", groupNumbersBeanList, "0", null, null, null,projectId);
                }
            }
        } else if (id == R.id.tv_all_choose) {
            // The view's own selected state records whether "select all" is active.
            if (mViewBinding.tvAllChoose.isSelected()) {
                mViewBinding.tvAllChoose.setSelected(false);
                mViewBinding.tvAllChoose.setText("全选");
                dealAllChooseLogic(false);
            } else {
                mViewBinding.tvAllChoose.setSelected(true);
                mViewBinding.tvAllChoose.setText("取消全选");
                dealAllChooseLogic(true);
            }
        }
    }

    /**
     * Selecting all adds only clickable, not-yet-selected contacts to the strip, so nothing is
     * added twice; the counter is then taken from the strip size. Clearing resets every flag, the
     * counter and the strip.
     */
    private void dealAllChooseLogic(boolean allSelect) {
        if (memberInfoList == null) {
            return;
        }
        if (allSelect) {
            for (GroupMemberInfo info : memberInfoList) {
                if (!info.isClickable()) {
                    continue;
                }
                if (!info.isSelected()) {
                    info.setSelected(true);
                    horizontalAdapter.addData(info);
                }
            }
            selectMemberSize = horizontalAdapter.getItemCount();
            adapter.notifyDataSetChanged();
            // If every contact is excluded the count is 0, and the button stays disabled.
            if (selectMemberSize > 0) {
                btnClick();
            }
        } else {
            for (GroupMemberInfo info : memberInfoList) {
                if (info.isSelected()) {
                    info.setSelected(false);
                }
            }
            selectMemberSize = 0;
            adapter.notifyDataSetChanged();
            horizontalAdapter.removeAll();
            btnUnClick();
        }
    }

    /**
     * 公司保存添加人员
     *
     * @param groupId
     * @param type
     * @param contacts
     * @param join_text_msg
     * @param company_name
     * @param position
     * @param queryWorkRange
     * @param projectId
     */
    public void saveAddPerson(String groupId, String type, List<GroupNumbersBean> contacts, String join_text_msg, String company_name, String position, String queryWorkRange,String projectId) {
        // A constant chooses between two request paths with the same success handling. One is the
        // view-model call with loading and tip transformers; the other is a direct ApiService call
        // with contacts sent as JSON.
        if (Constance.ENABLE_COMPANY_TEAM_USER_GO) {
            SelfAddPersonViewModel.postCompanyListMember(groupId, type, contacts,projectId, null)
                    .compose(new LoadingCountProcessTransformer<>(new ActivityLoadingCountProcessor(this, this)))
                    .compose(SystemExceptionTipsProcessTransformer.createCom(new UnaidedTipsProcessor(this)))
                    .subscribe(new Observer<RespRoot<Object>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(RespRoot<Object> value) {
                            // When isMemberReachMax reports the cap for the returned data, this
                            // handler stops there without setting a result or closing.
                            if (CompanyAuthInfoUtil.isMemberReachMax(CommonSelectMemberActivity.this, value.data, false)) {
                                return;
                            }
                            // Code 0 is success: refresh events go out on EventBus and DataBus,
                            // result 5 is set and the page closes. Any other code shows the server
                            // message and keeps the page open.
                            if (value.code == 0) {
                                EventBus.getDefault().post(new BaseEventBusBean("refresh_company_authority_manage"));
                                EventBus.getDefault().post(new BaseEventBusBean("company_member_manage"));
                                if (isPersonManage) {
                                    EventBus.getDefault().post(new BaseEventBusBean("company_add_person_manage"));
                                } else {
                                    EventBus.getDefault().post(new BaseEventBusBean("company_person_manage"));
                                }
                                DataBus.instance().with("company_structure_add_or_edit_member").postData("刷新");
                                setResult(5);
                                CommonMethod.makeNoticeLong(getApplicationContext(), "添加成功", true);
                                finish();
                            } else {
                                CommonMethod.makeNoticeLong(getApplicationContext(), value.msg, false);
                                return;
                            }


                        }

                        @Override
                        public void onError(Throwable e) {
                            // This path only logs the error.
                            LogPrintUtils.e(e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            return;
        }
        HttpFactory.get().createApi(ApiService.class)
                .addGroupPerson(groupId, type, new Gson().toJson(contacts), join_text_msg, company_name, position, queryWorkRange,projectId, null, null)
                .compose(Transformer.schedulersMain())
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Object> value) {
                        // Same cap check as the other path, using getResult() in place of the data
                        // field.
                        if (CompanyAuthInfoUtil.isMemberReachMax(CommonSelectMemberActivity.this, value.getResult(), false)) {
                            return;
                        }
                        if (value.getCode() == 0) {
                            EventBus.getDefault().post(new BaseEventBusBean("refresh_company_authority_manage"));
                            EventBus.getDefault().post(new BaseEventBusBean("company_member_manage"));
                            if (isPersonManage) {
                                EventBus.getDefault().post(new BaseEventBusBean("company_add_person_manage"));
                            } else {
                                EventBus.getDefault().post(new BaseEventBusBean("company_person_manage"));
                            }
                            // Unlike the other path, no DataBus structure-refresh notice is posted
                            // here.
                            setResult(5);
                            CommonMethod.makeNoticeLong(getApplicationContext(), "添加成功", true);
                            finish();
                        } else {
                            CommonMethod.makeNoticeLong(getApplicationContext(), value.getMsg(), false);
                            return;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This path also shows the add_fail notice after logging.
                        LogPrintUtils.e(e);
                        CommonMethod.makeNoticeShort(getApplicationContext(), getString(R.string.add_fail), false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
