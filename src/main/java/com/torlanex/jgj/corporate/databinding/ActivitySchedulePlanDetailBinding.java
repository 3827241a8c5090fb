/*
 * Gives typed access to the views of the schedule plan detail layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up eleven required ids in a fixed order and stores each view in a public final field.
 * getRoot hands the root back, for example as a content view. A missing id stops bind at the first
 * absent view and throws a NullPointerException naming it, so a binding with empty fields is never
 * returned.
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

import com.dortario.common.widget.BottomTwoButtonLayout;
import com.dortario.mvvm.materialpurchase.widget.CommonItemLayout;
import com.dortario.mvvm.schedulemanage.widget.ScheduleProgressLayout;
import com.dortario.widget.PdfUpLoadView;
import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;

public final class ActivitySchedulePlanDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class; kept private and reached only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomTwoButtonLayout bottomLayout;

  @NonNull
  public final CommonItemLayout ciPlanName;

  @NonNull
  public final CommonItemLayout ciPlanTime;

  @NonNull
  public final CommonItemLayout ciProject;

  @NonNull
  public final CommonItemLayout ciRealTime;

  @NonNull
  public final WrapGridview gridView;

  @NonNull
  public final LinearLayout llTotalSchedule;

  @NonNull
  public final LinearLayout llUploadImg;

  @NonNull
  public final PdfUpLoadView pdfUploadView;

  @NonNull
  public final ScheduleProgressLayout plTotal;

  @NonNull
  public final TextView tvScheduleName;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ActivitySchedulePlanDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BottomTwoButtonLayout bottomLayout, @NonNull CommonItemLayout ciPlanName,
      @NonNull CommonItemLayout ciPlanTime, @NonNull CommonItemLayout ciProject,
      @NonNull CommonItemLayout ciRealTime, @NonNull WrapGridview gridView,
      @NonNull LinearLayout llTotalSchedule, @NonNull LinearLayout llUploadImg,
      @NonNull PdfUpLoadView pdfUploadView, @NonNull ScheduleProgressLayout plTotal,
      @NonNull TextView tvScheduleName) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.ciPlanName = ciPlanName;
    this.ciPlanTime = ciPlanTime;
    this.ciProject = ciProject;
    this.ciRealTime = ciRealTime;
    this.gridView = gridView;
    this.llTotalSchedule = llTotalSchedule;
    this.llUploadImg = llUploadImg;
    this.pdfUploadView = pdfUploadView;
    this.plTotal = plTotal;
    this.tvScheduleName = tvScheduleName;
  }

  /**
   * Returns the same view object that was given to bind, already narrowed to LinearLayout, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is not attached and gets no layout parameters from a parent.
   */
  @NonNull
  public static ActivitySchedulePlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchedulePlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so that the root's layout parameters suit it; attaching
    // is left false here and done by addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_schedule_plan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was just attached.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, including one inflated elsewhere, but the root
   * itself must be a LinearLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivitySchedulePlanDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skips the return and reaches the throw below with
    // id still set to the view that was not found. Since lookups run in the order shown, only the
    // first missing id is reported when several are absent; for example, bottom_layout is named
    // before ci_plan_name.
    missingId: {
      id = R.id.bottom_layout;
      // findViewById checks rootView and all of its descendants, so each view may sit at any depth
      // in the layout.
      BottomTwoButtonLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ci_plan_name;
      CommonItemLayout ciPlanName = rootView.findViewById(id);
      if (ciPlanName == null) {
        break missingId;
      }

      id = R.id.ci_plan_time;
      CommonItemLayout ciPlanTime = rootView.findViewById(id);
      if (ciPlanTime == null) {
        break missingId;
      }

      id = R.id.ci_project;
      CommonItemLayout ciProject = rootView.findViewById(id);
      if (ciProject == null) {
        break missingId;
      }

      id = R.id.ci_real_time;
      CommonItemLayout ciRealTime = rootView.findViewById(id);
      if (ciRealTime == null) {
        break missingId;
      }

      id = R.id.gridView;
      WrapGridview gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.ll_total_schedule;
      LinearLayout llTotalSchedule = rootView.findViewById(id);
      if (llTotalSchedule == null) {
        break missingId;
      }

      id = R.id.ll_upload_img;
      LinearLayout llUploadImg = rootView.findViewById(id);
      if (llUploadImg == null) {
        break missingId;
      }

      id = R.id.pdf_upload_view;
      PdfUpLoadView pdfUploadView = rootView.findViewById(id);
      if (pdfUploadView == null) {
        break missingId;
      }

      id = R.id.pl_total;
      ScheduleProgressLayout plTotal = rootView.findViewById(id);
      if (plTotal == null) {
        break missingId;
      }

      id = R.id.tv_schedule_name;
      TextView tvScheduleName = rootView.findViewById(id);
      if (tvScheduleName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ActivitySchedulePlanDetailBinding((LinearLayout) rootView, bottomLayout,
          ciPlanName, ciPlanTime, ciProject, ciRealTime, gridView, llTotalSchedule, llUploadImg,
          pdfUploadView, plTotal, tvScheduleName);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, a missing
    // tv_schedule_name gives a message ending in id/tv_schedule_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
