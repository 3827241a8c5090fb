/*
 * Binds the cost-budget-of-project layout: it inflates the layout or takes an existing view tree,
 * then looks up each required child by id and holds them in public final fields. Both inflate
 * overloads end in bind, so every instance passes the same lookups. bind checks the views in a
 * fixed order and stops at the first missing one. It then throws with that view's resource name,
 * so a partly filled binding is never returned. The top bar is stored as its own nested binding,
 * not as a raw view.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.ExplainTextLayout;
import com.torlanex.jgj.corporate.R;
import com.jz.basic.widget.BasicEllipsizedTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCostBudgetOfProjectBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it with its LinearLayout type so callers need no
   * cast.
   */
  private final LinearLayout rootView;

  public final TextView defaultDesc;

  public final ImageView defaultImg;

  public final ExpandableListView elvItemOfBudget;

  public final ExplainTextLayout etl;

  public final FrameLayout flAddBudget;

  public final FrameLayout flBottomAction;

  public final LinearLayout llEmpty;

  public final LinearLayout llHeaderProject;

  public final SmartRefreshLayout srlItemOfBudget;

  /**
   * Holds a HeadRightTextBinding built over the top_bar subtree, so the top bar's own children are
   * reached through this object, not through a View field.
   */
  public final HeadRightTextBinding topBar;

  public final BasicEllipsizedTextView tvNameForCompany;

  public final TextView tvTotalBudgetForProject;

  private ActivityCostBudgetOfProjectBinding(LinearLayout rootView, TextView defaultDesc,
      ImageView defaultImg, ExpandableListView elvItemOfBudget, ExplainTextLayout etl,
      FrameLayout flAddBudget, FrameLayout flBottomAction, LinearLayout llEmpty,
      LinearLayout llHeaderProject, SmartRefreshLayout srlItemOfBudget, HeadRightTextBinding topBar,
      BasicEllipsizedTextView tvNameForCompany, TextView tvTotalBudgetForProject) {
    this.rootView = rootView;
    this.defaultDesc = defaultDesc;
    this.defaultImg = defaultImg;
    this.elvItemOfBudget = elvItemOfBudget;
    this.etl = etl;
    this.flAddBudget = flAddBudget;
    this.flBottomAction = flBottomAction;
    this.llEmpty = llEmpty;
    this.llHeaderProject = llHeaderProject;
    this.srlItemOfBudget = srlItemOfBudget;
    this.topBar = topBar;
    this.tvNameForCompany = tvNameForCompany;
    this.tvTotalBudgetForProject = tvTotalBudgetForProject;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the new tree gets no parent layout params and is not
   * attached to anything.
   */
  public static ActivityCostBudgetOfProjectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCostBudgetOfProjectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root instead of
    // the parent. A non-null parent is still used here to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_cost_budget_of_project, parent, false);
    if (attachToParent) {
      // Attaching is a separate step, so parent must be non-null whenever attachToParent is true.
      // Otherwise this call throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCostBudgetOfProjectBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that failed.
    // For example, if ll_empty is absent, the first seven lookups succeed, id holds ll_empty's id,
    // and the error names ll_empty, not a later view.
    missingId: {
      id = R.id.defaultDesc;
      TextView defaultDesc = rootView.findViewById(id);
      if (defaultDesc == null) {
        break missingId;
      }

      id = R.id.defaultImg;
      ImageView defaultImg = rootView.findViewById(id);
      if (defaultImg == null) {
        break missingId;
      }

      id = R.id.elv_item_of_budget;
      ExpandableListView elvItemOfBudget = rootView.findViewById(id);
      if (elvItemOfBudget == null) {
        break missingId;
      }

      id = R.id.etl;
      ExplainTextLayout etl = rootView.findViewById(id);
      if (etl == null) {
        break missingId;
      }

      id = R.id.fl_add_budget;
      FrameLayout flAddBudget = rootView.findViewById(id);
      if (flAddBudget == null) {
        break missingId;
      }

      id = R.id.fl_bottom_action;
      FrameLayout flBottomAction = rootView.findViewById(id);
      if (flBottomAction == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_header_project;
      LinearLayout llHeaderProject = rootView.findViewById(id);
      if (llHeaderProject == null) {
        break missingId;
      }

      id = R.id.srl_item_of_budget;
      SmartRefreshLayout srlItemOfBudget = rootView.findViewById(id);
      if (srlItemOfBudget == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Looked up as a plain View because only the nested binding below needs its concrete type.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so HeadRightTextBinding.bind never receives a null
      // view.
      HeadRightTextBinding binding_topBar = HeadRightTextBinding.bind(topBar);

      id = R.id.tv_name_for_company;
      BasicEllipsizedTextView tvNameForCompany = rootView.findViewById(id);
      if (tvNameForCompany == null) {
        break missingId;
      }

      id = R.id.tv_total_budget_for_project;
      TextView tvTotalBudgetForProject = rootView.findViewById(id);
      if (tvTotalBudgetForProject == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast assumes the root passed to bind is
      // a LinearLayout and throws ClassCastException if it is not.
      return new ActivityCostBudgetOfProjectBinding((LinearLayout) rootView, defaultDesc, defaultImg,
          elvItemOfBudget, etl, flAddBudget, flBottomAction, llEmpty, llHeaderProject, srlItemOfBudget,
          binding_topBar, tvNameForCompany, tvTotalBudgetForProject);
    }
    // Turns the numeric id into its full resource name, so the message shows a readable entry
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
