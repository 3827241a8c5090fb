/*
 * Binds the cost-calculation layout to typed fields: a LinearLayout root with a RecyclerView,
 * seven text views and an included empty view wrapped in EmptyViewLayBinding. Both inflate
 * overloads inflate R.layout.activity_cost_analyst_caculate and then call bind. bind checks nine
 * ids in a fixed order and either returns the binding or throws, naming the first one that is
 * absent.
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

public final class ActivityCostAnalystCaculateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the included layout; its views are reached through it rather than as
   * fields here.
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

  @NonNull
  public final TextView tvTotalAmount;

  private ActivityCostAnalystCaculateBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyViewLayBinding emptyView, @NonNull RecyclerView rvContent,
      @NonNull TextView tvCompanyName, @NonNull TextView tvExpected, @NonNull TextView tvPaid,
      @NonNull TextView tvProjectCount, @NonNull TextView tvProjectTotal, @NonNull TextView tvToPay,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rvContent = rvContent;
    this.tvCompanyName = tvCompanyName;
    this.tvExpected = tvExpected;
    this.tvPaid = tvPaid;
    this.tvProjectCount = tvProjectCount;
    this.tvProjectTotal = tvProjectTotal;
    this.tvToPay = tvToPay;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCostAnalystCaculateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no generated layout params and no attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCostAnalystCaculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the inflated root itself rather than the
    // parent; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_cost_analyst_caculate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCostAnalystCaculateBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.empty_view;
      // Fetched as a View because the id belongs to an include; it is wrapped by the nested bind
      // before later lookups run.
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // Any exception from EmptyViewLayBinding.bind surfaces before the remaining ids are checked.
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

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Every lookup has succeeded here; the cast requires a LinearLayout at the layout root.
      return new ActivityCostAnalystCaculateBinding((LinearLayout) rootView, binding_emptyView,
          rvContent, tvCompanyName, tvExpected, tvPaid, tvProjectCount, tvProjectTotal, tvToPay,
          tvTotalAmount);
    }
    // Example: with tv_project_total absent, id still holds R.id.tv_project_total from its last
    // assignment, so that resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
