/*
 * Edit text that aligns its content to the end while empty, so the hint sits on the right, and to
 * the start once there is text; a text watcher reapplies the alignment after each change.
 */
package com.torlanex.scaffold.edittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 提示文字靠右显示的输入框：没有内容时靠右显示提示，有内容时文字靠左
 */
public class RightHintEditText extends AppCompatEditText {

    public RightHintEditText(Context context) {
        super(context);
        init();
    }

    public RightHintEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RightHintEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Applied once here because text set from layout attributes arrives before the watcher is
        // attached.
        updateGravity(getText());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateGravity(s);
            }
        });
    }

    private void updateGravity(CharSequence text) {
        // Only the horizontal part changes; vertical centering is kept in both cases, e.g. empty
        // text gives END | CENTER_VERTICAL.
        int horizontal = TextUtils.isEmpty(text) ? Gravity.END : Gravity.START;
        setGravity(horizontal | Gravity.CENTER_VERTICAL);
    }
}
