/*
 * Binds the single TextView of the workspace_choose_popupwindow_foot_describe layout, whose root
 * is a RelativeLayout.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;

public final class WorkspaceChoosePopupwindowFootDescribeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView choosePopupFootDescribe;

  private WorkspaceChoosePopupwindowFootDescribeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView choosePopupFootDescribe) {
    this.rootView = rootView;
    this.choosePopupFootDescribe = choosePopupFootDescribe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceChoosePopupwindowFootDescribeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // There is no parent, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceChoosePopupwindowFootDescribeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.workspace_choose_popupwindow_foot_describe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceChoosePopupwindowFootDescribeBinding bind(@NonNull View rootView) {
    // With only one view there is no labeled block. The lookup and its missing-id check sit
    // inline, and the message names the id by its resource name.
    int id = R.id.choose_popup_foot_describe;
    TextView choosePopupFootDescribe = rootView.findViewById(id);
    if (choosePopupFootDescribe == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // bind requires a RelativeLayout root; any other root type throws a ClassCastException on this
    // cast.
    return new WorkspaceChoosePopupwindowFootDescribeBinding((RelativeLayout) rootView,
        choosePopupFootDescribe);
  }
}
