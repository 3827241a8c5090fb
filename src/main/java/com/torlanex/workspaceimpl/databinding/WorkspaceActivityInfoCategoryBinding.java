/*
 * Gives typed access to the workspace_activity_info_category layout: a ScaffoldNavbarView and six
 * AppCompatTextView children under a LinearLayout root. inflate builds the layout and hands the
 * root to bind, and bind may also be used on a root inflated elsewhere. bind resolves the seven
 * ids in order and constructs the instance only when all are present, so every field is set once
 * and is never null.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.workspaceimpl.R;

/**
 * Holds references only and sets no listeners or text, so callers configure the views after
 * getting an instance.
 */
public final class WorkspaceActivityInfoCategoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaffoldNavbarView titleLayout;

  @NonNull
  public final AppCompatTextView tvProCertificate;

  @NonNull
  public final AppCompatTextView tvProStatus;

  @NonNull
  public final AppCompatTextView tvProType;

  @NonNull
  public final AppCompatTextView tvProUnit;

  @NonNull
  public final AppCompatTextView tvTypeOfExpenditure;

  @NonNull
  public final AppCompatTextView tvTypeOfIncome;

  private WorkspaceActivityInfoCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ScaffoldNavbarView titleLayout, @NonNull AppCompatTextView tvProCertificate,
      @NonNull AppCompatTextView tvProStatus, @NonNull AppCompatTextView tvProType,
      @NonNull AppCompatTextView tvProUnit, @NonNull AppCompatTextView tvTypeOfExpenditure,
      @NonNull AppCompatTextView tvTypeOfIncome) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.tvProCertificate = tvProCertificate;
    this.tvProStatus = tvProStatus;
    this.tvProType = tvProType;
    this.tvProUnit = tvProUnit;
    this.tvTypeOfExpenditure = tvTypeOfExpenditure;
    this.tvTypeOfIncome = tvTypeOfIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, leaving placement to the caller.
   */
  @NonNull
  public static WorkspaceActivityInfoCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceActivityInfoCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not parent, which is what bind
    // casts and stores.
    View root = inflater.inflate(R.layout.workspace_activity_info_category, parent, false);
    // Attaching is manual, and with a null parent this call throws, so pass a parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose subtree has all seven ids with views of the declared
   * types; any other case throws.
   */
  @NonNull
  public static WorkspaceActivityInfoCategoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.title_layout;
      ScaffoldNavbarView titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_pro_certificate;
      AppCompatTextView tvProCertificate = rootView.findViewById(id);
      if (tvProCertificate == null) {
        break missingId;
      }

      id = R.id.tv_pro_status;
      AppCompatTextView tvProStatus = rootView.findViewById(id);
      if (tvProStatus == null) {
        break missingId;
      }

      id = R.id.tv_pro_type;
      AppCompatTextView tvProType = rootView.findViewById(id);
      if (tvProType == null) {
        break missingId;
      }

      id = R.id.tv_pro_unit;
      AppCompatTextView tvProUnit = rootView.findViewById(id);
      if (tvProUnit == null) {
        break missingId;
      }

      id = R.id.tv_type_of_expenditure;
      AppCompatTextView tvTypeOfExpenditure = rootView.findViewById(id);
      if (tvTypeOfExpenditure == null) {
        break missingId;
      }

      id = R.id.tv_type_of_income;
      AppCompatTextView tvTypeOfIncome = rootView.findViewById(id);
      if (tvTypeOfIncome == null) {
        break missingId;
      }

      // Reached only when all seven checks pass; the cast of rootView is the last possible
      // failure.
      return new WorkspaceActivityInfoCategoryBinding((LinearLayout) rootView, titleLayout,
          tvProCertificate, tvProStatus, tvProType, tvProUnit, tvTypeOfExpenditure,
          tvTypeOfIncome);
    }
    // For example, if tv_pro_type is absent, title_layout, tv_pro_certificate and tv_pro_status
    // are found first, so id holds R.id.tv_pro_type and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
