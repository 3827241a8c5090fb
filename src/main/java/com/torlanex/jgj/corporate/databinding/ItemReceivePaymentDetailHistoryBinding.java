/*
 * Wraps a LinearLayout row with three TextViews as typed, final fields. Inflate builds the row and
 * hands it to bind. Bind looks up each id in order, then either constructs the wrapper or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemReceivePaymentDetailHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmountCurrent;

  @NonNull
  public final TextView tvDateCurrent;

  @NonNull
  public final TextView tvTypeCurrent;

  private ItemReceivePaymentDetailHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAmountCurrent, @NonNull TextView tvDateCurrent,
      @NonNull TextView tvTypeCurrent) {
    this.rootView = rootView;
    this.tvAmountCurrent = tvAmountCurrent;
    this.tvDateCurrent = tvDateCurrent;
    this.tvTypeCurrent = tvTypeCurrent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceivePaymentDetailHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the row has no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceivePaymentDetailHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the row for bind, while the parent still provides layout
    // params.
    View root = inflater.inflate(R.layout.item_receive_payment_detail_history, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceivePaymentDetailHistoryBinding bind(@NonNull View rootView) {
    // Keeps the id of the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      // Id is updated before each lookup; if tv_amount_current is present but tv_date_current is
      // not, the break leaves id at R.id.tv_date_current, and the exception names
      // id/tv_date_current.
      id = R.id.tv_amount_current;
      TextView tvAmountCurrent = rootView.findViewById(R.id.tv_amount_current);
      if (tvAmountCurrent == null) {
        break missingId;
      }

      id = R.id.tv_date_current;
      TextView tvDateCurrent = rootView.findViewById(R.id.tv_date_current);
      if (tvDateCurrent == null) {
        break missingId;
      }

      id = R.id.tv_type_current;
      TextView tvTypeCurrent = rootView.findViewById(R.id.tv_type_current);
      if (tvTypeCurrent == null) {
        break missingId;
      }

      // Only reached when all three views exist; the cast requires a LinearLayout root, or
      // ClassCastException follows.
      return new ItemReceivePaymentDetailHistoryBinding((LinearLayout) rootView, tvAmountCurrent,
          tvDateCurrent, tvTypeCurrent);
    }
    // Resolves the failing id to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
