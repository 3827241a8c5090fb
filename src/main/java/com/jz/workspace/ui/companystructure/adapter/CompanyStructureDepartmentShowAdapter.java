/*
 * Read-only adapter for department rows. Each row shows the department name in one view and the
 * head count in another, the count being the first value returned by
 * CompanyStructureDataUtils.childDepartmentSize.
 */
package com.jz.workspace.ui.companystructure.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.torlanex.scaffold.adapter.CommonViewBindingAdapter;
import com.torlanex.workspaceimpl.databinding.WorkspaceItemDepartmentShowBinding;
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder;
import com.jz.workspace.ui.companystructure.CompanyStructureDataUtils;
import com.jz.workspace.ui.companystructure.bean.CompanyStructureBean;

import java.util.List;

import kotlin.Triple;

public class CompanyStructureDepartmentShowAdapter extends CommonViewBindingAdapter<CompanyStructureBean, WorkspaceItemDepartmentShowBinding> {

    private int type;

    public CompanyStructureDepartmentShowAdapter(List<CompanyStructureBean> data, int type) {
        super(data);
        this.type = type;
    }


    @Override
    public ViewBindingHolder<WorkspaceItemDepartmentShowBinding> onCreateViewBindingHolder(ViewGroup parent, int viewType) {
        return new ViewBindingHolder<>(WorkspaceItemDepartmentShowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void handleViewData(ViewBindingHolder<WorkspaceItemDepartmentShowBinding> holder, CompanyStructureBean item) {
        Triple<Integer, Integer, Integer> triple = CompanyStructureDataUtils.Companion.childDepartmentSize(item);
        int partmentSize = triple.getFirst();
        // The count is formatted into parentheses, so 12 people shows as (12人).
        holder.viewBinding.tvItemNum.setText(String.format("(%d人)", partmentSize));
        holder.viewBinding.tvItemName.setText(item.getName());
    }

    @Override
    public boolean loadViewType(int type) {
        return true;
    }

}
