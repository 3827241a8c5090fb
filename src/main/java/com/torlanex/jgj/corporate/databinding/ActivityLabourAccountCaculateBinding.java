/*
 * Binds the activity_labour_account_caculate layout: a LinearLayout root, a RecyclerView, six
 * TextViews and a nested binding for an included empty view. bind checks each required id in
 * constructor order and wraps the empty view first. It calls the private constructor only when
 * nothing is missing. Both inflate overloads end in bind, so every field of an instance is final
 * and non-null.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ActivityLabourAccountCaculateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the binding built over the included empty_view, not the View itself.
   */
  @NonNull
  public final EmptyViewLayBinding emptyView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvExpected;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvProjectCount;

  @NonNull
  public final TextView tvProjectTotal;

  @NonNull
  public final TextView tvToPay;

  /**
   * Private, so instances can only come from bind, after its null checks have passed.
   */
  private ActivityLabourAccountCaculateBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyViewLayBinding emptyView, @NonNull RecyclerView rvContent,
      @NonNull TextView tvCompanyName, @NonNull TextView tvExpected, @NonNull TextView tvPaid,
      @NonNull TextView tvProjectCount, @NonNull TextView tvProjectTotal,
      @NonNull TextView tvToPay) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rvContent = rvContent;
    this.tvCompanyName = tvCompanyName;
    this.tvExpected = tvExpected;
    this.tvPaid = tvPaid;
    this.tvProjectCount = tvProjectCount;
    this.tvProjectTotal = tvProjectTotal;
    this.tvToPay = tvToPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabourAccountCaculateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root keeps whatever layout params inflation alone gives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabourAccountCaculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_labour_account_caculate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabourAccountCaculateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break from this labeled block skips the constructor call and lands on the error code after
    // the block, with id naming the missing view.
    missingId: {
      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // Runs before the rv_content lookup, so the nested binding is built even when a later lookup
      // fails and the whole bind throws.
      EmptyViewLayBinding binding_emptyView = EmptyViewLayBinding.bind(emptyView);

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_expected;
      TextView tvExpected = rootView.findViewById(id);
      if (tvExpected == null) {
        break missingId;
      }

      id = R.id.tv_paid;
      TextView tvPaid = rootView.findViewById(id);
      if (tvPaid == null) {
        break missingId;
      }

      id = R.id.tv_project_count;
      TextView tvProjectCount = rootView.findViewById(id);
      if (tvProjectCount == null) {
        break missingId;
      }

      // tv_project_total has no counterpart in ActivityLabourAccountBinding, which binds
      // tv_confirm at this point instead; each layout has its own lookup list.
      id = R.id.tv_project_total;
      TextView tvProjectTotal = rootView.findViewById(id);
      if (tvProjectTotal == null) {
        break missingId;
      }

      id = R.id.tv_to_pay;
      TextView tvToPay = rootView.findViewById(id);
      if (tvToPay == null) {
        break missingId;
      }

      // The root must be a LinearLayout; with any other root this cast throws ClassCastException.
      return new ActivityLabourAccountCaculateBinding((LinearLayout) rootView, binding_emptyView,
          rvContent, tvCompanyName, tvExpected, tvPaid, tvProjectCount, tvProjectTotal, tvToPay);
    }
    // The message carries the full resource name for id, e.g. the entry for tv_to_pay if that was
    // the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
