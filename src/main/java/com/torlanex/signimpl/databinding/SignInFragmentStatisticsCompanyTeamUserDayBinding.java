package com.torlanex.signimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.signimpl.R;
import com.jz.common.widget.calendar.day.WeekdayCalendarView;

/**
 * The type Sign in fragment statistics company team user day binding.
 */
public final class SignInFragmentStatisticsCompanyTeamUserDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lookTracks;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvWorkTime;

  @NonNull
  public final WeekdayCalendarView weekDay;

  private SignInFragmentStatisticsCompanyTeamUserDayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lookTracks, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvWorkTime, @NonNull WeekdayCalendarView weekDay) {
    this.rootView = rootView;
    this.lookTracks = lookTracks;
    this.recyclerView = recyclerView;
    this.tvWorkTime = tvWorkTime;
    this.weekDay = weekDay;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate sign in fragment statistics company team user day binding.
   *
   * @param inflater the inflater
   * @return the SignInFragmentStatisticsCompanyTeamUserDayBinding
   */
  @NonNull
  public static SignInFragmentStatisticsCompanyTeamUserDayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate sign in fragment statistics company team user day binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the SignInFragmentStatisticsCompanyTeamUserDayBinding
   */
  @NonNull
  public static SignInFragmentStatisticsCompanyTeamUserDayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the inflated root is returned even when a parent is given,
    // and the parent still sets its layout params.
    View root = inflater.inflate(R.layout.sign_in_fragment_statistics_company_team_user_day, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and a null parent then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind sign in fragment statistics company team user day binding.
   *
   * @param rootView the root view
   * @return the SignInFragmentStatisticsCompanyTeamUserDayBinding
   */
  @NonNull
  public static SignInFragmentStatisticsCompanyTeamUserDayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, and id always holds the one last tried. A break therefore
    // reports the first view that is absent.
    missingId: {
      id = R.id.look_tracks;
      TextView lookTracks = rootView.findViewById(id);
      if (lookTracks == null) {
        break missingId;
      }

      // R.id.recyclerView is a single app-wide id, so any layout reusing it satisfies this lookup
      // by the same name.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_work_time;
      TextView tvWorkTime = rootView.findViewById(id);
      if (tvWorkTime == null) {
        break missingId;
      }

      id = R.id.week_day;
      WeekdayCalendarView weekDay = rootView.findViewById(id);
      if (weekDay == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout, otherwise ClassCastException.
      return new SignInFragmentStatisticsCompanyTeamUserDayBinding((LinearLayout) rootView,
          lookTracks, recyclerView, tvWorkTime, weekDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
