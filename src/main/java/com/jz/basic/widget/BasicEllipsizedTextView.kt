/*
 * Replaces the platform's one-character truncation marker with a configurable, colored ellipsis
 * string. The ellipsis text and color come from styled attributes at construction or from the
 * ellipsis and ellipsisColor properties, and are stored together as one colored SpannableString.
 * On each measure the source text (realText if set, else the current text) is truncated against
 * the width of all allowed lines. If it would be shortened, it is truncated again with room kept
 * for the custom ellipsis, and the default marker is swapped for the colored span.
 */
package com.jz.basic.widget

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.jz.basic.R

/**
 * 支持自定义省略号及其颜色的TextView
 */
class BasicEllipsizedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val mTextSpannableBuilder: SpannableStringBuilder = SpannableStringBuilder() //  用于显示TextView的Text
    private var mRealText: CharSequence? = null // 真实的Text
    /**
     * Always carries one ForegroundColorSpan over its full length, and the ellipsisColor getter
     * reads the color back from that span.
     */
    private var mEllipsisSpannable: SpannableString//处理后的省略号的Text

    init {
        val ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BasicEllipsizedTextView,
            defStyleAttr,
            defStyleAttr
        )
        val ellipsis = ta.getString(R.styleable.BasicEllipsizedTextView_basic_ellipsis)
            ?: getDefaultEllipsis()
        val ellipsisColor = ta.getColor(
            R.styleable.BasicEllipsizedTextView_basic_ellipsis_color,
            getDefaultEllipsisColor()
        )
        ta.recycle()
        mEllipsisSpannable = createEllipsisSpannable(ellipsis, ellipsisColor)
    }

    /**
     * An unset ellipsis color matches the text's default color.
     */
    private fun getDefaultEllipsisColor(): Int = textColors.defaultColor

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Treats the text as one long line, e.g. 200 px of content width with maxLines 2 gives 400
        // px.
        val maxLength = (measuredWidth.toFloat() - compoundPaddingLeft - compoundPaddingRight) * maxLines
        // 最大宽度
        val source = mRealText ?: text
        val maxEllipse =
            TextUtils.ellipsize(source, paint, maxLength, ellipsize)
                .toString()
        // Only rewrite the text when the platform would shorten it; otherwise the full text is
        // shown.
        if (maxEllipse != source.toString()) {
            // 有缩略 在Text最后添加自己的省略号Span
            val ellipsisMaxWidth =
                (measuredWidth.toFloat() - compoundPaddingLeft - compoundPaddingRight - paint.measureText(
                    mEllipsisSpannable.toString()
                )) * maxLines
            // Reserves the custom ellipsis width on every line, e.g. 200 px content, a 30 px
            // ellipsis and 2 lines give 340 px.
            val ellipseText = TextUtils.ellipsize(
                source,
                paint,
                ellipsisMaxWidth,
                ellipsize
            )
            // START truncation puts the marker near the front, so it is searched from the front;
            // other modes search from the end.
            val indexEllipsis = if (ellipsize == TextUtils.TruncateAt.START)
                ellipseText.indexOf(getDefaultEllipsis())
            else
                ellipseText.lastIndexOf(getDefaultEllipsis())
            // 宽度不足时缩略结果可能不含省略号
            if (indexEllipsis >= 0) {
                // Rebuilt on every measure so that only the single marker character is replaced by
                // the colored span.
                mTextSpannableBuilder.clear()
                mTextSpannableBuilder.append(ellipseText)
                    .replace(indexEllipsis, indexEllipsis + 1, mEllipsisSpannable)
                // Skips assigning identical text on repeated measures.
                if (mTextSpannableBuilder.toString() != text.toString()) text = mTextSpannableBuilder
            }
        } else if (text.toString() != source.toString()) {
            // Restores the full source once it fits again, e.g. after the view widens.
            text = source
        }
    }

    var ellipsis: String?
        set(value) {
            // Keeps the current color, because the ellipsisColor getter reads it from the existing
            // span.
            mEllipsisSpannable = createEllipsisSpannable(
                ellipsis = value ?: getDefaultEllipsis(),
                ellipsisColor = ellipsisColor ?: getDefaultEllipsisColor()
            )
            // Lets onMeasure reapply the new ellipsis.
            requestLayout()
        }
        get() = mEllipsisSpannable.toString()

    var ellipsisColor: Int?
        set(value) {
            mEllipsisSpannable = createEllipsisSpannable(
                ellipsis = mEllipsisSpannable.toString(),
                ellipsisColor = value ?: getDefaultEllipsisColor()
            )
            requestLayout()
        }
        get() {
            // Reads the last color span, or the default color if there is none.
            val spans = mEllipsisSpannable.getSpans(
                0,
                mEllipsisSpannable.length,
                ForegroundColorSpan::class.java
            )
            val span = spans.lastOrNull()
            return span?.foregroundColor ?: getDefaultEllipsisColor()
        }

    var realText: CharSequence?
        set(value) {
            mRealText = value
            // Shows the full text first, and the next measure pass shortens it.
            text = value
            requestLayout()
        }
        get() {
            return mRealText
        }

    private fun createEllipsisSpannable(ellipsis: String, ellipsisColor: Int): SpannableString {
        val ellipsisSpannable = SpannableString(ellipsis)
        ellipsisSpannable.setSpan(
            ForegroundColorSpan(ellipsisColor),
            0,
            ellipsis.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return ellipsisSpannable
    }

    private fun getDefaultEllipsis(): String = "\u2026"
}
