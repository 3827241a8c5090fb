/*
 * Ties the layout_nodata_promanage resource to typed references. bind casts the root to serve as
 * layoutNodata, then finds a button-like AppCompatTextView, a RelativeLayout and a TextView by ID.
 * If an ID is missing, bind throws a NullPointerException that names it; otherwise it returns an
 * immutable holder whose getRoot yields the root LinearLayout.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class LayoutNodataPromanageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutNodata;

  /**
   * findViewById's result is cast to AppCompatTextView on assignment, so a view of another type at
   * this ID throws ClassCastException instead of returning null.
   */
  @NonNull
  public final AppCompatTextView redDefaultBtn;

  @NonNull
  public final RelativeLayout redDefaultLayouts;

  @NonNull
  public final TextView tvTop;

  private LayoutNodataPromanageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutNodata, @NonNull AppCompatTextView redDefaultBtn,
      @NonNull RelativeLayout redDefaultLayouts, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.layoutNodata = layoutNodata;
    this.redDefaultBtn = redDefaultBtn;
    this.redDefaultLayouts = redDefaultLayouts;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNodataPromanageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNodataPromanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the inflated root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_nodata_promanage, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNodataPromanageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before id is ever assigned. That is allowed because every break below comes
      // after an assignment to id. A root that is not a LinearLayout fails here with
      // ClassCastException, before any lookup.
      LinearLayout layoutNodata = (LinearLayout) rootView;

      id = R.id.red_default_btn;
      AppCompatTextView redDefaultBtn = rootView.findViewById(id);
      if (redDefaultBtn == null) {
        break missingId;
      }

      id = R.id.red_default_layouts;
      RelativeLayout redDefaultLayouts = rootView.findViewById(id);
      if (redDefaultLayouts == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      return new LayoutNodataPromanageBinding((LinearLayout) rootView, layoutNodata, redDefaultBtn,
          redDefaultLayouts, tvTop);
    }
    // Example: if red_default_btn is present but red_default_layouts is absent, id holds
    // R.id.red_default_layouts, and the message ends in id/red_default_layouts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
