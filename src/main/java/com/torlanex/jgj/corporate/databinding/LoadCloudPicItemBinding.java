/*
 * Binds the load_cloud_pic_item layout, a RelativeLayout root holding a CircleProgressView and a
 * PhotoView, both required. inflate loads the layout and passes the root to bind. bind looks up
 * the progress view first, then the image, and builds the holder only when both exist. The holder
 * does no work itself; callers drive the progress view and image through the public fields.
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

public final class LoadCloudPicItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleProgressView circleProgressbar;

  @NonNull
  public final PhotoView image;

  private LoadCloudPicItemBinding(@NonNull RelativeLayout rootView,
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
  public static LoadCloudPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadCloudPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.load_cloud_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadCloudPicItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookup order decides the error. If both children are missing, id still holds
    // circleProgressbar when the block exits, so only that name appears in the message.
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

      // This cast runs only after both lookups succeed, and throws ClassCastException if the root
      // is not a RelativeLayout.
      return new LoadCloudPicItemBinding((RelativeLayout) rootView, circleProgressbar, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
