/*
 * Binds the date-pick layout, whose LinearLayout root holds three wheel views for day, month and
 * year. inflate builds the tree, optionally attaches it to a parent, and then calls bind. bind
 * finds the three wheels by id in a fixed order, returns a holder of final references, or throws
 * naming the first wheel that is absent.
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

public final class ScaffoldContentDatePickBinding implements ViewBinding {
  /**
   * bind sets this by casting the given root to LinearLayout, so any other root type throws before
   * the holder exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView idDate;

  @NonNull
  public final WheelView idMonth;

  @NonNull
  public final WheelView idYear;

  /**
   * Reached only from bind, once all three wheels are non-null.
   */
  private ScaffoldContentDatePickBinding(@NonNull LinearLayout rootView, @NonNull WheelView idDate,
      @NonNull WheelView idMonth, @NonNull WheelView idYear) {
    this.rootView = rootView;
    this.idDate = idDate;
    this.idMonth = idMonth;
    this.idYear = idYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldContentDatePickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaffoldContentDatePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only to shape the root's layout params. Attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.scaffold_content_date_pick, parent, false);
    // A true flag with a null parent throws at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldContentDatePickBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The lookup order is date, month, year. The first null jumps past the return, so only that
    // one id is reported even if more are missing.
    missingId: {
      id = R.id.id_date;
      WheelView idDate = rootView.findViewById(id);
      if (idDate == null) {
        break missingId;
      }

      id = R.id.id_month;
      WheelView idMonth = rootView.findViewById(id);
      if (idMonth == null) {
        break missingId;
      }

      id = R.id.id_year;
      WheelView idYear = rootView.findViewById(id);
      if (idYear == null) {
        break missingId;
      }

      return new ScaffoldContentDatePickBinding((LinearLayout) rootView, idDate, idMonth, idYear);
    }
    // For example, if id_month is absent then id equals R.id.id_month, and the message carries its
    // resolved resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
