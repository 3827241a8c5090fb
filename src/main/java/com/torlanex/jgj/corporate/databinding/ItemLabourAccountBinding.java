/*
 * Holds typed references to the seven child views of the labour-account item layout: a CheckBox,
 * five text views and a ProjectProgressView under a ConstraintLayout root. The inflate overloads
 * build the tree and pass its root to bind, which requires every child and fails on the first
 * absent one. Nothing here reads or writes view state; callers set the checkbox, texts and
 * progress through the public fields.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ProjectProgressView;
import com.torlanex.jgj.corporate.R;

public final class ItemLabourAccountBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CheckBox cbBox;

  public final TextView tvPaid;

  public final TextView tvProjectName;

  public final TextView tvToPay;

  public final TextView tvTotalPay;

  public final TextView tvTotalPayText;

  /**
   * The field type must match the class the layout declares for view_progress, or the assignment
   * from findViewById fails with ClassCastException.
   */
  public final ProjectProgressView viewProgress;

  private ItemLabourAccountBinding(ConstraintLayout rootView, CheckBox cbBox, TextView tvPaid,
      TextView tvProjectName, TextView tvToPay, TextView tvTotalPay, TextView tvTotalPayText,
      ProjectProgressView viewProgress) {
    this.rootView = rootView;
    this.cbBox = cbBox;
    this.tvPaid = tvPaid;
    this.tvProjectName = tvProjectName;
    this.tvToPay = tvToPay;
    this.tvTotalPay = tvTotalPay;
    this.tvTotalPayText = tvTotalPayText;
    this.viewProgress = viewProgress;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemLabourAccountBinding inflate(LayoutInflater inflater) {
    // Uses no parent, so the item is created without container layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  public static ItemLabourAccountBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent while leaving attach false lets its layout parameters apply without the
    // inflater returning the parent instead of this root.
    View root = inflater.inflate(R.layout.item_labour_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLabourAccountBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_box;
      CheckBox cbBox = rootView.findViewById(id);
      if (cbBox == null) {
        break missingId;
      }

      id = R.id.tv_paid;
      TextView tvPaid = rootView.findViewById(id);
      if (tvPaid == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_to_pay;
      TextView tvToPay = rootView.findViewById(id);
      if (tvToPay == null) {
        break missingId;
      }

      id = R.id.tv_total_pay;
      TextView tvTotalPay = rootView.findViewById(id);
      if (tvTotalPay == null) {
        break missingId;
      }

      id = R.id.tv_total_pay_text;
      TextView tvTotalPayText = rootView.findViewById(id);
      if (tvTotalPayText == null) {
        break missingId;
      }

      id = R.id.view_progress;
      ProjectProgressView viewProgress = rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }

      // Takes eight arguments in the order of the lookups above; the root is cast only after all
      // seven children are confirmed.
      return new ItemLabourAccountBinding((ConstraintLayout) rootView, cbBox, tvPaid, tvProjectName,
          tvToPay, tvTotalPay, tvTotalPayText, viewProgress);
    }
    // Example: with cb_box and tv_paid present but tv_project_name absent, id holds
    // R.id.tv_project_name and the message ends in that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
