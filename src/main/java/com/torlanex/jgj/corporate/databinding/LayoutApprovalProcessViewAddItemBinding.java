/*
 * Gives typed access to a layout whose root is a ConstraintLayout and whose required children are
 * one image view and one text view, so callers avoid repeated lookups by ID. There are two ways
 * in: inflate builds the view tree and passes it to bind, or callers call bind directly on a tree
 * they already hold. bind checks every required child and stops at the first one that is missing,
 * throwing with that view's resource name.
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

public final class LayoutApprovalProcessViewAddItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root view itself instead of looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivHeadIcon1;

  @NonNull
  public final TextView tvPersonName;

  private LayoutApprovalProcessViewAddItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivHeadIcon1,
      @NonNull TextView tvPersonName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivHeadIcon1 = ivHeadIcon1;
    this.tvPersonName = tvPersonName;
  }

  /**
   * The covariant return type lets callers use ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApprovalProcessViewAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout_* attributes are not turned into layout
    // parameters until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApprovalProcessViewAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation here never attaches the view; a non-null parent only supplies layout parameters.
    // The addView below does the attaching, so parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_approval_process_view_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApprovalProcessViewAddItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its resource ID in id. A break therefore leaves id naming the first
    // missing view; with both children absent, the message names iv_head_icon1.
    missingId: {
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_head_icon1;
      ImageView ivHeadIcon1 = rootView.findViewById(id);
      if (ivHeadIcon1 == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      TextView tvPersonName = rootView.findViewById(id);
      if (tvPersonName == null) {
        break missingId;
      }

      return new LayoutApprovalProcessViewAddItemBinding((ConstraintLayout) rootView, clRoot,
          ivHeadIcon1, tvPersonName);
    }
    // getResourceName turns the integer ID into its qualified resource name for the message, and
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
