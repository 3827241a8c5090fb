/*
 * Gives typed access to the views of the workspace_activity_department_info_edit layout, using the
 * same ids in the same lookup order as WorkspaceActivityDepartmentInfoBinding. The one difference
 * is that bottom_layout is read as a ScaffoldBottomOneButtonLayout. inflate creates the layout and
 * passes its root to bind, and bind checks every id before calling the private constructor, so an
 * instance always holds seven non-null children and the root.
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
import com.torlanex.scaffold.widget.ScaffoldInfoRow;
import com.torlanex.workspaceimpl.R;

/**
 * 编辑部门详情
 */
public final class WorkspaceActivityDepartmentInfoEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById returns whatever view has this id, and assigning it to this type inserts a cast,
   * so a view of another class under bottom_layout makes bind throw a ClassCastException.
   */
  @NonNull
  public final ScaffoldBottomOneButtonLayout bottomLayout;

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

  private WorkspaceActivityDepartmentInfoEditBinding(@NonNull LinearLayout rootView,
      @NonNull ScaffoldBottomOneButtonLayout bottomLayout,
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
   * Same as calling the three-argument inflate with a null parent and false.
   */
  @NonNull
  public static WorkspaceActivityDepartmentInfoEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceActivityDepartmentInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the layout root rather than parent, so bind receives
    // the view it casts to LinearLayout.
    View root = inflater.inflate(R.layout.workspace_activity_department_info_edit, parent, false);
    // The root is added to parent only on request, and that path requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root that contains the seven ids, including one inflated outside this class, as
   * long as it is a LinearLayout.
   */
  @NonNull
  public static WorkspaceActivityDepartmentInfoEditBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block to the throw below, skipping the remaining
    // lookups.
    missingId: {
      id = R.id.bottom_layout;
      ScaffoldBottomOneButtonLayout bottomLayout = rootView.findViewById(id);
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

      return new WorkspaceActivityDepartmentInfoEditBinding((LinearLayout) rootView, bottomLayout,
          infoDepartmentMembers, infoManager, infoName, infoSuperior, navTitle, recyclerView);
    }
    // id is the last value assigned before the break, e.g. R.id.nav_title when both nav_title and
    // recyclerView are absent, since nav_title is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
