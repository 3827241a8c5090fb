/*
 * Wraps a year-and-month picker layout. It has cancel and confirm controls, a text view and two
 * WheelViews, one for months and one for years, inside a root LinearLayout. Both inflate overloads
 * end in bind, which resolves the five children in order and throws for the first missing ID.
 * Unlike the other pickers, the cancel and confirm controls here are TextViewTouchChangeAlpha from
 * the dortario widget package.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.wheelview.WheelView;

public final class LayoutWheelviewYearandmonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This reuses the btn_cancel ID, but the view must be a TextViewTouchChangeAlpha rather than a
   * button type.
   */
  @NonNull
  public final TextViewTouchChangeAlpha btnCancel;

  @NonNull
  public final TextViewTouchChangeAlpha btnConfirm;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final WheelView wheelMonth;

  /**
   * Must be a separate view from wheelMonth, since each is found under its own ID.
   */
  @NonNull
  public final WheelView wheelYear;

  private LayoutWheelviewYearandmonthBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewTouchChangeAlpha btnCancel, @NonNull TextViewTouchChangeAlpha btnConfirm,
      @NonNull TextView tvContext, @NonNull WheelView wheelMonth, @NonNull WheelView wheelYear) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvContext = tvContext;
    this.wheelMonth = wheelMonth;
    this.wheelYear = wheelYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWheelviewYearandmonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWheelviewYearandmonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false, and calling addView only on request, keeps
    // parent null when it is not given.
    View root = inflater.inflate(R.layout.layout_wheelview_yearandmonth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWheelviewYearandmonthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextViewTouchChangeAlpha btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextViewTouchChangeAlpha btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      // The month wheel is checked before the year wheel, so if both are missing the message names
      // wheel_month.
      id = R.id.wheel_month;
      WheelView wheelMonth = rootView.findViewById(id);
      if (wheelMonth == null) {
        break missingId;
      }

      id = R.id.wheel_year;
      WheelView wheelYear = rootView.findViewById(id);
      if (wheelYear == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and all five children must already have been found.
      return new LayoutWheelviewYearandmonthBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          tvContext, wheelMonth, wheelYear);
    }
    // id holds the last ID assigned before the break, which is always the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
