/*
 * Binds the activity_add_or_edit_attendance_group layout to typed fields. inflate builds the
 * layout and hands it to bind, which looks up each required child by id in a fixed order. bind
 * either returns a binding with every field set or throws, naming the first id it could not find.
 * An instance only holds references and keeps no other state.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomOneButtonLayout;
import com.torlanex.jgj.corporate.R;

/**
 * Holds typed references to the views of activity_add_or_edit_attendance_group.
 */
public final class ActivityAddOrEditAttendanceGroupBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the view it is given to LinearLayout, so the layout root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * From R.id.btn_save. Like every public field here, it is non-null once construction succeeds,
   * since bind throws before building otherwise.
   */
  @NonNull
  public final BottomOneButtonLayout btnSave;

  /**
   * The only EditText among the fields, from R.id.et_attendance_group_name.
   */
  @NonNull
  public final EditText etAttendanceGroupName;

  @NonNull
  public final LinearLayout llAttendanceDate;

  @NonNull
  public final LinearLayout llAttendanceMember;

  @NonNull
  public final LinearLayout llAttendanceRule;

  @NonNull
  public final LinearLayout llAttendanceType;

  @NonNull
  public final LinearLayout llOvertimeRule;

  @NonNull
  public final LinearLayout llSignInWay;

  /**
   * From R.id.tv_attendance_date, the ninth lookup in bind.
   */
  @NonNull
  public final TextView tvAttendanceDate;

  @NonNull
  public final TextView tvAttendanceDateTitle;

  @NonNull
  public final TextView tvAttendanceGroupTitle;

  @NonNull
  public final TextView tvAttendanceMember;

  @NonNull
  public final TextView tvAttendanceType;

  @NonNull
  public final TextView tvAttendanceTypeTitle;

  @NonNull
  public final TextView tvAttendanceWeek;

  /**
   * From R.id.tv_delete_group. bind checks it like the other views, so the layout must always
   * contain it.
   */
  @NonNull
  public final TextView tvDeleteGroup;

  @NonNull
  public final TextView tvMemberTitle;

  @NonNull
  public final TextView tvSignInWay;

  @NonNull
  public final TextView tvSignInWayTitle;

  /**
   * Private so that only bind creates instances, and only after all nineteen child lookups have
   * succeeded.
   */
  private ActivityAddOrEditAttendanceGroupBinding(@NonNull LinearLayout rootView, @NonNull BottomOneButtonLayout btnSave, @NonNull EditText etAttendanceGroupName, @NonNull LinearLayout llAttendanceDate, @NonNull LinearLayout llAttendanceMember, @NonNull LinearLayout llAttendanceRule, @NonNull LinearLayout llAttendanceType, @NonNull LinearLayout llOvertimeRule, @NonNull LinearLayout llSignInWay, @NonNull TextView tvAttendanceDate, @NonNull TextView tvAttendanceDateTitle, @NonNull TextView tvAttendanceGroupTitle, @NonNull TextView tvAttendanceMember, @NonNull TextView tvAttendanceType, @NonNull TextView tvAttendanceTypeTitle, @NonNull TextView tvAttendanceWeek, @NonNull TextView tvDeleteGroup, @NonNull TextView tvMemberTitle, @NonNull TextView tvSignInWay, @NonNull TextView tvSignInWayTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etAttendanceGroupName = etAttendanceGroupName;
    this.llAttendanceDate = llAttendanceDate;
    this.llAttendanceMember = llAttendanceMember;
    this.llAttendanceRule = llAttendanceRule;
    this.llAttendanceType = llAttendanceType;
    this.llOvertimeRule = llOvertimeRule;
    this.llSignInWay = llSignInWay;
    this.tvAttendanceDate = tvAttendanceDate;
    this.tvAttendanceDateTitle = tvAttendanceDateTitle;
    this.tvAttendanceGroupTitle = tvAttendanceGroupTitle;
    this.tvAttendanceMember = tvAttendanceMember;
    this.tvAttendanceType = tvAttendanceType;
    this.tvAttendanceTypeTitle = tvAttendanceTypeTitle;
    this.tvAttendanceWeek = tvAttendanceWeek;
    this.tvDeleteGroup = tvDeleteGroup;
    this.tvMemberTitle = tvMemberTitle;
    this.tvSignInWay = tvSignInWay;
    this.tvSignInWayTitle = tvSignInWayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Satisfies ViewBinding and returns the same LinearLayout on each call.
    return rootView;
  }

  @NonNull
  public static ActivityAddOrEditAttendanceGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOrEditAttendanceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand afterwards keeps the returned
    // view the layout root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_add_or_edit_attendance_group, parent, false);
    // Passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOrEditAttendanceGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump past the return to the throw, with id still
    // holding the last id tried.
    missingId: {
      id = R.id.btn_save;
      // findViewById searches rootView and all its descendants. The generic return is cast to the
      // field's type, so a view of another class at that id fails with ClassCastException rather
      // than with this block's exception.
      BottomOneButtonLayout btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_attendance_group_name;
      EditText etAttendanceGroupName = rootView.findViewById(id);
      if (etAttendanceGroupName == null) {
        break missingId;
      }

      id = R.id.ll_attendance_date;
      LinearLayout llAttendanceDate = rootView.findViewById(id);
      if (llAttendanceDate == null) {
        break missingId;
      }

      id = R.id.ll_attendance_member;
      LinearLayout llAttendanceMember = rootView.findViewById(id);
      if (llAttendanceMember == null) {
        break missingId;
      }

      id = R.id.ll_attendance_rule;
      LinearLayout llAttendanceRule = rootView.findViewById(id);
      if (llAttendanceRule == null) {
        break missingId;
      }

      id = R.id.ll_attendance_type;
      LinearLayout llAttendanceType = rootView.findViewById(id);
      if (llAttendanceType == null) {
        break missingId;
      }

      id = R.id.ll_overtime_rule;
      LinearLayout llOvertimeRule = rootView.findViewById(id);
      if (llOvertimeRule == null) {
        break missingId;
      }

      id = R.id.ll_sign_in_way;
      LinearLayout llSignInWay = rootView.findViewById(id);
      if (llSignInWay == null) {
        break missingId;
      }

      // Lookup order only decides which id is reported: if tv_attendance_date and tv_delete_group
      // were both missing, the message would name tv_attendance_date.
      id = R.id.tv_attendance_date;
      TextView tvAttendanceDate = rootView.findViewById(id);
      if (tvAttendanceDate == null) {
        break missingId;
      }

      id = R.id.tv_attendance_date_title;
      TextView tvAttendanceDateTitle = rootView.findViewById(id);
      if (tvAttendanceDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_attendance_group_title;
      TextView tvAttendanceGroupTitle = rootView.findViewById(id);
      if (tvAttendanceGroupTitle == null) {
        break missingId;
      }

      id = R.id.tv_attendance_member;
      TextView tvAttendanceMember = rootView.findViewById(id);
      if (tvAttendanceMember == null) {
        break missingId;
      }

      id = R.id.tv_attendance_type;
      TextView tvAttendanceType = rootView.findViewById(id);
      if (tvAttendanceType == null) {
        break missingId;
      }

      id = R.id.tv_attendance_type_title;
      TextView tvAttendanceTypeTitle = rootView.findViewById(id);
      if (tvAttendanceTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_attendance_week;
      TextView tvAttendanceWeek = rootView.findViewById(id);
      if (tvAttendanceWeek == null) {
        break missingId;
      }

      id = R.id.tv_delete_group;
      TextView tvDeleteGroup = rootView.findViewById(id);
      if (tvDeleteGroup == null) {
        break missingId;
      }

      id = R.id.tv_member_title;
      TextView tvMemberTitle = rootView.findViewById(id);
      if (tvMemberTitle == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_way;
      TextView tvSignInWay = rootView.findViewById(id);
      if (tvSignInWay == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_way_title;
      TextView tvSignInWayTitle = rootView.findViewById(id);
      if (tvSignInWayTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout, even if
      // every child was found.
      return new ActivityAddOrEditAttendanceGroupBinding((LinearLayout) rootView, btnSave, etAttendanceGroupName, llAttendanceDate, llAttendanceMember, llAttendanceRule, llAttendanceType, llOvertimeRule, llSignInWay, tvAttendanceDate, tvAttendanceDateTitle, tvAttendanceGroupTitle, tvAttendanceMember, tvAttendanceType, tvAttendanceTypeTitle, tvAttendanceWeek, tvDeleteGroup, tvMemberTitle, tvSignInWay, tvSignInWayTitle);
    }
    // getResourceName gives the full package:type/entry name, e.g. ending in id/btn_save when the
    // first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers of bind and inflate never see a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
