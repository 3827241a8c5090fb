/*
 * Inflates or binds the dialog_multipart_date layout and holds typed references to twenty of its
 * child views plus the root ConstraintLayout. Callers can use either inflate overload, which
 * inflates the layout and hands the root to bind. They can also call bind directly on a root that
 * was already inflated. bind resolves each view by id in a fixed order and builds the instance
 * only when every view is present; otherwise it throws, naming the first id it could not find. All
 * fields are final, so every reference stays fixed after construction.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.dortario.widget.WrapViewPager;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;

public final class DialogMultipartDateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as the ConstraintLayout that
   * bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewTouchChangeAlpha btnCancel;

  @NonNull
  public final TextViewTouchChangeAlpha btnConfirm;

  @NonNull
  public final ImageViewTouchChangeAlpha imgLeftArrowsOfMonthCalendar;

  @NonNull
  public final ImageViewTouchChangeAlpha imgRightArrowsOfMonthCalendar;

  @NonNull
  public final RelativeLayout layoutDate;

  @NonNull
  public final WrapViewPager multipartSelectDateViewpager;

  @NonNull
  public final TextView txtFriday;

  @NonNull
  public final TextView txtMonday;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtProTitle;

  @NonNull
  public final TextView txtRecordTips;

  @NonNull
  public final TextView txtSaturday;

  @NonNull
  public final TextView txtSunday;

  @NonNull
  public final TextView txtThursday;

  @NonNull
  public final TextView txtTuesday;

  @NonNull
  public final TextView txtWednesday;

  @NonNull
  public final TextView txtYear;

  @NonNull
  public final View viewCalendarDate;

  @NonNull
  public final View viewRecordTips;

  @NonNull
  public final View viewRedBackground;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the
   * arguments is null; the constructor only stores them.
   */
  private DialogMultipartDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewTouchChangeAlpha btnCancel, @NonNull TextViewTouchChangeAlpha btnConfirm,
      @NonNull ImageViewTouchChangeAlpha imgLeftArrowsOfMonthCalendar,
      @NonNull ImageViewTouchChangeAlpha imgRightArrowsOfMonthCalendar,
      @NonNull RelativeLayout layoutDate, @NonNull WrapViewPager multipartSelectDateViewpager,
      @NonNull TextView txtFriday, @NonNull TextView txtMonday, @NonNull TextView txtMonth,
      @NonNull TextView txtProTitle, @NonNull TextView txtRecordTips,
      @NonNull TextView txtSaturday, @NonNull TextView txtSunday, @NonNull TextView txtThursday,
      @NonNull TextView txtTuesday, @NonNull TextView txtWednesday, @NonNull TextView txtYear,
      @NonNull View viewCalendarDate, @NonNull View viewRecordTips,
      @NonNull View viewRedBackground) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.imgLeftArrowsOfMonthCalendar = imgLeftArrowsOfMonthCalendar;
    this.imgRightArrowsOfMonthCalendar = imgRightArrowsOfMonthCalendar;
    this.layoutDate = layoutDate;
    this.multipartSelectDateViewpager = multipartSelectDateViewpager;
    this.txtFriday = txtFriday;
    this.txtMonday = txtMonday;
    this.txtMonth = txtMonth;
    this.txtProTitle = txtProTitle;
    this.txtRecordTips = txtRecordTips;
    this.txtSaturday = txtSaturday;
    this.txtSunday = txtSunday;
    this.txtThursday = txtThursday;
    this.txtTuesday = txtTuesday;
    this.txtWednesday = txtWednesday;
    this.txtYear = txtYear;
    this.viewCalendarDate = viewCalendarDate;
    this.viewRecordTips = viewRecordTips;
    this.viewRedBackground = viewRedBackground;
  }

  /**
   * Returns the exact view bind received, so the root and every field belong to one inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container; the caller must add it wherever it is shown.
   */
  @NonNull
  public static DialogMultipartDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, LayoutInflater uses it to build layout parameters for the root, even
   * though attaching is left to this method. If attachToParent is true, parent must not be null,
   * because addView is called on it directly.
   */
  @NonNull
  public static DialogMultipartDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater would return the parent
    // instead of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_multipart_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the layout's ids, including a root inflated elsewhere;
   * findViewById checks the root itself and then its descendants.
   */
  @NonNull
  public static DialogMultipartDateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the remaining lookups and the
    // constructor call, and id still holds the id that failed. For example, if btn_cancel and
    // btn_confirm resolve but img_left_arrows_of_month_calendar does not, the exception names
    // img_left_arrows_of_month_calendar, and any later missing views go unreported.
    missingId: {
      id = R.id.btn_cancel;
      TextViewTouchChangeAlpha btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextViewTouchChangeAlpha btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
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

      id = R.id.layout_date;
      RelativeLayout layoutDate = rootView.findViewById(id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.multipart_select_date_viewpager;
      WrapViewPager multipartSelectDateViewpager = rootView.findViewById(id);
      if (multipartSelectDateViewpager == null) {
        break missingId;
      }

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

      id = R.id.txt_month;
      TextView txtMonth = rootView.findViewById(id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txt_pro_title;
      TextView txtProTitle = rootView.findViewById(id);
      if (txtProTitle == null) {
        break missingId;
      }

      id = R.id.txt_record_tips;
      TextView txtRecordTips = rootView.findViewById(id);
      if (txtRecordTips == null) {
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

      id = R.id.txt_year;
      TextView txtYear = rootView.findViewById(id);
      if (txtYear == null) {
        break missingId;
      }

      id = R.id.view_calendar_date;
      View viewCalendarDate = rootView.findViewById(id);
      if (viewCalendarDate == null) {
        break missingId;
      }

      id = R.id.view_record_tips;
      View viewRecordTips = rootView.findViewById(id);
      if (viewRecordTips == null) {
        break missingId;
      }

      id = R.id.view_red_background;
      View viewRedBackground = rootView.findViewById(id);
      if (viewRedBackground == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast requires rootView to be a
      // ConstraintLayout and otherwise throws ClassCastException, even though every child was
      // found.
      return new DialogMultipartDateBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          imgLeftArrowsOfMonthCalendar, imgRightArrowsOfMonthCalendar, layoutDate,
          multipartSelectDateViewpager, txtFriday, txtMonday, txtMonth, txtProTitle, txtRecordTips,
          txtSaturday, txtSunday, txtThursday, txtTuesday, txtWednesday, txtYear, viewCalendarDate,
          viewRecordTips, viewRedBackground);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // carries a readable name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here, when bind runs, rather than later on the
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
