/*
 * Binds the five views of the workspace_bottom_department_select_list layout: a LinearLayout root
 * that holds a RecyclerView and four TextViews. inflate either creates a detached tree or inflates
 * the tree and then adds it to a parent. Both paths end in bind, which resolves every view by id
 * and throws if any of them is absent.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;

public final class WorkspaceBottomDepartmentSelectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private WorkspaceBottomDepartmentSelectListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel,
      @NonNull TextView tvSelectNum, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvSelectNum = tvSelectNum;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceBottomDepartmentSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so no container layout params
    // are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceBottomDepartmentSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.workspace_bottom_department_select_list, parent, false);
    // Attaching happens here rather than inside inflate, so a true flag requires a non-null parent
    // for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceBottomDepartmentSelectListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: recyclerView, tv_cancel, tv_select_num, tv_sure, tv_title. If
    // both tv_cancel and tv_sure were missing, the break at tv_cancel leaves id set to tv_cancel,
    // so only that one is reported.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = rootView.findViewById(id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout. Any other root type throws
      // a ClassCastException here, even after all lookups succeed.
      return new WorkspaceBottomDepartmentSelectListBinding((LinearLayout) rootView, recyclerView,
          tvCancel, tvSelectNum, tvSure, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
