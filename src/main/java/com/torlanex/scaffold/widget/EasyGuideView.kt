/*
 * Shows a full-screen translucent overlay that cuts transparent rounded holes over chosen screen
 * rectangles and places an inflated layout on top of it. Builder collects settings and target
 * rectangles, and build() passes itself to the view, which reads the builder fields at
 * construction and again on every draw. show() attaches the view to the Activity's decor view and
 * records it in a process-wide list. hide() and clear() detach it and remove it from that list,
 * and canGoBack reports whether that list is empty.
 */
package com.torlanex.scaffold.widget

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.torlanex.scaffold.resourcesForAutoSize

/**
 * 新手引导类
 */
class EasyGuideView(context: Context, private val builder: Builder) : ConstraintLayout(context) {
    private val lightPaint = Paint()
    private val dotLinePaint = Paint()
    /**
     * The highlight rectangles are fixed once, at construction, so positions added to the builder
     * after build() are ignored. Each side moves inward by the margin and the whole rectangle
     * shifts by the offset. For example, left 100 and right 300 with marginHorizontal 10 and
     * offsetX 5 give left 115 and right 295.
     */
    private val rects = builder.lightPositions.map {
        RectF(
            it.left + builder.marginHorizontal + builder.offsetX,
            it.top + builder.marginVertical + builder.offsetY,
            it.right - builder.marginHorizontal + builder.offsetX,
            it.bottom - builder.marginVertical + builder.offsetY
        )
    }

    init {
        // The CLEAR paint erases pixels in this view's own software layer, so the holes show the
        // window underneath instead of painting solid black.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        clipChildren = false
        clipToPadding = false
        LayoutInflater.from(context).inflate(builder.layoutId, this, true)
        // Runs after inflation, so the callback can find child views and place them with
        // resetHolderView, using the shifted rectangles.
        builder.onViewCreated?.invoke(this, rects)

        //前景画笔
        lightPaint.isAntiAlias = true
        //使用该Xfermode
        lightPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

        dotLinePaint.isAntiAlias = true
        dotLinePaint.color = Color.parseColor("#99FFFFFF")
        dotLinePaint.style = Paint.Style.STROKE
        dotLinePaint.strokeWidth = builder.dotLineWidth
        dotLinePaint.pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)

        // Extra bottom padding keeps inflated content clear of a navigation bar drawn over the
        // decor view.
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + builder.navigationBarHeight)
        // Taps that no child consumes reach this root view, so this handles background clicks.
        setOnClickListener {
            builder.backGroundClickListener?.invoke(this)
        }
    }

    /**
     * Drawing order matters: dim fill, then the holes, then dashed outlines, and children last so
     * they stay visible on top of the cleared areas.
     */
    override fun dispatchDraw(canvas: Canvas) {
        //背景
        canvas.drawColor(builder.backgroundColor)
        rects.forEach { rect ->
            //绘制圆角矩形
            canvas.drawRoundRect(rect, builder.radius, builder.radius, lightPaint)
            if (builder.dotLine) {
                // The dashed outline grows by dotLineMargin on every side. With margin 2, the span
                // 115..295 becomes 113..297, so the dashes sit just outside the hole.
                canvas.drawRoundRect(
                    RectF(
                        rect.left - builder.dotLineMargin,
                        rect.top - builder.dotLineMargin,
                        rect.right + builder.dotLineMargin,
                        rect.bottom + builder.dotLineMargin
                    ), builder.dotLineRadius, builder.dotLineRadius, dotLinePaint
                )
            }
        }
        super.dispatchDraw(canvas)
    }

    /**
     * The view is attached and tracked only when the context is an Activity whose decor view is a
     * FrameLayout. The show callback fires either way.
     */
    fun show() {
        ((context as? Activity)?.window?.decorView as? FrameLayout)?.also {
            it.addView(
                this,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            guideViews.add(this)
        }
        builder.callBacks?.show?.invoke(this)
    }

    private fun hideWithoutCallback() {
        ((context as? Activity)?.window?.decorView as? FrameLayout)?.also {
            it.removeView(this)
        }
    }

    /**
     * If hidePre is set, it runs at once, and removal, untracking and the hide callback wait
     * delayTime milliseconds. Until then the view stays attached and in the list.
     */
    fun hide() {
        if (builder.callBacks?.hidePre != null) {
            builder.callBacks?.hidePre?.invoke(this)
            postDelayed({
                hideWithoutCallback()
                guideViews.remove(this)
                builder.callBacks?.hide?.invoke(this)
            }, builder.callBacks!!.delayTime)
        } else {
            hideWithoutCallback()
            guideViews.remove(this)
            builder.callBacks?.hide?.invoke(this)
        }
    }


    class Builder(val context: Context) {
        /**
         * Defaults are converted from dp using the auto-size display metrics: a 10dp corner
         * radius, 2dp outline gap (truncated to whole pixels) and 1dp stroke.
         */
        internal var radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resourcesForAutoSize.displayMetrics)
        internal var backgroundColor = Color.parseColor("#99000000")
        internal var marginHorizontal = 0f
        internal var marginVertical = 0f
        internal var dotLine = false
        internal var dotLineMargin =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resourcesForAutoSize.displayMetrics).toInt()
        internal var dotLineWidth =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resourcesForAutoSize.displayMetrics)
        internal var dotLineRadius = 0f
        internal var layoutId = -1
        internal var offsetX = 0f
        internal var offsetY = 0f
        internal var navigationBarHeight = 0
        internal var callBacks: CallBacks? = null
        internal val lightPositions = ArrayList<RectF>()
        internal var backGroundClickListener: ((EasyGuideView) -> Unit)? = null
        internal var onViewCreated: ((EasyGuideView, List<RectF>) -> Unit)? = null

        fun setBackgroundColor(color: Int) = apply {
            backgroundColor = color
        }

        fun setRadius(radius: Float) = apply {
            this.radius = radius
        }

        fun setDotLine(dotLine: Boolean) = apply { this.dotLine = dotLine }

        fun setDotLineMargin(dotLineMargin: Int) = apply { this.dotLineMargin = dotLineMargin }

        fun setDotLineWidth(dotLineWidth: Float) = apply { this.dotLineWidth = dotLineWidth }

        fun setDotLineRadius(dotLineRadius: Float) = apply { this.dotLineRadius = dotLineRadius }

        fun setMarginX(marginX: Float) = apply {
            marginHorizontal = marginX
        }

        fun setMarginY(marginY: Float) = apply {
            marginVertical = marginY
        }

        fun setOffsetX(offsetX: Float) = apply {
            this.offsetX = offsetX
        }

        fun setOffsetY(offsetY: Float) = apply {
            this.offsetY = offsetY
        }

        fun setNavigationBarHeight(navigationBarHeight: Int) = apply {
            this.navigationBarHeight = navigationBarHeight
        }

        fun setBackGroundClickListener(listener: ((EasyGuideView) -> Unit)? = null) = apply {
            backGroundClickListener = listener
        }

        fun setLayout(layoutId: Int, onViewCreated: ((EasyGuideView, List<RectF>) -> Unit)? = null) = apply {
            this.layoutId = layoutId
            this.onViewCreated = onViewCreated
        }

        /**
         * Screen positions are sampled when this is called, so the views must already be laid out.
         * An unmeasured view adds a zero-sized rectangle. Each call appends to the earlier
         * entries.
         */
        fun setLightView(vararg views: View) = apply {
            lightPositions.addAll(views.map {
                val location = IntArray(2)
                it.getLocationOnScreen(location)
                RectF().apply {
                    left = location[0].toFloat()
                    top = location[1].toFloat()
                    right = left + it.width
                    bottom = top + it.height
                }
            })
        }

        fun setLightPositions(vararg positions: RectF) = apply { lightPositions.addAll(positions) }


        /**
         * 注册回调接口
         */
        fun registerCallback(callBacks: CallBacks.() -> Unit) = apply {
            // Each call replaces any earlier CallBacks with a new instance that the given block
            // configures.
            this.callBacks = CallBacks().apply { callBacks.invoke(this) }
        }

        /**
         * 创建对象
         */
        fun build() = EasyGuideView(context, this)
    }

    /**
     * Receiver for the registerCallback block, whose functions just store the actions hide() and
     * show() will later invoke.
     */
    class CallBacks {
        internal var show: ((View) -> Unit)? = null
        internal var hide: ((View) -> Unit)? = null
        internal var hidePre: ((View) -> Unit)? = null
        internal var delayTime: Long = 0L

        fun show(action: (View) -> Unit) {
            show = action
        }

        fun hide(action: (View) -> Unit) {
            hide = action
        }

        /**
         * The delay stored here is what hide() waits before detaching.
         */
        fun hidePre(delayTime: Long, action: (View) -> Unit) {
            this.delayTime = delayTime
            hidePre = action
        }
    }


    companion object {
        /**
         * Shared by every instance, so clear() and canGoBack see all guides shown through show()
         * in the process.
         */
        private val guideViews: ArrayList<EasyGuideView> by lazy { ArrayList() }

        @JvmStatic
        fun clear() {
            // Detaches every tracked guide without firing its hide callbacks or any pending
            // hidePre delay.
            guideViews.forEach { it.hideWithoutCallback() }
            guideViews.clear()
        }

        /**
         * 根据View获取Rect
         */
        @JvmStatic
        fun getRect(vararg views: View): RectF {
            // Returns the bounding box of all given views in screen coordinates. Views at
            // (0,0,50,50) and (100,20,150,80) give (0,0,150,80). With no views, minOf throws
            // NoSuchElementException.
            return views.map {
                val location = IntArray(2)
                it.getLocationOnScreen(location)
                RectF().apply {
                    left = location[0].toFloat()
                    top = location[1].toFloat()
                    right = left + it.width
                    bottom = top + it.height
                }
            }.let {
                RectF(
                    it.minOf { rect -> rect.left },
                    it.minOf { rect -> rect.top },
                    it.maxOf { rect -> rect.right },
                    it.maxOf { rect -> rect.bottom }
                )
            }
        }

        /**
         * 重置HolderView大小位置
         */
        @JvmStatic
        fun resetHolderView(view: View, rectF: RectF) = (view.layoutParams as ConstraintLayout.LayoutParams).run {
            // The view's layout params must be ConstraintLayout params. Sizes are truncated, so a
            // width of 297.2 - 113.6 = 183.6 becomes 183.
            width = (rectF.right - rectF.left).toInt()
            height = (rectF.bottom - rectF.top).toInt()
            // Margins take the rectangle's screen coordinates directly, which matches only because
            // the guide fills the decor view.
            topMargin = rectF.top.toInt()
            leftMargin = rectF.left.toInt()
            view.layoutParams = this
        }

        /**
         * 判断是否可以进行效果还原
         */
        @JvmStatic
        fun canGoBack() = guideViews.isEmpty()
    }
}
