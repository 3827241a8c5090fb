/*
 * Holds one item_cost_budget_of_project row: a check image, an add-or-edit label, a budget amount
 * and a project name, all under a LinearLayout root. Callers get the views either by inflating the
 * layout through inflate or by passing an existing root to bind. Both paths perform the same four
 * id lookups, and they either produce a fully populated binding or throw NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemCostBudgetOfProjectBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvAddOrEdit;

  @NonNull
  public final TextView tvAmountOfBudget;

  @NonNull
  public final TextView tvNameOfPproject;

  private ItemCostBudgetOfProjectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck, @NonNull TextView tvAddOrEdit,
      @NonNull TextView tvAmountOfBudget, @NonNull TextView tvNameOfPproject) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvAddOrEdit = tvAddOrEdit;
    this.tvAmountOfBudget = tvAmountOfBudget;
    this.tvNameOfPproject = tvNameOfPproject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCostBudgetOfProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCostBudgetOfProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When asked to attach, the root is added to parent
    // afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.item_cost_budget_of_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCostBudgetOfProjectBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // Four lookups, checked in order: iv_check, tv_add_or_edit, tv_amount_of_budget,
    // tv_name_of_pproject. Any null result breaks out of this block before the constructor can
    // run.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_add_or_edit;
      TextView tvAddOrEdit = rootView.findViewById(id);
      if (tvAddOrEdit == null) {
        break missingId;
      }

      id = R.id.tv_amount_of_budget;
      TextView tvAmountOfBudget = rootView.findViewById(id);
      if (tvAmountOfBudget == null) {
        break missingId;
      }

      // Uses the id spelled tv_name_of_pproject, so the layout's id must match that spelling
      // exactly.
      id = R.id.tv_name_of_pproject;
      TextView tvNameOfPproject = rootView.findViewById(id);
      if (tvNameOfPproject == null) {
        break missingId;
      }

      return new ItemCostBudgetOfProjectBinding((LinearLayout) rootView, ivCheck, tvAddOrEdit,
          tvAmountOfBudget, tvNameOfPproject);
    }
    // Turns the numeric id of the first missing view into its resource name for the message, for
    // example one ending in id/tv_add_or_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
