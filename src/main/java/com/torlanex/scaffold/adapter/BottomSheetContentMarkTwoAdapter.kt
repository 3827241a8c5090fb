/*
 * Binds bottom-sheet rows from callbacks that get only the item's position, setting text, text
 * color and hook visibility. Rows whose position is -1 are left as they were.
 */
package com.torlanex.scaffold.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.torlanex.scaffold.createViewBindingHolder
import com.torlanex.scaffold.databinding.ScaffoldItemBottomSheetContentMarkTwoBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder

class BottomSheetContentMarkTwoAdapter<T>(
    var onItemName: ((Int) -> String?)? = null,
    var onItemTextColor: ((Int) -> Int)? = null,
    var onSelectedItem: ((Int) -> Boolean)? = null
) : CommonViewBindingAdapter<T, ScaffoldItemBottomSheetContentMarkTwoBinding>() {

    override fun onCreateViewBindingHolder(parent: ViewGroup, viewType: Int) =
        createViewBindingHolder<ScaffoldItemBottomSheetContentMarkTwoBinding>(parent)

    override fun handleViewData(
        holder: ViewBindingHolder<ScaffoldItemBottomSheetContentMarkTwoBinding>,
        itemData: T
    ) {
        getItemPosition(itemData).takeIf { it != -1 }?.let { itemPosition ->
            holder.viewBinding.apply {
                tvContent.text = onItemName?.invoke(itemPosition)
                // With no color callback the text is black. Unlike BottomSheetContentAdapter, a
                // returned 0 is applied as is.
                tvContent.setTextColor(onItemTextColor?.invoke(itemPosition) ?: Color.BLACK)
                // The hook shows only on a true result, and a null callback hides it.
                icHook.visibility =
                    if (true == onSelectedItem?.invoke(itemPosition)) View.VISIBLE else View.GONE
            }
        }
    }
}
