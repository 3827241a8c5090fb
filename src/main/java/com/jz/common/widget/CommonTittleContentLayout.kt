/*
 * A LinearLayout that inflates a title text, a content text and an optional right-hand image, then
 * styles them from XML attributes. The three-argument constructor reads every attribute into
 * private fields, recycles the TypedArray and then calls createView. createView applies those
 * fields to the inflated views once. After construction only the two texts can change, through
 * setTitleString and setContentString; colors, sizes, padding, gravity and icon visibility keep
 * the values read at inflation.
 */
package com.jz.common.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.torlanex.scaffold.getColorCompat
import com.torlanex.scaffold.getResourcesForAutoSize
import com.jz.common.R
import com.jz.common.databinding.CommonTitleContentViewBinding
import kotlin.properties.Delegates

class CommonTittleContentLayout : LinearLayout {
    /**
     * The one- and two-argument constructors delegate down to the three-argument one, so every
     * creation path reads the attributes and inflates the views.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    /**
     * The field delegates and the null binding are initialized after super returns and before this
     * body runs, so the assignments below are valid.
     */
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        val obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CommonTittleContentLayout)
        titleColor = obtainStyledAttributes.getColor(R.styleable.CommonTittleContentLayout_common_title_color, context.getColorCompat(com.torlanex.scaffold.R.color.scaffold_text_medium_dark))
        contentColor = obtainStyledAttributes.getColor(R.styleable.CommonTittleContentLayout_common_content_color, context.getColorCompat(com.torlanex.scaffold.R.color.scaffold_text_high_dark))
        // getDimension returns pixels, and the 16sp fallback is also converted to pixels, which is
        // why createView sets text sizes in COMPLEX_UNIT_PX; at a scaled density of 2, 16sp
        // becomes 32px.
        titleTextSize = obtainStyledAttributes.getDimension(R.styleable.CommonTittleContentLayout_common_title_textSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, getResourcesForAutoSize().displayMetrics))
        contentTextSize = obtainStyledAttributes.getDimension(R.styleable.CommonTittleContentLayout_common_content_textSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, getResourcesForAutoSize().displayMetrics))
        rightIconVisible = obtainStyledAttributes.getBoolean(R.styleable.CommonTittleContentLayout_common_show_right_img, false)
        contentToTitleDistance = obtainStyledAttributes.getDimension(R.styleable.CommonTittleContentLayout_common_content_to_title_distance, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, getResourcesForAutoSize().displayMetrics))
        contentToImgDistance = obtainStyledAttributes.getDimension(R.styleable.CommonTittleContentLayout_common_content_to_right_distance, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, getResourcesForAutoSize().displayMetrics))
        // Defaults to 0, which createView treats as left alignment.
        contentPosition = obtainStyledAttributes.getInt(R.styleable.CommonTittleContentLayout_common_content_position, 0)
        // A missing string attribute becomes an empty string, so the non-null String fields are
        // always assigned.
        titleText = obtainStyledAttributes.getString(R.styleable.CommonTittleContentLayout_common_title_text) ?: ""
        contentText = obtainStyledAttributes.getString(R.styleable.CommonTittleContentLayout_common_content_content_text) ?: ""
        contentHint = obtainStyledAttributes.getString(R.styleable.CommonTittleContentLayout_common_content_hint_text) ?: ""
        // Every attribute must be read before recycle, because the TypedArray may not be used
        // afterwards.
        obtainStyledAttributes.recycle()
        createView()
    }

    /**
     * Reading any of these delegated fields before the constructor assigns it throws
     * IllegalStateException.
     */
    private var titleColor: Int by Delegates.notNull()
    private var contentColor: Int by Delegates.notNull()
    private var titleTextSize: Float by Delegates.notNull()
    private var contentTextSize: Float by Delegates.notNull()
    private var rightIconVisible: Boolean by Delegates.notNull()
    private var contentToTitleDistance: Float by Delegates.notNull()
    private var contentToImgDistance: Float by Delegates.notNull()
    private var contentPosition: Int by Delegates.notNull()
    private var titleText: String by Delegates.notNull()
    private var contentText: String by Delegates.notNull()
    private var contentHint: String by Delegates.notNull()

    /**
     * Stays null until createView runs, and the public setters use safe calls, so calling them
     * before then does nothing.
     */
    private var mViewBinding: CommonTitleContentViewBinding? = null

    private fun createView() {
        // Passing true attaches the inflated views as children of this layout.
        mViewBinding = CommonTitleContentViewBinding.inflate(LayoutInflater.from(context), this, true)
        mViewBinding?.apply {
            tvTitleContentTitle?.apply {
                setTextColor(titleColor)
                text = titleText
                setTextSize(TypedValue.COMPLEX_UNIT_PX, this@CommonTittleContentLayout.titleTextSize)
            }
        }

        mViewBinding?.apply {
            tvTitleContentContent?.apply {
                // contentPosition 1 aligns the content to the right, anything else to the left
                gravity = if (contentPosition == 1) Gravity.RIGHT else Gravity.LEFT
                setTextColor(contentColor)
                text = contentText
                hint = contentHint
                setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize)
                // The left padding keeps the content away from the title and the right padding
                // keeps it away from the image; toInt truncates, so 4dp at density 2.625 (10.5px)
                // becomes 10.
                setPadding(contentToTitleDistance.toInt(),0,contentToImgDistance.toInt(),0)
            }
        }

        // GONE hides the image and also stops it from taking up layout space.
        mViewBinding?.imgTitleContent?.visibility = if (rightIconVisible) View.VISIBLE else View.GONE
    }

    fun setContentString(content: String) {
        mViewBinding?.tvTitleContentContent?.text = content
    }

    /**
     * A null title leaves the TextView showing empty text.
     */
    fun setTitleString(title: String?) {
        mViewBinding?.tvTitleContentTitle?.text = title
    }

}
