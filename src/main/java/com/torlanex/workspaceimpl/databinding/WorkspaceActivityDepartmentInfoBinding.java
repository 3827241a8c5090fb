/*
 * Gives typed access to the views of the workspace_activity_department_info layout: a
 * ScaffoldBottomTwoButtonLayout, four ScaffoldInfoRow views, a ScaffoldNavbarView and a
 * RecyclerView. Callers get an instance from inflate, which inflates and then delegates to bind,
 * or from bind on an existing root. bind checks all seven ids before constructing, so an instance
 * exists only when every view was found, and its fields are final.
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
import com.torlanex.scaffold.widget.ScaffoldBottomTwoButtonLayout;
import com.torlanex.scaffold.widget.ScaffoldInfoRow;
import com.torlanex.workspaceimpl.R;

/**
 * 部门详情
 */
public final class WorkspaceActivityDepartmentInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot and cast from the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaffoldBottomTwoButtonLayout bottomLayout;

  @NonNull
  public final ScaffoldInfoRow infoDepartmentMembers;

  @NonNull
  public final ScaffoldInfoRow infoManager;

  @NonNull
  public final ScaffoldInfoRow infoName;

  @NonNull
  public final ScaffoldInfoRow infoSuperior;

  @NonNull
  public final ScaffoldNavbarView navTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private WorkspaceActivityDepartmentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ScaffoldBottomTwoButtonLayout bottomLayout,
      @NonNull ScaffoldInfoRow infoDepartmentMembers, @NonNull ScaffoldInfoRow infoManager,
      @NonNull ScaffoldInfoRow infoName, @NonNull ScaffoldInfoRow infoSuperior,
      @NonNull ScaffoldNavbarView navTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.infoDepartmentMembers = infoDepartmentMembers;
    this.infoManager = infoManager;
    this.infoName = infoName;
    this.infoSuperior = infoSuperior;
    this.navTitle = navTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the caller decides later where the root goes.
   */
  @NonNull
  public static WorkspaceActivityDepartmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceActivityDepartmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind then casts to
    // LinearLayout; true would return the parent instead.
    View root = inflater.inflate(R.layout.workspace_activity_department_info, parent, false);
    // parent.addView needs a non-null parent, so attachToParent true with a null parent fails
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws unless rootView is a LinearLayout whose subtree holds all seven ids, each bound to a
   * view of the type its local variable declares.
   */
  @NonNull
  public static WorkspaceActivityDepartmentInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      ScaffoldBottomTwoButtonLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.info_department_members;
      ScaffoldInfoRow infoDepartmentMembers = rootView.findViewById(id);
      if (infoDepartmentMembers == null) {
        break missingId;
      }

      id = R.id.info_manager;
      ScaffoldInfoRow infoManager = rootView.findViewById(id);
      if (infoManager == null) {
        break missingId;
      }

      id = R.id.info_name;
      ScaffoldInfoRow infoName = rootView.findViewById(id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.info_superior;
      ScaffoldInfoRow infoSuperior = rootView.findViewById(id);
      if (infoSuperior == null) {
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

      // All seven lookups succeeded here; the cast of rootView fails if the root is not a
      // LinearLayout.
      return new WorkspaceActivityDepartmentInfoBinding((LinearLayout) rootView, bottomLayout,
          infoDepartmentMembers, infoManager, infoName, infoSuperior, navTitle, recyclerView);
    }
    // For example, if info_manager is absent, bottom_layout and info_department_members are found
    // first, id stays R.id.info_manager, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
