/*
 * Binds the custom camera layout by inflating it, or by taking an existing LinearLayout root, and
 * looking up five required children. All inflation goes through bind. bind checks the children in
 * order and throws with the resource name of the first one it cannot find, so every field of a
 * returned binding is set.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dortario.customcamera.CustomCameraView;
import com.dortario.widget.CircleImageView;
import com.torlanex.jgj.corporate.R;

public final class ActivityCustomCameraBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as the library's CustomCameraView, so callers use its own methods directly without
   * casting.
   */
  public final CustomCameraView customCameraView;

  public final FrameLayout fraLayCamera;

  public final FrameLayout frameResult;

  public final CircleImageView ivResult;

  public final TextView tvNext;

  private ActivityCustomCameraBinding(LinearLayout rootView, CustomCameraView customCameraView,
      FrameLayout fraLayCamera, FrameLayout frameResult, CircleImageView ivResult, TextView tvNext) {
    this.rootView = rootView;
    this.customCameraView = customCameraView;
    this.fraLayCamera = fraLayCamera;
    this.frameResult = frameResult;
    this.ivResult = ivResult;
    this.tvNext = tvNext;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCustomCameraBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it by hand
   * after inflation.
   */
  public static ActivityCustomCameraBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind needs
    // to cast.
    View root = inflater.inflate(R.layout.activity_custom_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCustomCameraBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break leaves id set to the failing lookup. For example, if iv_result is absent, the camera
    // view and both frames are found first and the error names iv_result.
    missingId: {
      id = R.id.customCameraView;
      CustomCameraView customCameraView = rootView.findViewById(id);
      if (customCameraView == null) {
        break missingId;
      }

      id = R.id.fraLay_camera;
      FrameLayout fraLayCamera = rootView.findViewById(id);
      if (fraLayCamera == null) {
        break missingId;
      }

      id = R.id.frame_result;
      FrameLayout frameResult = rootView.findViewById(id);
      if (frameResult == null) {
        break missingId;
      }

      id = R.id.iv_result;
      CircleImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityCustomCameraBinding((LinearLayout) rootView, customCameraView,
          fraLayCamera, frameResult, ivResult, tvNext);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
