/*
 * Binds a guide layout that has a ScaffoldTriangleContainer and a TextView under a
 * ConstraintLayout root. inflate produces the tree and bind checks both children before building
 * the holder.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.widget.ScaffoldTriangleContainer;

public final class HourWorkGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScaffoldTriangleContainer tc;

  @NonNull
  public final TextView tvConfirm;

  private HourWorkGuideLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScaffoldTriangleContainer tc, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.tc = tc;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HourWorkGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HourWorkGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params and is attached only through the
    // addView below.
    View root = inflater.inflate(R.layout.hour_work_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HourWorkGuideLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If tc is absent, the message names it and tv_confirm is not checked. If both exist but the
      // root is not a ConstraintLayout, the cast on the return line throws a ClassCastException
      // instead.
      id = R.id.tc;
      ScaffoldTriangleContainer tc = (ScaffoldTriangleContainer) rootView.findViewById(id);
      if (tc == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new HourWorkGuideLayoutBinding((ConstraintLayout) rootView, tc, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
