/*
 * Lists work-hour choices. Each row shows an hour count followed by a smaller unit suffix, and it
 * is highlighted when it matches the preset time passed to the constructor. A click sends the raw
 * hour string and the row's current selected state back through onSelected.
 */
package com.jz.workspace.ui.dialog.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.databinding.WorkspaceItemSelectHoursBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.workspace.bean.WorkTime

//选择工时
class SelectHoursAdapter(private val selectedTime:String?,
    private val onSelected: (bean: String, isSelected: Boolean) -> Unit) : CommonViewBindingAdapter<WorkTime, WorkspaceItemSelectHoursBinding>() {
    override fun handleViewData(
        holder: ViewBindingHolder<WorkspaceItemSelectHoursBinding>,
        itemData: WorkTime
    ) {
        with(holder.viewBinding) {
            root.apply {
                // Removes ".0" from the number's text, e.g. "8.0" becomes "8", while "7.5" is kept
                // as it is.
                val temp = itemData.workTimes.toString().replace(".0", "")
                text= SpannedString(SpannableStringBuilder().apply {
                    append(temp)
                    // The unit suffix is drawn at 75% of the text size, and the span covers only
                    // the appended suffix.
                    val span = RelativeSizeSpan(0.75f)
                    append("小时", span, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                })

                // The preset is stripped the same way, so "8.0" and "8" match. A null selectedTime
                // never equals temp, so then no row is selected.
                isSelected= temp== selectedTime?.replace(".0","")
                singleClick{
                    // isSelected is the root view's property, read at click time, and the string
                    // passed on keeps its unstripped form.
                    onSelected.invoke(itemData.workTimes.toString(),isSelected)
                }
            }
        }
    }

    override fun onCreateViewBindingHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<WorkspaceItemSelectHoursBinding> {
        // binding is created through its generated static inflate(LayoutInflater, ViewGroup, boolean)
        val binding = WorkspaceItemSelectHoursBinding::class.java
            .getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(WorkspaceItemSelectHoursBinding::class.java, LayoutInflater.from(parent.context), parent, false) as WorkspaceItemSelectHoursBinding
        return ViewBindingHolder(binding)
    }
}
