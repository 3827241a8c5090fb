/*
 * Binds the workspace_role_modules_button_layout layout, rooted at a LinearLayout, to sixteen
 * typed child fields. They form two matching sets, company and project, each with a
 * ConstraintLayout, an image, a title TextView, three description TextViews and two plain Views.
 * inflate builds the view tree and calls bind, which checks every id in a fixed order and throws a
 * NullPointerException naming the first missing one. The private constructor runs only once all
 * sixteen are found, so no field of an instance is null.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;

public final class WorkspaceRoleModulesButtonLayoutBinding implements ViewBinding {
  /**
   * The layout root, set from the view bind receives and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container of the company set; clProjectPower below plays the same part for the project set.
   */
  @NonNull
  public final ConstraintLayout clCompanyPower;

  @NonNull
  public final ConstraintLayout clProjectPower;

  @NonNull
  public final AppCompatImageView ivCompanyPower;

  @NonNull
  public final AppCompatImageView ivProjectPower;

  @NonNull
  public final TextView tvCompanyPower;

  /**
   * The three company descriptions are separate TextViews, each found and checked on its own; the
   * project set mirrors them.
   */
  @NonNull
  public final TextView tvCompanyPowerDesc1;

  @NonNull
  public final TextView tvCompanyPowerDesc2;

  @NonNull
  public final TextView tvCompanyPowerDesc3;

  /**
   * Typed as plain View, so only View methods are available without a cast; the other three line
   * fields are the same.
   */
  @NonNull
  public final View tvCompanyPowerLine1;

  @NonNull
  public final View tvCompanyPowerLine2;

  @NonNull
  public final TextView tvProjectPower;

  @NonNull
  public final TextView tvProjectPowerDesc1;

  @NonNull
  public final TextView tvProjectPowerDesc2;

  @NonNull
  public final TextView tvProjectPowerDesc3;

  @NonNull
  public final View tvProjectPowerLine1;

  @NonNull
  public final View tvProjectPowerLine2;

  /**
   * Only bind calls this, passing the sixteen found views in field order after every check has
   * passed.
   */
  private WorkspaceRoleModulesButtonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCompanyPower, @NonNull ConstraintLayout clProjectPower,
      @NonNull AppCompatImageView ivCompanyPower, @NonNull AppCompatImageView ivProjectPower,
      @NonNull TextView tvCompanyPower, @NonNull TextView tvCompanyPowerDesc1,
      @NonNull TextView tvCompanyPowerDesc2, @NonNull TextView tvCompanyPowerDesc3,
      @NonNull View tvCompanyPowerLine1, @NonNull View tvCompanyPowerLine2,
      @NonNull TextView tvProjectPower, @NonNull TextView tvProjectPowerDesc1,
      @NonNull TextView tvProjectPowerDesc2, @NonNull TextView tvProjectPowerDesc3,
      @NonNull View tvProjectPowerLine1, @NonNull View tvProjectPowerLine2) {
    this.rootView = rootView;
    this.clCompanyPower = clCompanyPower;
    this.clProjectPower = clProjectPower;
    this.ivCompanyPower = ivCompanyPower;
    this.ivProjectPower = ivProjectPower;
    this.tvCompanyPower = tvCompanyPower;
    this.tvCompanyPowerDesc1 = tvCompanyPowerDesc1;
    this.tvCompanyPowerDesc2 = tvCompanyPowerDesc2;
    this.tvCompanyPowerDesc3 = tvCompanyPowerDesc3;
    this.tvCompanyPowerLine1 = tvCompanyPowerLine1;
    this.tvCompanyPowerLine2 = tvCompanyPowerLine2;
    this.tvProjectPower = tvProjectPower;
    this.tvProjectPowerDesc1 = tvProjectPowerDesc1;
    this.tvProjectPowerDesc2 = tvProjectPowerDesc2;
    this.tvProjectPowerDesc3 = tvProjectPowerDesc3;
    this.tvProjectPowerLine1 = tvProjectPowerLine1;
    this.tvProjectPowerLine2 = tvProjectPowerLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceRoleModulesButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceRoleModulesButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root; parent, when given, only
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.workspace_role_modules_button_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceRoleModulesButtonLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups alternate between the sets for containers and images, then run through every company
    // text and line view before the project ones. So with tv_company_power_line_2 and
    // tv_project_power both missing, the message names tv_company_power_line_2.
    missingId: {
      id = R.id.cl_company_power;
      ConstraintLayout clCompanyPower = rootView.findViewById(id);
      if (clCompanyPower == null) {
        break missingId;
      }

      id = R.id.cl_project_power;
      ConstraintLayout clProjectPower = rootView.findViewById(id);
      if (clProjectPower == null) {
        break missingId;
      }

      id = R.id.iv_company_power;
      AppCompatImageView ivCompanyPower = rootView.findViewById(id);
      if (ivCompanyPower == null) {
        break missingId;
      }

      id = R.id.iv_project_power;
      AppCompatImageView ivProjectPower = rootView.findViewById(id);
      if (ivProjectPower == null) {
        break missingId;
      }

      // From here the company views are checked as a run: title, three descriptions, then both
      // lines.
      id = R.id.tv_company_power;
      TextView tvCompanyPower = rootView.findViewById(id);
      if (tvCompanyPower == null) {
        break missingId;
      }

      id = R.id.tv_company_power_desc_1;
      TextView tvCompanyPowerDesc1 = rootView.findViewById(id);
      if (tvCompanyPowerDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_company_power_desc_2;
      TextView tvCompanyPowerDesc2 = rootView.findViewById(id);
      if (tvCompanyPowerDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_company_power_desc_3;
      TextView tvCompanyPowerDesc3 = rootView.findViewById(id);
      if (tvCompanyPowerDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_company_power_line_1;
      View tvCompanyPowerLine1 = rootView.findViewById(id);
      if (tvCompanyPowerLine1 == null) {
        break missingId;
      }

      id = R.id.tv_company_power_line_2;
      View tvCompanyPowerLine2 = rootView.findViewById(id);
      if (tvCompanyPowerLine2 == null) {
        break missingId;
      }

      // The project run repeats the company one in the same order, title, descriptions, lines.
      id = R.id.tv_project_power;
      TextView tvProjectPower = rootView.findViewById(id);
      if (tvProjectPower == null) {
        break missingId;
      }

      id = R.id.tv_project_power_desc_1;
      TextView tvProjectPowerDesc1 = rootView.findViewById(id);
      if (tvProjectPowerDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_project_power_desc_2;
      TextView tvProjectPowerDesc2 = rootView.findViewById(id);
      if (tvProjectPowerDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_project_power_desc_3;
      TextView tvProjectPowerDesc3 = rootView.findViewById(id);
      if (tvProjectPowerDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_project_power_line_1;
      View tvProjectPowerLine1 = rootView.findViewById(id);
      if (tvProjectPowerLine1 == null) {
        break missingId;
      }

      id = R.id.tv_project_power_line_2;
      View tvProjectPowerLine2 = rootView.findViewById(id);
      if (tvProjectPowerLine2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after all sixteen lookups have passed.
      return new WorkspaceRoleModulesButtonLayoutBinding((LinearLayout) rootView, clCompanyPower,
          clProjectPower, ivCompanyPower, ivProjectPower, tvCompanyPower, tvCompanyPowerDesc1,
          tvCompanyPowerDesc2, tvCompanyPowerDesc3, tvCompanyPowerLine1, tvCompanyPowerLine2,
          tvProjectPower, tvProjectPowerDesc1, tvProjectPowerDesc2, tvProjectPowerDesc3,
          tvProjectPowerLine1, tvProjectPowerLine2);
    }
    // Reached only through a break; getResourceName turns the int id of the failed lookup into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
