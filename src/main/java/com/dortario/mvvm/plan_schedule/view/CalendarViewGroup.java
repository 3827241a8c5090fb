/*
 * Vertical LinearLayout in which a drag below its MonthView resizes the calendar between its
 * shrink and expand heights, while the list child stays scrollable. onInterceptTouchEvent decides
 * whether a vertical move belongs to the calendar. onTouchEvent then follows the finger by setting
 * MonthView's max height and requesting layout. On release, animMonth animates to the expand or
 * shrink height, chosen from the fling velocity or the drag direction. The touch methods share
 * mLastY, downY and mActivePointerId, and without the list child all of them fall back to
 * LinearLayout behaviour.
 */
package com.dortario.mvvm.plan_schedule.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanex.jgj.jianpan.R;

public class CalendarViewGroup extends LinearLayout {
    private int mMaximumVelocity;
    private VelocityTracker mVelocityTracker;
    private MonthView monthView;
    /**
     * Set when the height animation starts, and cleared when it ends or when animMonth finds
     * nothing to do.
     */
    private boolean isAnimating = false;

    private static final int INVALID_POINTER = -1;
    private int mActivePointerId;
    private float mLastY;
    private float mLastX;
    private float downY;
    private static final int ACTIVE_POINTER = 1;

    RecyclerView mContentView;

    public CalendarViewGroup(Context context) {
        super(context);
        initView();
    }

    public CalendarViewGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();

    }

    public CalendarViewGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // One tracker serves every gesture while this view is attached.
        mVelocityTracker = VelocityTracker.obtain();
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
        setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        monthView = findViewById(R.id.monthView);
        mContentView = findViewById(R.id.recyclerView_list);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The tracker released on detach is obtained again here, so a reattached view still has
        // one for onTouchEvent.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mContentView == null) {
            return super.onInterceptTouchEvent(ev);
        }
        if (isAnimating) {
            // While an animation runs, every event is taken from the children and sent to this
            // view's onTouchEvent.
            return true;
        }

        final int action = ev.getAction();
        float yPos = ev.getY();
        float xPos = ev.getX();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mActivePointerId = ev.getPointerId(ev.getActionIndex());
                downY = yPos;
                mLastY = yPos;
                mLastX = xPos;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = yPos - mLastY;
                float dx = xPos - mLastX;

                // A move whose last recorded y is above the calendar's bottom stays with the
                // children.
                if (mLastY < monthView.getBottom()) {
                    return false;
                }

                // When collapsed and moving up there is nothing left to shrink, so the list
                // scrolls.
                if (dy < 0 && monthView.getHeight() == monthView.getShrinkHeight()) {
                    return false;
                }

                // When collapsed and pulling down below the collapsed height, the calendar grows
                // only once the list is at its top; until then the list scrolls back first.
                if (dy > 0 && monthView.getHeight() == monthView.getShrinkHeight()) {
                    if (yPos >= monthView.getShrinkHeight()) {//手指限定范围之外的
                        if (!isScrollTop()) {
                            return false;
                        }
                    }
                }
                if (dy > 0 && monthView.getHeight() == monthView.getExpandHeight() && yPos >= monthView.getShrinkHeight()) {
                    return false;
                }

                //处理日历的收缩和拉伸
                if (Math.abs(dy) > Math.abs(dx)) {//当水平方向的滑动距离小于垂直方向的滑动距离的时候换成垂直滑动
                    // && binds tighter than ||, so this reads (down and not above expand) or (up
                    // and not below shrink). Resetting mLastY makes onTouchEvent's first dy start
                    // from this point.
                    if (dy > 0 && monthView.getHeight() <= monthView.getExpandHeight() || dy < 0 && monthView.getHeight() >= monthView.getShrinkHeight()) {
                        mLastY = yPos;
                        return true;
                    }
                }
                return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mContentView == null) {
            return super.dispatchTouchEvent(ev);
        }
        if (isAnimating) {
            return super.dispatchTouchEvent(ev);
        }
        final int action = ev.getAction();
        float yPos = ev.getY();

        if (action == MotionEvent.ACTION_MOVE) {
            float dy = yPos - mLastY;
            // Clearing the disallow flag lets onInterceptTouchEvent take the pull-down even if the
            // list had asked its parents not to intercept.
            if (dy > 0 && monthView.getHeight() == monthView.getShrinkHeight() && isScrollTop()) {
                requestDisallowInterceptTouchEvent(false);
                return super.dispatchTouchEvent(ev);
            }
        } else if (action == MotionEvent.ACTION_UP) {
            // Runs before the UP reaches onTouchEvent, so this callback fires ahead of any
            // animation that the release starts.
            if (isRange()) {//按下位置在日历下方时
                monthView.expandAndShrinkCallBack();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mContentView == null) {
            return super.onTouchEvent(event);
        }
        final int action = event.getAction();
        float yPos = event.getY();
        mVelocityTracker.addMovement(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mActivePointerId = event.getPointerId(event.getActionIndex());
                downY = yPos;
                mLastY = yPos;
                // Returning true claims the gesture, so later moves and the release come here; a
                // press outside the range gets the default result.
                if (!isRange()) {//按下位置不在日历下方时
                    return super.onTouchEvent(event);
                }
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                int index = event.getActionIndex();
                mActivePointerId = event.getPointerId(index);
                if (mActivePointerId == 0) {
                    mLastY = event.getY(mActivePointerId);
                }
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                int pointerIndex = getPointerIndex(event, mActivePointerId);
                if (mActivePointerId == INVALID_POINTER) {
                    break;
                }
                mLastY = event.getY(pointerIndex);
                break;
            case MotionEvent.ACTION_MOVE:
                pointerIndex = getPointerIndex(event, mActivePointerId);
                // After the pointer was marked invalid, mLastY is re-anchored at the current y so
                // that this move has a dy of 0.
                if (mActivePointerId == INVALID_POINTER) {
                    mLastY = yPos;
                    mActivePointerId = ACTIVE_POINTER;
                }
                float dy = yPos - mLastY;
                // Moving up while collapsed, the event is rewritten as a DOWN and dispatched again
                // so the children restart a gesture from here. The event stays a DOWN for the rest
                // of this call.
                if (dy < 0 && this.monthView.getHeight() == this.monthView.getShrinkHeight()) {
                    mLastY = yPos;
                    event.setAction(MotionEvent.ACTION_DOWN);
                    dispatchTouchEvent(event);
                }
                // A drag past the expand height hands off to changeRecyclerHeightExpand: height
                // 500, dy 40 and expand height 520 give 540 ≥ 520.
                if (dy > 0 && this.monthView.getHeight() + dy >= this.monthView.getExpandHeight()) {
                    this.monthView.changeRecyclerHeightExpand();//recyclerView展开
                    mLastY = yPos;
                    return super.onTouchEvent(event);
                }
                if (dy < 0 && this.monthView.getHeight() + dy <= this.monthView.getShrinkHeight()) {
                    this.monthView.changeRecyclerHeightShrink();//recyclerView收缩
                    mLastY = yPos;
                    return super.onTouchEvent(event);
                }
                // Between the limits the height follows the finger: a height of 300 plus a dy of
                // 25 sets a max height of 325.
                this.monthView.setMaxHeight((int) (monthView.getHeight() + dy));
                this.monthView.requestLayout();
                mLastY = yPos;
                break;
            case MotionEvent.ACTION_UP:
                final VelocityTracker velocityTracker = mVelocityTracker;
                // Velocity is in pixels per second, capped at the system maximum fling speed. At
                // 800 or more, an upward fling shrinks and a downward one expands; a slower
                // release expands only on net downward travel from downY.
                velocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                final float yVelocity = velocityTracker.getYVelocity();
                if (Math.abs(yVelocity) >= 800 ) {
                    if (yVelocity < 0) {
                        shrink();
                    } else {
                        expand();
                    }
                } else {
                    if (event.getY() - downY > 0) {
                        expand();
                    } else {
                        shrink();
                    }
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    private boolean isRange() {//处理点击范围
        // True only for a press strictly between the calendar's bottom and this view's bottom.
        if (downY > monthView.getBottom() && downY < getBottom()) {
            return true;
        }
        return false;
    }

    private int getPointerIndex(MotionEvent ev, int id) {
        int activePointerIndex = ev.findPointerIndex(id);
        if (activePointerIndex == -1)
            mActivePointerId = INVALID_POINTER;
        return activePointerIndex;
    }

    /**
     * 判断RecyclerView是否滚动到顶部
     */
    protected boolean isScrollTop() {
        return mContentView.computeVerticalScrollOffset() == 0;
    }


    public void expand() {
        animMonth(monthView.getExpandHeight());
    }

    public void shrink() {
        animMonth(monthView.getShrinkHeight());
    }

    /**
     * recyclerView动画
     *
     * @param targetHeight 目标高度
     */
    private void animMonth(int targetHeight) {
        // For example, expand() when the max height already equals the expand height does nothing
        // and clears the flag.
        if (monthView.getMaxHeight() == targetHeight) {//已经展开时目标高度为展开高度返回
            isAnimating = false;
            return;
        }
        // A call made during a running animation is ignored, so only one animation runs at a time.
        if (isAnimating) {
            return;
        }
        // Starts from the current measured height and runs for 240ms.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(monthView.getHeight(), targetHeight);
        valueAnimator.setDuration(240);
        valueAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            //通过setMaxHeight改变height
            monthView.setMaxHeight(value);
            monthView.requestLayout();
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAnimating = false;
                // The callback runs once the final height has been applied.
                monthView.expandAndShrinkCallBack();
            }
        });
        valueAnimator.start();
    }
}
