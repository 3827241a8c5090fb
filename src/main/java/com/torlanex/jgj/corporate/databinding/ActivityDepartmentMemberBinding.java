/*
 * Binds the activity_department_member layout, including two nested layouts, to typed fields.
 * inflate creates the layout and gives the root to bind. bind looks up each required child in
 * order. For the empty_view and title_layout entries it finds the included root view, then hands
 * it to that layout's own binding class, which checks its children in turn. Any missing view
 * aborts with an exception naming its resource id. A complete lookup yields an instance whose
 * fields are all non-null.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.torlanex.jgj.corporate.R;

public final class ActivityDepartmentMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConsecutiveScrollerLayout container;

  /**
   * Nested binding for the included empty-state layout, not a plain View. Its own fields reach the
   * views inside it.
   */
  @NonNull
  public final EmptyViewLayBinding emptyView;

  /**
   * Same object as the private root. bind assigns the root itself rather than searching for it.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView rvDepartment;

  @NonNull
  public final RecyclerView rvLevel;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final HeadRightTextBinding titleLayout;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  private ActivityDepartmentMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ConsecutiveScrollerLayout container, @NonNull EmptyViewLayBinding emptyView,
      @NonNull LinearLayout layoutRoot, @NonNull RecyclerView rvDepartment,
      @NonNull RecyclerView rvLevel, @NonNull RecyclerView rvMember,
      @NonNull HeadRightTextBinding titleLayout, @NonNull View viewLine, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.container = container;
    this.emptyView = emptyView;
    this.layoutRoot = layoutRoot;
    this.rvDepartment = rvDepartment;
    this.rvLevel = rvLevel;
    this.rvMember = rvMember;
    this.titleLayout = titleLayout;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepartmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and receives no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepartmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that adding to the parent happens only below, when requested.
    // A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_department_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepartmentMemberBinding bind(@NonNull View rootView) {
    // Tracks the id of the latest lookup, so the error after a break names the missing view.
    int id;
    missingId: {
      id = R.id.container;
      ConsecutiveScrollerLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // Found as a plain View first, so the null check on the include's root happens before the
      // nested binding runs.
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested bind does its own required-view checks and may throw with an id from inside the
      // included layout rather than from this one.
      EmptyViewLayBinding binding_emptyView = EmptyViewLayBinding.bind(emptyView);

      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.rv_department;
      RecyclerView rvDepartment = rootView.findViewById(id);
      if (rvDepartment == null) {
        break missingId;
      }

      id = R.id.rv_level;
      RecyclerView rvLevel = rootView.findViewById(id);
      if (rvLevel == null) {
        break missingId;
      }

      id = R.id.rv_member;
      RecyclerView rvMember = rootView.findViewById(id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Same two-step pattern as empty_view: locate the included root, then bind it with
      // HeadRightTextBinding.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      HeadRightTextBinding binding_titleLayout = HeadRightTextBinding.bind(titleLayout);

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Reached only when every lookup and both nested binds succeeded. The cast requires a
      // LinearLayout root.
      return new ActivityDepartmentMemberBinding((LinearLayout) rootView, container,
          binding_emptyView, layoutRoot, rvDepartment, rvLevel, rvMember, binding_titleLayout,
          viewLine, viewLine1);
    }
    // For example, if rv_member is absent, id still equals rv_member, and its resource name is put
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
