/*
 * Extension functions that show a text bubble in a PopupWindow next to an anchor view. Each one
 * inflates a binding layout, sets its text and configures a focusable PopupWindow with a
 * transparent background that closes on an outside touch. Two of the functions measure the content
 * first so they can place the bubble above the anchor. attachFullInfo installs a click listener
 * that shows the full text only when the visible text differs from realText, and detachFullInfo
 * clears that listener.
 */
package com.torlanex.scaffold.popup.popuowindow

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.isVisible
import com.torlanex.scaffold.databinding.ScaffoldLayoutTextPopupBinding
import com.torlanex.scaffold.databinding.ScaffoldLayoutTextPopupTopBinding
import com.torlanex.scaffold.databinding.ScaffoldNoticeBubbleLayoutBinding
import com.torlanex.scaffold.databinding.ScaffoldNoticeBubbleNoTitleLayoutBinding
import com.torlanex.scaffold.getDp
import com.torlanex.scaffold.widget.showTop
import com.jz.basic.tools.DisplayUtils
import com.jz.basic.widget.BasicEllipsizedTextView

/**
 * 显示带箭头气泡
 */
fun View.showTipsBubble(
    tipsTitle: CharSequence? = "注意",
    tips: CharSequence?
) {

    val binding = ScaffoldNoticeBubbleLayoutBinding.inflate(LayoutInflater.from(context), null, false)
    binding.tvNotice.text = tips
    binding.tvTipsTitle.text = tipsTitle
    // The title and the divider line are hidden together when tipsTitle is null or empty, so
    // passing null drops the default title.
    binding.tvTipsTitle.isVisible = !TextUtils.isEmpty(tipsTitle)
    binding.line.isVisible = !TextUtils.isEmpty(tipsTitle)
    val wPopupWindow = PopupWindow(context)
    wPopupWindow.contentView = binding.root
    wPopupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
    wPopupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
    wPopupWindow.isOutsideTouchable = true //可以被外部触摸消失
    wPopupWindow.isFocusable = true //获取焦点
    wPopupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) //防止点击外部弹框不能消失

    // Placement is handed to showTop, which is called on binding.tc with this view as the anchor.
    binding.tc.showTop(
        anchor = this,
        popupWindow = wPopupWindow
    )

}

/**
 * 显示带箭头气泡-无标题
 */
fun View.showTipsNotTitleBubble(
    tips: CharSequence?
) {

    val binding = ScaffoldNoticeBubbleNoTitleLayoutBinding.inflate(LayoutInflater.from(context), null, false)
    binding.tvDescription.text = tips
    val location = IntArray(2)
    getLocationOnScreen(location)
    val width = width
    val screenWidth = DisplayUtils.getScreenWidth(context)
    val wPopupWindow = PopupWindow(context)
    wPopupWindow.contentView = binding.root
    wPopupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
    wPopupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
    wPopupWindow.isOutsideTouchable = true //可以被外部触摸消失
    wPopupWindow.isFocusable = true //获取焦点
    wPopupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) //防止点击外部弹框不能消失

    val offY = DisplayUtils.dp2px(context, 27)
    // The content is measured up to the screen width with an unbounded height before it is shown,
    // so measuredHeight is known when the y offset is computed.
    binding.root.measure(
        View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    // The y value is the anchor's top minus the bubble height minus 27dp, so the bubble's bottom
    // sits 27dp above the anchor; for example a top of 800px, a height of 200px and an offY of
    // 81px give 519.
    wPopupWindow.showAtLocation(
        this,//控件
        Gravity.TOP,//对齐方式
        0, //水平方向偏移量
        location[1] - binding.root.measuredHeight - offY //垂直方向偏移量
    )
    
}

/**
 * 显示任意内容bubble轻量
 */
fun BasicEllipsizedTextView.attachFullInfo() {
    // 为TextView设置点击事件监听器
    setOnClickListener {
        // 检查displayText和realText是否不同，只显示被截断的内容
        if (this.text.toString() != this.realText.toString()) {
            // 加载PopupWindow的布局
            val binding =
                ScaffoldLayoutTextPopupBinding.inflate(LayoutInflater.from(context), null, false)
            binding.tvDescription.text = this.realText?.toString()
            // 获取控件在屏幕上的位置
            val location = IntArray(2)
            getLocationOnScreen(location)
            val width = width
            val arrW = DisplayUtils.dp2px(context, 16f)
            val screenWidth = DisplayUtils.getScreenWidth(context)
            val x: Int
            // 如果控件比较窄时，箭头尽量在控件中间
            if (width <= arrW * 2) {
                // On a narrow anchor, no wider than two 16dp arrow widths, the arrow points at the
                // anchor's center.
                x = location[0] + width / 2
            } else {
                // 控件很宽时，箭头尽量偏向屏幕中间
                val sCenterX = screenWidth / 2
                val relX = location[0] + arrW
                val rreX = location[0] + width - arrW

                // The screen center is clamped to the range from 16dp inside the anchor's left
                // edge to 16dp inside its right edge; for example, on a 1080px screen with arrW of
                // 48px, an anchor at x=600 that is 400px wide gives relX=648, so x=648.
                x = if (sCenterX <= relX) {
                    relX
                } else if (sCenterX >= rreX) {
                    rreX
                } else {
                    sCenterX
                }
            }
            // 计算PopupWindow的宽度
            val padding = DisplayUtils.dp2px(context, 24f)
            // The width is twice the smaller gap from x to either screen edge, after taking off
            // 24dp of padding, so a popup centered on x stays on screen; it is floored at 0. For
            // x=648 with 72px of padding the gaps are 576 and 360, which gives 720.
            val popupWidth =
                ((x - padding).coerceAtMost(screenWidth - x - padding) * 2).coerceAtLeast(0)

            // 创建PopupWindow，并设置必要的属性
            val popupWindow = PopupWindow(context).apply {
                contentView = binding.root
                this.width = popupWidth
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                isFocusable = true
                isOutsideTouchable = true
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            // showAsDropDown takes x relative to the anchor's left edge, so subtracting
            // location[0] centers the popup on x; continuing the example, 648-360-600 gives -312.
            popupWindow.showAsDropDown(this, x - popupWidth / 2 - location[0], 0)
        }
    }
}

/**
 * 显示带文本-箭头气泡-箭头在顶部，文本在下部
 */
fun View.showTextBobbleAlignTop(
    text: CharSequence,
    xoff: Int,
    yoff: Int,
) {

    val binding = ScaffoldLayoutTextPopupTopBinding.inflate(LayoutInflater.from(context), null, false)
    binding.tvDescription.text = text
    // 获取控件在屏幕上的位置
    val location = IntArray(2)
    getLocationOnScreen(location)
    //PopupWindow最大宽度
    val sWidth = DisplayUtils.getScreenWidth(context) - 64.getDp()
    // The height limit is the anchor's top y, so the content is measured to fit in the space above
    // the anchor.
    val sHeight = location[1]
    val widthSpec = View.MeasureSpec.makeMeasureSpec(sWidth, View.MeasureSpec.AT_MOST)
    val heightSpec = View.MeasureSpec.makeMeasureSpec(sHeight, View.MeasureSpec.AT_MOST)
    binding.root.measure(widthSpec, heightSpec)
    val popupWidth = binding.root.measuredWidth
    // Centers the popup on the anchor, then keeps it at least 32dp from the left and the right
    // of the screen.
    val popupX = location[0].plus(this.width / 2).minus(popupWidth / 2)
        .coerceAtLeast(32.getDp())
        .coerceAtMost(DisplayUtils.getScreenWidth(context) - 32.getDp() - popupWidth)
    val arrLP = binding.ibArrow.layoutParams
    // The arrow's left margin is the anchor center measured from the popup's left edge, moved 5dp
    // to the left.
    val arrRealX = location[0].plus(this.width / 2).minus(popupX) - 5.getDp()
    // Existing MarginLayoutParams are reused, other params are wrapped, and a missing one falls
    // back to 10dp by 6dp.
    val arrLPData =
        if (arrLP is ViewGroup.MarginLayoutParams) arrLP else if (arrLP != null) ViewGroup.MarginLayoutParams(
            arrLP
        ) else ViewGroup.MarginLayoutParams(10.getDp(), 6.getDp())
    arrLPData.leftMargin = arrRealX
    binding.ibArrow.layoutParams = arrLPData

    // This shadows the xoff parameter and turns the screen x into an offset from the anchor's left
    // edge, then adds the caller's offset.
    val xoff = popupX - location[0] + xoff
    // showAsDropDown places the popup below the anchor, so subtracting the popup height, the
    // anchor height and 4dp lifts it to sit 4dp above the anchor.
    val yoff = -binding.root.measuredHeight - this.height - 4.getDp() + yoff

    // 创建PopupWindow，并设置必要的属性
    val popupWindow = PopupWindow(context).apply {
        contentView = binding.root
        width = popupWidth
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    popupWindow.showAsDropDown(this, xoff, yoff)

}


/**
 * 解绑任意内容bubble轻量对外使用
 */
fun BasicEllipsizedTextView.detachFullInfo() {
    // This clears every click listener on the view, not only the one set by attachFullInfo.
    setOnClickListener(null)
}
