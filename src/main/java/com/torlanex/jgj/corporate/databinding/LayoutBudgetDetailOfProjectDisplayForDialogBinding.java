/*
 * Gives typed access to the budget detail dialog layout: two buttons, an operation panel and five
 * text views. Callers either use an inflate method, which inflates the layout and hands the new
 * root to bind, or call bind on a root they already hold. bind checks every required id under that
 * root. It then either builds the instance or throws an exception naming the first id it could not
 * find, and the instance holds only view references.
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
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class LayoutBudgetDetailOfProjectDisplayForDialogBinding implements ViewBinding {
  /**
   * Kept apart from the public fields so getRoot can return it typed as LinearLayout; bind fills
   * it by casting the view it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final Button btModify;

  @NonNull
  public final LinearLayout llOperationPanel;

  @NonNull
  public final TextView tvAmountOfChildProject;

  @NonNull
  public final TextView tvCostTotal;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNameOfChildProject;

  @NonNull
  public final TextView tvUnitPriceOfChildProject;

  /**
   * Private, so the only way to get an instance is through bind after all eight lookups succeed,
   * which is what lets every field be non-null.
   */
  private LayoutBudgetDetailOfProjectDisplayForDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btDelete, @NonNull Button btModify, @NonNull LinearLayout llOperationPanel,
      @NonNull TextView tvAmountOfChildProject, @NonNull TextView tvCostTotal,
      @NonNull TextView tvDescription, @NonNull TextView tvNameOfChildProject,
      @NonNull TextView tvUnitPriceOfChildProject) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.btModify = btModify;
    this.llOperationPanel = llOperationPanel;
    this.tvAmountOfChildProject = tvAmountOfChildProject;
    this.tvCostTotal = tvCostTotal;
    this.tvDescription = tvDescription;
    this.tvNameOfChildProject = tvNameOfChildProject;
    this.tvUnitPriceOfChildProject = tvUnitPriceOfChildProject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBudgetDetailOfProjectDisplayForDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBudgetDetailOfProjectDisplayForDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching happens by hand afterwards, so parent only
    // supplies layout params; with attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_budget_detail_of_project_display_for_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBudgetDetailOfProjectDisplayForDialogBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labelled block and the success path returns from
    // inside it, so the lines after the block run only when a view is missing.
    missingId: {
      // Lookups run in this fixed order and stop at the first null: if bt_delete is found but
      // bt_modify is not, id still holds R.id.bt_modify at the break, the message names it, and
      // the six later ids are never checked.
      id = R.id.bt_delete;
      Button btDelete = rootView.findViewById(id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.bt_modify;
      Button btModify = rootView.findViewById(id);
      if (btModify == null) {
        break missingId;
      }

      id = R.id.ll_operationPanel;
      LinearLayout llOperationPanel = rootView.findViewById(id);
      if (llOperationPanel == null) {
        break missingId;
      }

      id = R.id.tv_amount_of_child_project;
      TextView tvAmountOfChildProject = rootView.findViewById(id);
      if (tvAmountOfChildProject == null) {
        break missingId;
      }

      id = R.id.tv_cost_total;
      TextView tvCostTotal = rootView.findViewById(id);
      if (tvCostTotal == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name_of_child_project;
      TextView tvNameOfChildProject = rootView.findViewById(id);
      if (tvNameOfChildProject == null) {
        break missingId;
      }

      id = R.id.tv_unit_price_of_child_project;
      TextView tvUnitPriceOfChildProject = rootView.findViewById(id);
      if (tvUnitPriceOfChildProject == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after every id was
      // found.
      return new LayoutBudgetDetailOfProjectDisplayForDialogBinding((LinearLayout) rootView,
          btDelete, btModify, llOperationPanel, tvAmountOfChildProject, tvCostTotal, tvDescription,
          tvNameOfChildProject, tvUnitPriceOfChildProject);
    }
    // Turns the numeric id into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
