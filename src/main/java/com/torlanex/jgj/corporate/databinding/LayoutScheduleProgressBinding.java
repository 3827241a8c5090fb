/*
 * Binds the eight views of layout_schedule_progress: a LinearLayout root holding two parallel
 * groups, plan and real, each with a container, a SeekBar and two TextViews. inflate creates the
 * tree and optionally attaches it. bind checks every id and throws on the first one missing, so a
 * returned binding never holds null.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class LayoutScheduleProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPlan;

  @NonNull
  public final LinearLayout llReal;

  /**
   * Two SeekBar fields, one per group; this class only finds them and sets no range or listener.
   */
  @NonNull
  public final SeekBar seekBarPlan;

  @NonNull
  public final SeekBar seekBarReal;

  /**
   * Each group carries a percent TextView and a text TextView, bound under distinct ids.
   */
  @NonNull
  public final TextView tvPlanPercent;

  @NonNull
  public final TextView tvPlanText;

  @NonNull
  public final TextView tvRealPercent;

  @NonNull
  public final TextView tvRealText;

  /**
   * Private, so instances come only from bind, after all eight lookups succeed.
   */
  private LayoutScheduleProgressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPlan, @NonNull LinearLayout llReal, @NonNull SeekBar seekBarPlan,
      @NonNull SeekBar seekBarReal, @NonNull TextView tvPlanPercent, @NonNull TextView tvPlanText,
      @NonNull TextView tvRealPercent, @NonNull TextView tvRealText) {
    this.rootView = rootView;
    this.llPlan = llPlan;
    this.llReal = llReal;
    this.seekBarPlan = seekBarPlan;
    this.seekBarReal = seekBarReal;
    this.tvPlanPercent = tvPlanPercent;
    this.tvPlanText = tvPlanText;
    this.tvRealPercent = tvRealPercent;
    this.tvRealText = tvRealText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScheduleProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScheduleProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params. Adding to parent happens below when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_schedule_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScheduleProgressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: the plan container, the real container, the two SeekBars, then
    // the four TextViews. A break leaves id at the first missing view, for example seek_bar_real
    // when only that view is absent.
    missingId: {
      id = R.id.ll_plan;
      LinearLayout llPlan = rootView.findViewById(id);
      if (llPlan == null) {
        break missingId;
      }

      id = R.id.ll_real;
      LinearLayout llReal = rootView.findViewById(id);
      if (llReal == null) {
        break missingId;
      }

      id = R.id.seek_bar_plan;
      SeekBar seekBarPlan = rootView.findViewById(id);
      if (seekBarPlan == null) {
        break missingId;
      }

      id = R.id.seek_bar_real;
      SeekBar seekBarReal = rootView.findViewById(id);
      if (seekBarReal == null) {
        break missingId;
      }

      id = R.id.tv_plan_percent;
      TextView tvPlanPercent = rootView.findViewById(id);
      if (tvPlanPercent == null) {
        break missingId;
      }

      id = R.id.tv_plan_text;
      TextView tvPlanText = rootView.findViewById(id);
      if (tvPlanText == null) {
        break missingId;
      }

      id = R.id.tv_real_percent;
      TextView tvRealPercent = rootView.findViewById(id);
      if (tvRealPercent == null) {
        break missingId;
      }

      id = R.id.tv_real_text;
      TextView tvRealText = rootView.findViewById(id);
      if (tvRealText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes the lookups and fails at this cast.
      return new LayoutScheduleProgressBinding((LinearLayout) rootView, llPlan, llReal, seekBarPlan,
          seekBarReal, tvPlanPercent, tvPlanText, tvRealPercent, tvRealText);
    }
    // Reports the full resource name of the missing id after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
