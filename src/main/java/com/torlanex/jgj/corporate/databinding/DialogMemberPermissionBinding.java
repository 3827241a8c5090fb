/*
 * Binds the views of the dialog_member_permission layout to typed fields, so callers reach them
 * without doing their own lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up ten child ids in a fixed order and hands them, with the root, to the
 * private constructor. The object keeps only final references, so it reflects the tree as it was
 * when bound. A layout that lacks any of the ids, or whose root is not a LinearLayout, makes bind
 * throw instead of returning a partial binding.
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

import com.dortario.util.DrawableRelativeLayout;
import com.dortario.widget.AdvertisementImageView;
import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

/**
 * Every public field is final and set once, and none can be null, because bind constructs the
 * binding only after all ten lookups have succeeded.
 */
public final class DialogMemberPermissionBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageViewTouchChangeAlpha closeIcon;

  @NonNull
  public final AdvertisementImageView imgBg;

  @NonNull
  public final ImageView imgCardBg;

  @NonNull
  public final ImageView imgCardTitle;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final DrawableRelativeLayout layoutSingleBtn;

  @NonNull
  public final TextView txtCardValue;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtSingleBtn;

  @NonNull
  public final TextView txtValidate;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogMemberPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewTouchChangeAlpha closeIcon, @NonNull AdvertisementImageView imgBg,
      @NonNull ImageView imgCardBg, @NonNull ImageView imgCardTitle, @NonNull ImageView imgTitle,
      @NonNull DrawableRelativeLayout layoutSingleBtn, @NonNull TextView txtCardValue,
      @NonNull TextView txtContent, @NonNull TextView txtSingleBtn, @NonNull TextView txtValidate) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.imgBg = imgBg;
    this.imgCardBg = imgCardBg;
    this.imgCardTitle = imgCardTitle;
    this.imgTitle = imgTitle;
    this.layoutSingleBtn = layoutSingleBtn;
    this.txtCardValue = txtCardValue;
    this.txtContent = txtContent;
    this.txtSingleBtn = txtSingleBtn;
    this.txtValidate = txtValidate;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout; this is the same object bind cast from
   * its argument.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached to
   * anything.
   */
  @NonNull
  public static DialogMemberPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params while inflating. It must be non-null when attachToParent is
   * true, since addView is then called on it.
   */
  @NonNull
  public static DialogMemberPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards ensures bind receives the inflated root itself.
    // With true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_member_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree already built from this layout. findViewById checks rootView and all of its
   * descendants.
   */
  @NonNull
  public static DialogMemberPermissionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.closeIcon;
      // The generic findViewById result is cast on assignment, so a view with this id but a
      // different class throws ClassCastException.
      ImageViewTouchChangeAlpha closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.img_bg;
      AdvertisementImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_card_bg;
      ImageView imgCardBg = rootView.findViewById(id);
      if (imgCardBg == null) {
        break missingId;
      }

      id = R.id.img_card_title;
      ImageView imgCardTitle = rootView.findViewById(id);
      if (imgCardTitle == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = rootView.findViewById(id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.layout_single_btn;
      DrawableRelativeLayout layoutSingleBtn = rootView.findViewById(id);
      if (layoutSingleBtn == null) {
        break missingId;
      }

      id = R.id.txt_card_value;
      TextView txtCardValue = rootView.findViewById(id);
      if (txtCardValue == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_single_btn;
      TextView txtSingleBtn = rootView.findViewById(id);
      if (txtSingleBtn == null) {
        break missingId;
      }

      id = R.id.txt_validate;
      TextView txtValidate = rootView.findViewById(id);
      if (txtValidate == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout, or this cast throws ClassCastException even though
      // every lookup succeeded.
      return new DialogMemberPermissionBinding((LinearLayout) rootView, closeIcon, imgBg, imgCardBg,
          imgCardTitle, imgTitle, layoutSingleBtn, txtCardValue, txtContent, txtSingleBtn,
          txtValidate);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
