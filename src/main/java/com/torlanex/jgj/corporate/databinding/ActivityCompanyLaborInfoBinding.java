/*
 * Binds the activity_company_labor_info layout: an evaluation frame, an inner LinearLayout and a
 * TextViewTouchChangeAlpha under a LinearLayout root. inflate creates the tree and passes its root
 * to bind. bind looks up fl_evaluate, ll_labor_info_parent and tv_evaluate in that order and
 * throws a NullPointerException naming the first missing id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class ActivityCompanyLaborInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flEvaluate;

  /**
   * Found by id under the root, so it is a separate view from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout llLaborInfoParent;

  @NonNull
  public final TextViewTouchChangeAlpha tvEvaluate;

  /**
   * Private; bind is the only caller.
   */
  private ActivityCompanyLaborInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flEvaluate, @NonNull LinearLayout llLaborInfoParent,
      @NonNull TextViewTouchChangeAlpha tvEvaluate) {
    this.rootView = rootView;
    this.flEvaluate = flEvaluate;
    this.llLaborInfoParent = llLaborInfoParent;
    this.tvEvaluate = tvEvaluate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyLaborInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so there are no container layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyLaborInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_company_labor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyLaborInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_evaluate;
      FrameLayout flEvaluate = rootView.findViewById(id);
      if (flEvaluate == null) {
        break missingId;
      }

      id = R.id.ll_labor_info_parent;
      LinearLayout llLaborInfoParent = rootView.findViewById(id);
      if (llLaborInfoParent == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextViewTouchChangeAlpha tvEvaluate = rootView.findViewById(id);
      if (tvEvaluate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException.
      return new ActivityCompanyLaborInfoBinding((LinearLayout) rootView, flEvaluate,
          llLaborInfoParent, tvEvaluate);
    }
    // Reports whichever of the three ids failed, by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
