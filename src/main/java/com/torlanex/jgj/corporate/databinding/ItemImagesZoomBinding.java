/*
 * Holds typed references to a CircleProgressView and a PhotoView inside one inflated layout with a
 * RelativeLayout root. inflate creates the layout and passes the root to bind. bind finds
 * circleProgressbar and then image by id, and throws on the first that is absent.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.CircleProgressView;
import com.torlanex.jgj.corporate.R;

import uk.co.senab.photoview.PhotoView;

public final class ItemImagesZoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleProgressView circleProgressbar;

  @NonNull
  public final PhotoView image;

  private ItemImagesZoomBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgressView circleProgressbar, @NonNull PhotoView image) {
    this.rootView = rootView;
    this.circleProgressbar = circleProgressbar;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagesZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagesZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the new root. The parent, if given, only shapes its
    // layout params, and receives the root on the next line when attachToParent is true.
    View root = inflater.inflate(R.layout.item_images_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagesZoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.circleProgressbar;
      CircleProgressView circleProgressbar = rootView.findViewById(id);
      if (circleProgressbar == null) {
        break missingId;
      }

      id = R.id.image;
      PhotoView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Reached only when both children exist. The root must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new ItemImagesZoomBinding((RelativeLayout) rootView, circleProgressbar, image);
    }
    // If circleProgressbar is missing, image is never searched and only circleProgressbar is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
