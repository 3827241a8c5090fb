/*
 * Clips an image view to a rounded rectangle by giving it an outline provider with an 8dp corner
 * radius and turning outline clipping on.
 */
package com.dortario.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A picture sent in a chat, drawn as a message bubble with rounded corners (8dp).
 */
public class BubbleImageView extends AppCompatImageView {

    public BubbleImageView(Context context) {
        this(context, null);
    }

    public BubbleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is turned from dp into pixels once, in the constructor; for example, 8dp is
        // 24 px at density 3.
        final float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is built from the view's current width and height each time it is
                // asked for.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without clipping, the outline would only shape the shadow and not the drawn picture.
        setClipToOutline(true);
    }
}
