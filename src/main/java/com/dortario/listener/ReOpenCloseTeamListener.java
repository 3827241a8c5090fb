/*
 * A callback that receives the reason given for reopening a closed team.
 */
package com.dortario.listener;

public interface ReOpenCloseTeamListener {
    void reOpen(String reason);
}
