/*
 * Binds the date-selector layout, which has a LinearLayout root and separate wheels for day, month
 * and year. Callers either inflate, which creates the tree and may attach it, or hand an existing
 * tree to bind. bind looks up the wheels one by one and wraps them in an immutable holder. If a
 * wheel cannot be found, it throws an exception naming that wheel's resource id instead.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;
import com.torlanex.scaffold.wheelview.WheelView;

public final class ScaffoldContentDateSelectorBinding implements ViewBinding {
  /**
   * Cast from the view handed to bind. A root that is not a LinearLayout makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView wheelDay;

  @NonNull
  public final WheelView wheelMonth;

  @NonNull
  public final WheelView wheelYear;

  /**
   * Only bind calls this, and only after the day, month and year lookups have all returned views.
   */
  private ScaffoldContentDateSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView wheelDay, @NonNull WheelView wheelMonth, @NonNull WheelView wheelYear) {
    this.rootView = rootView;
    this.wheelDay = wheelDay;
    this.wheelMonth = wheelMonth;
    this.wheelYear = wheelYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldContentDateSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaffoldContentDateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params matching that
    // parent while leaving it detached.
    View root = inflater.inflate(R.layout.scaffold_content_date_selector, parent, false);
    // attachToParent true requires a non-null parent, since the view is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldContentDateSelectorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run day, then month, then year. A null at any step exits the block with id still set
    // to that step's resource.
    missingId: {
      id = R.id.wheel_day;
      WheelView wheelDay = rootView.findViewById(id);
      if (wheelDay == null) {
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

      return new ScaffoldContentDateSelectorBinding((LinearLayout) rootView, wheelDay, wheelMonth,
          wheelYear);
    }
    // Example: if wheel_day and wheel_month resolve but wheel_year does not, the exception names
    // R.id.wheel_year in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
