/*
 * Shows one project's cost budget as a summary header with group name and total, above an
 * expandable list of budget items that is loaded page by page through the view model. preActive
 * reads the routed extras and sets up the list, the pull-to-refresh layout and the add button.
 * dataObserve starts the first load. Results arrive through the LiveData observed in
 * subscribeObserver and go to showProjectSummaryToUi, which replaces or appends rows depending on
 * mPageNum. The item detail sheet and the add screen both trigger a reload from page 1.
 */
package com.dortario.mvvm.costbudget.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.mvvm.costbudget.adapter.CostBudgetItemOfProjectAdapter;
import com.dortario.mvvm.costbudget.bean.dto.CostBudgetOfChildItemDto;
import com.dortario.mvvm.costbudget.bean.dto.CostBudgetOfProjectDto;
import com.dortario.mvvm.costbudget.dialog.BudgetDetailOfProjectBottomSheet;
import com.dortario.mvvm.costbudget.viewmodel.CostBudgetOfProjectViewModel;
import com.torlanex.jgj.corporate.databinding.ActivityCostBudgetOfProjectBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.scaffold.popup.popuowindow.BubblePopupWindowKt;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Objects;

public class CostBudgetOfProjectActivity extends BaseActivity<ActivityCostBudgetOfProjectBinding, CostBudgetOfProjectViewModel> {
    /**
     * Request code for the add-item screen, matched in onActivityResult to reload the list.
     */
    public static final int REQ_CODE_ADD_COST_BUdGET = 1000;
    private int pageSize = 20;
    /**
     * Next page to request. A refresh resets it to 1 and each non-null result increments it, and
     * showProjectSummaryToUi reads it to choose between replacing and appending rows.
     */
    private int mPageNum = 1;
    /**
     * 当前页面的归属身份，
     * COMPANY 表示在企业端使用
     * TEAM 表示在班组端使用
     */
    @Autowired(name = "key_class_type_of_page_owner")
    String mClassTypeOfPageOwner;
    /**
     * Passed on to the add-item screen together with the owner class type.
     */
    @Autowired(name = "key_group_id_of_page_owner")
    String mGroupIdOfPageOwner;
    /**
     * Class type and group id of the project, used for every list request and for the detail
     * bottom sheet.
     */
    @Autowired(name = "key_class_type_of_project")
    String mClassTypeOfProject;
    @Autowired(name = "key_group_id_of_project")
    String mGroupIdOfProject;

    private CostBudgetItemOfProjectAdapter mCostBudgetItemOfProjectAdapter;

    @Override
    protected void preActive() {
        // Must run before anything below reads the @Autowired fields, such as the team and company
        // checks.
        ARouter.getInstance().inject(this);
        mViewBinding.topBar.title.setText("项目成本预算");
        mViewBinding.topBar.title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mViewBinding.flBottomAction.setVisibility(View.GONE);

        mCostBudgetItemOfProjectAdapter = new CostBudgetItemOfProjectAdapter();
        mViewBinding.elvItemOfBudget.setAdapter(mCostBudgetItemOfProjectAdapter);

        // Shows the placeholder texts and the empty state before any data arrives. The adapter
        // must already exist here because showProjectSummaryToUi reads its group count.
        showProjectSummaryToUi(null);

        // Objects.equals tolerates a null owner type, so a missing extra hides this view. The
        // match is case-sensitive.
        mViewBinding.etl.setVisibility(Objects.equals(mClassTypeOfPageOwner, "team") ? View.VISIBLE : View.GONE);

        mViewBinding.elvItemOfBudget.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning false leaves expanding and collapsing groups to the list's default
                // handling.
                return false;
            }
        });
        mViewBinding.elvItemOfBudget.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Object itemOfChild = mCostBudgetItemOfProjectAdapter.getChild(groupPosition, childPosition);
                // Returning false for other child types leaves the click to default handling.
                if (!(itemOfChild instanceof CostBudgetOfChildItemDto)) return false;

                CostBudgetOfChildItemDto dto = (CostBudgetOfChildItemDto) itemOfChild;
                //显示项目单条预算明细
                BudgetDetailOfProjectBottomSheet fragment =
                        BudgetDetailOfProjectBottomSheet.create(
                                mClassTypeOfProject,
                                mGroupIdOfProject,
                                dto.id,
                                mClassTypeOfPageOwner,
                                mViewModel,
                                update -> {
                                    // Reloads from page 1 only when the sheet reports that
                                    // something changed.
                                    if (update) {
                                        getCostBudgetListOfProject(true);
                                    }
                                });
                fragment.show(getSupportFragmentManager(), BudgetDetailOfProjectBottomSheet.class.toString());
                return true;
            }
        });

        mViewBinding.srlItemOfBudget.setEnableRefresh(true);
        // Load more starts off and is switched on by showProjectSummaryToUi only after a full page
        // arrives.
        mViewBinding.srlItemOfBudget.setEnableLoadMore(false);
        mViewBinding.srlItemOfBudget.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getCostBudgetListOfProject(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getCostBudgetListOfProject(true);
            }
        });

        // Only a company-side owner gets the add button. A null or any other owner type hides it
        // and clears its listener.
        if ("company".equals(mClassTypeOfPageOwner)) {
            mViewBinding.flAddBudget.setOnClickListener(v -> {
                CostBudgetOfProjectDto value = mViewModel.getCostBudgetOfProjectLive().getValue();

                // The project summary sent on is null if no result has arrived yet.
                ARouter.getInstance().build("/mvvm/cost_budget/add_cost_budget_item_for_project")
                        .withSerializable("key_project", value == null ? null : value.summary).withString("key_class_type_of_page_owner", mClassTypeOfPageOwner)
                        .withString("key_group_id_of_page_owner", mGroupIdOfPageOwner)
                        .navigation(CostBudgetOfProjectActivity.this, REQ_CODE_ADD_COST_BUdGET);
            });
            mViewBinding.flAddBudget.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.flAddBudget.setOnClickListener(null);
            mViewBinding.flAddBudget.setVisibility(View.GONE);
        }
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.getCostBudgetOfProjectLive().observe(this, this::showProjectSummaryToUi);
    }


    @Override
    protected void dataObserve() {
        mViewBinding.etl.initExplainText(450);
        getCostBudgetListOfProject(true);
    }

    private void getCostBudgetListOfProject(boolean isRefresh) {
        // A refresh clears the rows right away, so old data is not shown while the page-1 request
        // is pending.
        if (isRefresh) {
            mPageNum = 1;
            if (mCostBudgetItemOfProjectAdapter != null) {
                mCostBudgetItemOfProjectAdapter.getData().clear();
                mCostBudgetItemOfProjectAdapter.notifyDataSetChanged();
            }
        }
        mViewModel.requestCostBudgetOfProjectFromRemote(mClassTypeOfProject, mGroupIdOfProject, mPageNum, pageSize);
    }

    private void showProjectSummaryToUi(CostBudgetOfProjectDto dto) {
        // A null dto only sets placeholders. It leaves the rows and mPageNum untouched and then
        // falls through to the empty-state checks below.
        if (dto == null) {
            mViewBinding.tvNameForCompany.setText(getString(R.string.placeholder_of_name));
            mViewBinding.tvTotalBudgetForProject.setText(getString(R.string.placeholder_of_number));
        } else {
            if (dto.summary != null) {
                mViewBinding.tvNameForCompany.setRealText(dto.summary.groupName);
                BubblePopupWindowKt.attachFullInfo(mViewBinding.tvNameForCompany);
                mViewBinding.tvTotalBudgetForProject.setText(dto.summary.total);
            }
            // The result is treated as page 1 or as a later page based on mPageNum as it stood
            // when the request was sent, so the counter must not change between the request and
            // its result.
            if (mPageNum == 1) {
                mCostBudgetItemOfProjectAdapter.updateDataAll(dto.items);
                mViewBinding.srlItemOfBudget.finishRefresh();
            } else {
                mCostBudgetItemOfProjectAdapter.getData().addAll(dto.items);
                mCostBudgetItemOfProjectAdapter.notifyDataSetChanged();
                mViewBinding.srlItemOfBudget.finishLoadMore();
            }
            if (dto != null) {
                // A page shorter than pageSize is taken as the last one. For example, with
                // pageSize 20, a first page of 20 items enables load more and moves mPageNum to 2.
                // A second page of 7 items is appended for 27 rows, disables load more and moves
                // mPageNum to 3.
                mViewBinding.srlItemOfBudget.setEnableLoadMore(dto.items.size() >= pageSize);
                mPageNum++;
            }
        }

        // The empty view, the background color and the header row all follow whether the adapter
        // holds any groups after the update.
        mViewBinding.llEmpty.setVisibility(mCostBudgetItemOfProjectAdapter.getGroupCount() > 0 ? View.GONE : View.VISIBLE);
        mViewBinding.getRoot().setBackgroundColor(ContextCompat.getColor(this, mCostBudgetItemOfProjectAdapter.getGroupCount() > 0 ? com.talbenor.library_base.R.color.color_ebebeb : com.torlanex.workerimpl.R.color.color_ffffff));
        mViewBinding.llHeaderProject.setVisibility(mCostBudgetItemOfProjectAdapter.getGroupCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads for any result code, including a cancelled add screen.
        if (requestCode == REQ_CODE_ADD_COST_BUdGET) {
            getCostBudgetListOfProject(true);
        }
    }
}
