/*
 * Spaces the items of a multi-column RecyclerView grid, with a default gap of 8dp converted
 * through the auto-size resources; each item's column comes from its adapter position modulo
 * spanCount.
 */
package com.torlanex.scaffold.widget.decoration

import android.graphics.Rect
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.torlanex.scaffold.getResourcesForAutoSize

/**
 * 列表间隔的 Decoration
 * */
class SpaceDecoration(
    private val space: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        8f,
        getResourcesForAutoSize().displayMetrics
    ).toInt(),
    private val spanCount: Int = 2
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemPosition = parent.getChildAdapterPosition(view)
        val columns = itemPosition % spanCount
        // With space 16 and spanCount 2, column 0 gets left 0 and right 8, and column 1 gets left
        // 8 and right 0, so the inner gap totals 16 and the outer edges stay flush.
        outRect.left = columns * space / spanCount
        outRect.right = space - ((columns + 1) * space / spanCount)
        // Only rows after the first get a top gap.
        if (itemPosition >= spanCount) {
            outRect.top = space
        }
    }
}
