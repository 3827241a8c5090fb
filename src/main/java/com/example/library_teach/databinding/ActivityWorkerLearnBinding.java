/*
 * Holds typed references to the recycler list, the SmartRefreshLayout and the tip text of the
 * activity_worker_learn layout, so callers avoid repeated lookups. Both inflate overloads funnel
 * into bind, which locates every required child and builds the immutable holder, or throws if one
 * is absent.
 */
package com.example.library_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.library_teach.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityWorkerLearnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView workerLearnTip;

  private ActivityWorkerLearnBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView workerLearnTip) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.workerLearnTip = workerLearnTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkerLearnBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkerLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached here; a given parent only supplies layout params, and
    // attachment happens below.
    View root = inflater.inflate(R.layout.activity_worker_learn, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkerLearnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so that after a break it names the first missing view; with
      // recyclerView found but refreshLayout absent, the thrown message carries refreshLayout's
      // resource name.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.worker_learn_tip;
      TextView workerLearnTip = rootView.findViewById(id);
      if (workerLearnTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityWorkerLearnBinding((ConstraintLayout) rootView, recyclerView,
          refreshLayout, workerLearnTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
