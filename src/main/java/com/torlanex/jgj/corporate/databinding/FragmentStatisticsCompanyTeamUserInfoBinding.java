/*
 * Binds the fragment_statistics_company_team_user_info layout, whose LinearLayout root contains a
 * RecyclerView, a StickyHeaderLayout and a TextView. The inflate overloads build the view tree and
 * hand it to bind. bind looks up the three children by ID and throws NullPointerException naming
 * the first one that is absent.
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

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.torlanex.jgj.corporate.R;

public final class FragmentStatisticsCompanyTeamUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StickyHeaderLayout stickyLayout;

  @NonNull
  public final TextView tvDateView;

  private FragmentStatisticsCompanyTeamUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull StickyHeaderLayout stickyLayout,
      @NonNull TextView tvDateView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stickyLayout = stickyLayout;
    this.tvDateView = tvDateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsCompanyTeamUserInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsCompanyTeamUserInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the returned view is the inflated
    // root itself. parent still supplies layout parameters, and it must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_statistics_company_team_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsCompanyTeamUserInfoBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so after a break id names exactly the view
      // that failed. For example, a layout lacking sticky_layout yields a message ending in
      // id/sticky_layout.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sticky_layout;
      StickyHeaderLayout stickyLayout = (StickyHeaderLayout) rootView.findViewById(id);
      if (stickyLayout == null) {
        break missingId;
      }

      id = R.id.tv_date_view;
      TextView tvDateView = (TextView) rootView.findViewById(id);
      if (tvDateView == null) {
        break missingId;
      }

      return new FragmentStatisticsCompanyTeamUserInfoBinding((LinearLayout) rootView, recyclerView,
          stickyLayout, tvDateView);
    }
    // getResourceName turns the integer ID into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
