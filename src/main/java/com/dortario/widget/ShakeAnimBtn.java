/*
 * An ImageView button that shrinks and wobbles while held and springs back when released.
 * onTouchEvent swaps between the pressed and normal drawables and drives chained scale animations
 * pivoted at the view's centre. These are a 300 ms shrink to 80%, then a 500 ms 0.8-to-0.82 scale
 * with the shake_loop interpolator, and on release a 300 ms grow back to full size.
 */
package com.dortario.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.torlanex.jgj.jianpan.R;

public class ShakeAnimBtn extends ImageView {
    public ShakeAnimBtn(Context context) {
        super(context);
    }

    public ShakeAnimBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                setImageResource(R.drawable.create_btn_press);
                startActionDownAnim();
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                setImageResource(R.drawable.create_btn_normal);
                stopShakeAnim();
                break;
            }
            default: {
                break;
            }
        }
        // The result always comes from ImageView's own handling, so clicks still fire and the
        // animation is only a visual layer on top.
        return super.onTouchEvent(event);
    }

    private void startActionDownAnim() {
        ScaleAnimation scaleAnim = new ScaleAnimation(1f, 0.8f, 1.00f, 0.8f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(300);
        startAnimation(scaleAnim);
        scaleAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                startShakeAnim(0.8f, 0.8f);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void startShakeAnim(float x, float y) {
        // With the 0.8 passed from the shrink's end, this scales from 0.8 to 0.82 on each axis.
        ScaleAnimation scaleAnim = new ScaleAnimation(x, x + 0.02f, y, y + 0.02f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(500);
        scaleAnim.setInterpolator(getContext(), com.torlanex.workerimpl.R.anim.shake_loop);
        scaleAnim.setFillAfter(true);
        startAnimation(scaleAnim);
    }

    private void stopShakeAnim() {
        // Starts at 0.82, the end value of the shake, and fillAfter keeps the view at full size
        // once done.
        ScaleAnimation scaleAnim = new ScaleAnimation(0.82f, 1.0f, 0.82f, 1.00f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setFillAfter(true);
        scaleAnim.setDuration(300);
        startAnimation(scaleAnim);
    }
}
