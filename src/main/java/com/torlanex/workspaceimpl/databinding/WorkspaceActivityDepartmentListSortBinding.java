/*
 * Gives typed access to the workspace_activity_department_list_sort layout: its LinearLayout root
 * and four children found by id, all with ids also used by WorkspaceActivityDepartmentListBinding.
 * inflate creates the layout and calls bind, which builds an instance only when all four ids
 * resolve.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldBottomOneButtonLayout;
import com.torlanex.workspaceimpl.R;
import com.jz.workspace.ui.company.weight.DepartmentLevelView;

/**
 * 部门排序
 */
public final class WorkspaceActivityDepartmentListSortBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaffoldBottomOneButtonLayout btnSure;

  @NonNull
  public final DepartmentLevelView lvLevel;

  @NonNull
  public final ScaffoldNavbarView navTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private WorkspaceActivityDepartmentListSortBinding(@NonNull LinearLayout rootView,
      @NonNull ScaffoldBottomOneButtonLayout btnSure, @NonNull DepartmentLevelView lvLevel,
      @NonNull ScaffoldNavbarView navTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.lvLevel = lvLevel;
    this.navTitle = navTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceActivityDepartmentListSortBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since otherwise it is used for addView.
   */
  @NonNull
  public static WorkspaceActivityDepartmentListSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root rather than parent, so bind gets the right
    // view.
    View root = inflater.inflate(R.layout.workspace_activity_department_list_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws if any of the four ids is absent, if a found view is not of the declared type, or if
   * rootView is not a LinearLayout.
   */
  @NonNull
  public static WorkspaceActivityDepartmentListSortBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_sure;
      ScaffoldBottomOneButtonLayout btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.lv_level;
      DepartmentLevelView lvLevel = rootView.findViewById(id);
      if (lvLevel == null) {
        break missingId;
      }

      id = R.id.nav_title;
      ScaffoldNavbarView navTitle = rootView.findViewById(id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // All four lookups passed; only the LinearLayout cast can still fail.
      return new WorkspaceActivityDepartmentListSortBinding((LinearLayout) rootView, btnSure,
          lvLevel, navTitle, recyclerView);
    }
    // For example, if lv_level is absent, btn_sure was found first, id stays R.id.lv_level, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
