/*
 * Binds the four views of the workspace_bottom_sheet_project_type layout: a refresh wrapper, a
 * RecyclerView and two touch-alpha text views. The single inflate overload inflates the layout
 * into the given parent and binds against that parent, so the returned root is the parent rather
 * than a new view. bind can also be called on any view whose subtree contains all four ids.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.textview.TextViewTouchChangeAlpha;
import com.torlanex.scaffold.widget.ScaffoldSmartRefreshLayoutWrap;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceBottomSheetProjectTypeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ScaffoldSmartRefreshLayoutWrap refreshLayout;

  @NonNull
  public final RecyclerView rvProjectType;

  @NonNull
  public final TextViewTouchChangeAlpha tvConfirm;

  @NonNull
  public final TextViewTouchChangeAlpha tvReset;

  private WorkspaceBottomSheetProjectTypeBinding(@NonNull View rootView,
      @NonNull ScaffoldSmartRefreshLayoutWrap refreshLayout,
      @NonNull RecyclerView rvProjectType, @NonNull TextViewTouchChangeAlpha tvConfirm,
      @NonNull TextViewTouchChangeAlpha tvReset) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvProjectType = rvProjectType;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceBottomSheetProjectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, because the layout is always added into it and bind
    // then searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.workspace_bottom_sheet_project_type, parent);
    return bind(parent);
  }

  @NonNull
  public static WorkspaceBottomSheetProjectTypeBinding bind(@NonNull View rootView) {
    int id;
    // On any missing id, the block exits with id set to that view's id. refresh_layout is checked
    // first, so a layout missing every view reports refresh_layout.
    missingId: {
      id = R.id.refresh_layout;
      ScaffoldSmartRefreshLayoutWrap refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_project_type;
      RecyclerView rvProjectType = rootView.findViewById(id);
      if (rvProjectType == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextViewTouchChangeAlpha tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextViewTouchChangeAlpha tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so no cast is needed and any container type is accepted
      // as the root.
      return new WorkspaceBottomSheetProjectTypeBinding(rootView, refreshLayout, rvProjectType,
          tvConfirm, tvReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
