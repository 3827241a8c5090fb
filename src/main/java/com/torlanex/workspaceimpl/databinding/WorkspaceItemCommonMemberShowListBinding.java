/*
 * Gives direct references to the root and five child views of a member display row. Instances are
 * built only by bind, either from a freshly inflated layout or from an existing view. Both inflate
 * overloads funnel into bind, which resolves the views by id in order. If a view is absent, bind
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.jgjui.layout.JGJUITextView;
import com.torlanex.workspaceimpl.R;
import com.jz.common.widget.RoundImageHashCodeTextLayout;

public final class WorkspaceItemCommonMemberShowListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; bind assigns it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clItemUser;

  @NonNull
  public final AppCompatImageView ivCheckbox;

  @NonNull
  public final RoundImageHashCodeTextLayout roundImageHashText;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberPhone;

  @NonNull
  public final JGJUITextView tvUserTag;

  /**
   * Private; only bind calls it, and only after all five lookups returned non-null views.
   */
  private WorkspaceItemCommonMemberShowListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemUser, @NonNull AppCompatImageView ivCheckbox,
      @NonNull RoundImageHashCodeTextLayout roundImageHashText, @NonNull TextView tvMemberName,
      @NonNull TextView tvMemberPhone, @NonNull JGJUITextView tvUserTag) {
    this.rootView = rootView;
    this.clItemUser = clItemUser;
    this.ivCheckbox = ivCheckbox;
    this.roundImageHashText = roundImageHashText;
    this.tvMemberName = tvMemberName;
    this.tvMemberPhone = tvMemberPhone;
    this.tvUserTag = tvUserTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceItemCommonMemberShowListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root has no container LayoutParams and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceItemCommonMemberShowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, so the returned view is always this row's
    // root, even when it is added to parent below.
    View root = inflater.inflate(R.layout.workspace_item_common_member_show_list, parent, false);
    // Calls addView on parent, so a true flag with a null parent cannot work.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceItemCommonMemberShowListBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the block is left early it still holds the id that came
    // back null.
    int id;
    missingId: {
      // Needs no lookup and no null check, since it is the root itself; a non-ConstraintLayout
      // root throws ClassCastException here.
      ConstraintLayout clItemUser = (ConstraintLayout) rootView;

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

      // The view under tv_user_tag must be a JGJUITextView. The assignment casts findViewById's
      // result, so a view of another class fails with ClassCastException rather than a null check.
      id = R.id.tv_user_tag;
      JGJUITextView tvUserTag = rootView.findViewById(id);
      if (tvUserTag == null) {
        break missingId;
      }

      return new WorkspaceItemCommonMemberShowListBinding((ConstraintLayout) rootView, clItemUser,
          ivCheckbox, roundImageHashText, tvMemberName, tvMemberPhone, tvUserTag);
    }
    // Reached only through a break. getResourceName gives the full name, for example one ending in
    // id/tv_member_phone, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
