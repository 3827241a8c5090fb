/*
 * Binds selectable labor group entries to checkbox rows in a selection list. handleViewData shows
 * the team leader line, the group name with optional highlighting of searchKey, and a check state
 * taken from bean.select. Three caller-set flags change how selection is drawn: selectSingleMode
 * swaps the checkbox for a hook icon, while mutuallyExclusive and selectAll decide whether a
 * selected default entry looks partly or fully checked. The flags are read only while binding, so
 * rows show a change only once they are bound again.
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
import com.torlanex.workspaceimpl.databinding.WorkspaceDialogShitCheckboxLaborGroupItemBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.workspace.ui.labor.bean.LaborGroupListShitChildBean

class CompanyLaborListSelectAdapter(
    context: Context,
    list: MutableList<LaborGroupListShitChildBean>
) :
    CommonViewBindingAdapter<LaborGroupListShitChildBean, WorkspaceDialogShitCheckboxLaborGroupItemBinding>(
        list
    ) {

    /**
     * Text to highlight in group names, where an empty value turns highlighting off.
     */
    var searchKey=""
    override fun onCreateViewBindingHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<WorkspaceDialogShitCheckboxLaborGroupItemBinding> {
        return ViewBindingHolder(
            WorkspaceDialogShitCheckboxLaborGroupItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * When true, selected rows show a hook and no row shows a checkbox.
     */
    var selectSingleMode = false
    /**
     * Only matters together with mutuallyExclusive: when true, a selected default entry is drawn
     * fully checked instead of partly checked.
     */
    var selectAll = false
    /**
     * When true, a selected entry whose isDefault() is true gets the partial checkbox unless
     * selectAll is also true.
     */
    var mutuallyExclusive = false
    override fun handleViewData(
        holder: ViewBindingHolder<WorkspaceDialogShitCheckboxLaborGroupItemBinding>,
        bean: LaborGroupListShitChildBean
    ) {
        holder.viewBinding.run {
            // The "班组长" (team leader) line is hidden when team_leader is null or empty.
            tvLaborName.text = "班组长：${bean.team_leader}"
            tvLaborName.visibility = if (TextUtils.isEmpty(bean.team_leader)) {
                View.GONE
            } else {
                View.VISIBLE
            }
            tvItemName.setText(bean.name)
            // The plain name is set first, so a rebound row loses any old highlight before
            // searchKey is tinted again.
            if(!TextUtils.isEmpty(searchKey)){
                holder.viewBinding.tvItemName.setText(
                    holder.viewBinding.tvItemName.text.toString().trim().tintAllTarget(
                        searchKey, ContextCompat.getColor(holder.itemView.context, R.color.scaffold_primary)
                    )
                )
            }
            // These are the default colors, replaced by the primary color only for fully checked
            // rows, so partial and unchecked rows keep normal text colors.
            var textHigh =  R.color.scaffold_text_high_dark
            var textLow =  R.color.scaffold_text_low_dark
            if (bean.select) {
                // Example: a selected default entry with mutuallyExclusive true and selectAll
                // false gets the partial icon and default colors. With selectAll true, the same
                // entry gets the checked icon and primary colors.
                if (mutuallyExclusive && bean.isDefault()&& !selectAll) {
                    ivCheckbox.setImageResource(R.drawable.scaffold_ic_checkbox_rect_part_enable_24dp)
                } else {
                    textHigh =  R.color.scaffold_primary
                    textLow =  R.color.scaffold_primary
                    ivCheckbox.setImageResource(R.drawable.scaffold_ic_checkbox_rect_checked_enable_24dp)
                }
            } else {
                ivCheckbox.setImageResource(R.drawable.scaffold_ic_checkbox_rect_unchecked_enable_24dp)
            }
            tvItemName.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    textHigh
                )
            )
            tvLaborName.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    textLow
                )
            )
            // In single mode the hook shows only on selected rows and the checkbox is hidden. In
            // multi mode the hook is always hidden and the checkbox is shown.
            ivHook.visibility = if (selectSingleMode) {
                if (bean.select) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else {
                View.GONE
            }
            ivCheckbox.visibility = if (selectSingleMode) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }
}
