package com.dradabex.library_watermark_camera.model;

/**
 * The server time (seconds) used for the watermark, so a picture cannot carry a changed phone
 * clock.
 */
public class TimeBean {
    private long time;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
