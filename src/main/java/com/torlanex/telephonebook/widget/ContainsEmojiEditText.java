/*
 * Keeps emoji out of an EditText. Before each user edit, beforeTextChanged saves the whole text.
 * When the text grew by two or more chars, onTextChanged checks the new chars, and if any fail the
 * character test it restores the saved text with the cursor at the end. A flag makes the watcher
 * skip the change that its own setText causes.
 */
package com.torlanex.telephonebook.widget;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class ContainsEmojiEditText extends EditText {
    /**
     * Set just before a restore; while true, beforeTextChanged keeps the old snapshot and the
     * nested onTextChanged only clears it.
     */
    private boolean resetText;
    /**
     * Whole text captured before the latest user edit; it is the value put back when the new chars
     * fail the check.
     */
    private String inputAfterText;
    private int cursorPos;

    private Context mContext;

    public ContainsEmojiEditText(Context context) {
        super(context);
        mContext = context;
        initEditText();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initEditText();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs,
                                 int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initEditText();
    }

    private void initEditText() {
        this.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (!resetText) {
                    int currentIndex = start;
                    if (count - before >= 2) {// 表情符号的字符长度最小为2
                        // For a plain insertion (before is 0) this slice is exactly the new chars,
                        // e.g. start 3, count 2 checks indexes 3 and 4.
                        CharSequence input = s.subSequence(currentIndex + before, currentIndex + count);
                        if (containsEmoji(input.toString())) {
                            resetText = true;
                            // 是表情符号就将文本还原为输入表情符号之前的内容
                            setText(inputAfterText);
                            CharSequence text = getText();
                            if (text instanceof Spannable) {
                                Spannable spanText = (Spannable) text;
                                Selection.setSelection(spanText, text.length());
                            }
                        }
                    }
                } else {
                    resetText = false;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                if (!resetText) {
                    cursorPos = getSelectionEnd();
                    inputAfterText = s.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Returns true as soon as one char fails isEmojiCharacter, so a true from that helper marks an
     * allowed char; an empty string gives false.
     */
    public static boolean containsEmoji(String source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isEmojiCharacter(codePoint)) {
                //如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }
        return false;
    }


    /**
     * Allows NUL, tab, line feed, carriage return, 0x20–0xD7FF and 0xE000–0xFFFD; a char never
     * exceeds 0xFFFF, so surrogate halves (0xD800–0xDFFF) fail and any character stored as a
     * surrogate pair makes containsEmoji return true.
     */
    private static boolean isEmojiCharacter(char codePoint) {
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) ||
                (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000)
                && (codePoint <= 0x10FFFF));
    }
}
