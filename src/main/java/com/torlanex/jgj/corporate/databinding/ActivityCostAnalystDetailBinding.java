/*
 * Binds the cost-detail layout, a LinearLayout root with a RecyclerView and an item-name TextView.
 * inflate builds the tree from R.layout.activity_cost_analyst_detail and passes it to bind. bind
 * checks rv_paid_detail, then tv_item_name, and throws naming whichever is missing first.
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

public final class ActivityCostAnalystDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPaidDetail;

  @NonNull
  public final TextView tvItemName;

  private ActivityCostAnalystDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPaidDetail, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.rvPaidDetail = rvPaidDetail;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCostAnalystDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCostAnalystDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attaching, when requested, happens through addView
    // below.
    View root = inflater.inflate(R.layout.activity_cost_analyst_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCostAnalystDetailBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.rv_paid_detail;
      RecyclerView rvPaidDetail = rootView.findViewById(id);
      if (rvPaidDetail == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a LinearLayout for this cast.
      return new ActivityCostAnalystDetailBinding((LinearLayout) rootView, rvPaidDetail,
          tvItemName);
    }
    // If both views are absent, only rv_paid_detail is reported, because the lookup stops at the
    // first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
