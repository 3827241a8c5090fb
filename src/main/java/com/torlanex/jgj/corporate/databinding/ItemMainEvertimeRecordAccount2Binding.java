/*
 * Binds the item_main_evertime_record_account2 layout, a ConstraintLayout root, to sixteen typed
 * view references. inflate loads the layout, optionally adds it to a parent, and then calls bind.
 * bind walks the ids in a fixed order and returns a new instance only when every lookup yields a
 * view. The first missing id cuts the walk short into a NullPointerException whose text carries
 * that id's resource name, so callers never get a partly filled binding.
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

public final class ItemMainEvertimeRecordAccount2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgRightArrowsOfMonthCalendar;

  /**
   * Typed as AppCompatImageView, so the view at img_select must be that class or a subclass, or
   * the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgSelect;

  @NonNull
  public final ConstraintLayout layoutPro;

  @NonNull
  public final ConstraintLayout layoutRight;

  @NonNull
  public final TextView txtBeRecordName;

  @NonNull
  public final TextView txtMonthCalendarDate;

  @NonNull
  public final TextView txtNotes;

  @NonNull
  public final TextView txtNotesImg;

  @NonNull
  public final TextView txtPro;

  @NonNull
  public final TextView txtProDesc;

  @NonNull
  public final TextView txtQualityUnits;

  @NonNull
  public final TextView txtRecordCount;

  /**
   * The view at txt_total_money must likewise be a MoneyTextView or a subclass, since bind assigns
   * the lookup to a local of that type.
   */
  @NonNull
  public final MoneyTextView txtTotalMoney;

  /**
   * viewDirver, viewLastBg and viewNotesBackground are plain View, so any widget class at those
   * ids passes; bind checks only that they exist.
   */
  @NonNull
  public final View viewDirver;

  @NonNull
  public final View viewLastBg;

  @NonNull
  public final View viewNotesBackground;

  /**
   * Parameters are positional and many share the TextView type, so the argument list in bind must
   * follow this exact order; a swap would compile yet bind fields to the wrong views.
   */
  private ItemMainEvertimeRecordAccount2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgRightArrowsOfMonthCalendar, @NonNull AppCompatImageView imgSelect,
      @NonNull ConstraintLayout layoutPro, @NonNull ConstraintLayout layoutRight,
      @NonNull TextView txtBeRecordName, @NonNull TextView txtMonthCalendarDate,
      @NonNull TextView txtNotes, @NonNull TextView txtNotesImg, @NonNull TextView txtPro,
      @NonNull TextView txtProDesc, @NonNull TextView txtQualityUnits,
      @NonNull TextView txtRecordCount, @NonNull MoneyTextView txtTotalMoney,
      @NonNull View viewDirver, @NonNull View viewLastBg, @NonNull View viewNotesBackground) {
    this.rootView = rootView;
    this.imgRightArrowsOfMonthCalendar = imgRightArrowsOfMonthCalendar;
    this.imgSelect = imgSelect;
    this.layoutPro = layoutPro;
    this.layoutRight = layoutRight;
    this.txtBeRecordName = txtBeRecordName;
    this.txtMonthCalendarDate = txtMonthCalendarDate;
    this.txtNotes = txtNotes;
    this.txtNotesImg = txtNotesImg;
    this.txtPro = txtPro;
    this.txtProDesc = txtProDesc;
    this.txtQualityUnits = txtQualityUnits;
    this.txtRecordCount = txtRecordCount;
    this.txtTotalMoney = txtTotalMoney;
    this.viewDirver = viewDirver;
    this.viewLastBg = viewLastBg;
    this.viewNotesBackground = viewNotesBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainEvertimeRecordAccount2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes yield no LayoutParams, and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainEvertimeRecordAccount2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams; attaching is done by addView, so attachToParent
    // true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_main_evertime_record_account2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainEvertimeRecordAccount2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    missingId: {
      // findViewById searches rootView and its whole subtree; lookups follow field order, so with
      // several ids missing the earliest one in this list is the one reported.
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

      id = R.id.txt_be_record_name;
      TextView txtBeRecordName = rootView.findViewById(id);
      if (txtBeRecordName == null) {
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

      // Worked case: if the ten lookups before this one succeed and txt_quality_units is absent,
      // id is R.id.txt_quality_units at the break, and the message reads "Missing required view
      // with ID: " plus <package>:id/txt_quality_units.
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

      // The ConstraintLayout cast runs only after all sixteen lookups succeed; a root of another
      // class throws ClassCastException here despite every child being present.
      return new ItemMainEvertimeRecordAccount2Binding((ConstraintLayout) rootView,
          imgRightArrowsOfMonthCalendar, imgSelect, layoutPro, layoutRight, txtBeRecordName,
          txtMonthCalendarDate, txtNotes, txtNotesImg, txtPro, txtProDesc, txtQualityUnits,
          txtRecordCount, txtTotalMoney, viewDirver, viewLastBg, viewNotesBackground);
    }
    // id can reach this line only through a break, so it always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
