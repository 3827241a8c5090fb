/*
 * Binds each Module into an expandable row whose nested list shows the module's features through
 * RoleChildModulesAdapter. That child adapter is given canEdit, loadTreeListener, the coroutine
 * scope and changeSelected. Each nested list remembers in its view tag which Module built its
 * adapter. Rebinding the same Module instance refreshes that adapter in place, while any other
 * Module gets a fresh adapter and layout manager. The expand flag is stored on the Module and
 * reapplied on every bind, and when bottom is true the divider under the final row is hidden.
 */
package com.jz.workspace.ui.company.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.databinding.WorkspaceItemRoleModulesBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.workspace.ui.company.bean.Module
import com.jz.workspace.ui.company.i.LoadTreeListener
import kotlinx.coroutines.CoroutineScope

class RoleModulesAdapter @JvmOverloads constructor(private val canEdit: Boolean,
                                     private val loadTreeListener: LoadTreeListener?,
                                     private val bottom: Boolean?  = false,
                                     private val scope: CoroutineScope,
                                     private val changeSelected: () -> Unit) : CommonViewBindingAdapter<Module,
        WorkspaceItemRoleModulesBinding>() {

    override fun handleViewData(
        holder: ViewBindingHolder<WorkspaceItemRoleModulesBinding>,
        itemData: Module
    ) {
        val viewBinding = holder.viewBinding
        // With four rows, only position 3 (itemCount - 1) loses its line. A null or false bottom
        // keeps every line.
        if (bottom == true && holder.adapterPosition == itemCount - 1) {
            viewBinding.line.visibility = View.GONE
        } else {
            viewBinding.line.visibility = View.VISIBLE
        }
        viewBinding.tvName.text = itemData.name
        setExpand(viewBinding, itemData)
        viewBinding.llExpand.singleClick {
            // The toggle writes to the Module itself, so the state survives recycling and is
            // restored by setExpand on the next bind.
            itemData.expand = !itemData.expand
            setExpand(viewBinding, itemData)
        }
        // A reused holder keeps its child adapter only while it is bound to the same module; a
        // different module gets a new child adapter built from its own features.
        if (null != viewBinding.rvSecond.adapter && viewBinding.rvSecond.tag === itemData) {
            // For the same Module as before, the existing child adapter is flagged with isRefresh
            // and fully redrawn rather than rebuilt.
            val rvSecondAdapter = viewBinding.rvSecond.adapter as RoleChildModulesAdapter
            rvSecondAdapter.isRefresh = true
            viewBinding.rvSecond.adapter!!.notifyDataSetChanged()
        } else {
            val rvSecond = viewBinding.rvSecond

            // This branch also runs for recycled holders, so the layout manager and adapter are
            // replaced whenever the bound Module changes.
            val linearLayoutManager = LinearLayoutManager(viewBinding.root.context)
            linearLayoutManager.initialPrefetchItemCount = 5
            // 给RecyclerView设置布局管理器
            rvSecond.layoutManager = linearLayoutManager
            // 给RecyclerView设置适配器
            val rvSecondAdapter = RoleChildModulesAdapter(canEdit, loadTreeListener, scope, changeSelected) {
                itemData.setSelectType()
            }
            rvSecondAdapter.addNewDataList(itemData.features)
            rvSecond.adapter = rvSecondAdapter
            // The tag is stored by reference and later compared with ===, so an equal but distinct
            // Module instance still causes a rebuild.
            rvSecond.tag = itemData
            // RecyclerView缓存区的大小设置
            rvSecond.setItemViewCacheSize(200)
            // RecyclerView大小不随item内容变化
            rvSecond.setHasFixedSize(true)
        }

    }

    private fun setExpand(viewBinding: WorkspaceItemRoleModulesBinding, itemData: Module) {
        viewBinding.rvSecond.visibility =
            if (itemData.expand) View.VISIBLE else View.GONE
        viewBinding.tvExpand.text = if (itemData.expand) "收起" else "展开"
        // The arrow sits at 0° when expanded and at 180° when collapsed.
        val rotation = if (itemData.expand) 0f else 180f
        viewBinding.ivExpand.rotation = rotation
    }

    /**
     * Every position returns the same constant, so all rows share one holder pool.
     */
    override fun getItemViewType(position: Int): Int {
        return TYPE_MODULE
    }

    override fun onCreateViewBindingHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<WorkspaceItemRoleModulesBinding> {
        // The static inflate method is found by reflection on each holder creation, and the row is
        // not attached to the parent, which the RecyclerView does itself.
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
        private const val TYPE_MODULE = 1
    }

}
