/*
 * Shows each image loaded by Universal Image Loader as a rounded rectangle painted from the bitmap
 * through a clamped BitmapShader. display wraps the bitmap, with the inherited margin, in a new
 * CircleDrawable. The view then sets its bounds, which triggers onBoundsChange; that sets the
 * drawn rectangle and the shader's local matrix. draw then paints that rectangle. Alpha and color
 * filter changes go to the one Paint that holds the shader.
 */
package com.dortario.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

public class Displayer extends RoundedBitmapDisplayer {
    public Displayer(int roundPixels) {
        super(roundPixels);
    }

    @Override
    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        // A new drawable is built on every call, so nothing is shared between images shown by the
        // same displayer.
        imageAware.setImageDrawable(new CircleDrawable(bitmap, margin));
    }

    public static class CircleDrawable extends Drawable {
        private final int margin;
        private final BitmapShader bitmapShader;
        private final RectF mRect = new RectF();
        private RectF mBitmapRect;
        private final Paint paint;

        public CircleDrawable(Bitmap bitmap, int margin) {
            // The margin field is always 0 whatever is passed, so mRect covers the full bounds;
            // the argument only insets mBitmapRect.
            this.margin = 0;
            // CLAMP repeats the bitmap's edge pixels over any area the scaled bitmap does not
            // cover.
            this.bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // The bitmap rectangle is inset by margin on every side, e.g. a 200x100 bitmap with
            // margin 10 gives (10, 10, 190, 90).
            this.mBitmapRect = new RectF((float) margin, (float) margin, (float) (bitmap.getWidth() - margin), (float) (bitmap.getHeight() - margin));
            this.paint = new Paint();
            this.paint.setAntiAlias(true);
            this.paint.setShader(this.bitmapShader);
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            Log.e("bounds.width():", "" + bounds.width());
            Log.e("bounds.height():", "" + bounds.height());
            // The rectangle starts at (margin, margin) rather than at bounds.left/top, so it is in
            // the drawable's own coordinates.
            this.mRect.set((float) this.margin, (float) this.margin, (float) (bounds.width()
                    - this.margin), (float) (bounds.height() - this.margin));
            Matrix shaderMatrix = new Matrix();
            shaderMatrix.setRectToRect(this.mBitmapRect, this.mBitmapRect, Matrix.ScaleToFit.CENTER);
            // setScale replaces the matrix that setRectToRect built, so the shader ends up with
            // only this fixed uniform scale about (0, 0), independent of the bounds size.
            shaderMatrix.setScale(1.070833F, 1.070833F);
            this.bitmapShader.setLocalMatrix(shaderMatrix);
        }

        @Override
        public void draw(Canvas canvas) {
            // The corner radii are a fixed 20 px on both axes, whatever the size of mRect.
            float y = (float) 20;
            float x = (float) 20;
            canvas.drawRoundRect(this.mRect, y, x, this.paint);
        }

        @Override
        public void setAlpha(int alpha) {
            this.paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter cf) {
            this.paint.setColorFilter(cf);
        }

        @Override
        public int getOpacity() {
            // TRANSLUCENT because the area outside the rounded corners stays transparent and alpha
            // can be lowered.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
