/*
 * Connects the views of the activity_modify_schedule_plan layout to typed final fields. Either
 * inflate overload inflates the layout and hands the root to bind. bind looks up each of thirteen
 * child ids in turn under that root and, only if all are found, calls the private constructor with
 * the root cast to ConstraintLayout. The first id not found stops the lookups and becomes a
 * NullPointerException naming that resource, so a binding either has every field set or is never
 * created.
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

import com.dortario.common.widget.BottomOneButtonLayout;
import com.dortario.mvvm.materialpurchase.widget.CommonItemLayout;
import com.dortario.mvvm.schedulemanage.widget.ScheduleProgressLayout;
import com.dortario.widget.PdfUpLoadView;
import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;

public final class ActivityModifySchedulePlanBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind casts it to
   * ConstraintLayout, so a layout whose root is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the child view bind found for the matching id; being final, the
   * same view objects stay with this binding once it is built.
   */
  @NonNull
  public final BottomOneButtonLayout bottomLayout;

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

  @NonNull
  public final TextView tvTouchTip;

  @NonNull
  public final View viewTriangle;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private ActivityModifySchedulePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomOneButtonLayout bottomLayout, @NonNull CommonItemLayout ciPlanName,
      @NonNull CommonItemLayout ciPlanTime, @NonNull CommonItemLayout ciProject,
      @NonNull CommonItemLayout ciRealTime, @NonNull WrapGridview gridView,
      @NonNull LinearLayout llTotalSchedule, @NonNull LinearLayout llUploadImg,
      @NonNull PdfUpLoadView pdfUploadView, @NonNull ScheduleProgressLayout plTotal,
      @NonNull TextView tvScheduleName, @NonNull TextView tvTouchTip, @NonNull View viewTriangle) {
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
    this.tvTouchTip = tvTouchTip;
    this.viewTriangle = viewTriangle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot() to a window or container itself.
   */
  @NonNull
  public static ActivityModifySchedulePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifySchedulePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here even when the caller asks to attach: passing parent
    // still lets the inflater build layout params from it, and attaching by hand afterwards keeps
    // root as the layout's own root rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.activity_modify_schedule_plan, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Can be used on its own for a view inflated elsewhere, as long as it is the root of this
   * layout; findViewById matches the view itself and its descendants, so a required id outside
   * rootView's subtree counts as missing.
   */
  @NonNull
  public static ActivityModifySchedulePlanBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // returned null.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first is reported;
      // for example, if ci_plan_time and gridView are both absent, the message names ci_plan_time
      // and gridView is never looked up.
      id = R.id.bottom_layout;
      // findViewById takes its return type from the variable, so a view under bottom_layout that
      // is not a BottomOneButtonLayout fails with ClassCastException rather than the missing-view
      // exception.
      BottomOneButtonLayout bottomLayout = rootView.findViewById(id);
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

      id = R.id.tv_touch_tip;
      TextView tvTouchTip = rootView.findViewById(id);
      if (tvTouchTip == null) {
        break missingId;
      }

      id = R.id.view_triangle;
      View viewTriangle = rootView.findViewById(id);
      if (viewTriangle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new ActivityModifySchedulePlanBinding((ConstraintLayout) rootView, bottomLayout,
          ciPlanName, ciPlanTime, ciProject, ciRealTime, gridView, llTotalSchedule, llUploadImg,
          pdfUploadView, plTotal, tvScheduleName, tvTouchTip, viewTriangle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // text names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
