/*
 * Holds typed references to seven children of a ConstraintLayout-rooted layout: an
 * AppCompatImageView, five TextViews and a plain View. inflate creates the view from
 * R.layout.item_attendance_type_adapter and hands it to bind. bind fetches each child with
 * findViewById in the field order and builds the instance only when all seven are present.
 * Otherwise it reports the first id it could not find. Code that fills the row uses the public
 * fields directly; getRoot supplies the view to attach or show.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemAttendanceTypeAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvApplyUser;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Declared only as View, so just the base View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  private ItemAttendanceTypeAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSelected, @NonNull TextView tvApply,
      @NonNull TextView tvApplyUser, @NonNull TextView tvDesc, @NonNull TextView tvExplain,
      @NonNull TextView tvTypeName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvApply = tvApply;
    this.tvApplyUser = tvApplyUser;
    this.tvDesc = tvDesc;
    this.tvExplain = tvExplain;
    this.tvTypeName = tvTypeName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendanceTypeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendanceTypeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent supply layout params without
    // adding the view; the add depends on attachToParent alone.
    View root = inflater.inflate(R.layout.item_attendance_type_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendanceTypeAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Each of the seven checks sets id before searching, so a break leaves id pointing at the
    // failed child. For example, if tv_desc is missing, tv_apply and tv_apply_user have already
    // been found, but tv_explain, tv_type_name and view_line are never looked up.
    missingId: {
      id = R.id.iv_selected;
      AppCompatImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_apply_user;
      TextView tvApplyUser = rootView.findViewById(id);
      if (tvApplyUser == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; any other root
      // type raises ClassCastException.
      return new ItemAttendanceTypeAdapterBinding((ConstraintLayout) rootView, ivSelected, tvApply,
          tvApplyUser, tvDesc, tvExplain, tvTypeName, viewLine);
    }
    // Reached only through a break. The thrown NullPointerException carries the resource name of
    // the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
