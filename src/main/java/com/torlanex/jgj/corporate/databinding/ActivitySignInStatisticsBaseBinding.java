/*
 * Gives typed access to the views of the activity_sign_in_statistics_base layout: three radio
 * buttons, their radio group, an arrow image and a view pager. Calls go from either inflate
 * overload into bind, which resolves the six ids in a fixed order. bind builds the holder only
 * when every id is present; otherwise it throws with the name of the first missing one.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.torlanex.jgj.corporate.R;

/**
 * class note 考勤统计
 */
public final class ActivitySignInStatisticsBaseBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton btnToDay;

  @NonNull
  public final RadioButton btnToMonth;

  @NonNull
  public final RadioButton btnToWeek;

  @NonNull
  public final ImageView imgArrowTop;

  @NonNull
  public final RadioGroup rgTabView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only from bind after every lookup returned non-null, so none of the public fields can
   * hold null.
   */
  private ActivitySignInStatisticsBaseBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton btnToDay, @NonNull RadioButton btnToMonth, @NonNull RadioButton btnToWeek,
      @NonNull ImageView imgArrowTop, @NonNull RadioGroup rgTabView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnToDay = btnToDay;
    this.btnToMonth = btnToMonth;
    this.btnToWeek = btnToWeek;
    this.imgArrowTop = imgArrowTop;
    this.rgTabView = rgTabView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInStatisticsBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that have no parent yet: inflates without one and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInStatisticsBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attaching is requested, it happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_in_statistics_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInStatisticsBaseBinding bind(@NonNull View rootView) {
    int id;
    // The block exits at the first null lookup, and id then names that view. For example, if
    // btn_to_day is found but btn_to_month is not, btn_to_week and the later ids are never
    // searched, and the message names btn_to_month.
    missingId: {
      id = R.id.btn_to_day;
      RadioButton btnToDay = rootView.findViewById(id);
      if (btnToDay == null) {
        break missingId;
      }

      id = R.id.btn_to_month;
      RadioButton btnToMonth = rootView.findViewById(id);
      if (btnToMonth == null) {
        break missingId;
      }

      id = R.id.btn_to_week;
      RadioButton btnToWeek = rootView.findViewById(id);
      if (btnToWeek == null) {
        break missingId;
      }

      id = R.id.img_arrow_top;
      ImageView imgArrowTop = rootView.findViewById(id);
      if (imgArrowTop == null) {
        break missingId;
      }

      id = R.id.rg_tab_view;
      RadioGroup rgTabView = rootView.findViewById(id);
      if (rgTabView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // findViewById searches the root and its descendants, so the pager may sit at any depth
      // under the root.
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a wrong root type shows up
      // only when all children exist.
      return new ActivitySignInStatisticsBaseBinding((LinearLayout) rootView, btnToDay, btnToMonth,
          btnToWeek, imgArrowTop, rgTabView, viewPager);
    }
    // The id still holds the value set just before the failed lookup, which is what makes the name
    // point at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
