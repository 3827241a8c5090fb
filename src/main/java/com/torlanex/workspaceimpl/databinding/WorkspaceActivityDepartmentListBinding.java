/*
 * Gives typed access to the nine children of the workspace_activity_department_list layout plus
 * its LinearLayout root. The views mix library widgets, ScaffoldNavbarView,
 * ScaffoldBottomOneButtonLayout and a DepartmentLevelView from the com.jz.workspace package.
 * inflate builds the layout and delegates to bind. bind looks up all nine ids in a fixed order and
 * constructs the instance only when every one is found, so the final fields are never null.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldBottomOneButtonLayout;
import com.torlanex.workspaceimpl.R;
import com.jz.workspace.ui.company.weight.DepartmentLevelView;

/**
 * 部门列表
 */
public final class WorkspaceActivityDepartmentListBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaffoldBottomOneButtonLayout btnSure;

  @NonNull
  public final ConstraintLayout clConfirm;

  @NonNull
  public final DepartmentLevelView lvLevel;

  @NonNull
  public final ScaffoldNavbarView navTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAllChoose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvExpand;

  /**
   * Typed only as View, so bind accepts a view of any class under view_line.
   */
  @NonNull
  public final View viewLine;

  private WorkspaceActivityDepartmentListBinding(@NonNull LinearLayout rootView,
      @NonNull ScaffoldBottomOneButtonLayout btnSure, @NonNull ConstraintLayout clConfirm,
      @NonNull DepartmentLevelView lvLevel, @NonNull ScaffoldNavbarView navTitle,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAllChoose,
      @NonNull TextView tvConfirm, @NonNull AppCompatTextView tvExpand, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.clConfirm = clConfirm;
    this.lvLevel = lvLevel;
    this.navTitle = navTitle;
    this.recyclerView = recyclerView;
    this.tvAllChoose = tvAllChoose;
    this.tvConfirm = tvConfirm;
    this.tvExpand = tvExpand;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached.
   */
  @NonNull
  public static WorkspaceActivityDepartmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceActivityDepartmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.workspace_activity_department_list, parent, false);
    // addView is called on parent, so a null parent with attachToParent true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding all nine ids, each matching the declared type of its
   * variable, or this throws.
   */
  @NonNull
  public static WorkspaceActivityDepartmentListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_sure;
      ScaffoldBottomOneButtonLayout btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.cl_confirm;
      ConstraintLayout clConfirm = rootView.findViewById(id);
      if (clConfirm == null) {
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

      id = R.id.tv_all_choose;
      TextView tvAllChoose = rootView.findViewById(id);
      if (tvAllChoose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      // The variable's type makes findViewById cast the found view, so a plain TextView under
      // tv_expand would throw ClassCastException rather than break.
      AppCompatTextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all nine checks pass; the root cast is the last step that can fail.
      return new WorkspaceActivityDepartmentListBinding((LinearLayout) rootView, btnSure, clConfirm,
          lvLevel, navTitle, recyclerView, tvAllChoose, tvConfirm, tvExpand, viewLine);
    }
    // For example, with tv_confirm absent, the six earlier lookups succeed, id remains
    // R.id.tv_confirm, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
