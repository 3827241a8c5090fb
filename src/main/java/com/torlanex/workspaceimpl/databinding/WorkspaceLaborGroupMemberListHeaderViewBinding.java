/*
 * Wraps the inflated list-header layout and exposes its root plus five child views (an image, a
 * search container and three text views) as final fields. Both inflate overloads build the view
 * tree from the layout resource and hand it to bind. Bind looks up each child by ID and throws a
 * NullPointerException naming the first ID it cannot find. Callers that already hold the view tree
 * can call bind directly. The object holds only view references and keeps no other state.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.edittext.ScaffoldSearchEditTextContainer;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceLaborGroupMemberListHeaderViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts whatever view it receives to LinearLayout, so this field is
   * always that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSift;

  @NonNull
  public final ScaffoldSearchEditTextContainer searchLayout;

  @NonNull
  public final TextView tvLaborGroupMemberAllqReal;

  @NonNull
  public final TextView tvLaborGroupMemberNoReal;

  @NonNull
  public final TextView tvLaborGroupMemberReal;

  private WorkspaceLaborGroupMemberListHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSift, @NonNull ScaffoldSearchEditTextContainer searchLayout,
      @NonNull TextView tvLaborGroupMemberAllqReal, @NonNull TextView tvLaborGroupMemberNoReal,
      @NonNull TextView tvLaborGroupMemberReal) {
    this.rootView = rootView;
    this.ivSift = ivSift;
    this.searchLayout = searchLayout;
    this.tvLaborGroupMemberAllqReal = tvLaborGroupMemberAllqReal;
    this.tvLaborGroupMemberNoReal = tvLaborGroupMemberNoReal;
    this.tvLaborGroupMemberReal = tvLaborGroupMemberReal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceLaborGroupMemberListHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceLaborGroupMemberListHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that parent while leaving the attach to the check below. If attachToParent is true, parent
    // must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.workspace_labor_group_member_list_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceLaborGroupMemberListHeaderViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup the code stores the ID in id, so breaking out of this block leaves id
    // naming the view that was missing. findViewById searches the root and all its descendants.
    missingId: {
      id = R.id.iv_sift;
      AppCompatImageView ivSift = rootView.findViewById(id);
      if (ivSift == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ScaffoldSearchEditTextContainer searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tv_labor_group_member_allq_real;
      TextView tvLaborGroupMemberAllqReal = rootView.findViewById(id);
      if (tvLaborGroupMemberAllqReal == null) {
        break missingId;
      }

      id = R.id.tv_labor_group_member_no_real;
      TextView tvLaborGroupMemberNoReal = rootView.findViewById(id);
      if (tvLaborGroupMemberNoReal == null) {
        break missingId;
      }

      id = R.id.tv_labor_group_member_real;
      TextView tvLaborGroupMemberReal = rootView.findViewById(id);
      if (tvLaborGroupMemberReal == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if bind
      // was given a view that is not a LinearLayout.
      return new WorkspaceLaborGroupMemberListHeaderViewBinding((LinearLayout) rootView, ivSift,
          searchLayout, tvLaborGroupMemberAllqReal, tvLaborGroupMemberNoReal,
          tvLaborGroupMemberReal);
    }
    // Turns the numeric ID into its package:type/entry resource name, so the message says which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
