/*
 * Text-change callbacks for an input field inside a popup, each with an empty default body so an
 * implementer overrides only what it needs; every call also passes the popup and the TextView.
 */
package com.jz.basic.popup;

import android.text.Editable;
import android.widget.TextView;

/**
 * 弹窗中输入框的文字变化回调，按需覆写
 */
public interface TextWatcherForPopup {

    default void beforeTextChanged(TaggedPopup popup, TextView view, CharSequence s, int start, int count, int after) {
    }

    default void onTextChanged(TaggedPopup popup, TextView view, CharSequence s, int start, int before, int count) {
    }

    default void afterTextChanged(TaggedPopup popup, TextView view, Editable s) {
    }
}
