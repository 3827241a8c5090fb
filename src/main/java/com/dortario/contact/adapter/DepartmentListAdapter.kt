/*
 * Binds a list of departments to rows that show only the department name, and passes the tapped
 * row's item to the itemClick callback supplied by the owner.
 */
package com.dortario.contact.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isGone

import com.dortario.bean.DepartmentInfoOfPerson
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.databinding.WorkspaceItemDepartmentShowBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder

class DepartmentListAdapter(val itemClick: (DepartmentInfoOfPerson) -> Unit) : CommonViewBindingAdapter<DepartmentInfoOfPerson, WorkspaceItemDepartmentShowBinding>() {
    override fun handleViewData(
        holder: ViewBindingHolder<WorkspaceItemDepartmentShowBinding>,
        itemData: DepartmentInfoOfPerson,
    ) {
        val context = holder.itemView.context
        holder.viewBinding.run {
            tvItemName.text = itemData.departmentName
            // The count view is always hidden for these rows.
            tvItemNum.isGone = true
            clItemDepartment.singleClick { itemClick.invoke(itemData) }
        }
    }

    override fun onCreateViewBindingHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewBindingHolder<WorkspaceItemDepartmentShowBinding> {
        // Inflated with attachToRoot false because RecyclerView attaches the holder's view itself.
        return ViewBindingHolder(WorkspaceItemDepartmentShowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
