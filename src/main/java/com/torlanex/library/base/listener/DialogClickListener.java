package com.torlanex.library.base.listener;

/**
 * Confirm (right button) of a content dialog.
 */
public interface DialogClickListener {
    void clickRight();
}
