/*
 * Exposes the views of layout_bottom_sign_new, a root LinearLayout holding left and right
 * TextViews, an inner LinearLayout and a time label. The two inflate overloads share one path:
 * inflate unattached, optionally add to parent, then bind. bind resolves four children by id and
 * aliases the root as linSignBotton. The first missing id aborts with an exception that names it.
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

public final class LayoutBottomSignNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  /**
   * A child found by the id lin_bottom, distinct from the root.
   */
  @NonNull
  public final LinearLayout linBottom;

  /**
   * Unlike linBottom, this is the root itself, so it is the same object as getRoot().
   */
  @NonNull
  public final LinearLayout linSignBotton;

  @NonNull
  public final TextView tvTime;

  private LayoutBottomSignNewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull LinearLayout linBottom,
      @NonNull LinearLayout linSignBotton, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.linBottom = linBottom;
    this.linSignBotton = linSignBotton;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSignNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSignNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_sign_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSignNewBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.btn_left;
      TextView btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      // Must exist as a descendant with this id; if only the root carried it, findViewById would
      // return the root, since the root is included in its own search.
      LinearLayout linBottom = rootView.findViewById(id);
      if (linBottom == null) {
        break missingId;
      }

      // No lookup is made, so this step cannot fail with the missing-view exception, only with
      // ClassCastException on a non-LinearLayout root.
      LinearLayout linSignBotton = (LinearLayout) rootView;

      id = R.id.tv_time;
      // Checked last, so a layout missing both lin_bottom and tv_time reports only lin_bottom.
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutBottomSignNewBinding((LinearLayout) rootView, btnLeft, btnRight, linBottom,
          linSignBotton, tvTime);
    }
    // Example: if tv_time is the only absent view, three lookups succeed and the message names
    // tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
