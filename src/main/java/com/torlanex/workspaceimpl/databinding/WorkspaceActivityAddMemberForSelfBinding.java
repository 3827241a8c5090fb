/*
 * Binds the workspace_activity_add_member_for_self screen. Its LinearLayout root holds a navbar, a
 * header, four info rows, a switch, a member limit text, a department line container and a bottom
 * confirm button. inflate builds the tree from the layout and passes it to bind. bind finds ten
 * children by id in a fixed order and returns a holder with all of them, or throws a
 * NullPointerException naming the first id it could not find. The holder stores references only
 * and sets no text or listeners.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldBottomOneButtonLayout;
import com.torlanex.scaffold.widget.ScaffoldInfoRow;
import com.torlanex.scaffold.widget.ScaffoldSwitchView;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceActivityAddMemberForSelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaffoldBottomOneButtonLayout btnSure;

  @NonNull
  public final FrameLayout flDepartmentLine;

  /**
   * The four info rows share the ScaffoldInfoRow type and differ only by id. Swapping two of those
   * ids in the layout would bind rows to the wrong fields with no error.
   */
  @NonNull
  public final ScaffoldInfoRow infoDepartment;

  @NonNull
  public final ScaffoldInfoRow infoName;

  @NonNull
  public final ScaffoldInfoRow infoPhone;

  @NonNull
  public final ScaffoldInfoRow infoRole;

  @NonNull
  public final LinearLayout llAddHeader;

  @NonNull
  public final ScaffoldNavbarView navTitle;

  @NonNull
  public final ScaffoldSwitchView switchView;

  @NonNull
  public final TextView tvMemberLimit;

  /**
   * Private and taking every view already found, so a binding cannot exist with a null field.
   */
  private WorkspaceActivityAddMemberForSelfBinding(@NonNull LinearLayout rootView,
      @NonNull ScaffoldBottomOneButtonLayout btnSure, @NonNull FrameLayout flDepartmentLine,
      @NonNull ScaffoldInfoRow infoDepartment, @NonNull ScaffoldInfoRow infoName,
      @NonNull ScaffoldInfoRow infoPhone, @NonNull ScaffoldInfoRow infoRole,
      @NonNull LinearLayout llAddHeader, @NonNull ScaffoldNavbarView navTitle,
      @NonNull ScaffoldSwitchView switchView, @NonNull TextView tvMemberLimit) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.flDepartmentLine = flDepartmentLine;
    this.infoDepartment = infoDepartment;
    this.infoName = infoName;
    this.infoPhone = infoPhone;
    this.infoRole = infoRole;
    this.llAddHeader = llAddHeader;
    this.navTitle = navTitle;
    this.switchView = switchView;
    this.tvMemberLimit = tvMemberLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceActivityAddMemberForSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceActivityAddMemberForSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.workspace_activity_add_member_for_self, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; the parent must then be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceActivityAddMemberForSelfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ten lookups run in the order of the fields. E.g. with info_phone missing, btn_sure through
    // info_name are found and id stays at R.id.info_phone; the last four are never searched.
    missingId: {
      id = R.id.btn_sure;
      ScaffoldBottomOneButtonLayout btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.fl_department_line;
      FrameLayout flDepartmentLine = rootView.findViewById(id);
      if (flDepartmentLine == null) {
        break missingId;
      }

      id = R.id.info_department;
      ScaffoldInfoRow infoDepartment = rootView.findViewById(id);
      if (infoDepartment == null) {
        break missingId;
      }

      id = R.id.info_name;
      ScaffoldInfoRow infoName = rootView.findViewById(id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.info_phone;
      ScaffoldInfoRow infoPhone = rootView.findViewById(id);
      if (infoPhone == null) {
        break missingId;
      }

      id = R.id.info_role;
      ScaffoldInfoRow infoRole = rootView.findViewById(id);
      if (infoRole == null) {
        break missingId;
      }

      id = R.id.ll_add_header;
      LinearLayout llAddHeader = rootView.findViewById(id);
      if (llAddHeader == null) {
        break missingId;
      }

      id = R.id.nav_title;
      ScaffoldNavbarView navTitle = rootView.findViewById(id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.switch_view;
      ScaffoldSwitchView switchView = rootView.findViewById(id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_member_limit;
      TextView tvMemberLimit = rootView.findViewById(id);
      if (tvMemberLimit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all ten children were found.
      return new WorkspaceActivityAddMemberForSelfBinding((LinearLayout) rootView, btnSure,
          flDepartmentLine, infoDepartment, infoName, infoPhone, infoRole, llAddHeader, navTitle,
          switchView, tvMemberLimit);
    }
    // getResourceName maps the id left by the break to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
