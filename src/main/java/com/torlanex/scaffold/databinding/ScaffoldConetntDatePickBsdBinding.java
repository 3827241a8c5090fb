/*
 * Binds a date picker sheet body: a ConstraintLayout root with two guidelines, three wheels and
 * three text views that their comments label as day, month and year. inflate builds the tree and
 * passes it to bind. bind resolves all eight children in a fixed order and fails with the resource
 * name of the first one not found. The guidelines are exposed as fields like any other child.
 * Nothing here links the wheels to each other, so any coordination between them, such as limiting
 * days to the chosen month, must be done by the code that uses the binding.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;
import com.torlanex.scaffold.wheelview.WheelView;

/**
 * 日期底部弹窗内容布局
 */
public final class ScaffoldConetntDatePickBsdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a View subclass, so it is found by id like the other children and must be present
   * for bind to succeed.
   */
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  /**
   * 日
   */
  @NonNull
  public final AppCompatTextView igDayOfMonth;

  /**
   * 月
   */
  @NonNull
  public final AppCompatTextView igMonth;

  /**
   * 年
   */
  @NonNull
  public final AppCompatTextView igYear;

  /**
   * 天数布局
   */
  @NonNull
  public final WheelView wheelDayOfMonth;

  @NonNull
  public final WheelView wheelMonth;

  @NonNull
  public final WheelView wheelYear;

  private ScaffoldConetntDatePickBsdBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline gl1, @NonNull Guideline gl2, @NonNull AppCompatTextView igDayOfMonth,
      @NonNull AppCompatTextView igMonth, @NonNull AppCompatTextView igYear,
      @NonNull WheelView wheelDayOfMonth, @NonNull WheelView wheelMonth,
      @NonNull WheelView wheelYear) {
    this.rootView = rootView;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.igDayOfMonth = igDayOfMonth;
    this.igMonth = igMonth;
    this.igYear = igYear;
    this.wheelDayOfMonth = wheelDayOfMonth;
    this.wheelMonth = wheelMonth;
    this.wheelYear = wheelYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldConetntDatePickBsdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaffoldConetntDatePickBsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the root is added to parent only when attachToParent is true.
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.scaffold_conetnt_date_pick_bsd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldConetntDatePickBsdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run gl_1 and gl_2, then the three text views, then the three wheels. id is
    // overwritten before each lookup, so a break leaves it at the first missing view. For example,
    // it is left at wheel_month when the guidelines, text views and day wheel exist but the month
    // wheel does not.
    missingId: {
      id = R.id.gl_1;
      Guideline gl1 = rootView.findViewById(id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl_2;
      Guideline gl2 = rootView.findViewById(id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.ig_day_of_month;
      AppCompatTextView igDayOfMonth = rootView.findViewById(id);
      if (igDayOfMonth == null) {
        break missingId;
      }

      id = R.id.ig_month;
      AppCompatTextView igMonth = rootView.findViewById(id);
      if (igMonth == null) {
        break missingId;
      }

      id = R.id.ig_year;
      AppCompatTextView igYear = rootView.findViewById(id);
      if (igYear == null) {
        break missingId;
      }

      id = R.id.wheel_day_of_month;
      WheelView wheelDayOfMonth = rootView.findViewById(id);
      if (wheelDayOfMonth == null) {
        break missingId;
      }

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

      // Reached only when all eight lookups succeeded. The cast requires a ConstraintLayout root
      // and throws ClassCastException otherwise.
      return new ScaffoldConetntDatePickBsdBinding((ConstraintLayout) rootView, gl1, gl2,
          igDayOfMonth, igMonth, igYear, wheelDayOfMonth, wheelMonth, wheelYear);
    }
    // getResourceName yields text in the package:type/entry form, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
