/*
 * Shows a list of projects, each with a fixed project icon, a name that can tint the current
 * filter text, and a member count. A total-count line appears under the last row only. filterValue
 * is a public var read during binding, so a new filter shows once the list is bound again. The
 * context passed in supplies the highlight colour, and tapping a row hands its ProjectGoBean to
 * itemClickListener.
 */
package com.jz.workspace.ui.project.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.scaffold.singleClick
import com.torlanex.scaffold.widget.ScaffoldAvatarView
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceProjectListItemBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.basic.tools.CharSequenceTools
import com.jz.common.bean.ProjectGoBean

class ProjectListAdapter(
    var groupId: String?,
    var context: Context,
    private val itemClickListener: ((ProjectGoBean) -> Unit),
) : CommonViewBindingAdapter<ProjectGoBean, WorkspaceProjectListItemBinding>() {
    /**
     * Current search text; when it is null or empty, handleViewData shows names without
     * highlighting.
     */
    var filterValue: String? = null

    override fun handleViewData(
        holder: ViewBindingHolder<WorkspaceProjectListItemBinding>,
        itemData: ProjectGoBean
    ) {
        holder.viewBinding.apply {
            val position = holder.layoutPosition
            val filterText = itemData.name
            // Highlighting is applied only when both filterValue and the name are non-empty; in
            // every other case the name is set unchanged.
            if (!TextUtils.isEmpty(filterValue)) {
                if (!TextUtils.isEmpty(filterText)) {
                    // The name, filterValue and the primary colour are handed to
                    // CharSequenceTools.tintFirstTarget, and its result becomes the row text.
                    txtGroupName.text = CharSequenceTools.tintFirstTarget(
                        filterText, filterValue,
                        ContextCompat.getColor(context, R.color.scaffold_primary)
                    )
                } else {
                    txtGroupName.text = filterText
                }
            } else {
                txtGroupName.text = filterText
            }

            // Every row gets the same drawable and an empty string as avatar info, whatever the
            // item holds.
            teamHeads.loadSingleAvatar(
                ScaffoldAvatarView.AvatarInfo(
                    R.drawable.workspace_project_icon,
                    ""
                )
            )

            // Only the row at data.size - 1 shows the footer, and its text includes data.size.
            // With five items, row 4 shows a count of 5, while rows 0 to 3 set it to GONE. That
            // also hides the footer when a holder that was once last is reused for another row.
            if (position == data.size - 1) {
                bottomDesc.visibility = View.VISIBLE
                bottomDesc.text = "共" + data.size + "个项目"
            } else {
                bottomDesc.visibility = View.GONE
            }
            tvPersonCount.text = "(" + itemData.project_member_num + "人)"
            // The click listener is set again on each bind, so a reused holder reports the item it
            // currently shows.
            root.singleClick {
                itemClickListener.invoke(itemData)
            }
        }
    }

    // Inflates the item binding through its generated static inflate method
    override fun onCreateViewBindingHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<WorkspaceProjectListItemBinding> {
        val binding = WorkspaceProjectListItemBinding::class.java
            .getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(
                WorkspaceProjectListItemBinding::class.java,
                LayoutInflater.from(parent.context),
                parent,
                false
            ) as WorkspaceProjectListItemBinding
        return ViewBindingHolder(binding)
    }

}
