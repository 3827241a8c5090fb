/*
 * Binds the photo grid cell item_add_photo_grid, whose root and image use the dortario square
 * widgets. bind resolves the SquareImageView and the RelativeLayoutChangeAlpha at R.id.remove,
 * then builds the binding. If either is missing, bind raises a NullPointerException with its
 * resource name.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RelativeLayoutChangeAlpha;
import com.dortario.widget.SquareImageView;
import com.dortario.widget.SquareReLativeLayout;
import com.torlanex.jgj.corporate.R;

public final class ItemAddPhotoGridBinding implements ViewBinding {
  @NonNull
  private final SquareReLativeLayout rootView;

  /**
   * Typed as SquareImageView, so whatever view carries R.id.image must be that widget.
   */
  @NonNull
  public final SquareImageView image;

  @NonNull
  public final RelativeLayoutChangeAlpha remove;

  private ItemAddPhotoGridBinding(@NonNull SquareReLativeLayout rootView,
      @NonNull SquareImageView image, @NonNull RelativeLayoutChangeAlpha remove) {
    this.rootView = rootView;
    this.image = image;
    this.remove = remove;
  }

  @Override
  @NonNull
  public SquareReLativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPhotoGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPhotoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent with attachToRoot false, so the returned root is the cell and not
    // the parent.
    View root = inflater.inflate(R.layout.item_add_photo_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPhotoGridBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // image is checked before remove, so if both are absent the message names image.
      id = R.id.image;
      SquareImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // R.id.remove is the same id the member row binding uses; resource ids are app-wide, but
      // findViewById only searches this root's tree.
      id = R.id.remove;
      RelativeLayoutChangeAlpha remove = rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      // The root must be the com.dortario.widget SquareReLativeLayout; any other root type
      // throws ClassCastException.
      return new ItemAddPhotoGridBinding((SquareReLativeLayout) rootView, image, remove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
