/*
 * Returns the unwrapped, mutated drawable with bounds 0,0 to width,height, so its state is not
 * shared with other users of the same resource, or null when given null.
 */
package com.dortario.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableTools {

    public static  Drawable setDrawableSize(Context context,Drawable drawableId,int width,int height){
        if (drawableId==null){
            return null;
        }
        Drawable drawable = DrawableCompat.unwrap(drawableId).mutate();
        drawable.setBounds(0,0,width,height);
        return drawable;
    }
}
