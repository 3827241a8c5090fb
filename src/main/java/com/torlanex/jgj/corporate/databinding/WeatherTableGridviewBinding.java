/*
 * Binds R.layout.weather_table_gridview, whose root is itself the WrapGridview, so the one view is
 * exposed both through getRoot and through gridView.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;

public final class WeatherTableGridviewBinding implements ViewBinding {
  @NonNull
  private final WrapGridview rootView;

  @NonNull
  public final WrapGridview gridView;

  private WeatherTableGridviewBinding(@NonNull WrapGridview rootView,
      @NonNull WrapGridview gridView) {
    this.rootView = rootView;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public WrapGridview getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherTableGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherTableGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.weather_table_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherTableGridviewBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would produce a binding whose
    // fields are null instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root is the grid, so gridView and the root are the same
    // object; a root of any other type throws ClassCastException.
    WrapGridview gridView = (WrapGridview) rootView;

    return new WeatherTableGridviewBinding((WrapGridview) rootView, gridView);
  }
}
