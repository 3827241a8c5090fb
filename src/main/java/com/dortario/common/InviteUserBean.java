/*
 * Read-only holder of an invite code, a title, a url, an image url, text content and an int
 * invite_integral. Nothing in this class assigns these fields, so a plain new InviteUserBean()
 * returns null for every string and 0 for invite_integral.
 */
package com.dortario.common;

import java.io.Serializable;

public class InviteUserBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String invite_code;
    private String title;
    private String url;
    private String imgUrl;
    private String content;
    private int invite_integral;

    public String getInvite_code() {
        return invite_code;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getContent() {
        return content;
    }

    public int getInvite_integral() {
        return invite_integral;
    }
}

