/*
 * Holds typed references to the views of the activity_plan_schedule layout: a bottom button bar, a
 * month view, a week bar, a multiple-status view, a recycler list and a SmartRefreshLayout.
 * Callers get an instance either by inflating the layout or by binding a tree they already have;
 * the inflate path always ends in bind. bind checks that each of the six ids resolves before
 * building the object, and throws if one does not.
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
import com.dortario.mvvm.plan_schedule.view.MonthView;
import com.dortario.mvvm.plan_schedule.view.WeekBarView;
import com.dortario.widget.MultipleStatusView;
import com.torlanex.jgj.corporate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPlanScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomOneButtonLayout bottomLayout;

  @NonNull
  public final MonthView monthView;

  @NonNull
  public final MultipleStatusView multipleView;

  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final WeekBarView weekBarView;

  /**
   * Private so that instances only come from bind, which guarantees all seven views exist.
   */
  private ActivityPlanScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull BottomOneButtonLayout bottomLayout, @NonNull MonthView monthView,
      @NonNull MultipleStatusView multipleView, @NonNull RecyclerView recyclerViewList,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull WeekBarView weekBarView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.monthView = monthView;
    this.multipleView = multipleView;
    this.recyclerViewList = recyclerViewList;
    this.smartRefresh = smartRefresh;
    this.weekBarView = weekBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: inflates with no parent and no attach, so the root gets no
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params at this point; attachToRoot
    // stays false so the root is not added twice.
    View root = inflater.inflate(R.layout.activity_plan_schedule, parent, false);
    // Attaching after inflation needs a non-null parent; a null parent with true here throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanScheduleBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the constructor; because id is set before each
    // lookup, the code after the block knows which view was missing, e.g. a layout lacking
    // weekBarView reports that id after the first five lookups succeed.
    missingId: {
      id = R.id.bottom_layout;
      // The cast assumes the view with this id is a BottomOneButtonLayout; a view of another type
      // under the same id throws ClassCastException rather than being reported as missing.
      BottomOneButtonLayout bottomLayout = (BottomOneButtonLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.monthView;
      MonthView monthView = (MonthView) rootView.findViewById(id);
      if (monthView == null) {
        break missingId;
      }

      id = R.id.multipleView;
      MultipleStatusView multipleView = (MultipleStatusView) rootView.findViewById(id);
      if (multipleView == null) {
        break missingId;
      }

      id = R.id.recyclerView_list;
      RecyclerView recyclerViewList = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewList == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.weekBarView;
      WeekBarView weekBarView = (WeekBarView) rootView.findViewById(id);
      if (weekBarView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root must be a LinearLayout for
      // this cast to succeed.
      return new ActivityPlanScheduleBinding((LinearLayout) rootView, bottomLayout, monthView,
          multipleView, recyclerViewList, smartRefresh, weekBarView);
    }
    // getResourceName gives a readable package:type/entry string instead of the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
