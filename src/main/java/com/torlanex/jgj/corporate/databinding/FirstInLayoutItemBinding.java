/*
 * Binds the first_in_layout_item layout, a RelativeLayout that holds three ImageViews, to typed
 * fields. inflate hands the inflated root to bind, which finds each image by id and throws with
 * the id's resource name if any image is missing.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class FirstInLayoutItemBinding implements ViewBinding {
  /**
   * The item's root, returned by getRoot. bind casts it to RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final ImageView backgroundImage;

  public final ImageView moveImage;

  public final ImageView pageTwoThreeFixedTd;

  private FirstInLayoutItemBinding(RelativeLayout rootView, ImageView backgroundImage,
      ImageView moveImage, ImageView pageTwoThreeFixedTd) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.moveImage = moveImage;
    this.pageTwoThreeFixedTd = pageTwoThreeFixedTd;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstInLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached. When attachToParent is true the root is added with
   * addView, so a null parent fails there.
   */
  @NonNull
  public static FirstInLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.first_in_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three ids mix camelCase and underscore styles, and each must match the layout's ids
   * exactly. The lookups run in field order, and the first missing one is the one reported.
   */
  @NonNull
  public static FirstInLayoutItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.moveImage;
      ImageView moveImage = rootView.findViewById(id);
      if (moveImage == null) {
        break missingId;
      }

      id = R.id.page_two_three_fixed_td;
      ImageView pageTwoThreeFixedTd = rootView.findViewById(id);
      if (pageTwoThreeFixedTd == null) {
        break missingId;
      }

      // All three images were found by this point, so the only remaining failure is a
      // ClassCastException if the root is not a RelativeLayout.
      return new FirstInLayoutItemBinding((RelativeLayout) rootView, backgroundImage, moveImage,
          pageTwoThreeFixedTd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
