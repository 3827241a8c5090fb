/*
 * Binds the search result title row, whose layout is a single text view used as root and as title
 * at once. Callers pick inflate with or without a parent, or bind an already-inflated view; all
 * paths reach bind.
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
 * 工种搜索结果Title
 */
public final class WorkerCellWorkTypeSearchResultBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView title;

  private WorkerCellWorkTypeSearchResultBinding(@NonNull AppCompatTextView rootView,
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
  public static WorkerCellWorkTypeSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkerCellWorkTypeSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is passed to the inflater so the root gains the parent's layout params
    // without being added twice. The addView below then attaches it when asked.
    View root = inflater.inflate(R.layout.worker_cell_work_type_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerCellWorkTypeSearchResultBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed because the root is the title.
    AppCompatTextView title = (AppCompatTextView) rootView;

    return new WorkerCellWorkTypeSearchResultBinding((AppCompatTextView) rootView, title);
  }
}
