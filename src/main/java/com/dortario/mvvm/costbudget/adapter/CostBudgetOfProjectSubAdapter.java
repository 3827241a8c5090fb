/*
 * Shows project budget summaries in a list, with each row's group name and total written by
 * convert into views that the view holder binds once when the row is created. getSelectedProject
 * gathers the entries whose selected flag is set. This adapter never sets that flag itself, so it
 * has to be set on the data items before the call.
 */
package com.dortario.mvvm.costbudget.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.costbudget.bean.dto.CostBudgetOfProjectSummaryDto;
import com.torlanex.jgj.corporate.databinding.ItemCostBudgetOfProjectSubBinding;
import com.torlanex.jgj.jianpan.R;

import java.util.ArrayList;
import java.util.List;

public class CostBudgetOfProjectSubAdapter extends BaseQuickAdapter<CostBudgetOfProjectSummaryDto, CostBudgetOfProjectSubAdapter.CostBudgetOfProjectSubViewHolder> {

    public CostBudgetOfProjectSubAdapter() {
        super(R.layout.item_cost_budget_of_project_sub);
    }


    @Override
    protected void convert(CostBudgetOfProjectSubViewHolder helper, CostBudgetOfProjectSummaryDto item) {
        helper.binding.tvNameOfPproject.setText(item.groupName);
        helper.binding.tvAmountOfBudget.setText(item.total);
    }

    /**
     * Builds a new list of the items whose selected flag is true, in adapter order, and skips null
     * entries. An empty data set gives an empty list rather than null.
     */
    public List<CostBudgetOfProjectSummaryDto> getSelectedProject() {
        List<CostBudgetOfProjectSummaryDto> selectedProjects = new ArrayList<>();
        for (CostBudgetOfProjectSummaryDto project :
                getData()) {
            if (project != null && project.selected) {
                selectedProjects.add(project);
            }
        }
        return selectedProjects;
    }

    static class CostBudgetOfProjectSubViewHolder extends BaseViewHolder {
        public ItemCostBudgetOfProjectSubBinding binding;

        public CostBudgetOfProjectSubViewHolder(View itemView) {
            super(itemView);

            // Binding here, once per holder, means convert reaches the two text views directly on
            // every rebind without looking them up again.
            binding = ItemCostBudgetOfProjectSubBinding.bind(itemView);
        }
    }
}
