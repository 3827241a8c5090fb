/*
 * Wraps the three-level work-type tag layout, whose root is itself a text view, so getRoot and
 * title return one and the same object. Both inflate overloads end in bind, which only checks for
 * null and casts.
 */
package com.torlanex.workerimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workerimpl.R;

/**
 * 三级工种Tag布局
 */
public final class WorkerCellWorkTypeLevel3ForFlowBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView title;

  private WorkerCellWorkTypeLevel3ForFlowBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkerCellWorkTypeLevel3ForFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkerCellWorkTypeLevel3ForFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root takes the parent's layout params.
    // Attaching is done separately, so attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.worker_cell_work_type_level3_for_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerCellWorkTypeLevel3ForFlowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatTextView fails here with ClassCastException.
    AppCompatTextView title = (AppCompatTextView) rootView;

    return new WorkerCellWorkTypeLevel3ForFlowBinding((AppCompatTextView) rootView, title);
  }
}
