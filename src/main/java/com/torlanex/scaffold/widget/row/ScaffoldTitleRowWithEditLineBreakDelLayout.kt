/*
 * A title row whose content is an editable text field, with an optional end icon and a delete icon
 * whose clicks go to a listener the caller supplies. Construction inflates the row's child views
 * into this layout. The init block then reads the styled attributes once and applies text
 * appearance, line and length limits, icon visibility, the end drawable, the hint and the initial
 * text. After that, callers change the row through the two visibility flags, the exposed views and
 * the delete listener.
 */
package com.torlanex.scaffold.widget.row

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView

import com.torlanex.scaffold.R
import com.torlanex.scaffold.databinding.ScaffoldLayoutEditWithRowLineBreakDelBinding

class ScaffoldTitleRowWithEditLineBreakDelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.scaffoldTitleRowWithTextStyle,
    defStyleRes: Int = 0,
) : ScaffoldTitleRowLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Declared above the init block so the views are already inflated when init runs, since
     * property initializers and init blocks execute in source order. Passing this as the parent
     * attaches the inflated views to the row.
     */
    private val mContentViewBinding =
        ScaffoldLayoutEditWithRowLineBreakDelBinding.inflate(LayoutInflater.from(context), this)

    companion object {
        private const val CONTENT_GRAVITY_TOP = 0x1
        private const val CONTENT_GRAVITY_BOTTOM = 0x2
    }

    val contentView: AppCompatEditText
        get() = mContentViewBinding.scaffoldRowContent

    val endIconView: AppCompatImageView
        get() = mContentViewBinding.scaffoldRowEndIcon

    /**
     * Reads true only for VISIBLE. Hiding through this setter uses INVISIBLE, so the icon keeps
     * its space, while the init block hides it with GONE.
     */
    var showEndIcon: Boolean
        get() = mContentViewBinding.scaffoldRowEndIcon.visibility == View.VISIBLE
        set(value) {
            if (value)
                mContentViewBinding.scaffoldRowEndIcon.visibility = View.VISIBLE
            else
                mContentViewBinding.scaffoldRowEndIcon.visibility = View.INVISIBLE
        }

    /**
     * Hiding uses GONE, so the delete icon frees its space in the layout.
     */
    var showDelIcon: Boolean
        get() = mContentViewBinding.scaffoldRowDelIcon.visibility == View.VISIBLE
        set(value) {
            if (value)
                mContentViewBinding.scaffoldRowDelIcon.visibility = View.VISIBLE
            else
                mContentViewBinding.scaffoldRowDelIcon.visibility = View.GONE
        }

    /**
     * Passing null clears a listener set earlier.
     */
    fun setDelClickListener(clickListener: View.OnClickListener?) {
        mContentViewBinding.scaffoldRowDelIcon.setOnClickListener(clickListener)
    }

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ScaffoldTitleRowWithTextLineBreakDelLayout,
            defStyleAttr,
            defStyleRes
        )

        val showEndIcon = typedArray.getBoolean(
            R.styleable.ScaffoldTitleRowWithTextLineBreakDelLayout_scaffold_show_end_icon,
            false
        )
        val showDelIcon = typedArray.getBoolean(
            R.styleable.ScaffoldTitleRowWithTextLineBreakDelLayout_scaffold_show_del_icon,
            false
        )
        val endIcon = typedArray.getDrawable(
            R.styleable.ScaffoldTitleRowWithTextLineBreakDelLayout_scaffold_end_icon
        )
        val content = typedArray.getString(
            R.styleable.ScaffoldTitleRowWithTextLineBreakDelLayout_scaffold_content
        )
        val contentHint = typedArray.getString(
            R.styleable.ScaffoldTitleRowWithTextLineBreakDelLayout_scaffold_content_hint
        )
        // A resource id of 0 is passed when the appearance attribute is absent.
        mContentViewBinding.scaffoldRowContent.setTextAppearance(
            mContentViewBinding.scaffoldRowContent.context,
            typedArray.getResourceId(
                R.styleable.ScaffoldTitleRowWithTextLineBreakDelLayout_scaffold_content_appearance,
                0
            )
        )
        // Both limits default to Int.MAX_VALUE, which leaves lines and length effectively
        // unbounded when the attribute is omitted.
        val maxLines = typedArray.getInt(
            R.styleable.ScaffoldTitleRowWithTextLineBreakDelLayout_scaffold_content_max_lines,
            Int.MAX_VALUE
        )
        val contentLength = typedArray.getInt(
            R.styleable.ScaffoldTitleRowWithTextLineBreakDelLayout_scaffold_content_length,
            Int.MAX_VALUE
        )
        mContentViewBinding.scaffoldRowContent.maxLines = maxLines
        // Replaces any filters the field had. It is set before setText below, so initial content
        // longer than the limit is cut: with contentLength 5, content "abcdefg" shows as "abcde".
        mContentViewBinding.scaffoldRowContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(contentLength))
        // Every value used below is already held in a local, so the array can be released before
        // the views are updated.
        typedArray.recycle()
        if (showEndIcon)
            mContentViewBinding.scaffoldRowEndIcon.visibility = View.VISIBLE
        else
            mContentViewBinding.scaffoldRowEndIcon.visibility = View.GONE
        if (showDelIcon)
            mContentViewBinding.scaffoldRowDelIcon.visibility = View.VISIBLE
        else
            mContentViewBinding.scaffoldRowDelIcon.visibility = View.GONE

        mContentViewBinding.scaffoldRowEndIcon.setImageDrawable(endIcon)
        mContentViewBinding.scaffoldRowContent.hint = contentHint
        mContentViewBinding.scaffoldRowContent.setText(content)
    }
}
