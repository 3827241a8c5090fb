package com.dortario.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

/**
 * Draws the eye to a field that still has to be filled in: its row blinks with a red label until
 * the user starts typing.
 */
public class EditUtil {

    private static final int HINT_COLOR = Color.parseColor("#eb4e4e");
    private static final int NORMAL_COLOR = Color.parseColor("#333333");

    /**
     * Starts the blinking of layout and colours its label red; the animation is returned for
     * cancalAnim.
     */
    public AlphaAnimation startAnimation(Activity activity, View layout, TextView label) {
        if (activity == null || activity.isFinishing() || layout == null) {
            return null;
        }
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.3f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        if (label != null) {
            label.setTextColor(HINT_COLOR);
        }
        layout.startAnimation(alphaAnimation);
        return alphaAnimation;
    }

    /**
     * Stops the blinking started by startAnimation and gives the label its colour back.
     */
    public void cancalAnim(Activity activity, AlphaAnimation alphaAnimation, View layout, TextView label) {
        if (activity == null || alphaAnimation == null) {
            return;
        }
        alphaAnimation.cancel();
        if (layout != null) {
            layout.clearAnimation();
        }
        if (label != null) {
            label.setTextColor(NORMAL_COLOR);
        }
    }
}
