/*
 * Binds the four views of the company labor black list dialog layout: a two-button bottom bar, two
 * tag choosers and a navbar. inflate attaches the layout to the given parent and binds that parent
 * as the root. bind looks each view up by id in order and throws naming the first one it cannot
 * find. A returned binding therefore holds no null view.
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

public final class WorkspaceDialogShitCompanyLaborBlackListBinding implements ViewBinding {
  /**
   * The view bind searched; after inflate it is the caller's parent.
   */
  private final View rootView;

  public final ScaffoldBottomTwoButtonLayout bottomLayout;

  /**
   * 内容标签
   */
  public final WorkspaceChooseTagView tagViewComment;

  /**
   * 身份标签
   */
  public final WorkspaceChooseTagView tagViewIdentity;

  public final ScaffoldNavbarView titleLayout;

  /**
   * Private so instances come only from bind after every view has been found.
   */
  private WorkspaceDialogShitCompanyLaborBlackListBinding(@NonNull View rootView,
      @NonNull ScaffoldBottomTwoButtonLayout bottomLayout,
      @NonNull WorkspaceChooseTagView tagViewComment,
      @NonNull WorkspaceChooseTagView tagViewIdentity, @NonNull ScaffoldNavbarView titleLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.tagViewComment = tagViewComment;
    this.tagViewIdentity = tagViewIdentity;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceDialogShitCompanyLaborBlackListBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Required because the inflated views are attached to parent, which is then bound as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.workspace_dialog_shit_company_labor_black_list, parent);
    return bind(parent);
  }

  @NonNull
  public static WorkspaceDialogShitCompanyLaborBlackListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each failed lookup jumps past the return to the exception, with id naming the view that was
    // missing.
    missingId: {
      id = R.id.bottomLayout;
      ScaffoldBottomTwoButtonLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.tag_view_comment;
      WorkspaceChooseTagView tagViewComment = rootView.findViewById(id);
      if (tagViewComment == null) {
        break missingId;
      }

      // The two tag views share one type, so only the ids tell them apart; exchanging
      // tag_view_comment and tag_view_identity here would bind each field to the other view
      // without any error.
      id = R.id.tag_view_identity;
      WorkspaceChooseTagView tagViewIdentity = rootView.findViewById(id);
      if (tagViewIdentity == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ScaffoldNavbarView titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      return new WorkspaceDialogShitCompanyLaborBlackListBinding(rootView, bottomLayout,
          tagViewComment, tagViewIdentity, titleLayout);
    }
    // Resolves the id to its resource name, so a missing identity tag view is reported by a name
    // ending in id/tag_view_identity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
