/*
 * Wraps the attendance-rules child item layout, a LinearLayout root holding one TextView, so
 * callers reach that text view through a typed field instead of repeated lookups. Both inflate
 * overloads funnel into bind. The one-argument overload inflates without a parent. bind finds the
 * view by ID, checks it exists and builds the holder.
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

public final class SignInAttendanceRulesChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the private constructor from the lookup in bind, so it stays tied to the view tree
   * this binding was built from.
   */
  @NonNull
  public final TextView attendanceRulesChildDescribe;

  private SignInAttendanceRulesChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attendanceRulesChildDescribe) {
    this.rootView = rootView;
    this.attendanceRulesChildDescribe = attendanceRulesChildDescribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInAttendanceRulesChildItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInAttendanceRulesChildItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps root pointing at the inflated view, which bind
    // needs. With attach set, LayoutInflater would return the parent instead. The parent still
    // supplies layout parameters, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sign_in_attendance_rules_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInAttendanceRulesChildItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.attendance_rules_child_describe;
      TextView attendanceRulesChildDescribe = rootView.findViewById(id);
      // A missing view breaks out of the labeled block with id still holding the ID that failed,
      // so the message below names it.
      if (attendanceRulesChildDescribe == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new SignInAttendanceRulesChildItemBinding((LinearLayout) rootView,
          attendanceRulesChildDescribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
