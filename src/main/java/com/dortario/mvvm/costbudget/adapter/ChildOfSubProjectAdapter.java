/*
 * Binds ChildOfSubProjectVo rows to the item_cost_budget_of_child_item layout. convert sets
 * nothing, so each row shows the layout as it was inflated. The holder creates the view binding
 * once per view.
 */
package com.dortario.mvvm.costbudget.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.costbudget.bean.vo.ChildOfSubProjectVo;
import com.torlanex.jgj.corporate.databinding.ItemCostBudgetOfChildItemBinding;
import com.torlanex.jgj.jianpan.R;

public class ChildOfSubProjectAdapter extends BaseQuickAdapter<ChildOfSubProjectVo, ChildOfSubProjectAdapter.ChildOfSubProjectViewHolder> {
    public ChildOfSubProjectAdapter() {
        super(R.layout.item_cost_budget_of_child_item);
    }

    @Override
    protected void convert(ChildOfSubProjectViewHolder helper, ChildOfSubProjectVo item) {

    }

    public static class ChildOfSubProjectViewHolder extends BaseViewHolder {
        ItemCostBudgetOfChildItemBinding binding;
        public ChildOfSubProjectViewHolder(View view) {
            super(view);
            binding =  ItemCostBudgetOfChildItemBinding.bind(view);
        }
    }
}
