/*
 * Renders type entries with a status dot, edit and delete buttons, a check mark and search-term
 * highlighting. The public fields canEdit, showStatus and searchKey are read on every bind, so
 * callers set them and then refresh the list for the change to show. In edit mode the two buttons
 * appear and the check mark is hidden; outside it only the check mark reflects isSelected. Button
 * taps are forwarded to the optional OperationListener, so with no listener they do nothing.
 */
package com.jz.workspace.ui.project.adapter

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.scaffold.popup.bottomsheet.selecttype.bean.SelectStatusTypeBean
import com.torlanex.scaffold.popup.bottomsheet.selecttype.bean.SelectTypeBean
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceDialogItemProjectInfoBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import java.util.regex.Matcher
import java.util.regex.Pattern

class ProjectInfoAdapter<T : SelectStatusTypeBean>(
    var canEdit: Boolean = false,
    var showStatus: Boolean = true,
    private val operationListener: OperationListener<T>? = null,
    var searchKey: String? = null
) : CommonViewBindingAdapter<T, WorkspaceDialogItemProjectInfoBinding>() {

    override fun handleViewData(
        holder: ViewBindingHolder<WorkspaceDialogItemProjectInfoBinding>,
        itemData: T
    ) {

        holder.viewBinding.apply {
            tvStatus.visibility = if (showStatus) View.VISIBLE else View.GONE
            // status 1 draws one dot shape; any other value, including 0, draws the other.
            tvStatus.setImageResource(
                if (itemData.status == 1) R.drawable.workspace_shape_circle_41a448
                else R.drawable.workspace_shape_circle_cccccc
            )
            // canEdit switches between edit mode, with both buttons shown, and selection mode,
            // with ivGou shown for selected items; the buttons and ivGou are never visible at the
            // same time.
            tvEditItem.visibility = if (canEdit) View.VISIBLE else View.GONE
            tvDeleteItem.visibility = if (canEdit) View.VISIBLE else View.GONE
            ivGou.visibility = if (!canEdit && itemData.isSelected) View.VISIBLE else View.GONE
            // Editing needs only is_allow == 1, while deleting also needs a non-default item whose
            // status is not 1. For example, is_allow 1, isDefault false and status 1 leave edit
            // enabled and delete disabled.
            tvEditItem.isEnabled = itemData.is_allow == 1
            tvDeleteItem.isEnabled = (itemData.is_allow == 1 && !itemData.isDefault) && itemData.status != 1
            tvEditItem.singleClick {
                operationListener?.onEdit(itemData)
            }
            tvDeleteItem.singleClick {
                operationListener?.onDeleted(itemData)
            }
            // With no search key the name is set as plain text, which replaces any highlighted
            // text left from an earlier bind of this holder.
            if (searchKey.isNullOrEmpty()) {
                tvName.text = itemData.tag_type_name
            } else {
                searchKey?.let { key ->
                    val pattern: Pattern = Pattern.compile(Pattern.quote(key))
                    val matcher: Matcher = pattern.matcher(itemData.tag_type_name)
                    val spannableString = SpannableString.valueOf(itemData.tag_type_name)
                    // Every non-overlapping occurrence gets its own colour span. For the name
                    // "abcab" and the key "ab", the spans cover 0 to 2 and 3 to 5.
                    while (matcher.find()) {
                        val beginIndex = matcher.start()
                        val endIndex = matcher.end()
                        spannableString.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    root.context,
                                    R.color.scaffold_primary
                                ),
                            ),
                            beginIndex,
                            endIndex,
                            SpannableString.SPAN_INCLUSIVE_EXCLUSIVE,
                        )
                    }
                    tvName.text = spannableString
                }
            }
        }
    }

    // Inflates the item binding through its generated static inflate method
    override fun onCreateViewBindingHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<WorkspaceDialogItemProjectInfoBinding> {
        val binding = WorkspaceDialogItemProjectInfoBinding::class.java
            .getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(
                WorkspaceDialogItemProjectInfoBinding::class.java,
                LayoutInflater.from(parent.context),
                parent,
                false
            ) as WorkspaceDialogItemProjectInfoBinding
        return ViewBindingHolder(binding)
    }

    /**
     * Receives the item bound to the row whose edit or delete button was tapped.
     */
    interface OperationListener<T : SelectTypeBean> {
        fun onEdit(item: T)
        fun onDeleted(item: T)
    }
}
