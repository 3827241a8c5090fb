/*
 * Shows a group's members in a single-choice list and hands the tapped member back in a way chosen
 * by the integer type extra. initData reads the intent extras, initView wires the search box, side
 * bar and adapter, and dataObserve asks the view model for the members of groupId. The member
 * observer fills dataList, which the search field re-filters on each keystroke. For type 7 a tap
 * opens a confirm dialog that calls modifyProjectCreator. The creator-change observer then either
 * closes with result code 258 or clears the selection kept in currentMemberInfo and
 * currentPosition.
 */
package com.dortario.mvvm.projectset.activity;

import android.app.Dialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortario.common.GroupMemberInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.eventbus.ChooseMemberCommonEventBus;
import com.dortario.mvvm.company.util.ApproveH5InteractionUtil;
import com.dortario.mvvm.company.util.CompanyMemberUtil;
import com.dortario.mvvm.projectset.adapter.AdapterCommonMemberList;
import com.dortario.mvvm.projectset.viewmodel.ProjectMemberViewModel;
import com.dortario.util.SearchMatchingUtil;
import com.dortario.util.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.ActivityProjectMemberSingleBinding;
import com.torlanex.jgj.corporate.databinding.EmptyViewBinding;
import com.torlanex.jgj.corporate.databinding.MemberListLayoutBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.jgj.corporate.databinding.SearchLayoutWhiteBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：选择项目负责人、创建者等成员（单选）
 */
public class ProjectMemberSingleActivity extends BaseActivity<ActivityProjectMemberSingleBinding, ProjectMemberViewModel> {

    /**
     * Full member list as loaded; filterData passes it to SearchMatchingUtil.match and shows the
     * returned list instead of this one.
     */
    private ArrayList<GroupMemberInfo> dataList = new ArrayList<>();

    /**
     * User ids from the comma-separated STRING extra, for example "a,b" gives ["a","b"]; used only
     * as an argument to CompanyMemberUtil.excludeNoRegister.
     */
    private ArrayList<String> uidList = new ArrayList<>();
    private AdapterCommonMemberList adapter;
    private String groupId;
    /**
     * Newest search text; a background match whose query no longer equals it is dropped.
     */
    private String matchString;
    /**
     * Member and row waiting for the creator change; set only when the dialog's right button is
     * pressed, so a failed change can unselect that row.
     */
    private GroupMemberInfo currentMemberInfo;
    private int currentPosition;

    private NavigationRightTitleBinding bindingNavigation;
    private SearchLayoutWhiteBinding bindingSearch;
    private MemberListLayoutBinding bindingMember;
    private EmptyViewBinding bindingEmptyView;
    private String title;
    /**
     * Selection mode from the int_parameter extra (0 when absent); it picks the empty message, the
     * adapter mode and the click branch.
     */
    private int type;
    /**
     * From the BOOLEAN extra; when true, the loaded list goes through excludeNoRegister and
     * members with is_active 0 cannot be picked.
     */
    private boolean isRegister;


    @Override
    protected void preActive() {
        // initData must run first because initView reads title and initRecyclerView passes type to
        // the adapter.
        initData();
        initView();
    }

    @Override
    protected void subscribeObserver() {
        // Results are appended to dataList, not swapped in.
        mViewModel.memberListLD.observe(this, result -> {
            if (isRegister) {
                dataList.addAll(CompanyMemberUtil.excludeNoRegister(result, type, uidList));
            } else {
                dataList.addAll(result);
            }
            // With no members the search bar and list are hidden and the empty layout is shown;
            // type 7 gets its own message.
            if (dataList.isEmpty()) {
                bindingSearch.llSearchParent.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(bindingSearch.llSearchParent, View.GONE);
                bindingMember.recyclerViewLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(bindingMember.recyclerViewLayout, View.GONE);
                bindingEmptyView.defaultLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(bindingEmptyView.defaultLayout, View.VISIBLE);
                if (type != 7) {
                    bindingEmptyView.defaultDesc.setText(getString(R.string.not_member));
                } else {
                    bindingEmptyView.defaultDesc.setText("暂无可更换的人员哦~");
                }
            } else {
                // Sorted with pinyin data before the adapter receives it.
                Utils.setPinYinAndSortContacts(dataList);
                adapter.setNewData(dataList);
            }
        });

        mViewModel.modifyCreatorLD.observe(this, groupMemberInfo -> {
            // A non-null result means the creator change went through: result 258 is set and the
            // page closes.
            if (groupMemberInfo != null) {
                setResult(258);
                finish();
            } else {
                //更改失败清空选中状态
                if (currentMemberInfo != null) {
                    currentMemberInfo.setSelected(false);
                    adapter.setData(currentPosition, currentMemberInfo);
                }
            }

        });
    }


    @Override
    protected void dataObserve() {
        // Loads the members of groupId, which initData has already resolved.
        mViewModel.getGroupMembers(this, groupId);
    }

    private void initData() {
        String old_uid = getIntent().getStringExtra("STRING");
        isRegister = getIntent().getBooleanExtra("BOOLEAN", false);
        type = getIntent().getIntExtra("int_parameter", 0);
        title = getIntent().getStringExtra("STRING1");
        groupId = getIntent().getStringExtra("group_id");
        // A missing or empty group_id falls back to the globally stored group id.
        if (TextUtils.isEmpty(groupId)) {
            groupId = GlobalVariable.getGroupId();
        }
        if (!TextUtils.isEmpty(old_uid)) {
            if (old_uid.contains(",")) {
                String[] uidArray = old_uid.split(",");
                uidList.addAll(Arrays.asList(uidArray));
            } else {
                uidList.add(old_uid);
            }
        }
    }


    private void initView() {
        // Every layout binding is bound to the same root view, so each included layout is reached
        // through its own binding class.
        bindingNavigation = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        bindingSearch = SearchLayoutWhiteBinding.bind(mViewBinding.getRoot());
        bindingMember = MemberListLayoutBinding.bind(mViewBinding.getRoot());
        bindingEmptyView = EmptyViewBinding.bind(mViewBinding.getRoot());
        if (!TextUtils.isEmpty(title)) {
            //有传入标题直接显示标题
            bindingNavigation.title.setText(title);
        } else {
            bindingNavigation.title.setText("选择成员");
        }
        initSeaRchEdit();
        initSideBar();
        initRecyclerView();

    }

    private void initSeaRchEdit() {
        bindingSearch.filterEdit.setHint("请输入名字或手机号码查找");
        // Queries are capped at 20 characters.
        bindingSearch.filterEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        bindingSearch.filterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Filters on every change, so each keystroke starts one background match.
                filterData(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void initSideBar() {
        bindingMember.sideBar.setTextView(bindingMember.centerText);
        bindingMember.sideBar.setOnTouchingLetterChangedListener(s -> {
            if (adapter != null) {
                // Only the first character of the touched letter is used; -1 means there is no row
                // for that section, so the list does not scroll.
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    bindingMember.recyclerView.scrollToPosition(position);

                }
            }
        });
    }

    private void initRecyclerView() {
        adapter = new AdapterCommonMemberList();
        adapter.setShowSelectImageView(true);
        adapter.setSingle(true);
        adapter.setType(type);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        bindingMember.recyclerView.setLayoutManager(layoutManager);
        bindingMember.recyclerView.setAdapter(adapter);
        // The lambda's adapter parameter shadows the field, which is why the field is reached
        // through ProjectMemberSingleActivity.this.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            //单选，有选择状态
            GroupMemberInfo item = ProjectMemberSingleActivity.this.adapter.getItem(position);
            if (item == null) {
                return;
            }
            // When isRegister is set, tapping an inactive member only shows a toast and leaves it
            // unselected.
            if (isRegister && item.getIs_active() == 0) {
                CompanyMemberUtil.showToast(this);
                return;
            }
            // Types without a case here do nothing on tap.
            switch (type) {
                case 7://更换项目创建者
                    // Members with role type 2 are ignored; any other member is marked selected
                    // and must still be confirmed in the dialog.
                    if (item.getRole_type() != 2) {
                        item.setSelected(true);
                        ProjectMemberSingleActivity.this.adapter.setData(position, item);
                        showModifyCreatorDialog(item, position);
                    }
                    break;
                // Posts the member on both LiveEventBus and EventBus before closing.
                case 9: {
                    item.setSelected(true);
                    LiveEventBus.get(GroupMemberInfo.class).post(item);
                    ChooseMemberCommonEventBus bus = new ChooseMemberCommonEventBus();
                    bus.setInfo(item);
                    EventBus.getDefault().post(bus);
                    finish();
                    break;
                }
                //审批人员
                case 2:
                    item.setSelected(true);
                    ProjectMemberSingleActivity.this.adapter.setData(position, item);
                    // The approval page takes a list, so the single pick is wrapped in a
                    // one-element list.
                    ArrayList<GroupMemberInfo> chooseMembers = new ArrayList<GroupMemberInfo>();
                    chooseMembers.add(item);
                    ApproveH5InteractionUtil.chooseMemberToH5(chooseMembers);
                    finish();
                    break;
                case 10:
                    item.setSelected(true);
                    // Types 10, 11 and 14 post the same event class, each carrying its own type
                    // code and the member.
                    EventBus.getDefault().post(new ChooseMemberCommonEventBus(10, item));
                    finish();
                    break;
                case 11:
                    item.setSelected(true);
                    EventBus.getDefault().post(new ChooseMemberCommonEventBus(11, item));
                    finish();
                    break;
                case 14:
                    item.setSelected(true);
                    EventBus.getDefault().post(new ChooseMemberCommonEventBus(14, item));
                    finish();
                    break;

            }


        });
    }


    /**
     * 更换项目创建者确认
     */
    private void showModifyCreatorDialog(GroupMemberInfo info, int position) {
        // Stays empty when the member has no real name, so the dialog then shows no question text.
        String tipText = "";
        if (!TextUtils.isEmpty(info.getReal_name())) {
            tipText = "确定把项目创建者更换为 " + info.getReal_name() + " 吗？";
        }
        DialogLeftRightBtnConfirm dialog = new DialogLeftRightBtnConfirm(this, "温馨提示", tipText,
                new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                    @Override
                    public void clickLeftBtnCallBack() {
                        // Cancelling only unselects the row; no request is sent.
                        info.setSelected(false);
                        adapter.setData(position, info);
                    }

                    @Override
                    public void clickRightBtnCallBack() {
                        // The pending member is stored before the request so the failure branch of
                        // modifyCreatorLD can unselect it.
                        currentMemberInfo = info;
                        currentPosition = position;
                        mViewModel.modifyProjectCreator(groupId, info.getUid());
                    }
                });
        dialog.setSomeFixedParam();
        dialog.setCloseIcon(false);
        dialog.show();
        VdsAgent.showDialog((Dialog) dialog);
    }


    //匹配结果
    private void filterData(String filterString) {
        // Does nothing before the adapter exists or while dataList is empty.
        if (adapter != null && dataList != null && dataList.size() != 0) {
            matchString = filterString;
            // Matching runs off the UI thread, and results are applied back on it.
            new Thread(() -> {
                ArrayList<GroupMemberInfo> filterDatas = (ArrayList<GroupMemberInfo>) SearchMatchingUtil.match(GroupMemberInfo.class, dataList, matchString);
                // filterString is this call's query while matchString holds the newest one, so
                // when typing "ab" the match for "a" is discarded once "ab" has replaced it.
                if (filterString.equals(matchString)) {
                    runOnUiThread(() -> {
                        adapter.setFilterValue(filterString);
                        adapter.setNewData(filterDatas);
                    });
                }
            }).start();

        }
    }
}
