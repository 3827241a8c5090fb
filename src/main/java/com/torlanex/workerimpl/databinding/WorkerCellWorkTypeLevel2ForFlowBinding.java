/*
 * Binds the worker_cell_work_type_level2_for_flow layout, a LinearLayout holding a title and a
 * nested RecyclerView, to typed fields. Both inflate overloads end in bind, which requires
 * rv_level3 and tv_title and throws a NullPointerException naming the first one missing.
 */
package com.torlanex.workerimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workerimpl.R;

public final class WorkerCellWorkTypeLevel2ForFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class sets no adapter or layout manager on the RecyclerView, so the caller must attach
   * both before the nested list can show items.
   */
  @NonNull
  public final RecyclerView rvLevel3;

  @NonNull
  public final TextView tvTitle;

  private WorkerCellWorkTypeLevel2ForFlowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLevel3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvLevel3 = rvLevel3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkerCellWorkTypeLevel2ForFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkerCellWorkTypeLevel2ForFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns this LinearLayout rather than parent; parent only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.worker_cell_work_type_level2_for_flow, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerCellWorkTypeLevel2ForFlowBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.rv_level3;
      // rv_level3 is checked before tv_title, so a layout missing both reports rv_level3.
      RecyclerView rvLevel3 = rootView.findViewById(id);
      if (rvLevel3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // succeed.
      return new WorkerCellWorkTypeLevel2ForFlowBinding((LinearLayout) rootView, rvLevel3, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
