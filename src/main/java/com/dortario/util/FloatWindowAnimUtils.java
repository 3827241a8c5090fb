/*
 * Hides a floating view by sliding it right while a list scrolls, and brings it back once the list
 * has been idle for duration ms. onScrollStateChanged drives everything: any non-idle state calls
 * hideViewAnim, and idle calls startTimer. startTimer's TimerTask fires once on a background
 * thread and posts showViewAnim to the activity's UI thread. isShow records which end state was
 * last reached. Both animators are created lazily and reused, so the hide distance is measured
 * only on the first hide.
 */
package com.dortario.util;

import android.app.Activity;
import android.view.View;
import android.widget.AbsListView;

import com.dortario.application.UclientApplication;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Scroll listener for a ListView that slides floatLayout off the right edge while the list scrolls
 * and slides it back once scrolling has been idle for `duration` ms (the ListView counterpart of
 * FloatWindowAnimUtilsScrollState).
 */
public class FloatWindowAnimUtils implements AbsListView.OnScrollListener {
    private View floatLayout; //隐藏显示的layout
    private long duration = 250;
    private boolean isShow = true;
    private ObjectAnimator showAnim;
    private ObjectAnimator goneAnim;
    /**
     * Both are replaced on each startTimer and cleared by cancelAnimTimer, so at most one delayed
     * show is pending.
     */
    private Timer timer;
    private TimerTask timerTask;
    private Activity activity;

    public FloatWindowAnimUtils(View floatLayout, Activity activity) {
        this.floatLayout = floatLayout;
        this.activity = activity;
    }

    private void startTimer() {
        cancelAnimTimer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Timer threads may not touch views, so the show runs on the UI thread.
                activity.runOnUiThread(() -> showViewAnim());
            }
        };
        timer = new Timer();
        timer.schedule(timerTask, duration);
    }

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
        // The guard skips a show when the view is already shown or mid-show, so repeated timer
        // firings don't restart it.
        if (floatLayout != null && !isShow && (showAnim == null || !showAnim.isRunning())) {
            if (showAnim == null) {
                showAnim = ObjectAnimator.ofFloat(floatLayout, "translationX", 0f);
                showAnim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // isShow changes only when an animation finishes, not when it starts.
                        isShow = true;
                        cancelAnimTimer();
                    }
                });
            }
            showAnim.setDuration(duration);
            showAnim.start();
        }
    }

    // 隐藏视图
    public void hideViewAnim() {
        // Scrolling again cancels a pending or running show so the view keeps heading off screen.
        cancelAnimTimer();
        if (showAnim != null && showAnim.isRunning()) {
            showAnim.cancel();
        }
        if (floatLayout != null && isShow && (goneAnim == null || !goneAnim.isRunning())) {
            if (goneAnim == null) {
                // Distance from the view's left edge to the screen's right edge.
                int width = ScreenUtils.getScreenWidth(UclientApplication.getInstance()) - floatLayout.getRight() + floatLayout.getWidth();
                // For example, screen 1080, right 1040 and width 120 give 160, which moves the
                // left edge from 920 to 1080.
                goneAnim = ObjectAnimator.ofFloat(floatLayout, "translationX", width);
                goneAnim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        isShow = false;
                    }
                });
            }
            goneAnim.setDuration(duration);
            goneAnim.start();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE) {
            startTimer();
        } else {
            hideViewAnim();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
