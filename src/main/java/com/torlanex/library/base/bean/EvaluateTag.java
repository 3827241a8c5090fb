/*
 * Serializable holder for one evaluation tag; it keeps its text, colour string and selected flag
 * without any logic.
 */
package com.torlanex.library.base.bean;

import java.io.Serializable;

/**
 * An evaluation tag: its text, its colour when selected, and whether it is selected.
 */
public class EvaluateTag implements Serializable {

    private String content;

    private String bg_color;

    /**
     * Defaults to false. The getter keeps the doubled name isIs_selected, and the setter is
     * setIs_selected.
     */
    private boolean is_selected;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBg_color() {
        return bg_color;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public boolean isIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }
}
