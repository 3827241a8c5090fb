/*
 * Holds typed references to the workspace_item_company_labor_info_normal_view layout: an
 * AppCompatImageView, two AppCompatTextViews and a plain View under a ConstraintLayout root.
 * inflate creates the tree and hands its root to bind. bind looks up the four ids in order and
 * constructs the binding only if all are found. The first absent id aborts binding with a
 * NullPointerException that names its resource.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;

public final class WorkspaceItemCompanyLaborInfoNormalViewBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout; it is the same object bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemCopy;

  @NonNull
  public final AppCompatTextView tvItemLeft;

  @NonNull
  public final AppCompatTextView tvItemRight;

  @NonNull
  public final View viewLineBottom;

  private WorkspaceItemCompanyLaborInfoNormalViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivItemCopy, @NonNull AppCompatTextView tvItemLeft,
      @NonNull AppCompatTextView tvItemRight, @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.ivItemCopy = ivItemCopy;
    this.tvItemLeft = tvItemLeft;
    this.tvItemRight = tvItemRight;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceItemCompanyLaborInfoNormalViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root's layout_ attributes are not applied and the
    // caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceItemCompanyLaborInfoNormalViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.workspace_item_company_labor_info_normal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceItemCompanyLaborInfoNormalViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id tracks the lookup in progress, so a break reports the right view; for example, if
    // iv_item_copy and tv_item_left are found but tv_item_right is not, the message names
    // tv_item_right.
    missingId: {
      id = R.id.iv_item_copy;
      AppCompatImageView ivItemCopy = rootView.findViewById(id);
      if (ivItemCopy == null) {
        break missingId;
      }

      id = R.id.tv_item_left;
      AppCompatTextView tvItemLeft = rootView.findViewById(id);
      if (tvItemLeft == null) {
        break missingId;
      }

      id = R.id.tv_item_right;
      AppCompatTextView tvItemRight = rootView.findViewById(id);
      if (tvItemRight == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      return new WorkspaceItemCompanyLaborInfoNormalViewBinding((ConstraintLayout) rootView,
          ivItemCopy, tvItemLeft, tvItemRight, viewLineBottom);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
