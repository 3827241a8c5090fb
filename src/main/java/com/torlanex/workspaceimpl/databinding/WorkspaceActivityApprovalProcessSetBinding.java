/*
 * Binds the layout workspace_activity_approval_process_set. inflate loads it, optionally adds it
 * to a parent, and then calls bind. bind looks up approval_list_view, approval_setting_view,
 * btn_sure, navigationView and title_bar in that order. A binding is built only when all five
 * resolve, with the root cast to LinearLayout. The first missing id is reported by resource name
 * through a NullPointerException.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SegmentTabLayout;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldBottomOneButtonLayout;
import com.torlanex.workspaceimpl.R;
import com.jz.workspace.ui.approval.weight.ApprovalProcessSetListView;
import com.jz.workspace.ui.approval.weight.ApprovalProcessSetSettingView;

public final class WorkspaceActivityApprovalProcessSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ApprovalProcessSetListView approvalListView;

  @NonNull
  public final ApprovalProcessSetSettingView approvalSettingView;

  @NonNull
  public final ScaffoldBottomOneButtonLayout btnSure;

  /**
   * Typed as SegmentTabLayout; because findViewById casts to this type, a view of another class
   * under navigationView throws ClassCastException during bind.
   */
  @NonNull
  public final SegmentTabLayout navigationView;

  @NonNull
  public final ScaffoldNavbarView titleBar;

  /**
   * Called only from bind, once every argument has been found.
   */
  private WorkspaceActivityApprovalProcessSetBinding(@NonNull LinearLayout rootView,
      @NonNull ApprovalProcessSetListView approvalListView,
      @NonNull ApprovalProcessSetSettingView approvalSettingView,
      @NonNull ScaffoldBottomOneButtonLayout btnSure, @NonNull SegmentTabLayout navigationView,
      @NonNull ScaffoldNavbarView titleBar) {
    this.rootView = rootView;
    this.approvalListView = approvalListView;
    this.approvalSettingView = approvalSettingView;
    this.btnSure = btnSure;
    this.navigationView = navigationView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same object bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static WorkspaceActivityApprovalProcessSetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceActivityApprovalProcessSetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root for bind; the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.workspace_activity_approval_process_set, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceActivityApprovalProcessSetBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // Example: if btn_sure is missing while approval_list_view and approval_setting_view exist,
    // two lookups succeed, id is left at R.id.btn_sure, and the message names btn_sure.
    missingId: {
      id = R.id.approval_list_view;
      ApprovalProcessSetListView approvalListView = rootView.findViewById(id);
      if (approvalListView == null) {
        break missingId;
      }

      id = R.id.approval_setting_view;
      ApprovalProcessSetSettingView approvalSettingView = rootView.findViewById(id);
      if (approvalSettingView == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      ScaffoldBottomOneButtonLayout btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.navigationView;
      SegmentTabLayout navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ScaffoldNavbarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast fails if the root is not a
      // LinearLayout.
      return new WorkspaceActivityApprovalProcessSetBinding((LinearLayout) rootView,
          approvalListView, approvalSettingView, btnSure, navigationView, titleBar);
    }
    // Looks up the resource name of the id at which the lookups stopped, so the exception names
    // the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
