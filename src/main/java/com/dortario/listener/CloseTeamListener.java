/*
 * A callback with one argument-free method for closing a team.
 */
package com.dortario.listener;

public interface CloseTeamListener {
    void clickCloseTeam();
}
