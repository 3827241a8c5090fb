/*
 * A pair of display text and an int src, both fixed by the only constructor. No member reassigns
 * them afterwards, since the class has getters and no setters.
 */
package com.dortario.common;

import java.io.Serializable;

public class ListOption implements Serializable {
    private static final long serialVersionUID = 1L;

    private String content;
    private int src;

    public ListOption(String content, int src) {
        this.content = content;
        this.src = src;
    }

    public String getContent() {
        return content;
    }

    public int getSrc() {
        return src;
    }
}

