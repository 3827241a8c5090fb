/*
 * Shows role members as rows of name, phone and avatar, plus an icon that appears for any status
 * other than 1. Tapping that icon hands the member's id, name and phone to the onUnregistered
 * callback supplied by the owner. The adapter itself changes no data.
 */
package com.jz.workspace.ui.company.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.databinding.WorkspaceItemRoleMemberBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.workspace.ui.company.bean.RoleMemberBean

class RoleMemberAdapter(private val onUnregistered: (id: Int, name: String?, phone: String?) -> Unit) :
    CommonViewBindingAdapter<RoleMemberBean, WorkspaceItemRoleMemberBinding>() {
    /**
     * 数据绑定到View上
     */
    override fun handleViewData(
        holder: ViewBindingHolder<WorkspaceItemRoleMemberBinding>,
        itemData: RoleMemberBean
    ) {
        val viewBinding = holder.viewBinding
        viewBinding.tvMemberName.text = itemData.name
        viewBinding.tvMemberPhone.text = itemData.phone
        // The avatar receives the position that getItemPosition finds for this item, not the
        // holder's adapter position.
        viewBinding.avatar.setView(itemData.avatar, itemData.name, getItemPosition(itemData))
        // Only status 1 hides the icon. A value of 0, 2 or any other number shows it, and the tap
        // handler below can then be reached.
        viewBinding.ivUnregistered.visibility = if ((itemData.status == 1)) View.GONE else View.VISIBLE
        viewBinding.ivUnregistered.singleClick {
            // The values are read from the itemData captured at this bind, so the callback reports
            // the member the row currently shows.
            onUnregistered.invoke(itemData.id, itemData.name, itemData.phone)
        }
    }

    /**
     * 创建ViewBinding
     *
     * @param parent   使用当前加载的Context创建ViewBinding
     */
    override fun onCreateViewBindingHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<WorkspaceItemRoleMemberBinding> {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        return ViewBindingHolder(
            WorkspaceItemRoleMemberBinding::class.java.getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            ).invoke(
                WorkspaceItemRoleMemberBinding::class.java,
                LayoutInflater.from(parent.context),
                parent,
                false
            ) as WorkspaceItemRoleMemberBinding
        )
    }

}
