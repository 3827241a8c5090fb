/*
 * Serializable holder of two comment counts, read through getters.
 */
package com.dortario.work.bean;

import java.io.Serializable;

public class UsableCallNumBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int need_comment_num;
    /**
     * Kept as text, unlike need_comment_num, so parse it before comparing the two.
     */
    private String have_comment_num;

    public int getNeed_comment_num() {
        return need_comment_num;
    }

    public String getHave_comment_num() {
        return have_comment_num;
    }
}

