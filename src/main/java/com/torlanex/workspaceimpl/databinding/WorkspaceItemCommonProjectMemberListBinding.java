/*
 * Binds a project member row whose ConstraintLayout root is also exposed as clItemUser. It holds
 * an avatar view, two plain text views and two JGJUITextView tags. Callers obtain an instance
 * through either inflate overload or by passing an inflated view to bind. bind looks up five ids
 * in order and throws a NullPointerException with the first one it cannot find.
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

import com.torlanex.scaffold.jgjui.layout.JGJUITextView;
import com.torlanex.scaffold.widget.ScaffoldAvatarView;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceItemCommonProjectMemberListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, assigned by cast in bind, so it is identical to getRoot's result.
   */
  @NonNull
  public final ConstraintLayout clItemUser;

  /**
   * The id is roundImageHashText, as in the other member rows, but here the view must be a
   * ScaffoldAvatarView. Code written for RoundImageHashCodeTextLayout does not apply to this
   * field.
   */
  @NonNull
  public final ScaffoldAvatarView roundImageHashText;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberPhone;

  @NonNull
  public final JGJUITextView tvProjectTag;

  @NonNull
  public final JGJUITextView tvUserTag;

  /**
   * Private; only bind constructs it, so every field is non-null.
   */
  private WorkspaceItemCommonProjectMemberListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemUser, @NonNull ScaffoldAvatarView roundImageHashText,
      @NonNull TextView tvMemberName, @NonNull TextView tvMemberPhone,
      @NonNull JGJUITextView tvProjectTag, @NonNull JGJUITextView tvUserTag) {
    this.rootView = rootView;
    this.clItemUser = clItemUser;
    this.roundImageHashText = roundImageHashText;
    this.tvMemberName = tvMemberName;
    this.tvMemberPhone = tvMemberPhone;
    this.tvProjectTag = tvProjectTag;
    this.tvUserTag = tvUserTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceItemCommonProjectMemberListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceItemCommonProjectMemberListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root proper LayoutParams while keeping the return
    // value the row's root.
    View root = inflater.inflate(R.layout.workspace_item_common_project_member_list, parent, false);
    // Calls addView directly, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceItemCommonProjectMemberListBinding bind(@NonNull View rootView) {
    // Carries the id of the latest lookup out of the labeled block for the error message.
    int id;
    missingId: {
      // Taken from the root by cast, with no lookup; a root of another class throws
      // ClassCastException before any id is checked.
      ConstraintLayout clItemUser = (ConstraintLayout) rootView;

      id = R.id.roundImageHashText;
      ScaffoldAvatarView roundImageHashText = rootView.findViewById(id);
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

      id = R.id.tv_project_tag;
      JGJUITextView tvProjectTag = rootView.findViewById(id);
      if (tvProjectTag == null) {
        break missingId;
      }

      id = R.id.tv_user_tag;
      JGJUITextView tvUserTag = rootView.findViewById(id);
      if (tvUserTag == null) {
        break missingId;
      }

      return new WorkspaceItemCommonProjectMemberListBinding((ConstraintLayout) rootView,
          clItemUser, roundImageHashText, tvMemberName, tvMemberPhone, tvProjectTag, tvUserTag);
    }
    // For example, if tv_project_tag is absent, id still holds that constant, and the message
    // shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
