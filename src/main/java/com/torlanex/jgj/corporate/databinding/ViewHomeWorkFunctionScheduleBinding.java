/*
 * Gives typed access to the thirteen views of the home schedule layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the layout and pass its root to bind. bind finds
 * each view by id in a fixed order and fails with the resource name of the first one absent. Only
 * bind calls the private constructor, and only after every lookup has succeeded, so no field of a
 * built binding is null.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.fragment.home.weight.CircularProgressView;
import com.torlanex.jgj.corporate.R;

public final class ViewHomeWorkFunctionScheduleBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind stores here the view it was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final View statusHelper;

  @NonNull
  public final TextView tvProgress1;

  @NonNull
  public final TextView tvProgress2;

  @NonNull
  public final TextView tvProgress3;

  @NonNull
  public final AppCompatTextView tvProgressDay;

  @NonNull
  public final AppCompatTextView tvProgressDayTemp;

  @NonNull
  public final TextView tvStatusText;

  @NonNull
  public final TextView tvTempTitle;

  /**
   * Private, so instances come only from bind once all thirteen views were found.
   */
  private ViewHomeWorkFunctionScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llProgress, @NonNull ProgressBar progressBar1,
      @NonNull ProgressBar progressBar2, @NonNull ProgressBar progressBar3,
      @NonNull CircularProgressView progressView, @NonNull View statusHelper,
      @NonNull TextView tvProgress1, @NonNull TextView tvProgress2, @NonNull TextView tvProgress3,
      @NonNull AppCompatTextView tvProgressDay, @NonNull AppCompatTextView tvProgressDayTemp,
      @NonNull TextView tvStatusText, @NonNull TextView tvTempTitle) {
    this.rootView = rootView;
    this.llProgress = llProgress;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.progressView = progressView;
    this.statusHelper = statusHelper;
    this.tvProgress1 = tvProgress1;
    this.tvProgress2 = tvProgress2;
    this.tvProgress3 = tvProgress3;
    this.tvProgressDay = tvProgressDay;
    this.tvProgressDayTemp = tvProgressDayTemp;
    this.tvStatusText = tvStatusText;
    this.tvTempTitle = tvTempTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached to a container and gets no layout
   * parameters from one.
   */
  @NonNull
  public static ViewHomeWorkFunctionScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeWorkFunctionScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. parent, when given, only supplies layout parameters for the
    // root, and attaching is done by the explicit addView below, so the returned view is the
    // layout root in both cases.
    View root = inflater.inflate(R.layout.view_home_work_function_schedule, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeWorkFunctionScheduleBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message
    int id;
    // Each lookup sets id before searching, so when one fails and the break leaves the block, id
    // still names the missing view. For example, if tv_progress_2 is absent, the seven earlier
    // lookups pass and the message names tv_progress_2.
    missingId: {
      id = R.id.ll_progress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.progress_bar_1;
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progress_bar_2;
      ProgressBar progressBar2 = rootView.findViewById(id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progress_bar_3;
      ProgressBar progressBar3 = rootView.findViewById(id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.progressView;
      CircularProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.status_helper;
      View statusHelper = rootView.findViewById(id);
      if (statusHelper == null) {
        break missingId;
      }

      id = R.id.tv_progress_1;
      TextView tvProgress1 = rootView.findViewById(id);
      if (tvProgress1 == null) {
        break missingId;
      }

      id = R.id.tv_progress_2;
      TextView tvProgress2 = rootView.findViewById(id);
      if (tvProgress2 == null) {
        break missingId;
      }

      id = R.id.tv_progress_3;
      TextView tvProgress3 = rootView.findViewById(id);
      if (tvProgress3 == null) {
        break missingId;
      }

      id = R.id.tv_progress_day;
      AppCompatTextView tvProgressDay = rootView.findViewById(id);
      if (tvProgressDay == null) {
        break missingId;
      }

      id = R.id.tv_progress_day_temp;
      AppCompatTextView tvProgressDayTemp = rootView.findViewById(id);
      if (tvProgressDayTemp == null) {
        break missingId;
      }

      id = R.id.tv_status_text;
      TextView tvStatusText = rootView.findViewById(id);
      if (tvStatusText == null) {
        break missingId;
      }

      id = R.id.tv_temp_title;
      TextView tvTempTitle = rootView.findViewById(id);
      if (tvTempTitle == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; a bound view of another type
      // throws ClassCastException here, after all lookups have passed.
      return new ViewHomeWorkFunctionScheduleBinding((ConstraintLayout) rootView, llProgress,
          progressBar1, progressBar2, progressBar3, progressView, statusHelper, tvProgress1,
          tvProgress2, tvProgress3, tvProgressDay, tvProgressDayTemp, tvStatusText, tvTempTitle);
    }
    // getResourceName turns the id into its full name, of the form package:id/entry, so the
    // message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
