/*
 * Wraps the item_expand_button layout, a FrameLayout root with an arrow image and a text label.
 * inflate turns the layout into views, attaches them only on request, and passes the root to bind.
 * bind resolves iv_arrow, then tv_function, and fails fast on the first that is absent.
 */
package com.talbenor.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_base.R;

public final class ItemExpandButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvFunction;

  private ItemExpandButtonBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TextView tvFunction) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvFunction = tvFunction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root view gets no parent-derived LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself, which bind needs;
    // attaching is left to the explicit addView.
    View root = inflater.inflate(R.layout.item_expand_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandButtonBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Because id is updated before each lookup, a failure after iv_arrow was found still reports
    // tv_function, not iv_arrow.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_function;
      TextView tvFunction = rootView.findViewById(id);
      if (tvFunction == null) {
        break missingId;
      }

      // The FrameLayout cast is unchecked until here and throws if the layout root has another
      // type.
      return new ItemExpandButtonBinding((FrameLayout) rootView, ivArrow, tvFunction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
