package com.dortario.common;

import java.io.Serializable;

/**
 * One picture in a picture grid: a local file path or, when isNetPicture is set, a server path.
 */
public class ImageItem implements Serializable {
    private static final long serialVersionUID = 1L;

    public String imageId;
    public String thumbnailPath;
    public String imagePath;
    public boolean isSelected = false;
    /**
     * The picture is already on the server (imagePath is a server path).
     */
    public boolean isNetPicture;
    /**
     * The picture was just taken with the camera.
     */
    public boolean isCamenrPicture;

    public ImageItem() {
    }

    public ImageItem(String imagePath, boolean isNetPicture) {
        this.imagePath = imagePath;
        this.isNetPicture = isNetPicture;
    }

    public String getImageId() {
        return imageId;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isNetPicture() {
        return isNetPicture;
    }

    public boolean isCamenrPicture() {
        return isCamenrPicture;
    }

    public void setCamenrPicture(boolean camenrPicture) {
        isCamenrPicture = camenrPicture;
    }
}
