/*
 * Holds references to the views of the layout_approval_people layout, whose top view is a
 * ConstraintLayout exposed both through getRoot and as clRoot. bind casts the root, then looks up
 * three required children in a fixed order: a RoundeImageHashCodeTextLayout, an ImageView and a
 * TextView. If any is absent, bind throws a NullPointerException naming the first absent ID.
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

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class LayoutApprovalPeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RoundeImageHashCodeTextLayout ivHeadIcon;

  @NonNull
  public final ImageView ivHeadIconDeleted;

  @NonNull
  public final TextView tvPersonName;

  private LayoutApprovalPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull RoundeImageHashCodeTextLayout ivHeadIcon,
      @NonNull ImageView ivHeadIconDeleted, @NonNull TextView tvPersonName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivHeadIcon = ivHeadIcon;
    this.ivHeadIconDeleted = ivHeadIconDeleted;
    this.tvPersonName = tvPersonName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApprovalPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApprovalPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The root is attached by hand below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_approval_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApprovalPeopleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // even if all children exist.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // id is set before each search. If both iv_head_icon and tv_person_name are absent, the
      // message names iv_head_icon, the first in this order.
      id = R.id.iv_head_icon;
      RoundeImageHashCodeTextLayout ivHeadIcon = rootView.findViewById(id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = R.id.iv_head_icon_deleted;
      ImageView ivHeadIconDeleted = rootView.findViewById(id);
      if (ivHeadIconDeleted == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      TextView tvPersonName = rootView.findViewById(id);
      if (tvPersonName == null) {
        break missingId;
      }

      // clRoot and the root field refer to the same object.
      return new LayoutApprovalPeopleBinding((ConstraintLayout) rootView, clRoot, ivHeadIcon,
          ivHeadIconDeleted, tvPersonName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
