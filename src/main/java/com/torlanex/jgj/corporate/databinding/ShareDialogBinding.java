/*
 * Wraps the share_dialog layout, a LinearLayout root holding five LinearLayout entries that
 * callers reach through the public fields. inflate creates the tree and defers to bind, which
 * resolves every entry by id in declaration order. bind aborts with a NullPointerException naming
 * the first id it cannot find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout downloadPicture;

  @NonNull
  public final LinearLayout qq;

  @NonNull
  public final LinearLayout qzone;

  @NonNull
  public final LinearLayout weixinFriend;

  @NonNull
  public final LinearLayout weixinFriendCircle;

  private ShareDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout downloadPicture,
      @NonNull LinearLayout qq, @NonNull LinearLayout qzone, @NonNull LinearLayout weixinFriend,
      @NonNull LinearLayout weixinFriendCircle) {
    this.rootView = rootView;
    this.downloadPicture = downloadPicture;
    this.qq = qq;
    this.qzone = qzone;
    this.weixinFriend = weixinFriend;
    this.weixinFriendCircle = weixinFriendCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached, so the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. parent, when present, only shapes
    // its layout params, and addView below does the attaching, so bind always receives the root.
    View root = inflater.inflate(R.layout.share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id, which skips
    // the constructor and reaches the throw.
    missingId: {
      id = R.id.downloadPicture;
      LinearLayout downloadPicture = rootView.findViewById(id);
      if (downloadPicture == null) {
        break missingId;
      }

      id = R.id.qq;
      LinearLayout qq = rootView.findViewById(id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.qzone;
      LinearLayout qzone = rootView.findViewById(id);
      if (qzone == null) {
        break missingId;
      }

      id = R.id.weixinFriend;
      LinearLayout weixinFriend = rootView.findViewById(id);
      if (weixinFriend == null) {
        break missingId;
      }

      id = R.id.weixinFriendCircle;
      LinearLayout weixinFriendCircle = rootView.findViewById(id);
      if (weixinFriendCircle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast fails with ClassCastException.
      return new ShareDialogBinding((LinearLayout) rootView, downloadPicture, qq, qzone,
          weixinFriend, weixinFriendCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
