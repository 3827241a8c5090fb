/*
 * Gives a view a drawn shadow. The view's padding is first enlarged and its margins pulled in by
 * the same amounts, so its box reaches outward into the margins to make room for the shadow. A
 * CustomShadowViewHelper is then bound with shadow colour, offset, radius and background.
 * setShadow uses a fixed light grey shadow on white; setShadowAndUserOriginalBackground takes its
 * shadow colour from a resource and uses the caller's background. Both use an offset of 2 dp and a
 * radius of 5 dp, converted to pixels.
 */
package com.dortario.util.shadow;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.dortario.util.DensityUtils;
import com.jz.common.R;

public class ShadowUtil {

    /**
     * 设置阴影
     */
    public static void setShadow(Context context, View view) {
        int shadowDy = DensityUtils.dp2px(context, 2);
        int shadowRadius = DensityUtils.dp2px(context, 5);
        // The radius goes in as leftPadding and the offset as bottomPadding, so every side gets
        // room for the blur and the bottom gets extra room for the downward offset.
        init(shadowRadius, shadowDy, view, context);
        CustomShadowViewHelper.bindShadowHelper(context, new CustomShadowProperty()
                        .setShadowColor(Color.parseColor("#e6e6e6"))
                        .setShadowDy(shadowDy)
                        .setBackground(Color.parseColor("#FFFFFF"))
                        .setShadowRadius(shadowRadius)
                , view, true
        );
    }

    /**
     * 设置阴影，使用传入的背景色
     */
    public static void setShadowAndUserOriginalBackground(Context context, View view, int background) {
        int shadowDy = DensityUtils.dp2px(context, 2);
        int shadowRadius = DensityUtils.dp2px(context, 5);
        init(shadowRadius, shadowDy, view, context);
        // Same geometry as setShadow; only the shadow colour, the background and the final flag
        // differ.
        CustomShadowViewHelper.bindShadowHelper(context, new CustomShadowProperty()
                        .setShadowColor(ContextCompat.getColor(context, R.color.scaffold_primary_a50))
                        .setShadowDy(shadowDy)
                        .setBackground(background)
                        .setShadowRadius(shadowRadius)
                , view, false
        );
    }

    /**
     * Despite the names, leftPadding is added on all four sides and bottomPadding only at the
     * bottom, each offset by an equal cut in margin. A null view is ignored. Calling this twice on
     * one view stacks the padding and margin changes.
     */
    public static void init(int leftPadding, int bottomPadding, View view, Context context) {
        if (view != null) {
            // Example: with leftPadding 15 and bottomPadding 6, padding grows by 15 on the left,
            // top and right and by 21 at the bottom.
            view.setPadding(view.getPaddingLeft() + leftPadding, view.getPaddingTop() + leftPadding, view.getPaddingRight() + leftPadding, view.getPaddingBottom() + leftPadding + bottomPadding);

            // Only Relative, Frame and Linear layout params are adjusted. With any other type, or
            // none, margins and height stay unchanged, though the padding change above still
            // applies.
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) layoutParams;
                // A fixed height grows by 10 dp. Negative values such as MATCH_PARENT (-1) and
                // WRAP_CONTENT (-2) are left alone.
                layoutParams1.height = layoutParams1.height >= 0 ? layoutParams1.height + DensityUtils.dp2px(context, 10) : layoutParams1.height;
                // Margins may go negative when smaller than the added padding, letting the shadow
                // area extend into the parent's space. In the example above, a top margin of 8
                // becomes -7 and a bottom margin of 8 becomes -13.
                layoutParams1.leftMargin = layoutParams1.leftMargin - leftPadding;
                layoutParams1.rightMargin = layoutParams1.rightMargin - leftPadding;
                layoutParams1.topMargin = layoutParams1.topMargin - leftPadding;
                layoutParams1.bottomMargin = layoutParams1.bottomMargin - leftPadding - bottomPadding;
                // Setting the params again makes the view pick up the changed height and margins.
                view.setLayoutParams(layoutParams1);
            } else if (layoutParams instanceof FrameLayout.LayoutParams) {
                // Same adjustment as the RelativeLayout branch.
                FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) layoutParams;
                layoutParams1.height = layoutParams1.height >= 0 ? layoutParams1.height + DensityUtils.dp2px(context, 10) : layoutParams1.height;
                layoutParams1.leftMargin = layoutParams1.leftMargin - leftPadding;
                layoutParams1.rightMargin = layoutParams1.rightMargin - leftPadding;
                layoutParams1.topMargin = layoutParams1.topMargin - leftPadding;
                layoutParams1.bottomMargin = layoutParams1.bottomMargin - leftPadding - bottomPadding;
                view.setLayoutParams(layoutParams1);
            } else if (layoutParams instanceof LinearLayout.LayoutParams) {
                // Same adjustment as the RelativeLayout branch.
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) layoutParams;
                layoutParams1.height = layoutParams1.height >= 0 ? layoutParams1.height + DensityUtils.dp2px(context, 10) : layoutParams1.height;
                layoutParams1.leftMargin = layoutParams1.leftMargin - leftPadding;
                layoutParams1.rightMargin = layoutParams1.rightMargin - leftPadding;
                layoutParams1.topMargin = layoutParams1.topMargin - leftPadding;
                layoutParams1.bottomMargin = layoutParams1.bottomMargin - leftPadding - bottomPadding;
                view.setLayoutParams(layoutParams1);
            }
        }
    }
}
