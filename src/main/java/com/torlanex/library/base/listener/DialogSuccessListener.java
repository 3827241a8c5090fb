package com.torlanex.library.base.listener;

/**
 * Confirm of an input dialog, with the text typed.
 */
public interface DialogSuccessListener {
    void clickSuccess(String text);
}
