/*
 * Lays its children out vertically and paints its own background: a filled rounded bubble with a
 * downward triangle under it, both drawn with one paint. The bottom padding reserves the
 * triangle's height so the children stay within the bubble. showTop measures the container through
 * makeMeasure and places a PopupWindow above an anchor, inside the screen margins. It then sets
 * triangleOffset so the tip lands over the anchor's horizontal center.
 */
package com.torlanex.scaffold.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.jz.basic.tools.DisplayUtils

/**
 * 带三角箭头的气泡容器：内容竖直排列在圆角气泡中，箭头在气泡底部、指向下方
 * 箭头的左边缘距容器左边[padding] + [triangleOffset]
 */
class ScaffoldTriangleContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#E6000000")
    }
    private val bubbleRect = RectF()
    private val trianglePath = Path()

    /** 气泡圆角、箭头距气泡左边的最小距离（像素） */
    var padding: Float = DisplayUtils.dip2pxF(context, 8f)

    /** 箭头宽度（像素） */
    var trvWidth: Float = DisplayUtils.dip2pxF(context, 12f)

    /** 箭头高度（像素） */
    var trvHeight: Float = DisplayUtils.dip2pxF(context, 6f)

    /** 箭头在最小距离之外再向右的偏移（像素） */
    var triangleOffset: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    var bubbleColor: Int
        get() = paint.color
        set(value) {
            paint.color = value
            invalidate()
        }

    init {
        orientation = VERTICAL
        // ViewGroups skip onDraw by default; without this call the bubble would not be painted.
        setWillNotDraw(false)
        val inner = DisplayUtils.dp2px(context, 12)
        // The padding uses trvHeight as it is at this moment; changing trvHeight later leaves the
        // padding as it was.
        setPadding(inner, inner, inner, inner + trvHeight.toInt())
    }

    override fun onDraw(canvas: Canvas) {
        val bubbleBottom = height - trvHeight
        bubbleRect.set(0f, 0f, width.toFloat(), bubbleBottom)
        canvas.drawRoundRect(bubbleRect, padding, padding, paint)
        // Clamped so the triangle stays inside the width: with width 200 and trvWidth 12, the left
        // edge stays between 0 and 188.
        val left = (padding + triangleOffset).coerceIn(0f, (width - trvWidth).coerceAtLeast(0f))
        trianglePath.reset()
        trianglePath.moveTo(left, bubbleBottom)
        trianglePath.lineTo(left + trvWidth, bubbleBottom)
        trianglePath.lineTo(left + trvWidth / 2, height.toFloat())
        trianglePath.close()
        canvas.drawPath(trianglePath, paint)
        super.onDraw(canvas)
    }
}

/**
 * 以屏幕宽度（两边各留16dp）为上限测量容器，测量后可读取measuredWidth/measuredHeight
 */
fun ScaffoldTriangleContainer.makeMeasure() {
    val maxWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(context, 32)
    measure(
        View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
}

/**
 * 在[anchor]上方显示以本容器为内容的[popupWindow]，箭头指向anchor的水平中心
 */
fun ScaffoldTriangleContainer.showTop(anchor: View, popupWindow: PopupWindow) {
    makeMeasure()
    val location = IntArray(2)
    anchor.getLocationOnScreen(location)
    val margin = DisplayUtils.dp2px(context, 16)
    val screenWidth = DisplayUtils.getScreenWidth(context)
    val anchorCenterX = location[0] + anchor.width / 2
    // The popup is centered on the anchor, then clamped; the left margin is applied last, so it
    // wins when the content is too wide. With screen 1080, margin 48, width 400 and anchor center
    // 1000, x becomes 632.
    val popupX = (anchorCenterX - measuredWidth / 2)
        .coerceAtMost(screenWidth - margin - measuredWidth)
        .coerceAtLeast(margin)
    // Solves padding + offset + trvWidth / 2 = anchor center − popupX. With padding 24 and
    // trvWidth 36 in the example above, offset is 326 and the tip sits at 632 + 368 = 1000.
    triangleOffset = anchorCenterX - popupX - trvWidth / 2 - padding
    // The popup's bottom edge meets the anchor's top edge.
    val popupY = location[1] - measuredHeight
    popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, popupX, popupY)
}
