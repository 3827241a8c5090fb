/*
 * Binds a worker's project experience records into timeline rows: project name, date, location,
 * description and a 4-column image grid. Every bind rebuilds the grid from pro_imgs, and image
 * taps open the preview only when transferee is set and the row's context is a FragmentActivity.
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
import com.torlanex.workspaceimpl.databinding.WorkspaceItemCompanyLaborExperienceViewBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.basic.tools.date.DateUtils
import com.jz.workspace.ui.labor.bean.LaborExperienceListBean
import com.jz.workspace.ui.labor.bean.LaborListBean
import com.jz.workspace.utils.PicExpandUtil

/**
 * @Description: 劳务用工项目经历适配器
 */
class CompanyLaborWorkerExperienceAdapter(
    data: MutableList<LaborExperienceListBean>? = null,
    var detailBean: LaborListBean? = null
) : CommonViewBindingAdapter<LaborExperienceListBean, WorkspaceItemCompanyLaborExperienceViewBinding>(data) {

    /**
     * Opens the image preview; without it image taps do nothing.
     */
    var transferee: Transferee? = null

    /**
     * Inflated with the parent for layout params but not attached; the RecyclerView attaches the
     * row.
     */
    override fun onCreateViewBindingHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<WorkspaceItemCompanyLaborExperienceViewBinding> {
        return ViewBindingHolder(
            WorkspaceItemCompanyLaborExperienceViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun handleViewData(holder: ViewBindingHolder<WorkspaceItemCompanyLaborExperienceViewBinding>, itemData: LaborExperienceListBean) {
        holder.viewBinding.apply {
            // The timeline line above the first row and below the last row is hidden.
            viewLineLeftTop.isVisible = !itemData.frist
            // With itemCount 3, only position 2 hides its lower line.
            viewLineLeftBottom.isVisible = holder.layoutPosition != (itemCount - 1)

            // A missing project name shows empty text. A null pro_time below becomes 0, which
            // shows the epoch date.
            tvItemProject.text = itemData.pro_name ?: ""
            // Times are in seconds.
            tvItemTime.text = DateUtils.getCurrentYearMonthDayZh((itemData.pro_time ?: 0) * 1000)
            // Region and address are joined by a space, and null or empty parts are dropped. For
            // example, region "A" with address "" gives "A".
            val address = listOfNotNull(itemData.pro_region, itemData.pro_address)
                .filter { it.isNotEmpty() }.joinToString(" ")
            // When both parts are missing the joined text is empty and the address row is hidden.
            tvItemAddress.isVisible = address.isNotEmpty()
            tvItemAddress.text = address
            // The description is hidden for null or empty text, and its text is still cleared for
            // recycled rows.
            tvItemContent.isVisible = !itemData.pro_desc.isNullOrEmpty()
            tvItemContent.text = itemData.pro_desc ?: ""

            // Splits on commas, trims each part and drops blanks, so " a.jpg, ,b.jpg" yields two
            // URLs and a null field yields none.
            val pictures = itemData.pro_imgs?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()
            recyclerViewInner.isVisible = pictures.isNotEmpty()
            if (pictures.isNotEmpty()) {
                // A new adapter is built on every bind, so a recycled row never keeps another
                // record's images.
                val picAdapter = LaborPicAdapter(64.dp, pictures)
                picAdapter.click = { position, _ ->
                    val context = root.context
                    transferee?.let {
                        // Only a FragmentActivity context can open the preview; otherwise the tap
                        // is ignored.
                        if (context is FragmentActivity) {
                            PicExpandUtil.jumpPhotoShow(context, it, pictures, recyclerViewInner, position, true)
                        }
                    }
                }
                // Four images per grid row, so 5 images take two rows.
                recyclerViewInner.layoutManager = GridLayoutManager(root.context, 4)
                recyclerViewInner.adapter = picAdapter
            }
        }
    }
}
