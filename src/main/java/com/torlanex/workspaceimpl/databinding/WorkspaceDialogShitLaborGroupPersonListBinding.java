/*
 * Binds the views of a dialog layout whose children are attached directly into a caller-supplied
 * parent: a bottom two-button bar, four title/content filter rows, two age text fields and a
 * navbar. inflate adds the layout's views to the parent and then hands that same parent to bind,
 * so the parent becomes the binding's root. bind looks up each required child by ID in a fixed
 * order and builds the binding only if all eight are found. The first missing child aborts with a
 * NullPointerException naming its resource.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldBottomTwoButtonLayout;
import com.torlanex.workspaceimpl.R;
import com.jz.common.widget.CommonTittleContentLayout;

/**
 * Holds one final reference per required view; instances come only from bind, since the
 * constructor is private.
 */
public final class WorkspaceDialogShitLaborGroupPersonListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ScaffoldBottomTwoButtonLayout bottomLayout;

  @NonNull
  public final CommonTittleContentLayout clFilterGroupJoinStatus;

  @NonNull
  public final CommonTittleContentLayout clFilterIsJoinCompany;

  @NonNull
  public final CommonTittleContentLayout clFilterRealSituation;

  @NonNull
  public final CommonTittleContentLayout clFilterWorkType;

  @NonNull
  public final EditText etFilterAgeEnd;

  @NonNull
  public final EditText etFilterAgeStart;

  @NonNull
  public final ScaffoldNavbarView titleLayout;

  private WorkspaceDialogShitLaborGroupPersonListBinding(@NonNull View rootView,
      @NonNull ScaffoldBottomTwoButtonLayout bottomLayout,
      @NonNull CommonTittleContentLayout clFilterGroupJoinStatus,
      @NonNull CommonTittleContentLayout clFilterIsJoinCompany,
      @NonNull CommonTittleContentLayout clFilterRealSituation,
      @NonNull CommonTittleContentLayout clFilterWorkType, @NonNull EditText etFilterAgeEnd,
      @NonNull EditText etFilterAgeStart, @NonNull ScaffoldNavbarView titleLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.clFilterGroupJoinStatus = clFilterGroupJoinStatus;
    this.clFilterIsJoinCompany = clFilterIsJoinCompany;
    this.clFilterRealSituation = clFilterRealSituation;
    this.clFilterWorkType = clFilterWorkType;
    this.etFilterAgeEnd = etFilterAgeEnd;
    this.etFilterAgeStart = etFilterAgeStart;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceDialogShitLaborGroupPersonListBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is mandatory here because the views are attached into it and it is then used as
    // the root for binding, so null fails at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent; its return value is ignored
    // because bind searches parent itself.
    inflater.inflate(R.layout.workspace_dialog_shit_labor_group_person_list, parent);
    return bind(parent);
  }

  @NonNull
  public static WorkspaceDialogShitLaborGroupPersonListBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID whose lookup
    // failed, which the error message reports.
    int id;
    // Each lookup breaks out of this block on null, so reaching the return means all eight views
    // exist. Example: if bottomLayout is found but cl_filter_group_join_status is not, id equals
    // R.id.cl_filter_group_join_status when control falls to the throw below.
    missingId: {
      id = R.id.bottomLayout;
      ScaffoldBottomTwoButtonLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_filter_group_join_status;
      CommonTittleContentLayout clFilterGroupJoinStatus = rootView.findViewById(id);
      if (clFilterGroupJoinStatus == null) {
        break missingId;
      }

      id = R.id.cl_filter_is_join_company;
      CommonTittleContentLayout clFilterIsJoinCompany = rootView.findViewById(id);
      if (clFilterIsJoinCompany == null) {
        break missingId;
      }

      id = R.id.cl_filter_real_situation;
      CommonTittleContentLayout clFilterRealSituation = rootView.findViewById(id);
      if (clFilterRealSituation == null) {
        break missingId;
      }

      id = R.id.cl_filter_work_type;
      CommonTittleContentLayout clFilterWorkType = rootView.findViewById(id);
      if (clFilterWorkType == null) {
        break missingId;
      }

      id = R.id.et_filter_age_end;
      EditText etFilterAgeEnd = rootView.findViewById(id);
      if (etFilterAgeEnd == null) {
        break missingId;
      }

      id = R.id.et_filter_age_start;
      EditText etFilterAgeStart = rootView.findViewById(id);
      if (etFilterAgeStart == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ScaffoldNavbarView titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      return new WorkspaceDialogShitLaborGroupPersonListBinding(rootView, bottomLayout,
          clFilterGroupJoinStatus, clFilterIsJoinCompany, clFilterRealSituation, clFilterWorkType,
          etFilterAgeEnd, etFilterAgeStart, titleLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
