/*
 * The same press animation as the button, applied to a RelativeLayout and with no drawable swap.
 * Pressing scales the whole layout and its children down to 80% over 300 ms around the centre. The
 * end of that shrink starts a 500 ms scale from 0.8 to 0.82 using the shake_loop interpolator.
 * Lifting or cancelling the touch grows the layout from 0.82 back to 1.0 over 300 ms.
 */
package com.dortario.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;

import com.torlanex.workerimpl.R;

public class ShakeAnimRelativeLayout extends RelativeLayout {
    public ShakeAnimRelativeLayout(Context context) {
        super(context);
    }

    public ShakeAnimRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                startActionDownAnim();
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                stopShakeAnim();
                break;
            }
            default: {
                break;
            }
        }
        // The result comes from RelativeLayout's own handling, so whether the layout keeps
        // receiving the events after DOWN depends on whether it is clickable, not on this method.
        return super.onTouchEvent(event);
    }

    private void startActionDownAnim() {
        ScaleAnimation scaleAnim = new ScaleAnimation(1f, 0.8f, 1.00f, 0.8f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(300);
        startAnimation(scaleAnim);
        // The listener chains the shake onto the shrink's end. The shake begins at 0.8, the size
        // the shrink reached, so the view does not jump between the two.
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
        ScaleAnimation scaleAnim = new ScaleAnimation(x, x + 0.02f, y, y + 0.02f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(500);
        scaleAnim.setInterpolator(getContext(), R.anim.shake_loop);
        scaleAnim.setFillAfter(true);
        startAnimation(scaleAnim);
    }

    private void stopShakeAnim() {
        ScaleAnimation scaleAnim = new ScaleAnimation(0.82f, 1.0f, 0.82f, 1.00f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setFillAfter(true);
        scaleAnim.setDuration(300);
        startAnimation(scaleAnim);
    }
}
