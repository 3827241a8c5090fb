/*
 * Holds per-request display settings as a fluent builder: each setter returns this, so calls can
 * be chained. GlideImpl reads the values when it builds Glide request options, and reads the GIF
 * flag to choose the decode type.
 */
package com.jz.basic.imageloader;

public class ImageLoaderOption {
    /**
     * Used only when both width and height are positive; for example 200 by 0 leaves the image at
     * its loaded size.
     */
    private int widthSize;
    private int heightSize;
    /**
     * Resource ids for the error and placeholder images, passed to Glide as they are, with 0 when
     * never set.
     */
    private int resFail;
    private int resPlaceHolder;
    /**
     * Applied as rounded corners only when greater than zero.
     */
    private int roundingRadius;
    /**
     * GlideImpl.loadIntoCircle sets this on the caller's own instance, so an option reused
     * afterwards stays circular.
     */
    private boolean isCircle;
    private boolean isGif = false;

    public ImageLoaderOption setWidth(int widthSize) {
        this.widthSize = widthSize;
        return this;
    }

    public int getWidth() {
        return widthSize;
    }

    public ImageLoaderOption setHeight(int heightSize) {
        this.heightSize = heightSize;
        return this;
    }

    public int getHeight() {
        return heightSize;
    }

    public ImageLoaderOption setResFail(int resFail) {
        this.resFail = resFail;
        return this;
    }

    public int getResFail() {
        return resFail;
    }

    public ImageLoaderOption setResPlaceHolder(int resPlaceHolder) {
        this.resPlaceHolder = resPlaceHolder;
        return this;
    }

    public int getResPlaceHolder() {
        return resPlaceHolder;
    }

    public int getRoundingRadius() {
        return roundingRadius;
    }

    public ImageLoaderOption setRoundingRadius(int roundingRadius) {
        this.roundingRadius = roundingRadius;
        return this;
    }

    public boolean isCircle() {
        return isCircle;
    }

    public ImageLoaderOption setCircle(boolean isCircle) {
        this.isCircle = isCircle;
        return this;
    }

    public boolean isGif() {
        return isGif;
    }


    /**
     * asBitmap and asGif write the same flag, so the last call wins. The default is bitmap, which the
     * Glide implementation loads as a Drawable.
     */
    public ImageLoaderOption asBitmap() {
        isGif = false;
        return this;
    }

    public ImageLoaderOption asGif() {
        isGif = true;
        return this;
    }


}
