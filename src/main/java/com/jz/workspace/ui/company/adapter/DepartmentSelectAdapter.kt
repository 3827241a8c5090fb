/*
 * Binds department rows for a selection list, where selectMode decides the layout: 0 shows no
 * checkbox, 2 uses a smaller checkbox, and any other value uses a larger one. Taps on the checkbox
 * or the name, and taps on the next-level control, are sent to itemSelectClickListener with the
 * row index and the bean. That listener decides what changes.
 */
package com.jz.workspace.ui.company.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.torlanex.scaffold.singleClick
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.workspaceimpl.databinding.WorkspaceItemDepartmentSelectBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.common.dp
import com.jz.workspace.ui.company.bean.DepartmentItemBean
import com.jz.workspace.ui.company.utils.DepartSelectImgUtils

class DepartmentSelectAdapter(val selectMode: Int) :
    CommonViewBindingAdapter<DepartmentItemBean, WorkspaceItemDepartmentSelectBinding>() {

    interface ItemSelectClickListener {
        fun itemClick(index: Int, data: DepartmentItemBean)
        fun itemClickNext(index: Int, data: DepartmentItemBean)
    }

    /**
     * Null until the host sets it, and while it is null every click in a row is ignored.
     */
    var itemSelectClickListener: ItemSelectClickListener? = null

    override fun handleViewData(
        holder: ViewBindingHolder<WorkspaceItemDepartmentSelectBinding>,
        itemData: DepartmentItemBean
    ) {
        // Read once per bind, so the index handed to the listener is the row's position at the
        // moment it was bound.
        val position = holder.layoutPosition

        // Only the final row hides its bottom divider; INVISIBLE keeps the divider's space, so row
        // heights stay the same.
        if (position == itemCount - 1) {
            holder.viewBinding.viewBottomDiver.visibility = View.INVISIBLE
        } else {
            holder.viewBinding.viewBottomDiver.visibility = View.VISIBLE
        }
        holder.viewBinding.tvItemDepartName.text = itemData.name
        // Views are recycled, so each optional view is hidden and the name margin reset first; the
        // branches below then show only what this mode and item need.
        holder.viewBinding.ivCheckbox.visibility = View.GONE
        holder.viewBinding.viewLine.visibility = View.GONE
        holder.viewBinding.tvNextLevel.visibility = View.GONE

        holder.viewBinding.flGroupTemp.visibility = View.GONE

        val singleP = holder.viewBinding.tvItemDepartName.layoutParams
        if (singleP is ViewGroup.MarginLayoutParams)
            singleP.leftMargin = 0

        val llp = holder.viewBinding.ivCheckbox.layoutParams
        // The checkbox is square: mode 2 gives 22dp sides, and every other mode gives 26dp,
        // including mode 0 where the checkbox stays hidden.
        if (selectMode == 2) {
            llp.apply {
                width = 22.dp
                height = width
            }
        } else {
            llp.apply {
                width = 26.dp
                height = width
            }
        }
        holder.viewBinding.ivCheckbox.layoutParams = llp
        if (selectMode == 0) {//不可选择
            holder.viewBinding.flGroupTemp.visibility = View.VISIBLE
        } else {
            // Selectable modes show the checkbox, take its image from the mode and the item's
            // select flag, and indent the name by 8dp.
            holder.viewBinding.ivCheckbox.setImageResource(
                DepartSelectImgUtils.getSelectImg(selectMode, itemData.select)
            )
            holder.viewBinding.ivCheckbox.visibility = View.VISIBLE
            if (singleP is ViewGroup.MarginLayoutParams)
                singleP.leftMargin = 8.dp

            // Only items that report children get the separator line, the next-level control and
            // the group view.
            if (itemData.hasChildBool()) {
                holder.viewBinding.viewLine.visibility = View.VISIBLE
                holder.viewBinding.tvNextLevel.visibility = View.VISIBLE
                holder.viewBinding.flGroupTemp.visibility = View.VISIBLE
            }
        }

        holder.viewBinding.ivCheckbox.singleClick {
            itemSelectClickListener?.itemClick(position, itemData)
        }
        holder.viewBinding.tvItemDepartName.singleClick {
            itemSelectClickListener?.itemClick(position, itemData)
        }
        holder.viewBinding.tvNextLevel.singleClick {
            itemSelectClickListener?.itemClickNext(position, itemData)
        }
    }

    override fun onCreateViewBindingHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<WorkspaceItemDepartmentSelectBinding> {
        // Calls the binding's static inflate(LayoutInflater, ViewGroup, Boolean) by reflection;
        // invoke ignores its first argument for a static method, and false leaves attaching the
        // row to the RecyclerView.
        val binding = WorkspaceItemDepartmentSelectBinding::class.java
            .getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(
                WorkspaceItemDepartmentSelectBinding::class.java,
                LayoutInflater.from(parent.context),
                parent,
                false
            ) as WorkspaceItemDepartmentSelectBinding
        return ViewBindingHolder(binding)
    }

}
