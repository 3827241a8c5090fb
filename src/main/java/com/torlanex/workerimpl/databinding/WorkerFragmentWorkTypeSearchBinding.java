/*
 * Binds the work-type search screen: a ConstraintLayout root holding a status view, a refresh
 * wrapper and a RecyclerView for results. inflate inflates the layout, attaches it only on
 * request, and passes it to bind. bind resolves the three children by id and refuses to build a
 * binding if any is absent.
 */
package com.torlanex.workerimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.widget.ScaffoldSmartRefreshLayoutWrap;
import com.torlanex.scaffold.widget.ScaffoldStatusView;
import com.torlanex.workerimpl.R;

/**
 * 工种搜索Fragment
 */
public final class WorkerFragmentWorkTypeSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Status view with id ev_empty; it is typed as ScaffoldStatusView, so the layout must use that
   * class or a subclass for this id.
   */
  @NonNull
  public final ScaffoldStatusView evEmpty;

  @NonNull
  public final ScaffoldSmartRefreshLayoutWrap refreshLayout;

  /**
   * Looked up anywhere below the root, so it may sit inside refreshLayout.
   */
  @NonNull
  public final RecyclerView rvResult;

  private WorkerFragmentWorkTypeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScaffoldStatusView evEmpty,
      @NonNull ScaffoldSmartRefreshLayoutWrap refreshLayout, @NonNull RecyclerView rvResult) {
    this.rootView = rootView;
    this.evEmpty = evEmpty;
    this.refreshLayout = refreshLayout;
    this.rvResult = rvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkerFragmentWorkTypeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkerFragmentWorkTypeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is not yet in parent. When attachToParent is true it is added below, so a
    // null parent there throws.
    View root = inflater.inflate(R.layout.worker_fragment_work_type_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerFragmentWorkTypeSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go ev_empty, refresh_layout, rv_result. A break leaves id at the first missing one,
    // which the exception after the block names.
    missingId: {
      id = R.id.ev_empty;
      ScaffoldStatusView evEmpty = rootView.findViewById(id);
      if (evEmpty == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      ScaffoldSmartRefreshLayoutWrap refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_result;
      RecyclerView rvResult = rootView.findViewById(id);
      if (rvResult == null) {
        break missingId;
      }

      return new WorkerFragmentWorkTypeSearchBinding((ConstraintLayout) rootView, evEmpty,
          refreshLayout, rvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
