/*
 * Backs a two-level expandable list. Each group is a CostBudgetOfItemDto showing its type name and
 * total, and its children are that group's childItems with their amounts. All groups live in one
 * list that updateDataAll replaces wholesale. Group and child views are recycled by keeping their
 * binding in the view's tag.
 */
package com.dortario.mvvm.costbudget.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.dortario.mvvm.costbudget.bean.dto.CostBudgetOfChildItemDto;
import com.dortario.mvvm.costbudget.bean.dto.CostBudgetOfItemDto;
import com.dortario.util.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ItemCostBudgetOfChildItemBinding;
import com.torlanex.jgj.corporate.databinding.ItemCostBudgetOfItemBinding;
import com.torlanex.jgj.jianpan.R;

import java.util.ArrayList;
import java.util.List;

public class CostBudgetItemOfProjectAdapter extends BaseExpandableListAdapter {

    private final List<CostBudgetOfItemDto> mCostBudgetOfItemDtos = new ArrayList<>();

    /**
     * Returns the live backing list; changes made through it show only after notifyDataSetChanged.
     */
    public List<CostBudgetOfItemDto> getData() {
        return mCostBudgetOfItemDtos;
    }

    @Override
    public int getGroupCount() {
        return mCostBudgetOfItemDtos.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null group or a null childItems list both count as zero children.
        List<CostBudgetOfChildItemDto> items = mCostBudgetOfItemDtos.get(groupPosition) == null ? null : mCostBudgetOfItemDtos.get(groupPosition).childItems;
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mCostBudgetOfItemDtos.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mCostBudgetOfItemDtos.get(groupPosition) == null ? null : mCostBudgetOfItemDtos.get(groupPosition).childItems.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ItemCostBudgetOfItemBinding binding;
        // The binding is stored in the tag so a recycled view skips inflation and view lookup.
        if (convertView == null) {
            binding = ItemCostBudgetOfItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemCostBudgetOfItemBinding) convertView.getTag();
        }
        CostBudgetOfItemDto costBudgetOfItemDto = (CostBudgetOfItemDto) getGroup(groupPosition);
        binding.tvNameOfItem.setText(costBudgetOfItemDto.typeName);
        binding.tvAmount.setText(Utils.m2PackSafePlaceholder(costBudgetOfItemDto.total));
        // The arrow sits at 0 degrees when the group is expanded and is turned 180 degrees when it
        // is collapsed.
        binding.ibExpand.setRotation(isExpanded ? 0 : 180);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ItemCostBudgetOfChildItemBinding binding;
        if (convertView == null) {
            binding = ItemCostBudgetOfChildItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemCostBudgetOfChildItemBinding) convertView.getTag();
        }
        CostBudgetOfChildItemDto costBudgetOfChildItemDto = (CostBudgetOfChildItemDto) getChild(groupPosition, childPosition);
        // The divider is hidden above the first child, so dividers appear only between children.
        int divVisibility = childPosition == 0 ? View.GONE : View.VISIBLE;
        binding.vDiv.setVisibility(divVisibility);
        VdsAgent.onSetViewVisibility(binding.vDiv, divVisibility);
        binding.tvNameOfChildItem.setText(costBudgetOfChildItemDto.childTypeName);
        // A zero totalAmount falls back to price times num: price 12 and num 3 show 36. Any other
        // value is shown as stored.
        if (costBudgetOfChildItemDto.totalAmount == 0) {
            binding.tvAmount.setText(Utils.m2PackSafePlaceholder(costBudgetOfChildItemDto.price * costBudgetOfChildItemDto.num));
        } else {
            binding.tvAmount.setText(Utils.m2PackSafePlaceholder(costBudgetOfChildItemDto.totalAmount));
        }
        // Rounds the corners so a group's children form one block: all corners for a single child,
        // top corners for the first, bottom corners for the last, and a plain colour between.
        if(childPosition == 0 && isLastChild){
            binding.llContent.setBackgroundResource(R.drawable.bg_f7f8f9_5radius);
        }else if (childPosition == 0) {
            binding.llContent.setBackgroundResource(R.drawable.bg_f7f8f9_top_r5);
        } else if (isLastChild) {
            binding.llContent.setBackgroundResource(R.drawable.bg_f7f8f9_bottom_r5);
        } else {
            binding.llContent.setBackgroundResource(com.jz.common.R.color.scaffold_f7f8f9);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Copies the entries into the adapter's own list; null just empties it.
     */
    public void updateDataAll(List<CostBudgetOfItemDto> costBudgetOfItemDtos) {
        mCostBudgetOfItemDtos.clear();
        if (costBudgetOfItemDtos != null) {
            mCostBudgetOfItemDtos.addAll(costBudgetOfItemDtos);
        }
        notifyDataSetChanged();
    }
}
