/*
 * Presents a calendar of MONTH_COUNT month pages in a ViewPager, where the last position is the
 * current month and each step left goes one month back. Each page is built on demand with its own
 * NotesCalendarAdapter and fetches that month's notes, collecting the days that have any note and
 * those with an important one. The header title and the forward arrow follow the selected page,
 * while the today button and both arrows only move the pager. Tapping a reachable day of the
 * page's own month opens that day's note list, passing the day as yyyy-MM-dd.
 */
package com.torlanex.library.notebook.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.talbenor.library_notebook.databinding.GridviewNoHeadBinding;
import com.talbenor.library_notebook.databinding.HeadDateTitleBinding;
import com.talbenor.library_notebook.databinding.NotesCalendarBinding;
import com.torlanex.library.base.activity.BaseActivity;
import com.torlanex.library.base.listener.HttpRequestListener;
import com.torlanex.library.notebook.adapter.NotesCalendarAdapter;
import com.torlanex.library.notebook.bean.NoteBook;
import com.torlanex.library.notebook.enumclass.CalendarState;
import com.torlanex.library.notebook.util.NoteBookHttpUtil;

import org.joda.time.LocalDate;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 记事日历: month pages (the last one is the current month) marking the days with notes and with
 * important notes. A day opens the notes of that day.
 */
public class NotesCalendarActivity extends BaseActivity {

    /**
     * How many months can be paged back (ten years).
     */
    private static final int MONTH_COUNT = 120;

    /**
     * Both bindings are inflated into one vertical LinearLayout built in code, so the header and
     * the calendar share a single content view.
     */
    private HeadDateTitleBinding headBinding;
    private NotesCalendarBinding binding;
    /**
     * First day of the current month, fixed when the activity is created; monthOf counts every
     * page back from it.
     */
    private final LocalDate currentMonth = LocalDate.now().withDayOfMonth(1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        headBinding = HeadDateTitleBinding.inflate(getLayoutInflater(), root);
        // The calendar is attached to root after the header has been inflated there, so it sits
        // below the header.
        binding = NotesCalendarBinding.inflate(getLayoutInflater(), root, true);
        setContentView(root);

        headBinding.returnText.setOnClickListener(v -> {
            VdsAgent.onClick(this, v);
            finish();
        });
        headBinding.rightTitle.setText("今天");
        headBinding.rightTitle.setOnClickListener(v -> {
            VdsAgent.onClick(this, v);
            // Jumps to the last page, which monthOf maps to the current month.
            binding.viewPager.setCurrentItem(MONTH_COUNT - 1);
        });
        headBinding.radiobtnImgLeft.setOnClickListener(v -> {
            VdsAgent.onClick(this, v);
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1);
        });
        headBinding.radiobtnImgRight.setOnClickListener(v -> {
            VdsAgent.onClick(this, v);
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
        });
        binding.importantText.setText("重要");

        binding.viewPager.setAdapter(new MonthPagerAdapter());
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
        // Starts on the current month without animation; showTitle is called directly here rather
        // than relying on the page listener to draw the first title.
        binding.viewPager.setCurrentItem(MONTH_COUNT - 1, false);
        showTitle(MONTH_COUNT - 1);
    }

    private LocalDate monthOf(int position) {
        // Worked example: position MONTH_COUNT - 1 = 119 subtracts 0 months (the current month),
        // and position 0 subtracts 119 months.
        return currentMonth.minusMonths(MONTH_COUNT - 1 - position);
    }

    private void showTitle(int position) {
        LocalDate month = monthOf(position);
        headBinding.title.setText(month.getYear() + "年" + month.getMonthOfYear() + "月");
        // INVISIBLE rather than GONE hides the forward arrow on the newest page, since no later
        // month exists, and keeps its space in the header.
        int rightVisibility = position < MONTH_COUNT - 1 ? View.VISIBLE : View.INVISIBLE;
        headBinding.radiobtnImgRight.setVisibility(rightVisibility);
        VdsAgent.onSetViewVisibility(headBinding.radiobtnImgRight, rightVisibility);
    }

    /**
     * Asks for the notes of the month and marks their days on the page.
     */
    private void loadMonth(LocalDate month, NotesCalendarAdapter adapter) {
        // The month is sent as yyyy-MM, formatted through Joda's pattern toString.
        NoteBookHttpUtil.initialize().getNoteBookCalender(this, month.toString("yyyy-MM"), new HttpRequestListener() {
            @Override
            public void httpSuccess(Object httpResponse) {
                List<NoteBook> notes = (List<NoteBook>) httpResponse;
                // Sets collapse duplicates, so several notes on one day mark that day once.
                Set<Integer> noteDays = new HashSet<>();
                Set<Integer> importantDays = new HashSet<>();
                if (notes != null) {
                    for (NoteBook note : notes) {
                        // Days are keyed by the value getDate returns; a day with an important
                        // note is also in noteDays.
                        noteDays.add(note.getDate());
                        if (note.getIs_import() == 1) {
                            importantDays.add(note.getDate());
                        }
                    }
                }
                // On a null response both sets stay empty and the page is still updated, showing
                // no marks; on failure nothing changes.
                adapter.setNoteDays(noteDays, importantDays);
            }

            @Override
            public void httpFail() {
            }
        });
    }

    /**
     * Each page's root view is itself the key object returned by instantiateItem, which is why
     * isViewFromObject only compares identity.
     */
    private class MonthPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return MONTH_COUNT;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            LocalDate month = monthOf(position);
            GridviewNoHeadBinding grid = GridviewNoHeadBinding.inflate(getLayoutInflater(), container, false);
            // Seven columns, one per weekday.
            grid.gridView.setNumColumns(7);
            NotesCalendarAdapter adapter = new NotesCalendarAdapter(NotesCalendarActivity.this, month);
            grid.gridView.setAdapter(adapter);
            grid.gridView.setOnItemClickListener((parent, view, index, id) -> {
                CalendarState state = adapter.getState(index);
                LocalDate day = adapter.getItem(index);
                // Cells marked UNREACH_DAY and cells whose day is in a different month of the year
                // from the page's month are ignored.
                if (state == CalendarState.UNREACH_DAY || day.getMonthOfYear() != month.getMonthOfYear()) {
                    return;
                }
                ARouter.getInstance().build("/notebook/todaylist").withString("date", day.toString("yyyy-MM-dd")).navigation(NotesCalendarActivity.this);
            });
            container.addView(grid.getRoot());
            // Every instantiation fetches again, so a page the pager destroys and rebuilds reloads
            // its marks.
            loadMonth(month, adapter);
            return grid.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view that instantiateItem returned; the page's adapter is dropped along
            // with it.
            container.removeView((View) object);
        }
    }
}
