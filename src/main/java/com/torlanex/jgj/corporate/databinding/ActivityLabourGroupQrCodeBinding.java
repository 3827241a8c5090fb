/*
 * Binds the activity_labour_group_qr_code layout to a LinearLayout root and eight required child
 * views: image views, text views, a ConstraintLayout and custom views. bind finds each view in a
 * fixed order and throws on the first one missing. Otherwise it passes all of them to the private
 * constructor, so every field is non-null and final. Both inflate overloads inflate the layout and
 * then call bind on the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.NineGroupChatGridImageView;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.DrawableTextView;

public final class ActivityLabourGroupQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDefaultGrouphead;

  @NonNull
  public final TextView laborGroupName;

  /**
   * Typed as ConstraintLayout; bind finds it by id, and the view under labor_layout must be a
   * ConstraintLayout for this field to be assigned.
   */
  @NonNull
  public final ConstraintLayout laborLayout;

  @NonNull
  public final NineGroupChatGridImageView laborMemberIcons;

  @NonNull
  public final ImageView laborQrCode;

  @NonNull
  public final TextView te;

  @NonNull
  public final DrawableTextView tvSaveLocal;

  @NonNull
  public final DrawableTextView tvSaveWechat;

  /**
   * Private; bind is its only caller, and it passes only views it has already checked for null.
   */
  private ActivityLabourGroupQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDefaultGrouphead, @NonNull TextView laborGroupName,
      @NonNull ConstraintLayout laborLayout,
      @NonNull NineGroupChatGridImageView laborMemberIcons, @NonNull ImageView laborQrCode,
      @NonNull TextView te, @NonNull DrawableTextView tvSaveLocal,
      @NonNull DrawableTextView tvSaveWechat) {
    this.rootView = rootView;
    this.imgDefaultGrouphead = imgDefaultGrouphead;
    this.laborGroupName = laborGroupName;
    this.laborLayout = laborLayout;
    this.laborMemberIcons = laborMemberIcons;
    this.laborQrCode = laborQrCode;
    this.te = te;
    this.tvSaveLocal = tvSaveLocal;
    this.tvSaveWechat = tvSaveWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabourGroupQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving the root without parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabourGroupQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only shapes layout params. The root is added below
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_labour_group_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabourGroupQrCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out of this block to the error code below, with id still set to the
    // id that found nothing.
    missingId: {
      id = R.id.img_default_grouphead;
      ImageView imgDefaultGrouphead = rootView.findViewById(id);
      if (imgDefaultGrouphead == null) {
        break missingId;
      }

      id = R.id.labor_group_name;
      TextView laborGroupName = rootView.findViewById(id);
      if (laborGroupName == null) {
        break missingId;
      }

      id = R.id.labor_layout;
      ConstraintLayout laborLayout = rootView.findViewById(id);
      if (laborLayout == null) {
        break missingId;
      }

      // The assignment needs the view under labor_member_icons to be a NineGroupChatGridImageView;
      // a view of another type fails with ClassCastException rather than the null check.
      id = R.id.labor_member_icons;
      NineGroupChatGridImageView laborMemberIcons = rootView.findViewById(id);
      if (laborMemberIcons == null) {
        break missingId;
      }

      id = R.id.labor_qr_code;
      ImageView laborQrCode = rootView.findViewById(id);
      if (laborQrCode == null) {
        break missingId;
      }

      id = R.id.te;
      TextView te = rootView.findViewById(id);
      if (te == null) {
        break missingId;
      }

      // The two DrawableTextView lookups come last. A missing tv_save_local stops the search
      // before tv_save_wechat is checked.
      id = R.id.tv_save_local;
      DrawableTextView tvSaveLocal = rootView.findViewById(id);
      if (tvSaveLocal == null) {
        break missingId;
      }

      id = R.id.tv_save_wechat;
      DrawableTextView tvSaveWechat = rootView.findViewById(id);
      if (tvSaveWechat == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws after all eight lookups have
      // succeeded.
      return new ActivityLabourGroupQrCodeBinding((LinearLayout) rootView, imgDefaultGrouphead,
          laborGroupName, laborLayout, laborMemberIcons, laborQrCode, te, tvSaveLocal, tvSaveWechat);
    }
    // The thrown message is the fixed prefix plus the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
