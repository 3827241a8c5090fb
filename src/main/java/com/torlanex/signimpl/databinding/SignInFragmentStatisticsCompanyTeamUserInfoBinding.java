package com.torlanex.signimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.signimpl.R;

/**
 * The type Sign in fragment statistics company team user info binding.
 */
public final class SignInFragmentStatisticsCompanyTeamUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The type is written fully qualified, and the view in the layout must be this class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final com.donkingliang.groupedadapter.widget.StickyHeaderLayout stickyLayout;

  private SignInFragmentStatisticsCompanyTeamUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull RecyclerView recyclerView,
      @NonNull com.donkingliang.groupedadapter.widget.StickyHeaderLayout stickyLayout) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.recyclerView = recyclerView;
    this.stickyLayout = stickyLayout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate sign in fragment statistics company team user info binding.
   *
   * @param inflater the inflater
   * @return the SignInFragmentStatisticsCompanyTeamUserInfoBinding
   */
  @NonNull
  public static SignInFragmentStatisticsCompanyTeamUserInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate sign in fragment statistics company team user info binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the SignInFragmentStatisticsCompanyTeamUserInfoBinding
   */
  @NonNull
  public static SignInFragmentStatisticsCompanyTeamUserInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the result, and the parent only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.sign_in_fragment_statistics_company_team_user_info, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must be non-null or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind sign in fragment statistics company team user info binding.
   *
   * @param rootView the root view
   * @return the SignInFragmentStatisticsCompanyTeamUserInfoBinding
   */
  @NonNull
  public static SignInFragmentStatisticsCompanyTeamUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Setting id ahead of each lookup means a break reports the first missing view. Reordering the
    // lookups changes which one is named when several are missing.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sticky_layout;
      com.donkingliang.groupedadapter.widget.StickyHeaderLayout stickyLayout = rootView.findViewById(id);
      if (stickyLayout == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a LinearLayout.
      return new SignInFragmentStatisticsCompanyTeamUserInfoBinding((LinearLayout) rootView,
          flContainer, recyclerView, stickyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
