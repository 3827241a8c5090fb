/*
 * Holds typed references to the views of the workspace_organizational_structure_members_activity
 * layout, whose root is a LinearLayout. The two inflate overloads build the view tree and pass it
 * to bind. bind looks up each required child by id, wraps the organizational_empty child in its
 * own ScaffoldEmptyNoDataBinding, and hands everything to the private constructor. bind stops with
 * a NullPointerException naming the first id it cannot find, so a built instance has every field
 * set. Fields are final and set once, so an instance never switches to other views.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.databinding.ScaffoldEmptyNoDataBinding;
import com.torlanex.scaffold.edittext.ScaffoldSearchEditTextContainer;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.workspaceimpl.R;

/**
 * 选择组织架构
 */
public final class WorkspaceOrganizationalStructureMembersActivityBinding implements ViewBinding {
  /**
   * The same object bind received as its root; getRoot hands it back to callers.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clConfirm;

  @NonNull
  public final RecyclerView departmentRecyclerview;

  @NonNull
  public final View line2;

  /**
   * Not a raw view but the binding built over the organizational_empty child, so that included
   * layout's own views are reached through it.
   */
  @NonNull
  public final ScaffoldEmptyNoDataBinding organizationalEmpty;

  @NonNull
  public final ScaffoldSearchEditTextContainer organizationalSearch;

  @NonNull
  public final RecyclerView rvCommonMember;

  @NonNull
  public final RecyclerView rvDepartment;

  @NonNull
  public final RecyclerView rvSelectedMember;

  @NonNull
  public final LinearLayout showOrganizationalDepartment;

  @NonNull
  public final ScaffoldNavbarView titleLayout;

  @NonNull
  public final TextView tvChooseCount;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument arrives
   * non-null.
   */
  private WorkspaceOrganizationalStructureMembersActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clConfirm, @NonNull RecyclerView departmentRecyclerview,
      @NonNull View line2, @NonNull ScaffoldEmptyNoDataBinding organizationalEmpty,
      @NonNull ScaffoldSearchEditTextContainer organizationalSearch,
      @NonNull RecyclerView rvCommonMember, @NonNull RecyclerView rvDepartment,
      @NonNull RecyclerView rvSelectedMember, @NonNull LinearLayout showOrganizationalDepartment,
      @NonNull ScaffoldNavbarView titleLayout, @NonNull TextView tvChooseCount,
      @NonNull TextView tvExpand, @NonNull TextView tvSure, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clConfirm = clConfirm;
    this.departmentRecyclerview = departmentRecyclerview;
    this.line2 = line2;
    this.organizationalEmpty = organizationalEmpty;
    this.organizationalSearch = organizationalSearch;
    this.rvCommonMember = rvCommonMember;
    this.rvDepartment = rvDepartment;
    this.rvSelectedMember = rvSelectedMember;
    this.showOrganizationalDepartment = showOrganizationalDepartment;
    this.titleLayout = titleLayout;
    this.tvChooseCount = tvChooseCount;
    this.tvExpand = tvExpand;
    this.tvSure = tvSure;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceOrganizationalStructureMembersActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceOrganizationalStructureMembersActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // parent; parent, when given, only supplies layout params for that root.
    View root = inflater.inflate(R.layout.workspace_organizational_structure_members_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check; adding after inflation keeps the layout root as what bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and id holds the last one tried, so when cl_confirm and
   * department_recyclerview are both missing, only cl_confirm is reported.
   */
  @NonNull
  public static WorkspaceOrganizationalStructureMembersActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cl_confirm;
      ConstraintLayout clConfirm = rootView.findViewById(id);
      if (clConfirm == null) {
        break missingId;
      }

      id = R.id.department_recyclerview;
      RecyclerView departmentRecyclerview = rootView.findViewById(id);
      if (departmentRecyclerview == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.organizational_empty;
      View organizationalEmpty = rootView.findViewById(id);
      if (organizationalEmpty == null) {
        break missingId;
      }
      // Wrapping happens before organizational_search is looked up, so anything
      // ScaffoldEmptyNoDataBinding.bind throws surfaces before the later ids are checked.
      ScaffoldEmptyNoDataBinding binding_organizationalEmpty = ScaffoldEmptyNoDataBinding.bind(organizationalEmpty);

      id = R.id.organizational_search;
      ScaffoldSearchEditTextContainer organizationalSearch = rootView.findViewById(id);
      if (organizationalSearch == null) {
        break missingId;
      }

      id = R.id.rv_common_member;
      RecyclerView rvCommonMember = rootView.findViewById(id);
      if (rvCommonMember == null) {
        break missingId;
      }

      id = R.id.rv_department;
      RecyclerView rvDepartment = rootView.findViewById(id);
      if (rvDepartment == null) {
        break missingId;
      }

      id = R.id.rv_selected_member;
      RecyclerView rvSelectedMember = rootView.findViewById(id);
      if (rvSelectedMember == null) {
        break missingId;
      }

      id = R.id.show_organizational_department;
      LinearLayout showOrganizationalDepartment = rootView.findViewById(id);
      if (showOrganizationalDepartment == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ScaffoldNavbarView titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_choose_count;
      TextView tvChooseCount = rootView.findViewById(id);
      if (tvChooseCount == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise; findViewById searches all descendants, so the ids above need not be direct
      // children of the root.
      return new WorkspaceOrganizationalStructureMembersActivityBinding((LinearLayout) rootView,
          clConfirm, departmentRecyclerview, line2, binding_organizationalEmpty,
          organizationalSearch, rvCommonMember, rvDepartment, rvSelectedMember,
          showOrganizationalDepartment, titleLayout, tvChooseCount, tvExpand, tvSure, viewLine);
    }
    // Reached only through a break; getResourceName turns the int id into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
