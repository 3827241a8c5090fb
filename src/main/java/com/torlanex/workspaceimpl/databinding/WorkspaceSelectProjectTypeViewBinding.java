/*
 * Binds the workspace_select_project_type_view layout to typed fields for its LinearLayout root
 * and five children: scaffold widgets and a RecyclerView. inflate builds the view tree, and bind
 * looks up each child by id in field order, stopping with a NullPointerException at the first
 * missing id. The private constructor runs only when all are found, so an instance never holds a
 * null view.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.edittext.ScaffoldSearchEditTextContainer;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldBottomOneButtonLayout;
import com.torlanex.scaffold.widget.ScaffoldSmartRefreshLayoutWrap;
import com.torlanex.workspaceimpl.R;

/**
 * 项目类型选择页
 */
public final class WorkspaceSelectProjectTypeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaffoldBottomOneButtonLayout btnAdd;

  @NonNull
  public final ScaffoldSearchEditTextContainer etSearch;

  @NonNull
  public final ScaffoldSmartRefreshLayoutWrap refreshLayout;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final ScaffoldNavbarView titleLayout;

  /**
   * Only bind calls this, after all five lookups have succeeded.
   */
  private WorkspaceSelectProjectTypeViewBinding(@NonNull LinearLayout rootView,
      @NonNull ScaffoldBottomOneButtonLayout btnAdd,
      @NonNull ScaffoldSearchEditTextContainer etSearch,
      @NonNull ScaffoldSmartRefreshLayoutWrap refreshLayout, @NonNull RecyclerView rvType,
      @NonNull ScaffoldNavbarView titleLayout) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etSearch = etSearch;
    this.refreshLayout = refreshLayout;
    this.rvType = rvType;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceSelectProjectTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceSelectProjectTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root; parent, when given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.workspace_select_project_type_view, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceSelectProjectTypeViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // With btn_add and title_layout both missing, the message names btn_add, the first id tried.
    missingId: {
      id = R.id.btn_add;
      ScaffoldBottomOneButtonLayout btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.et_search;
      ScaffoldSearchEditTextContainer etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      // findViewById searches all descendants, so rv_type is found by its own lookup wherever it
      // sits under the root, including inside this refresh layout.
      id = R.id.refresh_layout;
      ScaffoldSmartRefreshLayoutWrap refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ScaffoldNavbarView titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, else ClassCastException.
      return new WorkspaceSelectProjectTypeViewBinding((LinearLayout) rootView, btnAdd, etSearch,
          refreshLayout, rvType, titleLayout);
    }
    // Only reached through a break; id holds the failed lookup, turned into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
