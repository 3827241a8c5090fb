/*
 * Serializable holder of a video's url, an image url and an int switch, read through getters.
 */
package com.dortario.work.bean;

import java.io.Serializable;

public class VideoIntroduceConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    private String url;
    private String img_url;
    /**
     * An int, so an unset switch reads as 0.
     */
    private int video_switch;

    public String getUrl() {
        return url;
    }

    public String getImg_url() {
        return img_url;
    }

    public int getVideo_switch() {
        return video_switch;
    }
}

