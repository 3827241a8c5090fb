package com.jz.workspace.ui.approval.weight

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the approval node list: the nodes draw their own connector lines, so the list only
 * keeps a gap above the first node and below the last.
 */
class InitViewItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val gap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, view.resources.displayMetrics).toInt()
        val count = parent.adapter?.itemCount ?: 0
        outRect.top = if (position == 0) gap else 0
        outRect.bottom = if (position == count - 1) gap else 0
    }
}
