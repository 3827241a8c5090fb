/*
 * Carries a single head picture string with a getter and no setter.
 */
package com.dortario.common;

import java.io.Serializable;

public class ReadInfos implements Serializable {
    private static final long serialVersionUID = 1L;

    private String head_pic;

    public String getHead_pic() {
        return head_pic;
    }
}

