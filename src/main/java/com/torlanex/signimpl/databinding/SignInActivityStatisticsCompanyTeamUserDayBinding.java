/*
 * Binds a LinearLayout-rooted layout that has a header view, a list, a navigation bar and three
 * text views. inflate inflates the layout and passes the root to bind. bind finds each of the six
 * children by id, in a fixed order. A complete set yields a binding; the first absent id ends the
 * search and is reported in a NullPointerException.
 */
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

import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.signimpl.R;
import com.jz.sign.weight.StatisticsCompanyTeamUserHeadView;

public final class SignInActivityStatisticsCompanyTeamUserDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lookTracks;

  /**
   * Only a reference is held; giving the list a layout manager and adapter is left to the code
   * that uses this binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScaffoldNavbarView titleLayout;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvWorkTime;

  @NonNull
  public final StatisticsCompanyTeamUserHeadView userHeadView;

  private SignInActivityStatisticsCompanyTeamUserDayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lookTracks, @NonNull RecyclerView recyclerView,
      @NonNull ScaffoldNavbarView titleLayout, @NonNull TextView tvStartTime,
      @NonNull TextView tvWorkTime, @NonNull StatisticsCompanyTeamUserHeadView userHeadView) {
    this.rootView = rootView;
    this.lookTracks = lookTracks;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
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
  public static SignInActivityStatisticsCompanyTeamUserDayBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInActivityStatisticsCompanyTeamUserDayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, when asked, is done by addView below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.sign_in_activity_statistics_company_team_user_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All six lookups must return non-null before the binding is built; the order below decides
   * which id is reported when several are absent.
   */
  @NonNull
  public static SignInActivityStatisticsCompanyTeamUserDayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.look_tracks;
      TextView lookTracks = rootView.findViewById(id);
      if (lookTracks == null) {
        break missingId;
      }

      // Both this id and userHeadView are camel-case names that must match the layout exactly.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ScaffoldNavbarView titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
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

      // The root is cast to LinearLayout only after all six children are found, so a wrong root
      // type fails with ClassCastException at this point.
      return new SignInActivityStatisticsCompanyTeamUserDayBinding((LinearLayout) rootView,
          lookTracks, recyclerView, titleLayout, tvStartTime, tvWorkTime, userHeadView);
    }
    // id keeps the value assigned just before the failing lookup, which getResourceName turns into
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
