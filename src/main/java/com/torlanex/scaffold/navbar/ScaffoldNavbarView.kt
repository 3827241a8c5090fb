/*
 * A navigation bar with a fixed height, built from a left slot (icon or custom layout), a title, a
 * right slot (text or custom layout) and a bottom line. Construction inflates the bar's layout
 * into itself and reads the XML attributes into fields. It then looks up the child views and
 * passes each attribute value through the public setters, which callers can also use later. A
 * custom left layout clears the left icon, and while a custom right layout is set, the right text
 * stays blank. Clicks are handled on the left and right menu frames.
 */
package com.torlanex.scaffold.navbar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.growingio.android.sdk.autoburry.VdsAgent
import com.torlanex.scaffold.R
import com.torlanex.scaffold.strokeText
import com.jz.basic.tools.DisplayUtils

/**
 * 导航栏
 *
 */
class ScaffoldNavbarView : ConstraintLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflating first is required because initView finds children by id. initAttributes must
        // run before initView, which pins the height to navbarHeight.
        inflate(context, R.layout.scaffold_view_navbar, this)
        initAttributes(context, attrs)
        initView()
        initData()
    }

    private var flNavbarLeftMenu: FrameLayout? = null
    private var ivNavbarLeftIcon: ImageView? = null
    /**
     * A value of 0 means no icon. A nonzero value from XML makes setNavbarLeftLayout(Int) skip
     * inflating, so the default back view is suppressed.
     */
    private var navbarLeftIconResId = 0

    private var navbarLeftLayoutResId = 0
    private var navbarLeftLayoutContainer: LinearLayout? = null
    private var navbarLeftLayoutView: View? = null

    private var tvNavbarTitle: TextView? = null
    private var navbarTitleText: String? = null
    private var navbarTitleTextColor = 0

    private var flNavbarRightMenu: FrameLayout? = null
    private var tvNavbarRightText: TextView? = null
    private var navbarRightText: String? = null
    private var navbarRightTextColor = 0

    private var navbarRightLayoutResId = 0
    private var navbarRightLayoutContainer: LinearLayout? = null
    /**
     * While this is non-null, the right text setters blank the text instead of applying it.
     */
    private var navbarRightLayoutView: View? = null

    private var navbarHeight = 0
    private var navbarBottomLineColor = 0
    private var navbarBottomLine: View? = null

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScaffoldNavbarView)
        try {
            navbarLeftIconResId =
                typedArray.getResourceId(R.styleable.ScaffoldNavbarView_scaffold_left_icon, 0)
            // When the attribute is absent, scaffold_navbar_back_view fills the left slot.
            navbarLeftLayoutResId = typedArray.getResourceId(
                R.styleable.ScaffoldNavbarView_scaffold_left_layout,
                R.layout.scaffold_navbar_back_view
            )
            navbarTitleText = typedArray.getString(R.styleable.ScaffoldNavbarView_scaffold_title_text)
            navbarTitleTextColor = typedArray.getColor(
                R.styleable.ScaffoldNavbarView_scaffold_title_text_color,
                Color.parseColor("#FF333333")
            )
            navbarRightLayoutResId =
                typedArray.getResourceId(R.styleable.ScaffoldNavbarView_scaffold_right_layout, 0)
            navbarRightText =
                typedArray.getString(R.styleable.ScaffoldNavbarView_scaffold_right_text)
            navbarRightTextColor = typedArray.getColor(
                R.styleable.ScaffoldNavbarView_scaffold_right_text_color,
                Color.parseColor("#FF333333")
            )
            navbarBottomLineColor = typedArray.getColor(
                R.styleable.ScaffoldNavbarView_scaffold_nav_bottom_line_color,
                Color.parseColor("#00000000")
            )
            // getLayoutDimension returns either a pixel size or the MATCH_PARENT/WRAP_CONTENT
            // constants. A missing height reads as MATCH_PARENT.
            navbarHeight = typedArray.getLayoutDimension(
                R.styleable.ScaffoldNavbarView_android_layout_height,
                LayoutParams.MATCH_PARENT
            )
            // Both keywords, and a missing height, give a 44dp bar, while an explicit 56dp stays
            // 56dp.
            if (navbarHeight == LayoutParams.WRAP_CONTENT || navbarHeight == LayoutParams.MATCH_PARENT) {
                navbarHeight = DisplayUtils.dp2px(context, 44)
            }
        } finally {
            // Recycling in finally returns the TypedArray even if one of the reads throws.
            typedArray.recycle()
        }
    }

    private fun initView() {
        // Setting the same minimum and maximum pins the bar to navbarHeight whatever its content.
        setMinHeight(navbarHeight)
        setMaxHeight(navbarHeight)
        flNavbarLeftMenu = findViewById(R.id.fl_navbar_left_menu)
        ivNavbarLeftIcon = findViewById(R.id.iv_navbar_left_icon)
        navbarLeftLayoutContainer = findViewById(R.id.navbar_left_layout_container)
        tvNavbarTitle = findViewById(R.id.tv_navbar_title)
        tvNavbarTitle?.let {
            it.strokeText(0.8f)
        }
        flNavbarRightMenu = findViewById(R.id.fl_navbar_right_menu)
        tvNavbarRightText = findViewById(R.id.tv_navbar_right_text)
        navbarRightLayoutContainer = findViewById(R.id.navbar_right_layout_container)
        navbarBottomLine = findViewById(R.id.navbar_bottom_line)
    }

    private fun initData() {
        // The layout goes before the icon. The left layout is only inflated when
        // navbarLeftIconResId is 0, so the icon call that follows then clears the image.
        setNavbarLeftLayout(navbarLeftLayoutResId)
        setNavbarLeftIcon(navbarLeftIconResId)
        setNavbarTitleText(navbarTitleText)
        setNavbarTitleTextColor(navbarTitleTextColor)
        // The right layout goes before the right text, so an XML right layout makes the attribute
        // text blank.
        setNavbarRightLayout(navbarRightLayoutResId)
        setNavbarRightText(navbarRightText)
        setNavbarRightTextColor(navbarRightTextColor)
        setNavbarBottomLineColor(navbarBottomLineColor)
    }

    /*** 左 */ //左侧图标 图片
    fun setNavbarLeftIcon(iconResId: Int) {
        // This does nothing if the layout has no such view, and an id of 0 leaves the view with no
        // image.
        if (null != ivNavbarLeftIcon) {
            ivNavbarLeftIcon!!.setImageResource(iconResId)
        }
    }

    //左侧图标 layout
    fun setNavbarLeftLayout(layoutResId: Int) {
        // The check reads the icon id from XML, not the current image. In the else branch only the
        // reference is dropped, and views already in the container stay.
        if (0 != layoutResId && 0 == navbarLeftIconResId) {
            // With a null parent, the root's XML layout params are not applied, and the
            // container's addView supplies wrap-content width and match-parent height.
            val leftView = LayoutInflater.from(context).inflate(layoutResId, null)
            setNavbarLeftLayout(leftView)
        } else {
            navbarLeftLayoutView = null
        }
    }

    //左侧图标 view
    fun setNavbarLeftLayout(leftView: View) {
        // Any previous custom view is replaced, the icon is cleared, and leftView is recorded even
        // if the container is missing.
        if (null != navbarLeftLayoutContainer) {
            navbarLeftLayoutContainer!!.removeAllViews()
        }
        if (null != navbarLeftLayoutContainer) {
            navbarLeftLayoutContainer!!.addView(
                leftView,
                LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT
                )
            )
        }
        setNavbarLeftIcon(0)
        navbarLeftLayoutView = leftView
    }

    fun getNavbarLeftLayoutView(): View? {
        return navbarLeftLayoutView
    }

    /*** 中  */ //标题
    fun setNavbarTitleText(text: String?) {
        if (null != tvNavbarTitle) {
            tvNavbarTitle!!.text = text
        }
    }

    fun setNavbarTitleText(textResId: Int) {
        if (null != tvNavbarTitle) {
            tvNavbarTitle!!.setText(textResId)
        }
    }

    /**
     * The value goes straight to setTextColor, so it must be a color, not a resource id; initData
     * passes the color read from XML.
     */
    fun setNavbarTitleTextColor(textColorResId: Int) {
        if (null != tvNavbarTitle) {
            tvNavbarTitle!!.setTextColor(textColorResId)
        }
    }

    /*** 右  */
    fun setNavbarRightLayout(layoutResId: Int) {
        // Passing 0 only drops the reference, and views already in the container stay.
        if (0 == layoutResId) {
            navbarRightLayoutView = null
            return
        }
        val rightView = LayoutInflater.from(context).inflate(layoutResId, null)
        setNavbarRightLayout(rightView)
    }

    fun setNavbarRightLayout(rightView: View) {
        if (null != navbarRightLayoutContainer) {
            navbarRightLayoutContainer!!.removeAllViews()
        }
        if (null != navbarRightLayoutContainer) {
            navbarRightLayoutContainer!!.addView(
                rightView,
                LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT
                )
            )
        }
        // The text is blanked before rightView is recorded, after which later text calls stay
        // blank.
        setNavbarRightText("") //互斥
        navbarRightLayoutView = rightView
    }

    fun getNavbarRightLayoutView(): View? {
        return navbarRightLayoutView
    }

    fun setNavbarRightText(textResId: Int) {
        setNavbarRightText(context.getString(textResId))
    }

    fun setNavbarRightText(text: String?) {
        // While a custom right view exists, setNavbarRightText("Save") still leaves the TextView
        // empty.
        if (null != navbarRightLayoutView) {    //互斥
            if (null != tvNavbarRightText) {
                tvNavbarRightText!!.text = ""
            }
            return
        }
        if (null != tvNavbarRightText) {
            tvNavbarRightText!!.text = text
        }
    }

    fun setNavbarRightTextVisible(show: Boolean) {
        // Visibility is left unchanged while a right layout exists, and the text is blanked
        // instead.
        if (null != navbarRightLayoutView) { //互斥
            if (null != tvNavbarRightText) {
                tvNavbarRightText!!.text = ""
            }
            return
        }
        if (null != tvNavbarRightText) {
            val visibleState = if (show) VISIBLE else GONE
            tvNavbarRightText!!.visibility = visibleState
            VdsAgent.onSetViewVisibility(tvNavbarRightText!!, visibleState)
        }
    }

    fun setNavbarRightTextColor(textColor: Int) {
        if (null != tvNavbarRightText) {
            tvNavbarRightText!!.setTextColor(textColor)
        }
    }

    fun setNavbarBottomLineColor(color: Int) {
        if (null != navbarBottomLine) {
            navbarBottomLine!!.setBackgroundColor(color)
        }
    }

    /*** 左事件 */
    fun setOnNavbarLeftClickListener(onClickListener: OnClickListener?) {
        // The listener goes on the whole left frame, so it covers the icon and any custom left
        // view.
        if (null != flNavbarLeftMenu) {
            flNavbarLeftMenu!!.setOnClickListener(onClickListener)
        }
    }

    /*** 右事件 */
    fun setOnNavbarRightClickListener(onClickListener: OnClickListener?) {
        if (null != flNavbarRightMenu) {
            flNavbarRightMenu!!.setOnClickListener(onClickListener)
        }
    }

    val navBarRightMenu: FrameLayout?
        get() = flNavbarRightMenu
}
