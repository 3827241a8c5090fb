/*
 * Multi-line edit text that, when its content can scroll, asks its parent not to intercept
 * touches, so a drag inside it scrolls the text instead of the parent.
 */
package com.torlanex.scaffold.edittext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 可在滚动布局中自身上下滚动的多行输入框：内容超出时，手指在输入框内滑动只滚动输入框
 */
public class ScrollEditText extends AppCompatEditText {

    public ScrollEditText(Context context) {
        super(context);
    }

    public ScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ViewParent parent = getParent();
        if (parent != null) {
            int action = event.getActionMasked();
            boolean canScroll = canScrollVertically(1) || canScrollVertically(-1);
            // Rechecked on each down and move, so a box whose content fits passes false and lets
            // the parent scroll; up and cancel always release the parent for the next gesture.
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                parent.requestDisallowInterceptTouchEvent(canScroll);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        }
        return super.onTouchEvent(event);
    }
}
