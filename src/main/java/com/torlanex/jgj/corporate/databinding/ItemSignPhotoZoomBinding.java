/*
 * Binds the item_sign_photo_zoom layout, a RelativeLayout root holding a CircleProgressView and a
 * PhotoView. inflate creates the layout and hands it to bind. bind resolves both children in order
 * and throws with the resource name of whichever is missing first, so a returned binding always
 * has both views.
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

/**
 *    @Description : 拍照打卡查看原图
 */

public final class ItemSignPhotoZoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A custom progress widget found under R.id.circleProgressbar. bind requires the view with that
   * id to be of this class.
   */
  @NonNull
  public final CircleProgressView circleProgressbar;

  /**
   * A PhotoView from the senab photoview library, looked up under R.id.image. The layout must
   * declare that class for this id.
   */
  @NonNull
  public final PhotoView image;

  private ItemSignPhotoZoomBinding(@NonNull RelativeLayout rootView,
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
  public static ItemSignPhotoZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignPhotoZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always passes false for attach, so the root is returned rather than the parent, and
    // attaching happens only through the explicit addView call.
    View root = inflater.inflate(R.layout.item_sign_photo_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignPhotoZoomBinding bind(@NonNull View rootView) {
    int id;
    // Checks run circleProgressbar first, then image. When both are absent, only circleProgressbar
    // is reported.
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

      // The cast requires the root to be a RelativeLayout, matching the return type of getRoot.
      return new ItemSignPhotoZoomBinding((RelativeLayout) rootView, circleProgressbar, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
