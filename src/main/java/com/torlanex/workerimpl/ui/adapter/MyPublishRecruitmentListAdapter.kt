/*
 * Binds each of the user's recruitment posts into a list cell, deriving an under-review,
 * recruiting or not-passed state from approval_status. Each bind first resets every view it may
 * toggle to a default. It then sets the sticky button text from operate_stick_status and the full
 * and edit buttons from the flags. Last comes one status-icon branch, whose order decides which
 * state wins.
 */
package com.torlanex.workerimpl.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.workerimpl.R
import com.torlanex.workerimpl.bean.dto.resp.SelfJobListData
import com.torlanex.workerimpl.databinding.WorkerCellMyPublishRecruitmentListBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder

/**
 * 描述：我发布的招聘列表适配器
 */
internal class MyPublishRecruitmentListAdapter(dataList: MutableList<SelfJobListData.Project>? = null) :
    CommonViewBindingAdapter<SelfJobListData.Project, WorkerCellMyPublishRecruitmentListBinding>(dataList) {

    override fun onCreateViewBindingHolder(
        parent: ViewGroup, viewType: Int
    ) = ViewBindingHolder<WorkerCellMyPublishRecruitmentListBinding>(
        WorkerCellMyPublishRecruitmentListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun handleViewData(
        holder: ViewBindingHolder<WorkerCellMyPublishRecruitmentListBinding>, item: SelfJobListData.Project
    ) {
        // Values 0, 5 and 6 count as under review and 1 or 3 as recruiting; any other value, for
        // example 2, leaves both false and so marks the post as not passed.
        val isAuditIng = item.approval_status in setOf(0, 6, 5)
        val isInRecruit = item.approval_status in setOf(1, 3)
        // 既不在审核中也不在招聘中
        val isUnPass = !isInRecruit && !isAuditIng

        holder.viewBinding.tvItemTitle.text = item.pro_title
        holder.viewBinding.tvWorkType.text = item.pro_description

        // Every view that later branches hide or show is reset here, because a recycled holder may
        // still carry the visibility left by the item it showed before.
        holder.viewBinding.tvErrorInfo.visibility = View.GONE

        holder.viewBinding.bottomGroup.visibility = View.VISIBLE
        holder.viewBinding.ivItemStatus.visibility = View.GONE
        holder.viewBinding.ivItemStatus2.visibility = View.GONE
        holder.viewBinding.tvEdit.visibility = View.VISIBLE
        holder.viewBinding.tvFull.visibility = View.VISIBLE
        holder.viewBinding.tvWantSticky.visibility = View.VISIBLE

        // Status 0 or 4 offers pinning, 1 or 2 offers cancelling, and 3 offers continuing; any
        // other value hides the button entirely.
        when (item.operate_stick_status) {
            in setOf(0, 4) -> {
                holder.viewBinding.tvWantSticky.text = "我要置顶"
            }
            in setOf(1, 2) -> {
                holder.viewBinding.tvWantSticky.text = "取消置顶"
            }
            in setOf(3) -> {
                holder.viewBinding.tvWantSticky.text = "继续置顶"
            }
            else -> {
                holder.viewBinding.tvWantSticky.visibility = View.GONE
            }
        }
        if (item.is_full == true) {
            holder.viewBinding.tvFull.text = ""
            holder.viewBinding.tvFull.visibility = View.GONE
        } else {
            holder.viewBinding.tvFull.text = "已招满"
        }
        // 编辑：未通过、招聘中且可置顶、已招满时显示
        holder.viewBinding.tvEdit.visibility =
            if (isUnPass || (isInRecruit && item.operate_stick_status in setOf(0, 4)) || item.is_full == true) View.VISIBLE else {
                View.GONE
            }
        when {
            isAuditIng -> {
                holder.viewBinding.ivItemStatus.setImageResource(R.drawable.worker_ic_status_approval)
                holder.viewBinding.ivItemStatus.visibility = View.VISIBLE
                holder.viewBinding.bottomGroup.visibility = View.GONE
            }
            isUnPass -> {
                holder.viewBinding.ivItemStatus.setImageResource(R.drawable.worker_ic_status_failed)
                holder.viewBinding.ivItemStatus.visibility = View.VISIBLE
                holder.viewBinding.tvErrorInfo.visibility = View.VISIBLE
                holder.viewBinding.tvWantSticky.visibility = View.GONE
                holder.viewBinding.tvFull.visibility = View.GONE
            }
            // Only this branch uses the second icon, so an expired and full post shows both marks
            // at once.
            item.is_expired == true && item.is_full == true -> {
                holder.viewBinding.ivItemStatus2.setImageResource(R.drawable.worker_ic_status_full)
                holder.viewBinding.ivItemStatus.setImageResource(R.drawable.worker_ic_status_expired)
                holder.viewBinding.ivItemStatus2.visibility = View.VISIBLE
                holder.viewBinding.ivItemStatus.visibility = View.VISIBLE
            }
            item.is_expired == true -> {
                holder.viewBinding.ivItemStatus.setImageResource(R.drawable.worker_ic_status_expired)
                holder.viewBinding.ivItemStatus.visibility = View.VISIBLE
            }
            item.is_full == true -> {
                holder.viewBinding.ivItemStatus.setImageResource(R.drawable.worker_ic_status_full)
                holder.viewBinding.ivItemStatus.visibility = View.VISIBLE
            }

        }
    }

}
