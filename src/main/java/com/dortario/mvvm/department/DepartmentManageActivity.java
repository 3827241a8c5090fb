/*
 * Shows the department tree fetched through the view model one level at a time, with a horizontal
 * breadcrumb of the opened path and a list of the current level's children. currentDepartment is
 * the path from the outermost ancestor to the open department, and its last entry is the current
 * level. When it is empty, the top-level list is shown. Item clicks push onto the path, back pops
 * it, and the breadcrumb adapter may replace it, each followed by showUi. After every reload the
 * observer rebuilds the path so the user stays on the same level.
 */
package com.dortario.mvvm.department;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.constance.GlobalVariable;
import com.dortario.dialog.CommentDialog;
import com.dortario.mvvm.company.bean.CompanyMemberBean;
import com.dortario.mvvm.department.adapter.DepartmentAdapter;
import com.dortario.mvvm.department.adapter.DepartmentLevelAdapter;
import com.dortario.mvvm.department.viewmodel.DepartmentViewModel;
import com.dortario.util.CommonMethod;
import com.dortario.util.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.dortario.emoji.utils.DisplayUtils;
import com.torlanex.jgj.corporate.databinding.ActivityDepartmentManageBinding;
import com.torlanex.jgj.corporate.databinding.EmptyViewBinding;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.useri.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <p>
 * 功能：部门管理列表
 * <p>
 */
@Deprecated
public class DepartmentManageActivity extends BaseActivity<ActivityDepartmentManageBinding, DepartmentViewModel> {

    /**
     * Used for both create and modify screens; a RESULT_OK answer to it makes onActivityResult
     * reload the tree.
     */
    private static final int REQUEST_CREATE = 100;
    private EmptyViewBinding emptyViewBinding;
    /**
     * Path stack: index 0 is the outermost opened department, the last entry is the level being
     * shown.
     */
    private List<CompanyMemberBean> currentDepartment = new ArrayList<>();
    /**
     * Latest top-level departments from departmentLiveData; drawn when the path is empty.
     */
    private List<CompanyMemberBean> list = new ArrayList<>();
    private DepartmentLevelAdapter levelAdapter;
    private DepartmentAdapter adapter;

    // 标示编辑组件是否出现
    private boolean isEdit = false;

    public static void start(Context context) {
        context.startActivity(new Intent(context, DepartmentManageActivity.class));
    }

    @Override
    protected void preActive() {
        emptyViewBinding = EmptyViewBinding.bind(mViewBinding.getRoot());
        mViewBinding.title.setText("部门管理");
        // Flips edit mode and redraws the current level; showUi forces it back to false if that
        // level has no children.
        mViewBinding.rightTitle.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            isEdit = !isEdit;
            showUi(getCurrentLevelDepartment());
        });
        mViewBinding.tvLeft.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            onBackPressed();
        });

        mViewBinding.rvLevel.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        // The breadcrumb hands back the chosen department and the path to adopt, and edit mode is
        // dropped on every jump.
        levelAdapter = new DepartmentLevelAdapter(currentDepartment).setListener((bean, currentDepartment) -> {
            this.currentDepartment = currentDepartment;
            isEdit = false;
            showUi(bean);
        });
        mViewBinding.rvLevel.setAdapter(levelAdapter);

        adapter = new DepartmentAdapter().setListener(new DepartmentAdapter.DepartmentListener() {
            @Override
            public void onItemClick(CompanyMemberBean bean) {
                // Pushing before drawing lets back pop to the parent: clicking A then B from the
                // top gives [A, B], and back gives [A].
                currentDepartment.add(bean);
                showUi(bean);
            }

            @Override
            public void onModify(CompanyMemberBean bean) {
                // The id is passed as a string, and a successful return reloads the tree through
                // onActivityResult.
                CreateDepartmentActivity.startModify(DepartmentManageActivity.this, bean.getDepartment_id() + "", REQUEST_CREATE);
            }

            @Override
            public void onDelete(CompanyMemberBean bean) {
                final CommentDialog dialog = new CommentDialog.Builder(DepartmentManageActivity.this)
                        .setSingleButton(false)
                        .setCloseable(true)
                        .setTipsVisibility(false)
                        .setTitleText("温馨提示")
                        .setContentText(Utils.setSelectedFontChangeColor("确定删除部门“" + bean.getDepartment_name() + "”吗？", bean.getDepartment_name(), Color.parseColor("#eb4e4e")))
                        .setContentGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL)
                        .setClickDismiss(true)
                        .setLeftText("取消")
                        .setRightText("确定")
                        .setRightButtonTextColor(R.color.scaffold_primary)
                        .build();
                dialog.show();
                VdsAgent.showDialog(dialog);

                dialog.setOnMultipleButtonClickListener(new CommentDialog.OnMultipleButtonClickListener() {
                    @Override
                    public void onLeftButtonClick(View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightButtonClick(View view) {
                        // The result arrives on deleteDepartmentLiveData, whose observer reloads
                        // the tree and shows a notice.
                        mViewModel.deleteDepartment(GlobalVariable.getClassType(), GlobalVariable.getGroupId(), bean);
                        dialog.dismiss();
                    }
                });
            }
        });
        mViewBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.rv.setAdapter(adapter);


        // Empty-state button creates a department under the current level, passing null at the top
        // level.
        emptyViewBinding.defaultDesc.setText("暂无部门哦~");
        Button defaultBtn = emptyViewBinding.defaultBtn;
        defaultBtn.setText("新建部门");
        defaultBtn.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            CreateDepartmentActivity.startCreate(this, getCurrentLevelDepartment(), REQUEST_CREATE, false);
        });
        defaultBtn.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(defaultBtn, View.VISIBLE);
        // The cast requires the button's parent to be a LinearLayout; the button is widened to
        // 240dp with a 73dp left inset and start gravity.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) defaultBtn.getLayoutParams();
        params.width = DisplayUtils.dp2px(this, 240);
        defaultBtn.setLayoutParams(params);
        defaultBtn.setPadding(DisplayUtils.dp2px(this, 73),
                defaultBtn.getPaddingTop(),
                defaultBtn.getPaddingRight(),
                defaultBtn.getPaddingBottom());
        defaultBtn.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

        mViewBinding.llAdd.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            CreateDepartmentActivity.startCreate(this, getCurrentLevelDepartment(), REQUEST_CREATE, false);
        });
        // Stays hidden until showUi finds a level with children.
        mViewBinding.rightTitle.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mViewBinding.rightTitle, View.GONE);
    }

    /**
     * 更新界面数据
     */
    private void showUi(CompanyMemberBean bean) {
        // Chooses the top-level list when no department is open, otherwise that department's
        // children.
        List<CompanyMemberBean> beans = null;
        if (bean == null) {
            beans = list;
            mViewBinding.title.setText("部门管理");
            mViewBinding.viewLine.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mViewBinding.viewLine, View.GONE);
            mViewBinding.rvLevel.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mViewBinding.rvLevel, View.GONE);
        } else {
            mViewBinding.viewLine.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.viewLine, View.VISIBLE);
            mViewBinding.rvLevel.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.rvLevel, View.VISIBLE);
            // Refreshes the breadcrumb so it matches the path just changed.
            levelAdapter.notifyDataSetChanged();
            mViewBinding.title.setText(bean.getDepartment_name());
            beans = bean.getChild();
        }
        // A null or empty level resets edit mode, shows the empty view and hides the list, the
        // edit toggle and the add row.
        if (beans == null || beans.isEmpty()) {
            isEdit = false;
            emptyViewBinding.defaultLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(emptyViewBinding.defaultLayout, View.VISIBLE);
            mViewBinding.rv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mViewBinding.rv, View.GONE);
            mViewBinding.rightTitle.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mViewBinding.rightTitle, View.GONE);
            mViewBinding.llAdd.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mViewBinding.llAdd, View.GONE);
        } else {
            mViewBinding.llAdd.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.llAdd, View.VISIBLE);
            emptyViewBinding.defaultLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(emptyViewBinding.defaultLayout, View.GONE);
            mViewBinding.rv.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.rv, View.VISIBLE);
            mViewBinding.rightTitle.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.rightTitle, View.VISIBLE);
            // In edit mode the toggle offers cancel and the add row is hidden; the adapter also
            // receives isEdit to switch its item controls.
            mViewBinding.rightTitle.setText(isEdit ? "取消" : "编辑");
            mViewBinding.llAdd.setVisibility(isEdit ? View.GONE : View.VISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.llAdd, isEdit ? View.GONE : View.VISIBLE);
            adapter.setList(beans, isEdit);
        }
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.departmentLiveData.observe(this, beans -> {
            loadingView.hideLoading();
            list = beans;
            // The open department must be read before the path is cleared, because it is the
            // search target in the new tree.
            CompanyMemberBean currentLevelDepartment = getCurrentLevelDepartment();
            currentDepartment.clear();
            // The search adds the found node first and its ancestors while unwinding, so the list
            // comes out innermost-first. For example, an old path [A, B] where B sits under A
            // yields [B, A] from the new data.
            getCurrentLevelList(beans, currentLevelDepartment);
            // Reversing restores outermost-first order, [A, B], now holding the freshly loaded
            // objects. If B no longer exists, nothing is added and the view falls back to the top
            // level rather than to A.
            Collections.reverse(currentDepartment);

            showUi(getCurrentLevelDepartment());
        });
        mViewModel.deleteDepartmentLiveData.observe(this, bean -> {
            // Reloads the whole tree so the observer above rebuilds the path and list.
            mViewModel.getDepartmentList(GlobalVariable.getClassType(), GlobalVariable.getGroupId());
            CommonMethod.makeNoticeShort(this, "删除成功", true);
        });
    }

    /**
     * Depth-first search by department id that fills currentDepartment on the way back up. It
     * returns true once the target is found and stops further searching. A null target or null
     * list returns false.
     */
    private boolean getCurrentLevelList(List<CompanyMemberBean> list, CompanyMemberBean currentLevelDepartment) {
        // Leaf departments may have a null child list, which ends that branch of the recursion
        // here.
        if (currentLevelDepartment == null || list == null) return false;
        for (CompanyMemberBean companyMemberBean : list) {
            if (companyMemberBean.getDepartment_id() == (currentLevelDepartment.getDepartment_id())) {
                currentDepartment.add(companyMemberBean);
                return true;
            } else {
                List<CompanyMemberBean> child = companyMemberBean.getChild();
                boolean currentLevelList = getCurrentLevelList(child, currentLevelDepartment);
                if (currentLevelList) {
                    currentDepartment.add(companyMemberBean);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void dataObserve() {
        // Also called from onActivityResult to refresh after a create or modify.
        mViewModel.getDepartmentList(GlobalVariable.getClassType(), GlobalVariable.getGroupId());
    }

    @Override
    public void onBackPressed() {
        // With no department open, back leaves the screen. Otherwise it pops the last path entry
        // and shows the parent level with edit mode off.
        if (currentDepartment.isEmpty()) {
            super.onBackPressed();
        } else {
            currentDepartment.remove(currentDepartment.get(currentDepartment.size() - 1));
            isEdit = false;
            showUi(getCurrentLevelDepartment());
        }
    }

    private CompanyMemberBean getCurrentLevelDepartment() {
        // Null stands for the top level, which showUi and the create screen both rely on.
        return currentDepartment.isEmpty() ? null : currentDepartment.get(currentDepartment.size() - 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to REQUEST_CREATE reloads, so a cancelled create or modify
        // leaves the current list untouched.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CREATE) {
            dataObserve();
        }
    }
}
