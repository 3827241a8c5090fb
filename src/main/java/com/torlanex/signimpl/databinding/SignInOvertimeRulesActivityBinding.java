/*
 * Holds typed references to the sixteen views of the sign_in_overtime_rules_activity layout under
 * a LinearLayout root. These are seven LinearLayouts, five TextViews, two ScaffoldSwitchView
 * switches, a ScaffoldBottomOneButtonLayout and a ScaffoldNavbarView. inflate creates the layout
 * and hands its root to bind. bind looks up every view by id under that root and builds the
 * instance only when all of them are present; otherwise it throws. getRoot returns the root the
 * views were found under.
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

import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldBottomOneButtonLayout;
import com.torlanex.scaffold.widget.ScaffoldSwitchView;
import com.torlanex.signimpl.R;

/**
 * 加班规则页面
 */
public final class SignInOvertimeRulesActivityBinding implements ViewBinding {
  /**
   * The layout's root; bind casts the view it receives to LinearLayout to fill this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout overtimeRulesAttendanceSortLinear;

  @NonNull
  public final LinearLayout overtimeRulesAttendanceStartStatisticLinear;

  @NonNull
  public final TextView overtimeRulesAttendanceStartStatisticRightText;

  @NonNull
  public final LinearLayout overtimeRulesAttendanceStatisticLinear;

  @NonNull
  public final TextView overtimeRulesAttendanceStatisticRightText;

  @NonNull
  public final LinearLayout overtimeRulesAttendanceStatisticStepLinear;

  /**
   * With a state listener set, a click on this ScaffoldSwitchView only reports the wish; it flips
   * only when toggleSwitch or setOpened is called.
   */
  @NonNull
  public final ScaffoldSwitchView overtimeRulesAttendanceStatisticSwitchBtn;

  @NonNull
  public final ScaffoldBottomOneButtonLayout overtimeRulesButton;

  @NonNull
  public final LinearLayout overtimeRulesNotAttendanceSortStatisticLinear;

  @NonNull
  public final LinearLayout overtimeRulesNotAttendanceStatisticLinear;

  @NonNull
  public final LinearLayout overtimeRulesNotAttendanceStatisticStepLinear;

  @NonNull
  public final TextView overtimeRulesNotAttendanceStatisticStepText;

  /**
   * The second switch, which follows the same click rules as the one above.
   */
  @NonNull
  public final ScaffoldSwitchView overtimeRulesNotAttendanceStatisticSwitchBtn;

  @NonNull
  public final TextView overtimeRulesNotAttendanceStatisticText;

  @NonNull
  public final TextView overtimeRulesStatisticStepRightText;

  @NonNull
  public final ScaffoldNavbarView overtimeRulesTitle;

  private SignInOvertimeRulesActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout overtimeRulesAttendanceSortLinear, @NonNull LinearLayout overtimeRulesAttendanceStartStatisticLinear, @NonNull TextView overtimeRulesAttendanceStartStatisticRightText, @NonNull LinearLayout overtimeRulesAttendanceStatisticLinear, @NonNull TextView overtimeRulesAttendanceStatisticRightText, @NonNull LinearLayout overtimeRulesAttendanceStatisticStepLinear, @NonNull ScaffoldSwitchView overtimeRulesAttendanceStatisticSwitchBtn, @NonNull ScaffoldBottomOneButtonLayout overtimeRulesButton, @NonNull LinearLayout overtimeRulesNotAttendanceSortStatisticLinear, @NonNull LinearLayout overtimeRulesNotAttendanceStatisticLinear, @NonNull LinearLayout overtimeRulesNotAttendanceStatisticStepLinear, @NonNull TextView overtimeRulesNotAttendanceStatisticStepText, @NonNull ScaffoldSwitchView overtimeRulesNotAttendanceStatisticSwitchBtn, @NonNull TextView overtimeRulesNotAttendanceStatisticText, @NonNull TextView overtimeRulesStatisticStepRightText, @NonNull ScaffoldNavbarView overtimeRulesTitle) {
    this.rootView = rootView;
    // Each field is assigned once from the checked lookups and is final, so none can change later.
    this.overtimeRulesAttendanceSortLinear = overtimeRulesAttendanceSortLinear;
    this.overtimeRulesAttendanceStartStatisticLinear = overtimeRulesAttendanceStartStatisticLinear;
    this.overtimeRulesAttendanceStartStatisticRightText = overtimeRulesAttendanceStartStatisticRightText;
    this.overtimeRulesAttendanceStatisticLinear = overtimeRulesAttendanceStatisticLinear;
    this.overtimeRulesAttendanceStatisticRightText = overtimeRulesAttendanceStatisticRightText;
    this.overtimeRulesAttendanceStatisticStepLinear = overtimeRulesAttendanceStatisticStepLinear;
    this.overtimeRulesAttendanceStatisticSwitchBtn = overtimeRulesAttendanceStatisticSwitchBtn;
    this.overtimeRulesButton = overtimeRulesButton;
    this.overtimeRulesNotAttendanceSortStatisticLinear = overtimeRulesNotAttendanceSortStatisticLinear;
    this.overtimeRulesNotAttendanceStatisticLinear = overtimeRulesNotAttendanceStatisticLinear;
    this.overtimeRulesNotAttendanceStatisticStepLinear = overtimeRulesNotAttendanceStatisticStepLinear;
    this.overtimeRulesNotAttendanceStatisticStepText = overtimeRulesNotAttendanceStatisticStepText;
    this.overtimeRulesNotAttendanceStatisticSwitchBtn = overtimeRulesNotAttendanceStatisticSwitchBtn;
    this.overtimeRulesNotAttendanceStatisticText = overtimeRulesNotAttendanceStatisticText;
    this.overtimeRulesStatisticStepRightText = overtimeRulesStatisticStepRightText;
    this.overtimeRulesTitle = overtimeRulesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static SignInOvertimeRulesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInOvertimeRulesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params. Attaching
    // is a separate step below, and bind runs on the root either way.
    View root = inflater.inflate(R.layout.sign_in_overtime_rules_activity, parent, false);
    // When attachToParent is true, the root is added to parent as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // The checks live in bind, so an inflated layout that lacks a required id fails here as well.
    return bind(root);
  }

  @NonNull
  public static SignInOvertimeRulesActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // break missingId leaves this block and skips the return, with id still holding the id whose
    // lookup came back null.
    missingId: {
      id = R.id.overtime_rules_attendance_sort_linear;
      // findViewById searches rootView itself and all its descendants, so the views may sit at any
      // depth.
      LinearLayout overtimeRulesAttendanceSortLinear = rootView.findViewById(id);
      if (overtimeRulesAttendanceSortLinear == null) {
        break missingId;
      }

      id = R.id.overtime_rules_attendance_start_statistic_linear;
      LinearLayout overtimeRulesAttendanceStartStatisticLinear = rootView.findViewById(id);
      if (overtimeRulesAttendanceStartStatisticLinear == null) {
        break missingId;
      }

      id = R.id.overtime_rules_attendance_start_statistic_right_text;
      TextView overtimeRulesAttendanceStartStatisticRightText = rootView.findViewById(id);
      if (overtimeRulesAttendanceStartStatisticRightText == null) {
        break missingId;
      }

      id = R.id.overtime_rules_attendance_statistic_linear;
      LinearLayout overtimeRulesAttendanceStatisticLinear = rootView.findViewById(id);
      if (overtimeRulesAttendanceStatisticLinear == null) {
        break missingId;
      }

      id = R.id.overtime_rules_attendance_statistic_right_text;
      TextView overtimeRulesAttendanceStatisticRightText = rootView.findViewById(id);
      if (overtimeRulesAttendanceStatisticRightText == null) {
        break missingId;
      }

      id = R.id.overtime_rules_attendance_statistic_step_linear;
      LinearLayout overtimeRulesAttendanceStatisticStepLinear = rootView.findViewById(id);
      if (overtimeRulesAttendanceStatisticStepLinear == null) {
        break missingId;
      }

      id = R.id.overtime_rules_attendance_statistic_switch_btn;
      ScaffoldSwitchView overtimeRulesAttendanceStatisticSwitchBtn = rootView.findViewById(id);
      if (overtimeRulesAttendanceStatisticSwitchBtn == null) {
        break missingId;
      }

      // The order of these lookups decides which id a layout with several missing views names in
      // the message.
      id = R.id.overtime_rules_button;
      ScaffoldBottomOneButtonLayout overtimeRulesButton = rootView.findViewById(id);
      if (overtimeRulesButton == null) {
        break missingId;
      }

      id = R.id.overtime_rules_not_attendance_sort_statistic_linear;
      LinearLayout overtimeRulesNotAttendanceSortStatisticLinear = rootView.findViewById(id);
      if (overtimeRulesNotAttendanceSortStatisticLinear == null) {
        break missingId;
      }

      id = R.id.overtime_rules_not_attendance_statistic_linear;
      LinearLayout overtimeRulesNotAttendanceStatisticLinear = rootView.findViewById(id);
      if (overtimeRulesNotAttendanceStatisticLinear == null) {
        break missingId;
      }

      id = R.id.overtime_rules_not_attendance_statistic_step_linear;
      LinearLayout overtimeRulesNotAttendanceStatisticStepLinear = rootView.findViewById(id);
      if (overtimeRulesNotAttendanceStatisticStepLinear == null) {
        break missingId;
      }

      id = R.id.overtime_rules_not_attendance_statistic_step_text;
      TextView overtimeRulesNotAttendanceStatisticStepText = rootView.findViewById(id);
      if (overtimeRulesNotAttendanceStatisticStepText == null) {
        break missingId;
      }

      id = R.id.overtime_rules_not_attendance_statistic_switch_btn;
      ScaffoldSwitchView overtimeRulesNotAttendanceStatisticSwitchBtn = rootView.findViewById(id);
      if (overtimeRulesNotAttendanceStatisticSwitchBtn == null) {
        break missingId;
      }

      id = R.id.overtime_rules_not_attendance_statistic_text;
      TextView overtimeRulesNotAttendanceStatisticText = rootView.findViewById(id);
      if (overtimeRulesNotAttendanceStatisticText == null) {
        break missingId;
      }

      id = R.id.overtime_rules_statistic_step_right_text;
      TextView overtimeRulesStatisticStepRightText = rootView.findViewById(id);
      if (overtimeRulesStatisticStepRightText == null) {
        break missingId;
      }

      id = R.id.overtime_rules_title;
      ScaffoldNavbarView overtimeRulesTitle = rootView.findViewById(id);
      if (overtimeRulesTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new SignInOvertimeRulesActivityBinding((LinearLayout) rootView, overtimeRulesAttendanceSortLinear, overtimeRulesAttendanceStartStatisticLinear, overtimeRulesAttendanceStartStatisticRightText, overtimeRulesAttendanceStatisticLinear, overtimeRulesAttendanceStatisticRightText, overtimeRulesAttendanceStatisticStepLinear, overtimeRulesAttendanceStatisticSwitchBtn, overtimeRulesButton, overtimeRulesNotAttendanceSortStatisticLinear, overtimeRulesNotAttendanceStatisticLinear, overtimeRulesNotAttendanceStatisticStepLinear, overtimeRulesNotAttendanceStatisticStepText, overtimeRulesNotAttendanceStatisticSwitchBtn, overtimeRulesNotAttendanceStatisticText, overtimeRulesStatisticStepRightText, overtimeRulesTitle);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is raised as a NullPointerException, with the resource name appended to the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
