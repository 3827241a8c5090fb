/*
 * Binds the views of the item_month_calendar layout, a ConstraintLayout cell, to typed fields so
 * callers need not look them up by id. Callers either inflate the layout through inflate, which
 * then hands the new tree to bind, or pass an already inflated view straight to bind. bind looks
 * up thirteen child views in a fixed order and reuses the root itself as the cell-data layout. It
 * builds the object only once every lookup succeeds; otherwise it throws, naming the first id it
 * could not find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

/**
 * Instances come only from bind through the private constructor, so every public field is non-null
 * for the life of the object and holds views of one inflated cell.
 */
public final class ItemMonthCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgRecordAccountIcon;

  @NonNull
  public final ImageView imgRecordBalanceIcon;

  @NonNull
  public final ImageView imgRecordBorrowIcon;

  @NonNull
  public final ImageView imgRecordCommentIcon;

  /**
   * Not looked up by id: bind assigns the root view here, so this field and getRoot return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutCellData;

  @NonNull
  public final LinearLayout layoutIcon;

  @NonNull
  public final TextView txtConstractor;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtLunarCalendar;

  @NonNull
  public final TextView txtNormalTime;

  @NonNull
  public final TextView txtOverTime;

  @NonNull
  public final TextView txtPersonNum;

  @NonNull
  public final TextView txtRest;

  @NonNull
  public final TextView txtTodayTag;

  private ItemMonthCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgRecordAccountIcon, @NonNull ImageView imgRecordBalanceIcon,
      @NonNull ImageView imgRecordBorrowIcon, @NonNull ImageView imgRecordCommentIcon,
      @NonNull ConstraintLayout layoutCellData, @NonNull LinearLayout layoutIcon,
      @NonNull TextView txtConstractor, @NonNull TextView txtDate, @NonNull TextView txtLunarCalendar,
      @NonNull TextView txtNormalTime, @NonNull TextView txtOverTime, @NonNull TextView txtPersonNum,
      @NonNull TextView txtRest, @NonNull TextView txtTodayTag) {
    this.rootView = rootView;
    this.imgRecordAccountIcon = imgRecordAccountIcon;
    this.imgRecordBalanceIcon = imgRecordBalanceIcon;
    this.imgRecordBorrowIcon = imgRecordBorrowIcon;
    this.imgRecordCommentIcon = imgRecordCommentIcon;
    this.layoutCellData = layoutCellData;
    this.layoutIcon = layoutIcon;
    this.txtConstractor = txtConstractor;
    this.txtDate = txtDate;
    this.txtLunarCalendar = txtLunarCalendar;
    this.txtNormalTime = txtNormalTime;
    this.txtOverTime = txtOverTime;
    this.txtPersonNum = txtPersonNum;
    this.txtRest = txtRest;
    this.txtTodayTag = txtTodayTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the inflater has no container to build layout params from and
    // the returned root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type;
    // attach is always false here and the view is added by hand below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_month_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // Lookups run in this order and id is reassigned before each one, so on a break it holds the
    // id that failed. For example, if txt_date is absent, the lookups through txt_constractor
    // succeed, txtDate is null, the break leaves id at R.id.txt_date, and that id is reported even
    // if later ids are missing too.
    missingId: {
      id = R.id.img_record_account_icon;
      ImageView imgRecordAccountIcon = rootView.findViewById(id);
      if (imgRecordAccountIcon == null) {
        break missingId;
      }

      id = R.id.img_record_balance_icon;
      ImageView imgRecordBalanceIcon = rootView.findViewById(id);
      if (imgRecordBalanceIcon == null) {
        break missingId;
      }

      id = R.id.img_record_borrow_icon;
      ImageView imgRecordBorrowIcon = rootView.findViewById(id);
      if (imgRecordBorrowIcon == null) {
        break missingId;
      }

      id = R.id.img_record_comment_icon;
      ImageView imgRecordCommentIcon = rootView.findViewById(id);
      if (imgRecordCommentIcon == null) {
        break missingId;
      }

      // The root doubles as the cell-data layout, so this cast throws ClassCastException if bind
      // is given a view that is not a ConstraintLayout, before the remaining lookups run.
      ConstraintLayout layoutCellData = (ConstraintLayout) rootView;

      id = R.id.layout_icon;
      LinearLayout layoutIcon = rootView.findViewById(id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.txt_constractor;
      TextView txtConstractor = rootView.findViewById(id);
      if (txtConstractor == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_lunar_calendar;
      TextView txtLunarCalendar = rootView.findViewById(id);
      if (txtLunarCalendar == null) {
        break missingId;
      }

      id = R.id.txt_normal_time;
      TextView txtNormalTime = rootView.findViewById(id);
      if (txtNormalTime == null) {
        break missingId;
      }

      id = R.id.txt_over_time;
      TextView txtOverTime = rootView.findViewById(id);
      if (txtOverTime == null) {
        break missingId;
      }

      id = R.id.txt_person_num;
      TextView txtPersonNum = rootView.findViewById(id);
      if (txtPersonNum == null) {
        break missingId;
      }

      id = R.id.txt_rest;
      TextView txtRest = rootView.findViewById(id);
      if (txtRest == null) {
        break missingId;
      }

      id = R.id.txt_today_tag;
      TextView txtTodayTag = rootView.findViewById(id);
      if (txtTodayTag == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new ItemMonthCalendarBinding((ConstraintLayout) rootView, imgRecordAccountIcon,
          imgRecordBalanceIcon, imgRecordBorrowIcon, imgRecordCommentIcon, layoutCellData,
          layoutIcon, txtConstractor, txtDate, txtLunarCalendar, txtNormalTime, txtOverTime,
          txtPersonNum, txtRest, txtTodayTag);
    }
    // getResourceName turns the failing id into its full package:id/name form, so the message
    // names the exact layout id to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
