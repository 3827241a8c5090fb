package com.alibaba.security.biometrics.build;

import android.os.Build;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 视图渐入类
 */
public final class ViewFadeHelper {
    /**
     * 渐入view
     *
     * @param view View
     * @see #showView(View)
     */
    private static void startFadeIn(View view, Animation.AnimationListener animationListener) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setFillBefore(true);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setDuration(500);
        alphaAnimation.setAnimationListener(animationListener);
        view.startAnimation(alphaAnimation);
    }

    /**
     * 显示view
     *
     * @param view View
     */
    private static void showView(View view) {

        // Any Throwable is swallowed, so a failed show leaves the view in whatever state it
        // already had.
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                view.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(view, View.VISIBLE);
                view.setAlpha(1.0f);
            } else {
                // 增加动画
                FadeInListener animationListener = new FadeInListener(view);
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                // Fill before and after keep alpha at 0 until the start and at 1 after the end, so
                // the view does not flash.
                alphaAnimation.setFillBefore(true);
                alphaAnimation.setFillAfter(true);
                // A full fade from alpha 0 to 1 takes 500 ms.
                alphaAnimation.setDuration(500);
                alphaAnimation.setAnimationListener(animationListener);
                view.startAnimation(alphaAnimation);
            }
        } catch (Throwable t) {
            // ignore
        }
    }

}
