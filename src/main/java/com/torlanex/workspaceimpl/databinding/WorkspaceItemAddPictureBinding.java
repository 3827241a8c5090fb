/*
 * Wraps the add picture item layout as a typed holder; its SquareRelativeLayout root contains one
 * SquareLinearLayout. inflate builds the tree and calls bind. bind requires the add_layout child
 * and throws a NullPointerException naming it when it cannot be found.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;
import com.jz.workspace.widget.SquareLinearLayout;
import com.jz.workspace.widget.SquareRelativeLayout;

public final class WorkspaceItemAddPictureBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  /**
   * This is the only child reference, so bind succeeds or fails on this single lookup.
   */
  @NonNull
  public final SquareLinearLayout addLayout;

  private WorkspaceItemAddPictureBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull SquareLinearLayout addLayout) {
    this.rootView = rootView;
    this.addLayout = addLayout;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceItemAddPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceItemAddPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only shapes the root's layout params; attachToParent true
    // adds the root manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.workspace_item_add_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceItemAddPictureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_layout;
      SquareLinearLayout addLayout = rootView.findViewById(id);
      if (addLayout == null) {
        break missingId;
      }

      // Casting the root to SquareRelativeLayout throws a ClassCastException if the inflated root
      // is of another type.
      return new WorkspaceItemAddPictureBinding((SquareRelativeLayout) rootView, addLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
