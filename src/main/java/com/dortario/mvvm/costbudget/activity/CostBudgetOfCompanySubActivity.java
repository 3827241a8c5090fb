/*
 * Shows the combined budget for the projects chosen on the company page. preActive must run first,
 * because it injects the packed object that every later step dereferences without a null check.
 * dataObserve asks the view model for those projects using the company's class type and group id
 * plus the projects' group ids. The selectLiveData observer then sums the returned totals and
 * fills the list. Tapping a project opens its own budget page, not for result.
 */
package com.dortario.mvvm.costbudget.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bin.david.form.utils.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.mvvm.costbudget.adapter.CostBudgetOfProjectSubAdapter;
import com.dortario.mvvm.costbudget.bean.dto.CostBudgetOfCompanyAndProjectPackedDto;
import com.dortario.mvvm.costbudget.bean.dto.CostBudgetOfProjectSummaryDto;
import com.dortario.mvvm.costbudget.viewmodel.CostBudgetOfCompanySubViewModel;
import com.dortario.util.Utils;
import com.torlanex.jgj.corporate.databinding.ActivityCostBudgetOfCompanySubBinding;
import com.torlanex.library.base.recyclerview.SimpleSpaceDecoration;
import com.torlanex.library.base.utils.StringUtil;
import com.torlanex.library.core.base.BaseActivity;

public class CostBudgetOfCompanySubActivity extends BaseActivity<ActivityCostBudgetOfCompanySubBinding, CostBudgetOfCompanySubViewModel> {

    /**
     * Set by ARouter injection; its company and projects must both be non-null, since they are
     * read directly in preActive and dataObserve.
     */
    CostBudgetOfCompanyAndProjectPackedDto mCostBudgetOfCompanyAndProjectPacked;

    private CostBudgetOfProjectSubAdapter mCostBudgetOfProjectSubAdapter;

    @Override
    protected void preActive() {
        ARouter.getInstance().inject(this);

        mViewBinding.topBar.title.setText("成本预算");

        mCostBudgetOfProjectSubAdapter = new CostBudgetOfProjectSubAdapter();
        mViewBinding.rvProject.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mViewBinding.rvProject.addItemDecoration(new SimpleSpaceDecoration(DensityUtils.dp2px(this, 10)));
        mViewBinding.rvProject.setAdapter(mCostBudgetOfProjectSubAdapter);
        mCostBudgetOfProjectSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items that are not project summaries are ignored.
                Object object = adapter.getItem(position);
                if (!(object instanceof CostBudgetOfProjectSummaryDto)) {
                    return;
                }

                ARouter.getInstance()
                        .build("/mvvm/cost_budget/cost_budget_of_project")
                        .withString("key_class_type_of_page_owner", mCostBudgetOfCompanyAndProjectPacked.company.classType)
                        .withString("key_group_id_of_page_owner", mCostBudgetOfCompanyAndProjectPacked.company.groupId)
                        .withString("key_class_type_of_project", ((CostBudgetOfProjectSummaryDto) object).classType)
                        .withString("key_group_id_of_project", ((CostBudgetOfProjectSummaryDto) object).groupId)
                        .navigation();
            }
        });

        // The company name comes from the packed data straight away, before the request returns.
        mViewBinding.tvNameForCompany.setText(mCostBudgetOfCompanyAndProjectPacked.company.groupName);
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.selectLiveData.observe(this, costBudgetOfCompanyAndProjectPackedDto -> {
            // Each project's total is parsed as a double and added, so totals "1200.5" and "300"
            // sum to 1500.5 before formatting. A non-numeric total throws NumberFormatException,
            // and a null one throws NullPointerException.
            double total = 0;

            for (CostBudgetOfProjectSummaryDto project : costBudgetOfCompanyAndProjectPackedDto.projects) {
                total += Double.valueOf(project.total);
            }

            mViewBinding.tvTotalBudgetForCompany.setText(Utils.m2(total));

            mViewBinding.tvFunctionDescription.setText(String.format("已选择以下%s个项目", costBudgetOfCompanyAndProjectPackedDto.projects.size()));

            mViewBinding.tvProjectsActive.setText(String.format("公司项目总预算(以下%s个项目)", costBudgetOfCompanyAndProjectPackedDto.projects.size()));

            // The returned projects replace whatever the list showed before.
            mCostBudgetOfProjectSubAdapter.setNewData(costBudgetOfCompanyAndProjectPackedDto.projects);
        });
    }

    @Override
    protected void dataObserve() {
        // The project group ids are joined with a comma separator into one request parameter.
        mViewModel.getCostBudgetOfSelected(
                mCostBudgetOfCompanyAndProjectPacked.company.classType,
                mCostBudgetOfCompanyAndProjectPacked.company.groupId,
                StringUtil.joinToString(mCostBudgetOfCompanyAndProjectPacked.projects, ",", dto -> dto.groupId)
        );
    }
}
