/*
 * Builds a row with a title, an optional subtitle and a required marker, all inflated from a
 * binding into this ConstraintLayout. The constructor reads the styled attributes once and applies
 * the text appearances. It then pins the title to the parent's top and/or bottom according to a
 * bit-flag gravity, and finally sets visibility and the initial text. After construction the
 * public properties read and write the bound views directly, and visibility is the only state
 * behind showSubtitle and required.
 */
package com.torlanex.scaffold.widget.row

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.torlanex.scaffold.R
import com.torlanex.scaffold.databinding.ScaffoldLayoutTitleRowBinding

/**
 * 带标题和 subtitle 的条目
 * */
open class ScaffoldTitleRowLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.scaffoldTitleRowLayoutStyle, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        private const val TAG = "ScaffoldInfoRowLayout"

        /**
         * These are bit flags combined with `or`. The default sets both, which constrains the
         * title to the parent's top and bottom and so centres it vertically; TOP alone leaves it
         * attached to the top edge.
         */
        private const val TITLE_GRAVITY_TOP = 0x01
        private const val TITLE_GRAVITY_BOTTOM = 0x02
    }

    /**
     * The binding is created on first access, and that happens inside init, so the views are
     * inflated and added to this layout during construction; subclasses reach the same views
     * through it.
     */
    protected val mRowLayoutBinding by lazy {
        ScaffoldLayoutTitleRowBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        // Every value is copied into a local before recycle, so the later visibility and text
        // steps never touch the recycled array; a missing appearance attribute yields resource id
        // 0.
        context.obtainStyledAttributes(attrs, R.styleable.ScaffoldTitleRowLayout, defStyleAttr, defStyleRes).let {
            val titleStr = it.getString(R.styleable.ScaffoldTitleRowLayout_scaffold_title)
            val subtitleStr = it.getString(R.styleable.ScaffoldTitleRowLayout_scaffold_subtitle)
            val showSubtitle = it.getBoolean(R.styleable.ScaffoldTitleRowLayout_scaffold_show_subtitle, false)
            val isRequired = it.getBoolean(R.styleable.ScaffoldTitleRowLayout_scaffold_required, false)
            mRowLayoutBinding.scaffoldRowTitle.setTextAppearance(
                titleView.context,
                it.getResourceId(R.styleable.ScaffoldTitleRowLayout_scaffold_title_appearance, 0)
            )
            mRowLayoutBinding.scaffoldRowSubtitle.setTextAppearance(
                subtitleView.context,
                it.getResourceId(R.styleable.ScaffoldTitleRowLayout_scaffold_subtitle_appearance, 0)
            )
            // Set the gravity
            val gravity = it.getInt(R.styleable.ScaffoldTitleRowLayout_scaffold_title_gravity, TITLE_GRAVITY_TOP or TITLE_GRAVITY_BOTTOM)
            // `and` binds tighter than `!=`, so this tests the TOP bit; when the bit is clear, the
            // constraint is explicitly removed with NO_ID rather than left at the layout's value.
            if (gravity and TITLE_GRAVITY_TOP != 0) {
                (mRowLayoutBinding.scaffoldRowTitle.layoutParams as? LayoutParams)?.topToTop = LayoutParams.PARENT_ID
            } else {
                (mRowLayoutBinding.scaffoldRowTitle.layoutParams as? LayoutParams)?.topToTop = NO_ID
            }
            if (gravity and TITLE_GRAVITY_BOTTOM != 0) {
                (mRowLayoutBinding.scaffoldRowTitle.layoutParams as? LayoutParams)?.bottomToBottom = LayoutParams.PARENT_ID
            } else {
                (mRowLayoutBinding.scaffoldRowTitle.layoutParams as? LayoutParams)?.bottomToBottom = NO_ID
            }
            // recycle the array
            it.recycle()
            // set subtitle visibility
            if (showSubtitle) this.mRowLayoutBinding.scaffoldRowSubtitle.visibility = VISIBLE
            else this.mRowLayoutBinding.scaffoldRowSubtitle.visibility = GONE
            // set required
            if (isRequired) this.mRowLayoutBinding.scaffoldRequiredFlag.visibility = VISIBLE
            else this.mRowLayoutBinding.scaffoldRequiredFlag.visibility = GONE
            // set the initial value
            this.mRowLayoutBinding.scaffoldRowTitle.text = titleStr
            this.mRowLayoutBinding.scaffoldRowSubtitle.text = subtitleStr
        }
    }

    val titleView: AppCompatTextView
        get() = mRowLayoutBinding.scaffoldRowTitle

    val subtitleView: AppCompatTextView
        get() = mRowLayoutBinding.scaffoldRowSubtitle

    /**
     * Visibility is the stored state, so an INVISIBLE subtitle reads as false, and writing false
     * picks GONE, which frees the row's space.
     */
    var showSubtitle: Boolean
        get() = mRowLayoutBinding.scaffoldRowSubtitle.visibility == VISIBLE
        set(value) {
            if (value) mRowLayoutBinding.scaffoldRowSubtitle.visibility = VISIBLE
            else mRowLayoutBinding.scaffoldRowSubtitle.visibility = GONE
        }

    var required: Boolean
        get() = mRowLayoutBinding.scaffoldRequiredFlag.visibility == VISIBLE
        set(value) {
            if (value) mRowLayoutBinding.scaffoldRequiredFlag.visibility = VISIBLE
            else mRowLayoutBinding.scaffoldRequiredFlag.visibility = GONE
        }
}
