/*
 * A title row that shows read-only content text with an optional end icon. The init block reads
 * the styled attributes once and applies text appearance, vertical anchoring from a two-bit
 * gravity flag and a line limit. It then sets the end icon's visibility and drawable, the hint and
 * the text. Afterwards callers adjust the row through showEndIcon and the exposed content and icon
 * views.
 */
package com.torlanex.scaffold.widget.row

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.torlanex.scaffold.R
import com.torlanex.scaffold.databinding.ScaffoldLayoutTextWithRowBinding

class ScaffoldTitleRowWithTextLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.scaffoldTitleRowWithTextStyle, defStyleRes: Int = 0
) : ScaffoldTitleRowLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Declared above the init block so the views exist when init runs. Passing this as the parent
     * attaches them to the row.
     */
    private val mContentViewBinding =
        ScaffoldLayoutTextWithRowBinding.inflate(LayoutInflater.from(context), this)

    companion object {
        private const val CONTENT_GRAVITY_TOP = 0x1
        private const val CONTENT_GRAVITY_BOTTOM = 0x2
    }

    val contentView: AppCompatTextView
        get() = mContentViewBinding.scaffoldRowContent

    val endIconView: AppCompatImageView
        get() = mContentViewBinding.scaffoldRowEndIcon

    /**
     * Reads true only for VISIBLE. Setting false uses GONE, so the icon frees its space.
     */
    var showEndIcon: Boolean
        get() = mContentViewBinding.scaffoldRowEndIcon.visibility == View.VISIBLE
        set(value) {
            if (value)
                mContentViewBinding.scaffoldRowEndIcon.visibility = View.VISIBLE
            else
                mContentViewBinding.scaffoldRowEndIcon.visibility = View.GONE
        }

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ScaffoldTitleRowWithTextLayout,
            defStyleAttr,
            defStyleRes
        )

        val showEndIcon = typedArray.getBoolean(
            R.styleable.ScaffoldTitleRowWithTextLayout_scaffold_show_end_icon,
            false
        )
        val endIcon = typedArray.getDrawable(
            R.styleable.ScaffoldTitleRowWithTextLayout_scaffold_end_icon
        )
        val content = typedArray.getString(
            R.styleable.ScaffoldTitleRowWithTextLayout_scaffold_content
        )
        val contentHint = typedArray.getString(
            R.styleable.ScaffoldTitleRowWithTextLayout_scaffold_content_hint
        )
        // A resource id of 0 is passed when the appearance attribute is absent.
        mContentViewBinding.scaffoldRowContent.setTextAppearance(
            mContentViewBinding.scaffoldRowContent.context,
            typedArray.getResourceId(
                R.styleable.ScaffoldTitleRowWithTextLayout_scaffold_content_appearance,
                0
            )
        )
        // Bit 0x1 anchors the content's top to the parent and bit 0x2 anchors its bottom. The
        // default 0x3 keeps both, centring the content. A value of 2 keeps only the bottom
        // constraint, so the content sits at the bottom.
        val gravity = typedArray.getInt(
            R.styleable.ScaffoldTitleRowWithTextLayout_scaffold_content_gravity,
            CONTENT_GRAVITY_TOP or CONTENT_GRAVITY_BOTTOM
        )
        // The as? cast skips the update silently when the params are not ConstraintLayout params.
        // The params are changed in place.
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
            R.styleable.ScaffoldTitleRowWithTextLayout_scaffold_content_max_lines,
            Int.MAX_VALUE
        )
        mContentViewBinding.scaffoldRowContent.maxLines = maxLines
        // All needed values are already held in locals, so the array is released before the views
        // are updated.
        typedArray.recycle()
        // Sets visibility directly rather than through showEndIcon, with the same result.
        if (showEndIcon)
            mContentViewBinding.scaffoldRowEndIcon.visibility = View.VISIBLE
        else
            mContentViewBinding.scaffoldRowEndIcon.visibility = View.GONE

        // When the attribute is absent the drawable is null, which leaves the icon empty.
        mContentViewBinding.scaffoldRowEndIcon.setImageDrawable(endIcon)
        mContentViewBinding.scaffoldRowContent.hint = contentHint
        // Null content, when the attribute is absent, leaves the text empty.
        mContentViewBinding.scaffoldRowContent.text = content
    }
}
