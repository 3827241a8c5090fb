/*
 * Binds activity_statistics_company_team_user_day to final fields: three TextViews, a RecyclerView
 * and a StatisticsCompanyTeamUserHeadView, under a LinearLayout root that getRoot returns. inflate
 * inflates the layout and passes the root to bind. bind resolves the five ids in order and either
 * builds the binding or throws a NullPointerException naming the first id that is absent.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.mvvm.statistics.widget.StatisticsCompanyTeamUserHeadView;
import com.torlanex.jgj.corporate.R;

public final class ActivityStatisticsCompanyTeamUserDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lookTracks;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvWorkTime;

  @NonNull
  public final StatisticsCompanyTeamUserHeadView userHeadView;

  /**
   * Private; instances come from bind, which has already null-checked every view argument.
   */
  private ActivityStatisticsCompanyTeamUserDayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lookTracks, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvStartTime, @NonNull TextView tvWorkTime,
      @NonNull StatisticsCompanyTeamUserHeadView userHeadView) {
    this.rootView = rootView;
    this.lookTracks = lookTracks;
    this.recyclerView = recyclerView;
    this.tvStartTime = tvStartTime;
    this.tvWorkTime = tvWorkTime;
    this.userHeadView = userHeadView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsCompanyTeamUserDayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsCompanyTeamUserDayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view even when attachToParent is true; addView below does
    // that, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_statistics_company_team_user_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsCompanyTeamUserDayBinding bind(@NonNull View rootView) {
    int id;
    // The order is look_tracks, recyclerView, tv_start_time, tv_work_time, userHeadView; if a
    // layout is missing only tv_work_time, three lookups succeed and the throw is reached with id
    // equal to R.id.tv_work_time.
    missingId: {
      id = R.id.look_tracks;
      TextView lookTracks = rootView.findViewById(id);
      if (lookTracks == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_work_time;
      TextView tvWorkTime = rootView.findViewById(id);
      if (tvWorkTime == null) {
        break missingId;
      }

      id = R.id.userHeadView;
      StatisticsCompanyTeamUserHeadView userHeadView = rootView.findViewById(id);
      if (userHeadView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after all five
      // lookups pass.
      return new ActivityStatisticsCompanyTeamUserDayBinding((LinearLayout) rootView, lookTracks,
          recyclerView, tvStartTime, tvWorkTime, userHeadView);
    }
    // Only reached through a break, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
