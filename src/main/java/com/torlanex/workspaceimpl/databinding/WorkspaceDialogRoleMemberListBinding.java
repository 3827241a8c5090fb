/*
 * Gives typed access to the member list and member count views of a layout that is inflated
 * straight into a caller-given parent. inflate adds the layout's views to that parent and then
 * hands the parent to bind. bind looks up both required views beneath it and builds the holder, or
 * throws if either view is absent.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;

public final class WorkspaceDialogRoleMemberListBinding implements ViewBinding {
  private final View rootView;

  public final RecyclerView rvMember;

  public final TextView tvMemberCount;

  private WorkspaceDialogRoleMemberListBinding(View rootView, RecyclerView rvMember,
      TextView tvMemberCount) {
    this.rootView = rootView;
    this.rvMember = rvMember;
    this.tvMemberCount = tvMemberCount;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null because the layout is inflated into it. The two-argument
   * LayoutInflater.inflate attaches the new views to parent, so the binding's root is parent
   * itself rather than a new view.
   */
  public static WorkspaceDialogRoleMemberListBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.workspace_dialog_role_member_list, parent);
    return bind(parent);
  }

  public static WorkspaceDialogRoleMemberListBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // findViewById searches rootView and all its descendants. Only the first missing id is
    // reported, even when several views are absent.
    missingId: {
      id = R.id.rv_member;
      RecyclerView rvMember = (RecyclerView) rootView.findViewById(id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.tv_member_count;
      TextView tvMemberCount = (TextView) rootView.findViewById(id);
      if (tvMemberCount == null) {
        break missingId;
      }

      return new WorkspaceDialogRoleMemberListBinding(rootView, rvMember, tvMemberCount);
    }
    // Turns the numeric id into its package:type/name form, so a missing tv_member_count yields a
    // name ending in id/tv_member_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
