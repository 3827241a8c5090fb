/*
 * Wraps recyclerview_horizontal_item, whose LinearLayout root must contain one ImageView. inflate
 * creates the tree, and bind checks for that single child before building the instance.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class RecyclerviewHorizontalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBtn;

  private RecyclerviewHorizontalItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBtn) {
    this.rootView = rootView;
    this.imageBtn = imageBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching so that the root's layout params apply; addView
    // attaches it only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.recyclerview_horizontal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHorizontalItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean image_btn is missing, so the exception always
    // names it.
    missingId: {
      id = R.id.image_btn;
      ImageView imageBtn = rootView.findViewById(id);
      if (imageBtn == null) {
        break missingId;
      }

      // Assumes a LinearLayout root; any other root type throws ClassCastException.
      return new RecyclerviewHorizontalItemBinding((LinearLayout) rootView, imageBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
