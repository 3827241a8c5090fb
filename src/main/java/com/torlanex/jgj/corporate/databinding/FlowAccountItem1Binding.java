/*
 * Gives typed, final references to the root and the 12 child views of the flow_account_item1
 * layout. Either inflate overload inflates the tree and passes its root to bind, which resolves
 * each ID in order and constructs the binding only when all succeed, throwing on the first missing
 * one. Its twelve views are a subset of FlowAccountItemBinding's, but the two types are unrelated,
 * so code serving both must handle each separately.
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

public final class FlowAccountItem1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountTime;

  /**
   * Declared as AppCompatImageView, so the view with this ID must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final ImageView imgRightArrowsOfMonthCalendar;

  @NonNull
  public final ConstraintLayout layoutPro;

  @NonNull
  public final ConstraintLayout notes;

  @NonNull
  public final TextView txtBeRecordName;

  @NonNull
  public final TextView txtNotes;

  @NonNull
  public final TextView txtNotesImg;

  @NonNull
  public final TextView txtPro;

  @NonNull
  public final TextView txtProDesc;

  @NonNull
  public final MoneyTextView txtTotalMoney;

  @NonNull
  public final View viewDirver;

  /**
   * Only bind calls this, after checking every argument for null; most parameters are TextView, so
   * a reordered argument list would compile and mis-bind.
   */
  private FlowAccountItem1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountTime, @NonNull AppCompatImageView check,
      @NonNull ImageView imgRightArrowsOfMonthCalendar, @NonNull ConstraintLayout layoutPro,
      @NonNull ConstraintLayout notes, @NonNull TextView txtBeRecordName,
      @NonNull TextView txtNotes, @NonNull TextView txtNotesImg, @NonNull TextView txtPro,
      @NonNull TextView txtProDesc, @NonNull MoneyTextView txtTotalMoney, @NonNull View viewDirver) {
    this.rootView = rootView;
    this.accountTime = accountTime;
    this.check = check;
    this.imgRightArrowsOfMonthCalendar = imgRightArrowsOfMonthCalendar;
    this.layoutPro = layoutPro;
    this.notes = notes;
    this.txtBeRecordName = txtBeRecordName;
    this.txtNotes = txtNotes;
    this.txtNotesImg = txtNotesImg;
    this.txtPro = txtPro;
    this.txtProDesc = txtProDesc;
    this.txtTotalMoney = txtTotalMoney;
    this.viewDirver = viewDirver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowAccountItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowAccountItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back for bind, while a non-null
    // parent still supplies layout params; a null parent drops the root's layout_ attributes.
    View root = inflater.inflate(R.layout.flow_account_item1, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws NullPointerException; the
      // view is attached before bind runs, so it stays attached if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowAccountItem1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block with id still naming the failed view; only a full set
    // of successful lookups reaches the return inside.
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

      id = R.id.notes;
      ConstraintLayout notes = rootView.findViewById(id);
      if (notes == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise, but only after all twelve lookups pass.
      return new FlowAccountItem1Binding((ConstraintLayout) rootView, accountTime, check,
          imgRightArrowsOfMonthCalendar, layoutPro, notes, txtBeRecordName, txtNotes, txtNotesImg,
          txtPro, txtProDesc, txtTotalMoney, viewDirver);
    }
    // If both notes and txt_notes were missing, only notes is reported, because it is looked up
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
