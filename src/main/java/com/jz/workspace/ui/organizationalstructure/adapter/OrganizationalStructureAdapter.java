/*
 * Shows DepartmentBean rows through CommonViewBindingAdapter. onCreateViewBindingHolder inflates
 * each row's binding with the context passed to the constructor, and handleViewData fills the row
 * from its bean. Each row shows the department name. The bean's select flag sets the selected
 * state of both the name view and the next-level view, so a change in the flag shows only after
 * the row is bound again.
 */
package com.jz.workspace.ui.organizationalstructure.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlanex.scaffold.adapter.CommonViewBindingAdapter;
import com.torlanex.workspaceimpl.databinding.WorkspaceItemOrganizationalStructureBinding;
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder;
import com.jz.workspace.ui.organizationalstructure.bean.DepartmentBean;

public class OrganizationalStructureAdapter extends CommonViewBindingAdapter<DepartmentBean, WorkspaceItemOrganizationalStructureBinding> {

    private Context context;
    private int type;

    public OrganizationalStructureAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewBindingHolder<WorkspaceItemOrganizationalStructureBinding> onCreateViewBindingHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to the list. The parent is still used to resolve
        // the row's layout parameters.
        return new ViewBindingHolder<>(WorkspaceItemOrganizationalStructureBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void handleViewData(ViewBindingHolder<WorkspaceItemOrganizationalStructureBinding> holder, DepartmentBean data) {
        TextView tvDepartment = holder.viewBinding.tvDepartment;
        TextView tvNextLevel = holder.viewBinding.tvNextLevel;
        View viewLine = holder.viewBinding.viewLine;

        tvDepartment.setText(data.getDepartment_name());

        // Both views take the same selected state, so they always switch together. Because the
        // state is set on every bind, a recycled holder loses the state of the bean it showed
        // before.
        tvDepartment.setSelected(data.isSelect());
        tvNextLevel.setSelected(data.isSelect());
    }

    public void setType(int type) {
        this.type = type;
    }

}
