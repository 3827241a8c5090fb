/*
 * Binds the toast_error_layout layout, pairing an ImageView and the toast_custom_tv TextView with
 * a RelativeLayout root. inflate builds the tree, and bind validates both children before
 * returning the binding.
 */
package com.talbenor.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_base.R;

public final class ToastErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView toastCustomTv;

  private ToastErrorLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull TextView toastCustomTv) {
    this.rootView = rootView;
    this.image = image;
    this.toastCustomTv = toastCustomTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated standalone, with no layout params from a container
    // and not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The image lookup runs first, so if both children are missing the message names image; a
    // binding is never built with a null child.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.toast_custom_tv;
      TextView toastCustomTv = (TextView) rootView.findViewById(id);
      if (toastCustomTv == null) {
        break missingId;
      }

      return new ToastErrorLayoutBinding((RelativeLayout) rootView, image, toastCustomTv);
    }
    // getResourceName turns the numeric id into package:type/entry form, so the message ends with
    // id/ followed by the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
