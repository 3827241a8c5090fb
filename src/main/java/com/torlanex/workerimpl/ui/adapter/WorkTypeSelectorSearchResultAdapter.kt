/*
 * Displays a mixed search result list of work types, tendency entries and remote-search extra rows
 * in one RecyclerView. getItemViewType maps each item's class, and for WorkTypeSearchExtraVo its
 * type field, to a layout. onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * dispatches on both the item class and the binding class to a bind method that sets the title.
 * Items matching no known view type get the exception cell and no bind step. getItemSafe lets
 * callers look up a row by position without going out of range.
 */
package com.torlanex.workerimpl.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import com.torlanex.scaffold.databinding.ScaffoldCellOfExceptionBinding
import com.torlanex.workerimpl.bean.vo.WorkTypeSearchExtraVo
import com.torlanex.workerimpl.bean.vo.WorkTypeSelectorVo
import com.torlanex.workerimpl.bean.vo.WorkTypeTendencyVo
import com.torlanex.workerimpl.databinding.WorkerCellWorkTypeSearchEnhancedBinding
import com.torlanex.workerimpl.databinding.WorkerCellWorkTypeSearchNoMoreBinding
import com.torlanex.workerimpl.databinding.WorkerCellWorkTypeSearchResultBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder

/**
 * 工种搜索结果适配器
 */
class WorkTypeSelectorSearchResultAdapter :
    ListAdapter<Any, ViewBindingHolder<ViewBinding>>(object : DiffUtil.ItemCallback<Any>() {
        /**
         * WorkTypeSelectorVo rows match by self.id; every other item, including a pair of
         * differing classes, falls back to equals.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is WorkTypeSelectorVo && newItem is WorkTypeSelectorVo) {
                oldItem.self.id == newItem.self.id
            } else {
                oldItem == newItem
            }
        }

        /**
         * Work-type rows count as unchanged when their names match; other items again rely on
         * equals.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is WorkTypeSelectorVo && newItem is WorkTypeSelectorVo) {
                oldItem.self.name == newItem.self.name
            } else {
                oldItem == newItem
            }
        }
    }) {
    companion object {
        /**
         * Fallback view type for any item getItemViewType does not recognize; it inflates the
         * exception cell.
         */
        private const val VIEW_TYPE_UNKNOWN = 0
        private const val VIEW_TYPE_WORK_TYPE = 1
        private const val VIEW_TYPE_ENHANCED = 2
        private const val VIEW_TYPE_NO_MORE = 3
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ViewBinding> {
        // viewType comes from getItemViewType, and any value outside 1 to 3 inflates
        // ScaffoldCellOfExceptionBinding.
        return when (viewType) {
            VIEW_TYPE_WORK_TYPE -> ViewBindingHolder(
                WorkerCellWorkTypeSearchResultBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            VIEW_TYPE_ENHANCED -> ViewBindingHolder(
                WorkerCellWorkTypeSearchEnhancedBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            VIEW_TYPE_NO_MORE -> ViewBindingHolder(
                WorkerCellWorkTypeSearchNoMoreBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            else -> ViewBindingHolder(
                ScaffoldCellOfExceptionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: ViewBindingHolder<ViewBinding>, position: Int) {
        val data = getItem(position)
        val viewBinding = holder.viewBinding
        // Both the item class and the binding class are checked, so a row binds only when the
        // layout chosen by getItemViewType fits the data. An extra item of type 1 reaches the
        // enhanced branch and one of type 2 the no-more branch, while exception cells fall through
        // every branch and bind nothing.
        if (data is WorkTypeSelectorVo && viewBinding is WorkerCellWorkTypeSearchResultBinding) {
            bindWorkTypeViewHolder(viewBinding, data)
        } else if (data is WorkTypeTendencyVo && viewBinding is WorkerCellWorkTypeSearchResultBinding) {
            bindTendencyViewHolder(viewBinding, data)
        } else if (data is WorkTypeSearchExtraVo && viewBinding is WorkerCellWorkTypeSearchEnhancedBinding) {
            bindRemoteSearchEnhancedViewHolder(viewBinding, data)
        } else if (data is WorkTypeSearchExtraVo && viewBinding is WorkerCellWorkTypeSearchNoMoreBinding) {
            bindRemoteSearchNoMoreViewHolder(viewBinding, data)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val data = getItem(position)
        return when {
            data is WorkTypeSelectorVo -> VIEW_TYPE_WORK_TYPE
            // Tendency entries reuse the work-type result layout and are told apart only at bind
            // time.
            data is WorkTypeTendencyVo -> VIEW_TYPE_WORK_TYPE
            data is WorkTypeSearchExtraVo -> {
                // The extra row's type picks its layout: 1 gives the enhanced cell, 2 the no-more
                // cell, and any other value, such as 3, the exception cell.
                when (data.type) {
                    1 -> VIEW_TYPE_ENHANCED
                    2 -> VIEW_TYPE_NO_MORE
                    else -> VIEW_TYPE_UNKNOWN
                }
            }

            else -> VIEW_TYPE_UNKNOWN
        }
    }

    /**
     * 绑定工种数据
     */
    private fun bindWorkTypeViewHolder(
        viewBinding: WorkerCellWorkTypeSearchResultBinding,
        data: WorkTypeSelectorVo
    ) {
        viewBinding.title.text = data.self.name
    }

    /**
     * 绑定倾向数据
     */
    private fun bindTendencyViewHolder(
        viewBinding: WorkerCellWorkTypeSearchResultBinding,
        data: WorkTypeTendencyVo
    ) {
        // The title joins the tendency name with its work type's name in parentheses.
        viewBinding.title.text = "${data.readTendencyName()} (${data.readWorkType()?.name})"
    }

    /**
     * 绑定远程搜索结果的增强型ViewHolder
     */
    private fun bindRemoteSearchEnhancedViewHolder(
        viewBinding: WorkerCellWorkTypeSearchEnhancedBinding,
        data: WorkTypeSearchExtraVo
    ) {
        // Enhanced and no-more rows both just show the extra item's title, differing only in the
        // inflated layout.
        viewBinding.title.text = data.title
    }

    /**
     * 远程搜索结果的没有更多数据的ViewHolder
     */
    private fun bindRemoteSearchNoMoreViewHolder(
        viewBinding: WorkerCellWorkTypeSearchNoMoreBinding,
        data: WorkTypeSearchExtraVo
    ) {
        viewBinding.title.text = data.title
    }

    /**
     * 安全的获取数据源
     */
    fun getItemSafe(position: Int): Any? =
        if (position in currentList.indices) getItem(position) else null
}
