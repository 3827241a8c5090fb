/*
 * Binds a LinearLayout-rooted layout to nine required child views: a ConstraintLayout, an
 * EditText, a constraint Group, a RecyclerView and five TextViews. The inflate overloads differ
 * only in whether a parent is given and whether the root is added to it, and both delegate to
 * bind. bind checks each id in turn and stops at the first absent one, reporting it by resource
 * name. A returned binding therefore has every field set.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;

public final class WorkspaceDialogSelectHoursBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ConstraintLayout clSelectArea;

  public final EditText etHours;

  public final Group groupHalfDay;

  public final RecyclerView rvHours;

  public final TextView tvClose;

  public final TextView tvConfirm;

  public final TextView tvHalfDay;

  public final TextView tvRest;

  public final TextView tvTitle;

  private WorkspaceDialogSelectHoursBinding(LinearLayout rootView,
      ConstraintLayout clSelectArea, EditText etHours, Group groupHalfDay, RecyclerView rvHours,
      TextView tvClose, TextView tvConfirm, TextView tvHalfDay, TextView tvRest, TextView tvTitle) {
    this.rootView = rootView;
    this.clSelectArea = clSelectArea;
    this.etHours = etHours;
    this.groupHalfDay = groupHalfDay;
    this.rvHours = rvHours;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.tvHalfDay = tvHalfDay;
    this.tvRest = tvRest;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root comes back detached.
   */
  public static WorkspaceDialogSelectHoursBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WorkspaceDialogSelectHoursBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent only supplies layout params. The later addView
    // does the attaching, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.workspace_dialog_select_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from cl_select_area to tv_title in the order below. The final cast requires
   * rootView to be a LinearLayout.
   */
  public static WorkspaceDialogSelectHoursBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_select_area;
      ConstraintLayout clSelectArea = (ConstraintLayout) rootView.findViewById(id);
      if (clSelectArea == null) {
        break missingId;
      }

      id = R.id.et_hours;
      EditText etHours = (EditText) rootView.findViewById(id);
      if (etHours == null) {
        break missingId;
      }

      // The Group is looked up like any other view by id and must exist in the layout even though
      // it only groups other views.
      id = R.id.group_half_day;
      Group groupHalfDay = (Group) rootView.findViewById(id);
      if (groupHalfDay == null) {
        break missingId;
      }

      id = R.id.rv_hours;
      RecyclerView rvHours = (RecyclerView) rootView.findViewById(id);
      if (rvHours == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = (TextView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // If tv_half_day and tv_rest are both absent, tv_half_day is reached first and is the one
      // reported.
      id = R.id.tv_half_day;
      TextView tvHalfDay = (TextView) rootView.findViewById(id);
      if (tvHalfDay == null) {
        break missingId;
      }

      id = R.id.tv_rest;
      TextView tvRest = (TextView) rootView.findViewById(id);
      if (tvRest == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup above passed, so all nine child fields of the new binding are non-null.
      return new WorkspaceDialogSelectHoursBinding((LinearLayout) rootView, clSelectArea, etHours,
          groupHalfDay, rvHours, tvClose, tvConfirm, tvHalfDay, tvRest, tvTitle);
    }
    // id still holds the first missing view's id when control reaches here. The message carries
    // its full resource name, e.g. one ending in id/et_hours when the edit field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
