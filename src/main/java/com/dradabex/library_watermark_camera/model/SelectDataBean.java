package com.dradabex.library_watermark_camera.model;

/**
 * One watermark template of the template picker: its preview picture and name.
 */
public class SelectDataBean {
    private final int imageRes;
    private final String name;

    public SelectDataBean(int imageRes, String name) {
        this.imageRes = imageRes;
        this.name = name;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getName() {
        return name;
    }
}
