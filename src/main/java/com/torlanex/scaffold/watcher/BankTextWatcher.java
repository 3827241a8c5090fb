/*
 * Formats an EditText's content as groups of four separated by single spaces while the user types.
 * afterTextChanged reformats the whole text with transformBankStr, counts the non-space characters
 * before the cursor, and puts the cursor after the same count in the new text. The mFormatting
 * flag makes the change caused by its own replace return at once.
 */
package com.torlanex.scaffold.watcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 银行卡号输入格式化：每4位数字之间加一个空格，光标保持在原来的数字之后
 */
public class BankTextWatcher implements TextWatcher {

    private final EditText mEditText;
    private boolean mFormatting;

    public BankTextWatcher(EditText editText) {
        mEditText = editText;
    }

    /**
     * 卡号按每4位一组加空格："6222000011112222" -> "6222 0000 1111 2222"
     */
    public static String transformBankStr(String bankNumber) {
        if (bankNumber == null) {
            return "";
        }
        // All spaces are removed first, so reformatting already grouped text gives the same text
        // back.
        String digits = bankNumber.replace(" ", "");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                builder.append(' ');
            }
            builder.append(digits.charAt(i));
        }
        return builder.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mFormatting || mEditText == null) {
            return;
        }
        String current = s.toString();
        String formatted = transformBankStr(current);
        if (formatted.equals(current)) {
            return;
        }
        int selection = mEditText.getSelectionEnd();
        int digitsBeforeCursor = 0;
        // Example: typing a fifth digit gives "12345" with the cursor at 5; five non-space chars
        // precede it, the new text is "1234 5", and the scan below stops at 6, right after the 5.
        for (int i = 0; i < Math.min(selection, current.length()); i++) {
            if (current.charAt(i) != ' ') {
                digitsBeforeCursor++;
            }
        }
        int newSelection = 0;
        int seen = 0;
        while (newSelection < formatted.length() && seen < digitsBeforeCursor) {
            if (formatted.charAt(newSelection) != ' ') {
                seen++;
            }
            newSelection++;
        }
        mFormatting = true;
        s.replace(0, s.length(), formatted);
        mFormatting = false;
        mEditText.setSelection(Math.min(newSelection, mEditText.length()));
    }
}
