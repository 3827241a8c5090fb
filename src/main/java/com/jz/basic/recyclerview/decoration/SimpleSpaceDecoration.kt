/*
 * Gives every RecyclerView item the same pixel offsets, with each side defaulting to 0.
 */
package com.jz.basic.recyclerview.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 给每个item四周留出固定的间距（像素）
 * 只给一个值时，作为item之间的间距留在每个item下方
 */
class SimpleSpaceDecoration(
    private val left: Int = 0,
    private val top: Int = 0,
    private val right: Int = 0,
    private val bottom: Int = 0
) : RecyclerView.ItemDecoration() {

    /**
     * SimpleSpaceDecoration(10) leaves 10 pixels under every item, the last one included.
     */
    constructor(space: Int) : this(0, 0, 0, space)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(left, top, right, bottom)
    }
}
