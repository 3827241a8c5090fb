/*
 * Lets a TextWatcher implementation supply only afterTextChanged, because the other two callbacks
 * default to doing nothing.
 */
package com.dortario.mvvm.costbudget;

import android.text.TextWatcher;

public interface TextChangedWatcher extends TextWatcher {
    @Override
    default void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // 默认不监听
    }

    @Override
    default void onTextChanged(CharSequence s, int start, int before, int count) {
        // 默认不监听
    }
}
