/*
 * Binds an item_cost_budget_of_project_sub layout to its LinearLayout root and to two text views,
 * a budget amount and a project name. inflate creates the view tree and passes it to bind. bind
 * looks up both ids and builds the binding only if both are present.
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

public final class ItemCostBudgetOfProjectSubBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind's cast requires the layout's root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmountOfBudget;

  @NonNull
  public final TextView tvNameOfPproject;

  private ItemCostBudgetOfProjectSubBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAmountOfBudget, @NonNull TextView tvNameOfPproject) {
    this.rootView = rootView;
    this.tvAmountOfBudget = tvAmountOfBudget;
    this.tvNameOfPproject = tvNameOfPproject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCostBudgetOfProjectSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCostBudgetOfProjectSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params. Attachment
    // happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cost_budget_of_project_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCostBudgetOfProjectSubBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // Two lookups run here. A miss on either exits the block, and id keeps the failing one.
    missingId: {
      id = R.id.tv_amount_of_budget;
      TextView tvAmountOfBudget = rootView.findViewById(id);
      if (tvAmountOfBudget == null) {
        break missingId;
      }

      id = R.id.tv_name_of_pproject;
      TextView tvNameOfPproject = rootView.findViewById(id);
      if (tvNameOfPproject == null) {
        break missingId;
      }

      return new ItemCostBudgetOfProjectSubBinding((LinearLayout) rootView, tvAmountOfBudget,
          tvNameOfPproject);
    }
    // A missing tv_name_of_pproject yields a message ending in id/tv_name_of_pproject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
