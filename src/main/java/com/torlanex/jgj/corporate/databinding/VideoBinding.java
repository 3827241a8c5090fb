/*
 * Binds a play button, a navigation bar and a video player from the video layout, whose root is a
 * RelativeLayout. inflate builds the root, optionally attaches it to a parent and calls bind. bind
 * finds each child by id in order and throws a NullPointerException naming the first missing one.
 * The root is stored twice, privately for getRoot and publicly as rootView, both holding the same
 * object.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.library.video.SuperVideoPlayer;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;

public final class VideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView playBtn;

  /**
   * Refers to the bound root itself, not to a child; it holds the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ScaffoldNavbarView titleLayout;

  @NonNull
  public final SuperVideoPlayer videoPlayerItem1;

  private VideoBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView playBtn,
      @NonNull RelativeLayout rootView, @NonNull ScaffoldNavbarView titleLayout,
      @NonNull SuperVideoPlayer videoPlayerItem1) {
    this.rootView_ = rootView_;
    this.playBtn = playBtn;
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.videoPlayerItem1 = videoPlayerItem1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static VideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for LayoutParams; the root is not attached during inflation.
    View root = inflater.inflate(R.layout.video, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.play_btn;
      ImageView playBtn = rootView.findViewById(id);
      if (playBtn == null) {
        break missingId;
      }

      // The root is cast between lookups, so a bound view that is not a RelativeLayout throws
      // ClassCastException before title_layout or video_player_item_1 are checked.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.title_layout;
      ScaffoldNavbarView titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.video_player_item_1;
      SuperVideoPlayer videoPlayerItem1 = rootView.findViewById(id);
      if (videoPlayerItem1 == null) {
        break missingId;
      }

      // The root is passed for both rootView_ and rootView, so the two fields refer to one
      // RelativeLayout.
      return new VideoBinding((RelativeLayout) rootView, playBtn, rootView1, titleLayout,
          videoPlayerItem1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
