/*
 * A read-only serializable holder of a url, a media_id and an int status; it has no setters, so
 * nothing here changes them.
 */
package com.dortario.common;

import java.io.Serializable;

public class WechatBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String url;
    private String media_id;
    private int status;

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public String getMedia_id() {
        return media_id;
    }
}

