/*
 * Shows calendar days as a seven-column scrolling grid whose height switches between four rows
 * (expanded) and two rows (shrunk) of a fixed row height. The caller supplies the day list with
 * setDateTimeList. It marks today and the selection through initSelect, setToDayIndex or
 * setSelectItem. The inner adapter keeps the selected and today indexes and rebinds both the old
 * and new cells whenever either changes. Item clicks go through setSelectItem, which reports the
 * day to MonthListener.onItemClick. A scroll listener reports the first and last visible positions
 * to selectMonth once scrolling settles. A snap helper aligns scrolling, and isSet with a posted
 * runnable re-scrolls the selected day to the top after the view shrinks.
 */
package com.dortario.mvvm.plan_schedule.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.mvvm.plan_schedule.bean.CalendarBean;
import com.dortario.mvvm.plan_schedule.utils.MonthSnapHelper;
import com.dortario.util.AppTextUtils;
import com.dortario.util.DensityUtils;
import com.dortario.util.FastClickUtil;
import com.dortario.widget.DrawableTextView;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.widget.MaxHeightRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MonthView extends MaxHeightRecyclerView {

    private GridLayoutManager gridLayoutManager;

    private MonthLineAdapter monthAdapter;

    /**
     * Height of one grid row, computed by DensityUtils.dp2px from 60; item heights and the expand
     * and shrink heights all derive from it, e.g. a row of 180 gives 720 expanded and 360 shrunk.
     */
    public int heightLine;

    /**
     * Backing list read by the adapter; final so the adapter always sees the same instance, and
     * within this class its contents are replaced only in setDateTimeList.
     */
    private final List<CalendarBean> mList;

    private MonthListener monthListener;

    /**
     * Callbacks to the host: selectMonth gets the first and last visible positions after scrolling
     * settles, onItemClick gets the newly selected index and its day.
     */
    public interface MonthListener {
        public void selectMonth(int pos, int posEnd);

        void onItemClick(int pos, CalendarBean bean);
    }

    public MonthView(Context context) {
        super(context);
        mList = new ArrayList<>();
        initView();
    }

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mList = new ArrayList<>();
        initView();
    }

    public MonthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mList = new ArrayList<>();
        initView();
    }

    private void initView() {
        heightLine = DensityUtils.dp2px(getContext(), 60);
        // Seven spans, one column per weekday, so each row of the list is one week.
        gridLayoutManager = new GridLayoutManager(getContext(), 7);
        setLayoutManager(gridLayoutManager);
        monthAdapter = new MonthLineAdapter();
        setAdapter(monthAdapter);
        addOnScrollListener(new OnScrollListener() {

            // Set by any non-zero scroll delta and cleared when the idle state consumes it, so
            // reaching idle without movement reports nothing.
            boolean mScrolled = false;

            @Override
            public void onScrollStateChanged(RecyclerView view, int scrollState) {
                super.onScrollStateChanged(view, scrollState);
                // Reports the visible range 100 ms after the list comes to rest; any other state
                // change cancels a pending report, so only the final rest position reaches
                // selectMonth.
                if (view.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && mScrolled) {
                    mScrolled = false;
                    removeCallbacks(runnableTitle);
                    postDelayed(runnableTitle, 100);
                } else {
                    removeCallbacks(runnableTitle);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dx != 0 || dy != 0) {
                    mScrolled = true;
                }
            }
        });
        MonthSnapHelper snapHelper = new MonthSnapHelper();
        snapHelper.attachToRecyclerView(this);
        // The view starts expanded at four rows.
        changeRecyclerHeightExpand();
    }

    /**
     * The list is copied only when the stored list is empty or the size differs; an incoming list
     * of the same size leaves the stored items in place, e.g. a 42-day list followed by another
     * 42-day list keeps the first. In every case all cells are rebound and the first visible row
     * is re-aligned.
     */
    public void setDateTimeList(List<CalendarBean> dateTimeList) {
        if (mList.size() != dateTimeList.size() || mList.isEmpty()) {
            mList.clear();
            mList.addAll(dateTimeList);
        }
        monthAdapter.notifyDataSetChanged();
        refreshDateTimeList();
    }

    public void refreshDateTimeList() {
        // Re-scrolls to the first visible item with zero offset, so a partly scrolled row snaps
        // flush to the top.
        final int selected = gridLayoutManager.findFirstVisibleItemPosition();
        gridLayoutManager.scrollToPositionWithOffset(selected, 0);
    }

    /**
     * Marks index i as both selected and today, then scrolls that index to the top; this sets up
     * the initial state.
     */
    public void initSelect(int i) {
        monthAdapter.setSelect(i);
        monthAdapter.setToday(i);
        monthAdapter.notifyDataSetChanged();
        gridLayoutManager.scrollToPositionWithOffset(i, 0);
    }


    public void setToDayIndex(int i) {
        monthAdapter.setToday(i);
    }

    public void setSelectItem(int i) {
        // Proceeds when the new index differs, or whenever the current selection is 0, so
        // selecting index 0 again still reports a click. The listener receives mList.get(i), so i
        // must lie within the list.
        if (monthAdapter.getSelect() == 0 || (monthAdapter.getSelect() != i)) {
            monthAdapter.setSelect(i);
            refreshDateTimeList();
            if (monthListener != null) {
                monthListener.onItemClick(i, mList.get((i)));
            }
        }
    }

    public int getSelect() {
        return monthAdapter.getSelect();
    }

    public List<CalendarBean> getmList() {
        return mList;
    }

    public CalendarBean getSelectCalendarBean() {
        // Reads the day at the adapter's selected index; the list must already hold that index.
        return mList.get(getSelect());
    }

    /**
     * Called after an expand or shrink. When no re-scroll is pending and the view is at its shrunk
     * height, it arms isSet and schedules the selected day to scroll to the top on the next
     * animation frame.
     */
    public void expandAndShrinkCallBack() {
        if (isSet == 0 && (getMaxHeight() == getShrinkHeight())) {
            isSet = 1;
            scrollToPositionWithOffsetInner();
        }
    }

    private void scrollToPositionWithOffsetInner() {
        // Drops any earlier queued run so only one re-scroll is pending.
        removeCallbacks(runnable);
        if (isSet == 1) {
            ViewCompat.postOnAnimation(this, runnable);
        }
    }

    public final int getExpandHeight() {
        return heightLine * 4;
    }

    public final int getShrinkHeight() {
        return heightLine * 2;
    }

    public void changeRecyclerHeightExpand() {
        changeRecyclerHeight(getExpandHeight());
    }

    public void changeRecyclerHeightShrink() {
        changeRecyclerHeight(getShrinkHeight());
    }

    /**
     * Skips the layout pass when the max height already equals the requested one.
     */
    private void changeRecyclerHeight(int recyclerViewHeight) {
        if (getMaxHeight() == recyclerViewHeight) {
            return;
        }
        setMaxHeight(recyclerViewHeight);
        requestLayout();
    }

    public final class MonthLineAdapter extends RecyclerView.Adapter<MonthLineAdapter.MonthLineVH> {

        /**
         * Adapter position drawn as selected; starts at 0.
         */
        public int select;

        /**
         * Adapter position drawn in today's colours unless it is also the selected one.
         */
        public int today;

        public void setSelect(int select) {
            if (this.select == select) {
                return;
            }
            // Both the new and the previous positions are rebound so the old cell loses its
            // highlight; an equal value returns early to avoid needless rebinds.
            int oldSelect = this.select;
            this.select = select;
            notifyItemChanged(select);
            notifyItemChanged(oldSelect);
        }

        public void setToday(int today) {
            if (this.today == today) {
                return;
            }
            int oldToday = this.today;
            this.today = today;
            notifyItemChanged(today);
            notifyItemChanged(oldToday);
        }

        public int getSelect() {
            return select;
        }

        @NonNull
        @Override
        public MonthLineVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MonthLineVH monthLineVH = new MonthLineVH(LayoutInflater.from(getContext())
                    .inflate(R.layout.item_plan_schedule_month_line, parent, false));
            return monthLineVH;
        }

        @Override
        public void onBindViewHolder(@NonNull MonthLineVH holder, @SuppressLint("RecyclerView") final int position) {
            holder.bindData(mList.get(position), position);
            // The listener keeps the bind-time position. Clicks on the already selected cell are
            // ignored, and FastClickUtil filters repeated taps. isSet is cleared first so a queued
            // shrink re-scroll cannot override the user's pick.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == select) {
                        return;
                    }
                    if (FastClickUtil.isSafeFastDoubleClick(v)) {
                        isSet = 0;
                        setSelectItem(position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }

        public final class MonthLineVH extends RecyclerView.ViewHolder {

            ConstraintLayout recyclerviewHorizontal;

            DrawableTextView indicatorBgSelect;

            AppCompatTextView tvDayNum;

            TextView tvDayNumLunar;

            DrawableTextView indicator;

            public MonthLineVH(@NonNull View itemView) {
                super(itemView);
                // The view is inflated with the parent but not attached, so its layout params
                // exist. They are overwritten with heightLine so every row matches the expand and
                // shrink height math.
                ViewGroup.LayoutParams params = itemView.getLayoutParams();
                params.height = heightLine;
                itemView.setLayoutParams(params);
                recyclerviewHorizontal = itemView.findViewById(R.id.recyclerview_horizontal);
                indicatorBgSelect = itemView.findViewById(R.id.indicator_bg_select);
                tvDayNum = itemView.findViewById(R.id.tv_day_num);
                tvDayNumLunar = itemView.findViewById(R.id.tv_day_num_lunar);
                indicator = itemView.findViewById(com.jz.common.R.id.indicator);
                tvDayNum.setLayerPaint(AppTextUtils.getTextPaint(tvDayNum));
            }

            public void bindData(CalendarBean calendarBean, int position) {
                // The first day of a month shows getMonth() followed by 月 in place of the day
                // number.
                if (calendarBean.getDay() == 1) {
                    tvDayNum.setText(calendarBean.getMonth() + "月");
                } else {
                    tvDayNum.setText(String.valueOf(calendarBean.getDay()));
                }
                tvDayNumLunar.setText(calendarBean.getLunar());
                if (calendarBean.getRemake() != null) {
                    indicator.setVisibility(View.VISIBLE);
                } else {
                    indicator.setVisibility(View.INVISIBLE);
                }
                // The background is reset before colours are chosen because holders are recycled.
                // Priority is selected, then today, then weekend (week 0 or 6), then ordinary
                // days.
                indicatorBgSelect.setVisibility(View.INVISIBLE);
                if (select == position) {
                    tvDayNum.setTextColor(Color.parseColor("#FFFFFF"));
                    tvDayNumLunar.setTextColor(Color.parseColor("#99FFFFFF"));
                    indicatorBgSelect.setVisibility(View.VISIBLE);
                } else {
                    if (today == position) {
                        tvDayNum.setTextColor(Color.parseColor("#3A85FF"));
                        tvDayNumLunar.setTextColor(Color.parseColor("#3A85FF"));
                    } else {
                        if (calendarBean.getWeek() == 0 || calendarBean.getWeek() == 6) {
                            tvDayNum.setTextColor(Color.parseColor("#CCCCCC"));
                            tvDayNumLunar.setTextColor(Color.parseColor("#CCCCCC"));
                        } else {
                            tvDayNum.setTextColor(Color.parseColor("#333333"));
                            tvDayNumLunar.setTextColor(Color.parseColor("#666666"));
                        }
                    }
                }
            }

        }

    }

    /**
     * Sends the current visible range to selectMonth; the scroll listener posts it.
     */
    private final Runnable runnableTitle = new Runnable() {
        @Override
        public void run() {
            int first = gridLayoutManager.findFirstVisibleItemPosition();
            int end = gridLayoutManager.findLastVisibleItemPosition();
            if (monthListener != null) {
                monthListener.selectMonth(first, end);
            }
        }
    };

    /**
     * 1 while a shrink re-scroll is queued, 0 otherwise; item clicks reset it to 0.
     */
    int isSet = 0;
    /**
     * Runs on an animation frame and re-checks isSet, so a click between posting and running
     * cancels the scroll; it resets the flag after scrolling.
     */
    private final Runnable runnable = () -> {
        if (isSet == 1) {
            gridLayoutManager.scrollToPositionWithOffset(getSelect(), 0);
            isSet = 0;
        }
    };

    public GridLayoutManager getGridLayoutManager() {
        return gridLayoutManager;
    }

    public void setMonthListener(MonthListener monthListener) {
        this.monthListener = monthListener;
    }
}
