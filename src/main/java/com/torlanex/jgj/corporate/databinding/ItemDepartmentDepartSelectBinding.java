/*
 * Binds an item_department_depart_select layout, whose root is a ConstraintLayout, to two text
 * views and two plain views. inflate builds the tree and delegates to bind. bind finds each child
 * by id in a fixed order and either returns the full binding or throws, naming the first absent
 * id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemDepartmentDepartSelectBinding implements ViewBinding {
  /**
   * bind casts the received view to ConstraintLayout, so the layout root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvNextLevel;

  /**
   * Found by the id named view and typed only as View, so a child of any type with that id
   * satisfies the lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  private ItemDepartmentDepartSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDepartment, @NonNull TextView tvNextLevel, @NonNull View view,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvDepartment = tvDepartment;
    this.tvNextLevel = tvNextLevel;
    this.view = view;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartmentDepartSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartmentDepartSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes its layout params from parent but is added to it only by the addView below,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_department_depart_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartmentDepartSelectBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // Order of checks: tv_department, tv_next_level, view, view_line. A null result at any step
    // breaks out here, skipping the constructor.
    missingId: {
      id = R.id.tv_department;
      TextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_next_level;
      TextView tvNextLevel = rootView.findViewById(id);
      if (tvNextLevel == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemDepartmentDepartSelectBinding((ConstraintLayout) rootView, tvDepartment,
          tvNextLevel, view, viewLine);
    }
    // If only view_line is absent, id holds view_line, and the message ends in id/view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
