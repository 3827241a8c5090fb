/*
 * Holds typed references to the views of the activity_add_schedule_plan layout, rooted at a
 * LinearLayout. Both inflate methods inflate the layout and pass its root to bind, which looks up
 * eight required children by ID in order. bind returns a complete binding or throws, naming the
 * first missing ID.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomOneButtonLayout;
import com.dortario.mvvm.materialpurchase.widget.CommonItemLayout;
import com.dortario.widget.PdfUpLoadView;
import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;

/**
 * Immutable once built; every public view field is set once by the private constructor.
 */
public final class ActivityAddSchedulePlanBinding implements ViewBinding {
  /**
   * The LinearLayout root given to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomOneButtonLayout bottomLayout;

  @NonNull
  public final CommonItemLayout ciEndTime;

  @NonNull
  public final CommonItemLayout ciPlanName;

  @NonNull
  public final CommonItemLayout ciProject;

  @NonNull
  public final CommonItemLayout ciStartTime;

  @NonNull
  public final LinearLayout llUploadImg;

  @NonNull
  public final PdfUpLoadView pdfUploadView;

  @NonNull
  public final WrapGridview wrapGridPic;

  private ActivityAddSchedulePlanBinding(@NonNull LinearLayout rootView,
      @NonNull BottomOneButtonLayout bottomLayout, @NonNull CommonItemLayout ciEndTime,
      @NonNull CommonItemLayout ciPlanName, @NonNull CommonItemLayout ciProject,
      @NonNull CommonItemLayout ciStartTime, @NonNull LinearLayout llUploadImg,
      @NonNull PdfUpLoadView pdfUploadView, @NonNull WrapGridview wrapGridPic) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.ciEndTime = ciEndTime;
    this.ciPlanName = ciPlanName;
    this.ciProject = ciProject;
    this.ciStartTime = ciStartTime;
    this.llUploadImg = llUploadImg;
    this.pdfUploadView = pdfUploadView;
    this.wrapGridPic = wrapGridPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSchedulePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSchedulePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root, not the parent, which bind
    // needs for its LinearLayout cast.
    View root = inflater.inflate(R.layout.activity_add_schedule_plan, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSchedulePlanBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here with id still holding the ID that failed. If ci_project is
    // missing, bottom_layout, ci_end_time and ci_plan_name pass first, and the error names
    // ci_project.
    missingId: {
      id = R.id.bottom_layout;
      BottomOneButtonLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ci_end_time;
      CommonItemLayout ciEndTime = rootView.findViewById(id);
      if (ciEndTime == null) {
        break missingId;
      }

      id = R.id.ci_plan_name;
      CommonItemLayout ciPlanName = rootView.findViewById(id);
      if (ciPlanName == null) {
        break missingId;
      }

      id = R.id.ci_project;
      CommonItemLayout ciProject = rootView.findViewById(id);
      if (ciProject == null) {
        break missingId;
      }

      id = R.id.ci_start_time;
      CommonItemLayout ciStartTime = rootView.findViewById(id);
      if (ciStartTime == null) {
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

      id = R.id.wrap_grid_pic;
      WrapGridview wrapGridPic = rootView.findViewById(id);
      if (wrapGridPic == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views, so every field of the new
      // binding is set.
      return new ActivityAddSchedulePlanBinding((LinearLayout) rootView, bottomLayout, ciEndTime,
          ciPlanName, ciProject, ciStartTime, llUploadImg, pdfUploadView, wrapGridPic);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
