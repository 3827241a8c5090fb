/*
 * Sets the title and icon of a work message list item from a message type string. One function
 * picks the title text, size and sometimes colour from a status code. The other picks an icon and
 * a fixed title colour. Both write straight into the item binding they are given and keep no state
 * of their own.
 */
package com.dortario.mvvm.work_msg.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.torlanex.jgj.corporate.databinding.WorkMessageCommonItemBinding
import com.torlanex.jgj.jianpan.R

object WorkMessageUtil {

    /**
     * Status 5 and 6 both use a 15f title built from a fixed string chosen by type, and any other
     * status uses 16f with a string resource. An unknown msgType gives an empty title in every
     * branch. For example, status 6 with "safe" sets the second literal of that branch.
     */
    @JvmStatic
    fun compatibleExpiryRemind(
        context: Context, holder: WorkMessageCommonItemBinding, msgType: String, status: Int
    ) {
        if (status == 5) {//过期到期
            holder.messageTitle.textSize = 15f
            holder.messageTitle.text =
                when (msgType) {
                    "quality" -> "\u8d28\u91cf\u4efb\u52a1\u5230\u671f\u63d0\u9192"
                    "safe" -> "\u5b89\u5168\u4efb\u52a1\u5230\u671f\u63d0\u9192"
                    "inspect" -> "\u68c0\u67e5\u4efb\u52a1\u5230\u671f\u63d0\u9192"
                    else -> ""
                }
        } else if (status == 6) {//即将到期
            // Only status 6 sets the colour in this function. The other two branches keep whatever
            // title colour the binding already had.
            holder.messageTitle.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_ffa91f
                )
            )
            holder.messageTitle.textSize = 15f
            holder.messageTitle.text =
                when (msgType) {
                    "quality" -> "\u8d28\u91cf\u4efb\u52a1\u5373\u5c06\u5230\u671f"
                    "safe" -> "\u5b89\u5168\u4efb\u52a1\u5373\u5c06\u5230\u671f"
                    "inspect" -> "\u68c0\u67e5\u4efb\u52a1\u5373\u5c06\u5230\u671f"
                    else -> ""
                }
        } else {
            holder.messageTitle.textSize = 16f
            holder.messageTitle.text =
                when (msgType) {
                    "quality" -> context.getString(R.string.quality)
                    "safe" -> context.getString(R.string.safe)
                    "inspect" -> context.getString(R.string.check)
                    else -> ""
                }
        }
    }

    /**
     * Any type outside the seven listed gets work_message_small. The title colour is set the same
     * way for every type.
     */
    @JvmStatic
    fun rendMaterialMsgUI(context: Context, holder: WorkMessageCommonItemBinding, msgType: String) {
        holder.messageTypeIcon.setImageResource(
            when (msgType) {
                "part_plan" -> R.drawable.ic_msg_part_plan
                "purchase_plan" -> R.drawable.ic_msg_purchase_plan
                "total_plan" -> R.drawable.ic_msg_total_plan
                "purchase_order" -> R.drawable.ic_msg_purchase_order
                "inventory" -> R.drawable.ic_msg_inventory
                "need_plan" -> R.drawable.ic_msg_need_plan
                "reservoir" -> R.drawable.ic_msg_reservoir
                else -> R.drawable.work_message_small
            }
        )
        holder.messageTitle.setTextColor(
            ContextCompat.getColor(
                context, R.color.color_F59019
            )
        )
    }
}
