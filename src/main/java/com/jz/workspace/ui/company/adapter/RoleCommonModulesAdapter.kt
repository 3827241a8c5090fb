/*
 * Binds each CommonModules group into an expandable row with a title, a toggle and a nested
 * vertical list. The nested list's RoleCommonChildModulesAdapter receives the group's modules
 * together with canEdit and changeSelected. The expand flag lives on the item itself, so a toggle
 * writes it back and setExpand reapplies it on every bind, which keeps recycled rows consistent.
 * Holders are inflated through the binding's static inflate method, and every position reports the
 * same view type.
 */
package com.jz.workspace.ui.company.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlanex.scaffold.resourcesForAutoSize
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.databinding.WorkspaceItemRoleModulesBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.workspace.ui.company.bean.CommonModules

/**
 * canEdit and changeSelected are not used by this adapter itself; they are passed unchanged to
 * each child adapter it creates.
 */
class RoleCommonModulesAdapter constructor(
    private val canEdit: Boolean,
    private val changeSelected: () -> Unit
) :
    CommonViewBindingAdapter<CommonModules, WorkspaceItemRoleModulesBinding>() {



    override fun handleViewData(
        holder: ViewBindingHolder<WorkspaceItemRoleModulesBinding>,
        itemData: CommonModules
    ) {
        val viewBinding = holder.viewBinding
        viewBinding.tvName.text = itemData.title
        setExpand(viewBinding, itemData)
        // The click flips the flag on the model rather than on the view, so the state survives
        // scrolling. Calling setExpand straight away updates only this row, with no adapter
        // notification.
        viewBinding.llExpand.singleClick {
            itemData.expand = !itemData.expand
            setExpand(viewBinding, itemData)
        }
        // The padding is recomputed on every bind. 24dp is converted with the display density and
        // truncated by toInt, for example 72px at density 3.0.
        val rvSecond = viewBinding.rvSecond
        // 24dp 底部内边距
        rvSecond.setPadding(
            0, 0, 0,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                24f,
                resourcesForAutoSize.displayMetrics
            ).toInt()
        )
        // A reused holder keeps its layout manager and settings; on later binds the child adapter
        // is replaced with one holding this item's modules.
        if (null != viewBinding.rvSecond.adapter) {
            val rvSecondAdapter = RoleCommonChildModulesAdapter(canEdit, changeSelected)
            rvSecondAdapter.addNewDataList(itemData.modules)
            viewBinding.rvSecond.adapter = rvSecondAdapter
        } else {
            // This branch runs only on a holder's first bind, so the layout manager, cache size
            // and fixed-size settings are applied once per holder.
            val linearLayoutManager = LinearLayoutManager(viewBinding.root.context)
            // This sets how many child rows the layout manager prefetches when the nested list is
            // about to come into view.
            linearLayoutManager.initialPrefetchItemCount = 10
            // 给RecyclerView设置布局管理器
            rvSecond.layoutManager = linearLayoutManager
            // 给RecyclerView设置适配器
            val rvSecondAdapter = RoleCommonChildModulesAdapter(canEdit, changeSelected)
            rvSecondAdapter.addNewDataList(itemData.modules)
            rvSecond.adapter = rvSecondAdapter
            // RecyclerView缓存区的大小设置
            rvSecond.setItemViewCacheSize(200)
            // RecyclerView大小不随item内容变化
            rvSecond.setHasFixedSize(true)
        }
    }

    /**
     * Expanded shows the child list, labels the toggle 收起 and leaves the arrow at 0°. Collapsed
     * uses GONE, 展开 and a 180° rotation.
     */
    private fun setExpand(viewBinding: WorkspaceItemRoleModulesBinding, itemData: CommonModules) {
        viewBinding.rvSecond.visibility =
            if (itemData.expand) View.VISIBLE else View.GONE
        viewBinding.tvExpand.text = if (itemData.expand) "收起" else "展开"

        viewBinding.ivExpand.rotation = if (itemData.expand) 0f else 180f
    }

    /**
     * All rows share one layout, so every position returns the same constant.
     */
    override fun getItemViewType(position: Int): Int {
        return TYPE_COMMON_MODULE
    }

    override fun onCreateViewBindingHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<WorkspaceItemRoleModulesBinding> {
        // The static inflate(LayoutInflater, ViewGroup, Boolean) is looked up by reflection on
        // each holder creation. attachToRoot is false because the RecyclerView attaches the row
        // itself.
        return ViewBindingHolder(
            WorkspaceItemRoleModulesBinding::class.java.getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            ).invoke(
                WorkspaceItemRoleModulesBinding::class.java,
                LayoutInflater.from(parent.context),
                parent,
                false
            ) as WorkspaceItemRoleModulesBinding
        )
    }

    companion object {
        private const val TYPE_COMMON_MODULE = 2
    }

}
