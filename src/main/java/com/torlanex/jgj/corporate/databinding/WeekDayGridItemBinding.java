/*
 * Binds R.layout.week_day_grid_item, whose root is a single TextView exposed both by getRoot and
 * as txtDay.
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

public final class WeekDayGridItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtDay;

  private WeekDayGridItemBinding(@NonNull TextView rootView, @NonNull TextView txtDay) {
    this.rootView = rootView;
    this.txtDay = txtDay;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekDayGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekDayGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root by hand and so needs a non-null parent.
    View root = inflater.inflate(R.layout.week_day_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekDayGridItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would yield a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is made: txtDay is the root itself, and a root of any other type throws
    // ClassCastException.
    TextView txtDay = (TextView) rootView;

    return new WeekDayGridItemBinding((TextView) rootView, txtDay);
  }
}
