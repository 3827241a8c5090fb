/*
 * Binds the three views of the company comment list dialog layout: a two-button bottom bar, a tag
 * chooser and a navbar. inflate attaches the layout to the given parent and binds that parent as
 * the root. bind checks each view by id in a fixed order, and the first one missing raises an
 * exception that names it.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldBottomTwoButtonLayout;
import com.torlanex.workspaceimpl.R;
import com.jz.workspace.ui.labor.widget.WorkspaceChooseTagView;

public final class WorkspaceDialogShitCompanyCommentListBinding implements ViewBinding {
  /**
   * The view bind searched; after inflate it is the caller's parent.
   */
  private final View rootView;

  public final ScaffoldBottomTwoButtonLayout bottomLayout;

  public final WorkspaceChooseTagView tagView;

  public final ScaffoldNavbarView titleLayout;

  private WorkspaceDialogShitCompanyCommentListBinding(@NonNull View rootView,
      @NonNull ScaffoldBottomTwoButtonLayout bottomLayout, @NonNull WorkspaceChooseTagView tagView,
      @NonNull ScaffoldNavbarView titleLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.tagView = tagView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceDialogShitCompanyCommentListBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are attached to it and it becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.workspace_dialog_shit_company_comment_list, parent);
    return bind(parent);
  }

  @NonNull
  public static WorkspaceDialogShitCompanyCommentListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A failed lookup leaves this block with id set to the missing view; reaching the return means
    // all three were found.
    missingId: {
      // The order here decides which view is reported when more than one is missing: bottomLayout
      // first, then tag_view, then title_layout.
      id = R.id.bottomLayout;
      ScaffoldBottomTwoButtonLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.tag_view;
      WorkspaceChooseTagView tagView = rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ScaffoldNavbarView titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      return new WorkspaceDialogShitCompanyCommentListBinding(rootView, bottomLayout, tagView,
          titleLayout);
    }
    // Turns the id into its resource name so the message names the view, for example one ending in
    // id/tag_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
