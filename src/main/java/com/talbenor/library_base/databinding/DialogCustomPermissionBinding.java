/*
 * Binds the dialog_custom_permission layout, a ConstraintLayout root holding two ImageViews, a
 * TextView and a TextViewTouchChangeAlpha. Both inflate overloads inflate without attaching, add
 * the root to a parent by hand when asked, and hand it to bind. bind resolves the four ids in a
 * fixed order and throws on the first missing one. Otherwise it passes all of them to the private
 * constructor, so every public field is non-null.
 */
package com.talbenor.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_base.R;
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;

public final class DialogCustomPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextViewTouchChangeAlpha tvOpen;

  private DialogCustomPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgTop, @NonNull ImageView ivClose, @NonNull TextView tvDesc,
      @NonNull TextViewTouchChangeAlpha tvOpen) {
    this.rootView = rootView;
    this.imgTop = imgTop;
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so the inflater returns the layout's own root. A non-null
    // parent only lets it build layout params.
    View root = inflater.inflate(R.layout.dialog_custom_permission, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the order img_top, iv_close, tv_desc, tv_open. For example, a tree lacking
      // only iv_close finds img_top, then breaks with id holding R.id.iv_close.
      id = R.id.img_top;
      ImageView imgTop = rootView.findViewById(id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextViewTouchChangeAlpha tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      // Reached only when all four views exist. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new DialogCustomPermissionBinding((ConstraintLayout) rootView, imgTop, ivClose, tvDesc,
          tvOpen);
    }
    // getResourceName gives the id left by the break in package:type/entry form, so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
