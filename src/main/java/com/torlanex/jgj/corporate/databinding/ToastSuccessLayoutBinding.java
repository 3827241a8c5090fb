/*
 * Gives typed access to the toast_success_layout layout: a RelativeLayout root, an ImageView under
 * R.id.image and a TextView under R.id.toast_custom_tv. The class matches ToastErrorLayoutBinding
 * except for its name and the layout resource it inflates. Both inflate overloads end in bind,
 * which returns a binding only when both views are found.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ToastSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView toastCustomTv;

  private ToastSuccessLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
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
  public static ToastSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the view is added to parent below, so the returned binding's
    // root is already a child of it.
    View root = inflater.inflate(R.layout.toast_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastSuccessLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Reached only when the ImageView was found, so a missing TextView alone gives a message
      // naming R.id.toast_custom_tv.
      id = R.id.toast_custom_tv;
      TextView toastCustomTv = rootView.findViewById(id);
      if (toastCustomTv == null) {
        break missingId;
      }

      return new ToastSuccessLayoutBinding((RelativeLayout) rootView, image, toastCustomTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
