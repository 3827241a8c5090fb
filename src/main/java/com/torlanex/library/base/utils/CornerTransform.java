/*
 * Rounds a picture's corners within Glide's transformation pipeline. transform paints the picture
 * through a bitmap shader onto a pooled bitmap as a rounded rectangle, then paints square patches
 * back over the corners chosen in setExceptCorner. equals, hashCode and updateDiskCacheKey read
 * the same fields, so instances with the same radius, crop and corners share cached results, while
 * a different corner choice gives a different key.
 */
package com.torlanex.library.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the corners of a picture with the given radius (px); corners
 * named in setExceptCorner stay square. With centerCrop the picture is first cropped to the size
 * it is drawn at.
 */
public class CornerTransform extends BitmapTransformation {

    private static final String ID = "com.torlanex.library.base.utils.CornerTransform";

    /**
     * Corner radius in pixels; it also sets the size of the square patches that restore excepted
     * corners.
     */
    private final float radius;
    private final boolean centerCrop;
    private boolean exceptLeftTop;
    private boolean exceptRightTop;
    private boolean exceptLeftBottom;
    private boolean exceptRightBottom;

    public CornerTransform(Context context, float radius, boolean centerCrop) {
        this.radius = radius;
        this.centerCrop = centerCrop;
    }

    /**
     * The corners given true are not rounded.
     */
    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.exceptLeftTop = leftTop;
        this.exceptRightTop = rightTop;
        this.exceptLeftBottom = leftBottom;
        this.exceptRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Without centerCrop the picture keeps its own size, so the radius applies to source
        // pixels rather than to the size it is shown at.
        Bitmap source = centerCrop ? TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight) : toTransform;
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // The areas outside the rounded shape can stay transparent only in a bitmap that has an
        // alpha channel.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP with no matrix maps picture pixels one to one from the origin, so any shape drawn
        // with this paint shows that region of the picture.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Square the excepted corners again.
        if (exceptLeftTop) {
            // A radius-by-radius square painted with the same shader refills the corner that the
            // arc cut away.
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (exceptRightTop) {
            canvas.drawRect(width - radius, 0, width, radius, paint);
        }
        if (exceptLeftBottom) {
            canvas.drawRect(0, height - radius, radius, height, paint);
        }
        if (exceptRightBottom) {
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CornerTransform)) {
            return false;
        }
        CornerTransform other = (CornerTransform) o;
        return radius == other.radius && centerCrop == other.centerCrop && exceptLeftTop == other.exceptLeftTop
                && exceptRightTop == other.exceptRightTop && exceptLeftBottom == other.exceptLeftBottom
                && exceptRightBottom == other.exceptRightBottom;
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, so equal instances hash alike; a radius of 8
        // appears in the string as 8.0.
        return (ID + radius + centerCrop + exceptLeftTop + exceptRightTop + exceptLeftBottom + exceptRightBottom).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Glide's disk cache key is the same string as in hashCode, in UTF-8, so each radius, crop
        // and corner choice is cached separately.
        messageDigest.update((ID + radius + centerCrop + exceptLeftTop + exceptRightTop + exceptLeftBottom + exceptRightBottom)
                .getBytes(StandardCharsets.UTF_8));
    }
}
