/*
 * Edit text that shows a clear icon in its right compound-drawable slot while it holds text.
 * Lifting a finger inside that icon's horizontal band empties the field. The focus listener and
 * the text watcher both toggle the icon. onLayout forces the vertical and right padding that the
 * hit test depends on. A static helper builds a horizontal shake animation.
 */
package com.dortario.widget;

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
import androidx.core.content.ContextCompat;

import com.dortario.util.DensityUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jz.basic.tools.DisplayUtils;
import com.jz.common.R;

import java.lang.reflect.Field;

public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    private Drawable mClearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Index 2 of the compound drawables is the right one. An icon set in XML takes priority,
        // and the bundled clear icon is only a fallback.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(getContext(), R.drawable.scaffold_ic_clear_edittext);
        }
        if (mClearDrawable != null) {
            // The icon is drawn at 18dp square, whatever its intrinsic size.
            mClearDrawable.setBounds(0, 0, DisplayUtils.dp2px(getContext(), 18), DisplayUtils.dp2px(getContext(), 18));
        }
        setCompoundDrawablePadding(DensityUtils.dp2px(getContext(), 10));
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
        // The cursor drawable is swapped by writing TextView's private mCursorDrawableRes field by
        // reflection. Any failure is only printed, and the default cursor stays.
        try {
            Field cursorField = TextView.class.getDeclaredField("mCursorDrawableRes");
            cursorField.setAccessible(true);
            cursorField.set(this, R.drawable.scaffold_shape_edit_cursor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCompoundDrawables()[2] != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Only the x coordinate is tested. With width 300, paddingRight 30 and an
                // intrinsic icon width 54, a lift at x between 216 and 270 clears the text. The
                // event still goes to super either way.
                boolean touchable = event.getX() > (getWidth() - getPaddingRight() - mClearDrawable.getIntrinsicWidth()) && (event.getX() < ((getWidth() - getPaddingRight())));
                if (touchable) {
                    this.setText("");
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        VdsAgent.onFocusChange(this, v, hasFocus);
        if (hasFocus) {
            // On gaining focus the icon appears only if the field already holds text. Losing focus
            // always hides it.
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }

    }

    /**
     * The left, top and bottom drawables are kept as they are; only the right slot is swapped
     * between the icon and null.
     */
    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs on every change, focused or not. Text set while the view lacks focus therefore
        // shows the icon.
        if (mClearDrawable != null) setClearIconVisible(s.length() > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 设置晃动动画
     */
    public void setShakeAnimation() {
        // setAnimation attaches the animation to the view rather than starting it at once.
        this.setAnimation(shakeAnimation(5));
    }

    /**
     * 晃动动画
     *
     * @param counts 1秒钟晃动多少下
     */
    public static Animation shakeAnimation(int counts) {
        // CycleInterpolator(counts) swings the 10px x-translation back and forth counts times over
        // 1000ms. The default of 5 therefore gives five shakes in one second.
        int XDELTA = 10;
        Animation translateAnimation = new TranslateAnimation(0, XDELTA, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Every layout pass zeroes the top and bottom padding and sets the right padding to 10dp.
        // This overrides XML padding and fixes the right edge used by the hit test.
        setPadding(getPaddingLeft(), 0, DensityUtils.dp2px(getContext(), 10), 0);
    }
}
