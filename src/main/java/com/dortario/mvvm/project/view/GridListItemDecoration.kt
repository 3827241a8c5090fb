/*
 * Sets the gaps between grid cells, converting the dp value to pixels. The item's row picks the
 * top and bottom offsets, and its span column picks the left and right offsets.
 */
package com.dortario.mvvm.project.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

class GridListItemDecoration(
    private val spanCount: Int = 2,
    private val space: Float = 2f
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        //1. 获取item的位置
        val itemPosition = parent.getChildAdapterPosition(view)
        //2.获取item总数量
        val count = parent.adapter?.itemCount
        //3.获取每个item的列位置
        val spanIndex = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex
        //4.总数量-spanCount求出最后一行第一个item的位置
        val itemCountMax = count?.minus(spanCount)

        // The space value is in dp and is converted to pixels once per call, so the same spacing
        // applies on every screen density.
        val spacing = ConvertUtils.dp2px(space)

        //5.根据item位置和间距大小，为每个item设置偏移(top、right、bottom、left)
        if (itemPosition < spanCount) {
            // With spanCount 2 and 10 items, positions 0–1 get only a bottom gap, positions 2–7
            // get top and bottom gaps, and positions 8–9 get only a top gap.
            outRect.bottom = spacing
        } else if (itemPosition >= spanCount && itemPosition < itemCountMax!!) {
            outRect.top = spacing
            outRect.bottom = spacing
        } else {
            outRect.top = spacing
        }

        // Column 0 gets only a right gap, the last column gets only a left gap, and middle columns
        // get both. With spanCount 2 there is no middle column.
        if (spanIndex == 0) {
            outRect.right = spacing
        } else if (spanIndex == spanCount - 1) {
            outRect.left = spacing
        } else {
            outRect.left = spacing
            outRect.right = spacing
        }
    }

}
