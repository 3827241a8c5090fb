/*
 * Binds the layout_progress_custom layout: inflate builds the view tree, and bind resolves the
 * layout and message views beneath the LinearLayout root. It returns a binding only when both
 * exist, and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class LayoutProgressCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView message;

  private LayoutProgressCustomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.layout = layout;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and false, so the root gets no parent-built layout params and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_progress_custom, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressCustomBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The child with ID layout is a separate LinearLayout from the root returned by getRoot,
      // unless the root itself carries this ID, since findViewById also matches the view it is
      // called on.
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top-level view is not a
      // LinearLayout.
      return new LayoutProgressCustomBinding((LinearLayout) rootView, layout, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
