/*
 * Binds the daily bookkeeping calendar screen, a ConstraintLayout holding a bottom button text, a
 * paged list, two date labels and a week calendar. The three-argument inflate loads the layout and
 * binds its root, attaching it to parent only on request. The one-argument form passes no parent,
 * so the root gets no layout parameters from a container. bind finds five views in order and
 * throws for the first missing one.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.PageListView;
import com.torlanex.jgj.corporate.R;
import com.teltabex.WeekCalendar;

/**
 * 每日记账日历
 */
@SuppressWarnings("ALL")
public final class EverydayRecordAccountCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBottomRecordOne;

  @NonNull
  public final PageListView listView;

  @NonNull
  public final TextView txtWeekCalendarDate;

  @NonNull
  public final WeekCalendar weekCalendar;

  @NonNull
  public final TextView weekCurrentDate;

  private EverydayRecordAccountCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBottomRecordOne, @NonNull PageListView listView,
      @NonNull TextView txtWeekCalendarDate, @NonNull WeekCalendar weekCalendar,
      @NonNull TextView weekCurrentDate) {
    this.rootView = rootView;
    this.btnBottomRecordOne = btnBottomRecordOne;
    this.listView = listView;
    this.txtWeekCalendarDate = txtWeekCalendarDate;
    this.weekCalendar = weekCalendar;
    this.weekCurrentDate = weekCurrentDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EverydayRecordAccountCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EverydayRecordAccountCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.everyday_record_account_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EverydayRecordAccountCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its id first. For example, if listView is found but txt_week_calendar_date
    // is not, the block exits with id equal to R.id.txt_week_calendar_date and week_calendar is
    // never searched.
    missingId: {
      id = R.id.btn_bottom_record_one;
      TextView btnBottomRecordOne = rootView.findViewById(R.id.btn_bottom_record_one);
      if (btnBottomRecordOne == null) {
        break missingId;
      }

      id = R.id.listView;
      PageListView listView = rootView.findViewById(R.id.listView);
      if (listView == null) {
        break missingId;
      }

      id = R.id.txt_week_calendar_date;
      TextView txtWeekCalendarDate = rootView.findViewById(R.id.txt_week_calendar_date);
      if (txtWeekCalendarDate == null) {
        break missingId;
      }

      id = R.id.week_calendar;
      WeekCalendar weekCalendar = rootView.findViewById(R.id.week_calendar);
      if (weekCalendar == null) {
        break missingId;
      }

      id = R.id.week_current_date;
      TextView weekCurrentDate = rootView.findViewById(R.id.week_current_date);
      if (weekCurrentDate == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups pass. A layout with every
      // id but a different root type fails here with ClassCastException rather than the missing-id
      // exception.
      return new EverydayRecordAccountCalendarBinding((ConstraintLayout) rootView,
          btnBottomRecordOne, listView, txtWeekCalendarDate, weekCalendar, weekCurrentDate);
    }
    // The message joins the fixed text with the resource name from getResourceName, giving a
    // readable identifier instead of the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
