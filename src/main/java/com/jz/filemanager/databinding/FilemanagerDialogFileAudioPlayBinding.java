/*
 * Binds a dialog layout rooted in a LinearLayout with a seek bar, two TextViews, a Chronometer and
 * a play ImageView. inflate builds the tree and passes it to bind, which fetches these five views
 * by ID in a fixed order and returns a holder only if all are found. A missing view stops the
 * lookups and raises NullPointerException with that view's resource name.
 */
package com.jz.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.jz.filemanager.R;

/**
 * This binding is for 'filemanager_dialog_file_audio_play.xml' only
 */
public final class FilemanagerDialogFileAudioPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatSeekBar dialogZfileAudioBar;

  @NonNull
  public final TextView dialogZfileAudioCountTime;

  @NonNull
  public final TextView dialogZfileAudioName;

  @NonNull
  public final Chronometer dialogZfileAudioNowTime;

  @NonNull
  public final ImageView dialogZfileAudioPlay;

  /**
   * Private, so every instance comes from bind with all five views already checked non-null.
   */
  private FilemanagerDialogFileAudioPlayBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSeekBar dialogZfileAudioBar,
      @NonNull TextView dialogZfileAudioCountTime, @NonNull TextView dialogZfileAudioName,
      @NonNull Chronometer dialogZfileAudioNowTime, @NonNull ImageView dialogZfileAudioPlay) {
    this.rootView = rootView;
    this.dialogZfileAudioBar = dialogZfileAudioBar;
    this.dialogZfileAudioCountTime = dialogZfileAudioCountTime;
    this.dialogZfileAudioName = dialogZfileAudioName;
    this.dialogZfileAudioNowTime = dialogZfileAudioNowTime;
    this.dialogZfileAudioPlay = dialogZfileAudioPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilemanagerDialogFileAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilemanagerDialogFileAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only shapes layout params; addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.filemanager_dialog_file_audio_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilemanagerDialogFileAudioPlayBinding bind(@NonNull View rootView) {
    // Set before each findViewById so that, after a break, getResourceName reports the lookup that
    // returned null.
    int id;
    missingId: {
      id = R.id.dialog_zfile_audio_bar;
      AppCompatSeekBar dialogZfileAudioBar = rootView.findViewById(id);
      if (dialogZfileAudioBar == null) {
        break missingId;
      }

      // If the seek bar was found but this TextView is not, the block exits here and the message
      // names dialog_zfile_audio_countTime.
      id = R.id.dialog_zfile_audio_countTime;
      TextView dialogZfileAudioCountTime = rootView.findViewById(id);
      if (dialogZfileAudioCountTime == null) {
        break missingId;
      }

      id = R.id.dialog_zfile_audio_name;
      TextView dialogZfileAudioName = rootView.findViewById(id);
      if (dialogZfileAudioName == null) {
        break missingId;
      }

      id = R.id.dialog_zfile_audio_nowTime;
      // Assignment casts the result to Chronometer; a different view type under this ID throws
      // ClassCastException.
      Chronometer dialogZfileAudioNowTime = rootView.findViewById(id);
      if (dialogZfileAudioNowTime == null) {
        break missingId;
      }

      id = R.id.dialog_zfile_audio_play;
      ImageView dialogZfileAudioPlay = rootView.findViewById(id);
      if (dialogZfileAudioPlay == null) {
        break missingId;
      }

      return new FilemanagerDialogFileAudioPlayBinding((LinearLayout) rootView,
          dialogZfileAudioBar, dialogZfileAudioCountTime, dialogZfileAudioName,
          dialogZfileAudioNowTime, dialogZfileAudioPlay);
    }
    // Reached only through a break, since the block otherwise returns; the resource name turns the
    // integer ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
