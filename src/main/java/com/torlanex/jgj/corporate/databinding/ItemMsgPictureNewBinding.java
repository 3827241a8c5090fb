/*
 * Wraps a view tree inflated from item_msg_picture_new: a RelativeLayout root with thirteen
 * required children. These are four ImageViews, two RoundeImageHashCodeTextLayout views, three
 * RelativeLayouts, one LinearLayout and three TextViews. inflate builds the tree and hands it to
 * bind, which looks up each child once. bind returns a binding only if all thirteen exist, and
 * otherwise throws with the first missing id.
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

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class ItemMsgPictureNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bimgLeft;

  @NonNull
  public final ImageView bimgRight;

  @NonNull
  public final RoundeImageHashCodeTextLayout imgHeadLeft;

  @NonNull
  public final RoundeImageHashCodeTextLayout imgHeadRight;

  /**
   * imgSendfail, layoutSpnner and spinner have no left or right pair; each refers to one view of
   * the item.
   */
  @NonNull
  public final ImageView imgSendfail;

  @NonNull
  public final RelativeLayout layoutLeft;

  @NonNull
  public final RelativeLayout layoutRight;

  @NonNull
  public final RelativeLayout layoutSpnner;

  /**
   * Declared as a LinearLayout although its sibling containers are RelativeLayouts. The view with
   * id rea_right must be a LinearLayout or bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final LinearLayout reaRight;

  @NonNull
  public final ImageView spinner;

  @NonNull
  public final TextView tvDateRight;

  @NonNull
  public final TextView tvUnreadRight;

  @NonNull
  public final TextView tvUsernameLeft;

  /**
   * The constructor is private; bind is its only caller and passes the thirteen views in field
   * order.
   */
  private ItemMsgPictureNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bimgLeft,
      @NonNull ImageView bimgRight, @NonNull RoundeImageHashCodeTextLayout imgHeadLeft,
      @NonNull RoundeImageHashCodeTextLayout imgHeadRight, @NonNull ImageView imgSendfail,
      @NonNull RelativeLayout layoutLeft, @NonNull RelativeLayout layoutRight,
      @NonNull RelativeLayout layoutSpnner, @NonNull LinearLayout reaRight,
      @NonNull ImageView spinner, @NonNull TextView tvDateRight, @NonNull TextView tvUnreadRight,
      @NonNull TextView tvUsernameLeft) {
    this.rootView = rootView;
    this.bimgLeft = bimgLeft;
    this.bimgRight = bimgRight;
    this.imgHeadLeft = imgHeadLeft;
    this.imgHeadRight = imgHeadRight;
    this.imgSendfail = imgSendfail;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.layoutSpnner = layoutSpnner;
    this.reaRight = reaRight;
    this.spinner = spinner;
    this.tvDateRight = tvDateRight;
    this.tvUnreadRight = tvUnreadRight;
    this.tvUsernameLeft = tvUsernameLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgPictureNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgPictureNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the item's own RelativeLayout, which bind needs
    // as its root. The explicit addView then attaches it, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_msg_picture_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgPictureNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order. A null result ends the block early, leaving id at the view that
    // was not found.
    missingId: {
      id = R.id.bimg_left;
      ImageView bimgLeft = rootView.findViewById(id);
      if (bimgLeft == null) {
        break missingId;
      }

      id = R.id.bimg_right;
      ImageView bimgRight = rootView.findViewById(id);
      if (bimgRight == null) {
        break missingId;
      }

      id = R.id.img_head_left;
      RoundeImageHashCodeTextLayout imgHeadLeft = rootView.findViewById(id);
      if (imgHeadLeft == null) {
        break missingId;
      }

      id = R.id.img_head_right;
      RoundeImageHashCodeTextLayout imgHeadRight = rootView.findViewById(id);
      if (imgHeadRight == null) {
        break missingId;
      }

      id = R.id.img_sendfail;
      ImageView imgSendfail = rootView.findViewById(id);
      if (imgSendfail == null) {
        break missingId;
      }

      id = R.id.layout_left;
      RelativeLayout layoutLeft = rootView.findViewById(id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_right;
      RelativeLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.layout_spnner;
      RelativeLayout layoutSpnner = rootView.findViewById(id);
      if (layoutSpnner == null) {
        break missingId;
      }

      id = R.id.rea_right;
      LinearLayout reaRight = rootView.findViewById(id);
      if (reaRight == null) {
        break missingId;
      }

      // R.id.spinner is the same constant ItemMsgPicNewBinding looks up. The search covers only
      // this rootView and its descendants.
      id = R.id.spinner;
      ImageView spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_date_right;
      TextView tvDateRight = rootView.findViewById(id);
      if (tvDateRight == null) {
        break missingId;
      }

      id = R.id.tv_unread_right;
      TextView tvUnreadRight = rootView.findViewById(id);
      if (tvUnreadRight == null) {
        break missingId;
      }

      id = R.id.tv_username_left;
      TextView tvUsernameLeft = rootView.findViewById(id);
      if (tvUsernameLeft == null) {
        break missingId;
      }

      // Every lookup succeeded here; the root must itself be a RelativeLayout for this cast to
      // pass.
      return new ItemMsgPictureNewBinding((RelativeLayout) rootView, bimgLeft, bimgRight, imgHeadLeft,
          imgHeadRight, imgSendfail, layoutLeft, layoutRight, layoutSpnner, reaRight, spinner,
          tvDateRight, tvUnreadRight, tvUsernameLeft);
    }
    // Example: if only tv_username_left is missing, the first twelve checks pass and the thrown
    // message names tv_username_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
