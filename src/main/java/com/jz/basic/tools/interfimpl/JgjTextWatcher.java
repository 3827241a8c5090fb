/*
 * Implements TextWatcher with empty bodies, so a subclass overrides only the callbacks it uses
 * instead of writing all three.
 */
package com.jz.basic.tools.interfimpl;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher的空实现，按需覆写
 */
public class JgjTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
