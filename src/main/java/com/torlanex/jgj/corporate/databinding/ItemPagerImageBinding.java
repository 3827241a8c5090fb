/*
 * Binds the item_pager_image layout, whose FrameLayout root is held privately and also exposed as
 * the public frame field, together with a PhotoView child named image. Only image is searched for,
 * because frame is the root itself.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

import uk.co.senab.photoview.PhotoView;

public final class ItemPagerImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, taken from the root cast in bind.
   */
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
    View root = inflater.inflate(R.layout.item_pager_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerImageBinding bind(@NonNull View rootView) {
    // The root itself is the "frame" view; stops if the image child is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException even if image exists.
      FrameLayout frame = (FrameLayout) rootView;

      id = R.id.image;
      PhotoView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      return new ItemPagerImageBinding((FrameLayout) rootView, frame, image);
    }
    // Only the image lookup assigns id, so the reported ID is always R.id.image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
