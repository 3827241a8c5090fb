/*
 * Holds typed references to the views of a layout with a LinearLayout root: a save button, a
 * sub-project selector row, a navbar, a child-item RecyclerView and four text views. Both inflate
 * overloads funnel into bind, which finds each of the eight children by ID in a fixed order and
 * passes them to the private constructor. The first child that cannot be found aborts the lookup
 * with a NullPointerException naming its resource, so no partly filled instance is ever returned.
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

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;

public final class ActivityAddCostBudgetItemForProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final LinearLayout llSelectSubProject;

  @NonNull
  public final ScaffoldNavbarView navbarTitle;

  @NonNull
  public final RecyclerView rvChildItem;

  @NonNull
  public final TextView tvItemCostSum;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvTitleItemName;

  private ActivityAddCostBudgetItemForProjectBinding(@NonNull LinearLayout rootView,
      @NonNull Button btSave, @NonNull LinearLayout llSelectSubProject,
      @NonNull ScaffoldNavbarView navbarTitle, @NonNull RecyclerView rvChildItem,
      @NonNull TextView tvItemCostSum, @NonNull TextView tvItemName, @NonNull TextView tvProjectName,
      @NonNull TextView tvTitleItemName) {
    // The constructor is private, so bind is the only place in this class that creates an
    // instance. That happens only after all eight lookups have succeeded, which is what makes
    // every public field non-null.
    this.rootView = rootView;
    this.btSave = btSave;
    this.llSelectSubProject = llSelectSubProject;
    this.navbarTitle = navbarTitle;
    this.rvChildItem = rvChildItem;
    this.tvItemCostSum = tvItemCostSum;
    this.tvItemName = tvItemName;
    this.tvProjectName = tvProjectName;
    this.tvTitleItemName = tvTitleItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCostBudgetItemForProjectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCostBudgetItemForProjectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself, which is what bind
    // needs; parent is used only to build layout params.
    View root = inflater.inflate(R.layout.activity_add_cost_budget_item_for_project, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCostBudgetItemForProjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so when a lookup fails and breaks out, id holds exactly
    // the ID that was missing.
    missingId: {
      id = R.id.bt_save;
      Button btSave = rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.ll_select_sub_project;
      LinearLayout llSelectSubProject = rootView.findViewById(id);
      if (llSelectSubProject == null) {
        break missingId;
      }

      id = R.id.navbar_title;
      ScaffoldNavbarView navbarTitle = rootView.findViewById(id);
      if (navbarTitle == null) {
        break missingId;
      }

      id = R.id.rv_child_item;
      RecyclerView rvChildItem = rootView.findViewById(id);
      if (rvChildItem == null) {
        break missingId;
      }

      id = R.id.tv_item_cost_sum;
      TextView tvItemCostSum = rootView.findViewById(id);
      if (tvItemCostSum == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_title_item_name;
      TextView tvTitleItemName = rootView.findViewById(id);
      if (tvTitleItemName == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top-level element is a LinearLayout; another type
      // fails here with ClassCastException.
      return new ActivityAddCostBudgetItemForProjectBinding((LinearLayout) rootView, btSave,
          llSelectSubProject, navbarTitle, rvChildItem, tvItemCostSum, tvItemName, tvProjectName,
          tvTitleItemName);
    }
    // Example: if bt_save is missing, only the first lookup has run. id equals R.id.bt_save, and
    // the message reads "Missing required view with ID: " followed by that resource's
    // package:id/bt_save name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
