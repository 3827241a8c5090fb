/*
 * Binds the activty_addchangevisa_showimg layout, a SquareReLativeLayout root holding a
 * SquareImageView named image and a RelativeLayoutChangeAlpha named remove, into one object with
 * typed final fields. inflate builds the tree and passes its root to bind, which looks up both
 * children in order and throws a NullPointerException naming the first one missing.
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

public final class ActivtyAddchangevisaShowimgBinding implements ViewBinding {
  @NonNull
  private final SquareReLativeLayout rootView;

  @NonNull
  public final SquareImageView image;

  @NonNull
  public final RelativeLayoutChangeAlpha remove;

  private ActivtyAddchangevisaShowimgBinding(@NonNull SquareReLativeLayout rootView,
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
  public static ActivtyAddchangevisaShowimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyAddchangevisaShowimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activty_addchangevisa_showimg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtyAddchangevisaShowimgBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      SquareImageView image = (SquareImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.remove;
      RelativeLayoutChangeAlpha remove = (RelativeLayoutChangeAlpha) rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another class throws ClassCastException
      // instead of the missing-view error.
      return new ActivtyAddchangevisaShowimgBinding((SquareReLativeLayout) rootView, image, remove);
    }
    // Reached only through a break, with id still holding R.id.image or R.id.remove, whichever was
    // missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
