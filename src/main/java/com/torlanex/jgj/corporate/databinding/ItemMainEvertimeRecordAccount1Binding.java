/*
 * Gives typed access to the views of the item_main_evertime_record_account1 layout, whose root is
 * a ConstraintLayout. Both inflate overloads load that layout and hand its root to bind. bind
 * looks up twenty-three ids in a fixed order, each with the static type its field declares, and
 * either passes them all to the private constructor or throws for the first id not found. The
 * constructor only stores its arguments, so a built instance keeps pointing at the same views, and
 * no state is shared between instances.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.widget.MoneyTextView;

public final class ItemMainEvertimeRecordAccount1Binding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and exposed only through getRoot with its
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgRightArrowsOfMonthCalendar;

  /**
   * Declared as AppCompatImageView, so the view under img_select must be that class or a subclass;
   * a plain ImageView there fails the typed lookup in bind.
   */
  @NonNull
  public final AppCompatImageView imgSelect;

  /**
   * layoutAccount, layoutPro and layoutRight are ConstraintLayout containers nested below the
   * root; bind finds them because findViewById searches the whole subtree, not only direct
   * children.
   */
  @NonNull
  public final ConstraintLayout layoutAccount;

  @NonNull
  public final ConstraintLayout layoutPro;

  @NonNull
  public final LinearLayout layoutRecordWorkValue;

  @NonNull
  public final ConstraintLayout layoutRight;

  @NonNull
  public final TextView txtAmHourRecord;

  @NonNull
  public final TextView txtAmRecordWork;

  @NonNull
  public final TextView txtBeRecordName;

  @NonNull
  public final TextView txtMonthCalendarDate;

  @NonNull
  public final TextView txtNotes;

  @NonNull
  public final TextView txtNotesImg;

  @NonNull
  public final TextView txtOvertimeHourRecord;

  @NonNull
  public final TextView txtOvertimeWork;

  @NonNull
  public final TextView txtPmHourRecord;

  @NonNull
  public final TextView txtPmRecordWork;

  @NonNull
  public final TextView txtPro;

  @NonNull
  public final TextView txtProDesc;

  @NonNull
  public final TextView txtRecordCount;

  @NonNull
  public final MoneyTextView txtTotalMoney;

  /**
   * viewDirver, viewLastBg and viewNotesBackground are typed as plain View, so any widget class at
   * those ids is accepted and only their presence is checked.
   */
  @NonNull
  public final View viewDirver;

  @NonNull
  public final View viewLastBg;

  @NonNull
  public final View viewNotesBackground;

  /**
   * Arguments are positional and most share the TextView type, so the argument order in bind must
   * match this parameter order exactly; swapping two TextViews would still compile but would wire
   * each field to the wrong view.
   */
  private ItemMainEvertimeRecordAccount1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgRightArrowsOfMonthCalendar, @NonNull AppCompatImageView imgSelect,
      @NonNull ConstraintLayout layoutAccount, @NonNull ConstraintLayout layoutPro,
      @NonNull LinearLayout layoutRecordWorkValue, @NonNull ConstraintLayout layoutRight,
      @NonNull TextView txtAmHourRecord, @NonNull TextView txtAmRecordWork,
      @NonNull TextView txtBeRecordName, @NonNull TextView txtMonthCalendarDate,
      @NonNull TextView txtNotes, @NonNull TextView txtNotesImg,
      @NonNull TextView txtOvertimeHourRecord, @NonNull TextView txtOvertimeWork,
      @NonNull TextView txtPmHourRecord, @NonNull TextView txtPmRecordWork, @NonNull TextView txtPro,
      @NonNull TextView txtProDesc, @NonNull TextView txtRecordCount,
      @NonNull MoneyTextView txtTotalMoney, @NonNull View viewDirver, @NonNull View viewLastBg,
      @NonNull View viewNotesBackground) {
    this.rootView = rootView;
    this.imgRightArrowsOfMonthCalendar = imgRightArrowsOfMonthCalendar;
    this.imgSelect = imgSelect;
    this.layoutAccount = layoutAccount;
    this.layoutPro = layoutPro;
    this.layoutRecordWorkValue = layoutRecordWorkValue;
    this.layoutRight = layoutRight;
    this.txtAmHourRecord = txtAmHourRecord;
    this.txtAmRecordWork = txtAmRecordWork;
    this.txtBeRecordName = txtBeRecordName;
    this.txtMonthCalendarDate = txtMonthCalendarDate;
    this.txtNotes = txtNotes;
    this.txtNotesImg = txtNotesImg;
    this.txtOvertimeHourRecord = txtOvertimeHourRecord;
    this.txtOvertimeWork = txtOvertimeWork;
    this.txtPmHourRecord = txtPmHourRecord;
    this.txtPmRecordWork = txtPmRecordWork;
    this.txtPro = txtPro;
    this.txtProDesc = txtProDesc;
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
  public static ItemMainEvertimeRecordAccount1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root's layout_ attributes get no LayoutParams from a
    // container, and the result stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainEvertimeRecordAccount1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so LayoutInflater can build LayoutParams for the root, but attaching is
    // left to addView below; parent must be non-null whenever attachToParent is true, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_main_evertime_record_account1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainEvertimeRecordAccount1Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent only the first in this sequence
      // is reported; the order affects the message, not whether bind succeeds.
      id = R.id.img_right_arrows_of_month_calendar;
      ImageView imgRightArrowsOfMonthCalendar = rootView.findViewById(id);
      if (imgRightArrowsOfMonthCalendar == null) {
        break missingId;
      }

      id = R.id.img_select;
      // findViewById returns its result cast to the local's type, so a view of a different class
      // under this id throws ClassCastException at this assignment instead of reaching the
      // missing-view path.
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

      id = R.id.layout_record_work_value;
      LinearLayout layoutRecordWorkValue = rootView.findViewById(id);
      if (layoutRecordWorkValue == null) {
        break missingId;
      }

      id = R.id.layout_right;
      ConstraintLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.txt_am_hour_record;
      TextView txtAmHourRecord = rootView.findViewById(id);
      if (txtAmHourRecord == null) {
        break missingId;
      }

      id = R.id.txt_am_record_work;
      TextView txtAmRecordWork = rootView.findViewById(id);
      if (txtAmRecordWork == null) {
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

      id = R.id.txt_overtime_hour_record;
      TextView txtOvertimeHourRecord = rootView.findViewById(id);
      if (txtOvertimeHourRecord == null) {
        break missingId;
      }

      id = R.id.txt_overtime_work;
      TextView txtOvertimeWork = rootView.findViewById(id);
      if (txtOvertimeWork == null) {
        break missingId;
      }

      id = R.id.txt_pm_hour_record;
      TextView txtPmHourRecord = rootView.findViewById(id);
      if (txtPmHourRecord == null) {
        break missingId;
      }

      id = R.id.txt_pm_record_work;
      TextView txtPmRecordWork = rootView.findViewById(id);
      if (txtPmRecordWork == null) {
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

      id = R.id.txt_record_count;
      TextView txtRecordCount = rootView.findViewById(id);
      if (txtRecordCount == null) {
        break missingId;
      }

      id = R.id.txt_total_money;
      // The same typed check applies here: the view at txt_total_money must be a MoneyTextView or
      // a subclass of it.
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

      // Worked case: if every earlier view exists but view_notes_background does not, id holds
      // R.id.view_notes_background when the break runs, and the exception text becomes "Missing
      // required view with ID: " followed by <package>:id/view_notes_background.
      id = R.id.view_notes_background;
      View viewNotesBackground = rootView.findViewById(id);
      if (viewNotesBackground == null) {
        break missingId;
      }

      // The root cast happens only after all twenty-three lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException even though every child was found.
      return new ItemMainEvertimeRecordAccount1Binding((ConstraintLayout) rootView,
          imgRightArrowsOfMonthCalendar, imgSelect, layoutAccount, layoutPro,
          layoutRecordWorkValue, layoutRight, txtAmHourRecord, txtAmRecordWork, txtBeRecordName,
          txtMonthCalendarDate, txtNotes, txtNotesImg, txtOvertimeHourRecord, txtOvertimeWork,
          txtPmHourRecord, txtPmRecordWork, txtPro, txtProDesc, txtRecordCount, txtTotalMoney,
          viewDirver, viewLastBg, viewNotesBackground);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
