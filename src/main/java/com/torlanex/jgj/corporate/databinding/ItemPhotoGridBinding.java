/*
 * Binds the item_photo_grid layout, whose root is a SquareReLativeLayout. inflate builds the
 * layout and passes its root to bind, which looks up only the image and img_select ids. The
 * rootLayout field is the root itself, so it and getRoot() return the same object, and it can
 * never be reported missing.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.SquareImageView;
import com.dortario.widget.SquareReLativeLayout;
import com.torlanex.jgj.corporate.R;

public final class ItemPhotoGridBinding implements ViewBinding {
  @NonNull
  private final SquareReLativeLayout rootView;

  @NonNull
  public final SquareImageView image;

  @NonNull
  public final AppCompatImageView imgSelect;

  @NonNull
  public final SquareReLativeLayout rootLayout;

  private ItemPhotoGridBinding(@NonNull SquareReLativeLayout rootView,
      @NonNull SquareImageView image, @NonNull AppCompatImageView imgSelect,
      @NonNull SquareReLativeLayout rootLayout) {
    this.rootView = rootView;
    this.image = image;
    this.imgSelect = imgSelect;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public SquareReLativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout parameters, and
    // bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.item_photo_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only two ids are checked, so the exception can only name image or img_select, in that order
    // of precedence.
    missingId: {
      id = R.id.image;
      SquareImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_select;
      AppCompatImageView imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
        break missingId;
      }

      // The root is reused here rather than looked up. A top element that is not a
      // SquareReLativeLayout therefore throws ClassCastException here, after both child lookups
      // have succeeded.
      SquareReLativeLayout rootLayout = (SquareReLativeLayout) rootView;

      return new ItemPhotoGridBinding((SquareReLativeLayout) rootView, image, imgSelect,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
