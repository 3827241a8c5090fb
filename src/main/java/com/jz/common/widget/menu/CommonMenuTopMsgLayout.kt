/*
 * Builds a focusable PopupWindow whose content is a vertical RecyclerView of menu entries. The
 * first and last rows get 6dp of extra top and bottom space. Tapping a row passes the matching
 * entry to the callback and then dismisses the window. The window is returned without being shown,
 * so the caller must show it.
 */
package com.jz.common.widget.menu

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jz.basic.recyclerview.listener.RecyclerViewListenTools
import com.jz.common.R
import com.jz.common.bean.CommonTopMenuBean
import com.jz.common.getDp

fun Context.showHomeMsgListTopMenu(list: List<CommonTopMenuBean>, block: ((selected: CommonTopMenuBean) -> Unit)?): PopupWindow {
    val window = PopupWindow(this)
    // Color 0 is fully transparent, so the only visible background is the list's own drawable.
    window.setBackgroundDrawable(ColorDrawable(0))
    window.width = ViewGroup.LayoutParams.WRAP_CONTENT
    window.height = ViewGroup.LayoutParams.WRAP_CONTENT
    window.isFocusable = true
    window.isOutsideTouchable = true

    val rv = RecyclerView(this).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        setBackgroundResource(R.drawable.common_bg_menu_top_msg)
    }
    val dp6 = 6.getDp()
    rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val adapterPosition = parent.getChildAdapterPosition(view)
            // If the adapter is missing, the count falls back to 1. Only position 0 can then match
            // the last-row check.
            val itemCount = parent.adapter?.itemCount ?: 1
            if (adapterPosition == 0) {
                outRect.top = dp6
            }
            // With a single entry, position 0 is both first and last, so it gets both the top and
            // bottom padding.
            if (adapterPosition == itemCount -1){
                outRect.bottom = dp6
            }
        }
    })
    rv.layoutManager = LinearLayoutManager(this)
    rv.adapter = CommonMenuTopMsgAdapter(list)
    // The click position indexes the same list the adapter was built from.
    RecyclerViewListenTools.attach(rv) { _, position, _ ->
        block?.invoke(list[position])
        // The window is dismissed after the callback runs, whether or not a callback was given.
        window.dismiss()
        false
    }
    window.contentView = rv
    return window;
}
