package com.torlanex.scaffold.edittext;

import android.content.Context;
import android.util.AttributeSet;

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

    private void init() {
        addTextChangedListener(new EmojiTextWatcher(this));
    }
}
