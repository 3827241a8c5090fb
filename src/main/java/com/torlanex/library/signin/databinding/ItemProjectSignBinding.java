/*
 * Binds the item_project_sign layout, a ConstraintLayout holding a group icon, group name, sign
 * and unsign count texts, list links, a space and a dot view, to typed fields. The inflate
 * overloads create the tree and call bind. bind looks up eight child IDs in order, exposes the
 * root itself as linProject, and builds the instance only when every lookup succeeds.
 */
package com.torlanex.library.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.library.signin.R;

public final class ItemProjectSignBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGroup;

  /**
   * Assigned the root view by bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout linProject;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvSignCount;

  @NonNull
  public final TextView tvSignList;

  @NonNull
  public final TextView tvUnsignCount;

  @NonNull
  public final TextView tvWatermarkList;

  @NonNull
  public final View viewDot;

  /**
   * Private, so instances come only through bind after all lookups passed.
   */
  private ItemProjectSignBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGroup,
      @NonNull ConstraintLayout linProject, @NonNull Space space, @NonNull TextView tvGroupName,
      @NonNull TextView tvSignCount, @NonNull TextView tvSignList,
      @NonNull TextView tvUnsignCount, @NonNull TextView tvWatermarkList, @NonNull View viewDot) {
    this.rootView = rootView;
    this.ivGroup = ivGroup;
    this.linProject = linProject;
    this.space = space;
    this.tvGroupName = tvGroupName;
    this.tvSignCount = tvSignCount;
    this.tvSignList = tvSignList;
    this.tvUnsignCount = tvUnsignCount;
    this.tvWatermarkList = tvWatermarkList;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params; attaching is a separate step.
    View root = inflater.inflate(R.layout.item_project_sign, parent, false);
    // Passing attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectSignBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its ID.
    int id;
    // A null result breaks out of this block to the error path, with id holding the failed ID.
    missingId: {
      id = R.id.iv_group;
      ImageView ivGroup = rootView.findViewById(id);
      if (ivGroup == null) {
        break missingId;
      }

      // Cast after the first lookup; a root that is not a ConstraintLayout throws
      // ClassCastException before the other seven checks.
      ConstraintLayout linProject = (ConstraintLayout) rootView;

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_sign_count;
      TextView tvSignCount = rootView.findViewById(id);
      if (tvSignCount == null) {
        break missingId;
      }

      id = R.id.tv_sign_list;
      TextView tvSignList = rootView.findViewById(id);
      if (tvSignList == null) {
        break missingId;
      }

      id = R.id.tv_unsign_count;
      TextView tvUnsignCount = rootView.findViewById(id);
      if (tvUnsignCount == null) {
        break missingId;
      }

      id = R.id.tv_watermark_list;
      TextView tvWatermarkList = rootView.findViewById(id);
      if (tvWatermarkList == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = rootView.findViewById(id);
      if (viewDot == null) {
        break missingId;
      }

      // Reached only when all eight children were found; the cast root fills both rootView and
      // linProject.
      return new ItemProjectSignBinding((ConstraintLayout) rootView, ivGroup, linProject, space,
          tvGroupName, tvSignCount, tvSignList, tvUnsignCount, tvWatermarkList, viewDot);
    }
    // For example, if view_dot is absent, id is R.id.view_dot and that resource's name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
