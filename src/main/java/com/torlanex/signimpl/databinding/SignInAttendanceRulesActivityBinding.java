/*
 * Binds the tree inflated from R.layout.sign_in_attendance_rules_activity, under a LinearLayout
 * root, to a RecyclerView, two TextViews and a ScaffoldNavbarView. Callers inflate through either
 * overload or call bind on an existing tree; both routes reach the private constructor only
 * through bind. bind checks four ids in a fixed order and throws NullPointerException naming the
 * first one missing.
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

public final class SignInAttendanceRulesActivityBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts the passed view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView attendanceRulesCycle;

  @NonNull
  public final TextView attendanceRulesGroup;

  @NonNull
  public final ScaffoldNavbarView attendanceRulesTitle;

  @NonNull
  public final TextView attendanceRulesType;

  private SignInAttendanceRulesActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView attendanceRulesCycle, @NonNull TextView attendanceRulesGroup,
      @NonNull ScaffoldNavbarView attendanceRulesTitle, @NonNull TextView attendanceRulesType) {
    this.rootView = rootView;
    this.attendanceRulesCycle = attendanceRulesCycle;
    this.attendanceRulesGroup = attendanceRulesGroup;
    this.attendanceRulesTitle = attendanceRulesTitle;
    this.attendanceRulesType = attendanceRulesType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInAttendanceRulesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInAttendanceRulesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is passed to bind. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.sign_in_attendance_rules_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInAttendanceRulesActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      // Storing the id before each lookup lets the failure path name the right view. For example,
      // if attendance_rules_cycle and attendance_rules_group are found but attendance_rules_title
      // is not, the message names attendance_rules_title.
      id = R.id.attendance_rules_cycle;
      RecyclerView attendanceRulesCycle = rootView.findViewById(id);
      if (attendanceRulesCycle == null) {
        break missingId;
      }

      id = R.id.attendance_rules_group;
      TextView attendanceRulesGroup = rootView.findViewById(id);
      if (attendanceRulesGroup == null) {
        break missingId;
      }

      id = R.id.attendance_rules_title;
      ScaffoldNavbarView attendanceRulesTitle = rootView.findViewById(id);
      if (attendanceRulesTitle == null) {
        break missingId;
      }

      // This is the last lookup; a break here means the other three views were all found.
      id = R.id.attendance_rules_type;
      TextView attendanceRulesType = rootView.findViewById(id);
      if (attendanceRulesType == null) {
        break missingId;
      }

      // Reached only with all four views found, so no field is null. A root that is not a
      // LinearLayout throws ClassCastException here.
      return new SignInAttendanceRulesActivityBinding((LinearLayout) rootView, attendanceRulesCycle,
          attendanceRulesGroup, attendanceRulesTitle, attendanceRulesType);
    }
    // getResourceName turns the id that failed into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
