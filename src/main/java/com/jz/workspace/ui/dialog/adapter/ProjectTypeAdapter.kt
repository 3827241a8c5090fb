/*
 * Shows project categories as a list in which each row's root view is the text view itself, with
 * its label and selected state taken from the bean.
 */
package com.jz.workspace.ui.dialog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.workspaceimpl.databinding.WorkspaceItemProjectTypeBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.workspace.ui.project.bean.ProjectTypeBean

//项目 分类
class ProjectTypeAdapter :
    CommonViewBindingAdapter<ProjectTypeBean, WorkspaceItemProjectTypeBinding>() {
    override fun handleViewData(
        holder: ViewBindingHolder<WorkspaceItemProjectTypeBinding>,
        itemData: ProjectTypeBean
    ) {
        // Nothing here toggles selection. The row only mirrors isSelected from the bean, so
        // changing the highlight means changing the data and binding the row again.
        with(holder.viewBinding){
            root.apply {
                text=itemData.type_name
                isSelected=itemData.isSelected

            }
        }
    }

    /**
     * Calls the binding's inflate(LayoutInflater, ViewGroup, boolean) with false, so the row is
     * not attached to parent when it is inflated.
     */
    override fun onCreateViewBindingHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<WorkspaceItemProjectTypeBinding> {
        // binding is created through its generated static inflate(LayoutInflater, ViewGroup, boolean)
        val binding = WorkspaceItemProjectTypeBinding::class.java
            .getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(WorkspaceItemProjectTypeBinding::class.java, LayoutInflater.from(parent.context), parent, false) as WorkspaceItemProjectTypeBinding
        return ViewBindingHolder(binding)
    }
}
