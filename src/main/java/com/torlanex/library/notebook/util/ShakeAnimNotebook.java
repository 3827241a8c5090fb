/*
 * Image view that animates on touch. Pressing swaps to a pressed drawable and shrinks the view to
 * 80% around its centre, then keeps it pulsing slightly; releasing swaps back and grows it to full
 * size. Each startAnimation call replaces the running animation, so the shrink, pulse and restore
 * steps hand off in that order.
 */
package com.torlanex.library.notebook.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.widget.AppCompatImageView;

import com.talbenor.library_base.R;

/**
 *功能:  重写ImageView 自定义 点击后的动画事件
 */

public class ShakeAnimNotebook extends AppCompatImageView {

    public ShakeAnimNotebook(Context context) {
        super(context);
    }

    public ShakeAnimNotebook(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.setImageResource(R.drawable.send_btn_press);
                startActionDownAnim();
                break;
            case MotionEvent.ACTION_UP:
                this.setImageResource(R.drawable.send_btn_normal);
                stopShakeAnim();
                break;
        }
        // Returning the superclass result keeps the normal click handling. Move events leave the
        // drawable and animation unchanged.
        return super.onTouchEvent(event);
    }

    private void startActionDownAnim() {
        ScaleAnimation animation = new ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The 300 ms shrink ends at 0.8, so the pulse starts from that same scale and the
                // view does not jump.
                startShakeAnim(0.8f, 0.8f);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void startShakeAnim(float pX, float pY) {
        // Scales between pX and pX + 0.02, for example 0.8 to 0.82. No repeat count is set here;
        // the motion within its 500 ms comes from the shake_loop interpolator.
        ScaleAnimation scaleAnimation = new ScaleAnimation(pX, pX + 0.02f, pY, pY + 0.02f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setInterpolator(getContext(), R.anim.shake_loop);
        // Keeps the last frame applied after the pulse ends instead of snapping back to full size.
        scaleAnimation.setFillAfter(true);
        startAnimation(scaleAnimation);
    }

    private void stopShakeAnim() {
        // Starts at 0.82, the pulse's upper bound, and grows back to 1.0 over 300 ms. fillAfter
        // keeps the final full size.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.82f, 1.0f, 0.82f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setDuration(300);
        startAnimation(scaleAnimation);
    }

}
