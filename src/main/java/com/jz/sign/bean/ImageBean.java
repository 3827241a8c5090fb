package com.jz.sign.bean;

import java.io.Serializable;

/**
 * One picture of the sign-in image grid: imagePath is the local path or the server path, netImage
 * the server path of a picture that is already uploaded (empty for a picture taken or picked
 * here).
 */
public class ImageBean implements Serializable {
    private String imagePath;
    private String netImage;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getNetImage() {
        return netImage;
    }

    public void setNetImage(String netImage) {
        this.netImage = netImage;
    }
}
