/*
 * Lets the user pick a department from the same member tree the view model fetches. The department
 * passed as BEAN1 sets the starting path: getCurrentLevelList finds it and its ancestors in
 * listLevel. That list is reversed so the top level comes first, and it then drives both the
 * breadcrumb and showUi. Going into a department pushes onto listLevel, the breadcrumb or back key
 * trims it, and tapping a department returns it under BEAN and closes.
 */
package com.dortario.mvvm.department;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.company.bean.CompanyMemberBean;
import com.dortario.mvvm.department.adapter.DepartmentLevelAdapter;
import com.dortario.mvvm.department.adapter.DepartmentSelectAdapter;
import com.dortario.mvvm.department.viewmodel.DepartmentViewModel;
import com.torlanex.jgj.corporate.databinding.ActivityDepartmentSelectBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DepartmentSelectActivity extends BaseActivity<ActivityDepartmentSelectBinding, DepartmentViewModel> {

    private List<CompanyMemberBean> list = new ArrayList<>();
    /**
     * Departments drilled into, outermost first; the last one is shown and an empty list means the
     * root. The same list is handed to the breadcrumb adapter.
     */
    private List<CompanyMemberBean> listLevel = new ArrayList<>();
    private DepartmentSelectAdapter departmentAdapter;
    private DepartmentLevelAdapter levelAdapter;
    /**
     * BEAN extra, only forwarded to the department adapter.
     */
    private CompanyMemberBean bean;
    /**
     * BEAN1 extra: the department to open at; null opens at the root.
     */
    private CompanyMemberBean currentBean;

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, DepartmentSelectActivity.class), requestCode);
    }

    public static void start(Activity activity, CompanyMemberBean currentBean, CompanyMemberBean itemBean, int requestCode) {
        Intent intent = new Intent(activity, DepartmentSelectActivity.class);
        intent.putExtra("BEAN", currentBean);
        intent.putExtra("BEAN1", itemBean);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void preActive() {
        bean = (CompanyMemberBean) getIntent().getSerializableExtra("BEAN");
        currentBean = (CompanyMemberBean) getIntent().getSerializableExtra("BEAN1");
        mViewBinding.tvLeft.setOnClickListener(v -> onBackPressed());
        mViewBinding.title.setText(R.string.department_select);
        // Closes without setting a result, unlike choosing a department.
        mViewBinding.rightTitle.setOnClickListener(v -> finish());

        mViewBinding.rvLevel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        levelAdapter = new DepartmentLevelAdapter(listLevel).setListener((bean, list) -> {
            listLevel = list;
            showUi(bean);
        });
        mViewBinding.rvLevel.setAdapter(levelAdapter);

        mViewBinding.rvDepartment.setLayoutManager(new LinearLayoutManager(this));
        departmentAdapter = new DepartmentSelectAdapter().setBean(bean).setListener(new DepartmentSelectAdapter.DepartmentListener() {
            @Override
            public void onNextLevelClick(CompanyMemberBean bean) {
                listLevel.add(bean);
                showUi(bean);
            }

            @Override
            public void onItemClick(CompanyMemberBean bean) {
                Intent intent = getIntent();
                // Child departments and users are dropped from the bean first, so the result
                // carries the department alone rather than its whole subtree.
                bean.setChild(null);
                bean.setUsers(null);
                intent.putExtra("BEAN", bean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        mViewBinding.rvDepartment.setAdapter(departmentAdapter);
    }

    /**
     * Shows the child departments of the given department, or the top-level ones for null. An
     * empty list swaps in the empty view, whose text differs between the root and a nested
     * department.
     */
    private void showUi(CompanyMemberBean bean) {
        List<CompanyMemberBean> childList;
        if (bean == null) {
            childList = list;
            mViewBinding.title.setText("选择部门");
            mViewBinding.viewLine.setVisibility(View.GONE);
            mViewBinding.rvLevel.setVisibility(View.GONE);
            mViewBinding.emptyLayout.defaultDesc.setText("暂无部门啦~");
        } else {
            mViewBinding.emptyLayout.defaultDesc.setText("当前部门暂无子部门，请返回~" );
            mViewBinding.title.setText(bean.getDepartment_name());
            mViewBinding.viewLine.setVisibility(View.VISIBLE);
            mViewBinding.rvLevel.setVisibility(View.VISIBLE);
            levelAdapter.notifyDataSetChanged();
            mViewBinding.rvLevel.scrollToPosition(levelAdapter.getItemCount() - 1);
            childList = bean.getChild();
        }
        if (childList != null && !childList.isEmpty()) {
            mViewBinding.rvDepartment.setVisibility(View.VISIBLE);
            mViewBinding.emptyLayout.defaultLayout.setVisibility(View.GONE);
            // The second argument is the department's position in listLevel, or -1 at the root.
            departmentAdapter.setList(childList, bean == null ? -1 : listLevel.indexOf(bean));
        } else {
            mViewBinding.rvDepartment.setVisibility(View.GONE);
            mViewBinding.emptyLayout.defaultLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.membersLiveData.observe(this, bean -> {
            list.addAll(bean.getList());

            // Only a preset department builds a starting path; otherwise the root is shown.
            if (currentBean != null){
                getCurrentLevelList(list);
                // The search adds the match first and its ancestors after, so the list runs from
                // the department upward until it is reversed.
                Collections.reverse(listLevel);
                levelAdapter.notifyDataSetChanged();
            }
            showUi(listLevel.isEmpty() ? null : listLevel.get(listLevel.size() - 1));
        });
    }

    /**
     * Depth-first search by department_id for currentBean, which must be non-null. Nodes are
     * appended as the recursion unwinds: for A > B > C with C matched, listLevel goes [C], [C, B],
     * [C, B, A]. Returns false when nothing matches, leaving listLevel unchanged.
     */
    private boolean getCurrentLevelList(List<CompanyMemberBean> list) {
        if (list == null) {
            return false;
        }
        for (CompanyMemberBean bean : list) {
            if (bean.getDepartment_id() == currentBean.getDepartment_id()) {
                listLevel.add(bean);
                return true;
            } else {
                if (getCurrentLevelList(bean.getChild())) {
                    listLevel.add(bean);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void dataObserve() {
        mViewModel.getMembers(GlobalVariable.getClassType(), GlobalVariable.getGroupId());
    }

    /**
     * At the root, goes back without setting a result. Deeper, it pops the last level and shows
     * its parent, or the root once the path is empty.
     */
    @Override
    public void onBackPressed() {
        if (listLevel.isEmpty()) {
            super.onBackPressed();
        } else {
            listLevel.remove(listLevel.get(listLevel.size() - 1));
            showUi(listLevel.isEmpty() ? null : listLevel.get(listLevel.size() - 1));
        }
    }
}
