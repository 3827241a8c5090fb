/*
 * An edit box that shows a clear icon on its right while it has focus and holds text, and empties
 * itself when a touch is released over that icon. The view registers itself as its own focus
 * listener and text watcher, so onFocusChange and onTextChanged both drive setClearIconVisible.
 * That method swaps the right compound drawable between the cached mClearDrawable and null.
 * onTouchEvent treats a present right drawable as a visible icon. The class also replaces the
 * cursor drawable by reflection and offers a shake animation.
 */
package com.torlanex.library.base.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.talbenor.library_base.R;
import com.torlanex.library.base.utils.DensityUtils;

import java.lang.reflect.Field;

public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    /**
     * 删除按钮的引用
     */
    private Drawable mClearDrawable;

    public ClearEditText(final Context context) {
        this(context, null);
    }

    public ClearEditText(final Context context, final AttributeSet attrs) {
        //这里构造方法也很重要，不加这个很多属性不能再XML里面定义
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        //获取EditText的DrawableRight,假如没有设置我们就使用默认的图片
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(R.drawable.emotionstore_progresscancelbtn);
        }
        // setCompoundDrawables uses the drawable's existing bounds, so these bounds must be set
        // first or the icon draws with zero size.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());


        //默认设置隐藏图标
        setCompoundDrawablePadding(DensityUtils.dp2px(getContext(), 10));
        // Starts hidden even when XML supplied a right drawable, until focus and text reveal it.
        setClearIconVisible(false);
        //设置焦点改变的监听
        setOnFocusChangeListener(this);
        //设置輸入框里面内容发生改变的监听
        addTextChangedListener(this);
        try {
            Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            f.set(this,R.drawable.scaffold_bg_eb4e4e_cursor);
        }catch (Exception ignored){
            ignored.printStackTrace();
        }
    }

    /**
     * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟点击事件
     * 当我们按下的位置 在  EditText的宽度 - 图标到控件右边的间距 - 图标的宽度  和
     * EditText的宽度 - 图标到控件右边的间距之间我们就算点击了图标，竖直方向没有考虑
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCompoundDrawables()[2] != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // The hit test is horizontal only. For example, a width of 300, right padding of
                // 30 and an icon 40 wide give a hit for x strictly between 230 and 270.
                boolean touchable = event.getX() > (getWidth() - getPaddingRight() - mClearDrawable.getIntrinsicWidth())
                        && (event.getX() < ((getWidth() - getPaddingRight())));
                if (touchable) {
                    this.setText("");
                }
            }
        }
        // The event still reaches the base class, so cursor placement and focus behave as usual
        // after clearing.
        return super.onTouchEvent(event);
    }

    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    @Override
    public void onFocusChange(final View v, final boolean hasFocus) {
        VdsAgent.onFocusChange(this, v, hasFocus);
        if (hasFocus) {
            // Gaining focus with existing text shows the icon at once, and losing focus always
            // hides it.
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    /**
     * 设置删除图标的显示与隐藏
     */
    protected void setClearIconVisible(final boolean visible) {
        setCompoundDrawables(null, null, visible ? mClearDrawable : null, null);
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int count, final int after) {
        // This method also overrides TextView's own onTextChanged, which the superclass
        // constructor can call while applying initial text, before init has assigned
        // mClearDrawable. Because it also runs as a watcher, it fires twice per edit, which is
        // harmless since it only sets visibility.
        if (mClearDrawable == null) {
            return;
        }
        setClearIconVisible(s.length() > 0);
    }

    /**
     * 设置晃动动画
     */
    public void setShakeAnimation() {
        // setAnimation only attaches the animation, which starts on the next draw of the view.
        this.setAnimation(shakeAnimation(5));
    }


    /**
     * 晃动动画
     *
     * @param counts 1秒钟晃动多少下
     */
    public static Animation shakeAnimation(final int counts) {
        // CycleInterpolator(counts) sweeps the 10 px offset back and forth as a sine counts times
        // within the 1000 ms duration, so 5 gives five shakes in one second.
        final Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void afterTextChanged(final Editable s) {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after every layout and forces top and bottom padding to 0 and right padding to 10
        // dp, overriding any padding from XML.
        setPadding(getPaddingLeft(), 0, DensityUtils.dp2px(getContext(), 10), 0);

    }
}
