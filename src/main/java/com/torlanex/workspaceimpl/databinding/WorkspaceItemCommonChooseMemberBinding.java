/*
 * Wraps the member-choice row layout, whose LinearLayout root holds image views, a
 * RoundImageHashCodeTextLayout, text views, a Barrier, a Space and a plain view. The inflate
 * methods create the tree and pass it to bind. bind searches for fourteen views by id in a fixed
 * order, takes the root itself as llParent, and builds the instance through the private
 * constructor. If any lookup fails, bind stops at that view and throws a NullPointerException
 * whose message gives the missing id's resource name.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;
import com.jz.common.widget.RoundImageHashCodeTextLayout;

public final class WorkspaceItemCommonChooseMemberBinding implements ViewBinding {
  /**
   * Reached through getRoot, and holds the same object as llParent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivNoRegister;

  @NonNull
  public final ImageView ivNotRegister;

  @NonNull
  public final ImageView ivRole;

  @NonNull
  public final AppCompatImageView ivSelected;

  /**
   * Refers to the same view as rootView, since bind assigns the root to both. Calls through
   * llParent and through getRoot therefore act on one LinearLayout.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RoundImageHashCodeTextLayout roundImageHashText;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvBottomDesc;

  @NonNull
  public final TextView tvIsAdded;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonCount;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only producer of instances, and each field is set only after its view
   * was found.
   */
  private WorkspaceItemCommonChooseMemberBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView ivNoRegister, @NonNull ImageView ivNotRegister,
      @NonNull ImageView ivRole, @NonNull AppCompatImageView ivSelected,
      @NonNull LinearLayout llParent, @NonNull RoundImageHashCodeTextLayout roundImageHashText,
      @NonNull Space space, @NonNull TextView tvBottomDesc, @NonNull TextView tvIsAdded,
      @NonNull TextView tvLetter, @NonNull TextView tvName, @NonNull TextView tvPersonCount,
      @NonNull TextView tvPhone, @NonNull View viewLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivNoRegister = ivNoRegister;
    this.ivNotRegister = ivNotRegister;
    this.ivRole = ivRole;
    this.ivSelected = ivSelected;
    this.llParent = llParent;
    this.roundImageHashText = roundImageHashText;
    this.space = space;
    this.tvBottomDesc = tvBottomDesc;
    this.tvIsAdded = tvIsAdded;
    this.tvLetter = tvLetter;
    this.tvName = tvName;
    this.tvPersonCount = tvPersonCount;
    this.tvPhone = tvPhone;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceItemCommonChooseMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent. Without a container, the root's layout_ attributes are not turned
    // into layout params during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceItemCommonChooseMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row's own root, which bind casts. Any
    // attaching happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.workspace_item_common_choose_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceItemCommonChooseMemberBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is updated before every search, so a break leaves it naming the absent view. For example,
    // if tv_isAdded is missing, the eight lookups before it pass, id becomes R.id.tv_isAdded, and
    // the message names id/tv_isAdded.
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
      AppCompatImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      // The root is this view, so it is cast rather than searched for. The cast sits after the
      // first five lookups, so a missing earlier view is reported first, and a root that is not a
      // LinearLayout throws ClassCastException only once those five views are found.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.roundImageHashText;
      RoundImageHashCodeTextLayout roundImageHashText = rootView.findViewById(id);
      if (roundImageHashText == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_bottom_desc;
      TextView tvBottomDesc = rootView.findViewById(id);
      if (tvBottomDesc == null) {
        break missingId;
      }

      id = R.id.tv_isAdded;
      TextView tvIsAdded = rootView.findViewById(id);
      if (tvIsAdded == null) {
        break missingId;
      }

      id = R.id.tv_letter;
      TextView tvLetter = rootView.findViewById(id);
      if (tvLetter == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_person_count;
      TextView tvPersonCount = rootView.findViewById(id);
      if (tvPersonCount == null) {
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

      return new WorkspaceItemCommonChooseMemberBinding((LinearLayout) rootView, barrier,
          ivNoRegister, ivNotRegister, ivRole, ivSelected, llParent, roundImageHashText, space,
          tvBottomDesc, tvIsAdded, tvLetter, tvName, tvPersonCount, tvPhone, viewLine);
    }
    // Reached only through a break; resolves the id to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
