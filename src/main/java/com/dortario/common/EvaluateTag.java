/*
 * Serializable evaluation tag with an id, text content, a background color and a selection flag.
 * Only the selection flag has a setter, so id and content come from the two-argument constructor.
 * bg_color has no setter or constructor argument, so the shown methods leave it null.
 */
package com.dortario.common;

import java.io.Serializable;

public class EvaluateTag implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean is_selected;
    private int id;
    private String content;
    private String bg_color;

    public EvaluateTag() {
    }

    public EvaluateTag(int id, String content) {
        this.id = id;
        this.content = content;
    }

    public boolean isIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getBg_color() {
        return bg_color;
    }
}

