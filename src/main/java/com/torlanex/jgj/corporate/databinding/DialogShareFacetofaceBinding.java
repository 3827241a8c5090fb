/*
 * Holds the inflated dialog_share_facetoface layout, whose root must be a RelativeLayout, and
 * exposes six views as public final fields. Both inflate overloads end in bind, which looks up
 * five of them by id. The sixth, reaPopLayout, is not looked up: it is the root itself, so that
 * field and getRoot return the same object. bind either returns a holder with every field set or
 * throws naming the first id it failed to find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class DialogShareFacetofaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgQrcode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linBottom;

  /**
   * The same object as rootView. bind sets it from a cast of the root, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout reaPopLayout;

  @NonNull
  public final RelativeLayout reaTop;

  @NonNull
  public final TextView tvDesc;

  private DialogShareFacetofaceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgQrcode, @NonNull ImageView ivClose, @NonNull LinearLayout linBottom,
      @NonNull RelativeLayout reaPopLayout, @NonNull RelativeLayout reaTop,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.imgQrcode = imgQrcode;
    this.ivClose = ivClose;
    this.linBottom = linBottom;
    this.reaPopLayout = reaPopLayout;
    this.reaTop = reaTop;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareFacetofaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareFacetofaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the view; when asked, the code below
    // attaches it instead.
    View root = inflater.inflate(R.layout.dialog_share_facetoface, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareFacetofaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id at the view that was not found, ready for
    // the message after this block.
    missingId: {
      id = R.id.img_qrcode;
      ImageView imgQrcode = rootView.findViewById(id);
      if (imgQrcode == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = rootView.findViewById(id);
      if (linBottom == null) {
        break missingId;
      }

      // No null check is needed, since the root cannot be absent. If the root is not a
      // RelativeLayout, this cast throws ClassCastException before rea_top or tv_desc are checked.
      RelativeLayout reaPopLayout = (RelativeLayout) rootView;

      id = R.id.rea_top;
      RelativeLayout reaTop = rootView.findViewById(id);
      if (reaTop == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      return new DialogShareFacetofaceBinding((RelativeLayout) rootView, imgQrcode, ivClose,
          linBottom, reaPopLayout, reaTop, tvDesc);
    }
    // Only the first absent id in lookup order is reported. For example, if both rea_top and
    // tv_desc are absent, the message names rea_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
