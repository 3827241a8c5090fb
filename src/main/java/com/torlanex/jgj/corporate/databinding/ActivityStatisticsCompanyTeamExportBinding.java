/*
 * Holds typed references to the views of activity_statistics_company_team_export: one
 * BottomOneButtonLayout and three CommonItemLayout rows under a LinearLayout root. inflate
 * inflates the layout and hands the root to bind. bind looks up the four ids in order and builds
 * the binding only if all exist. Otherwise it throws a NullPointerException carrying the resource
 * name of the missing id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomOneButtonLayout;
import com.dortario.mvvm.materialpurchase.widget.CommonItemLayout;
import com.torlanex.jgj.corporate.R;

public final class ActivityStatisticsCompanyTeamExportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomOneButtonLayout btnAdd;

  @NonNull
  public final CommonItemLayout ciTimeDate;

  @NonNull
  public final CommonItemLayout ciTypeName;

  @NonNull
  public final CommonItemLayout ciUser;

  /**
   * Private constructor; bind guarantees every argument is non-null before calling it.
   */
  private ActivityStatisticsCompanyTeamExportBinding(@NonNull LinearLayout rootView,
      @NonNull BottomOneButtonLayout btnAdd, @NonNull CommonItemLayout ciTimeDate,
      @NonNull CommonItemLayout ciTypeName, @NonNull CommonItemLayout ciUser) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ciTimeDate = ciTimeDate;
    this.ciTypeName = ciTypeName;
    this.ciUser = ciUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment.
   */
  @NonNull
  public static ActivityStatisticsCompanyTeamExportBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsCompanyTeamExportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; if attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.activity_statistics_company_team_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsCompanyTeamExportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_add, ci_time_date, ci_type_name, ci_user, and the first null stops the
    // sequence; a layout missing both ci_type_name and ci_user reports only ci_type_name.
    missingId: {
      id = R.id.btn_add;
      BottomOneButtonLayout btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ci_time_date;
      CommonItemLayout ciTimeDate = rootView.findViewById(id);
      if (ciTimeDate == null) {
        break missingId;
      }

      id = R.id.ci_type_name;
      CommonItemLayout ciTypeName = rootView.findViewById(id);
      if (ciTypeName == null) {
        break missingId;
      }

      id = R.id.ci_user;
      CommonItemLayout ciUser = rootView.findViewById(id);
      if (ciUser == null) {
        break missingId;
      }

      return new ActivityStatisticsCompanyTeamExportBinding((LinearLayout) rootView, btnAdd,
          ciTimeDate, ciTypeName, ciUser);
    }
    // Reached only by a break; the id is resolved to a readable resource name so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
