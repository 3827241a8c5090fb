package com.dortario.common;

import com.torlanex.library.base.bean.ImageBean;

/**
 * One picture in a picture grid: a local file path or, when isNetPicture is set, a server path.
 */
public class ImageItem extends ImageBean {
    private static final long serialVersionUID = 1L;

    public ImageItem() {
    }

    public ImageItem(String imagePath, boolean isNetPicture) {
        this.imagePath = imagePath;
        this.isNetPicture = isNetPicture;
    }
}
