/*
 * Wraps a layout whose root is itself the only bound view, a FrameLayout. inflate builds the view
 * tree and hands it to bind, which stores the root twice: as rootView for getRoot() and as
 * zfile2rootLayout, so both always name the same object.
 */
package com.jz.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jz.filemanager.R;

/**
 * This binding is for 'filemanager_activity_file_list.xml' only
 */
public final class FilemanagerActivityFileListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by ID; bind fills it with the root view itself.
   */
  @NonNull
  public final FrameLayout zfile2rootLayout;

  private FilemanagerActivityFileListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout zfile2rootLayout) {
    this.rootView = rootView;
    this.zfile2rootLayout = zfile2rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilemanagerActivityFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilemanagerActivityFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.filemanager_activity_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilemanagerActivityFileListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast fails with ClassCastException if the root is not a FrameLayout.
    FrameLayout zfile2rootLayout = (FrameLayout) rootView;

    return new FilemanagerActivityFileListBinding((FrameLayout) rootView, zfile2rootLayout);
  }
}
