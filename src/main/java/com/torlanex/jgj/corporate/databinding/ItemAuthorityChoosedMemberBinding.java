/*
 * Holds typed references to the two children of a ConstraintLayout-rooted layout: an ImageView and
 * a RoundeImageHashCodeTextLayout. Either inflate overload builds the view from
 * R.layout.item_authority_choosed_member and passes it to bind. bind finds both children or throws
 * naming the first missing one. getRoot returns the same root view that bind received.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class ItemAuthorityChoosedMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundeImageHashCodeTextLayout ivHead;

  private ItemAuthorityChoosedMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RoundeImageHashCodeTextLayout ivHead) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorityChoosedMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorityChoosedMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the view is added to parent only by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_authority_choosed_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorityChoosedMemberBinding bind(@NonNull View rootView) {
    int id;
    // If iv_close is missing, the block breaks before iv_head is searched, and the error names
    // iv_close.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // findViewById returns the type the variable expects, so a view with this id of a different
      // class fails with ClassCastException rather than returning null.
      RoundeImageHashCodeTextLayout ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      return new ItemAuthorityChoosedMemberBinding((ConstraintLayout) rootView, ivClose, ivHead);
    }
    // Runs only after a break; getResourceName resolves id to a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
