/*
 * Binds the activity_download_record layout: an included empty-state layout, a list and the
 * SmartRefreshLayout that wraps it. inflate creates the layout and passes its root to bind. bind
 * resolves each required view in order and throws with the resource name of the first one missing.
 * The included layout is found as a plain View and then bound by EmptyViewDownloadRecordBinding.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDownloadRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included empty-state layout, exposing the views inside it.
   */
  @NonNull
  public final EmptyViewDownloadRecordBinding emptyView;

  /**
   * The layout's own root, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityDownloadRecordBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyViewDownloadRecordBinding emptyView, @NonNull LinearLayout llParent,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llParent = llParent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, with the parent used only to derive layout params. Attaching
    // happens below when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_download_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadRecordBinding bind(@NonNull View rootView) {
    // Remembers the latest id looked up, so the error path names the missing view.
    int id;
    missingId: {
      id = R.id.emptyView;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and may throw for an id inside
      // it.
      EmptyViewDownloadRecordBinding binding_emptyView = EmptyViewDownloadRecordBinding.bind(emptyView);

      // The root itself serves as llParent, so no lookup is done and no failure is possible here.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityDownloadRecordBinding((LinearLayout) rootView, binding_emptyView,
          llParent, recyclerView, refreshLayout);
    }
    // For example, if recycler_view is present but refresh_layout is absent, id is refresh_layout
    // when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
