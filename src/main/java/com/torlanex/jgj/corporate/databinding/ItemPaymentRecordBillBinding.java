/*
 * Binds the item_payment_record_bill layout, giving typed access to a MoneyTextView, two text
 * views and three plain views beneath a ConstraintLayout root. inflate creates the root, and bind
 * runs six ordered lookups, throwing on the first missing view. An instance therefore holds all
 * six references.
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

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.widget.MoneyTextView;

public final class ItemPaymentRecordBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MoneyTextView tvAmountCurrent;

  @NonNull
  public final TextView tvDateCurrent;

  @NonNull
  public final TextView tvText2;

  /**
   * The IDs view_Line_bottom and view_Line_center use a capital L, and the lookups in bind match
   * that exact spelling.
   */
  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineCenter;

  /**
   * Typed as plain View, so any view class with ID view_text_1 satisfies the lookup, and callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View viewText1;

  private ItemPaymentRecordBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull MoneyTextView tvAmountCurrent, @NonNull TextView tvDateCurrent,
      @NonNull TextView tvText2, @NonNull View viewLineBottom, @NonNull View viewLineCenter,
      @NonNull View viewText1) {
    this.rootView = rootView;
    this.tvAmountCurrent = tvAmountCurrent;
    this.tvDateCurrent = tvDateCurrent;
    this.tvText2 = tvText2;
    this.viewLineBottom = viewLineBottom;
    this.viewLineCenter = viewLineCenter;
    this.viewText1 = viewText1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentRecordBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must attach the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentRecordBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. addView below attaches when requested, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_record_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentRecordBillBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.tv_amount_current;
      // MoneyTextView comes from a separate widget package. A view of another class under this ID
      // throws ClassCastException at this assignment.
      MoneyTextView tvAmountCurrent = rootView.findViewById(id);
      if (tvAmountCurrent == null) {
        break missingId;
      }

      id = R.id.tv_date_current;
      TextView tvDateCurrent = rootView.findViewById(id);
      if (tvDateCurrent == null) {
        break missingId;
      }

      id = R.id.tv_text_2;
      TextView tvText2 = rootView.findViewById(id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.view_Line_bottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_Line_center;
      View viewLineCenter = rootView.findViewById(id);
      if (viewLineCenter == null) {
        break missingId;
      }

      id = R.id.view_text_1;
      View viewText1 = rootView.findViewById(id);
      if (viewText1 == null) {
        break missingId;
      }

      // Reached after all six lookups succeed, and the root must also be a ConstraintLayout for
      // this cast to pass.
      return new ItemPaymentRecordBillBinding((ConstraintLayout) rootView, tvAmountCurrent,
          tvDateCurrent, tvText2, viewLineBottom, viewLineCenter, viewText1);
    }
    // If only view_text_1 is missing, the first five lookups succeed and the message names
    // view_text_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
