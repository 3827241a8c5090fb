package com.dortario.constance;

/**
 * App-wide constants of the company, project and message screens.
 */
public class Constance {

    /**
     * Company and team member changes go through the Go service's repository.
     */
    public static final boolean ENABLE_COMPANY_TEAM_USER_GO = true;

    /**
     * Within this many milliseconds of a delete, the next delete is not confirmed again.
     */
    public static final long DELETE_INTERVAL_TIME = 5 * 60 * 1000L;

    /**
     * Data store key: the old work messages were cleared once.
     */
    public static final String IS_CLEARED_WORK_MSG = "is_cleared_work_msg";

    private Constance() {
    }
}
