/*
 * Binds each BelongLaborCompanyBean into one row of a selection list, showing its unit name,
 * colouring it by selection state, tinting search matches and choosing the checkbox or hook icon.
 * The three mutable fields selectSingleMode, selectAll and searchKey are read on every bind, so a
 * change shows only on rows that are bound again after it. Selection state itself lives on each
 * bean (isSelect, isDefault()), not in the adapter.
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
import com.jz.workspace.ui.labor.bean.BelongLaborCompanyBean

class BelongLaborCompanyListSelectAdapter(context: Context, list: List<BelongLaborCompanyBean>) :
    CommonViewBindingAdapter<BelongLaborCompanyBean, WorkspaceDialogShitCheckboxLaborGroupItemBinding>(list) {

    /**
     * In single mode the checkbox is hidden and only the hook marks a selected row; in multi mode
     * the checkbox shows and the hook is always hidden.
     */
    var selectSingleMode = false //是否单选模式 false-否 true-是

    /**
     * When true, a selected bean whose isDefault() is true gets the full checked icon instead of
     * the partial one.
     */
    var selectAll = false //专为全选服务

    /**
     * A non-empty value tints every match in the item name with the primary colour; empty skips
     * tinting.
     */
    var searchKey = "" //专为搜索服务

    override fun onCreateViewBindingHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewBindingHolder<WorkspaceDialogShitCheckboxLaborGroupItemBinding> {
        val viewBinding =
            WorkspaceDialogShitCheckboxLaborGroupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewBindingHolder(viewBinding)
    }

    override fun handleViewData(
        holder: ViewBindingHolder<WorkspaceDialogShitCheckboxLaborGroupItemBinding>,
        bean: BelongLaborCompanyBean,
    ) {
        //选中样式需要变色
        with(holder.viewBinding){
            tvLaborName.text = "班组长：${bean.unit_name}"
            // The label text is filled and coloured below but stays hidden, so only tvItemName is
            // seen.
            tvLaborName.visibility = View.GONE
            tvItemName.text = bean.unit_name
            //处理隶属工人公司选择样式
            val colorRes = if(bean.isSelect && !bean.isDefault()){
                //选中 并且 非部分子项选中 时才使用主色
                R.color.scaffold_primary
            } else {
                //默认补齐非选中色
                R.color.scaffold_text_high_dark
            }
            // Example: isSelect true and isDefault() true gives the dark text colour, not the
            // primary one, even though the row is selected.
            tvItemName.setTextColor(ContextCompat.getColor(holder.itemView.context, colorRes))
            tvLaborName.setTextColor(ContextCompat.getColor(holder.itemView.context, colorRes))

            // 专为搜索服务
            if (!TextUtils.isEmpty(searchKey)) {
                // Runs after the base colour is set, so the matched parts show in primary over
                // that colour; the name is trimmed before tinting.
                holder.viewBinding.tvItemName.text = holder.viewBinding.tvItemName.text.toString().trim()
                    .tintAllTarget(searchKey, ContextCompat.getColor(holder.itemView.context, R.color.scaffold_primary))
            }

            if (bean.isSelect) {
                // Cases: selected with isDefault() and no selectAll gives the partial icon;
                // selected otherwise gives checked; not selected gives unchecked.
                if(bean.isDefault() && !selectAll) {
                    //非全选状态下,存在子项选中时设置部分子项选中样式
                    ivCheckbox.setImageResource(R.drawable.scaffold_ic_checkbox_rect_part_enable_24dp)
                } else {
                    //当前已选中
                    ivCheckbox.setImageResource(R.drawable.scaffold_ic_checkbox_rect_checked_enable_24dp)
                }
            } else {
                //当前未选中
                ivCheckbox.setImageResource(R.drawable.scaffold_ic_checkbox_rect_unchecked_enable_24dp)
            }
            //根据当前是选择单选还是多选决定
            ivHook.visibility = if(selectSingleMode && bean.isSelect) View.VISIBLE else View.GONE
            ivCheckbox.visibility = if(selectSingleMode) View.GONE else View.VISIBLE
        }
    }

}
