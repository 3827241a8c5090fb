/*
 * Binds the company cost-budget layout to typed fields. A LinearLayout root holds a button, an
 * explanation widget, a list, a refresh container, four text views, a company-info container and
 * two included layouts wrapped in their own bindings. inflate builds the tree from
 * R.layout.activity_cost_budget_of_company and delegates to bind. bind resolves eleven ids in a
 * fixed order and either returns the binding or throws, naming the first absent id. The included
 * empty layout and top bar are bound by their own bind methods in their place in that order.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.ExplainTextLayout;
import com.torlanex.jgj.corporate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCostBudgetOfCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final ExplainTextLayout etl;

  /**
   * Nested binding over the include with id layout_empty; its inner views are reached through it.
   */
  @NonNull
  public final LayoutEmptyOfCompanyBudgetBinding layoutEmpty;

  @NonNull
  public final LinearLayout llCompanyInfo;

  @NonNull
  public final RecyclerView rvProject;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Nested binding for the include with id top_bar.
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

  private ActivityCostBudgetOfCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btConfirm, @NonNull ExplainTextLayout etl,
      @NonNull LayoutEmptyOfCompanyBudgetBinding layoutEmpty, @NonNull LinearLayout llCompanyInfo,
      @NonNull RecyclerView rvProject, @NonNull SmartRefreshLayout srl,
      @NonNull HeadRightTextBinding topBar, @NonNull TextView tvFunctionDescription,
      @NonNull TextView tvNameForCompany, @NonNull TextView tvProjectsActive,
      @NonNull TextView tvTotalBudgetForCompany) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.etl = etl;
    this.layoutEmpty = layoutEmpty;
    this.llCompanyInfo = llCompanyInfo;
    this.rvProject = rvProject;
    this.srl = srl;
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
  public static ActivityCostBudgetOfCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout params from the XML are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCostBudgetOfCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params for the root, while false
    // defers attaching to the addView below.
    View root = inflater.inflate(R.layout.activity_cost_budget_of_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCostBudgetOfCompanyBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.bt_confirm;
      Button btConfirm = rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.etl;
      ExplainTextLayout etl = rootView.findViewById(id);
      if (etl == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      // Read as a plain View because layout_empty marks an include; the next line wraps it.
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // This nested bind runs before ll_company_info and later ids are looked up, so anything it
      // throws comes first.
      LayoutEmptyOfCompanyBudgetBinding binding_layoutEmpty = LayoutEmptyOfCompanyBudgetBinding.bind(layoutEmpty);

      id = R.id.ll_company_info;
      LinearLayout llCompanyInfo = rootView.findViewById(id);
      if (llCompanyInfo == null) {
        break missingId;
      }

      id = R.id.rv_project;
      RecyclerView rvProject = rootView.findViewById(id);
      if (rvProject == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Same include handling as layout_empty: found as a View, then wrapped by
      // HeadRightTextBinding.bind.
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

      // Reached only after all eleven lookups succeed; the cast requires a LinearLayout root.
      return new ActivityCostBudgetOfCompanyBinding((LinearLayout) rootView, btConfirm, etl,
          binding_layoutEmpty, llCompanyInfo, rvProject, srl, binding_topBar, tvFunctionDescription,
          tvNameForCompany, tvProjectsActive, tvTotalBudgetForCompany);
    }
    // Example: if top_bar is missing while the six earlier ids resolve, id holds R.id.top_bar and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
