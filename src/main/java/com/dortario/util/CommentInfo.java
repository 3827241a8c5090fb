/*
 * A serializable holder of one comment's text, comment, picture addresses and numeric id; the
 * fields have getters only, so this class never changes them.
 */
package com.dortario.util;

import java.io.Serializable;
import java.util.List;

public class CommentInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<String> imgs;
    private String text;
    private String comment;
    private int comment_id;

    public List<String> getImgs() {
        return imgs;
    }

    public String getText() {
        return text;
    }

    public String getComment() {
        return comment;
    }

    public int getComment_id() {
        return comment_id;
    }
}

