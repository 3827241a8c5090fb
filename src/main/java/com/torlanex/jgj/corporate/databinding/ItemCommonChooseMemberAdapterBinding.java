/*
 * Wraps the item_common_choose_member_adapter layout, whose root is a ConstraintLayout, and
 * exposes eleven required children. These include a Barrier and a Space, several ImageViews, a
 * RoundeImageHashCodeTextLayout, three TextViews and a divider view. Callers inflate through
 * either inflate method, which ends in bind, or call bind on an existing view. Every field, the
 * Barrier and Space included, is treated as mandatory, so removing any of them from the layout
 * makes bind throw instead of returning an instance with a null field. The object only holds
 * references and keeps no other state.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class ItemCommonChooseMemberAdapterBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return that type directly and callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper; it is still looked up and required like any visible
   * child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivNoRegister;

  @NonNull
  public final ImageView ivNotRegister;

  @NonNull
  public final ImageView ivRole;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final RoundeImageHashCodeTextLayout roundImageHashText;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvIsAdded;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View viewLine;

  private ItemCommonChooseMemberAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView ivNoRegister, @NonNull ImageView ivNotRegister,
      @NonNull ImageView ivRole, @NonNull ImageView ivSelected,
      @NonNull RoundeImageHashCodeTextLayout roundImageHashText, @NonNull Space space,
      @NonNull TextView tvIsAdded, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivNoRegister = ivNoRegister;
    this.ivNotRegister = ivNotRegister;
    this.ivRole = ivRole;
    this.ivSelected = ivSelected;
    this.roundImageHashText = roundImageHashText;
    this.space = space;
    this.tvIsAdded = tvIsAdded;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonChooseMemberAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonChooseMemberAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters because attachToRoot is false; a
    // true attachToParent with a null parent fails at addView on the next line.
    View root = inflater.inflate(R.layout.item_common_choose_member_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonChooseMemberAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    // The eleven lookups run in field order. For example, if barrier through ivSelected resolve
    // but roundImageHashText does not, id is left as R.id.roundImageHashText. The exception then
    // names that entry, and space, the three TextViews and viewLine are not checked.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_no_register;
      ImageView ivNoRegister = rootView.findViewById(id);
      if (ivNoRegister == null) {
        break missingId;
      }

      id = R.id.iv_not_register;
      ImageView ivNotRegister = rootView.findViewById(id);
      if (ivNotRegister == null) {
        break missingId;
      }

      id = R.id.iv_role;
      ImageView ivRole = rootView.findViewById(id);
      if (ivRole == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      // Unlike most IDs here, this one and tv_isAdded are camel case, so they must match the
      // layout's spelling exactly.
      id = R.id.roundImageHashText;
      RoundeImageHashCodeTextLayout roundImageHashText = rootView.findViewById(id);
      if (roundImageHashText == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_isAdded;
      TextView tvIsAdded = rootView.findViewById(id);
      if (tvIsAdded == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a layout with another root type passes
      // all child lookups and then throws ClassCastException here.
      return new ItemCommonChooseMemberAdapterBinding((ConstraintLayout) rootView, barrier,
          ivNoRegister, ivNotRegister, ivRole, ivSelected, roundImageHashText, space, tvIsAdded,
          tvName, tvPhone, viewLine);
    }
    // Only reached through a break; id still holds the failing ID, and getResourceName makes the
    // message name the resource rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
