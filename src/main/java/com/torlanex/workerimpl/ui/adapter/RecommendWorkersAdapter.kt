/*
 * Shows a mixed RecyclerView list of worker summary cards, a "more" navigation cell and a fallback
 * exception cell for any other item. getItemViewType picks a view type from the item's class,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills worker cards
 * through renderWorkerCell and then renderReadStatus. Read state is kept in a set of uids owned by
 * the adapter, separate from the list items. readWorker adds a uid and posts a PAYLOAD_READ_STATUS
 * change, which the payload overload handles by redrawing only the card's alpha.
 */
package com.torlanex.workerimpl.ui.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import com.torlanex.scaffold.databinding.ScaffoldCellOfExceptionBinding
import com.torlanex.scaffold.dp
import com.torlanex.scaffold.extension.ifNullOrEmpty
import com.torlanex.scaffold.tintFirstTarget
import com.torlanex.workerimpl.R
import com.torlanex.workerimpl.bean.bean.RecruitmentDetailWorkerNavBean
import com.torlanex.workerimpl.bean.dto.resp.RecommendWorkerResp
import com.torlanex.workerimpl.databinding.WorkerCellRecruitmentDetailRecommendMoreBinding
import com.torlanex.workerimpl.databinding.WorkerCellRecruitmentDetailRecommendWorkerBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.common.utils.ImageLoaderUtils

/**
 * 相关工人推荐适配器
 */
class RecommendWorkersAdapter :
        ListAdapter<Any, ViewBindingHolder<ViewBinding>>(object : DiffUtil.ItemCallback<Any>() {
            /**
             * Only worker summaries can match, and only by uid; any other item is never the same
             * item, so DiffUtil removes and reinserts it on every submit. Two workers that both
             * have a null uid count as the same item.
             */
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return oldItem is RecommendWorkerResp.WorkerSummaryDto && newItem is RecommendWorkerResp.WorkerSummaryDto && oldItem.uid == newItem.uid
            }

            /**
             * Always false, so every item DiffUtil matches is marked changed and fully rebound
             * after each submitList, which also reapplies read dimming from the set.
             */
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                return false
            }
        }) {

    // Uids marked read. The set lives outside currentList, so it survives new list submissions,
    // and nothing in this adapter removes entries.
    private val mReadResumeIds = mutableSetOf<Long>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<ViewBinding> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // viewType comes from getItemViewType, so 1 maps to a worker card, 2 to the "more"
            // cell and anything else to the exception cell.
            ITEM_TYPE_WORKER -> ViewBindingHolder(WorkerCellRecruitmentDetailRecommendWorkerBinding.inflate(inflater, parent, false))
            ITEM_TYPE_WORKER_MORE -> ViewBindingHolder(WorkerCellRecruitmentDetailRecommendMoreBinding.inflate(inflater, parent, false))
            else -> ViewBindingHolder(ScaffoldCellOfExceptionBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: ViewBindingHolder<ViewBinding>, position: Int) {
        val viewBinding = holder.viewBinding
        val item = getItem(position)

        // The binding and the item are checked together; if the item at this position no longer
        // matches the holder's binding, the cell is left unbound.
        if (viewBinding is WorkerCellRecruitmentDetailRecommendWorkerBinding && item is RecommendWorkerResp.WorkerSummaryDto) {
            renderWorkerCell(viewBinding, item)
            // Runs on every full bind because holders are recycled: an unread worker must reset
            // alpha to 1.0, or it would keep the dimming of the worker shown there before.
            renderReadStatus(viewBinding, item.uid)
        } else if (viewBinding is WorkerCellRecruitmentDetailRecommendMoreBinding && item is RecruitmentDetailWorkerNavBean) {
            viewBinding.tvDescription.text = item.text
        }
    }

    override fun onBindViewHolder(holder: ViewBindingHolder<ViewBinding>, position: Int, payloads: MutableList<Any>) {
        // This is the only payload the adapter posts, and it skips the avatar load and tag
        // rebuild. contains() also finds it when RecyclerView has merged it with other payloads.
        if (payloads.contains(PAYLOAD_READ_STATUS)) {
            val viewBinding = holder.viewBinding
            val item = getItem(position)

            if (viewBinding is WorkerCellRecruitmentDetailRecommendWorkerBinding && item is RecommendWorkerResp.WorkerSummaryDto) {
                renderReadStatus(viewBinding, item.uid)
            } else {
                // item类型不匹配时，进行完整的绑定
                super.onBindViewHolder(holder, position, payloads)
            }
        } else {
            // The base RecyclerView.Adapter overload forwards to the two-argument
            // onBindViewHolder, so an empty payload list gives a full bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    private fun renderWorkerCell(viewBinding: WorkerCellRecruitmentDetailRecommendWorkerBinding, data: RecommendWorkerResp.WorkerSummaryDto) {
        val context = viewBinding.root.context

        //工人信息(头像、昵称)
        ImageLoaderUtils.loadGlideUrlForImageAvatar(context = context, url = data.workerInfo?.headPic, imageView = viewBinding.ivAvatar)
        viewBinding.tvName.text = data.workerInfo?.showName

        //性别
        when (data.workerInfo?.gender) {

            /**
             * 男
             */
            1 -> {
                // Only codes 1 and 2 show a gender label; any other value, including null, hides
                // it and clears the text.
                viewBinding.tvGender.visibility = View.VISIBLE
                viewBinding.tvGender.text = "男"
            }

            /**
             * 女
             */
            2 -> {
                viewBinding.tvGender.visibility = View.VISIBLE
                viewBinding.tvGender.text = "女"
            }

            /**
             * 未知
             */
            else -> {
                viewBinding.tvGender.visibility = View.GONE
                viewBinding.tvGender.text = ""
            }
        }

        //年龄
        val age = data.workerInfo?.age
        // Out-of-range ages such as 0 or 150 hide the label; 30 is shown as "30岁".
        if (age != null && age in 1..120) {
            viewBinding.tvAge.visibility = View.VISIBLE
            viewBinding.tvAge.text = "${age}岁"
        } else {
            viewBinding.tvAge.visibility = View.GONE
            viewBinding.tvAge.text = ""
        }

        //实名认证
        when (data.realNameAuthed) {
            //实名认证
            1 -> {
                viewBinding.tvTagRealnameAuth.visibility = View.VISIBLE
            }

            //未实名认证
            else -> {
                viewBinding.tvTagRealnameAuth.visibility = View.GONE
            }
        }

        //劳务实名认证
        if (data.laborAuthed == 1 && data.companyAuthed != 1) {
            viewBinding.tvTagLaborAuth.visibility = View.VISIBLE
        } else {
            viewBinding.tvTagLaborAuth.visibility = View.GONE
        }

        //团队类型
        when (data.teamType) {
            1 -> {
                viewBinding.tvTagTeamType.visibility = View.VISIBLE
                viewBinding.tvTagTeamType.text = "个人"
            }

            2 -> {
                viewBinding.tvTagTeamType.visibility = View.VISIBLE
                viewBinding.tvTagTeamType.text = "班组"
            }

            3 -> {
                viewBinding.tvTagTeamType.visibility = View.VISIBLE
                viewBinding.tvTagTeamType.text = "突击队"
            }

            else -> {
                viewBinding.tvTagTeamType.visibility = View.GONE
                viewBinding.tvTagTeamType.text = ""
            }
        }

        //工龄
        val seniority = data.workerInfo?.seniority
        // Uses the same 1..120 bounds as age; 5 is shown as "5年工龄".
        if (seniority != null && seniority in 1..120) {
            viewBinding.tvTagSeniority.visibility = View.VISIBLE
            viewBinding.tvTagSeniority.text = "${seniority}年工龄"
        } else {
            viewBinding.tvTagSeniority.visibility = View.GONE
            viewBinding.tvTagSeniority.text = ""
        }

        /**
         * 期望工作地址
         */
        val expectWorkAddress = data.workerInfo?.expectWorkAddress?.filterNotNull()?.filter { it.isNotBlank() }?.joinToString("、").orEmpty().ifNullOrEmpty(data.workerInfo?.currentCity?.name.orEmpty())
        if (!expectWorkAddress.isNullOrBlank()) {
            viewBinding.llExpectWorkPlace.visibility = View.VISIBLE
            viewBinding.tvExpectWorkPlace.text = expectWorkAddress
        } else {
            viewBinding.llExpectWorkPlace.visibility = View.GONE
            viewBinding.tvExpectWorkPlace.text = ""
        }

        /**
         * 期望工资
         */
        val expectSalaryAmount = data.workerInfo?.expectSalaryAmount
        val expectSalaryUnit = data.workerInfo?.expectSalaryUnit
        // The unit alone decides whether the row shows, so an amount without a unit hides it. An
        // amount of 300 with unit "元/天" gives "300元/天", with "300" passed to tintFirstTarget as
        // its target.
        if (!expectSalaryUnit.isNullOrBlank()) {
            viewBinding.llExpectSalary.visibility = View.VISIBLE
            if (expectSalaryAmount != null) {
                viewBinding.tvExpectSalary.text = "${expectSalaryAmount}${expectSalaryUnit}".tintFirstTarget(
                    "${expectSalaryAmount}", ContextCompat.getColor(context, R.color.scaffold_text_high_dark)
                )
            } else {
                viewBinding.tvExpectSalary.text = expectSalaryUnit
            }
        } else {
            viewBinding.llExpectSalary.visibility = View.GONE
            viewBinding.tvExpectSalary.text = ""
        }

        //期望工种
        val workTypeList = data.workTypes?.mapNotNull { it?.name }?.filter { it.isNotBlank() } ?: emptyList()
        // Cleared first because holders are recycled; otherwise tags from an earlier worker would
        // pile up with the new ones.
        viewBinding.flWorkType.removeAllViews()
        if (workTypeList.isNotEmpty()) {
            viewBinding.llWorkType.visibility = View.VISIBLE
            workTypeList.forEach { workType ->
                viewBinding.flWorkType.addView(createWorkTypeTag(viewBinding.flWorkType, workType))
            }
        } else {
            viewBinding.llWorkType.visibility = View.GONE
        }

        //自我介绍
        val remakeShow = data.workerInfo?.introduce?.isShow
        // The introduction shows only when isShow is 1 or 3 and its text is non-blank; every other
        // case hides the row and clears the text.
        if (remakeShow == 1 || remakeShow == 3) {
            val remakeContent = data.workerInfo?.introduce?.text
            if (!remakeContent.isNullOrBlank()) {
                viewBinding.llRemake.visibility = View.VISIBLE
                viewBinding.tvRemake.text = data.workerInfo?.introduce?.text
            } else {
                viewBinding.llRemake.visibility = View.GONE
                viewBinding.tvRemake.text = ""
            }
        } else {
            viewBinding.llRemake.visibility = View.GONE
            viewBinding.tvRemake.text = ""
        }

        //求职状态
        viewBinding.tvWorkStatus.text = data.workerInfo?.workStatus

        //活跃度
        viewBinding.tvActiveStatus.text = data.workerInfo?.activeStatusText
    }

    /**
     * 渲染已读状态
     */
    private fun renderReadStatus(viewBinding: WorkerCellRecruitmentDetailRecommendWorkerBinding, workerId: Long?) {
        // A null uid is never dimmed.
        if (workerId != null && workerId in mReadResumeIds) {
            // 已读样式
            viewBinding.root.alpha = 0.6f
        } else {
            // 恢复原始样式
            viewBinding.root.alpha = 1.0f
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item is RecommendWorkerResp.WorkerSummaryDto -> ITEM_TYPE_WORKER
            item is RecruitmentDetailWorkerNavBean -> ITEM_TYPE_WORKER_MORE
            else -> ITEM_TYPE_WORKER_UNKNOWN
        }
    }

    // Each tag is built in code with 12sp text and 2dp by 1dp padding, then appended to the flow
    // container in list order.
    private fun createWorkTypeTag(parent: ViewGroup, workType: String): View {
        val tagView = AppCompatTextView(parent.context).apply {
            background = ContextCompat.getDrawable(parent.context, R.drawable.scaffold_bg_fill_tab_r4)
            setTextColor(ContextCompat.getColor(parent.context, R.color.scaffold_text_high_dark))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setPadding(2.dp, 1.dp, 2.dp, 1.dp)
            text = workType
        }
        return tagView
    }

    /**
     * 安全地获取指定位置的item
     */
    fun getItemSafety(position: Int): Any? {
        // Returns null for positions outside the list, such as -1 for RecyclerView.NO_POSITION,
        // where getItem would throw.
        return if (position in 0..<itemCount) getItem(position) else null
    }

    /**
     * 标记工人为已读状态
     */
    fun readWorker(workerId: Long?) {
        // A null id is ignored and nothing is recorded.
        if (workerId == null) return

        // The uid is recorded before the lookup, so a worker missing from the current list is
        // still dimmed once a later list brings it in.
        mReadResumeIds.add(workerId)

        // 在currentList中找到对应的item位置
        val currentItems = currentList
        // Only the first item with this uid gets a partial update; later duplicates are redrawn
        // only on their next full bind.
        val position = currentItems.indexOfFirst { it is RecommendWorkerResp.WorkerSummaryDto && it.uid == workerId }
        // indexOfFirst gives -1 when no item matches, and then no notification is sent.
        if (position in 0..<itemCount) {
            notifyItemChanged(position, PAYLOAD_READ_STATUS)
        }
    }

    companion object {
        /**
         * View types returned by getItemViewType; ITEM_TYPE_WORKER_UNKNOWN falls through to the
         * exception cell in onCreateViewHolder.
         */
        const val ITEM_TYPE_WORKER = 1
        const val ITEM_TYPE_WORKER_MORE = 2
        const val ITEM_TYPE_WORKER_UNKNOWN = 3
        /**
         * Payload token that notifyItemChanged posts and the payload overload looks for with
         * contains.
         */
        const val PAYLOAD_READ_STATUS = "payload_read_status"
    }
}
