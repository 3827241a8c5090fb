/*
 * Holds typed references for the dialog_custom_xpermission layout: a ConstraintLayout root with
 * two ImageViews, two TextViews, two TextViewTouchChangeAlpha widgets and a plain View. It shares
 * the img_top, iv_close and tv_desc ids with DialogCustomPermissionBinding and adds tv_hint,
 * tv_left, tv_right and view. Inflation through either overload always inflates detached,
 * optionally attaches by hand, and ends in bind. bind resolves the seven ids in order and throws
 * on the first absent one, naming it.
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

public final class DialogCustomXpermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextViewTouchChangeAlpha tvLeft;

  @NonNull
  public final TextViewTouchChangeAlpha tvRight;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  private DialogCustomXpermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgTop, @NonNull ImageView ivClose, @NonNull TextView tvDesc,
      @NonNull TextView tvHint, @NonNull TextViewTouchChangeAlpha tvLeft,
      @NonNull TextViewTouchChangeAlpha tvRight, @NonNull View view) {
    this.rootView = rootView;
    this.imgTop = imgTop;
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvHint = tvHint;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomXpermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomXpermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so inflate returns the layout root rather than the parent. A given
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_custom_xpermission, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomXpermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run from img_top through view in this order. For example, a tree lacking tv_hint
      // and tv_right finds the first three views, then breaks at tv_hint, so the message names
      // tv_hint and tv_right is never searched.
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

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextViewTouchChangeAlpha tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextViewTouchChangeAlpha tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Built only after all seven lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view message.
      return new DialogCustomXpermissionBinding((ConstraintLayout) rootView, imgTop, ivClose,
          tvDesc, tvHint, tvLeft, tvRight, view);
    }
    // The id left by the break is turned into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
