/*
 * Status display that inflates an icon, a title and an action button, then fills them from
 * ScaffoldStatusView attributes. When the caller passes no style attribute, the theme's
 * scaffoldStatusView attribute supplies the defaults. After construction, getters expose the three
 * child views, and setters change the icon, the title, and the button's look or click handling
 * directly through the binding.
 */
package com.torlanex.scaffold.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.torlanex.scaffold.R
import com.torlanex.scaffold.databinding.ScaffoldLayoutStatusViewBinding

/**
 * 用于展示状态的View：包含图标、标题以及操作按钮
 */
class ScaffoldStatusView@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.scaffoldStatusView,
    defStyleRes: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    //childView缓存
    private val mViewBinding: ScaffoldLayoutStatusViewBinding = ScaffoldLayoutStatusViewBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * Kotlin runs initializers and init blocks in declaration order, so the binding declared above
     * is already inflated here.
     */
    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ScaffoldStatusView, defStyleAttr, defStyleRes)
        // An unset drawable attribute gives null, which leaves the icon empty.
        mViewBinding.ivIcon.setImageDrawable(
            typedArray.getDrawable(
                R.styleable.ScaffoldStatusView_scaffoldIcon
            )
        )
        mViewBinding.tvTitle.text = typedArray.getString(R.styleable.ScaffoldStatusView_scaffoldTitleText)
        mViewBinding.btAction.text = typedArray.getString(R.styleable.ScaffoldStatusView_scaffoldActionButtonText)
        //xml中的枚举值：0可见，1不可见，2隐藏
        val actionButtonVisibility = typedArray.getInt(
            R.styleable.ScaffoldStatusView_scaffoldActionButtonVisibility,
            0
        )
        // Values outside 0 to 2 keep the button's visibility from the layout.
        when (actionButtonVisibility) {
            0 -> mViewBinding.btAction.visibility = View.VISIBLE
            1 -> mViewBinding.btAction.visibility = View.INVISIBLE
            2 -> mViewBinding.btAction.visibility = View.GONE
            else -> {}
        }
        // If the attribute is absent, getDrawable returns null, so the button ends up with no
        // background instead of the layout's.
        mViewBinding.btAction.background =
            typedArray.getDrawable(R.styleable.ScaffoldStatusView_scaffoldActionButtonBackground)
        val colorStateList =
            typedArray.getColorStateList(R.styleable.ScaffoldStatusView_scaffoldActionButtonTextColor)
        // A null color keeps the button's text color from the layout.
        if (null != colorStateList) mViewBinding.btAction.setTextColor(colorStateList)
        // The drawable is placed on the left side. An unset attribute passes null, which removes
        // any left drawable.
        mViewBinding.btAction.setCompoundDrawablesWithIntrinsicBounds(
            typedArray.getDrawable(R.styleable.ScaffoldStatusView_scaffoldActionButtonDrawableStart),
            null,
            null,
            null
        )
        // Recycled after the last attribute read, as TypedArray requires.
        typedArray.recycle()
    }

    fun getIconView(): AppCompatImageView {
        return mViewBinding.ivIcon
    }

    fun getTitleView(): AppCompatTextView {
        return mViewBinding.tvTitle
    }

    fun getActionButton(): AppCompatButton {
        return mViewBinding.btAction
    }

    /**
     * 设置按钮事件监听
     */
    fun setActionClickListener(listener: OnClickListener) {
        mViewBinding.btAction.setOnClickListener(listener)
    }

    fun setIconDrawable(drawable: Drawable?) {
        mViewBinding.ivIcon.setImageDrawable(drawable)
    }

    fun setIconResource(@DrawableRes resId: Int) {
        mViewBinding.ivIcon.setImageResource(resId)
    }

    fun setTitleText(text: CharSequence?) {
        mViewBinding.tvTitle.text = text
    }

    /**
     * Takes View visibility constants, not the 0, 1, 2 values used by the XML attribute.
     */
    fun setActionButtonVisibility(visibility: Int) {
        mViewBinding.btAction.visibility = visibility
    }

    fun setActionButtonBackground(drawable: Drawable?) {
        mViewBinding.btAction.background = drawable
    }

    fun setActionButtonBackgroundResource(@DrawableRes resId: Int) {
        mViewBinding.btAction.setBackgroundResource(resId)
    }

    fun setActionButtonText(text: CharSequence?) {
        mViewBinding.btAction.text = text
    }

    fun setActionButtonTextColor(@ColorInt color: Int) {
        mViewBinding.btAction.setTextColor(color)
    }

    fun setActionButtonTextColor(colors: ColorStateList) {
        mViewBinding.btAction.setTextColor(colors)
    }
}
