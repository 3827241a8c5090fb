/*
 * Holds typed references to the workspace_item_company_labor_info_identity_view layout: two
 * JGJUIRadiusImageView children and a plain View under a LinearLayout root. inflate builds the
 * tree and calls bind. bind resolves the three ids in order and returns a binding only when all
 * exist; otherwise it throws a NullPointerException with the missing id's resource name.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.jgjui.JGJUIRadiusImageView;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceItemCompanyLaborInfoIdentityViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JGJUIRadiusImageView ivFontLeft;

  @NonNull
  public final JGJUIRadiusImageView ivFontRight;

  @NonNull
  public final View viewLineBottom;

  private WorkspaceItemCompanyLaborInfoIdentityViewBinding(@NonNull LinearLayout rootView,
      @NonNull JGJUIRadiusImageView ivFontLeft, @NonNull JGJUIRadiusImageView ivFontRight,
      @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.ivFontLeft = ivFontLeft;
    this.ivFontRight = ivFontRight;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceItemCompanyLaborInfoIdentityViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceItemCompanyLaborInfoIdentityViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but not attached by the inflater; the addView
    // below attaches it when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.workspace_item_company_labor_info_identity_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceItemCompanyLaborInfoIdentityViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each id is assigned before its lookup, so after a break id holds the absent one; with
    // iv_font_left present and iv_font_right missing, id stays R.id.iv_font_right and
    // view_line_bottom is never searched.
    missingId: {
      id = R.id.iv_font_left;
      JGJUIRadiusImageView ivFontLeft = rootView.findViewById(id);
      if (ivFontLeft == null) {
        break missingId;
      }

      id = R.id.iv_font_right;
      JGJUIRadiusImageView ivFontRight = rootView.findViewById(id);
      if (ivFontRight == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new WorkspaceItemCompanyLaborInfoIdentityViewBinding((LinearLayout) rootView,
          ivFontLeft, ivFontRight, viewLineBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
