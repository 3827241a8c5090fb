/*
 * Lets the user pick group members from a searchable, letter-indexed list and hands the picks on,
 * either as an EventBus event or to an H5 page, depending on the type extra. initData parses the
 * preselected uids and mode flags from the intent, and initView builds the bindings and the
 * adapter. The memberListLD observer then filters the loaded members, applies the preselection and
 * counts totals. The running count sum tracks the selected flags through item clicks and the
 * select-all button, and showSelectedData compares it with the relevant total to set the
 * select-all label and the confirm count.
 */
package com.dortario.mvvm.projectset.activity;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortario.common.GroupMemberInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.company.util.ApproveH5InteractionUtil;
import com.dortario.mvvm.company.util.CompanyMemberUtil;
import com.dortario.mvvm.projectset.adapter.AdapterCommonMemberList;
import com.dortario.mvvm.projectset.eventbus.ChooseMemberEventBus;
import com.dortario.mvvm.projectset.viewmodel.ProjectMemberViewModel;
import com.dortario.util.CommonMethod;
import com.dortario.util.SearchMatchingUtil;
import com.dortario.util.Utils;
import com.torlanex.jgj.corporate.databinding.ActivityProjectMemberBinding;
import com.torlanex.jgj.corporate.databinding.EmptyViewBinding;
import com.torlanex.jgj.corporate.databinding.MemberListLayoutBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.jgj.corporate.databinding.SearchLayoutWhiteBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProjectMemberActivity extends BaseActivity<ActivityProjectMemberBinding, ProjectMemberViewModel> {
    private MemberListLayoutBinding bindingMember;
    private NavigationRightTitleBinding bindingNavigation;
    private EmptyViewBinding bindingEmptyView;
    private SearchLayoutWhiteBinding bindingSearch;
    /**
     * Loaded member list after any type-based filtering; selection flags live on these objects,
     * and the adapter shows either this list or a search subset of it.
     */
    private ArrayList<GroupMemberInfo> dataList = new ArrayList<>();
    /**
     * Uids to preselect, parsed from the comma-separated "STRING" extra.
     */
    private ArrayList<String> uidList = new ArrayList<>();
    /**
     * Most recent search text; worker threads compare their own query against it to drop results
     * from older keystrokes.
     */
    private String matchString;
    private String title;
    private boolean isRegister;//是否注册用户
    private int sum;//选中数量
    private int excludeUnregister;//剔除未注册用户后总人数，判断全选状态时使用
    private int excludeCreatorAdmin;//剔除创建者、管理员后总人数
    /**
     * Mode from "int_parameter": 1 leaves out role types 2 and 3 and posts an event on confirm, 2
     * applies the registered-only rules and sends the result to H5, and other values only finish
     * on confirm.
     */
    private int type;
    private AdapterCommonMemberList adapter;

    @Override
    protected void dataObserve() {
        // Requests the members of the current group; the result arrives through memberListLD in
        // subscribeObserver.
        mViewModel.getGroupMembers(this, GlobalVariable.getGroupId());
    }

    @Override
    protected void preActive() {
        initData();
        initView();
    }

    @Override
    protected void subscribeObserver() {
        // The observer uses the adapter and bindings created in initView, so preActive must have
        // run before the first emission.
        mViewModel.memberListLD.observe(this, members -> {
            if (type == 1) {//如果是权限组需要去除创建者管理员
                for (GroupMemberInfo info : members) {
                    // Members with role types 2 and 3 are left out here, matching the click guard
                    // that refuses them in this mode.
                    if (info.getRole_type() != 2 && info.getRole_type() != 3) {
                        dataList.add(info);
                    }
                }
            } else {
                dataList.addAll(members);
            }
            // Preselects members whose uid came in through the intent. These selections are
            // added to sum.
            if (uidList != null && !uidList.isEmpty()) {
                for (String s : uidList) {
                    for (GroupMemberInfo info : dataList) {
                        // The isSelected check stops double counting: for uids "a,b,a", member a
                        // is selected once and sum ends at 2, not 3.
                        if (s.equals(info.getUid()) && !info.isSelected()) {
                            info.setSelected(true);
                            sum++;
                        }
                    }
                }
            }

            // With no members, the search bar, list and bottom bar are hidden and only the empty
            // view shows.
            if (dataList.isEmpty()) {
                bindingSearch.llSearchParent.setVisibility(View.GONE);
                bindingMember.recyclerViewLayout.setVisibility(View.GONE);
                mViewBinding.flBottom.setVisibility(View.GONE);
                bindingEmptyView.defaultLayout.setVisibility(View.VISIBLE);
                bindingEmptyView.defaultDesc.setText(getString(R.string.not_member));
            } else {
                // Sorting happens before setNewData, so adapter positions, including those the
                // sidebar jumps to, follow the sorted order.
                Utils.setPinYinAndSortContacts(dataList);
                //设置列表数据
                adapter.setNewData(dataList);
                //记录数量
                for (GroupMemberInfo info : dataList) {
                    if (info.getRole_type() != 2 && info.getRole_type() != 3) {
                        excludeCreatorAdmin++;
                    }
                    if (info.getIs_active() == 1) {
                        excludeUnregister++;
                    }
                }
                // Sets the select-all label and confirm count from the preselected sum.
                showSelectedData();
            }
        });
    }

    /**
     * 数据初始化
     */
    private void initData() {
        String uid = getIntent().getStringExtra("STRING");
        isRegister = getIntent().getBooleanExtra("BOOLEAN", false);//是否注册
        type = getIntent().getIntExtra("int_parameter", 0);
        title = getIntent().getStringExtra("STRING1");
        if (!TextUtils.isEmpty(uid)) {
            // A single uid with no comma is added as is; an empty or missing extra leaves uidList
            // empty, so nothing is preselected.
            if (uid.contains(",")) {
                String[] ss = uid.split(",");
                uidList.addAll(Arrays.asList(ss));
            } else {
                uidList.add(uid);
            }
        }
    }


    private void initView() {
        bindingNavigation = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        bindingSearch = SearchLayoutWhiteBinding.bind(mViewBinding.getRoot());
        bindingMember = MemberListLayoutBinding.bind(mViewBinding.getRoot());
        bindingEmptyView = EmptyViewBinding.bind(mViewBinding.getRoot());

        if (TextUtils.isEmpty(title)) {
            bindingNavigation.title.setText("选择成员");
        } else {
            bindingNavigation.title.setText(title);//设置标题
        }

        initSeaRchEdit();
        initSideBar();
        initRecyclerView();

        mViewBinding.tvConfirm.setOnClickListener(this);
        mViewBinding.tvAllChoose.setOnClickListener(this);
    }

    /**
     * 初始化搜索框
     */
    private void initSeaRchEdit() {
        bindingSearch.filterEdit.setHint("请输入名字或手机号码查找");
        // Limits the search input to 20 characters.
        bindingSearch.filterEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        bindingSearch.filterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //搜索即时显示
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    //初始化A B C D侧边栏
    private void initSideBar() {
        bindingMember.sideBar.setTextView(bindingMember.centerText);
        bindingMember.sideBar.setOnTouchingLetterChangedListener(s -> {
            // 该字母首次出现的位置
            if (adapter != null) {
                // Maps the touched letter to the first adapter position of that section; -1 means
                // no member falls under it, so the list does not scroll.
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
        adapter.setType(type);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        bindingMember.recyclerView.setLayoutManager(layoutManager);
        bindingMember.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The member is taken from the adapter because, after a search, position refers to the
            // filtered list shown rather than to dataList.
            GroupMemberInfo info = adapter.getItem(position);
            if (info == null) {
                return;
            }
            // In registered-only mode, inactive members (is_active 0) cannot be picked and a toast
            // is shown instead.
            if (isRegister && info.getIs_active() == 0) {
                CompanyMemberUtil.showToast(this);
                return;
            }
            //权限组不允许选创建者管理员
            if (type == 1 && (info.getRole_type() == 2 || info.getRole_type() == 3)) {
                return;
            }

            // Flips the flag and moves sum by one in the same direction, so sum keeps matching the
            // number of selected members.
            if (info.isSelected()) {
                info.setSelected(false);
                sum--;
            } else {
                info.setSelected(true);
                sum++;
            }
            // Redraws only the clicked row instead of the whole list.
            adapter.changeItemSelectedStatus(bindingMember.recyclerView, position, info.isSelected());
            //处理全选状态
            showSelectedData();
        });
    }

    /**
     * "All" means dataList size, except in type 2 registered mode, where it means the active
     * count. Example: with 5 members of whom 3 are active, selecting those 3 in type 2 registered
     * mode shows the cancel-all label, while 3 of 5 in any other mode does not.
     */
    private void showSelectedData() {
        if (type != 2) {
            if (sum == dataList.size()) {
                allChoose();
            } else {
                cancelAllChoose();
            }
        } else {
            if (isRegister) {//注册状态
                if (sum == excludeUnregister) {
                    allChoose();
                } else {
                    cancelAllChoose();
                }
            } else {//非注册状态
                if (sum == dataList.size()) {
                    allChoose();
                } else {
                    cancelAllChoose();
                }
            }
        }

        //更新确定选中数量
        if (sum > 0) {
            mViewBinding.tvConfirm.setText("确定(" + sum + "人）");
        } else {
            mViewBinding.tvConfirm.setText("确定");
        }
    }

    private void allChoose() {
        mViewBinding.tvAllChoose.setSelected(true);
        mViewBinding.tvAllChoose.setText("取消全选");
    }

    private void cancelAllChoose() {
        mViewBinding.tvAllChoose.setSelected(false);
        mViewBinding.tvAllChoose.setText("全选");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_all_choose) {//全选
            // The button's selected state records whether everything is currently selected, so
            // each tap toggles between clearing and selecting.
            if (mViewBinding.tvAllChoose.isSelected()) {
                cancelAllChoose();
                for (GroupMemberInfo info : dataList) {
                    info.setSelected(false);
                    sum = 0;
                }
            } else {
                allChoose();
                // sum is reset and then raised once per member selected; in type 2 registered mode
                // inactive members are skipped, matching the total that showSelectedData uses.
                sum = 0;
                for (GroupMemberInfo info : dataList) {
                    if (type != 2) {
                        info.setSelected(true);
                        sum++;
                    } else {
                        if (isRegister) {
                            if (info.getIs_active() == 1) {
                                info.setSelected(true);
                                sum++;
                            }
                        } else {
                            info.setSelected(true);
                            sum++;
                        }
                    }
                }
            }
            // Redraws every row, since many flags may have changed at once.
            adapter.notifyDataSetChanged();
            showSelectedData();
        } else if (id == com.jz.common.R.id.tv_confirm) {//确定
            // Type 1 allows confirming with nobody selected and posts an empty list; all other
            // types require at least one member.
            if (getChooseMember().size() == 0 && type != 1) {
                CommonMethod.makeNoticeLong(this, "请选择成员", false);
            } else {
                if (type == 1) {
                    // The event carries the tag "choose_member_authority_group" along with the
                    // selected members.
                    ChooseMemberEventBus bean = new ChooseMemberEventBus("choose_member_authority_group");
                    bean.setList(getChooseMember());
                    EventBus.getDefault().post(bean);
                } else if (type == 2) {
                    ApproveH5InteractionUtil.chooseMemberToH5(getChooseMember());
                }
                // Finishes after sending; for types other than 1 and 2 nothing is sent before
                // closing.
                finish();
            }
        }
    }

    /**
     * 获取已选中成员
     */
    private List<GroupMemberInfo> getChooseMember() {
        // Builds the list from dataList rather than from the adapter, so members selected but
        // hidden by the current search are still returned.
        List<GroupMemberInfo> list = new ArrayList<>();
        for (GroupMemberInfo info : dataList) {
            if (info.isSelected()) {
                list.add(info);
            }
        }
        return list;
    }

    private void filterData(final String mMatchString) {
        // Does nothing until the adapter exists and members have loaded.
        if (adapter != null
                && dataList != null && dataList.size() != 0) {
            // Stores the query before starting the thread, so each finished thread can tell
            // whether newer text has arrived since.
            matchString = mMatchString;
            Thread mThread = new Thread(new Runnable() {
                public void run() {
                    final ArrayList<GroupMemberInfo> selectListTemp =
                            (ArrayList<GroupMemberInfo>) SearchMatchingUtil.match(GroupMemberInfo.class, dataList, matchString);
                    // Posts a result only if no newer text arrived in the meantime. For example,
                    // after typing "ab" and then "abc", a late result for "ab" is dropped because
                    // matchString is now "abc".
                    if (mMatchString.equals(matchString)) {
                        ProjectMemberActivity.this.runOnUiThread(new Runnable() {
                            public void run() {

                                // The adapter receives the query together with the matching
                                // subset.
                                adapter.setFilterValue(mMatchString);
                                //给适配器设置数据源并刷新UI
                                adapter.setNewData(selectListTemp);

                            }
                        });
                    }
                }
            });
            mThread.start();
        }
    }
}
