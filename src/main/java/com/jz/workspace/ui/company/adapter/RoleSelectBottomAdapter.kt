/*
 * Shows each RoleBean as a row whose text colour and check icon follow its select flag, and flips
 * that flag in place when the row is tapped. The selection lives on the bean itself, so rebinding
 * a row shows whatever the list data currently holds. Rows are built by looking up the binding's
 * static inflate method by reflection.
 */
package com.jz.workspace.ui.company.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceItemRoleSelectBottomBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.workspace.ui.company.bean.RoleBean

class RoleSelectBottomAdapter : CommonViewBindingAdapter<RoleBean,WorkspaceItemRoleSelectBottomBinding >(){
    override fun handleViewData(
        holder: ViewBindingHolder<WorkspaceItemRoleSelectBottomBinding >,
        itemData: RoleBean
    ) {

        holder.viewBinding.apply {
            tvItemDepartName.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    if (itemData.select == true) R.color.scaffold_primary  else  R.color.scaffold_color_333333
                )
            )
            tvItemDepartName.text=itemData.name
            // INVISIBLE rather than GONE keeps the icon's space, so the row does not reflow when
            // the selection changes.
            ivCheck.visibility = if (itemData.select == true) View.VISIBLE else View.INVISIBLE
            holder.itemView.singleClick {
                // A null select counts as unselected, so the first tap sets it to true; only this
                // row's views are redrawn, and the adapter is not notified.
                itemData.select =!(itemData.select ?: false)
                ivCheck.visibility = if (itemData.select  == true) View.VISIBLE else View.INVISIBLE
                tvItemDepartName.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        if (itemData.select == true) R.color.scaffold_primary  else  R.color.scaffold_color_333333
                    )
                )
            }
        }
    }

    /**
     * The inflate(LayoutInflater, ViewGroup, boolean) lookup fails at runtime if the binding lacks
     * that signature; attachToParent is false so RecyclerView attaches the row itself.
     */
    override fun onCreateViewBindingHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<WorkspaceItemRoleSelectBottomBinding > {  val binding = WorkspaceItemRoleSelectBottomBinding ::class.java.getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        .invoke(null, LayoutInflater.from(parent.context), parent, false) as WorkspaceItemRoleSelectBottomBinding
        return ViewBindingHolder(binding)
    }

}
