/*
 * Binds role rows that show a role name and its member count; it sets no click listeners.
 */
package com.jz.workspace.ui.company.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.workspaceimpl.databinding.WorkspaceItemRoleBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.workspace.ui.company.bean.RoleBean

class RoleAdapter :
    CommonViewBindingAdapter<RoleBean, WorkspaceItemRoleBinding>() {
    override fun handleViewData(
        holder: ViewBindingHolder<WorkspaceItemRoleBinding>,
        itemData: RoleBean
    ) {
        holder.viewBinding.apply {
            tvRoleName.text = itemData.name
            // A null count shows as 0, and the number is followed by the 人 suffix, so a count of 5
            // gives 5人.
            tvRoleCount.text = "${itemData.count ?: 0}人"
        }

    }

    override fun onCreateViewBindingHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<WorkspaceItemRoleBinding> {
        // Inflated by reflection through the binding's static inflate method with attachToParent
        // false, because the RecyclerView attaches rows itself.
        val binding = WorkspaceItemRoleBinding::class.java
            .getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(
                WorkspaceItemRoleBinding::class.java,
                LayoutInflater.from(parent.context),
                parent,
                false
            ) as WorkspaceItemRoleBinding
        return ViewBindingHolder(binding)
    }

}
