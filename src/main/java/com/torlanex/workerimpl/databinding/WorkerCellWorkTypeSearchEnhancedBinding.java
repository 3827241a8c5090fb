/*
 * Binds the enhanced search hint row, a layout made of a single text view that is exposed both as
 * root and as title. The short inflate overload passes no parent, so the root gets no
 * parent-derived layout params.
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
 * 工种搜索加强提示Title
 */
public final class WorkerCellWorkTypeSearchEnhancedBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same view as rootView.
   */
  @NonNull
  public final AppCompatTextView title;

  private WorkerCellWorkTypeSearchEnhancedBinding(@NonNull AppCompatTextView rootView,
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
  public static WorkerCellWorkTypeSearchEnhancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkerCellWorkTypeSearchEnhancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.worker_cell_work_type_search_enhanced, parent, false);
    // Attaching happens only after inflation; with attachToParent true the parent must be non-null
    // or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerCellWorkTypeSearchEnhancedBinding bind(@NonNull View rootView) {
    // Without this check a null root would be cast silently and stored as both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView title = (AppCompatTextView) rootView;

    return new WorkerCellWorkTypeSearchEnhancedBinding((AppCompatTextView) rootView, title);
  }
}
