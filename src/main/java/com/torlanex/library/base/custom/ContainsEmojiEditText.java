package com.torlanex.library.base.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * EditText that refuses emoji input; the widget of the same name.
 */
public class ContainsEmojiEditText extends com.torlanex.telephonebook.widget.ContainsEmojiEditText {

    public ContainsEmojiEditText(Context context) {
        super(context);
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
