/*
 * Lets the user pick permission groups and hands the choice back to the caller. The role list and
 * group id come from the intent, and the authority group list is requested with the global class
 * type and group id. Entries whose id matches a preselected role are pre-checked. On confirm, the
 * checked entries are collected into role_ids and returned with result code 103.
 */
package com.dortario.mvvm.personmanage;

import android.content.Intent;
import android.view.View;

import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.personmanage.adapter.ChooseGroupAdapter;
import com.dortario.mvvm.personmanage.viewmodel.PersonManageViewModel;
import com.dortario.mvvm.projectset.beans.AuthorityGroupListResult;
import com.torlanex.jgj.corporate.databinding.ActivityChooseRoleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseRoleActivity extends BaseActivity<ActivityChooseRoleBinding, PersonManageViewModel> {
    /**
     * Backing list shared with the adapter, which receives the same instance both in its
     * constructor and in setNewData.
     */
    private List<AuthorityGroupListResult.AuthorityListBean> list;
    /**
     * Roles chosen before this screen opened; they are rebuilt in place on confirm.
     */
    private List<AuthorityGroupListResult.AuthorityListBean> role_ids;
    private ChooseGroupAdapter adapter;
    private String group_id;

    @Override
    protected void preActive() {
        init();
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.authorityListLD.observe(this, authorityListBeans -> {
            // Entries are appended to the list rather than replacing it.
            list.addAll(authorityListBeans);
            if (role_ids!=null && role_ids.size()>0){
                for (int i=0;i<role_ids.size();i++){
                    for (int j=0;j<list.size();j++){
                        // Pre-checks every list entry whose id equals a preselected role's id,
                        // scanning all pairs.
                        if (role_ids.get(i).getId()==list.get(j).getId()){
                            list.get(j).setChecked(true);
                        }
                    }
                }
            }

            adapter.setNewData(list);
        });
    }

    @Override
    protected void dataObserve() {
        mViewModel.getAuthorityGroupList(GlobalVariable.getClassType(),GlobalVariable.getGroupId());

    }

    private void init() {
        mViewBinding.personManageHead.returnText.setText("返回");
        mViewBinding.personManageHead.title.setText("请选择权限分组");
        mViewBinding.redBtn.setText("确认");
        list = new ArrayList<>();
        adapter = new ChooseGroupAdapter(list);
        mViewBinding.addTypeRecycle.setAdapter(adapter);
        // Unchecked cast of the caller's extra; it is null when the extra is absent.
        role_ids = (List<AuthorityGroupListResult.AuthorityListBean>) getIntent().getSerializableExtra("role_ids");
        group_id = getIntent().getStringExtra("group_id");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.red_btn) {
            saveRoleIds();
            Intent intent = new Intent();
            intent.putExtra("role_ids", (Serializable) role_ids);
            setResult(103, intent);
            finish();
        }
    }

    /**
     * Reuses the received list when present by clearing it, then refills it with checked entries
     * in display order; an empty result is returned as an empty list, not null.
     */
    private void saveRoleIds() {
        if (role_ids == null) {
            role_ids = new ArrayList<>();
        } else {
            role_ids.clear();
        }
        for (AuthorityGroupListResult.AuthorityListBean bean : list) {
            if (bean.isChecked()) {
                role_ids.add(bean);
            }
        }
    }
}
