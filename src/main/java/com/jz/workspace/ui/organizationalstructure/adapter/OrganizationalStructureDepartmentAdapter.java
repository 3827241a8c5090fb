/*
 * Shows department levels as a row of items in list order. The item at the last position is styled
 * differently from every item before it. handleViewData gets an item's position with
 * getItemPosition and compares it with getDefItemCount() - 1 to choose both the text colour and
 * whether the ivEnter view is shown.
 */
package com.jz.workspace.ui.organizationalstructure.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torlanex.scaffold.adapter.CommonViewBindingAdapter;
import com.torlanex.workspaceimpl.R;
import com.torlanex.workspaceimpl.databinding.WorkspaceItemDepartmentLevelBinding;
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder;
import com.jz.workspace.ui.organizationalstructure.bean.DepartmentBean;

public class OrganizationalStructureDepartmentAdapter extends CommonViewBindingAdapter<DepartmentBean, WorkspaceItemDepartmentLevelBinding> {

    private Context context;

    public OrganizationalStructureDepartmentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewBindingHolder<WorkspaceItemDepartmentLevelBinding> onCreateViewBindingHolder(ViewGroup parent, int viewType) {
        return new ViewBindingHolder<>(WorkspaceItemDepartmentLevelBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void handleViewData(ViewBindingHolder<WorkspaceItemDepartmentLevelBinding> holder, DepartmentBean departmentBean) {
        holder.viewBinding.tvName.setText(departmentBean.getDepartment_name());
        // Example with three items: positions 0 and 1 are coloured scaffold_color_349dea, and
        // position 2 (equal to 3 - 1) is coloured scaffold_cc000000.
        holder.viewBinding.tvName.setTextColor(getItemPosition(departmentBean) == getDefItemCount() - 1 ?
                context.getResources().getColor(R.color.scaffold_cc000000) :
                context.getResources().getColor(R.color.scaffold_color_349dea));

        // GONE removes the view from layout, so the last item keeps no space for it. Items are
        // styled only when bound, so after an append the previous last item keeps this styling
        // until it is bound again.
        holder.viewBinding.ivEnter.setVisibility(getItemPosition(departmentBean) == getDefItemCount() - 1 ? View.GONE:View.VISIBLE);
    }
}
