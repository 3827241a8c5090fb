package com.alibaba.security.biometrics.build;

import android.os.Build;
import android.view.View;
import android.view.animation.Animation;

import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 渐变显示动画监听类
 *
 * @see ViewFadeHelper
 */
public final class FadeInListener implements Animation.AnimationListener {

    final View view;
    final Animation.AnimationListener listener;

    public FadeInListener(View view) {
        this.view = view;
        this.listener = null;
    }

    /**
     * The view becomes VISIBLE at the start, so a view that was GONE or INVISIBLE is seen during
     * the fade.
     */
    @Override
    public final void onAnimationStart(Animation animation) {
        view.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(view, View.VISIBLE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Alpha is set to 1 and the animation cleared, so the view stays fully visible once the
        // filled-after animation is removed.
        view.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(view, View.VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            view.setAlpha(1.0f);
        }
        view.clearAnimation();
        // Always null with the only constructor shown, so this callback is skipped.
        if (listener != null) {
            listener.onAnimationEnd(animation);
        }
    }
}
