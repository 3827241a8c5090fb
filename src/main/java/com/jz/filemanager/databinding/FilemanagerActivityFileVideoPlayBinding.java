/*
 * Holds the views of a FrameLayout-rooted video screen: two ImageViews and a FileVideoPlayer.
 * inflate creates the tree and delegates to bind, which looks up the three children by ID in order
 * and throws on the first absent one, so a returned binding has no null fields.
 */
package com.jz.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jz.filemanager.R;
import com.jz.filemanager.ui.FileVideoPlayer;

/**
 * This binding is for 'filemanager_activity_file_video_play.xml' only
 */
public final class FilemanagerActivityFileVideoPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final FileVideoPlayer videoPlayer;

  @NonNull
  public final ImageView videoPlayerButton;

  private FilemanagerActivityFileVideoPlayBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView videoImg, @NonNull FileVideoPlayer videoPlayer,
      @NonNull ImageView videoPlayerButton) {
    this.rootView = rootView;
    this.videoImg = videoImg;
    this.videoPlayer = videoPlayer;
    this.videoPlayerButton = videoPlayerButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilemanagerActivityFileVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilemanagerActivityFileVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; it is added to explicitly below, so it must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.filemanager_activity_file_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilemanagerActivityFileVideoPlayBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, which the error message reads after a break.
    int id;
    missingId: {
      id = R.id.video_img;
      ImageView videoImg = rootView.findViewById(id);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.video_player;
      // The generic findViewById result is cast to FileVideoPlayer on assignment; a view of
      // another type under this ID throws ClassCastException.
      FileVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.videoPlayer_button;
      ImageView videoPlayerButton = rootView.findViewById(id);
      if (videoPlayerButton == null) {
        break missingId;
      }

      // Cast requires the root to be a FrameLayout.
      return new FilemanagerActivityFileVideoPlayBinding((FrameLayout) rootView, videoImg,
          videoPlayer, videoPlayerButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
