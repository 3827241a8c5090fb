/*
 * Serializable holder for one picture in an image grid. The fields are public and the getters and
 * setters read and write those same fields, so either way of access sees the same values.
 */
package com.torlanex.library.base.bean;

import java.io.Serializable;

/**
 * One picture of an image grid: a local path or, when isNetPicture, a URL already uploaded.
 */
public class ImageBean implements Serializable {

    public String imageId;

    public String thumbnailPath;

    public String imagePath;

    /**
     * Grid selection state, false by default. The setter is named setSelected, without the "is".
     */
    public boolean isSelected;

    /**
     * Decides whether the stored path is treated as a local file or as an uploaded address. Its
     * setter is setNetPicture.
     */
    public boolean isNetPicture;

    /**
     * Taken with the camera rather than picked from the album.
     */
    public boolean isCamenrPicture;

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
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

    public void setNetPicture(boolean netPicture) {
        isNetPicture = netPicture;
    }

    public boolean isCamenrPicture() {
        return isCamenrPicture;
    }

    public void setCamenrPicture(boolean camenrPicture) {
        isCamenrPicture = camenrPicture;
    }
}
