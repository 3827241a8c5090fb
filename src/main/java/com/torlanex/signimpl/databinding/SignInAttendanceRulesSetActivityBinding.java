/*
 * Gives typed access to the attendance-rules settings screen: a navbar title, a switch row, a
 * limit row with an EditText and a bottom button, all under a LinearLayout root. Callers inflate
 * through either overload, which passes the root to bind. bind resolves six views in a fixed order
 * and constructs the holder only when every one is present. All fields are final and set once in
 * the private constructor, so a binding always reflects the single view tree it was built from.
 */
package com.torlanex.signimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldBottomOneButtonLayout;
import com.torlanex.scaffold.widget.ScaffoldSwitchView;
import com.torlanex.signimpl.R;

public final class SignInAttendanceRulesSetActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaffoldBottomOneButtonLayout attendanceRulesSetButton;

  /**
   * Only the view reference is kept here; any limit value lives in the EditText itself and is read
   * or written through this field.
   */
  @NonNull
  public final EditText attendanceRulesSetLimitEdit;

  /**
   * The row LinearLayouts and the controls inside them are bound separately, each with its own
   * required ID, so both the row and its control must exist in the layout.
   */
  @NonNull
  public final LinearLayout attendanceRulesSetLimitLinear;

  @NonNull
  public final ScaffoldSwitchView attendanceRulesSetSwitchBtn;

  @NonNull
  public final LinearLayout attendanceRulesSetSwitchLinear;

  @NonNull
  public final ScaffoldNavbarView attendanceRulesSetTitle;

  /**
   * Private, so the only way to get an instance is through inflate or bind, which pass in views
   * already checked for null.
   */
  private SignInAttendanceRulesSetActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ScaffoldBottomOneButtonLayout attendanceRulesSetButton,
      @NonNull EditText attendanceRulesSetLimitEdit,
      @NonNull LinearLayout attendanceRulesSetLimitLinear,
      @NonNull ScaffoldSwitchView attendanceRulesSetSwitchBtn,
      @NonNull LinearLayout attendanceRulesSetSwitchLinear,
      @NonNull ScaffoldNavbarView attendanceRulesSetTitle) {
    this.rootView = rootView;
    this.attendanceRulesSetButton = attendanceRulesSetButton;
    this.attendanceRulesSetLimitEdit = attendanceRulesSetLimitEdit;
    this.attendanceRulesSetLimitLinear = attendanceRulesSetLimitLinear;
    this.attendanceRulesSetSwitchBtn = attendanceRulesSetSwitchBtn;
    this.attendanceRulesSetSwitchLinear = attendanceRulesSetSwitchLinear;
    this.attendanceRulesSetTitle = attendanceRulesSetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInAttendanceRulesSetActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInAttendanceRulesSetActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters. Attaching is done afterwards so
    // that root stays the inflated view, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sign_in_attendance_rules_set_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInAttendanceRulesSetActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before calling findViewById, which searches the root and its descendants,
    // and the first null breaks out with id at that view's ID. For example, if the button is found
    // but the limit edit is missing, checking stops at the second lookup. The message then names
    // attendance_rules_set_limit_edit, and the remaining four IDs are never looked up.
    missingId: {
      id = R.id.attendance_rules_set_button;
      ScaffoldBottomOneButtonLayout attendanceRulesSetButton = rootView.findViewById(id);
      if (attendanceRulesSetButton == null) {
        break missingId;
      }

      id = R.id.attendance_rules_set_limit_edit;
      EditText attendanceRulesSetLimitEdit = rootView.findViewById(id);
      if (attendanceRulesSetLimitEdit == null) {
        break missingId;
      }

      id = R.id.attendance_rules_set_limit_linear;
      LinearLayout attendanceRulesSetLimitLinear = rootView.findViewById(id);
      if (attendanceRulesSetLimitLinear == null) {
        break missingId;
      }

      id = R.id.attendance_rules_set_switchBtn;
      ScaffoldSwitchView attendanceRulesSetSwitchBtn = rootView.findViewById(id);
      if (attendanceRulesSetSwitchBtn == null) {
        break missingId;
      }

      id = R.id.attendance_rules_set_switch_linear;
      LinearLayout attendanceRulesSetSwitchLinear = rootView.findViewById(id);
      if (attendanceRulesSetSwitchLinear == null) {
        break missingId;
      }

      id = R.id.attendance_rules_set_title;
      ScaffoldNavbarView attendanceRulesSetTitle = rootView.findViewById(id);
      if (attendanceRulesSetTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type surfaces as
      // ClassCastException here, not as a missing-ID error.
      return new SignInAttendanceRulesSetActivityBinding((LinearLayout) rootView,
          attendanceRulesSetButton, attendanceRulesSetLimitEdit, attendanceRulesSetLimitLinear,
          attendanceRulesSetSwitchBtn, attendanceRulesSetSwitchLinear, attendanceRulesSetTitle);
    }
    // getResourceName maps the failed ID to its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
