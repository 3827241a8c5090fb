/*
 * Binds the super_vodeo_player_layout layout, collecting a MediaController, two FrameLayouts and a
 * VideoView under a RelativeLayout root. The inflate overloads create the tree and pass it to
 * bind, which checks the four looked-up views in order and stops at the first missing one with an
 * exception naming its ID. The videoInnerContainer field is the root itself, not a separate child.
 */
package com.talbenor.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_base.R;
import com.torlanex.library.video.MediaController;

public final class SuperVodeoPlayerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediaController controller;

  @NonNull
  public final FrameLayout progressbar;

  @NonNull
  public final FrameLayout videoCloseView;

  /**
   * Same object as the root returned by getRoot, since bind fills it from rootView without a
   * lookup.
   */
  @NonNull
  public final RelativeLayout videoInnerContainer;

  @NonNull
  public final VideoView videoView;

  private SuperVodeoPlayerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MediaController controller, @NonNull FrameLayout progressbar,
      @NonNull FrameLayout videoCloseView, @NonNull RelativeLayout videoInnerContainer,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.controller = controller;
    this.progressbar = progressbar;
    this.videoCloseView = videoCloseView;
    this.videoInnerContainer = videoInnerContainer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperVodeoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperVodeoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; when attachToParent is true it must be non-null,
    // because the root is added with addView.
    View root = inflater.inflate(R.layout.super_vodeo_player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperVodeoPlayerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup: controller, progressbar, video_close_view, then video_view. A
    // break at video_view, for example, leaves id there and the exception names that entry.
    missingId: {
      id = R.id.controller;
      MediaController controller = (MediaController) rootView.findViewById(id);
      if (controller == null) {
        break missingId;
      }

      id = R.id.progressbar;
      FrameLayout progressbar = (FrameLayout) rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.video_close_view;
      FrameLayout videoCloseView = (FrameLayout) rootView.findViewById(id);
      if (videoCloseView == null) {
        break missingId;
      }

      // The container is not looked up; the root is cast instead, so this step cannot break out,
      // but it throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout videoInnerContainer = (RelativeLayout) rootView;

      id = R.id.video_view;
      VideoView videoView = (VideoView) rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new SuperVodeoPlayerLayoutBinding((RelativeLayout) rootView, controller, progressbar,
          videoCloseView, videoInnerContainer, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
