/*
 * Binds a layout holding a ViewPager2 and a date text view. The layout is inflated straight into a
 * parent the caller supplies, so the binding's root is that parent, not a view of its own. bind
 * finds both children by ID and throws a NullPointerException naming the first missing one.
 */
package com.jz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jz.common.R;

public final class CommonWeekdayCalendarViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewPager2 statisticViewpager2;

  @NonNull
  public final AppCompatTextView tvDateView;

  private CommonWeekdayCalendarViewBinding(@NonNull View rootView,
      @NonNull ViewPager2 statisticViewpager2, @NonNull AppCompatTextView tvDateView) {
    this.rootView = rootView;
    this.statisticViewpager2 = statisticViewpager2;
    this.tvDateView = tvDateView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonWeekdayCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches to parent, and bind then searches parent, so a null parent
    // is rejected up front with a clear message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.common_weekday_calendar_view, parent);
    // Binding parent, not the inflated view, makes getRoot return the caller's container; bind
    // makes no cast, so any View type works as root.
    return bind(parent);
  }

  @NonNull
  public static CommonWeekdayCalendarViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.statistic_viewpager2;
      ViewPager2 statisticViewpager2 = rootView.findViewById(id);
      if (statisticViewpager2 == null) {
        break missingId;
      }

      id = R.id.tv_date_view;
      AppCompatTextView tvDateView = rootView.findViewById(id);
      if (tvDateView == null) {
        break missingId;
      }

      return new CommonWeekdayCalendarViewBinding(rootView, statisticViewpager2, tvDateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
