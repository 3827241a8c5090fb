/*
 * EditText that shows a clear icon at its right edge while it is focused and not empty, and clears
 * the text when a touch is released over that icon. It also rolls back insertions that contain
 * emoji. It listens to its own focus and text changes: beforeTextChanged saves the current text,
 * and onTextChanged restores that saved text when an insertion of several characters holds an
 * emoji. The resetText flag keeps the restoring setText from being checked again. It also offers a
 * horizontal shake animation and forces its own padding on every layout.
 */
package com.torlanex.scaffold.edittext

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.torlanex.scaffold.R
import com.jz.basic.tools.DisplayUtils

/**
 * Description: 该EditText多增加删除Emoji表情的功能，专门用于去掉文字中的Emoji表情
 */
class ClearEditTextAndClearEmoji @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.editTextStyle
) : AppCompatEditText(context!!, attrs, defStyle), View.OnFocusChangeListener, TextWatcher {

    /** 用于保存删除字符串中含有Emoji字符后的字符串 */
    private var inputAfterText: String? = null

    /** 用于删除字符串时进行判断，如果已经删除则为true */
    private var resetText: Boolean = false

    /** 删除图标 */
    private var mClearDrawable: Drawable? = null

    init {
        init()
    }

    /**
     * 初始化
     */
    private fun init() {
        //获取EditText的DrawableRight,假如没有设置我们就是用默认的图片
        mClearDrawable = getCompoundDrawables()[2]
        // Falls back to the bundled clear icon when no right drawable was set. The 16dp square
        // bounds below are needed because setCompoundDrawables draws each drawable at the bounds
        // already set on it.
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(context, R.drawable.scaffold_ic_clear_edittext)
        }
        mClearDrawable!!.setBounds(
            0,
            0,
            DisplayUtils.dp2px(context, 16),
            DisplayUtils.dp2px(context, 16)
        )
        // Leaves a 12dp gap between the text and each compound drawable.
        compoundDrawablePadding = DisplayUtils.dp2px(context, 12f)
        //默认设置隐藏图标
        setClearIconVisible(false)
        //设置焦点改变的监听
        onFocusChangeListener = this
        //设置输入框里面内容发生改变的监听
        addTextChangedListener(this)
    }

    /**
     * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟点击事件
     * 当我们按下的位置在 EditText的宽度 - 图标到控件右边的间距 - 图标的宽度 和
     * EditText的宽度 - 图标到控件右边的间距之间我们就算点击了图标，竖直方向就没有考虑
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Tests for a tap on the icon only while a right drawable is present, which
        // setClearIconVisible controls, and checks the horizontal position only. Example: with
        // width 300, paddingRight 27 and an icon width of 48, a release at 225 < x < 273 clears
        // the text. The event always goes on to super, so normal cursor handling still happens.
        if (compoundDrawables[2] != null) {
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    val isInnerWidth =
                        event.x > width - paddingRight - mClearDrawable!!.intrinsicWidth && event.x < width - paddingRight
                    if (isInnerWidth) {
                        this.setText("")
                    }
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Gaining focus shows the icon only for non-empty text, and losing focus always hides it.
        if (hasFocus) {
            setClearIconVisible(text!!.isNotEmpty())
        } else {
            setClearIconVisible(false)
        }
    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables
     * 为EditText绘制上去
     */
    fun setClearIconVisible(visible: Boolean) {
        // Keeps the left, top and bottom drawables and swaps only the right one.
        val rightDrawable = if (visible) mClearDrawable else null
        setCompoundDrawables(
            getCompoundDrawables()[0],
            getCompoundDrawables()[1],
            rightDrawable,
            getCompoundDrawables()[3]
        )
    }

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int,
    ) {
        //输入前的监听
        if (!resetText) {
            // Saved before each edit so onTextChanged can roll back to it. It is skipped during
            // the rollback's own setText, because the old text at that point still holds the
            // emoji.
            inputAfterText = s.toString()
        }
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        //输入的内容变化的监听
        if (mClearDrawable != null) setClearIconVisible(s.isNotEmpty())
        if (!resetText) {
            // Net number of chars added. Only insertions that add two or more are scanned, such as
            // an emoji stored as a surrogate pair (count 2, before 0 gives 2) or pasted text.
            // Typing a single char (net 1) or deleting (net 0 or less) is not scanned.
            val textLength = count - before
            if (textLength >= 2) {
                val subSequence = s.subSequence(start, start + count)
                if (containsEmoji(subSequence.toString())) {
                    // setText runs beforeTextChanged and onTextChanged again synchronously. The
                    // flag sends that nested onTextChanged into the else branch, which clears the
                    // flag again.
                    resetText = true
                    //是表情符号就将文本还原为输入表情符号之前的内容
                    setText(inputAfterText)
                    val textSpannable: Spannable? = text
                    // Moves the cursor to the end of the restored text.
                    if (textSpannable is Spannable) {
                        Selection.setSelection(
                            textSpannable,
                            textSpannable.length
                        )
                    }
                }
            }
        } else {
            resetText = false
        }
    }

    override fun afterTextChanged(s: Editable) {
        //输入后的监听
    }

    /**
     * 晃动动画
     */
    fun setShakeAnimation() {
        // Assigns a shake of 5 cycles over one second as this view's animation.
        this.animation = shakeAnimation(5)
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        // Applied again after every layout: top and bottom padding become 0 and right padding
        // becomes 10dp, overriding padding set in XML, while left padding is kept. The right
        // padding also feeds the clear-icon hit test in onTouchEvent.
        setPadding(paddingLeft, 0, DisplayUtils.dp2px(context, 10f), 0)
    }

    companion object {

        /**
         * 检测是否有emoji表情
         */
        fun containsEmoji(source: String): Boolean {
            // Scans one UTF-16 char at a time and returns true at the first char outside the
            // accepted ranges. So a surrogate half, which every character above U+FFFF is made of,
            // counts as emoji, and so does a control char other than tab, line feed or carriage
            // return. Empty input returns false.
            val len = source.length
            for (i in 0 until len) {
                val codePoint = source[i]
                if (!isNotEmojiCharacter(codePoint)) {
                    return true
                }
            }
            return false
        }

        private fun isNotEmojiCharacter(codePoint: Char): Boolean {
            return codePoint == 0x0.toChar() ||
                    codePoint == 0x9.toChar() ||
                    codePoint == 0xA.toChar() ||
                    codePoint == 0xD.toChar() ||
                    codePoint in ' '..'\uD7FF' ||
                    codePoint in '\uE000'..'\uFFFD' ||
                    codePoint.code in 0x10000..0x10FFFF
        }

        /**
         * 晃动动画
         * @param counts 1秒钟晃动多少下
         */
        fun shakeAnimation(counts: Int): Animation {
            // CycleInterpolator runs a sine over the 1000 ms, so the view swings up to 10 px right
            // and left of its place, counts times per second; for example, 5 gives five shakes.
            val translateAnimation: Animation = TranslateAnimation(0f, 10f, 0f, 0f)
            translateAnimation.interpolator = CycleInterpolator(counts.toFloat())
            translateAnimation.duration = 1000
            return translateAnimation
        }

    }

}
