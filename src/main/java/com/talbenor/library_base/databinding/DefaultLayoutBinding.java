/*
 * Wraps the default_layout resource, whose LinearLayout root holds a RelativeLayout and two
 * TextViews, in a holder of typed references. Either inflate overload produces a detached or
 * attached root and passes it to bind. bind resolves each view by id and stops at the first one
 * that is absent, reporting it by resource name. Otherwise it hands all the views to the private
 * constructor.
 */
package com.talbenor.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_base.R;

public final class DefaultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRedDefault;

  @NonNull
  public final RelativeLayout redDefaultLayout;

  @NonNull
  public final TextView tvDefault;

  private DefaultLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRedDefault,
      @NonNull RelativeLayout redDefaultLayout, @NonNull TextView tvDefault) {
    this.rootView = rootView;
    this.btnRedDefault = btnRedDefault;
    this.redDefaultLayout = redDefaultLayout;
    this.tvDefault = tvDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller places
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so inflate returns the layout's own root. A given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.default_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. Otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the order btn_red_default, red_default_layout, tv_default. The first null
      // among them decides the id in the message.
      id = R.id.btn_red_default;
      TextView btnRedDefault = rootView.findViewById(id);
      if (btnRedDefault == null) {
        break missingId;
      }

      id = R.id.red_default_layout;
      RelativeLayout redDefaultLayout = rootView.findViewById(id);
      if (redDefaultLayout == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      // Cast only after every lookup succeeds. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view message.
      return new DefaultLayoutBinding((LinearLayout) rootView, btnRedDefault, redDefaultLayout,
          tvDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
