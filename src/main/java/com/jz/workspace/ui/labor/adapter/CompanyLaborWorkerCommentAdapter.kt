/*
 * Binds one worker's evaluation records into timeline rows: commenter, date, project, team, tag
 * chips, text and a 4-column image grid. handleViewData fills each row from a
 * LaborCommentListBean. splitPictures turns the comma-separated image string into URLs, and
 * bindPictures builds the grid, whose taps open the preview only when transferee is set and the
 * context is a FragmentActivity.
 */
package com.jz.workspace.ui.labor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.hitomi.tilibrary.transfer.Transferee
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.scaffold.dp
import com.torlanex.workspaceimpl.databinding.WorkspaceItemCompanyLaborCommentViewBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.basic.tools.date.DateUtils
import com.jz.workspace.ui.labor.bean.LaborCommentListBean
import com.jz.workspace.ui.labor.bean.LaborListBean
import com.jz.workspace.utils.PicExpandUtil
import com.jz.workspace.utils.TagViewUtils

/**
 * @Description: 劳务用工评价记录适配器
 */
class CompanyLaborWorkerCommentAdapter(
    data: MutableList<LaborCommentListBean>? = null,
    var detailBean: LaborListBean? = null
) : CommonViewBindingAdapter<LaborCommentListBean, WorkspaceItemCompanyLaborCommentViewBinding>(data) {

    /**
     * Opens the image preview; without it image taps do nothing.
     */
    var transferee: Transferee? = null

    /**
     * Inflated with the parent for layout params but not attached; the RecyclerView attaches the
     * row itself.
     */
    override fun onCreateViewBindingHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<WorkspaceItemCompanyLaborCommentViewBinding> {
        return ViewBindingHolder(
            WorkspaceItemCompanyLaborCommentViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun handleViewData(holder: ViewBindingHolder<WorkspaceItemCompanyLaborCommentViewBinding>, itemData: LaborCommentListBean) {
        holder.viewBinding.apply {
            // The timeline line above the first row and below the last row is hidden.
            viewLineLeftTop.isVisible = !itemData.frist
            // With itemCount 5, only position 4 hides its lower line.
            viewLineLeftBottom.isVisible = holder.layoutPosition != (itemCount - 1)

            // A null create_time below becomes 0, which shows the epoch date rather than blank
            // text.
            tvItemName.text = itemData.c_user?.name ?: ""
            // Times are in seconds.
            tvItemTime.text = DateUtils.getCurrentYearMonthDayZh((itemData.create_time ?: 0) * 1000)
            // A missing project or team shows 无 instead of an empty field.
            tvItemProject.text = itemData.project?.name ?: "无"
            tvItemLabor.text = itemData.working_team?.name ?: "无"

            // Tag views are rebuilt on every bind because rows are recycled.
            flowItemComment.removeAllViews()
            val tags = itemData.evaluate_tags
            // The flow is hidden for a null or empty tag list, after it has already been emptied
            // above.
            flowItemComment.isVisible = !tags.isNullOrEmpty()
            tags?.forEach { tag ->
                flowItemComment.addView(TagViewUtils.createTagView(root.context).apply { text = tag })
            }

            // The remark view is hidden for null or empty text, and its text is still reset so a
            // recycled row shows no old remark.
            expandableRemake.isVisible = !itemData.text.isNullOrEmpty()
            expandableRemake.text = itemData.text ?: ""

            // The raw string goes through splitPictures first. For example, "a.jpg, ,b.jpg"
            // becomes two URLs.
            bindPictures(this, splitPictures(itemData.images))
        }
    }

    private fun bindPictures(binding: WorkspaceItemCompanyLaborCommentViewBinding, pictures: List<String>) {
        // The grid is hidden when there are no pictures, and the early return skips building an
        // adapter for it.
        binding.recyclerViewInner.isVisible = pictures.isNotEmpty()
        if (pictures.isEmpty()) return
        // A new adapter and layout manager are set on every bind, so a recycled row never keeps
        // the previous record's images.
        val picAdapter = LaborPicAdapter(64.dp, pictures)
        picAdapter.click = { position, _ ->
            val context = binding.root.context
            transferee?.let {
                // The preview needs a FragmentActivity; taps from any other context do nothing.
                if (context is FragmentActivity) {
                    // The full list and the tapped position are passed, so the preview opens on
                    // the image that was tapped.
                    PicExpandUtil.jumpPhotoShow(context, it, pictures, binding.recyclerViewInner, position, true)
                }
            }
        }
        binding.recyclerViewInner.layoutManager = GridLayoutManager(binding.root.context, 4)
        binding.recyclerViewInner.adapter = picAdapter
    }

    /**
     * Images come as one comma-separated string.
     */
    private fun splitPictures(images: String?): List<String> =
        images?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()
}
