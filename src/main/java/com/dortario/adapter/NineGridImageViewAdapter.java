/*
 * Abstract hooks for showing a list of items as images: a subclass must supply onDisplayImage to
 * load each item into an ImageView. It may override onItemImageClick, and it can reuse the factory
 * methods that create center-cropped plain or rounded image views.
 */
package com.dortario.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.jz.common.KtxKt;
import com.jz.common.widget.roundImage.RoundedImageView;

import java.util.List;

public abstract class NineGridImageViewAdapter<T> {

    public abstract void onDisplayImage(Context context, ImageView imageView, T t);

    /**
     * Does nothing unless overridden; it receives the tapped index, the whole list and the tapped
     * view.
     */
    public void onItemImageClick(Context context, int index, List<T> list, ImageView imageView) {

    }

    public ImageView generateImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    public RoundedImageView generateRoundImageView(Context context) {
        RoundedImageView imageView = new RoundedImageView(context);
        // The corner radius comes from KtxKt.getDp(4), and center crop scales the image evenly to
        // fill the view.
        imageView.setCornerRadius(KtxKt.getDp(4));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

}
