/*
 * Shows one company's cost budget header above a paged project list, and lets the user pick
 * projects to open in a combined sub page. preActive injects the intent extras and wires the list,
 * dataObserve starts the first page request, and subscribeObserver renders each result the view
 * model posts. The page counter mPageNum is shared state: getCostBudgetListOfCompany sends it and
 * the project observer reads and advances it. The top bar's right title carries the selection-mode
 * flag through its selected state. Coming back from a project page reloads the list from page 1.
 */
package com.dortario.mvvm.costbudget.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bin.david.form.utils.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.mvvm.costbudget.adapter.CostBudgetOfProjectAdapter;
import com.dortario.mvvm.costbudget.bean.dto.CostBudgetOfCompanyAndProjectPackedDto;
import com.dortario.mvvm.costbudget.bean.dto.CostBudgetOfCompanyDto;
import com.dortario.mvvm.costbudget.bean.dto.CostBudgetOfProjectSummaryDto;
import com.dortario.mvvm.costbudget.viewmodel.CostBudgetOfCompanyViewModel;
import com.torlanex.jgj.corporate.databinding.ActivityCostBudgetOfCompanyBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.recyclerview.SimpleSpaceDecoration;
import com.torlanex.library.core.base.BaseActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class CostBudgetOfCompanyActivity extends BaseActivity<ActivityCostBudgetOfCompanyBinding, CostBudgetOfCompanyViewModel> {

    /**
     * Request code used when opening a project page; onActivityResult matches it to reload the
     * list.
     */
    private final static int REQ_START_BUDGET_COST_OF_PROJECT = 1001;

    /**
     * Filled from the intent by ARouter injection; it is package-visible because the injector in
     * the same package assigns it directly.
     */
    String mClassType;

    String mGroupId;

    /**
     * Sent with each request; a returned page shorter than this turns load more off.
     */
    private int pageSize = 20;

    /**
     * One-based page to request next. A refresh resets it to 1 and each non-null page result
     * advances it. The observer compares it with 1 to choose between replacing and appending, so
     * it must still equal the page just requested when the result arrives.
     */
    private int mPageNum = 1;

    private CostBudgetOfProjectAdapter mCostBudgetOfProjectAdapter;

    @Override
    protected void preActive() {
        // Must run before anything reads mClassType or mGroupId, which every request and
        // navigation below uses.
        ARouter.getInstance().inject(this);

        mViewBinding.topBar.title.setText("成本预算");
        mViewBinding.topBar.rightTitle.setText("选择");
        // The right title's selected state is the selection-mode flag; it starts off and stays
        // hidden until a non-empty first page arrives.
        mViewBinding.topBar.rightTitle.setSelected(false);
        mViewBinding.topBar.rightTitle.setVisibility(View.GONE);

        mViewBinding.btConfirm.setVisibility(View.GONE);

        mViewBinding.srl.setEnableRefresh(true);
        // Load more stays off until a full page has been received.
        mViewBinding.srl.setEnableLoadMore(false);
        mViewBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getCostBudgetListOfCompany(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getCostBudgetListOfCompany(true);
            }
        });

        mCostBudgetOfProjectAdapter = new CostBudgetOfProjectAdapter();
        mViewBinding.rvProject.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mViewBinding.rvProject.addItemDecoration(new SimpleSpaceDecoration(DensityUtils.dp2px(this, 10)));
        mViewBinding.rvProject.setAdapter(mCostBudgetOfProjectAdapter);
        mCostBudgetOfProjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In selection mode a tap toggles that project's selection and refreshes the
                // confirm button; otherwise it opens the project's own budget page.
                if (mViewBinding.topBar.rightTitle.isSelected()) {
                    CostBudgetOfProjectSummaryDto costBudgetOfProjectSummaryDto = mCostBudgetOfProjectAdapter.getItem(position);
                    if (costBudgetOfProjectSummaryDto != null) {
                        mCostBudgetOfProjectAdapter.changeItemSelectedStatus(position, !costBudgetOfProjectSummaryDto.selected);
                        updateConfirmButton(mCostBudgetOfProjectAdapter.getSelectedProject());
                    }
                } else {
                    Object object = adapter.getItem(position);
                    if (!(object instanceof CostBudgetOfProjectSummaryDto)) {
                        return;
                    }

                    // Opened for result, so returning from the project page triggers a reload in
                    // onActivityResult; both this page's keys and the project's keys are passed.
                    ARouter.getInstance()
                            .build("/mvvm/cost_budget/cost_budget_of_project")
                            .withString("key_class_type_of_page_owner", mClassType)
                            .withString("key_group_id_of_page_owner", mGroupId)
                            .withString("key_class_type_of_project", ((CostBudgetOfProjectSummaryDto) object).classType)
                            .withString("key_group_id_of_project", ((CostBudgetOfProjectSummaryDto) object).groupId)
                            .navigation(CostBudgetOfCompanyActivity.this, REQ_START_BUDGET_COST_OF_PROJECT);
                }
            }
        });

        // Both views are dispatched to onClick below.
        setOnClick(
                mViewBinding.topBar.rightTitle,
                mViewBinding.btConfirm
        );
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.getFunctionDescriptionLive().observe(this, functionDescriptionDto -> {

        });

        mViewModel.getCostBudgetOfCompanyLive().observe(this, costBudgetOfCompanyDTO -> {
            // A null company result shows placeholder name, total and count instead of stale
            // values.
            if (costBudgetOfCompanyDTO == null) {
                mViewBinding.tvNameForCompany.setText(getString(R.string.placeholder_of_name));
                mViewBinding.tvTotalBudgetForCompany.setText(getString(R.string.placeholder_of_number));
                mViewBinding.tvProjectsActive.setText(String.format("公司项目总预算(以下%s个项目)", getString(R.string.placeholder_of_number)));
            } else {
                mViewBinding.tvNameForCompany.setText(costBudgetOfCompanyDTO.groupName);
                mViewBinding.tvTotalBudgetForCompany.setText(costBudgetOfCompanyDTO.total);
                mViewBinding.tvProjectsActive.setText(String.format("公司项目总预算(以下%s个项目)", costBudgetOfCompanyDTO.groupCount));
            }
        });

        mViewModel.getCostBudgetOfProjectsLive().observe(this, costBudgetOfProjectSummaryDTOS -> {
            // Only the first page decides visibility: an empty or null list hides the select
            // action and company header and shows the empty layout.
            if (mPageNum == 1) {
                mViewBinding.topBar.rightTitle.setVisibility(costBudgetOfProjectSummaryDTOS == null || costBudgetOfProjectSummaryDTOS.isEmpty() ? View.GONE : View.VISIBLE);
                mViewBinding.llCompanyInfo.setVisibility(costBudgetOfProjectSummaryDTOS == null || costBudgetOfProjectSummaryDTOS.isEmpty() ? View.GONE : View.VISIBLE);
                mViewBinding.layoutEmpty.getRoot().setVisibility(costBudgetOfProjectSummaryDTOS == null || costBudgetOfProjectSummaryDTOS.isEmpty() ? View.VISIBLE : View.GONE);
            }

            if (mPageNum == 1) {
                // The first page replaces the list; later pages append into the adapter's own data
                // list and then notify, and a null later page appends nothing.
                mCostBudgetOfProjectAdapter.setNewData(costBudgetOfProjectSummaryDTOS);
                mViewBinding.srl.finishRefresh();
            } else {
                if (costBudgetOfProjectSummaryDTOS != null) {
                    mCostBudgetOfProjectAdapter.getData().addAll(costBudgetOfProjectSummaryDTOS);
                }
                mCostBudgetOfProjectAdapter.notifyDataSetChanged();
                mViewBinding.srl.finishLoadMore();
            }

            // With pageSize 20, a page of 20 items keeps load more on and moves mPageNum from 1 to
            // 2; a page of 7 turns it off. A null result leaves both the page number and the
            // load-more state as they were.
            if (costBudgetOfProjectSummaryDTOS != null) {
                mViewBinding.srl.setEnableLoadMore(costBudgetOfProjectSummaryDTOS.size() >= pageSize);

                mPageNum++;
            }
        });
    }

    @Override
    protected void dataObserve() {
        mViewBinding.etl.initExplainText(450);

        // Initial load always starts from page 1.
        getCostBudgetListOfCompany(true);

        mViewModel.requestFunctionDescriptionTextFromRemote();
    }

    /**
     * A refresh resets the page to 1 and clears the shown rows before requesting, so old rows
     * never mix with the new first page. Otherwise it requests the page in mPageNum. The adapter
     * null check covers calls made before preActive has created it.
     */
    private void getCostBudgetListOfCompany(boolean refresh) {
        if (refresh) {
            mPageNum = 1;
            if (mCostBudgetOfProjectAdapter != null) {
                mCostBudgetOfProjectAdapter.getData().clear();
                mCostBudgetOfProjectAdapter.notifyDataSetChanged();
            }
        }

        mViewModel.requestCostBudgetOfCompanyFromRemote(mClassType, mGroupId, mPageNum, pageSize);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        if (view.getId() == mViewBinding.topBar.rightTitle.getId()) {
            // Toggles selection mode from the right title's current selected state.
            setModelSelected(!mViewBinding.topBar.rightTitle.isSelected());
        } else if (view.getId() == mViewBinding.btConfirm.getId()) {
            // Packs the company result together with the selected projects for the sub page.
            CostBudgetOfCompanyAndProjectPackedDto dto = new CostBudgetOfCompanyAndProjectPackedDto();
            dto.company = mViewModel.getCostBudgetOfCompanyLive().getValue();
            if (dto.company == null) {
                // No company result: the sub page still gets this page's class type and group id.
                dto.company = new CostBudgetOfCompanyDto();
                dto.company.classType = mClassType;
                dto.company.groupId = mGroupId;
            }
            dto.projects = mCostBudgetOfProjectAdapter.getSelectedProject();

            ARouter.getInstance()
                    .build("/mvvm/cost_budget/cost_budget_of_company_sub")
                    .withSerializable("key_cost_budget_of_company_and_project_packed", dto)
                    .navigation();

            // Leaves selection mode after navigating, which hides the confirm button.
            setModelSelected(false);
        }
    }

    /**
     * 更新确定按钮文本
     */
    private void updateConfirmButton(List<CostBudgetOfProjectSummaryDto> projects) {
        // The button is enabled only when at least one project is selected, and its text shows the
        // count; three selected projects give "确定(3)".
        if (projects != null && projects.size() > 0) {
            mViewBinding.btConfirm.setText(String.format("确定(%s)", mCostBudgetOfProjectAdapter.getSelectedProject().size()));

            mViewBinding.btConfirm.setEnabled(true);
        } else {
            mViewBinding.btConfirm.setText("确定");

            mViewBinding.btConfirm.setEnabled(false);
        }
    }

    /**
     * 设置选择模式
     *
     * @param selected true ： 开启选择模式， false ： 关闭选择模式
     */
    private void setModelSelected(boolean selected) {
        // Turning selection mode on recomputes the confirm button from the adapter's current
        // selection; turning it off only hides the button and resets the title.
        if (selected) {
            mViewBinding.topBar.rightTitle.setSelected(true);
            mViewBinding.topBar.rightTitle.setText("取消");

            mCostBudgetOfProjectAdapter.setSelectedModel(true);

            mViewBinding.btConfirm.setVisibility(View.VISIBLE);

            updateConfirmButton(mCostBudgetOfProjectAdapter.getSelectedProject());
        } else {
            mViewBinding.topBar.rightTitle.setSelected(false);
            mViewBinding.topBar.rightTitle.setText("选择");

            mCostBudgetOfProjectAdapter.setSelectedModel(false);

            mViewBinding.btConfirm.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result code for this request reloads from page 1, so changes made on the project
        // page show up.
        if (requestCode == REQ_START_BUDGET_COST_OF_PROJECT) {
            getCostBudgetListOfCompany(true);
        }
    }
}
