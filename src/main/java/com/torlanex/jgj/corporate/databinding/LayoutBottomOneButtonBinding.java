/*
 * Binds the views of layout_bottom_one_button: a framed control and its label inside a root
 * LinearLayout. inflate builds the view tree, attaching only on request, and bind then fills the
 * fields. bind checks fl_bottom, casts the root into llAdd, and then checks tv_bottom, stopping at
 * the first failure.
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

import com.dortario.widget.FrameLayoutTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class LayoutBottomOneButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayoutTouchChangeAlpha flBottom;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final TextView tvBottom;

  private LayoutBottomOneButtonBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayoutTouchChangeAlpha flBottom, @NonNull LinearLayout llAdd,
      @NonNull TextView tvBottom) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.llAdd = llAdd;
    this.tvBottom = tvBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the caller must place getRoot() in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_one_button, parent, false);
    // Adding here rather than through the inflater keeps the root returned by inflate as the
    // layout's own root, which bind requires.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomOneButtonBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.fl_bottom;
      FrameLayoutTouchChangeAlpha flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a wrong root type surfaces only after fl_bottom
      // is found, but before tv_bottom is checked.
      LinearLayout llAdd = (LinearLayout) rootView;

      id = R.id.tv_bottom;
      // Looked up anywhere under the root, not only among its direct children.
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      return new LayoutBottomOneButtonBinding((LinearLayout) rootView, flBottom, llAdd, tvBottom);
    }
    // getResourceName yields the qualified form, for example package:id/tv_bottom when the label
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
