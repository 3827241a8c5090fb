/*
 * Prepares drawables for drawing: sizing them from their intrinsic size or given dimensions, and
 * tinting them.
 */
package com.jz.basic.tools;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public final class DrawableTools {
    
    /**
     * Sets bounds to the intrinsic size, since a freshly loaded drawable has empty bounds and
     * draws nothing where bounds are required, as with setCompoundDrawables.
     */
    public static Drawable sobeit(Context context, @DrawableRes int resourceId) {
        Drawable drawable = ContextCompat.getDrawable(context, resourceId);
        if (drawable == null) {
            return null;
        }
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    public static Drawable resize(Drawable drawable, int width, int height) {
        if (drawable == null) {
            return null;
        }
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }

    public static Drawable resize(Context context, @DrawableRes int resourceId, int width, int height) {
        return resize(ContextCompat.getDrawable(context, resourceId), width, height);
    }
    
    
    public static Drawable tint(Drawable drawable, @ColorInt int tintColor) {
        if (drawable == null) {
            return null;
        }
        // mutate gives the drawable its own state, so the tint does not spread to other drawables
        // loaded from the same resource.
        Drawable copyDrawable = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(copyDrawable, tintColor);
        return copyDrawable;
    }
}
