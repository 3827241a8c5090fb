/*
 * Wraps the flow_layout_tv layout, whose root is itself a TextView. That one view is exposed both
 * as the root and as tvRate. bind does no ID lookups at all, so the only ways it can fail are a
 * null view or a view of the wrong type.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class FlowLayoutTvBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvRate;

  private FlowLayoutTvBinding(@NonNull TextView rootView, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowLayoutTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowLayoutTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flow_layout_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowLayoutTvBinding bind(@NonNull View rootView) {
    // This explicit check is needed because no lookup happens that would otherwise fail on a null
    // argument. The message holds only the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvRate is the root itself, so getRoot() and tvRate return one object. A root that is not a
    // TextView throws ClassCastException here.
    TextView tvRate = (TextView) rootView;

    return new FlowLayoutTvBinding((TextView) rootView, tvRate);
  }
}
