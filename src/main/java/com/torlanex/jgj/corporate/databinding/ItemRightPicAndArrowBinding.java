/*
 * Binds the six child views of the item_right_pic_and_arrow layout to final fields of one object.
 * The inflate overloads inflate the layout and route the root through bind. bind looks up each
 * required child by id and throws, naming the first one absent, if any is not found. Each field is
 * set once in the private constructor.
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

import com.torlanex.jgj.corporate.R;

public final class ItemRightPicAndArrowBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView clickIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View itemDiver;

  @NonNull
  public final TextView menu;

  /**
   * Found by R.id.rootLayout like the other children. It is a separate field from rootView, which
   * is whatever view was passed to bind.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ItemRightPicAndArrowBinding(@NonNull LinearLayout rootView, @NonNull View background,
      @NonNull ImageView clickIcon, @NonNull ImageView image, @NonNull View itemDiver,
      @NonNull TextView menu, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.background = background;
    this.clickIcon = clickIcon;
    this.image = image;
    this.itemDiver = itemDiver;
    this.menu = menu;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRightPicAndArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRightPicAndArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater only borrows parent for layout params.
    // addView attaches the root when asked, and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.item_right_pic_and_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRightPicAndArrowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go background, clickIcon, image, itemDiver, menu, rootLayout. The first null leaves
    // the block, and later lookups are skipped.
    missingId: {
      id = R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.clickIcon;
      ImageView clickIcon = rootView.findViewById(id);
      if (clickIcon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.itemDiver;
      View itemDiver = rootView.findViewById(id);
      if (itemDiver == null) {
        break missingId;
      }

      id = R.id.menu;
      TextView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      // All six lookups succeeded.
      return new ItemRightPicAndArrowBinding((LinearLayout) rootView, background, clickIcon, image,
          itemDiver, menu, rootLayout);
    }
    // The id left by the failing step is turned into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
