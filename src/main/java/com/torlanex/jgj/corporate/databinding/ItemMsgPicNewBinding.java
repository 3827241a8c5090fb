/*
 * Wraps a view tree inflated from item_msg_pic_new: a RelativeLayout root with twenty-six required
 * children, most of them in left and right variants. They include RelativeLayout containers,
 * ImageViews, TextViews, two RoundeImageHashCodeTextLayout views and two NineGridMsgImageView
 * views. inflate creates the tree and passes it to bind, which resolves every child once by id in
 * declaration order. bind either returns a binding holding them all or throws naming the first
 * missing id. The binding keeps no other state, and its fields point into the same tree that
 * getRoot returns.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.NineGridMsgImageView;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class ItemMsgPicNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same RelativeLayout instance
   * on every call.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrowLeft;

  @NonNull
  public final ImageView imgArrowRight;

  @NonNull
  public final RoundeImageHashCodeTextLayout imgHeadLeft;

  @NonNull
  public final RoundeImageHashCodeTextLayout imgHeadRight;

  @NonNull
  public final ImageView imgIconLeft;

  @NonNull
  public final ImageView imgIconRight;

  /**
   * imgSendfail, reaDate, reaTitle, reaTitle2 and spinner have no left or right counterpart; each
   * refers to a single view in the tree.
   */
  @NonNull
  public final ImageView imgSendfail;

  @NonNull
  public final RelativeLayout layoutLeft;

  @NonNull
  public final RelativeLayout layoutRight;

  /**
   * Typed as NineGridMsgImageView, so the layout's ngl_images_left must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException rather than reporting a
   * missing view.
   */
  @NonNull
  public final NineGridMsgImageView nglImagesLeft;

  @NonNull
  public final NineGridMsgImageView nglImagesRight;

  @NonNull
  public final RelativeLayout reaBgLeft;

  @NonNull
  public final RelativeLayout reaBgRight;

  @NonNull
  public final RelativeLayout reaDate;

  @NonNull
  public final RelativeLayout reaTitle;

  /**
   * rea_title2 is a separate id from rea_title, and both must exist for bind to succeed.
   */
  @NonNull
  public final RelativeLayout reaTitle2;

  @NonNull
  public final ImageView spinner;

  /**
   * Only a right-side date view, a right-side unread view and a left-side username view are bound.
   * Code that handles both sides must not expect mirrored counterparts for these three.
   */
  @NonNull
  public final TextView tvDateRight;

  @NonNull
  public final TextView tvHintcontentLeft;

  @NonNull
  public final TextView tvHintcontentRight;

  @NonNull
  public final TextView tvTextLeft;

  @NonNull
  public final TextView tvTextRight;

  @NonNull
  public final TextView tvTitleTopLeft;

  @NonNull
  public final TextView tvTitleTopRight;

  @NonNull
  public final TextView tvUnreadRight;

  @NonNull
  public final TextView tvUsernameLeft;

  /**
   * Takes all twenty-six views in the order bind finds them. The argument order must match the
   * field order, because many adjacent parameters share a type and a swap would still compile.
   */
  private ItemMsgPicNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgArrowLeft,
      @NonNull ImageView imgArrowRight, @NonNull RoundeImageHashCodeTextLayout imgHeadLeft,
      @NonNull RoundeImageHashCodeTextLayout imgHeadRight, @NonNull ImageView imgIconLeft,
      @NonNull ImageView imgIconRight, @NonNull ImageView imgSendfail,
      @NonNull RelativeLayout layoutLeft, @NonNull RelativeLayout layoutRight,
      @NonNull NineGridMsgImageView nglImagesLeft, @NonNull NineGridMsgImageView nglImagesRight,
      @NonNull RelativeLayout reaBgLeft, @NonNull RelativeLayout reaBgRight,
      @NonNull RelativeLayout reaDate, @NonNull RelativeLayout reaTitle,
      @NonNull RelativeLayout reaTitle2, @NonNull ImageView spinner,
      @NonNull TextView tvDateRight, @NonNull TextView tvHintcontentLeft,
      @NonNull TextView tvHintcontentRight, @NonNull TextView tvTextLeft,
      @NonNull TextView tvTextRight, @NonNull TextView tvTitleTopLeft,
      @NonNull TextView tvTitleTopRight, @NonNull TextView tvUnreadRight,
      @NonNull TextView tvUsernameLeft) {
    this.rootView = rootView;
    this.imgArrowLeft = imgArrowLeft;
    this.imgArrowRight = imgArrowRight;
    this.imgHeadLeft = imgHeadLeft;
    this.imgHeadRight = imgHeadRight;
    this.imgIconLeft = imgIconLeft;
    this.imgIconRight = imgIconRight;
    this.imgSendfail = imgSendfail;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.nglImagesLeft = nglImagesLeft;
    this.nglImagesRight = nglImagesRight;
    this.reaBgLeft = reaBgLeft;
    this.reaBgRight = reaBgRight;
    this.reaDate = reaDate;
    this.reaTitle = reaTitle;
    this.reaTitle2 = reaTitle2;
    this.spinner = spinner;
    this.tvDateRight = tvDateRight;
    this.tvHintcontentLeft = tvHintcontentLeft;
    this.tvHintcontentRight = tvHintcontentRight;
    this.tvTextLeft = tvTextLeft;
    this.tvTextRight = tvTextRight;
    this.tvTitleTopLeft = tvTitleTopLeft;
    this.tvTitleTopRight = tvTitleTopRight;
    this.tvUnreadRight = tvUnreadRight;
    this.tvUsernameLeft = tvUsernameLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgPicNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree; the caller adds getRoot() to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgPicNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so this call returns the item's RelativeLayout itself. When
    // attachToParent is true the root is added to parent, which then must not be null.
    View root = inflater.inflate(R.layout.item_msg_pic_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgPicNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Twenty-six lookups run in field order. The first null ends the block with id left at that
    // view's id, so later views are never searched.
    missingId: {
      id = R.id.img_arrow_left;
      // findViewById includes rootView itself and all its descendants, and the generic result is
      // cast to the declared type at assignment.
      ImageView imgArrowLeft = rootView.findViewById(id);
      if (imgArrowLeft == null) {
        break missingId;
      }

      id = R.id.img_arrow_right;
      ImageView imgArrowRight = rootView.findViewById(id);
      if (imgArrowRight == null) {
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

      id = R.id.img_icon_left;
      ImageView imgIconLeft = rootView.findViewById(id);
      if (imgIconLeft == null) {
        break missingId;
      }

      id = R.id.img_icon_right;
      ImageView imgIconRight = rootView.findViewById(id);
      if (imgIconRight == null) {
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

      id = R.id.ngl_images_left;
      NineGridMsgImageView nglImagesLeft = rootView.findViewById(id);
      if (nglImagesLeft == null) {
        break missingId;
      }

      id = R.id.ngl_images_right;
      NineGridMsgImageView nglImagesRight = rootView.findViewById(id);
      if (nglImagesRight == null) {
        break missingId;
      }

      // rea_bg_left and rea_bg_right are RelativeLayouts distinct from layout_left and
      // layout_right, and all four must be present.
      id = R.id.rea_bg_left;
      RelativeLayout reaBgLeft = rootView.findViewById(id);
      if (reaBgLeft == null) {
        break missingId;
      }

      id = R.id.rea_bg_right;
      RelativeLayout reaBgRight = rootView.findViewById(id);
      if (reaBgRight == null) {
        break missingId;
      }

      id = R.id.rea_date;
      RelativeLayout reaDate = rootView.findViewById(id);
      if (reaDate == null) {
        break missingId;
      }

      id = R.id.rea_title;
      RelativeLayout reaTitle = rootView.findViewById(id);
      if (reaTitle == null) {
        break missingId;
      }

      id = R.id.rea_title2;
      RelativeLayout reaTitle2 = rootView.findViewById(id);
      if (reaTitle2 == null) {
        break missingId;
      }

      // R.id constants are shared across the app's layouts, so this is the same value
      // ItemMsgPictureNewBinding looks up. The search is limited to rootView, so only this item's
      // spinner can match.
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

      id = R.id.tv_hintcontent_left;
      TextView tvHintcontentLeft = rootView.findViewById(id);
      if (tvHintcontentLeft == null) {
        break missingId;
      }

      id = R.id.tv_hintcontent_right;
      TextView tvHintcontentRight = rootView.findViewById(id);
      if (tvHintcontentRight == null) {
        break missingId;
      }

      id = R.id.tv_text_left;
      TextView tvTextLeft = rootView.findViewById(id);
      if (tvTextLeft == null) {
        break missingId;
      }

      id = R.id.tv_text_right;
      TextView tvTextRight = rootView.findViewById(id);
      if (tvTextRight == null) {
        break missingId;
      }

      id = R.id.tv_title_top_left;
      TextView tvTitleTopLeft = rootView.findViewById(id);
      if (tvTitleTopLeft == null) {
        break missingId;
      }

      id = R.id.tv_title_top_right;
      TextView tvTitleTopRight = rootView.findViewById(id);
      if (tvTitleTopRight == null) {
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

      // Reached only when every lookup returned non-null. The RelativeLayout cast fails with
      // ClassCastException if bind was given a different root type.
      return new ItemMsgPicNewBinding((RelativeLayout) rootView, imgArrowLeft, imgArrowRight,
          imgHeadLeft, imgHeadRight, imgIconLeft, imgIconRight, imgSendfail, layoutLeft,
          layoutRight, nglImagesLeft, nglImagesRight, reaBgLeft, reaBgRight, reaDate, reaTitle,
          reaTitle2, spinner, tvDateRight, tvHintcontentLeft, tvHintcontentRight, tvTextLeft,
          tvTextRight, tvTitleTopLeft, tvTitleTopRight, tvUnreadRight, tvUsernameLeft);
    }
    // Example: with img_arrow_left present but img_arrow_right absent, the second check breaks out
    // and the message ends with the resource name of img_arrow_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
