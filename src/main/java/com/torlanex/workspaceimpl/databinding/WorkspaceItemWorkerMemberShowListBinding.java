/*
 * Wraps one inflated worker-member list row and keeps typed references to its status tag frame and
 * text, its checkbox image, its round image layout and its name and phone text views. Callers
 * inflate the row or pass an existing view to bind, which resolves every reference in a fixed
 * order and fails on the first missing one. The row container is not looked up by id, because it
 * is the root itself, so the same object is exposed twice. Instances are immutable once built.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.jgjui.layout.JGJUIFrameLayout;
import com.torlanex.workspaceimpl.R;
import com.jz.common.widget.RoundImageHashCodeTextLayout;

public final class WorkspaceItemWorkerMemberShowListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object that getRoot returns, because bind casts the root rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout clItemUser;

  @NonNull
  public final JGJUIFrameLayout flTagStatus;

  @NonNull
  public final AppCompatImageView ivCheckbox;

  @NonNull
  public final RoundImageHashCodeTextLayout roundImageHashText;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberPhone;

  @NonNull
  public final AppCompatTextView tvTagStatus;

  /**
   * The constructor is private, so every instance comes from bind with all six looked-up views
   * already checked as non-null.
   */
  private WorkspaceItemWorkerMemberShowListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemUser, @NonNull JGJUIFrameLayout flTagStatus,
      @NonNull AppCompatImageView ivCheckbox,
      @NonNull RoundImageHashCodeTextLayout roundImageHashText, @NonNull TextView tvMemberName,
      @NonNull TextView tvMemberPhone, @NonNull AppCompatTextView tvTagStatus) {
    this.rootView = rootView;
    this.clItemUser = clItemUser;
    this.flTagStatus = flTagStatus;
    this.ivCheckbox = ivCheckbox;
    this.roundImageHashText = roundImageHashText;
    this.tvMemberName = tvMemberName;
    this.tvMemberPhone = tvMemberPhone;
    this.tvTagStatus = tvTagStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceItemWorkerMemberShowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceItemWorkerMemberShowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the row gets matching layout params, and attaching stays a
    // separate step. The single-argument inflate passes null here, so that row gets no params from
    // a parent.
    View root = inflater.inflate(R.layout.workspace_item_worker_member_show_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceItemWorkerMemberShowListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup is made for this reference. A root of another type throws ClassCastException
      // here, before any id is checked, so that failure never produces the missing-view message.
      ConstraintLayout clItemUser = (ConstraintLayout) rootView;

      id = R.id.fl_tag_status;
      // findViewById returns a generic type, so if the view with this id is not this class, the
      // assignment throws ClassCastException rather than breaking out.
      JGJUIFrameLayout flTagStatus = rootView.findViewById(id);
      if (flTagStatus == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      AppCompatImageView ivCheckbox = rootView.findViewById(id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.roundImageHashText;
      RoundImageHashCodeTextLayout roundImageHashText = rootView.findViewById(id);
      if (roundImageHashText == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = rootView.findViewById(id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_member_phone;
      TextView tvMemberPhone = rootView.findViewById(id);
      if (tvMemberPhone == null) {
        break missingId;
      }

      // Lookups run in declaration order, so if only tv_tag_status is absent, five lookups succeed
      // and this is the id that gets reported.
      id = R.id.tv_tag_status;
      AppCompatTextView tvTagStatus = rootView.findViewById(id);
      if (tvTagStatus == null) {
        break missingId;
      }

      // The root is cast a second time, which yields the same instance already held in clItemUser.
      return new WorkspaceItemWorkerMemberShowListBinding((ConstraintLayout) rootView, clItemUser,
          flTagStatus, ivCheckbox, roundImageHashText, tvMemberName, tvMemberPhone, tvTagStatus);
    }
    // The id is turned into its resource name so the exception names the missing view instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
