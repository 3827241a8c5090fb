/*
 * Binds an item_department_manage row under a ConstraintLayout root to a Barrier, an arrow image,
 * delete, function and modify labels, and a divider line. inflate creates the tree and passes it
 * to bind. bind checks six ids in a fixed order and takes item directly from the root, so it
 * builds a binding only when all six are present.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemDepartmentManageBinding implements ViewBinding {
  /**
   * Shared with item: both refer to the same ConstraintLayout that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper found like any other child, so the layout must give it the id
   * barrier.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFunction;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final View viewLine;

  private ItemDepartmentManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout item, @NonNull ImageView ivArrow,
      @NonNull TextView tvDelete, @NonNull TextView tvFunction, @NonNull TextView tvModify,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.item = item;
    this.ivArrow = ivArrow;
    this.tvDelete = tvDelete;
    this.tvFunction = tvFunction;
    this.tvModify = tvModify;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartmentManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartmentManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent for the root's layout params without attaching. A true attachToParent then adds
    // the root by hand, which fails if parent is null.
    View root = inflater.inflate(R.layout.item_department_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartmentManageBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // barrier is checked first, so a layout missing both barrier and tv_delete reports barrier.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      // No id lookup happens here. item is the root cast to ConstraintLayout, so it cannot trigger
      // the missing-view error, but a root of another type throws ClassCastException.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_function;
      TextView tvFunction = rootView.findViewById(id);
      if (tvFunction == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = rootView.findViewById(id);
      if (tvModify == null) {
        break missingId;
      }

      // view_line is the last check. If it passes, the constructor receives all seven views plus
      // the root.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemDepartmentManageBinding((ConstraintLayout) rootView, barrier, item, ivArrow,
          tvDelete, tvFunction, tvModify, viewLine);
    }
    // The value left in id names the first failure, for example a message ending in id/tv_modify
    // when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
