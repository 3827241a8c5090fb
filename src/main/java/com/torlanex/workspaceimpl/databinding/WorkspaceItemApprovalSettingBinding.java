/*
 * Wraps the approval setting row layout, whose LinearLayout root holds two text views. The inflate
 * methods create the tree and call bind. bind takes the root itself as llParent, looks up the two
 * text views, and throws a NullPointerException naming the first one that is missing.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;

public final class WorkspaceItemApprovalSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the view returned by getRoot, because bind assigns the root itself here instead
   * of searching for it by id.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvIsSet;

  @NonNull
  public final TextView tvModuleName;

  private WorkspaceItemApprovalSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull TextView tvIsSet, @NonNull TextView tvModuleName) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvIsSet = tvIsSet;
    this.tvModuleName = tvModuleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceItemApprovalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceItemApprovalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so root is the layout's own top view. parent, when given, only supplies
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.workspace_item_approval_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceItemApprovalSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // The root is itself this view, so it is cast rather than looked up and needs no null check.
      // A root of another type throws ClassCastException here, before any lookup runs.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_is_set;
      TextView tvIsSet = rootView.findViewById(id);
      if (tvIsSet == null) {
        break missingId;
      }

      id = R.id.tv_module_name;
      TextView tvModuleName = rootView.findViewById(id);
      if (tvModuleName == null) {
        break missingId;
      }

      return new WorkspaceItemApprovalSettingBinding((LinearLayout) rootView, llParent, tvIsSet,
          tvModuleName);
    }
    // Reached only after a break, with id naming whichever text view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
