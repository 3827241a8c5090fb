/*
 * Wraps the worker_cell_recruitment_detail_recommend_more layout, a FrameLayout that holds one
 * text view, in a typed binding. Both inflate overloads inflate the layout and pass its root to
 * bind, which requires tv_description to be present and otherwise throws a NullPointerException
 * naming that id.
 */
package com.torlanex.workerimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workerimpl.R;

public final class WorkerCellRecruitmentDetailRecommendMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvDescription;

  /**
   * Private; instances come only from bind, after tv_description has been found.
   */
  private WorkerCellRecruitmentDetailRecommendMoreBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvDescription) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkerCellRecruitmentDetailRecommendMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkerCellRecruitmentDetailRecommendMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so bind receives the inflated
    // FrameLayout rather than the parent.
    View root = inflater.inflate(R.layout.worker_cell_recruitment_detail_recommend_more, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent; with a null parent, addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerCellRecruitmentDetailRecommendMoreBinding bind(@NonNull View rootView) {
    AppCompatTextView tvDescription = rootView.findViewById(R.id.tv_description);
    // A missing tv_description throws before the FrameLayout cast is tried, so a wrong layout with
    // no such id reports the missing view, not a cast error.
    if (tvDescription == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_description)));
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new WorkerCellRecruitmentDetailRecommendMoreBinding((FrameLayout) rootView,
        tvDescription);
  }
}
