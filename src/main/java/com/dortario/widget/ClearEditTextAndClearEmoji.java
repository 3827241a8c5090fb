/*
 * Edit text with the same clear icon behaviour that also rejects emoji input. beforeTextChanged
 * snapshots the text. onTextChanged inspects any insertion that grows the text by two or more
 * chars. If that insertion holds a flagged char, the field is restored to the snapshot with the
 * cursor at the end. The resetText flag marks the restoring setText so its own callbacks neither
 * re-snapshot nor re-check. Focus handling, the touch hit test, the shake helper and the forced
 * padding work as in the plain clear edit text.
 */
package com.dortario.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.dortario.util.DensityUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

import java.lang.reflect.Field;

/**
 * 可编辑文本框，带清空内容的功能
 *
 */
public class ClearEditTextAndClearEmoji extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    /**
     * 删除按钮的引用
     */
    private Drawable mClearDrawable;

    /**
     * inputAfterText is the text as it was before the latest edit. resetText is true only during
     * the restoring setText.
     */
    private String inputAfterText;
    private boolean resetText;

    public ClearEditTextAndClearEmoji(Context context) {
        this(context, null);
    }

    public ClearEditTextAndClearEmoji(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditTextAndClearEmoji(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // 获取EditText的DrawableRight,假如没有设置我们就使用默认的图片
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(R.drawable.icon_search_cancel);
        }
        // Here the icon keeps its intrinsic size, so the drawn icon and the touch band are the
        // same width.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        setCompoundDrawablePadding(DensityUtils.dp2px(getContext(), 10));
        // 默认设置隐藏图标
        setClearIconVisible(false);
        // 设置焦点改变的监听
        setOnFocusChangeListener(this);
        // 设置输入框里面内容发生改变的监听
        addTextChangedListener(this);

        try {
            Field cursorField = TextView.class.getDeclaredField("mCursorDrawableRes");
            cursorField.setAccessible(true);
            cursorField.set(this, com.jz.common.R.drawable.scaffold_shape_edit_cursor);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        VdsAgent.onFocusChange(this, v, hasFocus);
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }

    }

    /**
     * 当触摸的是叉的时候，清空EditText中的内容
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCompoundDrawables()[2] != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {//当手指抬起的位置在clean的图标的区域
                //这里的getWidth()获取的是控件的宽度，getPaddingRight()获取的是控件的右内边距，
                //获取这两个值的意义就是获得clean图标的相对位置。mClearDrawable.getIntrinsicWidth()获取的是clean图标的宽度。
                boolean touchable = event.getX() > (getWidth() - getPaddingRight() - mClearDrawable.getIntrinsicWidth())
                        && (event.getX() < ((getWidth() - getPaddingRight())));
                if (touchable) {
                    this.setText("");
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     */
    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        // The snapshot is skipped during a restore, so the text being restored is not overwritten
        // by the state it replaces.
        if (!resetText) {
            inputAfterText = s.toString();
        }

    }

    /**
     * 当输入框里面内容发生变化的时候回调的方法
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (mClearDrawable != null) setClearIconVisible(s.length() > 0);

        if (!resetText) {
            // Only insertions that grow the text by two or more chars are inspected. Typing one
            // char, or replacing two chars with two others, skips the check.
            if (count - before >= 2) {//表情符号的字符长度最小为2
                // The whole inserted text is checked. If an IME replaces "ab" (before 2) with
                // "ab" plus an emoji (count 4), s[start, start+4) is examined.
                CharSequence input = s.subSequence(start, start + count);
                if (containsEmoji(input.toString())) {
                    resetText = true;
                    //是表情符号就将文本还原为输入表情符号之前的内容
                    setText(inputAfterText);
                    CharSequence text = getText();
                    if (text instanceof Spannable) {
                        Spannable spanText = (Spannable) text;
                        // The cursor is moved to the end after the restore. Without this, setText
                        // would leave the selection at the start.
                        Selection.setSelection(spanText, text.length());
                    }
                }
            }
        } else {
            // This branch runs inside the restoring setText and re-arms normal checking for the
            // next user edit.
            resetText = false;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * The scan stops at the first flagged char. An empty string returns false.
     */
    public static boolean containsEmoji(String source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isNotEmojiCharacter(codePoint)) { //如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }
        return false;
    }

    /**
     * Accepted chars are NUL, tab, LF, CR, 0x20–0xD7FF and 0xE000–0xFFFD. Surrogate halves
     * 0xD800–0xDFFF are flagged, so any char outside the Basic Multilingual Plane, such as most
     * emoji stored as surrogate pairs, counts as emoji. Other control chars and 0xFFFE–0xFFFF are
     * flagged too.
     */
    private static boolean isNotEmojiCharacter(char codePoint) {
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) ||
                (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000)
                && (codePoint <= 0x10FFFF));
    }

    /**
     * 设置晃动动画
     */
    public void setShakeAnimation() {
        this.setAnimation(shakeAnimation(5));
    }


    /**
     * 晃动动画
     *
     * @param counts 1秒钟晃动多少下
     */
    public static Animation shakeAnimation(int counts) {
        int XDELTA = 10;
        Animation translateAnimation = new TranslateAnimation(0, XDELTA, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);

        return translateAnimation;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The vertical padding is zeroed and the right padding set to 10dp on every layout. This
        // keeps the right edge of the clear-icon touch band fixed.
        setPadding(getPaddingLeft(), 0, DensityUtils.dp2px(getContext(), 10), 0);
    }
}
