/*
 * Binds the cost-analyst layout: a LinearLayout root holding a list, a refresh container, a bottom
 * bar, several text views and an included empty-view layout wrapped in its own
 * EmptyViewLayBinding. inflate builds the tree from R.layout.activity_cost_analyst and delegates
 * to bind. bind resolves the ids in a fixed order and returns a binding whose fields never change.
 * A missing id stops the lookups and is reported by name through a NullPointerException.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCostAnalystBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included layout's root, so its inner views are reached through this nested binding
   * rather than as direct fields.
   */
  @NonNull
  public final EmptyViewLayBinding emptyView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExpected;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvProjectCount;

  @NonNull
  public final TextView tvToPay;

  @NonNull
  public final TextView tvTotalAmount;

  private ActivityCostAnalystBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyViewLayBinding emptyView, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout srl,
      @NonNull TextView tvCompanyName, @NonNull TextView tvConfirm, @NonNull TextView tvExpected,
      @NonNull TextView tvPaid, @NonNull TextView tvProjectCount, @NonNull TextView tvToPay,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llBottom = llBottom;
    this.rvContent = rvContent;
    this.srl = srl;
    this.tvCompanyName = tvCompanyName;
    this.tvConfirm = tvConfirm;
    this.tvExpected = tvExpected;
    this.tvPaid = tvPaid;
    this.tvProjectCount = tvProjectCount;
    this.tvToPay = tvToPay;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCostAnalystBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are generated from one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCostAnalystBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the addView below when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.activity_cost_analyst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCostAnalystBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.empty_view;
      // Looked up as a plain View because the id marks an include; it is then wrapped rather than
      // stored directly.
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws surfaces before
      // later ids are checked.
      EmptyViewLayBinding binding_emptyView = EmptyViewLayBinding.bind(emptyView);

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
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

      // All eleven child lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityCostAnalystBinding((LinearLayout) rootView, binding_emptyView, llBottom,
          rvContent, srl, tvCompanyName, tvConfirm, tvExpected, tvPaid, tvProjectCount, tvToPay,
          tvTotalAmount);
    }
    // Example: if tv_paid is missing while the earlier ids resolve, id holds R.id.tv_paid, and the
    // exception text ends with its package:id/tv_paid resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
