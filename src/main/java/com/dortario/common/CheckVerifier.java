/*
 * A Serializable class that serves as both the verifier query and its answer. The two-argument
 * constructor carries the option and value to ask about, while status and user_info come back
 * read-only in the reply.
 */
package com.dortario.common;

import com.torlanex.library.base.bean.UserInfo;

import java.io.Serializable;

public class CheckVerifier implements Serializable {
    private static final long serialVersionUID = 1L;

    private String option;
    private String value;
    /** Query answer: 0 when the number has no real-name record. */
    private int status;
    private UserInfo user_info;

    public CheckVerifier() {
    }

    /**
     * Leaves status at 0 and user_info null, which matches the answer for a number with no
     * real-name record.
     */
    public CheckVerifier(String option, String value) {
        this.option = option;
        this.value = value;
    }

    public String getOption() {
        return option;
    }

    public String getValue() {
        return value;
    }

    public int getStatus() {
        return status;
    }

    public UserInfo getUser_info() {
        return user_info;
    }
}

