/*
 * Slides a floating view off the right edge while a RecyclerView scrolls, and slides it back once
 * scrolling has stayed idle for a short delay. onScrollStateChanged drives everything. Any
 * non-idle state calls hideViewAnim, which cancels a pending timer and any running show animation.
 * The idle state arms a one-shot Timer that, after `duration` ms, posts showViewAnim to the UI
 * thread. The isShow flag is changed only in the animators' end callbacks and gates both
 * animations, so each one runs only from the opposite resting state.
 */
package com.dortario.functionmodule.widget;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.application.UclientApplication;
import com.dortario.util.ScreenUtils;
import com.dortario.widget.PageListView;
import com.torlanex.library.base.utils.LUtils;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.Timer;
import java.util.TimerTask;

public class FloatWindowAnimUtilsScrollState extends RecyclerView.OnScrollListener {
    private View floatLayout; //隐藏显示的layout
    /**
     * Milliseconds used both as the length of each slide and as the idle delay before the view
     * slides back.
     */
    private long duration = 250;
    /**
     * True while the view rests at translationX 0; it starts true, so the first hide is allowed
     * and a show is not.
     */
    private boolean isShow = true;
    private ObjectAnimator showAnim;
    private ObjectAnimator goneAnim;
    private Timer timer;
    private TimerTask timerTask;
    private Activity activity;
    private PageListView.OnScrollStateListener callBackOnScrollListener;

    public FloatWindowAnimUtilsScrollState(View floatLayout, Activity activity) {
        this.floatLayout = floatLayout;
        this.activity = activity;
    }

    public FloatWindowAnimUtilsScrollState(View floatLayout, Activity activity, PageListView.OnScrollStateListener callBackOnScrollListener) {
        this.floatLayout = floatLayout;
        this.activity = activity;
        this.callBackOnScrollListener = callBackOnScrollListener;
    }

    /**
     * Keeps at most one pending show. If a timer already exists, it is torn down and the method
     * calls itself; the second pass finds both fields null and schedules a fresh task, so the
     * delay restarts from the latest idle event.
     */
    private void startTimer() {
        if (timerTask == null && timer == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's own thread, so the view animation has to be
                    // posted to the UI thread.
                    activity.runOnUiThread(() -> showViewAnim());
                }
            };
            timer = new Timer();
            timer.schedule(timerTask, duration);
        } else {
            cancelAnimTimer();
            startTimer();
        }
    }

    /**
     * Both fields are nulled as well as cancelled, because startTimer only schedules when both are
     * null.
     */
    private void cancelAnimTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    // 显示视图
    public void showViewAnim() {
        if (floatLayout != null && !isShow) {
            // A show that is already running is left to finish rather than restarted.
            if (showAnim == null || !showAnim.isRunning()) {
                LUtils.e("----onScrollStateChanged----start");
                if (showAnim == null) {
                    // Animates back to translationX 0, undoing the offset applied by hideViewAnim.
                    showAnim = ObjectAnimator.ofFloat(floatLayout, "translationX", 0f);
                }
                // The animator is reused, so old listeners are removed first to keep callbacks
                // from piling up on repeated calls.
                showAnim.removeAllListeners();
                showAnim.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        isShow = true;
                        cancelAnimTimer();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                showAnim.setDuration(duration);
                showAnim.start();
            }
        }
    }

    // 隐藏视图
    public void hideViewAnim() {
        // Dropping the pending timer and any running show first stops the view from coming back
        // mid-scroll and keeps two animators from driving translationX at once.
        cancelAnimTimer();
        if (showAnim != null && showAnim.isRunning()) {
            showAnim.cancel();
        }
        if (floatLayout != null && isShow) {
            if (goneAnim == null || !goneAnim.isRunning()) {
                // The offset is the gap from the view's right edge to the screen edge, plus its
                // own width. Example: screen 1080, right 1040, width 120 gives 40 + 120 = 160, so
                // the left edge moves from 920 to 1080, just off screen.
                int width = ScreenUtils.getScreenWidth(UclientApplication.getInstance()) - floatLayout.getRight() + floatLayout.getWidth();
                LUtils.e("----onScrollStateChanged----结束动画执行成功----" + width);
                if (goneAnim == null) {
                    // The target offset is fixed when the animator is first built, and later calls
                    // reuse that animator.
                    goneAnim = ObjectAnimator.ofFloat(floatLayout, "translationX", width);
                }
                goneAnim.removeAllListeners();
                goneAnim.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        isShow = false;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                goneAnim.setDuration(duration);
                goneAnim.start();
            }
        }
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // The optional listener hears every state change before any animation decision is made.
        if (callBackOnScrollListener != null) {
            callBackOnScrollListener.onScroll(newState);
        }
        super.onScrollStateChanged(recyclerView, newState);
        // Idle schedules the delayed show; dragging or settling hides the view at once.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            startTimer();
        } else {
            hideViewAnim();
        }

    }
}
