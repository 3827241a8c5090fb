/*
 * Binds file operation entries to rows that show an icon and a name, and reports a row click to
 * the caller with the item's position and its bean. handleViewData fills each recycled binding,
 * and onCreateViewBindingHolder inflates the row layout for the base adapter to wrap.
 */
package com.jz.workspace.ui.dialog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.databinding.WorkspaceItemFileOperateBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.workspace.bean.FileOperateBean

//文件操作栏 自定义
class FilePreviewMoreAdapter(private val itemClick:(Int,FileOperateBean)->Unit) :
    CommonViewBindingAdapter<FileOperateBean, WorkspaceItemFileOperateBinding>() {
    override fun handleViewData(
        holder: ViewBindingHolder<WorkspaceItemFileOperateBinding>,
        itemData: FileOperateBean
    ) {
        // The position is looked up once, when the row is bound, and captured in the click lambda,
        // so the index reported is the one the item had when this row was last bound.
        val position= getItemPosition(itemData)
        with(holder.viewBinding) {
            ivOperateType.setImageResource(itemData.icon)
            tvOperateName.text=itemData.name
           llRoot.singleClick {
               itemClick.invoke(position, itemData)
           }
        }
    }

    /**
     * Calls the binding's static inflate with attachToParent false, so the RecyclerView attaches
     * the row itself.
     */
    override fun onCreateViewBindingHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<WorkspaceItemFileOperateBinding> {
        // binding is created through its generated static inflate(LayoutInflater, ViewGroup, boolean)
        val binding = WorkspaceItemFileOperateBinding::class.java
            .getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(WorkspaceItemFileOperateBinding::class.java, LayoutInflater.from(parent.context), parent, false) as WorkspaceItemFileOperateBinding
        return ViewBindingHolder(binding)
    }
}
