/*
 * Builds a fixed 42-day grid once, in the constructor: six weeks starting on the Monday on or
 * before the first of the month. The screen later passes, through setNoteDays, the day-of-month
 * numbers that have notes and important notes. Only cells inside the month look those numbers up,
 * so the same number among the leading or trailing days is never marked. getState places each cell
 * against today and the month, and getView uses it for the today label and the dimming.
 */
package com.torlanex.library.notebook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.talbenor.library_notebook.databinding.NotesCalendarItemBinding;
import com.torlanex.library.base.utils.DateUtil;
import com.torlanex.library.notebook.enumclass.CalendarState;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The days of one month page of the notebook calendar, six weeks from Monday: each cell shows the
 * day, its lunar day, whether notes were written that day (the cell is marked) and whether one of
 * them is important.
 */
public class NotesCalendarAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Moved to the first of the month, so the isBefore test in getState compares against the
     * month's start.
     */
    private final LocalDate month;
    private final List<LocalDate> days = new ArrayList<>();
    /**
     * These hold day-of-month numbers, not dates. They are copies, so changes to the caller's sets
     * show only after the next setNoteDays call.
     */
    private final Set<Integer> noteDays = new HashSet<>();
    private final Set<Integer> importantDays = new HashSet<>();

    public NotesCalendarAdapter(Context context, LocalDate month) {
        this.context = context;
        this.month = month.withDayOfMonth(1);
        // Joda day-of-week 1 is Monday; for a month that starts on a Wednesday, the grid starts
        // two days earlier, in the previous month.
        LocalDate start = this.month.withDayOfWeek(1);
        // Six rows of seven days; the longest case, a 31-day month starting on a Sunday, needs 6 +
        // 31 = 37 cells.
        for (int i = 0; i < 42; i++) {
            days.add(start.plusDays(i));
        }
    }

    /**
     * Marks the days of this month that have notes (and important notes).
     */
    public void setNoteDays(Set<Integer> noteDays, Set<Integer> importantDays) {
        // Replaces the marks rather than merging them; both sets must be non-null, because addAll
        // throws on null.
        this.noteDays.clear();
        this.noteDays.addAll(noteDays);
        this.importantDays.clear();
        this.importantDays.addAll(importantDays);
        notifyDataSetChanged();
    }

    /**
     * The order matters: the future test comes first, so a next-month day after today is
     * UNREACH_DAY, and today among the trailing days is TODAY, not a neighbouring-month state.
     */
    public CalendarState getState(int position) {
        LocalDate day = days.get(position);
        LocalDate today = LocalDate.now();
        if (day.isAfter(today)) {
            return CalendarState.UNREACH_DAY;
        }
        if (day.equals(today)) {
            return CalendarState.TODAY;
        }
        if (day.getMonthOfYear() != month.getMonthOfYear()) {
            // Because month is the first day, any earlier out-of-month day belongs to the previous
            // month.
            return day.isBefore(month) ? CalendarState.PAST_MONTH_DAY : CalendarState.NEXT_MONTH_DAY;
        }
        return CalendarState.CURRENT_MONTH_DAY;
    }

    @Override
    public int getCount() {
        return days.size();
    }

    @Override
    public LocalDate getItem(int position) {
        return days.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NotesCalendarItemBinding binding;
        if (convertView == null) {
            binding = NotesCalendarItemBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (NotesCalendarItemBinding) convertView.getTag();
        }
        LocalDate day = getItem(position);
        CalendarState state = getState(position);
        boolean inMonth = day.getMonthOfYear() == month.getMonthOfYear();
        // Today's cell shows the "今" label instead of its number.
        binding.dateText.setText(state == CalendarState.TODAY ? "今" : String.valueOf(day.getDayOfMonth()));
        binding.luncherText.setText(DateUtil.getLunarOfDay(day.getYear(), day.getMonthOfYear(), day.getDayOfMonth()));
        // Days outside the month or in the future are dimmed and carry no marks.
        binding.dateLayout.setAlpha(inMonth && state != CalendarState.UNREACH_DAY ? 1f : 0.3f);
        // Only in-month days are looked up, because the sets carry no month.
        boolean hasNotes = inMonth && noteDays.contains(day.getDayOfMonth());
        binding.dateLayout.setSelected(hasNotes);
        binding.dateText.setSelected(hasNotes);
        // INVISIBLE rather than GONE keeps the icon's space, so marked and unmarked cells keep the
        // same layout.
        int importantVisibility = inMonth && importantDays.contains(day.getDayOfMonth()) ? View.VISIBLE : View.INVISIBLE;
        binding.importantIcon.setVisibility(importantVisibility);
        VdsAgent.onSetViewVisibility(binding.importantIcon, importantVisibility);
        return convertView;
    }
}
