/*
 * Gives typed access to a FrameLayout-rooted layout with one ImageView found by ID. inflate builds
 * the tree and passes it to bind, which returns a binding only when that ImageView exists and
 * throws otherwise, so zfilePicShow is never null.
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

/**
 * This binding is for 'filemanager_activity_file_pic.xml' only
 */
public final class FilemanagerActivityFilePicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView zfilePicShow;

  private FilemanagerActivityFilePicBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView zfilePicShow) {
    this.rootView = rootView;
    this.zfilePicShow = zfilePicShow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilemanagerActivityFilePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilemanagerActivityFilePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only shapes layout params; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.filemanager_activity_file_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilemanagerActivityFilePicBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the shared error path, where id
    // names the lookup that failed.
    missingId: {
      id = R.id.zfile_pic_show;
      ImageView zfilePicShow = rootView.findViewById(id);
      if (zfilePicShow == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FilemanagerActivityFilePicBinding((FrameLayout) rootView, zfilePicShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
