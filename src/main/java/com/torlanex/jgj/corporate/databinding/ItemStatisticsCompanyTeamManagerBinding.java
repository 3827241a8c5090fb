/*
 * Binds the item_statistics_company_team_manager layout: a ConstraintLayout root holding a
 * StatisticsCompanyTeamManagerView and a TextView. inflate builds the tree and passes it to bind.
 * bind checks both ids and returns a fully populated binding, or throws naming the first id it
 * could not find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.mvvm.statistics.widget.StatisticsCompanyTeamManagerView;
import com.torlanex.jgj.corporate.R;

public final class ItemStatisticsCompanyTeamManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatisticsCompanyTeamManagerView llAllTag;

  @NonNull
  public final TextView tvTemp1;

  /**
   * Only bind constructs this, once both children are known to be non-null.
   */
  private ItemStatisticsCompanyTeamManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatisticsCompanyTeamManagerView llAllTag, @NonNull TextView tvTemp1) {
    this.rootView = rootView;
    this.llAllTag = llAllTag;
    this.tvTemp1 = tvTemp1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsCompanyTeamManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsCompanyTeamManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below instead of by the inflater, so a true value
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_statistics_company_team_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsCompanyTeamManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // ll_all_tag is checked before tv_temp1; if both are absent, only ll_all_tag is reported,
    // because the first null ends the block.
    missingId: {
      id = R.id.ll_all_tag;
      StatisticsCompanyTeamManagerView llAllTag = rootView.findViewById(id);
      if (llAllTag == null) {
        break missingId;
      }

      id = R.id.tv_temp1;
      TextView tvTemp1 = rootView.findViewById(id);
      if (tvTemp1 == null) {
        break missingId;
      }

      // The unchecked cast requires a ConstraintLayout root; another type throws
      // ClassCastException after both lookups succeed.
      return new ItemStatisticsCompanyTeamManagerBinding((ConstraintLayout) rootView, llAllTag,
          tvTemp1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
