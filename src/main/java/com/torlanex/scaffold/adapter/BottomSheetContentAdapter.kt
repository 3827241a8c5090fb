/*
 * Binds bottom-sheet rows whose text, color and hook come from optional callbacks that get the
 * item's position and data. Each bind finds the position and styles the divider line by it. It
 * fills text, color and hook only when the position is not -1.
 */
package com.torlanex.scaffold.adapter

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.torlanex.scaffold.R
import com.torlanex.scaffold.createViewBindingHolder
import com.torlanex.scaffold.databinding.ScaffoldItemBottomSheetContentBinding
import com.torlanex.scaffold.dp
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder

class BottomSheetContentAdapter<T>(
    var hideTopLine: Boolean = false,
    var onItemName: ((Int, T) -> String?)? = null,
    var onItemSelect: ((Int, T) -> Boolean)? = null,
    var onItemTextColor: ((Int, T) -> Int)? = null
) : CommonViewBindingAdapter<T, ScaffoldItemBottomSheetContentBinding>() {

    override fun onCreateViewBindingHolder(parent: ViewGroup, viewType: Int) =
        createViewBindingHolder<ScaffoldItemBottomSheetContentBinding>(parent)

    override fun handleViewData(
        holder: ViewBindingHolder<ScaffoldItemBottomSheetContentBinding>,
        itemData: T
    ) {
        val itemPosition = getItemPosition(itemData)
        holder.viewBinding.line.visibility =
            if (itemPosition == 0 && hideTopLine) View.GONE else View.VISIBLE

        (holder.viewBinding.line.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The first row's line spans the full width, and every later row's line is inset 20dp
            // on each side.
            leftMargin = if (itemPosition == 0) 0 else 20.dp
            rightMargin = if (itemPosition == 0) 0 else 20.dp
            holder.viewBinding.line.layoutParams = this
        }

        // At -1 nothing below runs, so a recycled holder keeps its previous text, color and hook.
        if (itemPosition != -1) {
            holder.viewBinding.tvContent.text = onItemName?.invoke(itemPosition, itemData)
            val color: Int? = onItemTextColor?.invoke(itemPosition, itemData)
            // A null or 0 result falls back to scaffold_text_high_dark, so a callback cannot
            // choose color 0.
            val itemColor = if (null == color || color == 0) {
                ContextCompat.getColor(holder.itemView.context, R.color.scaffold_text_high_dark)
            } else {
                color
            }

            holder.viewBinding.tvContent.setTextColor(itemColor)
            holder.viewBinding.ivHook.imageTintList = ColorStateList.valueOf(itemColor)
            // The hook is visible only when onItemSelect returns true. With no callback it stays
            // hidden.
            holder.viewBinding.ivHook.visibility =
                if (true == onItemSelect?.invoke(itemPosition, itemData)) View.VISIBLE else View.GONE
        }
    }
}
