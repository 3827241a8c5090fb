/*
 * Reserves thickness pixels under each item of a vertical list except the last adapter item, and
 * paints a rectangle in that gap. getItemOffsets and onDraw apply the same test on adapter
 * position and item count, so the painted strips line up with the reserved space; each strip runs
 * from the left padding plus margin to the width minus the right padding and margin.
 */
package com.jz.basic.recyclerview.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

/**
 * 垂直列表中item之间的分割线：每个item（最后一个除外）下方留出thickness的高度，
 * 并在其中画出左右各缩进margin的线
 */
class ItemDividerDecoration(
    private val thickness: Int,
    private val margin: Int = 0,
    @ColorInt private val color: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        this.color = this@ItemDividerDecoration.color
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // With 5 items, positions 0 to 3 get the gap and 4 does not; with no adapter, count - 1 is
        // -1 and no item qualifies.
        if (thickness > 0 && position != RecyclerView.NO_POSITION && position < count - 1) {
            outRect.set(0, 0, 0, thickness)
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (thickness <= 0) return
        val count = parent.adapter?.itemCount ?: 0
        val left = parent.paddingLeft + margin
        val right = parent.width - parent.paddingRight - margin
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= count - 1) continue
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin + child.translationY.toInt()
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + thickness).toFloat(), paint)
        }
    }
}
