/*
 * A title row that adds a content text view, an end icon, a delete icon and a tip icon, all
 * inflated from one binding into this layout. The constructor reads styled attributes for end-icon
 * visibility and drawable, content text, hint, text appearance and max lines, recycles the array,
 * then applies the values to the bound views. After construction, callers change the content text,
 * the delete click listener, icon visibility and the tip through the public members, and every one
 * of them acts on that same binding.
 */
package com.torlanex.scaffold.widget.row

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.torlanex.scaffold.R
import com.torlanex.scaffold.databinding.ScaffoldLayoutTextWithRowLineBreakDelBinding
import com.torlanex.scaffold.dp
import com.torlanex.scaffold.popup.popuowindow.showTextBobbleAlignTop
import com.torlanex.scaffold.singleClick

class ScaffoldTitleRowWithTextLineBreakDelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.scaffoldTitleRowWithTextStyle,
    defStyleRes: Int = 0
) : ScaffoldTitleRowLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        private const val CONTENT_GRAVITY_TOP = 1
        private const val CONTENT_GRAVITY_BOTTOM = 1 shl 1
    }

    /**
     * Property initializers run in declaration order, so this binding exists before the init block
     * below uses it; passing this as parent attaches the inflated views to the row.
     */
    private val mContentViewBinding =
        ScaffoldLayoutTextWithRowLineBreakDelBinding.inflate(LayoutInflater.from(context), this)

    val contentView: AppCompatTextView
        get() = mContentViewBinding.scaffoldRowContent

    val endIconView: AppCompatImageView
        get() = mContentViewBinding.scaffoldRowEndIcon


    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.ScaffoldTitleRowWithTextLineBreakDelLayout,
            defStyleAttr,
            defStyleRes
        ).apply {
            // Defaults to false, so the end icon is hidden unless the attribute is set.
            val enableShowImage = this.getBoolean(
                R.styleable.ScaffoldTitleRowWithTextLineBreakDelLayout_scaffold_show_end_icon,
                false
            )
            val endIcon = this.getDrawable(
                R.styleable.ScaffoldTitleRowWithTextLineBreakDelLayout_scaffold_end_icon
            )


            val txtTextContent =
                this.getString(R.styleable.ScaffoldTitleRowWithTextLineBreakDelLayout_scaffold_content)
            val txtTextHint =
                this.getString(R.styleable.ScaffoldTitleRowWithTextLineBreakDelLayout_scaffold_content_hint)
            mContentViewBinding.scaffoldRowContent.setTextAppearance(
                mContentViewBinding.scaffoldRowContent.context,
                this.getResourceId(
                    R.styleable.ScaffoldTitleRowWithTextLineBreakDelLayout_scaffold_content_appearance,
                    0
                )
            )


            // Int.MAX_VALUE is the default, so the content has no line limit unless the attribute
            // gives one.
            val maxLines =
                this.getInt(
                    R.styleable.ScaffoldTitleRowWithTextLineBreakDelLayout_scaffold_content_max_lines,
                    Int.MAX_VALUE
                )
            mContentViewBinding.scaffoldRowContent.maxLines = maxLines


            // Every value the init block needs is already read into locals above, so nothing after
            // this point touches the recycled array.
            this.recycle()

            // Goes through the showEndIcon setter, so false sets the icon to GONE rather than just
            // leaving it as inflated.
            showEndIcon = enableShowImage
            mContentViewBinding.scaffoldRowEndIcon.setImageDrawable(endIcon)


            mContentViewBinding.scaffoldRowContent.hint = txtTextHint
            // The hint is set first; a TextView shows it whenever this text is null or empty.
            mContentViewBinding.scaffoldRowContent.text = txtTextContent
        }

    }

    fun setContentTxt(txt: CharSequence?) {
        mContentViewBinding.scaffoldRowContent.text = txt
    }

    fun setDelClickListener(clickListener: OnClickListener?) {
        mContentViewBinding.scaffoldRowDelIcon.setOnClickListener(clickListener)
    }


    /**
     * Hiding uses GONE, not INVISIBLE, so a hidden icon takes no space in the row; the getter
     * reads the view's current visibility.
     */
    var showEndIcon: Boolean
        get() = mContentViewBinding.scaffoldRowEndIcon.isVisible
        set(value) {
            if (value) {
                mContentViewBinding.scaffoldRowEndIcon.visibility = View.VISIBLE
            } else {
                mContentViewBinding.scaffoldRowEndIcon.visibility = View.GONE
            }
        }


    var showDelIcon: Boolean
        get() = mContentViewBinding.scaffoldRowDelIcon.isVisible
        set(value) {
            if (value) {
                mContentViewBinding.scaffoldRowDelIcon.visibility = View.VISIBLE
            } else {
                mContentViewBinding.scaffoldRowDelIcon.visibility = View.GONE
            }
        }


    /**
     * The tip icon is visible only for non-empty text, so null or "" hides it; a null text would
     * show an empty bubble, since it falls back to "".
     */
    fun showTip(txt: CharSequence?) {
        mContentViewBinding.ivTip.isVisible = !TextUtils.isEmpty(txt)
        mContentViewBinding.ivTip.singleClick { v ->
            v.showTextBobbleAlignTop(txt ?: "", 0, 8.dp)
        }
    }

}
