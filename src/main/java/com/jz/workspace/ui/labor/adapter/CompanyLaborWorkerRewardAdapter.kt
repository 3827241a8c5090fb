/*
 * Binds one worker's reward and punishment records. Every label, colour and fallback text switches
 * on the single isReward flag, so one layout serves both kinds. People, project and team fall back
 * to 无 when missing, and the target's name falls back to detailBean's real_name. Images come from
 * img_url, and taps open the preview only when transferee is set.
 */
package com.jz.workspace.ui.labor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.hitomi.tilibrary.transfer.Transferee
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.scaffold.dp
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceItemCompanyLaborRewardViewBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.basic.tools.date.DateUtils
import com.jz.workspace.ui.labor.bean.LaborListBean
import com.jz.workspace.ui.labor.bean.LaborRewardListBean
import com.jz.workspace.utils.PicExpandUtil

/**
 * @Description: 劳务用工奖惩记录适配器；operate_type 1 为奖励，其余为处罚
 */
class CompanyLaborWorkerRewardAdapter(
    data: MutableList<LaborRewardListBean>? = null,
    var detailBean: LaborListBean? = null
) : CommonViewBindingAdapter<LaborRewardListBean, WorkspaceItemCompanyLaborRewardViewBinding>(data) {

    /**
     * Opens the image preview; without it image taps do nothing.
     */
    var transferee: Transferee? = null

    /**
     * Inflated with the parent for layout params but not attached; the RecyclerView attaches the
     * row.
     */
    override fun onCreateViewBindingHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<WorkspaceItemCompanyLaborRewardViewBinding> {
        return ViewBindingHolder(
            WorkspaceItemCompanyLaborRewardViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun handleViewData(holder: ViewBindingHolder<WorkspaceItemCompanyLaborRewardViewBinding>, itemData: LaborRewardListBean) {
        holder.viewBinding.apply {
            // One context is used for the colours, the image grid and the preview check.
            val context = root.context
            // The header view is counted in layoutPosition, so the last data row is itemCount - 1
            // as well.
            viewLineLeftTop.isVisible = !itemData.frist
            // With itemCount 4, only position 3 hides its lower line.
            viewLineLeftBottom.isVisible = holder.layoutPosition != (itemCount - 1)

            // Any other value, including null, is treated as a punishment.
            val isReward = itemData.operate_type == 1
            tvItemName.text = if (isReward) "奖励" else "处罚"
            // category_type is shown when present; otherwise the kind word itself is shown.
            tvItemType.text = itemData.category_type ?: (if (isReward) "奖励" else "处罚")
            tvItemType.setTextColor(ContextCompat.getColor(context, if (isReward) R.color.scaffold_secondary else R.color.scaffold_error))
            // The type row is set visible on every bind, so a recycled row never keeps it hidden.
            llItemType.isVisible = true
            // Times are in seconds.
            tvItemTime.text = DateUtils.getCurrentYearMonthDayZh((itemData.created_at ?: 0) * 1000)

            tvBeUser.text = if (isReward) "奖励对象" else "处罚对象"
            // Uses be_user's name first, then the detail's real_name, and empty text when both are
            // missing.
            tvBeUserName.text = itemData.be_user?.name ?: detailBean?.real_name ?: ""
            tvItemProjectName.text = itemData.project?.name ?: "无"
            tvItemLaborName.text = itemData.working_team?.name ?: "无"
            tvItemManagerName.text = itemData.project_admin?.name ?: "无"
            // The last operator wins over the creator, and 无 is shown when both are absent.
            tvItemUserName.text = (itemData.last_operate_user ?: itemData.creator)?.name ?: "无"

            tvItemTitlePrice.text = if (isReward) "奖励金额" else "处罚金额"
            // A non-empty price gets the unit appended, so "200" shows as "200元"; null or empty
            // shows 无.
            tvItemPrice.text = if (itemData.price.isNullOrEmpty()) "无" else "${itemData.price}元"
            tvItemTitleRewardTime.text = if (isReward) "奖励时间" else "处罚时间"
            // Also in seconds. A null operate_date becomes 0 and shows the epoch date.
            tvItemRewardTime.text = DateUtils.getCurrentYearMonthDayZh((itemData.operate_date ?: 0) * 1000)
            tvItemTitleCause.text = if (isReward) "奖励原因" else "处罚原因"
            // Null or empty content shows 无 rather than a blank reason.
            expandableRemake.text = if (itemData.content.isNullOrEmpty()) "无" else itemData.content

            // Splits on commas, trims each part and drops blanks, so a null img_url gives an empty
            // list and a hidden grid.
            val pictures = itemData.img_url?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()
            recyclerViewInner.isVisible = pictures.isNotEmpty()
            if (pictures.isNotEmpty()) {
                val picAdapter = LaborPicAdapter(64.dp, pictures)
                picAdapter.click = { position, _ ->
                    transferee?.let {
                        // Only a FragmentActivity context can open the preview; otherwise the tap
                        // is ignored.
                        if (context is FragmentActivity) {
                            PicExpandUtil.jumpPhotoShow(context, it, pictures, recyclerViewInner, position, true)
                        }
                    }
                }
                // A new 4-column layout manager and adapter are set on every bind, so recycled
                // rows show only their own images.
                recyclerViewInner.layoutManager = GridLayoutManager(context, 4)
                recyclerViewInner.adapter = picAdapter
            }
        }
    }
}
