/*
 * Wraps the choose-role row layout, a ConstraintLayout containing two text views and a plain view.
 * bind looks up the three children in order and builds the instance through the private
 * constructor. If any child is absent, bind instead throws a NullPointerException naming the first
 * missing id.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;

public final class WorkspaceItemChooseRoleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, with every field pointing at a view that was found.
   */
  private WorkspaceItemChooseRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMemberCount, @NonNull TextView tvRole, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvMemberCount = tvMemberCount;
    this.tvRole = tvRole;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceItemChooseRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceItemChooseRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is the row itself. parent must be non-null if
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.workspace_item_choose_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceItemChooseRoleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is set before each lookup, so a break leaves it naming the absent view. For example, if
    // only view_line is missing, the first two lookups pass and the message names id/view_line.
    missingId: {
      id = R.id.tv_member_count;
      TextView tvMemberCount = rootView.findViewById(id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only once all three lookups have passed.
      return new WorkspaceItemChooseRoleBinding((ConstraintLayout) rootView, tvMemberCount, tvRole,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
