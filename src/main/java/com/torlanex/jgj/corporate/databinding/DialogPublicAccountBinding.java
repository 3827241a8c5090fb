/*
 * Binds the dialog_public_account layout: a touch-alpha close icon, an ImageView for a QR code and
 * five TextViews under a LinearLayout root. Either inflate overload builds the tree and hands its
 * root to bind; callers holding an existing tree call bind directly. bind resolves the seven ids
 * in a fixed order and throws naming the first missing one, so no field of a returned binding is
 * null.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class DialogPublicAccountBinding implements ViewBinding {
  /**
   * The root passed to bind and cast to LinearLayout; getRoot returns it with that narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageViewTouchChangeAlpha closeIcon;

  @NonNull
  public final ImageView imgQrcode;

  @NonNull
  public final TextView tvBottomDesc;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowAccount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopDesc;

  private DialogPublicAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewTouchChangeAlpha closeIcon, @NonNull ImageView imgQrcode,
      @NonNull TextView tvBottomDesc, @NonNull TextView tvFollow, @NonNull TextView tvFollowAccount,
      @NonNull TextView tvTitle, @NonNull TextView tvTopDesc) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.imgQrcode = imgQrcode;
    this.tvBottomDesc = tvBottomDesc;
    this.tvFollow = tvFollow;
    this.tvFollowAccount = tvFollowAccount;
    this.tvTitle = tvTitle;
    this.tvTopDesc = tvTopDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root is built without layout params from any
   * container.
   */
  @NonNull
  public static DialogPublicAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached so that bind gets its root; attaching, when asked,
   * happens through addView and needs a non-null parent.
   */
  @NonNull
  public static DialogPublicAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_public_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks close_icon first and tv_top_desc last; the id variable is updated before each lookup so
   * it names the failed view once control leaves the missingId block. closeIcon must be a
   * com.dortario.widget ImageViewTouchChangeAlpha in the layout, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public static DialogPublicAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_icon;
      ImageViewTouchChangeAlpha closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.img_qrcode;
      ImageView imgQrcode = rootView.findViewById(id);
      if (imgQrcode == null) {
        break missingId;
      }

      id = R.id.tv_bottom_desc;
      TextView tvBottomDesc = rootView.findViewById(id);
      if (tvBottomDesc == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_account;
      TextView tvFollowAccount = rootView.findViewById(id);
      if (tvFollowAccount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_desc;
      TextView tvTopDesc = rootView.findViewById(id);
      if (tvTopDesc == null) {
        break missingId;
      }

      return new DialogPublicAccountBinding((LinearLayout) rootView, closeIcon, imgQrcode,
          tvBottomDesc, tvFollow, tvFollowAccount, tvTitle, tvTopDesc);
    }
    // Example: a layout lacking both tv_follow and tv_title reports only tv_follow, because the
    // block is left at the first null and tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
