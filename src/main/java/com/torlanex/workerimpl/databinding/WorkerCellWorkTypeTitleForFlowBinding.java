/*
 * Binds the flow-layout section title, a ConstraintLayout whose one required child is the text
 * view tv_title. Construction is private, so instances come only from inflate or bind, and bind
 * makes sure tvTitle is non-null before building one.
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

/**
 * 流式布局Title
 */
public final class WorkerCellWorkTypeTitleForFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Child found by R.id.tv_title inside the root, not the root itself.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  private WorkerCellWorkTypeTitleForFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkerCellWorkTypeTitleForFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkerCellWorkTypeTitleForFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.worker_cell_work_type_title_for_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerCellWorkTypeTitleForFlowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If tv_title is absent, control leaves this block with id still holding R.id.tv_title. The
    // exception below then reports that name instead of returning a half-filled binding.
    missingId: {
      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WorkerCellWorkTypeTitleForFlowBinding((ConstraintLayout) rootView, tvTitle);
    }
    // Example: a layout without tv_title ends here with a message ending in a name of the form
    // package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
