package com.torlanex.dortario.emoji;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The reply bar under a detail screen (notice, task): a text field and a send button. Sending
 * hands the trimmed text to the listener and clears the field; empty text is not sent.
 */
public class EmotionMainView extends LinearLayout {

    public interface OnSendListener {
        void onSend(String text);
    }

    private final EditText editText;

    private OnSendListener onSendListener;

    public EmotionMainView(Context context) {
        this(context, null);
    }

    public EmotionMainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        editText = new EditText(context);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button sendButton = new Button(context);
        sendButton.setText("发送");
        sendButton.setOnClickListener(v -> {
            String text = editText.getText().toString().trim();
            if (TextUtils.isEmpty(text) || onSendListener == null) {
                return;
            }
            editText.setText("");
            onSendListener.onSend(text);
        });
        addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getEditText() {
        return editText;
    }

    public void setOnSendListener(OnSendListener onSendListener) {
        this.onSendListener = onSendListener;
    }
}
