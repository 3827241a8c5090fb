/*
 * Binds the rows of a list of chosen departments, each showing its name and a delete control.
 * Tapping delete sends the row's bind-time position and its bean to itemDeleteClickListener.
 * Removing the item is left to that listener.
 */
package com.jz.workspace.ui.company.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.torlanex.scaffold.singleClick
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.workspaceimpl.databinding.WorkspaceItemDepartmentSelectBottomBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.workspace.ui.company.bean.DepartmentItemBean

class DepartmentSelectBottomAdapter :
    CommonViewBindingAdapter<DepartmentItemBean, WorkspaceItemDepartmentSelectBottomBinding>() {

    interface ItemDeleteClickListener {
        fun itemDelete(index: Int, data: DepartmentItemBean)
    }

    /**
     * Null until the host sets it, and while it is null taps on delete do nothing.
     */
    var itemDeleteClickListener: ItemDeleteClickListener? = null

    override fun handleViewData(
        holder: ViewBindingHolder<WorkspaceItemDepartmentSelectBottomBinding>,
        itemData: DepartmentItemBean
    ) {
        val position = holder.layoutPosition

        holder.viewBinding.tvItemDepartName.text = itemData.name

        // Set visible on every bind, so each row offers delete.
        holder.viewBinding.flDelete.visibility = View.VISIBLE
        holder.viewBinding.flDelete.singleClick {
            itemDeleteClickListener?.itemDelete(position, itemData)
        }
    }

    override fun onCreateViewBindingHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<WorkspaceItemDepartmentSelectBottomBinding> {
        // The same reflective call to the binding's static inflate is used here, and it does not
        // attach to the parent because the RecyclerView adds the row itself.
        val binding = WorkspaceItemDepartmentSelectBottomBinding::class.java
            .getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(
                WorkspaceItemDepartmentSelectBottomBinding::class.java,
                LayoutInflater.from(parent.context),
                parent,
                false
            ) as WorkspaceItemDepartmentSelectBottomBinding
        return ViewBindingHolder(binding)
    }

}
