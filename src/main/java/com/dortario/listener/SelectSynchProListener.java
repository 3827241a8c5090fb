/*
 * A callback that receives the position of the selected project.
 */
package com.dortario.listener;

public interface SelectSynchProListener {
    void selected(int position);
}
