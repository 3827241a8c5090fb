/*
 * Lists approval modules by name, coloring each match of the search key in the primary color, and
 * shows a not-set label unless isSet equals 1. searchKey is a public var read at bind time, so
 * changing it only takes effect once rows are rebound. Taps on a row pass its position and bean to
 * the constructor callback.
 */
package com.jz.workspace.ui.approval.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceItemApprovalSettingBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.workspace.ui.approval.bean.ApprovalModuleBean
import java.util.regex.Pattern

class ApprovalSettingAdapter(
    private val onClick: (position: Int, bean: ApprovalModuleBean) -> Unit,
    var searchKey: String? = null
) : CommonViewBindingAdapter<ApprovalModuleBean, WorkspaceItemApprovalSettingBinding>() {

    override fun onCreateViewBindingHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<WorkspaceItemApprovalSettingBinding> {
        return ViewBindingHolder(
            WorkspaceItemApprovalSettingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun handleViewData(
        holder: ViewBindingHolder<WorkspaceItemApprovalSettingBinding>,
        itemData: ApprovalModuleBean
    ) {
        with(holder.itemView.context) {
            val binding = holder.viewBinding
            // A local copy lets the null check smart-cast the key for the matcher below.
            val key = searchKey
            binding.tvModuleName.text = if (key.isNullOrEmpty()) {
                itemData.moduleName
            } else {
                // highlight every literal occurrence of the search key
                val matcher =
                    Pattern.compile(Pattern.quote(key)).matcher(itemData.moduleName)
                // The match is case-sensitive: key "pay" does not color "Pay".
                val spanbleSpan: Spannable = SpannableString.valueOf(itemData.moduleName)
                // Each search resumes at the previous match's end, so matches never overlap: key
                // "aa" in "aaaa" colors 0–2 and 2–4.
                while (matcher.find()) {
                    val start = matcher.start()
                    val end = matcher.end()
                    // INCLUSIVE_EXCLUSIVE means text inserted at a match's start would take the
                    // color, but text inserted at its end would not.
                    spanbleSpan.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.scaffold_primary
                            )
                        ), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                spanbleSpan
            }
            // Any isSet value other than 1 shows the label.
            binding.tvIsSet.isVisible = itemData.isSet != 1
            // The position is looked up when the tap happens, not captured at bind time, so it
            // reflects the item's place at click time.
            binding.llParent.setOnClickListener { onClick(getItemPosition(itemData), itemData) }
        }
    }
}
