/*
 * Binds a guide layout with a constraint root to three children: a plain view, a
 * ScaffoldTriangleContainer and a confirm text view. inflate creates the tree from the layout
 * resource and defers to bind. bind finds each child by ID in order and stops at the first absent
 * one with a NullPointerException naming it. The fields are final and set once.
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

import com.torlanex.scaffold.widget.ScaffoldTriangleContainer;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so only View-level operations are available without a cast.
   */
  @NonNull
  public final View spaceView;

  @NonNull
  public final ScaffoldTriangleContainer tc;

  @NonNull
  public final TextView tvConfirm;

  private WorkspaceGuideLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View spaceView, @NonNull ScaffoldTriangleContainer tc,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.spaceView = spaceView;
    this.tc = tc;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true the root is added here,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.workspace_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceGuideLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If tc is absent, id already holds R.id.tc when the break happens, so the thrown message
    // names tc and tv_confirm is never searched.
    missingId: {
      id = R.id.space_view;
      View spaceView = rootView.findViewById(id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.tc;
      ScaffoldTriangleContainer tc = rootView.findViewById(id);
      if (tc == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws a ClassCastException.
      return new WorkspaceGuideLayoutBinding((ConstraintLayout) rootView, spaceView, tc,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
