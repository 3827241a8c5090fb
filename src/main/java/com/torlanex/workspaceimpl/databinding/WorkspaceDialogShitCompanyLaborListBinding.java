/*
 * Binds the eleven views of the company labor list dialog layout: a two-button bottom bar, nine
 * title rows and a navbar. inflate attaches the layout to the given parent and binds that parent
 * as the root, so getRoot returns the parent. bind checks the views by id in a fixed order and
 * returns only when all were found. Otherwise it throws with the resource name of the first
 * missing one.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldBottomTwoButtonLayout;
import com.torlanex.scaffold.widget.row.ScaffoldTitleRowWithTextDelLayout;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceDialogShitCompanyLaborListBinding implements ViewBinding {
  /**
   * The view bind searched; after inflate this is the caller's parent.
   */
  private final View rootView;

  public final ScaffoldBottomTwoButtonLayout bottomLayout;

  /**
   * All nine row fields share one type, so nothing here can detect a field tied to the wrong row;
   * each is matched to its row only by the id bind uses for it.
   */
  public final ScaffoldTitleRowWithTextDelLayout rowAge;

  public final ScaffoldTitleRowWithTextDelLayout rowComment;

  public final ScaffoldTitleRowWithTextDelLayout rowCompany;

  public final ScaffoldTitleRowWithTextDelLayout rowEntrySituation;

  public final ScaffoldTitleRowWithTextDelLayout rowIdentity;

  public final ScaffoldTitleRowWithTextDelLayout rowLabor;

  public final ScaffoldTitleRowWithTextDelLayout rowProject;

  public final ScaffoldTitleRowWithTextDelLayout rowSex;

  public final ScaffoldTitleRowWithTextDelLayout rowWorkType;

  public final ScaffoldNavbarView titleLayout;

  /**
   * Private so instances come only from bind; the twelve arguments are stored as passed.
   */
  private WorkspaceDialogShitCompanyLaborListBinding(@NonNull View rootView,
      @NonNull ScaffoldBottomTwoButtonLayout bottomLayout,
      @NonNull ScaffoldTitleRowWithTextDelLayout rowAge,
      @NonNull ScaffoldTitleRowWithTextDelLayout rowComment,
      @NonNull ScaffoldTitleRowWithTextDelLayout rowCompany,
      @NonNull ScaffoldTitleRowWithTextDelLayout rowEntrySituation,
      @NonNull ScaffoldTitleRowWithTextDelLayout rowIdentity,
      @NonNull ScaffoldTitleRowWithTextDelLayout rowLabor,
      @NonNull ScaffoldTitleRowWithTextDelLayout rowProject,
      @NonNull ScaffoldTitleRowWithTextDelLayout rowSex,
      @NonNull ScaffoldTitleRowWithTextDelLayout rowWorkType,
      @NonNull ScaffoldNavbarView titleLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.rowAge = rowAge;
    this.rowComment = rowComment;
    this.rowCompany = rowCompany;
    this.rowEntrySituation = rowEntrySituation;
    this.rowIdentity = rowIdentity;
    this.rowLabor = rowLabor;
    this.rowProject = rowProject;
    this.rowSex = rowSex;
    this.rowWorkType = rowWorkType;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceDialogShitCompanyLaborListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are attached to it and it then becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // After this call the rows live under parent, and bind below searches parent for them.
    inflater.inflate(R.layout.workspace_dialog_shit_company_labor_list, parent);
    return bind(parent);
  }

  @NonNull
  public static WorkspaceDialogShitCompanyLaborListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A failed lookup leaves the block with id still set to the missing view's id, which the
    // exception path turns into a name.
    missingId: {
      id = R.id.bottomLayout;
      ScaffoldBottomTwoButtonLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The rows are checked in this order, so if both row_sex and row_age are missing the message
      // names row_age, because it is looked up first.
      id = R.id.row_age;
      ScaffoldTitleRowWithTextDelLayout rowAge = rootView.findViewById(id);
      if (rowAge == null) {
        break missingId;
      }

      id = R.id.row_comment;
      ScaffoldTitleRowWithTextDelLayout rowComment = rootView.findViewById(id);
      if (rowComment == null) {
        break missingId;
      }

      id = R.id.row_company;
      ScaffoldTitleRowWithTextDelLayout rowCompany = rootView.findViewById(id);
      if (rowCompany == null) {
        break missingId;
      }

      id = R.id.row_entry_situation;
      ScaffoldTitleRowWithTextDelLayout rowEntrySituation = rootView.findViewById(id);
      if (rowEntrySituation == null) {
        break missingId;
      }

      id = R.id.row_identity;
      ScaffoldTitleRowWithTextDelLayout rowIdentity = rootView.findViewById(id);
      if (rowIdentity == null) {
        break missingId;
      }

      id = R.id.row_labor;
      ScaffoldTitleRowWithTextDelLayout rowLabor = rootView.findViewById(id);
      if (rowLabor == null) {
        break missingId;
      }

      id = R.id.row_project;
      ScaffoldTitleRowWithTextDelLayout rowProject = rootView.findViewById(id);
      if (rowProject == null) {
        break missingId;
      }

      id = R.id.row_sex;
      ScaffoldTitleRowWithTextDelLayout rowSex = rootView.findViewById(id);
      if (rowSex == null) {
        break missingId;
      }

      id = R.id.row_work_type;
      ScaffoldTitleRowWithTextDelLayout rowWorkType = rootView.findViewById(id);
      if (rowWorkType == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ScaffoldNavbarView titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new WorkspaceDialogShitCompanyLaborListBinding(rootView, bottomLayout, rowAge,
          rowComment, rowCompany, rowEntrySituation, rowIdentity, rowLabor, rowProject, rowSex,
          rowWorkType, titleLayout);
    }
    // Converts the id into its full resource name, so a missing work type row is reported by a
    // name ending in id/row_work_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
