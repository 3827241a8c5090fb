/*
 * Read-only pair of a content string and a list of Integer replace_arr values. Nothing here
 * assigns them, so a new instance returns null for both.
 */
package com.dortario.common;

import java.io.Serializable;
import java.util.List;

public class JgjSawNativeDataBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String content;
    private List<Integer> replace_arr;

    public String getContent() {
        return content;
    }

    public List<Integer> getReplace_arr() {
        return replace_arr;
    }
}

