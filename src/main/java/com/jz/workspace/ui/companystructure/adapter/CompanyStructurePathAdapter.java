/*
 * Renders a breadcrumb of department levels, one item per level. The first item is always labeled
 * with the fixed home text, whatever its name. The last item is grey with no arrow, and every
 * other item uses the link color with an arrow. The position comes from the holder's layout
 * position, so the label and styling depend on where the row currently sits.
 */
package com.jz.workspace.ui.companystructure.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter;
import com.torlanex.workspaceimpl.R;
import com.torlanex.workspaceimpl.databinding.ItemCompanyStructureHierarchyPathBinding;
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder;
import com.jz.workspace.ui.companystructure.bean.CompanyStructureBean;

import java.util.List;

public class CompanyStructurePathAdapter extends CommonViewBindingAdapter<CompanyStructureBean, ItemCompanyStructureHierarchyPathBinding> {

    public CompanyStructurePathAdapter(List<CompanyStructureBean> data) {
        super(data);
    }

    @Override
    public ViewBindingHolder<ItemCompanyStructureHierarchyPathBinding> onCreateViewBindingHolder(ViewGroup parent, int viewType) {
        return new ViewBindingHolder<>(ItemCompanyStructureHierarchyPathBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void handleViewData(ViewBindingHolder<ItemCompanyStructureHierarchyPathBinding> holder, CompanyStructureBean item) {
        TextView tvHierarchyTitle = holder.viewBinding.tvHierarchyTitle;
        View ivHierarchyArrow = holder.viewBinding.ivHierarchyArrow;
        // Layout position, not the item's index in the data, decides whether the row counts as
        // first or last.
        int position = holder.getLayoutPosition();

        // Position 0 ignores item.getName() and always shows the fixed home label.
        holder.viewBinding.tvHierarchyTitle.setText(position == 0 ? "首页" : item.getName());
        // With one item, position 0 is both first and last: it shows the home label, grey, with no
        // arrow.
        if (position == getItemCount() - 1) {
            ivHierarchyArrow.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(ivHierarchyArrow, View.GONE);
            tvHierarchyTitle.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.scaffold_color_999999));
        } else {
            ivHierarchyArrow.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(ivHierarchyArrow, View.VISIBLE);
            tvHierarchyTitle.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.scaffold_color_349dea));
        }
    }


}
