/*
 * Binds the worker_cell_work_type_level1_for_flow layout, a ConstraintLayout with a title and two
 * marker views, to typed fields. Both inflate overloads end in bind, which resolves tv_title,
 * v_active_flag and v_selected_flag in that order and throws a NullPointerException naming the
 * first one missing. The two markers are typed as plain View, so callers can use only general View
 * properties such as visibility or background on them.
 */
package com.torlanex.workerimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workerimpl.R;

public final class WorkerCellWorkTypeLevel1ForFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vActiveFlag;

  @NonNull
  public final View vSelectedFlag;

  /**
   * Private; bind calls it only after all three lookups succeed, so no field is ever null.
   */
  private WorkerCellWorkTypeLevel1ForFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvTitle, @NonNull View vActiveFlag,
      @NonNull View vSelectedFlag) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.vActiveFlag = vActiveFlag;
    this.vSelectedFlag = vSelectedFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkerCellWorkTypeLevel1ForFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until a caller adds it
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkerCellWorkTypeLevel1ForFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that inflate returns this ConstraintLayout, which bind needs;
    // the parent is used only to build matching layout params.
    View root = inflater.inflate(R.layout.worker_cell_work_type_level1_for_flow, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerCellWorkTypeLevel1ForFlowBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // For example, if v_active_flag is missing, id holds R.id.v_active_flag when the break runs,
      // so the message ends in id/v_active_flag and v_selected_flag is never searched.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_active_flag;
      View vActiveFlag = rootView.findViewById(id);
      if (vActiveFlag == null) {
        break missingId;
      }

      id = R.id.v_selected_flag;
      View vSelectedFlag = rootView.findViewById(id);
      if (vSelectedFlag == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three lookups have passed.
      return new WorkerCellWorkTypeLevel1ForFlowBinding((ConstraintLayout) rootView, tvTitle,
          vActiveFlag, vSelectedFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
