/*
 * Binds the workspace_activity_cloud_storage_expansion layout, where one ID marks a sub-layout
 * with its own binding class and the other a FrameLayout. bind finds the sub-layout's view, wraps
 * it in ScaffoldImageCloseTitleBinding through that class's bind, then finds fl_container, and
 * throws naming the first ID that returns null. Both inflate overloads create the tree and pass it
 * to bind.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.databinding.ScaffoldImageCloseTitleBinding;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceActivityCloudStorageExpansionBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts its argument to LinearLayout, so a root of another class
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaffoldImageCloseTitleBinding cloudStorageTitle;

  @NonNull
  public final FrameLayout flContainer;

  private WorkspaceActivityCloudStorageExpansionBinding(@NonNull LinearLayout rootView,
      @NonNull ScaffoldImageCloseTitleBinding cloudStorageTitle,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.cloudStorageTitle = cloudStorageTitle;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceActivityCloudStorageExpansionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceActivityCloudStorageExpansionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.workspace_activity_cloud_storage_expansion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceActivityCloudStorageExpansionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup so that a break reports the missing ID; if cloud_storage_title
    // is absent, fl_container is never searched.
    missingId: {
      id = R.id.cloud_storage_title;
      // Kept as plain View because it is only handed to the nested binding, which takes a View.
      View cloudStorageTitle = rootView.findViewById(id);
      if (cloudStorageTitle == null) {
        break missingId;
      }
      // The field stores this nested binding rather than the view, so callers reach the
      // sub-layout's views through cloudStorageTitle.
      ScaffoldImageCloseTitleBinding binding_cloudStorageTitle = ScaffoldImageCloseTitleBinding.bind(cloudStorageTitle);

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      return new WorkspaceActivityCloudStorageExpansionBinding((LinearLayout) rootView,
          binding_cloudStorageTitle, flContainer);
    }
    // Reached only by a break; converts the numeric ID into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
