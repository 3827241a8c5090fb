package com.dortario.util.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Gives a view a card background with a soft shadow. The card is inset by the shadow radius on
 * every side and by the offset again at the bottom (the padding {@link ShadowUtil} adds), the
 * shadow is drawn below it. With roundCorner the card's corners are rounded by the shadow radius.
 */
public class CustomShadowViewHelper {

    public static void bindShadowHelper(Context context, CustomShadowProperty property, View view, boolean roundCorner) {
        if (view == null || property == null) {
            return;
        }
        // Paint shadow layers are drawn only in software.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.setBackground(new ShadowDrawable(property, roundCorner));
    }

    private static class ShadowDrawable extends Drawable {
        private final CustomShadowProperty property;
        private final boolean roundCorner;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF card = new RectF();

        ShadowDrawable(CustomShadowProperty property, boolean roundCorner) {
            this.property = property;
            this.roundCorner = roundCorner;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(property.getBackground());
            paint.setShadowLayer(property.getShadowRadius(), 0, property.getShadowDy(), property.getShadowColor());
        }

        @Override
        public void draw(Canvas canvas) {
            int radius = property.getShadowRadius();
            card.set(getBounds().left + radius, getBounds().top + radius,
                    getBounds().right - radius, getBounds().bottom - radius - property.getShadowDy());
            float corner = roundCorner ? radius : 0;
            canvas.drawRoundRect(card, corner, corner, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
