package com.jz.basic.imageloader;

import android.graphics.Bitmap;

import com.bumptech.glide.request.RequestListener;

/**
 * 位图预加载的结果监听
 */
public interface BitmapRequestListener extends RequestListener<Bitmap> {
}
