/*
 * RecyclerView adapter that shows a member's departments or roles as strings, one row per entry. A
 * type of 0 gives department labels, and any other value gives role labels.
 */
package com.jz.workspace.ui.companystructure.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torlanex.scaffold.adapter.CommonViewBindingAdapter;
import com.torlanex.workspaceimpl.databinding.WorkspaceItemMemberDetailBinding;
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder;

import java.util.List;

/**
 * description: 成员详情-部门列表
 **/
public class CompanyMemberDetailDepartmentAdapter extends CommonViewBindingAdapter<String, WorkspaceItemMemberDetailBinding> {

    //部门0  角色 1
    private int type;

    /**
     * The type is fixed for the adapter's lifetime. Only 0 is tested, so 1 and any other number
     * both produce role titles.
     */
    public CompanyMemberDetailDepartmentAdapter(List<String> data, int type) {
        super(data);
        this.type = type;
    }

    @Override
    public ViewBindingHolder<WorkspaceItemMemberDetailBinding> onCreateViewBindingHolder(ViewGroup parent, int viewType) {
        return new ViewBindingHolder<>(WorkspaceItemMemberDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void handleViewData(ViewBindingHolder<WorkspaceItemMemberDetailBinding> holder, String item) {
        // Several entries get numbered titles. A single entry gets the plain label with no number.
        if (getData().size() > 1) {
            // The index is 1-based. For example, the item at position 1 with type 0 shows 部门2, and
            // with type 1 shows 角色2.
            holder.viewBinding.infoName.setTitleText(String.format(type == 0 ? "部门%d" : "角色%d", getItemPosition(item) + 1));
        } else {
            holder.viewBinding.infoName.setTitleText(type == 0 ? "部门" : "角色");
        }
        // The placeholder 无 hides the arrow with INVISIBLE rather than GONE. INVISIBLE keeps the
        // arrow's space, so the row layout does not shift.
        holder.viewBinding.infoName.setArrowVisibility(TextUtils.equals(item, "无") ? View.INVISIBLE : View.VISIBLE);
        holder.viewBinding.infoName.setContentText(item);
    }

}
