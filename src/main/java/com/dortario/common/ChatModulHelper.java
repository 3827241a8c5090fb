/*
 * A Serializable, read-only membership answer: an is_membership flag, a status, a URL and a
 * present count. The ints read 0 and the URL reads null when absent.
 */
package com.dortario.common;

import java.io.Serializable;

public class ChatModulHelper implements Serializable {
    private static final long serialVersionUID = 1L;

    private int is_membership;
    private int status;
    private String url;
    private int present_num;

    public int getIs_membership() {
        return is_membership;
    }

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public int getPresent_num() {
        return present_num;
    }
}

