package com.dortario.work.weight;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * Keeps a real-name field to Chinese characters (and the middle dot of minority names): anything
 * else typed or pasted is removed as it comes in, the cursor staying at the end.
 */
public class ChineseInputTextWatcher implements TextWatcher {

    private static final Pattern NOT_CHINESE = Pattern.compile("[^\u4E00-\u9FA5·]");

    private final EditText editText;

    public ChineseInputTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String kept = NOT_CHINESE.matcher(text).replaceAll("");
        if (!kept.equals(text)) {
            editText.removeTextChangedListener(this);
            editText.setText(kept);
            editText.setSelection(kept.length());
            editText.addTextChangedListener(this);
        }
    }
}
