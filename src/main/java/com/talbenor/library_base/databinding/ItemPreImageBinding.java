/*
 * Binds item_pre_image, a LinearLayout root with one ImageView iv_thum; inflate builds the tree,
 * attaches it on request and passes the root to bind, which checks for iv_thum.
 */
package com.talbenor.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_base.R;

public final class ItemPreImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivThum;

  private ItemPreImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivThum) {
    this.rootView = rootView;
    this.ivThum = ivThum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; if attachToParent is true, the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_pre_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreImageBinding bind(@NonNull View rootView) {
    int id = R.id.iv_thum;
    ImageView ivThum = rootView.findViewById(id);
    // A missing iv_thum raises a NullPointerException carrying its full resource name.
    if (ivThum == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The LinearLayout cast throws ClassCastException for any other root type.
    return new ItemPreImageBinding((LinearLayout) rootView, ivThum);
  }
}
