/*
 * CoordinatorLayout behavior that slides its child down out of view while a vertical nested scroll
 * consumes positive dy, moving further into the content. It slides the child back when dy is zero
 * or negative, or when a NestedScrollView target reaches its end. The slide distance is measured
 * once, at the first nested scroll start. mDesStatus holds the last direction, so each animation
 * starts only once per change.
 */
package com.dortario.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

public class BottomFloatBehavior extends CoordinatorLayout.Behavior<View> {

    public static int DES_NON = 0;

    public static int DES_HIND = -1;

    public static int DES_SHOW = 1;

    private int mDesStatus = DES_NON;

    private Float mChildTranslationYBottom;

    public BottomFloatBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                       @NonNull View child,
                                       @NonNull View directTargetChild,
                                       @NonNull View target,
                                       int axes,
                                       int type) {
        // Captured lazily on the first scroll start and not updated afterwards. Example: with the
        // layout bottom at 1920 and the child's y at 1780, the child is translated 140 down to
        // hide.
        if (mChildTranslationYBottom == null) {
            mChildTranslationYBottom = coordinatorLayout.getBottom() - child.getY();
        }
        // Only vertical nested scrolls are followed; returning false means onNestedScroll is not
        // delivered for other axes.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                               @NonNull View child,
                               @NonNull View target,
                               int dxConsumed,
                               int dyConsumed,
                               int dxUnconsumed,
                               int dyUnconsumed,
                               int type,
                               @NonNull int[] consumed) {
        // True when the target is a NestedScrollView whose content height is no more than the
        // scroll offset plus the viewport height, that is, scrolled to the end. Any other kind of
        // target counts as not at the bottom.
        boolean isBottom =
                target instanceof NestedScrollView && ((NestedScrollView) target).getChildAt(0)
                        .getMeasuredHeight() <= target.getScrollY() + target.getHeight();
        // The child hides only on positive consumed dy before the end; every other case shows it.
        if (dyConsumed > 0 && !isBottom) {
            hideChild(child);
        } else {
            showChild(child);
        }
    }

    private void showChild(View child) {
        // The status guard keeps the animation from being restarted on every scroll event.
        if (mDesStatus == DES_SHOW) return;
        mDesStatus = DES_SHOW;
        child.animate().translationY(0F).setDuration(220);
    }

    private void hideChild(View child) {
        if (mDesStatus == DES_HIND) return;
        mDesStatus = DES_HIND;
        // Relies on mChildTranslationYBottom having been set by onStartNestedScroll before any
        // hide.
        child.animate().translationY(mChildTranslationYBottom).setDuration(180);
    }


}
