/*
 * Holds typed references to the views of the
 * sign_in_item_statistics_company_team_manager_child_with_select layout. Each counter TextView
 * here is paired with a matching …Name TextView, which makes four more required views than the
 * layout without select. The flow is the same: inflate builds the tree, bind looks up every
 * required ID in order, and the private constructor runs only once all lookups succeed. If any
 * view is missing, bind throws and no instance is made, so a returned binding always has all
 * seventeen references set.
 */
package com.torlanex.signimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.signimpl.R;

public final class SignInItemStatisticsCompanyTeamManagerChildWithSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself rather than a child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llAllTag;

  @NonNull
  public final LinearLayout llTemp1;

  @NonNull
  public final LinearLayout llTemp2;

  @NonNull
  public final LinearLayout llTemp3;

  @NonNull
  public final LinearLayout llTemp4;

  @NonNull
  public final LinearLayout llTemp5;

  @NonNull
  public final TextView tvAbsenteeism;

  @NonNull
  public final TextView tvAbsenteeismName;

  @NonNull
  public final TextView tvAttendance;

  @NonNull
  public final TextView tvAttendanceName;

  @NonNull
  public final TextView tvLate;

  @NonNull
  public final TextView tvLateName;

  @NonNull
  public final TextView tvLeaveEarly;

  @NonNull
  public final TextView tvLeaveEarlyName;

  @NonNull
  public final TextView tvMissingCard;

  @NonNull
  public final TextView tvMissingCardName;

  /**
   * Only bind calls this, and only with non-null views, so every public field here can be used
   * without a null check.
   */
  private SignInItemStatisticsCompanyTeamManagerChildWithSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAllTag, @NonNull LinearLayout llTemp1, @NonNull LinearLayout llTemp2,
      @NonNull LinearLayout llTemp3, @NonNull LinearLayout llTemp4, @NonNull LinearLayout llTemp5,
      @NonNull TextView tvAbsenteeism, @NonNull TextView tvAbsenteeismName,
      @NonNull TextView tvAttendance, @NonNull TextView tvAttendanceName, @NonNull TextView tvLate,
      @NonNull TextView tvLateName, @NonNull TextView tvLeaveEarly,
      @NonNull TextView tvLeaveEarlyName, @NonNull TextView tvMissingCard,
      @NonNull TextView tvMissingCardName) {
    this.rootView = rootView;
    this.llAllTag = llAllTag;
    this.llTemp1 = llTemp1;
    this.llTemp2 = llTemp2;
    this.llTemp3 = llTemp3;
    this.llTemp4 = llTemp4;
    this.llTemp5 = llTemp5;
    this.tvAbsenteeism = tvAbsenteeism;
    this.tvAbsenteeismName = tvAbsenteeismName;
    this.tvAttendance = tvAttendance;
    this.tvAttendanceName = tvAttendanceName;
    this.tvLate = tvLate;
    this.tvLateName = tvLateName;
    this.tvLeaveEarly = tvLeaveEarly;
    this.tvLeaveEarlyName = tvLeaveEarlyName;
    this.tvMissingCard = tvMissingCard;
    this.tvMissingCardName = tvMissingCardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInItemStatisticsCompanyTeamManagerChildWithSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The no-parent overload gives a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInItemStatisticsCompanyTeamManagerChildWithSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so inflate never attaches on its own. Attaching happens only
    // through addView below, and only when attachToParent is true, in which case parent must not
    // be null.
    View root = inflater.inflate(R.layout.sign_in_item_statistics_company_team_manager_child_with_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInItemStatisticsCompanyTeamManagerChildWithSelectBinding bind(
      @NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The cast fails with ClassCastException, not the missing-view message, if the layout root
      // is some other view type.
      LinearLayout llAllTag = (LinearLayout) rootView;

      // Each lookup stores its ID in id first, so the error path can report which view was absent.
      // The order of these blocks decides which view is named when several are missing.
      id = R.id.ll_temp_1;
      LinearLayout llTemp1 = rootView.findViewById(id);
      if (llTemp1 == null) {
        break missingId;
      }

      id = R.id.ll_temp_2;
      LinearLayout llTemp2 = rootView.findViewById(id);
      if (llTemp2 == null) {
        break missingId;
      }

      id = R.id.ll_temp_3;
      LinearLayout llTemp3 = rootView.findViewById(id);
      if (llTemp3 == null) {
        break missingId;
      }

      id = R.id.ll_temp_4;
      LinearLayout llTemp4 = rootView.findViewById(id);
      if (llTemp4 == null) {
        break missingId;
      }

      id = R.id.ll_temp_5;
      LinearLayout llTemp5 = rootView.findViewById(id);
      if (llTemp5 == null) {
        break missingId;
      }

      id = R.id.tv_absenteeism;
      TextView tvAbsenteeism = rootView.findViewById(id);
      if (tvAbsenteeism == null) {
        break missingId;
      }

      // This …Name view is required just as strictly as its counter; removing either one from the
      // layout makes bind throw.
      id = R.id.tv_absenteeism_name;
      TextView tvAbsenteeismName = rootView.findViewById(id);
      if (tvAbsenteeismName == null) {
        break missingId;
      }

      id = R.id.tv_attendance;
      TextView tvAttendance = rootView.findViewById(id);
      if (tvAttendance == null) {
        break missingId;
      }

      id = R.id.tv_attendance_name;
      TextView tvAttendanceName = rootView.findViewById(id);
      if (tvAttendanceName == null) {
        break missingId;
      }

      id = R.id.tv_late;
      TextView tvLate = rootView.findViewById(id);
      if (tvLate == null) {
        break missingId;
      }

      id = R.id.tv_late_name;
      TextView tvLateName = rootView.findViewById(id);
      if (tvLateName == null) {
        break missingId;
      }

      id = R.id.tv_leave_early;
      TextView tvLeaveEarly = rootView.findViewById(id);
      if (tvLeaveEarly == null) {
        break missingId;
      }

      id = R.id.tv_leave_early_name;
      TextView tvLeaveEarlyName = rootView.findViewById(id);
      if (tvLeaveEarlyName == null) {
        break missingId;
      }

      id = R.id.tv_missing_card;
      TextView tvMissingCard = rootView.findViewById(id);
      if (tvMissingCard == null) {
        break missingId;
      }

      id = R.id.tv_missing_card_name;
      TextView tvMissingCardName = rootView.findViewById(id);
      if (tvMissingCardName == null) {
        break missingId;
      }

      // Fourteen of these arguments are TextView or LinearLayout, so reordering them would compile
      // silently but mislabel fields. The order has to follow the constructor signature exactly.
      return new SignInItemStatisticsCompanyTeamManagerChildWithSelectBinding(
          (LinearLayout) rootView, llAllTag, llTemp1, llTemp2, llTemp3, llTemp4, llTemp5,
          tvAbsenteeism, tvAbsenteeismName, tvAttendance, tvAttendanceName, tvLate, tvLateName,
          tvLeaveEarly, tvLeaveEarlyName, tvMissingCard, tvMissingCardName);
    }
    // This point is reached only after a break, so id holds the first missing ID, for example
    // R.id.tv_missing_card_name if every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
