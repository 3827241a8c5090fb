/*
 * Binds the approval-process list layout, whose FrameLayout root holds an empty-state
 * LinearLayout, a refresh wrapper and a RecyclerView. inflate inflates the layout and passes the
 * root to bind. bind looks up the three views by ID and builds the binding only when all three are
 * found, so a caller gets either three non-null references or an exception that names the first
 * missing ID.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.widget.ScaffoldSmartRefreshLayoutWrap;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceLayoutApprovalProcessSetListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llEmptyNoteAdd;

  @NonNull
  public final ScaffoldSmartRefreshLayoutWrap refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  private WorkspaceLayoutApprovalProcessSetListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llEmptyNoteAdd,
      @NonNull ScaffoldSmartRefreshLayoutWrap refreshLayout, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.llEmptyNoteAdd = llEmptyNoteAdd;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceLayoutApprovalProcessSetListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceLayoutApprovalProcessSetListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching happens below and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.workspace_layout_approval_process_set_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceLayoutApprovalProcessSetListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in the order ll_empty_note_add, refresh_layout, rv_list, and the first one
      // that is absent is the one reported.
      id = R.id.ll_empty_note_add;
      LinearLayout llEmptyNoteAdd = rootView.findViewById(id);
      if (llEmptyNoteAdd == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      ScaffoldSmartRefreshLayoutWrap refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new WorkspaceLayoutApprovalProcessSetListBinding((FrameLayout) rootView, llEmptyNoteAdd,
          refreshLayout, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
