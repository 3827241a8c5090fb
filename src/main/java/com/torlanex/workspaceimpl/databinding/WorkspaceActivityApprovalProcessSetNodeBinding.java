/*
 * Binds the views of the workspace_activity_approval_process_set_node layout to typed final
 * fields, so callers reach each one without looking it up again. Either inflate overload builds
 * the view tree and hands its root to bind, and bind can also be called on a tree that already
 * exists. bind resolves six IDs in a fixed order and stops at the first that yields null, throwing
 * with that ID's resource name. Otherwise it passes every view to the private constructor, which
 * only stores the references; getRoot returns the LinearLayout root.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.jgjui.layout.JGJUIFrameLayout;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldBottomOneButtonLayout;
import com.torlanex.scaffold.widget.ScaffoldInfoRow;
import com.torlanex.workspaceimpl.R;
import com.jz.workspace.ui.approval.weight.ApprovalProcessSetNodeUser;
import com.jz.workspace.ui.approval.weight.ApprovalProcessSetNodeUserCcView;

public final class WorkspaceActivityApprovalProcessSetNodeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts whatever view it receives to LinearLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaffoldBottomOneButtonLayout btnSure;

  @NonNull
  public final JGJUIFrameLayout flDelete;

  @NonNull
  public final ApprovalProcessSetNodeUser nodeUserSet;

  @NonNull
  public final ApprovalProcessSetNodeUserCcView nodeUserSetCc;

  @NonNull
  public final ScaffoldInfoRow scaffoldRowNodeName;

  @NonNull
  public final ScaffoldNavbarView titleBar;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private WorkspaceActivityApprovalProcessSetNodeBinding(@NonNull LinearLayout rootView,
      @NonNull ScaffoldBottomOneButtonLayout btnSure, @NonNull JGJUIFrameLayout flDelete,
      @NonNull ApprovalProcessSetNodeUser nodeUserSet,
      @NonNull ApprovalProcessSetNodeUserCcView nodeUserSetCc,
      @NonNull ScaffoldInfoRow scaffoldRowNodeName, @NonNull ScaffoldNavbarView titleBar) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.flDelete = flDelete;
    this.nodeUserSet = nodeUserSet;
    this.nodeUserSetCc = nodeUserSetCc;
    this.scaffoldRowNodeName = scaffoldRowNodeName;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceActivityApprovalProcessSetNodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false means the root is built without parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceActivityApprovalProcessSetNodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller wants attachment, because attaching
    // here would make inflate return the parent instead of the layout's own root; parent still
    // supplies the layout parameters.
    View root = inflater.inflate(R.layout.workspace_activity_approval_process_set_node, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceActivityApprovalProcessSetNodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on a break it still holds the ID that failed; if fl_delete
    // is absent, the message names fl_delete and the four later IDs are never searched.
    missingId: {
      id = R.id.btn_sure;
      // findViewById searches rootView and its descendants; the result is cast to the declared
      // type on assignment, so a view with this ID but another class throws ClassCastException
      // rather than reaching the null check.
      ScaffoldBottomOneButtonLayout btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.fl_delete;
      JGJUIFrameLayout flDelete = rootView.findViewById(id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.node_user_set;
      ApprovalProcessSetNodeUser nodeUserSet = rootView.findViewById(id);
      if (nodeUserSet == null) {
        break missingId;
      }

      id = R.id.node_user_set_cc;
      ApprovalProcessSetNodeUserCcView nodeUserSetCc = rootView.findViewById(id);
      if (nodeUserSetCc == null) {
        break missingId;
      }

      id = R.id.scaffold_row_node_name;
      ScaffoldInfoRow scaffoldRowNodeName = rootView.findViewById(id);
      if (scaffoldRowNodeName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ScaffoldNavbarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new WorkspaceActivityApprovalProcessSetNodeBinding((LinearLayout) rootView, btnSure,
          flDelete, nodeUserSet, nodeUserSetCc, scaffoldRowNodeName, titleBar);
    }
    // Reached only by a break; turns the remembered numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
