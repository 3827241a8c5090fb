/*
 * Stores the close time in its own field, overriding both inherited accessors so the parent's
 * versions are bypassed.
 */
package com.dortario.common;

public class AlreadyCloseTeam extends GroupDiscussionInfo {
    private String close_time;

    @Override
    public String getClose_time() {
        return close_time;
    }

    @Override
    public void setClose_time(String close_time) {
        this.close_time = close_time;
    }
}
