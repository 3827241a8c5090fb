/*
 * Binds the views of the item_main_evertime_record_account3 layout to typed fields, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up all seventeen child ids under that root in a fixed order and stops
 * at the first one that is absent. When every lookup succeeds, the private constructor stores the
 * root and the children; otherwise bind throws a NullPointerException that names the missing id.
 * The fields are final, so a binding stays tied to the one tree it was built from.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.widget.MoneyTextView;

public final class ItemMainEvertimeRecordAccount3Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgRightArrowsOfMonthCalendar;

  @NonNull
  public final AppCompatImageView imgSelect;

  @NonNull
  public final ConstraintLayout layoutAccount;

  @NonNull
  public final ConstraintLayout layoutPro;

  @NonNull
  public final ConstraintLayout layoutRight;

  @NonNull
  public final TextView txtMonthCalendarDate;

  @NonNull
  public final TextView txtNotes;

  @NonNull
  public final TextView txtNotesImg;

  @NonNull
  public final TextView txtPersonNum;

  @NonNull
  public final TextView txtPro;

  @NonNull
  public final TextView txtProDesc;

  @NonNull
  public final TextView txtQualityUnits;

  @NonNull
  public final TextView txtRecordCount;

  /**
   * The lookup of txt_total_money succeeds as typed only if the layout declares MoneyTextView or a
   * subclass there; any other class makes the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final MoneyTextView txtTotalMoney;

  @NonNull
  public final View viewDirver;

  @NonNull
  public final View viewLastBg;

  @NonNull
  public final View viewNotesBackground;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup returned non-null; that is what makes the NonNull annotations hold for every field.
   */
  private ItemMainEvertimeRecordAccount3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgRightArrowsOfMonthCalendar, @NonNull AppCompatImageView imgSelect,
      @NonNull ConstraintLayout layoutAccount, @NonNull ConstraintLayout layoutPro,
      @NonNull ConstraintLayout layoutRight, @NonNull TextView txtMonthCalendarDate,
      @NonNull TextView txtNotes, @NonNull TextView txtNotesImg, @NonNull TextView txtPersonNum,
      @NonNull TextView txtPro, @NonNull TextView txtProDesc, @NonNull TextView txtQualityUnits,
      @NonNull TextView txtRecordCount, @NonNull MoneyTextView txtTotalMoney,
      @NonNull View viewDirver, @NonNull View viewLastBg, @NonNull View viewNotesBackground) {
    this.rootView = rootView;
    this.imgRightArrowsOfMonthCalendar = imgRightArrowsOfMonthCalendar;
    this.imgSelect = imgSelect;
    this.layoutAccount = layoutAccount;
    this.layoutPro = layoutPro;
    this.layoutRight = layoutRight;
    this.txtMonthCalendarDate = txtMonthCalendarDate;
    this.txtNotes = txtNotes;
    this.txtNotesImg = txtNotesImg;
    this.txtPersonNum = txtPersonNum;
    this.txtPro = txtPro;
    this.txtProDesc = txtProDesc;
    this.txtQualityUnits = txtQualityUnits;
    this.txtRecordCount = txtRecordCount;
    this.txtTotalMoney = txtTotalMoney;
    this.viewDirver = viewDirver;
    this.viewLastBg = viewLastBg;
    this.viewNotesBackground = viewNotesBackground;
  }

  /**
   * Returns the same object on every call: the inflated layout's top view, never the parent passed
   * to inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the root gets no LayoutParams from a container and nothing is
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ItemMainEvertimeRecordAccount3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainEvertimeRecordAccount3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build the root's
    // LayoutParams for the parent's type, yet return the inflated root instead of the parent;
    // attaching is then done by hand so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_main_evertime_record_account3, parent, false);
    if (attachToParent) {
      // addView without an index places the root after the parent's existing children.
      parent.addView(root);
    }
    // bind runs after any attachment, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemMainEvertimeRecordAccount3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before calling findViewById, which searches rootView and all its
    // descendants, so after a break id names exactly the view that failed. For example, if the
    // first five views are found but txt_month_calendar_date is absent, the block exits at that
    // check with id equal to R.id.txt_month_calendar_date, and none of the later ids are searched.
    missingId: {
      id = R.id.img_right_arrows_of_month_calendar;
      ImageView imgRightArrowsOfMonthCalendar = rootView.findViewById(id);
      if (imgRightArrowsOfMonthCalendar == null) {
        break missingId;
      }

      id = R.id.img_select;
      AppCompatImageView imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.layout_account;
      ConstraintLayout layoutAccount = rootView.findViewById(id);
      if (layoutAccount == null) {
        break missingId;
      }

      id = R.id.layout_pro;
      ConstraintLayout layoutPro = rootView.findViewById(id);
      if (layoutPro == null) {
        break missingId;
      }

      id = R.id.layout_right;
      ConstraintLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.txt_month_calendar_date;
      TextView txtMonthCalendarDate = rootView.findViewById(id);
      if (txtMonthCalendarDate == null) {
        break missingId;
      }

      id = R.id.txt_notes;
      TextView txtNotes = rootView.findViewById(id);
      if (txtNotes == null) {
        break missingId;
      }

      id = R.id.txt_notes_img;
      TextView txtNotesImg = rootView.findViewById(id);
      if (txtNotesImg == null) {
        break missingId;
      }

      id = R.id.txt_person_num;
      TextView txtPersonNum = rootView.findViewById(id);
      if (txtPersonNum == null) {
        break missingId;
      }

      id = R.id.txt_pro;
      TextView txtPro = rootView.findViewById(id);
      if (txtPro == null) {
        break missingId;
      }

      id = R.id.txt_pro_desc;
      TextView txtProDesc = rootView.findViewById(id);
      if (txtProDesc == null) {
        break missingId;
      }

      id = R.id.txt_quality_units;
      TextView txtQualityUnits = rootView.findViewById(id);
      if (txtQualityUnits == null) {
        break missingId;
      }

      id = R.id.txt_record_count;
      TextView txtRecordCount = rootView.findViewById(id);
      if (txtRecordCount == null) {
        break missingId;
      }

      id = R.id.txt_total_money;
      MoneyTextView txtTotalMoney = rootView.findViewById(id);
      if (txtTotalMoney == null) {
        break missingId;
      }

      id = R.id.view_dirver;
      View viewDirver = rootView.findViewById(id);
      if (viewDirver == null) {
        break missingId;
      }

      id = R.id.view_last_bg;
      View viewLastBg = rootView.findViewById(id);
      if (viewLastBg == null) {
        break missingId;
      }

      id = R.id.view_notes_background;
      View viewNotesBackground = rootView.findViewById(id);
      if (viewNotesBackground == null) {
        break missingId;
      }

      // Reached only when all seventeen locals are non-null; the cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new ItemMainEvertimeRecordAccount3Binding((ConstraintLayout) rootView,
          imgRightArrowsOfMonthCalendar, imgSelect, layoutAccount, layoutPro, layoutRight,
          txtMonthCalendarDate, txtNotes, txtNotesImg, txtPersonNum, txtPro, txtProDesc,
          txtQualityUnits, txtRecordCount, txtTotalMoney, viewDirver, viewLastBg,
          viewNotesBackground);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so in
    // the example above the message ends in id/txt_month_calendar_date; this throw is the only
    // exit from bind other than the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
