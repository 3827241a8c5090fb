/*
 * Binds task records into list rows showing the publisher's avatar and name, optional images, the
 * responsible person, time, content, group name, a status-and-urgency line and an optional
 * deadline. handleViewData fills every view of a recycled row from one TaskBean. Taps on the card
 * or avatar go to one callback, set through setOnItemClickListener, which gets the row position,
 * the tapped view and the item at that position.
 */
package com.dortario.activity.task.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.dortario.common.TaskBean
import com.dortario.util.NameUtil
import com.torlanex.jgj.corporate.databinding.ItemTaskListBinding
import com.torlanex.jgj.jianpan.R
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.scaffold.singleClick
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder

class TaskListAdapter : CommonViewBindingAdapter<TaskBean, ItemTaskListBinding>() {

    /**
     * Starts as a no-op, so taps before setOnItemClickListener is called do nothing.
     */
    private var itemClickAction: (position: Int, view: View, bean: TaskBean) -> Unit =
        { _, _, _ -> }

    override fun onCreateViewBindingHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<ItemTaskListBinding> =
        ViewBindingHolder.create(parent, ItemTaskListBinding::inflate)

    override fun handleViewData(
        holder: ViewBindingHolder<ItemTaskListBinding>,
        itemData: TaskBean
    ) {
        val context = holder.itemView.context
        holder.viewBinding.run {
            // The position is looked up from the item when the row is bound and captured by the
            // click handlers below, which fetch the item again by this position.
            val position = getItemPosition(itemData)
            ivAvatar.setView(itemData.pubUser.head_pic, itemData.pubUser.real_name, position)
            // A null or empty image list hides the image area; with more than four images the
            // count label is also shown, e.g. six images show it, four do not.
            itemData.msgSrc?.takeIf { it.isNotEmpty() }?.let {
                imagesLayout.visibility = View.VISIBLE
                tvImgCount.visibility = if (itemData.msgSrc.size > 4) View.VISIBLE else View.GONE
            } ?: kotlin.run {
                imagesLayout.visibility = View.GONE
            }
            // Runs for every row, so the grid is refilled whether or not the area is visible.
            multiImageView.fillImages(itemData.msgSrc)
            tvPublisherName.text = NameUtil.setName(itemData.pubUser.real_name)

            SpanUtils.with(tvPrincipal)
                .append("由").setForegroundColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        com.torlanex.useri.R.color.scaffold_color_999999
                    )
                )
                .append(itemData.principal.real_name)
                .setForegroundColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_4871bf
                    )
                )
                .append("负责").create()
            tvPublishTime.text = itemData.createTime
            tvContent.text = itemData.taskContent
            tvProName.text = String.format(context.getString(R.string.come_format), itemData.groupName)

            // Urgency 1, 2 and 3 get a bracketed label; any other value gives an empty label, and
            // the colour chosen below falls back to the same gray used for the principal prefix.
            val levelStr = when (itemData.taskLevel) {
                1 -> "[一般]"
                2 -> "[紧急]"
                3 -> "[非常紧急]"
                else -> ""
            }

            // Status 0 shows the pending text; every other value is shown as completed.
            SpanUtils.with(tvStatus)
                .append(if (itemData.taskStatus == 0) "待处理" else "已完成")
                .setForegroundColor(
                    ContextCompat.getColor(
                        context,
                        com.torlanex.useri.R.color.scaffold_color_333333
                    )
                )
                .append(levelStr)
                .setForegroundColor(
                    ContextCompat.getColor(
                        context,
                        when (itemData.taskLevel) {
                            1 -> R.color.color_349DEA
                            2 -> R.color.color_E59850
                            3 -> com.torlanex.useri.R.color.scaffold_primary
                            else -> com.torlanex.useri.R.color.scaffold_color_999999
                        }
                    )
                )
                .create()

            // Both branches set the text so a reused row never keeps an earlier task's deadline.
            if (!itemData.taskFinishTime.isNullOrEmpty()) {
                tvFinishTime.text = "完成期限：${itemData.taskFinishTime}"
            } else {
                tvFinishTime.text = ""
            }

            cardView.setOnClickListener { }
            cardView.singleClick {
                itemClickAction(position, it, getItem(position))
            }
            ivAvatar.singleClick {
                itemClickAction(position, it, getItem(position))
            }
        }
    }

    fun setOnItemClickListener(itemClickAction: (position: Int, view: View, bean: TaskBean) -> Unit) {
        this.itemClickAction = itemClickAction
    }
}
