/*
 * Pairs the item_grid_experience_detail layout with typed fields for a SquareImageView and a
 * RelativeLayoutChangeAlpha inside a SquareReLativeLayout root. inflate produces the tree and
 * attaches it only when asked. bind looks up image and then remove, and refuses to build a binding
 * unless both exist.
 */
package com.talbenor.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_base.R;
import com.torlanex.library.base.custom.RelativeLayoutChangeAlpha;
import com.torlanex.library.base.custom.SquareImageView;
import com.torlanex.library.base.custom.SquareReLativeLayout;

public final class ItemGridExperienceDetailBinding implements ViewBinding {
  @NonNull
  private final SquareReLativeLayout rootView;

  @NonNull
  public final SquareImageView image;

  @NonNull
  public final RelativeLayoutChangeAlpha remove;

  private ItemGridExperienceDetailBinding(@NonNull SquareReLativeLayout rootView,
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
  public static ItemGridExperienceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridExperienceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attachment, if requested, happens in the next step
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_grid_experience_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridExperienceDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is reassigned before each lookup so the code after the block can name whichever view was
    // missing.
    missingId: {
      id = R.id.image;
      SquareImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.remove;
      RelativeLayoutChangeAlpha remove = rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      // Only reached when both children exist; the root cast throws ClassCastException if the
      // layout root is not a SquareReLativeLayout.
      return new ItemGridExperienceDetailBinding((SquareReLativeLayout) rootView, image, remove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
