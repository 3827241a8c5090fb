/*
 * Binds a ConstraintLayout-rooted layout to typed fields for one ImageView and two TextViews. An
 * inflate call builds the view from R.layout.item_attendance_group_adapter and passes it to bind,
 * which resolves the children in a fixed order. bind either returns an instance with every field
 * non-null or throws. A caller that already holds an inflated view can call bind directly.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemAttendanceGroupAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvAttendanceGroupName;

  @NonNull
  public final TextView tvMemberCount;

  private ItemAttendanceGroupAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMore, @NonNull TextView tvAttendanceGroupName,
      @NonNull TextView tvMemberCount) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.tvAttendanceGroupName = tvAttendanceGroupName;
    this.tvMemberCount = tvMemberCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendanceGroupAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendanceGroupAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_attendance_group_adapter, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendanceGroupAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups stop at the first miss, so the later ids are never checked. If iv_more is
      // found but tv_attendance_group_name is not, the error names tv_attendance_group_name and
      // tv_member_count is not searched.
      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_attendance_group_name;
      TextView tvAttendanceGroupName = rootView.findViewById(id);
      if (tvAttendanceGroupName == null) {
        break missingId;
      }

      id = R.id.tv_member_count;
      TextView tvMemberCount = rootView.findViewById(id);
      if (tvMemberCount == null) {
        break missingId;
      }

      return new ItemAttendanceGroupAdapterBinding((ConstraintLayout) rootView, ivMore,
          tvAttendanceGroupName, tvMemberCount);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message points
    // at the missing child in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
