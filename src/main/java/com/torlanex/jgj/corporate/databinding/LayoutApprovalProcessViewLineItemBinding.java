/*
 * Gives typed access to a ConstraintLayout-rooted layout with one required image view
 * (iv_line_view) and one required text view. It follows the same inflate-then-bind path as the
 * add-item binding. inflate builds the tree, attaches it only if asked, and bind checks both
 * children before returning.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class LayoutApprovalProcessViewLineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same reference as rootView, because the root is cast rather than looked up.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivLineView;

  @NonNull
  public final TextView tvPersonName;

  private LayoutApprovalProcessViewLineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivLineView,
      @NonNull TextView tvPersonName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivLineView = ivLineView;
    this.tvPersonName = tvPersonName;
  }

  /**
   * Returns the root narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApprovalProcessViewLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container layout parameters until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApprovalProcessViewLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached; the manual addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_approval_process_view_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApprovalProcessViewLineItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any ID is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_line_view;
      ImageView ivLineView = rootView.findViewById(id);
      if (ivLineView == null) {
        break missingId;
      }

      // findViewById searches only this root and its descendants, so other trees that use
      // tv_person_name do not interfere.
      id = R.id.tv_person_name;
      TextView tvPersonName = rootView.findViewById(id);
      if (tvPersonName == null) {
        break missingId;
      }

      return new LayoutApprovalProcessViewLineItemBinding((ConstraintLayout) rootView, clRoot,
          ivLineView, tvPersonName);
    }
    // This line is reached only by a break. id is then whichever of iv_line_view or tv_person_name
    // was checked first and found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
