/*
 * A callback that receives the position for showing the unsynced source project list.
 */
package com.dortario.listener;

public interface ShowSourceProListener {
    void showUnSynchSourceProList(int position);
}
