/*
 * Inflates or wraps activity_scanner_qr and exposes its RelativeLayout root, a SurfaceView and a
 * ViewfinderView as final fields. Both inflate overloads end in bind. bind looks up
 * capture_preview_view and then capture_viewfinder_view, and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.zxing.client.android.scanner.view.ViewfinderView;
import com.torlanex.jgj.corporate.R;

public final class ActivityScannerQrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SurfaceView capturePreviewView;

  @NonNull
  public final ViewfinderView captureViewfinderView;

  private ActivityScannerQrBinding(@NonNull RelativeLayout rootView,
      @NonNull SurfaceView capturePreviewView,
      @NonNull ViewfinderView captureViewfinderView) {
    this.rootView = rootView;
    this.capturePreviewView = capturePreviewView;
    this.captureViewfinderView = captureViewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScannerQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScannerQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so layout params can be built for the RelativeLayout
    // root; the addView below does any attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scanner_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScannerQrBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message below.
    int id;
    missingId: {
      id = R.id.capture_preview_view;
      SurfaceView capturePreviewView = rootView.findViewById(id);
      if (capturePreviewView == null) {
        break missingId;
      }

      id = R.id.capture_viewfinder_view;
      // The result is assigned to a ViewfinderView variable, so a view of another class under this
      // id throws ClassCastException rather than taking the missing-view path.
      ViewfinderView captureViewfinderView = rootView.findViewById(id);
      if (captureViewfinderView == null) {
        break missingId;
      }

      // Unlike the other bindings here, the root is cast to RelativeLayout; a layout whose top
      // view is another type throws at this cast.
      return new ActivityScannerQrBinding((RelativeLayout) rootView, capturePreviewView,
          captureViewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
