/*
 * Holds typed references to the six views of the workspace_add_labor_group_activity layout, whose
 * root is a LinearLayout. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or call bind on a view tree they already have. bind looks
 * up each child by id in a fixed order and stops at the first one it cannot find, so a binding
 * object only exists when all six fields are non-null.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldBottomOneButtonLayout;
import com.torlanex.scaffold.widget.row.ScaffoldTitleRowWithEditLineBreakDelLayout;
import com.torlanex.scaffold.widget.row.ScaffoldTitleRowWithTextDelLayout;
import com.torlanex.scaffold.widget.row.ScaffoldTitleRowWithTextLineBreakDelLayout;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceAddLaborGroupActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaffoldBottomOneButtonLayout bottomLayout;

  @NonNull
  public final ScaffoldTitleRowWithEditLineBreakDelLayout etAddLaborGroupName;

  @NonNull
  public final ScaffoldNavbarView titleLayout;

  @NonNull
  public final ScaffoldTitleRowWithTextLineBreakDelLayout tvAddLaborGroupBelongCompany;

  @NonNull
  public final ScaffoldTitleRowWithTextLineBreakDelLayout tvAddLaborGroupParentGroup;

  @NonNull
  public final ScaffoldTitleRowWithTextDelLayout tvAddLaborGroupPerson;

  private WorkspaceAddLaborGroupActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ScaffoldBottomOneButtonLayout bottomLayout,
      @NonNull ScaffoldTitleRowWithEditLineBreakDelLayout etAddLaborGroupName,
      @NonNull ScaffoldNavbarView titleLayout,
      @NonNull ScaffoldTitleRowWithTextLineBreakDelLayout tvAddLaborGroupBelongCompany,
      @NonNull ScaffoldTitleRowWithTextLineBreakDelLayout tvAddLaborGroupParentGroup,
      @NonNull ScaffoldTitleRowWithTextDelLayout tvAddLaborGroupPerson) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.etAddLaborGroupName = etAddLaborGroupName;
    this.titleLayout = titleLayout;
    this.tvAddLaborGroupBelongCompany = tvAddLaborGroupBelongCompany;
    this.tvAddLaborGroupParentGroup = tvAddLaborGroupParentGroup;
    this.tvAddLaborGroupPerson = tvAddLaborGroupPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceAddLaborGroupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceAddLaborGroupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout params. The addView
    // call below does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.workspace_add_labor_group_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceAddLaborGroupActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup. When a lookup returns null and breaks out of the
    // block, id still names the missing view. Checks run in field order and stop at the first gap.
    missingId: {
      id = R.id.bottomLayout;
      ScaffoldBottomOneButtonLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.et_add_labor_group_name;
      ScaffoldTitleRowWithEditLineBreakDelLayout etAddLaborGroupName = rootView.findViewById(id);
      if (etAddLaborGroupName == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ScaffoldNavbarView titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_labor_group_belong_company;
      ScaffoldTitleRowWithTextLineBreakDelLayout tvAddLaborGroupBelongCompany = rootView.findViewById(id);
      if (tvAddLaborGroupBelongCompany == null) {
        break missingId;
      }

      id = R.id.tv_add_labor_group_parent_group;
      ScaffoldTitleRowWithTextLineBreakDelLayout tvAddLaborGroupParentGroup = rootView.findViewById(id);
      if (tvAddLaborGroupParentGroup == null) {
        break missingId;
      }

      id = R.id.tv_add_labor_group_person;
      ScaffoldTitleRowWithTextDelLayout tvAddLaborGroupPerson = rootView.findViewById(id);
      if (tvAddLaborGroupPerson == null) {
        break missingId;
      }

      return new WorkspaceAddLaborGroupActivityBinding((LinearLayout) rootView, bottomLayout,
          etAddLaborGroupName, titleLayout, tvAddLaborGroupBelongCompany, tvAddLaborGroupParentGroup,
          tvAddLaborGroupPerson);
    }
    // Turns the numeric id into its full resource name for the message. For example, a missing
    // title row gives a name ending in id/title_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
