package com.torlanex.scaffold.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.torlanex.scaffold.watcher.EmojiTextWatcher;

/**
 * 不能输入表情的输入框：输入表情时还原为输入前的内容
 */
public class ClearEmojiEditText extends AppCompatEditText {

    public ClearEmojiEditText(Context context) {
        super(context);
        init();
    }

    public ClearEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private boolean fixEnableEdit;

    private void init() {
        addTextChangedListener(new EmojiTextWatcher(this));
    }

    /**
     * With fix on, a multi-line text that can scroll keeps the touch for itself, so it scrolls
     * inside a scrolling parent instead of the parent taking the gesture.
     */
    public void fixEnableEdit(boolean fix) {
        this.fixEnableEdit = fix;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (fixEnableEdit && getParent() != null && (canScrollVertically(1) || canScrollVertically(-1))) {
            int action = event.getActionMasked();
            getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return super.onTouchEvent(event);
    }
}
