/*
 * Binds the empty-state layout for download records. inflate loads the layout resource and hands
 * the inflated view to bind. bind looks up one text view and wraps the root, or throws naming the
 * first view id it could not find. The resulting object holds fixed references to those views for
 * callers to fill in.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

/**
 * 下载记录默认界面
 *
 */
@SuppressWarnings("ALL")
public final class EmptyViewDownloadRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView defaultDesc;

  @NonNull
  public final FrameLayout defaultLayout;

  private EmptyViewDownloadRecordBinding(@NonNull FrameLayout rootView,
      @NonNull TextView defaultDesc, @NonNull FrameLayout defaultLayout) {
    this.rootView = rootView;
    this.defaultDesc = defaultDesc;
    this.defaultLayout = defaultLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewDownloadRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewDownloadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent's layout parameters apply
    // to the root, while attachment is left to the caller's flag. With attachToParent true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.empty_view_download_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewDownloadRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.defaultDesc;
      TextView defaultDesc = rootView.findViewById(R.id.defaultDesc);
      if (defaultDesc == null) {
        break missingId;
      }

      // The root view itself serves as defaultLayout, so both fields point to the same
      // FrameLayout. A root of another type fails this cast with ClassCastException.
      FrameLayout defaultLayout = (FrameLayout) rootView;

      return new EmptyViewDownloadRecordBinding((FrameLayout) rootView, defaultDesc, defaultLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
