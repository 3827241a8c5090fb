/*
 * Binds R.layout.week_pager, a RelativeLayout root with a WrapGridview child and a WeekPager
 * child. inflate builds the tree and passes its root to bind. bind finds both children by id and
 * throws with the resource name of whichever is missing first.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;
import com.teltabex.view.WeekPager;

public final class WeekPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WrapGridview gridView;

  @NonNull
  public final WeekPager weekPager;

  /**
   * Private; bind supplies both children already checked for null.
   */
  private WeekPagerBinding(@NonNull RelativeLayout rootView, @NonNull WrapGridview gridView,
      @NonNull WeekPager weekPager) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.weekPager = weekPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.week_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekPagerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // grid_view is looked up before week_pager. If grid_view is missing, week_pager is never
    // searched and the message names R.id.grid_view even when both are absent.
    missingId: {
      id = R.id.grid_view;
      WrapGridview gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.week_pager;
      WeekPager weekPager = rootView.findViewById(id);
      if (weekPager == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other type throws ClassCastException after both
      // children were found.
      return new WeekPagerBinding((RelativeLayout) rootView, gridView, weekPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
