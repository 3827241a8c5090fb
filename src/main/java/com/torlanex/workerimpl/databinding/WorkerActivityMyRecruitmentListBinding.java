/*
 * Wraps the inflated worker_activity_my_recruitment_list view tree so callers reach its five named
 * views through final fields. Both inflate overloads end in bind. bind looks up every required ID
 * under the root and builds the instance only when all of them are found; otherwise it throws,
 * naming the first ID that is absent.
 */
package com.torlanex.workerimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.databinding.ScaffoldEmptyNoDataBinding;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldSmartRefreshLayoutWrap;
import com.torlanex.workerimpl.R;

public final class WorkerActivityMyRecruitmentListBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so a root of any other type fails with a
   * ClassCastException, and only after every lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a raw view: bind hands the found view to
   * ScaffoldEmptyNoDataBinding.bind, so that layout's children are reachable as fields too.
   */
  @NonNull
  public final ScaffoldEmptyNoDataBinding emptyViewWork;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollViewEmpty;

  @NonNull
  public final ScaffoldSmartRefreshLayoutWrap smartRefresh;

  @NonNull
  public final ScaffoldNavbarView titleLayout;

  private WorkerActivityMyRecruitmentListBinding(@NonNull LinearLayout rootView,
      @NonNull ScaffoldEmptyNoDataBinding emptyViewWork, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollViewEmpty,
      @NonNull ScaffoldSmartRefreshLayoutWrap smartRefresh,
      @NonNull ScaffoldNavbarView titleLayout) {
    this.rootView = rootView;
    this.emptyViewWork = emptyViewWork;
    this.recyclerView = recyclerView;
    this.scrollViewEmpty = scrollViewEmpty;
    this.smartRefresh = smartRefresh;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkerActivityMyRecruitmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkerActivityMyRecruitmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so it returns the new root itself rather than
    // parent, and parent only supplies layout params. addView then attaches the root, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.worker_activity_my_recruitment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerActivityMyRecruitmentListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this block leaves id on
    // the exact ID not found. For example, with recyclerView and titleLayout both absent, the
    // error names recyclerView, and titleLayout is never searched for.
    missingId: {
      id = R.id.empty_view_work;
      View emptyViewWork = rootView.findViewById(id);
      if (emptyViewWork == null) {
        break missingId;
      }
      ScaffoldEmptyNoDataBinding binding_emptyViewWork = ScaffoldEmptyNoDataBinding.bind(emptyViewWork);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view_empty;
      NestedScrollView scrollViewEmpty = rootView.findViewById(id);
      if (scrollViewEmpty == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      ScaffoldSmartRefreshLayoutWrap smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ScaffoldNavbarView titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      return new WorkerActivityMyRecruitmentListBinding((LinearLayout) rootView, binding_emptyViewWork,
          recyclerView, scrollViewEmpty, smartRefresh, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
