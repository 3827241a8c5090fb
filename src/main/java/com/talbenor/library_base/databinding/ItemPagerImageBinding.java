/*
 * Binds item_pager_image, whose FrameLayout root is exposed both through getRoot and as the frame
 * field, with a PhotoView child named image. inflate creates the tree and optionally attaches it;
 * bind sets frame from the root and checks for the image.
 */
package com.talbenor.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_base.R;
import com.torlanex.library.photozoom.PhotoView;

public final class ItemPagerImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final PhotoView image;

  private ItemPagerImageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame,
      @NonNull PhotoView image) {
    this.rootView = rootView;
    this.frame = frame;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams; when attachToParent is true, addView requires it to
    // be non-null.
    View root = inflater.inflate(R.layout.item_pager_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerImageBinding bind(@NonNull View rootView) {
    // frame is the root view itself, cast here before any lookup, so a root of another type throws
    // ClassCastException before the image check.
    FrameLayout frame = (FrameLayout) rootView;

    int id = R.id.image;
    PhotoView image = rootView.findViewById(id);
    // Without image, the binding fails with the full resource name of that id.
    if (image == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and frame are the same object.
    return new ItemPagerImageBinding((FrameLayout) rootView, frame, image);
  }
}
