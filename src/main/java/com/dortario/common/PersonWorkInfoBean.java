/*
 * Carries one message title string; nothing in the class assigns it, so it starts as null.
 */
package com.dortario.common;

import java.io.Serializable;

public class PersonWorkInfoBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String msg_title;

    public String getMsg_title() {
        return msg_title;
    }
}

