/*
 * Inflates or wraps the activity_video_introduction_player layout and exposes its root
 * LinearLayout and its single VideoPlayerView as final fields. Both inflate overloads end in bind,
 * which does the lookup and throws at once if the view is absent.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.selrivia.widget.VideoPlayerView;

public final class ActivityVideoIntroductionPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VideoPlayerView videoPlayerView;

  private ActivityVideoIntroductionPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull VideoPlayerView videoPlayerView) {
    this.rootView = rootView;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing no parent and false: the root is not attached, and no container is used for
   * its layout params.
   */
  @NonNull
  public static ActivityVideoIntroductionPlayerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoIntroductionPlayerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is kept false so the inflater returns the new root itself rather than the parent;
    // bind needs that root.
    View root = inflater.inflate(R.layout.activity_video_introduction_player, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoIntroductionPlayerBinding bind(@NonNull View rootView) {
    VideoPlayerView videoPlayerView = rootView.findViewById(R.id.video_player_view);
    if (videoPlayerView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.video_player_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the layout root is a LinearLayout; any other root type makes bind throw a
    // ClassCastException.
    return new ActivityVideoIntroductionPlayerBinding((LinearLayout) rootView, videoPlayerView);
  }
}
