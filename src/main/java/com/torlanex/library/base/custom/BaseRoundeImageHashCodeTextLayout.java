/*
 * Extends RoundImageHashCodeTextLayout and, when built from XML attributes, clips the view to a
 * rounded rectangle whose corner radius is 4 converted to pixels by KtxKt.getDp. The
 * single-argument constructor skips this, so views created that way keep square corners.
 */
package com.torlanex.library.base.custom;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.jz.common.KtxKt;
import com.jz.common.widget.RoundImageHashCodeTextLayout;

public class BaseRoundeImageHashCodeTextLayout extends RoundImageHashCodeTextLayout {
    private int DEFAULT_RADIUS_SIZE = 4;
    public BaseRoundeImageHashCodeTextLayout(Context context) {
        super(context);
    }
    public BaseRoundeImageHashCodeTextLayout(Context context, AttributeSet attrs){
        super(context, attrs);
        if(DEFAULT_RADIUS_SIZE > 0){
            setClipToOutline(true);
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // The radius and the measured width and height are read at each outline
                    // request rather than once at construction.
                    int cornerRadiusPx = KtxKt.getDp(DEFAULT_RADIUS_SIZE);
                    outline.setRoundRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), cornerRadiusPx);
                }
            });
        }
    }
}
