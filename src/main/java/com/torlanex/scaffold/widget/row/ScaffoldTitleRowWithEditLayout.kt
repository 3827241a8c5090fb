/*
 * Extends the title row with an edit text inflated into the same ConstraintLayout. The superclass
 * constructor runs first and builds the title views. Then the edit binding is inflated, and this
 * init block reads its own styleable set to apply the appearance, the top/bottom gravity flags,
 * max lines, input type, hint, initial text and an optional length limit. contentView afterwards
 * exposes the edit text directly.
 */
package com.torlanex.scaffold.widget.row

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatEditText

import com.torlanex.scaffold.R
import com.torlanex.scaffold.databinding.ScaffoldLayoutEditWithRowBinding

/**
 * 封装了标题和输入框的 Layout
 * */
class ScaffoldTitleRowWithEditLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.scaffoldTitleRowWithEditStyle, defStyleRes: Int = 0
) : ScaffoldTitleRowLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        private const val CONTENT_GRAVITY_TOP = 0x01
        private const val CONTENT_GRAVITY_BOTTOM = 0x02
    }

    /**
     * This is initialised in declaration order before the init block below, so the edit text
     * already exists when the attributes are applied.
     */
    private val mContentViewBinding = ScaffoldLayoutEditWithRowBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        // The same defStyleAttr is handed to the superclass, so by default both this class and its
        // parent read from scaffoldTitleRowWithEditStyle.
        context.obtainStyledAttributes(attrs, R.styleable.ScaffoldTitleRowWithEditLayout, defStyleAttr, defStyleRes).let {
            val contentStr = it.getString(R.styleable.ScaffoldTitleRowWithEditLayout_scaffold_content)
            val contentHintStr = it.getString(R.styleable.ScaffoldTitleRowWithEditLayout_scaffold_content_hint)
            // A default of Integer.MAX_VALUE means no line cap. inputType defaults to 0, which is
            // InputType.TYPE_NULL, and a length of -1 means no limit.
            val maxLines = it.getInt(R.styleable.ScaffoldTitleRowWithEditLayout_scaffold_content_max_lines, Integer.MAX_VALUE)
            val inputType = it.getInt(R.styleable.ScaffoldTitleRowWithEditLayout_android_inputType, 0)
            val contentLength = it.getInt(R.styleable.ScaffoldTitleRowWithEditLayout_scaffold_content_length, -1)
            // set appearance
            mContentViewBinding.scaffoldRowEdit.setTextAppearance(
                mContentViewBinding.scaffoldRowEdit.context,
                it.getResourceId(R.styleable.ScaffoldTitleRowWithEditLayout_scaffold_content_appearance, 0)
            )
            // Set the gravity
            val gravity = it.getInt(R.styleable.ScaffoldTitleRowWithEditLayout_scaffold_content_gravity, CONTENT_GRAVITY_TOP or CONTENT_GRAVITY_BOTTOM)
            if (gravity and CONTENT_GRAVITY_TOP != 0) {
                (mContentViewBinding.scaffoldRowEdit.layoutParams as? LayoutParams)?.topToTop = LayoutParams.PARENT_ID
            } else {
                (mContentViewBinding.scaffoldRowEdit.layoutParams as? LayoutParams)?.topToTop = NO_ID
            }
            if (gravity and CONTENT_GRAVITY_BOTTOM != 0) {
                (mContentViewBinding.scaffoldRowEdit.layoutParams as? LayoutParams)?.bottomToBottom = LayoutParams.PARENT_ID
            } else {
                (mContentViewBinding.scaffoldRowEdit.layoutParams as? LayoutParams)?.bottomToBottom = NO_ID
            }
            // reset the input type
            mContentViewBinding.scaffoldRowEdit.inputType = InputType.TYPE_NULL
            // recycle the array
            it.recycle()
            // set max lines
            mContentViewBinding.scaffoldRowEdit.maxLines = maxLines
            // set input type
            mContentViewBinding.scaffoldRowEdit.inputType = inputType
            // set the initial value
            mContentViewBinding.scaffoldRowEdit.hint = contentHintStr
            // The text is set before the filters below are replaced, so a newly installed length
            // filter does not cut the initial content.
            mContentViewBinding.scaffoldRowEdit.setText(contentStr)
            // check the content length
            if (contentLength >= 0) {
                // A limit of 20, for example, replaces every existing filter with a single
                // 20-character LengthFilter.
                mContentViewBinding.scaffoldRowEdit.filters = arrayOf(InputFilter.LengthFilter(contentLength))
            } else {
                // With no limit, the other filters already on the field are kept and only
                // LengthFilter instances are stripped.
                val filters = mContentViewBinding.scaffoldRowEdit.filters
                val newFilters = filters.filter { filter -> filter !is InputFilter.LengthFilter }.toTypedArray()
                mContentViewBinding.scaffoldRowEdit.filters = newFilters
            }
        }
    }

    val contentView: AppCompatEditText
        get() = mContentViewBinding.scaffoldRowEdit

}
