/*
 * A serializable holder of a title and content typed as Object, so callers must check or cast
 * their runtime types before use.
 */
package com.dortario.common.home;

import java.io.Serializable;

public class FunctionPublicityInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private Object title;
    private Object content;

    public Object getTitle() {
        return title;
    }

    public Object getContent() {
        return content;
    }
}

