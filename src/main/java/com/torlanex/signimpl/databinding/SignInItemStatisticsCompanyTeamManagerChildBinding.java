/*
 * Binds the views of the sign_in_item_statistics_company_team_manager_child layout to typed final
 * fields, so callers can reach them without repeated lookups. Either inflate overload builds the
 * view tree and hands its root to bind. bind finds each required child by ID in a fixed order and
 * calls the private constructor only when every one is present. bind can also be called directly
 * on an already inflated tree of the same layout. Each field is set once and points into the tree
 * it was bound from.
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

public final class SignInItemStatisticsCompanyTeamManagerChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the root itself here instead of
   * looking up a child.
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
  public final TextView tvMissingCard;

  private SignInItemStatisticsCompanyTeamManagerChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAllTag, @NonNull LinearLayout llTemp1, @NonNull LinearLayout llTemp2,
      @NonNull LinearLayout llTemp3, @NonNull LinearLayout llTemp4, @NonNull LinearLayout llTemp5,
      @NonNull TextView tvAbsenteeism, @NonNull TextView tvAttendance,
      @NonNull TextView tvAttendanceName, @NonNull TextView tvLate, @NonNull TextView tvLateName,
      @NonNull TextView tvLeaveEarly, @NonNull TextView tvMissingCard) {
    this.rootView = rootView;
    this.llAllTag = llAllTag;
    this.llTemp1 = llTemp1;
    this.llTemp2 = llTemp2;
    this.llTemp3 = llTemp3;
    this.llTemp4 = llTemp4;
    this.llTemp5 = llTemp5;
    this.tvAbsenteeism = tvAbsenteeism;
    this.tvAttendance = tvAttendance;
    this.tvAttendanceName = tvAttendanceName;
    this.tvLate = tvLate;
    this.tvLateName = tvLateName;
    this.tvLeaveEarly = tvLeaveEarly;
    this.tvMissingCard = tvMissingCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInItemStatisticsCompanyTeamManagerChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root without parent layout params and detached,
    // so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInItemStatisticsCompanyTeamManagerChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates with attachToRoot false even when attachToParent is true, so parent only
    // supplies layout params and attaching is done by hand just below. A true attachToParent needs
    // a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.sign_in_item_statistics_company_team_manager_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInItemStatisticsCompanyTeamManagerChildBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llAllTag = (LinearLayout) rootView;

      // id is reassigned before each lookup, so if the block is left early it still holds the ID
      // of the missing view. If several views are absent, only the first one in this order is
      // reported.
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

      id = R.id.tv_missing_card;
      TextView tvMissingCard = rootView.findViewById(id);
      if (tvMissingCard == null) {
        break missingId;
      }

      // Most arguments share a type, so a swapped pair would still compile but point fields at the
      // wrong views; the order must match the constructor's parameters.
      return new SignInItemStatisticsCompanyTeamManagerChildBinding((LinearLayout) rootView,
          llAllTag, llTemp1, llTemp2, llTemp3, llTemp4, llTemp5, tvAbsenteeism, tvAttendance,
          tvAttendanceName, tvLate, tvLateName, tvLeaveEarly, tvMissingCard);
    }
    // Only a break reaches this point. For example, if tv_late is the first missing view, id still
    // equals R.id.tv_late, and getResourceName turns it into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
