/*
 * Lists project budget summaries with an optional selection mode. mModelSelected shows or hides
 * every row's check icon, while each item's selected flag holds its own check state. Partial
 * rebinds with the two payload keys refresh only the check icon. getSelectedProject collects the
 * checked items.
 */
package com.dortario.mvvm.costbudget.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.costbudget.bean.dto.CostBudgetOfProjectSummaryDto;
import com.torlanex.jgj.corporate.databinding.ItemCostBudgetOfProjectBinding;
import com.torlanex.jgj.jianpan.R;

import java.util.ArrayList;
import java.util.List;

public class CostBudgetOfProjectAdapter extends BaseQuickAdapter<CostBudgetOfProjectSummaryDto, CostBudgetOfProjectAdapter.CostBudgetOfProjectViewHolder> {

    private boolean mModelSelected = false;
    private static final String PAYLOAD_MODEL = "payload_model";
    private static final String PAYLOAD_SELECTED_CHANGED = "payload_selected_changed";

    public CostBudgetOfProjectAdapter() {
        super(R.layout.item_cost_budget_of_project);
    }

    @Override
    protected void convert(CostBudgetOfProjectViewHolder helper, CostBudgetOfProjectSummaryDto item) {
        helper.binding.tvNameOfPproject.setText(item.groupName);
        // A positive hasBudget switches the label from add-only to add-or-modify.
        helper.binding.tvAddOrEdit.setText(item.hasBudget > 0 ? "添加/修改成本预算" : "添加成本预算");
        helper.binding.tvAmountOfBudget.setText(item.total);
        helper.binding.ivCheck.setSelected(item.selected);
        helper.binding.ivCheck.setVisibility(mModelSelected ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBindViewHolder(CostBudgetOfProjectViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // Adapter positions include header views, so the header count is subtracted to reach the
        // data index.
        CostBudgetOfProjectSummaryDto item = getItem(position - getHeaderLayoutCount());
        // Payloads only refresh the check icon; the full bind is left to the superclass call
        // above.
        if (payloads.contains(PAYLOAD_MODEL)) {
            if (item != null) {
                holder.binding.ivCheck.setVisibility(mModelSelected ? View.VISIBLE : View.GONE);
            }
        }

        if (payloads.contains(PAYLOAD_SELECTED_CHANGED)) {
            if (item != null) {
                holder.binding.ivCheck.setSelected(item.selected);
            }
        }
    }

    static class CostBudgetOfProjectViewHolder extends BaseViewHolder {
        public ItemCostBudgetOfProjectBinding binding;
        public CostBudgetOfProjectViewHolder(View view) {
            super(view);
            binding = ItemCostBudgetOfProjectBinding.bind(view);
        }
    }

    public void setSelectedModel(boolean model) {
        mModelSelected = model;
        notifyDataSetChanged();
    }

    /**
     * Returns a new list on each call and skips null entries.
     */
    public List<CostBudgetOfProjectSummaryDto> getSelectedProject() {
        List<CostBudgetOfProjectSummaryDto> costBudgetOfProjectSummaryDtos = new ArrayList<>();
        List<CostBudgetOfProjectSummaryDto> data = getData();
        for (CostBudgetOfProjectSummaryDto datum : data) {
            if (datum != null) {
                if (datum.selected) {
                    costBudgetOfProjectSummaryDtos.add(datum);
                }
            }
        }
        return costBudgetOfProjectSummaryDtos;
    }

    /**
     * position is an adapter position including headers. A position with no item changes nothing,
     * and a change triggers a full rebind rather than a payload update.
     */
    public void changeItemSelectedStatus(int position, boolean isSelected) {
        CostBudgetOfProjectSummaryDto item = getItem(position - getHeaderLayoutCount());
        if (item != null) {
            item.selected = isSelected;
            notifyDataSetChanged();
        }
    }


}
