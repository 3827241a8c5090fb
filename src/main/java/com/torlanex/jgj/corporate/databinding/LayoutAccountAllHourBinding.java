/*
 * Binds the layout_account_all_hour layout, whose ConstraintLayout root holds text views for
 * total, work and overtime hours and a right-hand LinearLayout. inflate builds the tree and hands
 * its root to bind. bind finds each required id, reuses the root itself as linWorkAllHour, and
 * builds the binding only when every lookup has succeeded. A missing view aborts with an exception
 * naming its id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class LayoutAccountAllHourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linRight;

  /**
   * Not found by id: bind sets it to the root, so it is the same ConstraintLayout that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout linWorkAllHour;

  @NonNull
  public final TextView tvAllOverTime;

  @NonNull
  public final TextView tvAllOverTimeTitle;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvAllTimeUnit;

  @NonNull
  public final TextView tvAllWorkTime;

  @NonNull
  public final TextView tvAllWorkTimeTitle;

  @NonNull
  public final TextView tvTotalTime;

  private LayoutAccountAllHourBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linRight, @NonNull ConstraintLayout linWorkAllHour,
      @NonNull TextView tvAllOverTime, @NonNull TextView tvAllOverTimeTitle,
      @NonNull TextView tvAllTime, @NonNull TextView tvAllTimeUnit, @NonNull TextView tvAllWorkTime,
      @NonNull TextView tvAllWorkTimeTitle, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.linRight = linRight;
    this.linWorkAllHour = linWorkAllHour;
    this.tvAllOverTime = tvAllOverTime;
    this.tvAllOverTimeTitle = tvAllOverTimeTitle;
    this.tvAllTime = tvAllTime;
    this.tvAllTimeUnit = tvAllTimeUnit;
    this.tvAllWorkTime = tvAllWorkTime;
    this.tvAllWorkTimeTitle = tvAllWorkTimeTitle;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountAllHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountAllHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_account_all_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountAllHourBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lin_right;
      LinearLayout linRight = rootView.findViewById(id);
      if (linRight == null) {
        break missingId;
      }

      // The cast sits between lookups and does not change id. A root that is not a
      // ConstraintLayout throws ClassCastException here, after lin_right has been found.
      ConstraintLayout linWorkAllHour = (ConstraintLayout) rootView;

      id = R.id.tv_all_over_time;
      TextView tvAllOverTime = rootView.findViewById(id);
      if (tvAllOverTime == null) {
        break missingId;
      }

      id = R.id.tv_all_over_time_title;
      TextView tvAllOverTimeTitle = rootView.findViewById(id);
      if (tvAllOverTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_all_time;
      TextView tvAllTime = rootView.findViewById(id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tv_all_time_unit;
      TextView tvAllTimeUnit = rootView.findViewById(id);
      if (tvAllTimeUnit == null) {
        break missingId;
      }

      id = R.id.tv_all_work_time;
      TextView tvAllWorkTime = rootView.findViewById(id);
      if (tvAllWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_all_work_time_title;
      TextView tvAllWorkTimeTitle = rootView.findViewById(id);
      if (tvAllWorkTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      return new LayoutAccountAllHourBinding((ConstraintLayout) rootView, linRight,
          linWorkAllHour, tvAllOverTime, tvAllOverTimeTitle, tvAllTime, tvAllTimeUnit,
          tvAllWorkTime, tvAllWorkTimeTitle, tvTotalTime);
    }
    // Example: if tv_all_time_unit is absent, the lookups for lin_right through tv_all_time
    // succeed, the break leaves id at R.id.tv_all_time_unit, and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
