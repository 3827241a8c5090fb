/*
 * Holds typed references to the include_jg_record_head views: a ConstraintLayout root with three
 * MoneyTextView fields and two TextView fields. The inflate overloads produce the view tree and
 * defer to bind. bind is also the entry point when the views already exist, and it accepts the
 * tree only if all five ids resolve.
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

public final class IncludeJgRecordHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MoneyTextView tvBgAmount;

  @NonNull
  public final MoneyTextView tvDgAmount;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final MoneyTextView tvTotalAmount;

  private IncludeJgRecordHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull MoneyTextView tvBgAmount, @NonNull MoneyTextView tvDgAmount,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull MoneyTextView tvTotalAmount) {
    this.rootView = rootView;
    this.tvBgAmount = tvBgAmount;
    this.tvDgAmount = tvDgAmount;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance that bind was given, so it is the view to add to a parent or
    // to use as content.
    return rootView;
  }

  @NonNull
  public static IncludeJgRecordHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeJgRecordHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_jg_record_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeJgRecordHeadBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit: breaking out skips the
    // constructor and falls through to the resource-name lookup and the throw.
    missingId: {
      id = R.id.tv_bg_amount;
      MoneyTextView tvBgAmount = rootView.findViewById(id);
      if (tvBgAmount == null) {
        break missingId;
      }

      id = R.id.tv_dg_amount;
      MoneyTextView tvDgAmount = rootView.findViewById(id);
      if (tvDgAmount == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      MoneyTextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Reaching this line means all five lookups succeeded. The cast then requires the layout
      // root to be a ConstraintLayout, otherwise a ClassCastException is thrown.
      return new IncludeJgRecordHeadBinding((ConstraintLayout) rootView, tvBgAmount, tvDgAmount,
          tvTitle1, tvTitle2, tvTotalAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resource name appended. If
    // tv_dg_amount were the first absent id, the message would be "Missing required view with ID:
    // " followed by the qualified name of tv_dg_amount.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
