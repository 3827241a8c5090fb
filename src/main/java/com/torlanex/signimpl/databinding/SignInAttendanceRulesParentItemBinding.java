/*
 * Holds typed references to the attendance-rules parent item layout: a title TextView and a
 * RecyclerView inside one LinearLayout root. Both inflate overloads create the layout and hand its
 * root to bind. bind looks up each required view in turn and either returns the holder or throws,
 * naming the first ID it could not find.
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

import com.torlanex.signimpl.R;

public final class SignInAttendanceRulesParentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView attendanceRulesItemRecycle;

  @NonNull
  public final TextView attendanceRulesItemTitle;

  /**
   * Private, so instances come only from bind, after both lookups have returned non-null views.
   */
  private SignInAttendanceRulesParentItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView attendanceRulesItemRecycle,
      @NonNull TextView attendanceRulesItemTitle) {
    this.rootView = rootView;
    this.attendanceRulesItemRecycle = attendanceRulesItemRecycle;
    this.attendanceRulesItemTitle = attendanceRulesItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInAttendanceRulesParentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInAttendanceRulesParentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps root as the inflated view rather than the parent,
    // which is what bind expects. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.sign_in_attendance_rules_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInAttendanceRulesParentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and id is overwritten before each one. If both views are
      // missing, the exception names attendance_rules_item_recycle, the first one checked, and the
      // title is never searched.
      id = R.id.attendance_rules_item_recycle;
      RecyclerView attendanceRulesItemRecycle = rootView.findViewById(id);
      if (attendanceRulesItemRecycle == null) {
        break missingId;
      }

      id = R.id.attendance_rules_item_title;
      TextView attendanceRulesItemTitle = rootView.findViewById(id);
      if (attendanceRulesItemTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new SignInAttendanceRulesParentItemBinding((LinearLayout) rootView,
          attendanceRulesItemRecycle, attendanceRulesItemTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID back into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
