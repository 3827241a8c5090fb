/*
 * Extensions that attach sized compound drawables to a TextView and give its text a stroked
 * outline; Java code sees them as static methods of TextViewKt.
 */
@file:JvmName("TextViewKt")

package com.jz.common.extension

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.widget.TextView

import com.jz.basic.tools.DisplayUtils

/**
 * direction：0左 1上 2右 3下 4清除所有
 */
fun TextView.setDrawable(
    drawable: Drawable?,
    iconWidth: Float? = null,
    iconHeight: Float? = null,
    direction: Int = 0,
) {
    // With both sizes given they are converted from dp through DisplayUtils.dp2px; otherwise
    // intrinsic size is used, since setCompoundDrawables draws nothing without bounds.
    if (iconWidth != null && iconHeight != null) {
        drawable?.setBounds(0, 0, DisplayUtils.dp2px(context, iconWidth), DisplayUtils.dp2px(context, iconHeight))
    } else {
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    }
    // Each direction resets all four slots, so only one side shows; 4 clears them and any other
    // value throws NoSuchMethodError.
    when (direction) {
        0 -> setCompoundDrawables(drawable, null, null, null)
        1 -> setCompoundDrawables(null, drawable, null, null)
        2 -> setCompoundDrawables(null, null, drawable, null)
        3 -> setCompoundDrawables(null, null, null, drawable)
        4 -> setCompoundDrawables(null, null, null, null)
        else -> throw NoSuchMethodError()
    }
}

fun TextView.setDrawables(
    lDrawable: Drawable?,
    rDrawable: Drawable?,
    lIconWidth: Float? = null,
    lIconHeight: Float? = null,
    rIconWidth: Float? = null,
    rIconHeight: Float? = null,
) {
    // No intrinsic fallback here: a drawable lacking either size keeps whatever bounds it already
    // has.
    if (lIconWidth != null && lIconHeight != null && lDrawable != null) {
        lDrawable.setBounds(0, 0, DisplayUtils.dp2px(context, lIconWidth), DisplayUtils.dp2px(context, lIconHeight))
    }
    if (rIconWidth != null && rIconHeight != null && rDrawable != null) {
        rDrawable.setBounds(0, 0, DisplayUtils.dp2px(context, rIconWidth), DisplayUtils.dp2px(context, rIconHeight))
    }
    setCompoundDrawables(lDrawable, null, rDrawable, null)
}

/**
 * 设置描边宽度，用于实现描边效果
 */
fun TextView.setLayerPaint(scale: Float) {
    // Mutates the TextView's own text paint, then hands it to the View member
    // setLayerPaint(Paint), not back to this Float extension; scale is used as pixels without dp
    // conversion.
    paint.apply {
        style = Paint.Style.FILL_AND_STROKE
        strokeWidth = scale
    }.let {
        this.setLayerPaint(paint)
    }
}
