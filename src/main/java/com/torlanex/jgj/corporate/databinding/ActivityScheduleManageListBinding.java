/*
 * Binds the six views of the activity_schedule_manage_list layout to typed final fields. The
 * inflate overloads inflate the layout and delegate to bind, which resolves each child by id and
 * throws on the first absent one, so every returned instance holds all six views. Fields never
 * change after construction.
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

import com.dortario.common.widget.BottomOneButtonLayout;
import com.dortario.common.widget.ExplainTextLayout;
import com.dortario.mvvm.schedulemanage.widget.ScheduleProgressLayout;
import com.dortario.widget.SmartRefreshLayoutExpand;
import com.torlanex.jgj.corporate.R;

/**
 * 日程管理
 */
public final class ActivityScheduleManageListBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomOneButtonLayout bottomLayout;

  @NonNull
  public final ExplainTextLayout explainTextLayout;

  @NonNull
  public final LinearLayout llTotalSchedule;

  @NonNull
  public final ScheduleProgressLayout plTotal;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayoutExpand refreshLayout;

  /**
   * The constructor is private, so only bind creates instances, after checking all six lookups.
   */
  private ActivityScheduleManageListBinding(@NonNull LinearLayout rootView,
      @NonNull BottomOneButtonLayout bottomLayout,
      @NonNull ExplainTextLayout explainTextLayout, @NonNull LinearLayout llTotalSchedule,
      @NonNull ScheduleProgressLayout plTotal, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayoutExpand refreshLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.explainTextLayout = explainTextLayout;
    this.llTotalSchedule = llTotalSchedule;
    this.plTotal = plTotal;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root is left unattached and without parent-derived layout params.
   */
  @NonNull
  public static ActivityScheduleManageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params, and addView attaches the root afterwards so the
   * inflated root is what gets bound. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ActivityScheduleManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_schedule_manage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order and stop at the first null, so only one missing id is
   * reported. A root that is not a LinearLayout fails the cast with ClassCastException.
   */
  @NonNull
  public static ActivityScheduleManageListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Example: if recycler_view is absent, the break happens at the fifth of six lookups,
    // refresh_layout is never checked, and id still holds R.id.recycler_view.
    missingId: {
      id = R.id.bottom_layout;
      BottomOneButtonLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.explain_text_layout;
      ExplainTextLayout explainTextLayout = rootView.findViewById(id);
      if (explainTextLayout == null) {
        break missingId;
      }

      id = R.id.ll_total_schedule;
      LinearLayout llTotalSchedule = rootView.findViewById(id);
      if (llTotalSchedule == null) {
        break missingId;
      }

      id = R.id.pl_total;
      ScheduleProgressLayout plTotal = rootView.findViewById(id);
      if (plTotal == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayoutExpand refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityScheduleManageListBinding((LinearLayout) rootView, bottomLayout,
          explainTextLayout, llTotalSchedule, plTotal, recyclerView, refreshLayout);
    }
    // This gives a package:type/entry name such as one ending in id/recycler_view. An id these
    // resources do not know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
