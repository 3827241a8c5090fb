/*
 * Gives typed access to the budget detail edit dialog layout, whose root is a NestedScrollView
 * holding three buttons, three edit texts, a linear layout and two text views. The inflate methods
 * inflate the layout and pass the root to bind, or callers bind an existing root directly. bind
 * finds each of the nine ids under that root in a fixed order and throws on the first one missing.
 * The tv_name_of_child_project id also appears in the display dialog binding, but each binding
 * searches only the root it is given, so the two never share views.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class LayoutBudgetDetailOfProjectModifyForDialogBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so getRoot returns the scroll container itself rather than a plain
   * View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btModify;

  @NonNull
  public final Button btSave;

  @NonNull
  public final Button btUnitSelect;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etCostOfChildProjectTotal;

  @NonNull
  public final EditText etUnitPrice;

  @NonNull
  public final LinearLayout llItemPriceDetail;

  @NonNull
  public final TextView tvItemDetail;

  @NonNull
  public final TextView tvNameOfChildProject;

  /**
   * Reached only from bind once all nine views are found, so no field is ever null.
   */
  private LayoutBudgetDetailOfProjectModifyForDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btModify, @NonNull Button btSave, @NonNull Button btUnitSelect,
      @NonNull EditText etAmount, @NonNull EditText etCostOfChildProjectTotal,
      @NonNull EditText etUnitPrice, @NonNull LinearLayout llItemPriceDetail,
      @NonNull TextView tvItemDetail, @NonNull TextView tvNameOfChildProject) {
    this.rootView = rootView;
    this.btModify = btModify;
    this.btSave = btSave;
    this.btUnitSelect = btUnitSelect;
    this.etAmount = etAmount;
    this.etCostOfChildProjectTotal = etCostOfChildProjectTotal;
    this.etUnitPrice = etUnitPrice;
    this.llItemPriceDetail = llItemPriceDetail;
    this.tvItemDetail = tvItemDetail;
    this.tvNameOfChildProject = tvNameOfChildProject;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBudgetDetailOfProjectModifyForDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must place the returned root itself, for example
    // as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBudgetDetailOfProjectModifyForDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here by addView rather than by the inflater, so attachToParent true with a
    // null parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.layout_budget_detail_of_project_modify_for_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBudgetDetailOfProjectModifyForDialogBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // A missing view breaks out to the exception below; reaching the end of the block means the
    // return inside it ran.
    missingId: {
      // Example: if the first three buttons and et_amount exist but et_cost_of_child_project_total
      // does not, the break leaves id at that id, and et_unit_price and the later ids are not
      // looked up.
      id = R.id.bt_modify;
      Button btModify = rootView.findViewById(id);
      if (btModify == null) {
        break missingId;
      }

      id = R.id.bt_save;
      Button btSave = rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.bt_unit_select;
      Button btUnitSelect = rootView.findViewById(id);
      if (btUnitSelect == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_cost_of_child_project_total;
      EditText etCostOfChildProjectTotal = rootView.findViewById(id);
      if (etCostOfChildProjectTotal == null) {
        break missingId;
      }

      id = R.id.et_unit_price;
      EditText etUnitPrice = rootView.findViewById(id);
      if (etUnitPrice == null) {
        break missingId;
      }

      id = R.id.ll_item_price_detail;
      LinearLayout llItemPriceDetail = rootView.findViewById(id);
      if (llItemPriceDetail == null) {
        break missingId;
      }

      id = R.id.tv_item_detail;
      TextView tvItemDetail = rootView.findViewById(id);
      if (tvItemDetail == null) {
        break missingId;
      }

      id = R.id.tv_name_of_child_project;
      TextView tvNameOfChildProject = rootView.findViewById(id);
      if (tvNameOfChildProject == null) {
        break missingId;
      }

      // The root must be a NestedScrollView or this cast throws ClassCastException after all
      // lookups passed.
      return new LayoutBudgetDetailOfProjectModifyForDialogBinding((NestedScrollView) rootView,
          btModify, btSave, btUnitSelect, etAmount, etCostOfChildProjectTotal, etUnitPrice,
          llItemPriceDetail, tvItemDetail, tvNameOfChildProject);
    }
    // The resource name of the last id tried becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
