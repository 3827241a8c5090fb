/*
 * Holds typed references to the avatar view, arrow image and two text views of the
 * item_my_group_chat_list row, whose root is a ConstraintLayout. Either inflate overload builds
 * the view tree and hands it to bind. Bind looks each child up by id and calls the private
 * constructor only when all four were found, so no public field is ever null. Callers fill the row
 * through these fields and attach getRoot() wherever the row is shown.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.widget.ScaffoldAvatarView;

public final class ItemMyGroupChatListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScaffoldAvatarView avAvatar;

  @NonNull
  public final AppCompatImageView ivItemArrow;

  @NonNull
  public final AppCompatTextView tvItemName;

  @NonNull
  public final AppCompatTextView tvItemNum;

  private ItemMyGroupChatListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScaffoldAvatarView avAvatar, @NonNull AppCompatImageView ivItemArrow,
      @NonNull AppCompatTextView tvItemName, @NonNull AppCompatTextView tvItemNum) {
    this.rootView = rootView;
    this.avAvatar = avAvatar;
    this.ivItemArrow = ivItemArrow;
    this.tvItemName = tvItemName;
    this.tvItemNum = tvItemNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGroupChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGroupChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false so it returns the layout root itself rather than parent;
    // parent only supplies layout params, and attaching is done by hand below. If attachToParent
    // is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_my_group_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGroupChatListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.av_avatar;
      ScaffoldAvatarView avAvatar = rootView.findViewById(id);
      if (avAvatar == null) {
        break missingId;
      }

      id = R.id.iv_item_arrow;
      AppCompatImageView ivItemArrow = rootView.findViewById(id);
      if (ivItemArrow == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      AppCompatTextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_num;
      AppCompatTextView tvItemNum = rootView.findViewById(id);
      if (tvItemNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind gets a root that is not a ConstraintLayout,
      // even after all four lookups succeed.
      return new ItemMyGroupChatListBinding((ConstraintLayout) rootView, avAvatar, ivItemArrow,
          tvItemName, tvItemNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
