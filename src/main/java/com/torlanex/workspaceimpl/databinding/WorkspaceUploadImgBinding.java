/*
 * Binds a layout whose root is a LinearLayout and exposes its six required child views. The
 * one-argument inflate creates a detached view. The three-argument form inflates against an
 * optional parent and attaches only when asked. Both end in bind, which looks up each child by ID
 * in order, casts the root to LinearLayout, and throws naming the first missing ID.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;
import com.jz.workspace.widget.WrapGridview;

/** A viewbinding for the layout file R.layout.workspace_upload_img. */
@SuppressWarnings({"AnimatorKeep", "ClassCanBeStatic", "PrivateConstructorForUtilityClass"})
public final class WorkspaceUploadImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WrapGridview gridView;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvNoPic;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBaseline;

  private WorkspaceUploadImgBinding(@NonNull LinearLayout rootView,
      @NonNull WrapGridview gridView, @NonNull ImageView ivTip, @NonNull LinearLayout llTitle,
      @NonNull TextView tvNoPic, @NonNull TextView tvTitle, @NonNull View viewBaseline) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.ivTip = ivTip;
    this.llTitle = llTitle;
    this.tvNoPic = tvNoPic;
    this.tvTitle = tvTitle;
    this.viewBaseline = viewBaseline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceUploadImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout parameters from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters while keeping root as
    // the returned view, so root is the layout's own LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.workspace_upload_img, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceUploadImgBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it on the first absent view and skips the
    // remaining checks.
    missingId: {
      id = R.id.gridView;
      WrapGridview gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_pic;
      TextView tvNoPic = rootView.findViewById(id);
      if (tvNoPic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_baseline;
      View viewBaseline = rootView.findViewById(id);
      if (viewBaseline == null) {
        break missingId;
      }

      // The cast assumes bind received the layout's LinearLayout root; any other view type throws
      // ClassCastException here once all children are found.
      return new WorkspaceUploadImgBinding((LinearLayout) rootView, gridView, ivTip, llTitle,
          tvNoPic, tvTitle, viewBaseline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
