/*
 * Wraps the item_my_friend_head_right_layout layout, whose root is a RelativeLayout, exposing two
 * image views and an unread-count text view as public final fields. inflate builds the tree and
 * calls bind. bind looks up ivAdd, ivNewNotification and tvUnreadWithCount in that order and
 * throws a NullPointerException naming the first id it cannot find. The private constructor runs
 * only when all three are present.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemMyFriendHeadRightLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivNewNotification;

  /**
   * Declared as AppCompatTextView, so the view at tv_unread_with_count must be that type or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvUnreadWithCount;

  private ItemMyFriendHeadRightLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivNewNotification,
      @NonNull AppCompatTextView tvUnreadWithCount) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivNewNotification = ivNewNotification;
    this.tvUnreadWithCount = tvUnreadWithCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFriendHeadRightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFriendHeadRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself. Attaching, if requested, is done by the
    // next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_friend_head_right_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFriendHeadRightLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_add;
      AppCompatImageView ivAdd = (AppCompatImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_new_notification;
      AppCompatImageView ivNewNotification = (AppCompatImageView) rootView.findViewById(id);
      if (ivNewNotification == null) {
        break missingId;
      }

      id = R.id.tv_unread_with_count;
      AppCompatTextView tvUnreadWithCount = (AppCompatTextView) rootView.findViewById(id);
      if (tvUnreadWithCount == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here.
      return new ItemMyFriendHeadRightLayoutBinding((RelativeLayout) rootView, ivAdd,
          ivNewNotification, tvUnreadWithCount);
    }
    // Reached only through a break, with id holding the id that failed, which getResourceName
    // turns into a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
