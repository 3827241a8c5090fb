/*
 * Binds layout_select_project_forman: a LinearLayout root with one RelativeLayout and three
 * TextViews. inflate builds the tree and optionally attaches it. bind then finds all four ids and
 * either returns a fully populated binding or throws, naming the first missing id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class LayoutSelectProjectFormanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout reaProjectForman;

  /**
   * All three TextViews are required, so bind fails if tv_left, tv_project_forman or
   * tv_right_forman is absent.
   */
  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvProjectForman;

  @NonNull
  public final TextView tvRightForman;

  private LayoutSelectProjectFormanBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout reaProjectForman, @NonNull TextView tvLeft,
      @NonNull TextView tvProjectForman, @NonNull TextView tvRightForman) {
    this.rootView = rootView;
    this.reaProjectForman = reaProjectForman;
    this.tvLeft = tvLeft;
    this.tvProjectForman = tvProjectForman;
    this.tvRightForman = tvRightForman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectProjectFormanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectProjectFormanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. If attachToParent is true, the view is then added to
    // parent, which must be non-null.
    View root = inflater.inflate(R.layout.layout_select_project_forman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectProjectFormanBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break reports the view that was not found; with
    // all four present, the return is reached.
    missingId: {
      id = R.id.rea_project_forman;
      RelativeLayout reaProjectForman = rootView.findViewById(id);
      if (reaProjectForman == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_project_forman;
      TextView tvProjectForman = rootView.findViewById(id);
      if (tvProjectForman == null) {
        break missingId;
      }

      id = R.id.tv_right_forman;
      TextView tvRightForman = rootView.findViewById(id);
      if (tvRightForman == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutSelectProjectFormanBinding((LinearLayout) rootView, reaProjectForman, tvLeft,
          tvProjectForman, tvRightForman);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
