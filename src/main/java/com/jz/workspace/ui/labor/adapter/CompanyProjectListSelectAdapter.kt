/*
 * Binds selectable child items into checkbox rows, tinting any search match and picking a checked,
 * partial or unchecked icon for each row. The four public flags are read on every bind, so rows
 * already on screen keep the old look until the adapter is refreshed.
 */
package com.jz.workspace.ui.labor.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.scaffold.tintAllTarget
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceDialogShitCheckboxItemBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.workspace.ui.labor.bean.LaborListShitChildBean

class CompanyProjectListSelectAdapter(context: Context, list: List<LaborListShitChildBean>) :
        CommonViewBindingAdapter<LaborListShitChildBean, WorkspaceDialogShitCheckboxItemBinding>(list) {

    /**
     * 单个单独选择
     */
    var selectSingleMode: Boolean = false

    /**
     * 排斥项
     */
    var mutuallyExclusive: Boolean = false

    /**
     * 全选状态
     */
    var selectAll: Boolean = false

    /**
     * Empty means no highlighting; otherwise each match inside the name is tinted with the primary
     * color.
     */
    var searchKey: String = ""

    override fun onCreateViewBindingHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<WorkspaceDialogShitCheckboxItemBinding> {
        val binding = WorkspaceDialogShitCheckboxItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewBindingHolder(binding)
    }

    override fun handleViewData(holder: ViewBindingHolder<WorkspaceDialogShitCheckboxItemBinding>, bean: LaborListShitChildBean) {
        holder.viewBinding.tvItemName.text = bean.name
        if (!TextUtils.isEmpty(searchKey)) {
            // The name is trimmed only when a search key is set, so without a key the text shows
            // exactly as stored.
            holder.viewBinding.tvItemName.text = holder.viewBinding.tvItemName.text
                    .toString()
                    .trim()
                    .tintAllTarget(
                            searchKey,
                            ContextCompat.getColor(holder.itemView.context, R.color.scaffold_primary)
                    )
        }
        var colorId = R.color.scaffold_text_high_dark
        if (bean.select) {
            // Example: with mutuallyExclusive on and selectAll off, a selected default item gets
            // the partial icon and keeps the dark text; once selectAll is on, the same item shows
            // fully checked in the primary color.
            if (mutuallyExclusive && bean.isDefault() && !selectAll) {
                holder.viewBinding.ivCheckbox.setImageResource(R.drawable.scaffold_ic_checkbox_rect_part_enable_24dp)
            } else {
                colorId = R.color.scaffold_primary
                holder.viewBinding.ivCheckbox.setImageResource(R.drawable.scaffold_ic_checkbox_rect_checked_enable_24dp)
            }
        } else {
            holder.viewBinding.ivCheckbox.setImageResource(R.drawable.scaffold_ic_checkbox_rect_unchecked_enable_24dp)
        }
        holder.viewBinding.tvItemName.setTextColor(
                ContextCompat.getColor(
                        holder.itemView.context,
                        colorId
                )
        )

        // In single mode the hook mark stands in for the checkbox, which is hidden just below.
        holder.viewBinding.ivHook.visibility = if (selectSingleMode && bean.select) {
            View.VISIBLE
        } else {
            View.GONE
        }

        holder.viewBinding.ivCheckbox.visibility = if (selectSingleMode) View.GONE else View.VISIBLE

        // Compares by equals, so a row equal to the last bean also loses its divider; INVISIBLE
        // keeps the row height the same.
        holder.viewBinding.viewBottomDiver.visibility = if (data.lastOrNull() == bean) View.INVISIBLE else View.VISIBLE
    }
}
