/*
 * A serializable holder of one msg_text string, read-only through its getter.
 */
package com.dortario.common.home;

import java.io.Serializable;

public class FunctionNoticeInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String msg_text;

    public String getMsg_text() {
        return msg_text;
    }
}

