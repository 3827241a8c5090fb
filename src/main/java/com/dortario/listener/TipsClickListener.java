/*
 * A callback that receives the index of the confirmed tip.
 */
package com.dortario.listener;

public interface TipsClickListener {
    void clickConfirm(int index);
}
