/*
 * Binds a layout whose LinearLayout root holds a single RecyclerView with the ID recyclerViewUser.
 * With only one view to check, bind tests it directly and throws at once instead of breaking out
 * of a labelled block, but the exception message has the same form as in the other bindings.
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

import com.torlanex.workspaceimpl.R;

public final class WorkspaceLayoutApprovalProcessSetNodeUserCcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewUser;

  private WorkspaceLayoutApprovalProcessSetNodeUserCcBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewUser) {
    this.rootView = rootView;
    this.recyclerViewUser = recyclerViewUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceLayoutApprovalProcessSetNodeUserCcBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceLayoutApprovalProcessSetNodeUserCcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; otherwise parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.workspace_layout_approval_process_set_node_user_cc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceLayoutApprovalProcessSetNodeUserCcBinding bind(@NonNull View rootView) {
    // This ID is also used by the node-user binding; since the lookup searches only under
    // rootView, each layout resolves its own RecyclerView.
    int id = R.id.recyclerViewUser;
    RecyclerView recyclerViewUser = rootView.findViewById(id);
    if (recyclerViewUser == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
    return new WorkspaceLayoutApprovalProcessSetNodeUserCcBinding((LinearLayout) rootView,
        recyclerViewUser);
  }
}
