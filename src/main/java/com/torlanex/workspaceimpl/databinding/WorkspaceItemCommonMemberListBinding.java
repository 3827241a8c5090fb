/*
 * Holds the root and ten child views of a member-list row in final fields, so callers reach them
 * without repeated lookups. The two inflate overloads both end in bind, and callers can also pass
 * an already inflated view straight to bind. bind looks up each view by resource id in a fixed
 * order and builds the object only when every lookup succeeds. Otherwise it throws, naming the
 * first id it could not find. The root is exposed twice: through getRoot and as clItemUser.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;
import com.jz.common.widget.RoundImageHashCodeTextLayout;

public final class WorkspaceItemCommonMemberListBinding implements ViewBinding {
  /**
   * Root of the row; it is the same object as clItemUser and is what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView catalog;

  @NonNull
  public final CheckBox cbFilePick;

  @NonNull
  public final RelativeLayout clAvatar;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot always
   * refer to one layout.
   */
  @NonNull
  public final ConstraintLayout clItemUser;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final ImageView ivRole;

  @NonNull
  public final TextView ivSelectTag;

  @NonNull
  public final RoundImageHashCodeTextLayout roundImageHashText;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberPhone;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private WorkspaceItemCommonMemberListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView catalog, @NonNull CheckBox cbFilePick, @NonNull RelativeLayout clAvatar,
      @NonNull ConstraintLayout clItemUser, @NonNull AppCompatImageView ivMore,
      @NonNull ImageView ivRole, @NonNull TextView ivSelectTag,
      @NonNull RoundImageHashCodeTextLayout roundImageHashText, @NonNull TextView tvDelete,
      @NonNull TextView tvMemberName, @NonNull TextView tvMemberPhone) {
    this.rootView = rootView;
    this.catalog = catalog;
    this.cbFilePick = cbFilePick;
    this.clAvatar = clAvatar;
    this.clItemUser = clItemUser;
    this.ivMore = ivMore;
    this.ivRole = ivRole;
    this.ivSelectTag = ivSelectTag;
    this.roundImageHashText = roundImageHashText;
    this.tvDelete = tvDelete;
    this.tvMemberName = tvMemberName;
    this.tvMemberPhone = tvMemberPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceItemCommonMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container; this suits a
    // view that will be added to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceItemCommonMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes yield matching LayoutParams.
    // Attaching is done in the next step so that the method returns the row's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.workspace_item_common_member_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceItemCommonMemberListBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it identifies the view that was not
    // found.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw below.
    missingId: {
      id = R.id.catalog;
      TextView catalog = rootView.findViewById(id);
      if (catalog == null) {
        break missingId;
      }

      id = R.id.cb_file_pick;
      CheckBox cbFilePick = rootView.findViewById(id);
      if (cbFilePick == null) {
        break missingId;
      }

      id = R.id.cl_avatar;
      RelativeLayout clAvatar = rootView.findViewById(id);
      if (clAvatar == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for, so it needs no null check. A root that
      // is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout clItemUser = (ConstraintLayout) rootView;

      id = R.id.iv_more;
      AppCompatImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_role;
      ImageView ivRole = rootView.findViewById(id);
      if (ivRole == null) {
        break missingId;
      }

      id = R.id.iv_select_tag;
      TextView ivSelectTag = rootView.findViewById(id);
      if (ivSelectTag == null) {
        break missingId;
      }

      id = R.id.roundImageHashText;
      RoundImageHashCodeTextLayout roundImageHashText = rootView.findViewById(id);
      if (roundImageHashText == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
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

      return new WorkspaceItemCommonMemberListBinding((ConstraintLayout) rootView, catalog,
          cbFilePick, clAvatar, clItemUser, ivMore, ivRole, ivSelectTag, roundImageHashText,
          tvDelete, tvMemberName, tvMemberPhone);
    }
    // Turns the id into its full resource name. For example, if catalog is found but cb_file_pick
    // is not, id still holds R.id.cb_file_pick, and the message ends in id/cb_file_pick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
