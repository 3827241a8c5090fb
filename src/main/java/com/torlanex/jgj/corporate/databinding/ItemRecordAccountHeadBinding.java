/*
 * Binds the item_record_account_head layout, a ConstraintLayout root with 29 required child views.
 * They include a FrameLayout, a ResetHeightViewPager, two ImageViewTouchChangeAlpha arrows, month
 * and year labels, seven weekday TextViews, three inner ConstraintLayouts, a LineGridView, an
 * AppDiverView, several plain Views and further TextViews. Both inflate overloads create the tree
 * and pass it to bind. bind finds each child by id in alphabetical id order and reaches the
 * private constructor only when all 29 are found. Callers then use the public final fields
 * directly, and each keeps referencing the same view for the life of the binding.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppDiverView;
import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.dortario.widget.LineGridView;
import com.dortario.widget.ResetHeightViewPager;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.widget.MoneyTextView;

public final class ItemRecordAccountHeadBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; it is kept private while the children are
   * public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout, so callers get container methods such as addView without casting.
   */
  @NonNull
  public final FrameLayout accountSplashContainer;

  @NonNull
  public final TextView btnRecordOne;

  @NonNull
  public final ResetHeightViewPager calendarViewPager;

  /**
   * The left and right arrows share the ImageViewTouchChangeAlpha type and are told apart only by
   * their ids.
   */
  @NonNull
  public final ImageViewTouchChangeAlpha imgLeftArrowsOfMonthCalendar;

  @NonNull
  public final ImageViewTouchChangeAlpha imgRightArrowsOfMonthCalendar;

  @NonNull
  public final AppDiverView itemDiver;

  @NonNull
  public final ConstraintLayout layoutCalendarDate;

  @NonNull
  public final ConstraintLayout layoutMonthAmounts;

  @NonNull
  public final ConstraintLayout layoutMonthWork;

  @NonNull
  public final LineGridView navigationGridview;

  /**
   * Seven weekday labels, one field per day, each bound to its own txt_ id; bind finds them in
   * alphabetical order, not calendar order.
   */
  @NonNull
  public final TextView txtFriday;

  @NonNull
  public final TextView txtMonday;

  @NonNull
  public final TextView txtMonthAmounts;

  /**
   * Among the month figures only this value is a MoneyTextView; txtMonthNormalWorkValue and
   * txtMonthOvertimeWorkValue are plain TextViews.
   */
  @NonNull
  public final MoneyTextView txtMonthAmountsValue;

  @NonNull
  public final TextView txtMonthNormalWork;

  @NonNull
  public final TextView txtMonthNormalWorkValue;

  /**
   * The month label is a TextViewTouchChangeAlpha, while txtYearOfMonthCalendar is a plain
   * TextView.
   */
  @NonNull
  public final TextViewTouchChangeAlpha txtMonthOfMonthCalendar;

  @NonNull
  public final TextView txtMonthOvertimeWork;

  @NonNull
  public final TextView txtMonthOvertimeWorkValue;

  @NonNull
  public final TextView txtSaturday;

  @NonNull
  public final TextView txtSunday;

  @NonNull
  public final TextView txtThursday;

  @NonNull
  public final TextView txtTips;

  @NonNull
  public final TextView txtTuesday;

  @NonNull
  public final TextView txtWednesday;

  @NonNull
  public final TextView txtYearOfMonthCalendar;

  /**
   * This field and the two viewLine fields are typed only as View, so they offer View members
   * alone unless the caller casts them.
   */
  @NonNull
  public final View viewCalendarDate;

  @NonNull
  public final View viewLineLeft;

  @NonNull
  public final View viewLineRight;

  /**
   * Arguments are positional and 15 of them are plain TextView. Swapping two of those in the call
   * from bind would still compile but bind the wrong views, so the order must match this parameter
   * list.
   */
  private ItemRecordAccountHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout accountSplashContainer, @NonNull TextView btnRecordOne,
      @NonNull ResetHeightViewPager calendarViewPager,
      @NonNull ImageViewTouchChangeAlpha imgLeftArrowsOfMonthCalendar,
      @NonNull ImageViewTouchChangeAlpha imgRightArrowsOfMonthCalendar,
      @NonNull AppDiverView itemDiver, @NonNull ConstraintLayout layoutCalendarDate,
      @NonNull ConstraintLayout layoutMonthAmounts, @NonNull ConstraintLayout layoutMonthWork,
      @NonNull LineGridView navigationGridview, @NonNull TextView txtFriday,
      @NonNull TextView txtMonday, @NonNull TextView txtMonthAmounts,
      @NonNull MoneyTextView txtMonthAmountsValue, @NonNull TextView txtMonthNormalWork,
      @NonNull TextView txtMonthNormalWorkValue,
      @NonNull TextViewTouchChangeAlpha txtMonthOfMonthCalendar,
      @NonNull TextView txtMonthOvertimeWork, @NonNull TextView txtMonthOvertimeWorkValue,
      @NonNull TextView txtSaturday, @NonNull TextView txtSunday, @NonNull TextView txtThursday,
      @NonNull TextView txtTips, @NonNull TextView txtTuesday, @NonNull TextView txtWednesday,
      @NonNull TextView txtYearOfMonthCalendar, @NonNull View viewCalendarDate,
      @NonNull View viewLineLeft, @NonNull View viewLineRight) {
    this.rootView = rootView;
    this.accountSplashContainer = accountSplashContainer;
    this.btnRecordOne = btnRecordOne;
    this.calendarViewPager = calendarViewPager;
    this.imgLeftArrowsOfMonthCalendar = imgLeftArrowsOfMonthCalendar;
    this.imgRightArrowsOfMonthCalendar = imgRightArrowsOfMonthCalendar;
    this.itemDiver = itemDiver;
    this.layoutCalendarDate = layoutCalendarDate;
    this.layoutMonthAmounts = layoutMonthAmounts;
    this.layoutMonthWork = layoutMonthWork;
    this.navigationGridview = navigationGridview;
    this.txtFriday = txtFriday;
    this.txtMonday = txtMonday;
    this.txtMonthAmounts = txtMonthAmounts;
    this.txtMonthAmountsValue = txtMonthAmountsValue;
    this.txtMonthNormalWork = txtMonthNormalWork;
    this.txtMonthNormalWorkValue = txtMonthNormalWorkValue;
    this.txtMonthOfMonthCalendar = txtMonthOfMonthCalendar;
    this.txtMonthOvertimeWork = txtMonthOvertimeWork;
    this.txtMonthOvertimeWorkValue = txtMonthOvertimeWorkValue;
    this.txtSaturday = txtSaturday;
    this.txtSunday = txtSunday;
    this.txtThursday = txtThursday;
    this.txtTips = txtTips;
    this.txtTuesday = txtTuesday;
    this.txtWednesday = txtWednesday;
    this.txtYearOfMonthCalendar = txtYearOfMonthCalendar;
    this.viewCalendarDate = viewCalendarDate;
    this.viewLineLeft = viewLineLeft;
    this.viewLineRight = viewLineRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, typed more narrowly than ViewBinding's
    // View.
    return rootView;
  }

  @NonNull
  public static ItemRecordAccountHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordAccountHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params during inflation; addView below does the
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_record_account_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordAccountHeadBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      // The lookups follow alphabetical id order from account_splash_container to view_line_right,
      // so the first missing id in that order is the one reported.
      id = R.id.account_splash_container;
      FrameLayout accountSplashContainer = rootView.findViewById(id);
      if (accountSplashContainer == null) {
        break missingId;
      }

      id = R.id.btn_record_one;
      TextView btnRecordOne = rootView.findViewById(id);
      if (btnRecordOne == null) {
        break missingId;
      }

      // findViewById searches the whole tree under the root, so these children may sit inside the
      // inner ConstraintLayouts rather than directly under the root.
      id = R.id.calendar_viewPager;
      ResetHeightViewPager calendarViewPager = rootView.findViewById(id);
      if (calendarViewPager == null) {
        break missingId;
      }

      id = R.id.img_left_arrows_of_month_calendar;
      ImageViewTouchChangeAlpha imgLeftArrowsOfMonthCalendar = rootView.findViewById(id);
      if (imgLeftArrowsOfMonthCalendar == null) {
        break missingId;
      }

      id = R.id.img_right_arrows_of_month_calendar;
      ImageViewTouchChangeAlpha imgRightArrowsOfMonthCalendar = rootView.findViewById(id);
      if (imgRightArrowsOfMonthCalendar == null) {
        break missingId;
      }

      id = R.id.item_diver;
      AppDiverView itemDiver = rootView.findViewById(id);
      if (itemDiver == null) {
        break missingId;
      }

      // The three inner ConstraintLayouts are looked up like any other view; bind does not check
      // that later children lie inside them.
      id = R.id.layout_calendar_date;
      ConstraintLayout layoutCalendarDate = rootView.findViewById(id);
      if (layoutCalendarDate == null) {
        break missingId;
      }

      id = R.id.layout_month_amounts;
      ConstraintLayout layoutMonthAmounts = rootView.findViewById(id);
      if (layoutMonthAmounts == null) {
        break missingId;
      }

      id = R.id.layout_month_work;
      ConstraintLayout layoutMonthWork = rootView.findViewById(id);
      if (layoutMonthWork == null) {
        break missingId;
      }

      id = R.id.navigation_gridview;
      LineGridView navigationGridview = rootView.findViewById(id);
      if (navigationGridview == null) {
        break missingId;
      }

      // A missing weekday stops bind at that lookup, so later views such as txt_month_amounts are
      // never searched and the report names only this first gap.
      id = R.id.txt_friday;
      TextView txtFriday = rootView.findViewById(id);
      if (txtFriday == null) {
        break missingId;
      }

      id = R.id.txt_monday;
      TextView txtMonday = rootView.findViewById(id);
      if (txtMonday == null) {
        break missingId;
      }

      id = R.id.txt_month_amounts;
      TextView txtMonthAmounts = rootView.findViewById(id);
      if (txtMonthAmounts == null) {
        break missingId;
      }

      // findViewById returns a generic type, so if the view with this id is not a MoneyTextView,
      // the assignment throws ClassCastException rather than the view being reported missing.
      id = R.id.txt_month_amounts_value;
      MoneyTextView txtMonthAmountsValue = rootView.findViewById(id);
      if (txtMonthAmountsValue == null) {
        break missingId;
      }

      id = R.id.txt_month_normal_work;
      TextView txtMonthNormalWork = rootView.findViewById(id);
      if (txtMonthNormalWork == null) {
        break missingId;
      }

      id = R.id.txt_month_normal_work_value;
      TextView txtMonthNormalWorkValue = rootView.findViewById(id);
      if (txtMonthNormalWorkValue == null) {
        break missingId;
      }

      id = R.id.txt_month_of_month_calendar;
      TextViewTouchChangeAlpha txtMonthOfMonthCalendar = rootView.findViewById(id);
      if (txtMonthOfMonthCalendar == null) {
        break missingId;
      }

      id = R.id.txt_month_overtime_work;
      TextView txtMonthOvertimeWork = rootView.findViewById(id);
      if (txtMonthOvertimeWork == null) {
        break missingId;
      }

      id = R.id.txt_month_overtime_work_value;
      TextView txtMonthOvertimeWorkValue = rootView.findViewById(id);
      if (txtMonthOvertimeWorkValue == null) {
        break missingId;
      }

      id = R.id.txt_saturday;
      TextView txtSaturday = rootView.findViewById(id);
      if (txtSaturday == null) {
        break missingId;
      }

      id = R.id.txt_sunday;
      TextView txtSunday = rootView.findViewById(id);
      if (txtSunday == null) {
        break missingId;
      }

      id = R.id.txt_thursday;
      TextView txtThursday = rootView.findViewById(id);
      if (txtThursday == null) {
        break missingId;
      }

      id = R.id.txt_tips;
      TextView txtTips = rootView.findViewById(id);
      if (txtTips == null) {
        break missingId;
      }

      id = R.id.txt_tuesday;
      TextView txtTuesday = rootView.findViewById(id);
      if (txtTuesday == null) {
        break missingId;
      }

      id = R.id.txt_wednesday;
      TextView txtWednesday = rootView.findViewById(id);
      if (txtWednesday == null) {
        break missingId;
      }

      id = R.id.txt_year_of_month_calendar;
      TextView txtYearOfMonthCalendar = rootView.findViewById(id);
      if (txtYearOfMonthCalendar == null) {
        break missingId;
      }

      // The three plain View lookups come last, so they are checked only after all 26 earlier
      // views were found.
      id = R.id.view_calendar_date;
      View viewCalendarDate = rootView.findViewById(id);
      if (viewCalendarDate == null) {
        break missingId;
      }

      id = R.id.view_line_left;
      View viewLineLeft = rootView.findViewById(id);
      if (viewLineLeft == null) {
        break missingId;
      }

      id = R.id.view_line_right;
      View viewLineRight = rootView.findViewById(id);
      if (viewLineRight == null) {
        break missingId;
      }

      // Reached only after all 29 lookups succeed; the ConstraintLayout cast throws
      // ClassCastException if the root is of another type.
      return new ItemRecordAccountHeadBinding((ConstraintLayout) rootView, accountSplashContainer,
          btnRecordOne, calendarViewPager, imgLeftArrowsOfMonthCalendar,
          imgRightArrowsOfMonthCalendar, itemDiver, layoutCalendarDate, layoutMonthAmounts,
          layoutMonthWork, navigationGridview, txtFriday, txtMonday, txtMonthAmounts,
          txtMonthAmountsValue, txtMonthNormalWork, txtMonthNormalWorkValue, txtMonthOfMonthCalendar,
          txtMonthOvertimeWork, txtMonthOvertimeWorkValue, txtSaturday, txtSunday, txtThursday,
          txtTips, txtTuesday, txtWednesday, txtYearOfMonthCalendar, viewCalendarDate, viewLineLeft,
          viewLineRight);
    }
    // Example: if every view up to txt_tips exists but txt_tuesday is missing, id holds
    // R.id.txt_tuesday and the NullPointerException message ends in package:id/txt_tuesday;
    // txt_wednesday and later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
