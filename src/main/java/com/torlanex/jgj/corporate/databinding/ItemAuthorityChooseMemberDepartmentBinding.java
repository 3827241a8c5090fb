/*
 * Binds a ConstraintLayout-rooted layout to a Barrier, three TextViews and a plain View, exposing
 * them as final public fields. inflate produces the view from
 * R.layout.item_authority_choose_member_department and calls bind. bind checks every child in
 * declaration order and either builds the instance or throws with the missing id's name. Callers
 * change what the row shows through these fields and display it through getRoot.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemAuthorityChooseMemberDepartmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that draws nothing; it places a line at the outermost
   * edge of the views it references.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDepartmentNoCheckbox;

  @NonNull
  public final TextView tvNextLevel;

  @NonNull
  public final View viewLine;

  private ItemAuthorityChooseMemberDepartmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView tvDepartment,
      @NonNull TextView tvDepartmentNoCheckbox, @NonNull TextView tvNextLevel,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.tvDepartment = tvDepartment;
    this.tvDepartmentNoCheckbox = tvDepartmentNoCheckbox;
    this.tvNextLevel = tvNextLevel;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorityChooseMemberDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorityChooseMemberDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields layout params suited to that parent; the
    // attach step that follows is optional.
    View root = inflater.inflate(R.layout.item_authority_choose_member_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorityChooseMemberDepartmentBinding bind(@NonNull View rootView) {
    int id;
    // The barrier is looked up first, so a layout lacking it fails with its name even if the text
    // views are fine.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      // This TextView must exist alongside tv_department; both are required, and the absence of
      // either makes bind throw.
      id = R.id.tv_department_no_checkbox;
      TextView tvDepartmentNoCheckbox = rootView.findViewById(id);
      if (tvDepartmentNoCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_next_level;
      TextView tvNextLevel = rootView.findViewById(id);
      if (tvNextLevel == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Returns only after all five lookups succeed, so no field of the new instance is null.
      return new ItemAuthorityChooseMemberDepartmentBinding((ConstraintLayout) rootView, barrier,
          tvDepartment, tvDepartmentNoCheckbox, tvNextLevel, viewLine);
    }
    // id still holds the id of the lookup that failed, which turns a bare null into a named layout
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
