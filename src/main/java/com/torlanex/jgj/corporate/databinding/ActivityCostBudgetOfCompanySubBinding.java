/*
 * Binds the company cost-budget sub-screen layout: a LinearLayout root with a RecyclerView, four
 * text views and an included top bar wrapped in HeadRightTextBinding. inflate builds the tree from
 * R.layout.activity_cost_budget_of_company_sub and passes it to bind. bind checks six ids in a
 * fixed order and either returns the immutable binding or throws, naming the first absent id.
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

public final class ActivityCostBudgetOfCompanySubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvProject;

  /**
   * Nested binding for the include with id top_bar; its inner views are reached through it.
   */
  @NonNull
  public final HeadRightTextBinding topBar;

  @NonNull
  public final TextView tvFunctionDescription;

  @NonNull
  public final TextView tvNameForCompany;

  @NonNull
  public final TextView tvProjectsActive;

  @NonNull
  public final TextView tvTotalBudgetForCompany;

  private ActivityCostBudgetOfCompanySubBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvProject, @NonNull HeadRightTextBinding topBar,
      @NonNull TextView tvFunctionDescription, @NonNull TextView tvNameForCompany,
      @NonNull TextView tvProjectsActive, @NonNull TextView tvTotalBudgetForCompany) {
    this.rootView = rootView;
    this.rvProject = rvProject;
    this.topBar = topBar;
    this.tvFunctionDescription = tvFunctionDescription;
    this.tvNameForCompany = tvNameForCompany;
    this.tvProjectsActive = tvProjectsActive;
    this.tvTotalBudgetForCompany = tvTotalBudgetForCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCostBudgetOfCompanySubBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCostBudgetOfCompanySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; false makes the inflater return the inflated root,
    // which is attached below if requested.
    View root = inflater.inflate(R.layout.activity_cost_budget_of_company_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCostBudgetOfCompanySubBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.rv_project;
      RecyclerView rvProject = rootView.findViewById(id);
      if (rvProject == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Found as a plain View because top_bar is an include, then wrapped before the text-view
      // lookups run.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      HeadRightTextBinding binding_topBar = HeadRightTextBinding.bind(topBar);

      id = R.id.tv_function_description;
      TextView tvFunctionDescription = rootView.findViewById(id);
      if (tvFunctionDescription == null) {
        break missingId;
      }

      id = R.id.tv_name_for_company;
      TextView tvNameForCompany = rootView.findViewById(id);
      if (tvNameForCompany == null) {
        break missingId;
      }

      id = R.id.tv_projects_active;
      TextView tvProjectsActive = rootView.findViewById(id);
      if (tvProjectsActive == null) {
        break missingId;
      }

      id = R.id.tv_total_budget_for_company;
      TextView tvTotalBudgetForCompany = rootView.findViewById(id);
      if (tvTotalBudgetForCompany == null) {
        break missingId;
      }

      // All six lookups succeeded; the layout root must be a LinearLayout for this cast.
      return new ActivityCostBudgetOfCompanySubBinding((LinearLayout) rootView, rvProject,
          binding_topBar, tvFunctionDescription, tvNameForCompany, tvProjectsActive,
          tvTotalBudgetForCompany);
    }
    // Example: if rv_project is absent, the block exits at once and the message names rv_project
    // even if other ids are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
