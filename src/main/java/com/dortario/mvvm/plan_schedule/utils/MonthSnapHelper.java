/*
 * Snaps a vertically scrolling MonthView so that a row's top lines up with the list's padded
 * start, and turns fast vertical flings into jumps counted in days. findSnapView picks the first
 * visible row, or the view seven positions further on when less than half of that row shows.
 * calculateDistanceToFinalSnap then returns that view's vertical offset. findTargetSnapPosition
 * reads the current day's CalendarBean from the MonthView list and treats positions as consecutive
 * days. attachToRecyclerView(MonthView) must be the attach call used, because it stores the
 * MonthView that fling handling reads.
 */
package com.dortario.mvvm.plan_schedule.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.dortario.mvvm.plan_schedule.bean.CalendarBean;
import com.dortario.mvvm.plan_schedule.view.MonthView;

public class MonthSnapHelper extends SnapHelper {
    private MonthView mRecyclerView;
    private OrientationHelper mVerticalHelper;

    public void attachToRecyclerView(MonthView recyclerView) throws IllegalStateException {
        mRecyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager,
                                              @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollVertically())
            out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager));
        return out;
    }

    private int distanceToStart(View targetView, OrientationHelper helper) {
        // A row whose decorated top sits 30px above the padded start gives -30, so the list
        // scrolls back 30px to align that row.
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return RecyclerView.NO_POSITION;
        }
        final int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION;
        }
        final View currentView = findSnapView(layoutManager);
        if (currentView == null) {
            return RecyclerView.NO_POSITION;
        }
        final int currentPosition = layoutManager.getPosition(currentView);
        if (currentPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }
        int p1 = 0;
        // Below 1000 px/s, p1 stays 0 and NO_POSITION leaves the fling to RecyclerView; the view
        // from findSnapView is aligned afterwards.
        if (layoutManager.canScrollVertically() && Math.abs(velocityY) > 1000) {
            CalendarBean calendarBean = mRecyclerView.getmList().get(currentPosition);
            if (velocityY > 0) {
                // On day 10 of a month for which getMonthDaysCount returns 31, p1 = 31 - 10 + 1 =
                // 22, which is the position 22 days ahead.
                p1 = CalendarUtils.getMonthDaysCount(calendarBean.getYear(), calendarBean.getMonth()) - calendarBean.getDay() + 1;
            } else {
                // On day 10 this gives -9, which is day 1 of the same month; on day 1 it gives 0,
                // so no fling target is returned.
                p1 = -calendarBean.getDay() + 1;
            }
        }
        if (p1 == 0) {
            return RecyclerView.NO_POSITION;
        }
        int targetItem = currentPosition + p1;
        if (targetItem >= mRecyclerView.getmList().size()) {
            return itemCount - 1;
        }
        // If the target day is at position 40 and its getWeek() is 3, the snap position is 37;
        // that result is then clamped to the range 0 through itemCount - 1.
        int targetPosition = targetItem - mRecyclerView.getmList().get(targetItem).getWeek();
        if (targetPosition < 0) {
            targetPosition = 0;
        }
        if (targetPosition >= itemCount) {
            targetPosition = itemCount - 1;
        }

        return targetPosition;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        return findStartView(layoutManager, getVerticalHelper(layoutManager));
    }

    private View findStartView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstChild = linearLayoutManager.findFirstVisibleItemPosition();
            if (firstChild == RecyclerView.NO_POSITION) {
                return null;
            }
            int lastPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            if (lastPosition == layoutManager.getItemCount() - 1) {
                return null;
            }
            View child = layoutManager.findViewByPosition(firstChild);
            // A 100px row whose decorated end is at 60 still shows more than half and is chosen.
            // With its end at 40, the view seven positions on is chosen instead, or null if that
            // view is not laid out.
            if (helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2
                    && helper.getDecoratedEnd(child) > 0) {
                return child;
            } else {
                return layoutManager.findViewByPosition(firstChild + 7);
            }
        }
        return null;
    }

    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (mVerticalHelper == null) {
            mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return mVerticalHelper;

    }

}
