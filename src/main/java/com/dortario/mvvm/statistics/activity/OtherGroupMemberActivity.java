/*
 * Lists attendance members, or labour teams, that could not be added, and lets the user pick some
 * or all and submit them through the view model. The screen closes when the view model reports
 * success. startAction sends members as JSON with type 0, and startActionLabours sends teams as a
 * Serializable list with type 1. typeUser then picks the title, hint, adapter and list in use. The
 * counter sum tracks selected items and drives the select-all toggle and the confirm label. Setup
 * ends with a simulated select-all tap, so every item starts selected.
 */
package com.dortario.mvvm.statistics.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.common.GroupMemberInfo;
import com.dortario.mvvm.statistics.adapter.ChooseTeamLaboursAdapter;
import com.dortario.mvvm.statistics.adapter.CommonMemberListAdapter;
import com.dortario.mvvm.statistics.bean.CompanyGroupLaboursBean;
import com.dortario.mvvm.statistics.viewmodel.SignInViewModel;
import com.dortario.util.CommonMethod;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivityAddFailedMemeberBinding;
import com.torlanex.jgj.corporate.databinding.EmptyViewBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/mvvm/attendance/other_attendance_group_member")
public class OtherGroupMemberActivity extends BaseActivity<ActivityAddFailedMemeberBinding, SignInViewModel> {
    private EmptyViewBinding bindingEmptyView;
    private ArrayList<GroupMemberInfo> dataList = new ArrayList<>();
    private ArrayList<CompanyGroupLaboursBean> dataListLabours = new ArrayList<>();

    /**
     * Number of selected items in the active list. Item taps change it by one, the select-all tap
     * sets it outright, and showSelectedData compares it with the list size.
     */
    private int sum;
    private String attendanceId;

    private BaseQuickAdapter adapter;
    private int typeUser;//0人员 1班组

    public static void startAction(Context context, List<GroupMemberInfo> data, Bundle bundle, String AttendanceId) {

        ARouter.getInstance().build("/mvvm/attendance/other_attendance_group_member")
                .with(bundle)
                .withString("AttendanceId", AttendanceId)
                .withString("STRING1", new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(data))
                .withInt("type", 0)
                .navigation(context);
    }

    /**
     * Teams are passed as a Serializable extra under "BEAN" and read back with an unchecked cast
     * in initData.
     */
    public static void startActionLabours(Context context, List<CompanyGroupLaboursBean> data, Bundle bundle, String AttendanceId) {
        ARouter.getInstance().build("/mvvm/attendance/other_attendance_group_member")
                .with(bundle)
                .withString("AttendanceId", AttendanceId)
                .withSerializable("BEAN", (Serializable) data)
                .withInt("type", 1)
                .navigation(context);
    }

    @Override
    protected void preActive() {
        initData();
        initView();
        initRecyclerView();
        // With sum still 0, this first sets the toggle and confirm label for an empty selection.
        showSelectedData();
        mViewBinding.tvAllChoose.setSelected(false);
        // Because the toggle was just forced unselected, this runs the select-all branch. With 3
        // members, every member is selected and sum becomes 3, so the confirm label shows 3 of 3.
        onClick(mViewBinding.tvAllChoose);
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.isSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                // Only a true value closes the screen. Null or false leaves it open.
                if (isSuccess != null && isSuccess) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void dataObserve() {

    }

    private void initData() {
        String memberList = getIntent().getStringExtra("STRING1");
        if (!TextUtils.isEmpty(memberList)) {
            // Parses the JSON list. A result of null is replaced with an empty list just below.
            dataList = new Gson().fromJson(memberList, new TypeToken<List<GroupMemberInfo>>() {
                       }.getType()
            );
        }
        if (dataList == null) {
            dataList = new ArrayList<>();
        }

        // In member mode this extra is normally absent, so the fallback leaves an empty list.
        // Later loops and size checks can then run on both lists without null checks.
        dataListLabours = (ArrayList<CompanyGroupLaboursBean>) getIntent().getSerializableExtra("BEAN");
        if (dataListLabours == null) {
            dataListLabours = new ArrayList<>();
        }
        attendanceId = getIntent().getStringExtra("AttendanceId");
        // Defaults to 0, the member mode, when no type extra is given.
        typeUser = getIntent().getIntExtra("type", 0);

    }

    private void initView() {
        NavigationCenterTitleBinding binding = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());

        // The title and the count in the hint both come from the list of the active mode.
        if (typeUser == 1) {
            binding.title.setText("未添加成功班组");
            mViewBinding.tvOtherGroupMember.setText(String.format(getString(R.string.other_group_project_hint), dataListLabours.size()));

        } else {
            binding.title.setText("未添加成功成员");
            mViewBinding.tvOtherGroupMember.setText(String.format(getString(R.string.other_group_member_hint), dataList.size()));

        }

        bindingEmptyView = EmptyViewBinding.bind(mViewBinding.getRoot());
        setOnClick(mViewBinding.tvAllChoose, mViewBinding.tvConfirm);
    }

    private void initRecyclerView() {
        LinearLayoutManager strings = new LinearLayoutManager(this);
        mViewBinding.recyclerView.setLayoutManager(strings);
        // The adapter is chosen by typeUser, while the click handler below dispatches on the
        // adapter's class.
        if (typeUser == 1) {
            adapter = new ChooseTeamLaboursAdapter(false);
            adapter.setNewData(dataListLabours);
        } else {
            adapter = new CommonMemberListAdapter();
            adapter.setNewData(dataList);
        }

        mViewBinding.recyclerView.setAdapter(adapter);

        // A tap flips the item's flag and moves sum by one. With 5 items all selected, one tap
        // gives sum 4, and showSelectedData resets the toggle to "全选".
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (this.adapter instanceof CommonMemberListAdapter) {
                GroupMemberInfo item = ((CommonMemberListAdapter) this.adapter).getItem(position);
                if (item == null) {
                    return;
                }
                if (item.isSelected()) {
                    item.setSelected(false);
                    sum--;
                } else {
                    item.setSelected(true);
                    sum++;
                }
            } else if (this.adapter instanceof ChooseTeamLaboursAdapter) {
                CompanyGroupLaboursBean item = ((ChooseTeamLaboursAdapter) this.adapter).getItem(position);
                if (item == null) {
                    return;
                }
                if (item.isSelected()) {
                    item.setSelected(false);
                    sum--;
                } else {
                    item.setSelected(true);
                    sum++;
                }
            }

            this.adapter.notifyItemChanged(position);
            showSelectedData();
        });
    }

    private void showSelectedData() {
        int dataSize = dataList.size();
        if (typeUser == 1) {
            dataSize = dataListLabours.size();
        }

        // Equality decides the toggle. An empty list gives 0 == 0, so the toggle shows "取消全选" even
        // with nothing to pick.
        if (sum == dataSize) {
            allChoose();
        } else {
            cancelAllChoose();
        }
        mViewBinding.tvConfirm.setText(String.format(getString(R.string.move_member_count), sum, dataSize));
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
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.tv_all_choose) {
            // Clearing touches both lists whatever the mode, while selecting all touches only the
            // active list and sets sum to its size.
            if (mViewBinding.tvAllChoose.isSelected()) {
                cancelAllChoose();
                for (GroupMemberInfo memberInfo : dataList) {
                    memberInfo.setSelected(false);
                }
                for (CompanyGroupLaboursBean memberInfo : dataListLabours) {
                    memberInfo.setSelected(false);
                }
                sum = 0;
            } else {
                allChoose();

                if (typeUser == 1) {
                    sum = dataListLabours.size();
                    for (CompanyGroupLaboursBean memberInfo : dataListLabours) {
                        memberInfo.setSelected(true);
                    }
                } else {
                    sum = dataList.size();
                    for (GroupMemberInfo memberInfo : dataList) {
                        memberInfo.setSelected(true);
                    }
                }

            }
            adapter.notifyDataSetChanged();
            showSelectedData();
        } else if (id == com.jz.common.R.id.tv_confirm) {
            List<GroupMemberInfo> chooseMember = getChooseMember();
            List<CompanyGroupLaboursBean> chooseGroupMember = getChooseGroupMember();
            if (chooseMember.isEmpty() && chooseGroupMember.isEmpty()) {
                CommonMethod.makeNoticeLong(this, "请选择成员", false);
                return;
            }

            mViewModel.addAttendanceGroupRemoveUser(chooseMember, chooseGroupMember, attendanceId);
        }
    }

    /**
     * Returns the selected members in list order. A new list is built on each call.
     */
    private List<GroupMemberInfo> getChooseMember() {
        List<GroupMemberInfo> mList = new ArrayList();
        for (GroupMemberInfo item : dataList) {
            if (item.isSelected()) {
                mList.add(item);
            }
        }
        return mList;
    }

    private List<CompanyGroupLaboursBean> getChooseGroupMember() {
        List<CompanyGroupLaboursBean> mList = new ArrayList();
        for (CompanyGroupLaboursBean item : dataListLabours) {
            if (item.isSelected()) {
                mList.add(item);
            }
        }
        return mList;
    }

}
