/*
 * Binds the activity_company_labor_evaluate layout. Its DrawerLayout root holds a side panel,
 * three select rows with label and value texts, an evaluation text field, a tag view and a grid.
 * inflate builds the tree and hands the root to bind, which checks thirteen ids in order and
 * throws a NullPointerException naming the first one that is absent. The root is exposed both
 * through getRoot and as the public field layoutDrawer, and both refer to one object.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.mvvm.blacklist.widget.ProjectTeamLaborDrawerLayout;
import com.dortario.widget.AppCursorEditText;
import com.dortario.widget.FlowTagView;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.WrapGridview;

public final class ActivityCompanyLaborEvaluateBinding implements ViewBinding {
  /**
   * Same instance as layoutDrawer; getRoot returns it typed as DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppCursorEditText edEvaluateContent;

  @NonNull
  public final DrawerLayout layoutDrawer;

  /**
   * Bound as a single view; this class does not reach into its children.
   */
  @NonNull
  public final ProjectTeamLaborDrawerLayout layoutDrawerChild;

  @NonNull
  public final LinearLayout layoutSelectGroup;

  @NonNull
  public final LinearLayout layoutSelectPerson;

  @NonNull
  public final LinearLayout layoutSelectProject;

  @NonNull
  public final FlowTagView tagView;

  /**
   * Label and value texts come in three pairs, one per select row, and each text is bound to its
   * own id.
   */
  @NonNull
  public final TextView txtSelectGroup;

  @NonNull
  public final TextView txtSelectGroupValue;

  @NonNull
  public final TextView txtSelectPerson;

  @NonNull
  public final TextView txtSelectPersonValue;

  @NonNull
  public final TextView txtSelectProject;

  @NonNull
  public final TextView txtSelectProjectValue;

  @NonNull
  public final WrapGridview wrapGrid;

  /**
   * Fifteen parameters in field order; only bind calls this, after all lookups have passed.
   */
  private ActivityCompanyLaborEvaluateBinding(@NonNull DrawerLayout rootView,
      @NonNull AppCursorEditText edEvaluateContent, @NonNull DrawerLayout layoutDrawer,
      @NonNull ProjectTeamLaborDrawerLayout layoutDrawerChild,
      @NonNull LinearLayout layoutSelectGroup, @NonNull LinearLayout layoutSelectPerson,
      @NonNull LinearLayout layoutSelectProject, @NonNull FlowTagView tagView,
      @NonNull TextView txtSelectGroup, @NonNull TextView txtSelectGroupValue,
      @NonNull TextView txtSelectPerson, @NonNull TextView txtSelectPersonValue,
      @NonNull TextView txtSelectProject, @NonNull TextView txtSelectProjectValue,
      @NonNull WrapGridview wrapGrid) {
    this.rootView = rootView;
    this.edEvaluateContent = edEvaluateContent;
    this.layoutDrawer = layoutDrawer;
    this.layoutDrawerChild = layoutDrawerChild;
    this.layoutSelectGroup = layoutSelectGroup;
    this.layoutSelectPerson = layoutSelectPerson;
    this.layoutSelectProject = layoutSelectProject;
    this.tagView = tagView;
    this.txtSelectGroup = txtSelectGroup;
    this.txtSelectGroupValue = txtSelectGroupValue;
    this.txtSelectPerson = txtSelectPerson;
    this.txtSelectPersonValue = txtSelectPersonValue;
    this.txtSelectProject = txtSelectProject;
    this.txtSelectProjectValue = txtSelectProjectValue;
    this.wrapGrid = wrapGrid;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyLaborEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so there are no container layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyLaborEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment is separate and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_company_labor_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyLaborEvaluateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // First check, so if ed_evaluate_content and wrap_grid were both missing, the message names
      // ed_evaluate_content.
      id = R.id.ed_evaluate_content;
      AppCursorEditText edEvaluateContent = rootView.findViewById(id);
      if (edEvaluateContent == null) {
        break missingId;
      }

      // The drawer is the root itself and needs no lookup, so it cannot be missing. A root that is
      // not a DrawerLayout throws ClassCastException here, before any later id is checked.
      DrawerLayout layoutDrawer = (DrawerLayout) rootView;

      id = R.id.layout_drawer_child;
      // The assignment casts the found view to ProjectTeamLaborDrawerLayout; a view of another
      // type under this id throws ClassCastException rather than the missing-view error.
      ProjectTeamLaborDrawerLayout layoutDrawerChild = rootView.findViewById(id);
      if (layoutDrawerChild == null) {
        break missingId;
      }

      id = R.id.layout_select_group;
      LinearLayout layoutSelectGroup = rootView.findViewById(id);
      if (layoutSelectGroup == null) {
        break missingId;
      }

      id = R.id.layout_select_person;
      LinearLayout layoutSelectPerson = rootView.findViewById(id);
      if (layoutSelectPerson == null) {
        break missingId;
      }

      id = R.id.layout_select_project;
      LinearLayout layoutSelectProject = rootView.findViewById(id);
      if (layoutSelectProject == null) {
        break missingId;
      }

      id = R.id.tag_view;
      FlowTagView tagView = rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.txt_select_group;
      TextView txtSelectGroup = rootView.findViewById(id);
      if (txtSelectGroup == null) {
        break missingId;
      }

      id = R.id.txt_select_group_value;
      TextView txtSelectGroupValue = rootView.findViewById(id);
      if (txtSelectGroupValue == null) {
        break missingId;
      }

      id = R.id.txt_select_person;
      TextView txtSelectPerson = rootView.findViewById(id);
      if (txtSelectPerson == null) {
        break missingId;
      }

      id = R.id.txt_select_person_value;
      TextView txtSelectPersonValue = rootView.findViewById(id);
      if (txtSelectPersonValue == null) {
        break missingId;
      }

      id = R.id.txt_select_project;
      TextView txtSelectProject = rootView.findViewById(id);
      if (txtSelectProject == null) {
        break missingId;
      }

      id = R.id.txt_select_project_value;
      TextView txtSelectProjectValue = rootView.findViewById(id);
      if (txtSelectProjectValue == null) {
        break missingId;
      }

      id = R.id.wrap_grid;
      // Last of the thirteen lookups; reaching the return means all of them were found.
      WrapGridview wrapGrid = rootView.findViewById(id);
      if (wrapGrid == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it is the same object already stored as
      // layoutDrawer.
      return new ActivityCompanyLaborEvaluateBinding((DrawerLayout) rootView, edEvaluateContent,
          layoutDrawer, layoutDrawerChild, layoutSelectGroup, layoutSelectPerson,
          layoutSelectProject, tagView, txtSelectGroup, txtSelectGroupValue, txtSelectPerson,
          txtSelectPersonValue, txtSelectProject, txtSelectProjectValue, wrapGrid);
    }
    // id still holds the id that failed, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
