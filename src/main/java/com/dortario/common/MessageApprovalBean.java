/*
 * Read-only content, title, a list of item strings, and has_img. The getter isHas_img returns the
 * int itself rather than a boolean, so callers compare it to a number.
 */
package com.dortario.common;

import java.io.Serializable;
import java.util.List;

public class MessageApprovalBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String content;
    private String title;
    private int has_img;
    private List<String> item;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public int isHas_img() {
        return has_img;
    }

    public List<String> getItem() {
        return item;
    }
}

