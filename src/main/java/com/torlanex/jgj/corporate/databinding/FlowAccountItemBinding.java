/*
 * Gives typed, final references to the root and the 21 child views of the flow_account_item
 * layout. It covers the same twelve views as FlowAccountItem1Binding plus nine more, among them
 * top, layoutRight, layoutRecordWorkValue and six text views split into am, pm and overtime pairs,
 * yet the two classes share no type. inflate builds the tree and passes its root to bind; bind
 * resolves every ID in a fixed order and constructs the binding only when all 21 are found,
 * otherwise it throws naming the first missing one.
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

/**
 * Fields are final and set once in the constructor, so they keep pointing at the views found when
 * bind ran, even if the tree is later changed.
 */
public final class FlowAccountItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountTime;

  /**
   * The view with this ID must be an AppCompatImageView or a subclass; any other class makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final ImageView imgRightArrowsOfMonthCalendar;

  @NonNull
  public final ConstraintLayout layoutPro;

  /**
   * The only LinearLayout field here; changing this view's class in the layout requires changing
   * this type too, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutRecordWorkValue;

  @NonNull
  public final ConstraintLayout layoutRight;

  @NonNull
  public final ConstraintLayout notes;

  @NonNull
  public final ConstraintLayout top;

  /**
   * The six am, pm and overtime text views are plain TextView fields; this class sets no text on
   * them.
   */
  @NonNull
  public final TextView txtAmHourRecord;

  @NonNull
  public final TextView txtAmRecordWork;

  @NonNull
  public final TextView txtBeRecordName;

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

  /**
   * The layout must declare a MoneyTextView, or a subclass, for this ID, since bind assigns the
   * lookup result to that type.
   */
  @NonNull
  public final MoneyTextView txtTotalMoney;

  @NonNull
  public final View viewDirver;

  /**
   * Only bind constructs instances, after null-checking every argument. Twelve of the parameters
   * are TextView, so swapping two in bind's call would compile and bind the wrong views.
   */
  private FlowAccountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountTime, @NonNull AppCompatImageView check,
      @NonNull ImageView imgRightArrowsOfMonthCalendar, @NonNull ConstraintLayout layoutPro,
      @NonNull LinearLayout layoutRecordWorkValue, @NonNull ConstraintLayout layoutRight,
      @NonNull ConstraintLayout notes, @NonNull ConstraintLayout top,
      @NonNull TextView txtAmHourRecord, @NonNull TextView txtAmRecordWork,
      @NonNull TextView txtBeRecordName, @NonNull TextView txtNotes, @NonNull TextView txtNotesImg,
      @NonNull TextView txtOvertimeHourRecord, @NonNull TextView txtOvertimeWork,
      @NonNull TextView txtPmHourRecord, @NonNull TextView txtPmRecordWork, @NonNull TextView txtPro,
      @NonNull TextView txtProDesc, @NonNull MoneyTextView txtTotalMoney, @NonNull View viewDirver) {
    this.rootView = rootView;
    this.accountTime = accountTime;
    this.check = check;
    this.imgRightArrowsOfMonthCalendar = imgRightArrowsOfMonthCalendar;
    this.layoutPro = layoutPro;
    this.layoutRecordWorkValue = layoutRecordWorkValue;
    this.layoutRight = layoutRight;
    this.notes = notes;
    this.top = top;
    this.txtAmHourRecord = txtAmHourRecord;
    this.txtAmRecordWork = txtAmRecordWork;
    this.txtBeRecordName = txtBeRecordName;
    this.txtNotes = txtNotes;
    this.txtNotesImg = txtNotesImg;
    this.txtOvertimeHourRecord = txtOvertimeHourRecord;
    this.txtOvertimeWork = txtOvertimeWork;
    this.txtPmHourRecord = txtPmHourRecord;
    this.txtPmRecordWork = txtPmRecordWork;
    this.txtPro = txtPro;
    this.txtProDesc = txtProDesc;
    this.txtTotalMoney = txtTotalMoney;
    this.viewDirver = viewDirver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout, the same instance on every call.
    return rootView;
  }

  @NonNull
  public static FlowAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns this layout's root rather than parent; parent, if given,
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.flow_account_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise NullPointerException;
      // attaching happens before bind, so a failed bind leaves the view in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowAccountItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom; a null result breaks out with id naming that view and skips the
    // return, so only a complete set of lookups constructs a binding.
    missingId: {
      id = R.id.account_time;
      TextView accountTime = rootView.findViewById(id);
      if (accountTime == null) {
        break missingId;
      }

      id = R.id.check;
      AppCompatImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.img_right_arrows_of_month_calendar;
      ImageView imgRightArrowsOfMonthCalendar = rootView.findViewById(id);
      if (imgRightArrowsOfMonthCalendar == null) {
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

      id = R.id.notes;
      ConstraintLayout notes = rootView.findViewById(id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = rootView.findViewById(id);
      if (top == null) {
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

      // The cast requires a ConstraintLayout root and is evaluated only after all 21 lookups
      // succeed.
      return new FlowAccountItemBinding((ConstraintLayout) rootView, accountTime, check,
          imgRightArrowsOfMonthCalendar, layoutPro, layoutRecordWorkValue, layoutRight, notes, top,
          txtAmHourRecord, txtAmRecordWork, txtBeRecordName, txtNotes, txtNotesImg,
          txtOvertimeHourRecord, txtOvertimeWork, txtPmHourRecord, txtPmRecordWork, txtPro,
          txtProDesc, txtTotalMoney, viewDirver);
    }
    // With several IDs missing only the earliest in lookup order is named; if top and txt_pro are
    // both absent, the message ends in id/top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
