/*
 * Shows image URLs as square, rounded, center-cropped thumbnails and reports each tap through
 * click with the item's position and view.
 */
package com.jz.workspace.ui.labor.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.torlanex.scaffold.adapter.base.BaseAppAdapter
import com.torlanex.scaffold.singleClick
import com.torlanex.scaffold.widget.RadiusImageView
import com.jz.basic.recyclerview.viewholder.SimpleViewHolder
import com.jz.basic.tools.DisplayUtils
import com.jz.common.utils.CommonImageLoader

class LaborPicAdapter(val size: Int, data: List<String>? = null) : BaseAppAdapter<String, SimpleViewHolder>(data) {
    override fun convert(holder: SimpleViewHolder, item: String) {
        holder.view.let {
            // The image is loaded only for an ImageView holder, but the click handler is attached
            // either way.
            if (it is ImageView) CommonImageLoader.loadNormalInto(it, item)
            // The position is captured at bind time, so a tap reports the index the row had when
            // it was last bound.
            val layoutPosition = holder.layoutPosition
            it.singleClick {
                click?.invoke(layoutPosition, it)
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        return SimpleViewHolder(RadiusImageView(parent.context).apply {
            contentRadius = DisplayUtils.dip2pxF(parent.context, 4f)
            // size is taken as pixels and used for both sides, while the corner radius is 4dp
            // converted to pixels.
            layoutParams = ViewGroup.LayoutParams(size, size)
            scaleType = ImageView.ScaleType.CENTER_CROP
        })
    }

    /**
     * While click is null, taps are ignored.
     */
    var click: ((Int, View) -> Unit)? = null
}
