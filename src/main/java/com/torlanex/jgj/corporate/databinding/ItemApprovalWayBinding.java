/*
 * Binds the item_approval_way layout, exposing an AppCompatImageView, a text view and a plain View
 * under a ConstraintLayout root. inflate builds the tree and hands it to bind. bind resolves the
 * three IDs and either returns a holder or throws, naming the first missing one.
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

public final class ItemApprovalWayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final TextView tvApprovalWay;

  @NonNull
  public final View viewLine;

  private ItemApprovalWayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSelect, @NonNull TextView tvApprovalWay,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvApprovalWay = tvApprovalWay;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApprovalWayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is returned detached and its root layout attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApprovalWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_approval_way, parent, false);
    // With attachToParent true a parent is required; a null parent fails at addView before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApprovalWayBinding bind(@NonNull View rootView) {
    // Every required view must be found; otherwise the missing ID is reported.
    int id;
    missingId: {
      id = R.id.iv_select;
      AppCompatImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_approval_way;
      TextView tvApprovalWay = rootView.findViewById(id);
      if (tvApprovalWay == null) {
        break missingId;
      }

      // view_line is looked up last, so a missing view_line is reported only when iv_select and
      // tv_approval_way were both found.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemApprovalWayBinding((ConstraintLayout) rootView, ivSelect, tvApprovalWay,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
