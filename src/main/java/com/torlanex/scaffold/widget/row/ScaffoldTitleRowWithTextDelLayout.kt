/*
 * A title row that shows read-only content text next to an optional end icon and a delete icon,
 * and passes delete clicks to a listener the caller supplies. The init block reads the styled
 * attributes and applies text appearance, vertical anchoring of the content from a two-bit gravity
 * flag, and a line limit. It then sets end-icon visibility through the property, so the content's
 * end margin is recomputed. Both visibility setters call changeContentMarginEnd afterwards, which
 * keeps the content's gone end margin in step with whichever icons are visible.
 */
package com.torlanex.scaffold.widget.row

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.torlanex.scaffold.dp
import com.torlanex.scaffold.R
import com.torlanex.scaffold.databinding.ScaffoldLayoutTextWithRowDelBinding

class ScaffoldTitleRowWithTextDelLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.scaffoldTitleRowWithTextStyle, defStyleRes: Int = 0
) : ScaffoldTitleRowLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Declared above the init block so the views exist when init runs. Passing this as the parent
     * attaches them to the row.
     */
    private val mContentViewBinding =
        ScaffoldLayoutTextWithRowDelBinding.inflate(LayoutInflater.from(context), this)

    companion object {
        private const val CONTENT_GRAVITY_TOP = 0x1
        private const val CONTENT_GRAVITY_BOTTOM = 0x2
    }

    val contentView: AppCompatTextView
        get() = mContentViewBinding.scaffoldRowContent

    val endIconView: AppCompatImageView
        get() = mContentViewBinding.scaffoldRowEndIcon

    var showEndIcon: Boolean
        get() = mContentViewBinding.scaffoldRowEndIcon.visibility == View.VISIBLE
        set(value) {
            if (value)
                mContentViewBinding.scaffoldRowEndIcon.visibility = View.VISIBLE
            else
                mContentViewBinding.scaffoldRowEndIcon.visibility = View.GONE
            // Recomputed after every visibility change because the margin depends on the state of
            // both icons.
            changeContentMarginEnd()
        }

    var showDelIcon: Boolean
        get() = mContentViewBinding.scaffoldRowDelIcon.visibility == View.VISIBLE
        set(value) {
            if (value)
                mContentViewBinding.scaffoldRowDelIcon.visibility = View.VISIBLE
            else
                mContentViewBinding.scaffoldRowDelIcon.visibility = View.GONE
            changeContentMarginEnd()
        }

    /**
     * Null clears the content text.
     */
    fun setContentTxt(txt: CharSequence?) {
        mContentViewBinding.scaffoldRowContent.text = txt
    }

    fun setDelClickListener(clickListener: View.OnClickListener?) {
        mContentViewBinding.scaffoldRowDelIcon.setOnClickListener(clickListener)
    }

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ScaffoldTitleRowWithTextDelLayout,
            defStyleAttr,
            defStyleRes
        )

        val showEndIcon = typedArray.getBoolean(
            R.styleable.ScaffoldTitleRowWithTextDelLayout_scaffold_show_end_icon,
            false
        )
        val endIcon = typedArray.getDrawable(
            R.styleable.ScaffoldTitleRowWithTextDelLayout_scaffold_end_icon
        )
        val content = typedArray.getString(
            R.styleable.ScaffoldTitleRowWithTextDelLayout_scaffold_content
        )
        val contentHint = typedArray.getString(
            R.styleable.ScaffoldTitleRowWithTextDelLayout_scaffold_content_hint
        )
        mContentViewBinding.scaffoldRowContent.setTextAppearance(
            mContentViewBinding.scaffoldRowContent.context,
            typedArray.getResourceId(
                R.styleable.ScaffoldTitleRowWithTextDelLayout_scaffold_content_appearance,
                0
            )
        )
        // Bit 0x1 anchors the content's top to the parent and bit 0x2 anchors its bottom. The
        // default 0x3 sets both, which centres the content vertically. A value of 1 keeps only the
        // top constraint, so the content sits at the top.
        val gravity = typedArray.getInt(
            R.styleable.ScaffoldTitleRowWithTextDelLayout_scaffold_content_gravity,
            CONTENT_GRAVITY_TOP or CONTENT_GRAVITY_BOTTOM
        )
        // The as? cast skips the update silently if the params are not ConstraintLayout params.
        // The params object is changed in place.
        if (gravity and CONTENT_GRAVITY_TOP != 0) {
            (mContentViewBinding.scaffoldRowContent.layoutParams as? ConstraintLayout.LayoutParams)?.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        } else {
            (mContentViewBinding.scaffoldRowContent.layoutParams as? ConstraintLayout.LayoutParams)?.topToTop = ConstraintLayout.LayoutParams.UNSET
        }

        if (gravity and CONTENT_GRAVITY_BOTTOM != 0) {
            (mContentViewBinding.scaffoldRowContent.layoutParams as? ConstraintLayout.LayoutParams)?.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        } else {
            (mContentViewBinding.scaffoldRowContent.layoutParams as? ConstraintLayout.LayoutParams)?.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
        }
        // Defaults to Int.MAX_VALUE, so there is no line limit when the attribute is omitted.
        val maxLines = typedArray.getInt(
            R.styleable.ScaffoldTitleRowWithTextDelLayout_scaffold_content_max_lines,
            Int.MAX_VALUE
        )
        mContentViewBinding.scaffoldRowContent.maxLines = maxLines
        // Every value used below is held in a local, so the array can be released here.
        typedArray.recycle()
        // Goes through the property setter rather than setting visibility directly, so
        // changeContentMarginEnd runs once during construction. The delete icon's visibility is
        // not read from attributes, so it starts as the inflated layout defines it.
        this.showEndIcon = showEndIcon

        mContentViewBinding.scaffoldRowEndIcon.setImageDrawable(endIcon)
        mContentViewBinding.scaffoldRowContent.hint = contentHint
        mContentViewBinding.scaffoldRowContent.text = content
    }

    /**
     * goneEndMargin applies only while the view that the content's end is constrained to is GONE.
     * With the delete icon hidden and the end icon shown, the margin is 0dp. Every other
     * combination gives 12dp; for example, both icons hidden gives 12dp.
     */
    private fun changeContentMarginEnd() {
        (mContentViewBinding.scaffoldRowContent.layoutParams as? ConstraintLayout.LayoutParams)?.run {
            goneEndMargin = if (!showDelIcon && showEndIcon)
                0.dp
            else
                12.dp
        } ?: return
    }
}
