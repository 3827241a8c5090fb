/*
 * Serializable holder of a single contact text, null until set.
 */
package com.dortario.work.bean;

import java.io.Serializable;

public class WeChatCustomer implements Serializable {
    private static final long serialVersionUID = 1L;

    private String contact_us;

    public String getContact_us() {
        return contact_us;
    }
}

