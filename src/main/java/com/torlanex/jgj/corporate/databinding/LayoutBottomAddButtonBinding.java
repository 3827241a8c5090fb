/*
 * Gives typed access to the views of layout_bottom_add_button, so callers avoid repeated id
 * lookups. Both inflate overloads inflate the layout without attaching it and add it to the parent
 * only when asked. They then pass the new root to bind, which resolves each required child in turn
 * and throws on the first one that is absent. bind can also wrap a view inflated elsewhere,
 * provided its root is a LinearLayout.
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

public final class LayoutBottomAddButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind takes it from the cast root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayoutTouchChangeAlpha flBottom;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final View viewLine;

  private LayoutBottomAddButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull FrameLayoutTouchChangeAlpha flBottom,
      @NonNull TextView tvBottom, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.flBottom = flBottom;
    this.tvBottom = tvBottom;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomAddButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomAddButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater can still use parent for layout params while
    // the add happens separately below.
    View root = inflater.inflate(R.layout.layout_bottom_add_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomAddButtonBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // even when every child exists.
      LinearLayout bottomLayout = (LinearLayout) rootView;

      id = R.id.fl_bottom;
      FrameLayoutTouchChangeAlpha flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new LayoutBottomAddButtonBinding((LinearLayout) rootView, bottomLayout, flBottom,
          tvBottom, viewLine);
    }
    // Example: with tv_bottom missing, id still holds R.id.tv_bottom, so the message ends in a
    // name of the form package:id/tv_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
