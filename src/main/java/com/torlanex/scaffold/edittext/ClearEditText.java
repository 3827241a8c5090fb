/*
 * Edit text that shows a clear icon in its right drawable slot while focused and non-empty, and
 * empties itself when the icon is tapped. It is its own focus listener and text watcher,
 * registered in init after reload has loaded the icon; focus changes, text changes and reload all
 * toggle the icon through setClearIconVisible. Outside focus listeners are stored apart and called
 * after the icon update.
 */
package com.torlanex.scaffold.edittext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.jz.basic.tools.DisplayUtils;
import com.torlanex.scaffold.R;

/**
 * 带清除按钮的输入框：有内容且获得焦点时在右侧显示清除图标，点击清空
 * 右侧图标取布局中设置的右图标，没有时使用默认图标；代码中更换右图标后调用{@link #reload(boolean)}
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    /**
     * The right drawable when one is set, else the library default; kept across reloads that find
     * no right drawable.
     */
    private Drawable mClearDrawable;
    private OnFocusChangeListener mOuterFocusListener;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        reload(false);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    /**
     * 重新读取右侧图标作为清除图标
     *
     * @param showIfNeeded 读取后是否按当前内容与焦点显示清除图标（否则先隐藏）
     */
    public void reload(boolean showIfNeeded) {
        // Slot 2 is the right drawable; while the clear icon shows it is mClearDrawable itself, so
        // a reload then keeps it.
        Drawable right = getCompoundDrawables()[2];
        if (right != null) {
            mClearDrawable = right;
        } else if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(getContext(), R.drawable.scaffold_ic_clear_edittext);
        }
        // setCompoundDrawables draws with each drawable's current bounds, so empty bounds are set
        // to a square of dp2px(16) pixels to give the icon a size.
        if (mClearDrawable != null && mClearDrawable.getBounds().isEmpty()) {
            int size = DisplayUtils.dp2px(getContext(), 16);
            mClearDrawable.setBounds(0, 0, size, size);
        }
        setClearIconVisible(showIfNeeded && hasFocus() && getText() != null && getText().length() > 0);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        // Only records the listener; the view's real focus listener stays this, which calls the
        // recorded one.
        mOuterFocusListener = listener;
    }

    @Override
    public OnFocusChangeListener getOnFocusChangeListener() {
        return mOuterFocusListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null && mClearDrawable != null) {
            // The tap counts only if its x lies between width minus total right padding, which
            // includes the drawable and its padding, and width minus plain right padding, that is
            // over the icon.
            boolean touchable = event.getX() > getWidth() - getTotalPaddingRight()
                    && event.getX() < getWidth() - getPaddingRight();
            if (touchable) {
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        setClearIconVisible(hasFocus && getText() != null && getText().length() > 0);
        if (mOuterFocusListener != null) {
            mOuterFocusListener.onFocusChange(v, hasFocus);
        }
    }

    /**
     * 显示或隐藏清除图标，左、上、下图标保持不变
     */
    public void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (hasFocus()) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
