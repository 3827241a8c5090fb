/*
 * Creates or edits a permission group: a nonzero "int_parameter" extra selects edit mode, the view
 * model loads the group's details plus its company and project permission modules, and showData
 * fills the name, member count, members and module lists. A ChooseMemberEventBus event of type
 * "choose_member_authority_group" replaces the chosen members. Saving joins the member uids and
 * the switched-on module ids into comma strings and sends them with the name. On success it posts
 * "refresh_authority_manage_list" and closes. The event bus is registered in preActive and
 * unregistered in onDestroy.
 */
package com.dortario.mvvm.projectset.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortario.common.GroupMemberInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.projectset.adapter.AdapterAuthorityList;
import com.dortario.mvvm.projectset.beans.AuthorityListResult;
import com.dortario.mvvm.projectset.eventbus.ChooseMemberEventBus;
import com.dortario.mvvm.projectset.viewmodel.AddModifyAuthorityGroupViewModel;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivityAddModifyAuthorityGroupBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.StringUtil;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.common.bean.BaseEventBusBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddModifyAuthorityGroupActivity extends BaseActivity<ActivityAddModifyAuthorityGroupBinding, AddModifyAuthorityGroupViewModel> {
    private Integer roleId;  //权限组id，有即是修改
    /**
     * Selected members: seeded from the loaded group's uid list in showData, replaced wholesale by
     * each member-pick event, and serialised by getUid.
     */
    private final ArrayList<GroupMemberInfo> chooseMemberList = new ArrayList<>();
    /**
     * Replaced by the server's list in showData and may then be null, so setData and
     * getAuthorityId both guard against null.
     */
    private List<AuthorityListResult.AuthorityBean> companyListModule = new ArrayList<>();///公司权限
    private List<AuthorityListResult.AuthorityBean> projectListModule = new ArrayList<>();///项目工作权限
    private AdapterAuthorityList adapter = new AdapterAuthorityList();
    /**
     * Counts only the list currently shown, not both lists: setData recounts it on each tab switch
     * and the switch toggle adjusts it.
     */
    private int authorityNum = 0;///选中权限数量

    @Override
    protected void preActive() {
        initData();
        initView();
        EventBus.getDefault().register(this);
    }


    @Override
    protected void subscribeObserver() {
        // A null result closes the screen instead of showing an empty form.
        mViewModel.authorityListLD.observe(this, result -> {
            if (result != null) {
                showData(result);
            } else {
                finish();
            }
        });
        mViewModel.addModifyLD.observe(this, o -> {
            // A null roleId means add mode.
            if (roleId != null) {
                CommonMethod.makeNoticeLong(this, "修改成功", true);
            } else {
                CommonMethod.makeNoticeLong(this, "添加成功", true);
            }
            // AuthorityManageActivity listens for this type and reloads its group list.
            EventBus.getDefault().post(new BaseEventBusBean("refresh_authority_manage_list"));
            finish();
        });
    }

    @Override
    protected void dataObserve() {
        // roleId is null in add mode, so no existing group is requested.
        mViewModel.getAuthorityList(GlobalVariable.getClassType(), GlobalVariable.getGroupId(), roleId);
    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEventBus(ChooseMemberEventBus event) {
        // Events of any other type are ignored.
        if (event.getType().equals("choose_member_authority_group")) {
            // The selection is cleared before adding, so the picker's result replaces it rather
            // than merging with it; a null list leaves it empty.
            chooseMemberList.clear();
            if (event.getList() != null) {
                chooseMemberList.addAll(event.getList());
            }
            // For example, three members show "共 3 人"; an empty selection clears the text.
            if (chooseMemberList.size() > 0) {
                mViewBinding.tvChooseMember.setText("共 " + chooseMemberList.size() + " 人");
            } else {
                mViewBinding.tvChooseMember.setText("");
            }
        }
    }


    private void initData() {
        // Defaults to 0 when the extra is absent; AuthorityManageActivity passes 0 to add a new
        // group.
        int roleId = getIntent().getIntExtra("int_parameter", 0);
        if (roleId == 0) {
            // 0 becomes null, so later code tests roleId != null for edit mode and requests send
            // null rather than 0.
            this.roleId = null;
        } else {
            this.roleId = roleId;
        }
    }

    private void initView() {
        // The navigation bar views sit inside this activity's root, so they are bound from the
        // same root view.
        NavigationRightTitleBinding bindingNavigation = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        if (roleId != null) {
            bindingNavigation.title.setText("修改分组");
        } else {
            bindingNavigation.title.setText("添加分组");
        }
        bindingNavigation.rightTitle.setText("保存");
        // Both clicks are handled in onClick below.
        bindingNavigation.rightTitle.setOnClickListener(this);
        mViewBinding.tvChooseMember.setOnClickListener(this);
        // Switching tabs replaces the adapter's rows with that tab's list and recounts
        // authorityNum.
        mViewBinding.rgroupCompany.setOnCheckedChangeListener((radioGroup, i) -> {
            VdsAgent.lambdaOnCheckedChangeRadioGroup(radioGroup, i);
            if (i == R.id.rbtn_company) {
                setData(companyListModule);
            } else if (i == R.id.rbtn_project) {
                setData(projectListModule);
            }
        });
        mViewBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        // The adapter rows are the same bean objects held in companyListModule and
        // projectListModule, so flipping module_switch here is what getAuthorityId later reads. A
        // value of 0 becomes 1; any other value is treated as on and becomes 0.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            AuthorityListResult.AuthorityBean item = adapter.getItem(i);
            if (view.getId() == R.id.iv_switch) {
                if (item.getModule_switch() == 0) {
                    item.setModule_switch(1);
                    authorityNum++;
                } else {
                    item.setModule_switch(0);
                    authorityNum--;
                }
                // Redraws only row i with the changed switch.
                adapter.setData(i, item);
            }
        });
        mViewBinding.rvContent.setAdapter(adapter);
    }


    private void showData(AuthorityListResult result) {
        //权限组名称
        if (result.getRole_info() != null) {
            if (!TextUtils.isEmpty(result.getRole_info().getRole_name())) {
                mViewBinding.etName.setText(result.getRole_info().getRole_name());
            }
            // The count is shown only when it is above zero; otherwise the member text is left
            // unchanged.
            if (result.getRole_info().getMember_count() > 0) {
                mViewBinding.tvChooseMember.setText("共 " + result.getRole_info().getMember_count() + " 人");
            }
            // Rebuilds members that carry only a uid, so getUid can send the existing members on
            // save and to the picker; null uids are skipped.
            if (result.getRole_info().getMember_uid_list() != null) {
                for (Integer memberUid : result.getRole_info().getMember_uid_list()) {
                    if (memberUid != null) {
                        GroupMemberInfo info=new GroupMemberInfo();
                        info.setUid(String.valueOf(memberUid));
                        chooseMemberList.add(info);
                    }
                }
            }
        }
        if (result.getModule_data_list() != null) {
            for (AuthorityListResult.AuthorityModuleData authorityModuleData : result.getModule_data_list()) {
                // module_type 1 is company; every other type goes to the project list, and if
                // several entries share a type, the last one wins.
                if (authorityModuleData.getModule_type() == 1) {
                    companyListModule = authorityModuleData.getModule_list();
                } else {
                    projectListModule = authorityModuleData.getModule_list();
                }
            }
            // A company class type shows the company/project radio group and starts on the company
            // list; any other type hides it and shows only the project list under the tvProject
            // label.
            if (TextUtils.equals(GlobalVariable.getClassType(), "company")) {
                mViewBinding.rgroupCompany.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mViewBinding.rgroupCompany, View.VISIBLE);
                mViewBinding.tvProject.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mViewBinding.tvProject, View.GONE);
                setData(companyListModule);
            } else {
                mViewBinding.rgroupCompany.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mViewBinding.rgroupCompany, View.GONE);
                mViewBinding.tvProject.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mViewBinding.tvProject, View.VISIBLE);
                setData(projectListModule);
            }
        }

    }

    /**
     * A null list is swapped for an empty one so the adapter is cleared and the count becomes 0.
     * For example, switches 1, 0, 1 give authorityNum 2.
     */
    private void setData(List<AuthorityListResult.AuthorityBean> list) {
        if (list == null) {
            list=new ArrayList<>();
        }
        adapter.replaceData(list);
        authorityNum = 0;
        for (AuthorityListResult.AuthorityBean authorityBean : list) {
            if (authorityBean.getModule_switch() == 1) {
                authorityNum++;
            }
        }
    }

    /**
     * For example, uids 12 and 34 give "12,34", because the trailing comma is cut at lastIndexOf.
     * An empty selection returns null rather than an empty string.
     */
    private String getUid() {
        StringBuilder builder = new StringBuilder();
        for (GroupMemberInfo info : chooseMemberList) {
            builder.append(info.getUid()).append(",");
        }
        String s = builder.toString();
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        return s.substring(0, s.lastIndexOf(","));
    }

    /**
     * Merges both lists so that switches set on the tab not shown are still saved. For example,
     * company ids 5 (on) and 6 (off) plus project id 9 (on) give "5,9"; if none are on, the result
     * is null.
     */
    private String getAuthorityId() {
        List<AuthorityListResult.AuthorityBean> list = new ArrayList<>();
        if (companyListModule != null) {
            list.addAll(companyListModule);
        }
        if (projectListModule != null) {
            list.addAll(projectListModule);
        }
        List<AuthorityListResult.AuthorityBean> authorityBeans = Utils.filter(list, value -> value.getModule_switch() == 1);
        String authorityIds = StringUtil.joinToString(authorityBeans, ",", value -> String.valueOf(value.getId()));
        if (TextUtils.isEmpty(authorityIds)) {
            return null;
        }
        return authorityIds;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        // The save button's id comes from a different R class than tv_choose_member.
        if (id == com.torlanex.workerimpl.R.id.right_title) {
            String trim = mViewBinding.etName.getText().toString();
            // Only an empty name is rejected; the text is sent as typed.
            if (TextUtils.isEmpty(trim)) {
                CommonMethod.makeNoticeLong(this, "请输入分组名称", false);
                return;
            }
            // roleId is null when adding; a null member or permission string means none is
            // selected.
            mViewModel.addModifyAuthorityGroup(GlobalVariable.getClassType(), GlobalVariable.getGroupId(), trim, roleId, getUid(), getAuthorityId());
        } else if (id == R.id.tv_choose_member) {
            //选择人员
            String chooseMemberId = getUid();
            if (GlobalVariable.isCompany()){
                ActionStartUtils.actionStartCompanyMemberActivity(this,chooseMemberId,1,false);
            }else {
                ActionStartUtils.actionStartProjectMemberActivity(this,chooseMemberId,false,1);
            }
        }
    }
}
