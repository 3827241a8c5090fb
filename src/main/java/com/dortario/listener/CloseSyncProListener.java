/*
 * A callback that receives the position of the item to close.
 */
package com.dortario.listener;

public interface CloseSyncProListener {
    void closeCallBack(int position);
}
