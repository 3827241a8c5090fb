/*
 * Holds direct references to the five text views of one inflated wage-by-group row, so callers can
 * fill the row without repeated lookups. Both inflate methods end in bind, and callers can also
 * call bind on a view they already have. bind finds and checks every view, and getRoot returns the
 * top-level layout. All references are final, so one instance always describes exactly one view
 * tree.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;

public final class WorkspaceItemWageByGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContractWork;

  @NonNull
  public final TextView tvContractWorkTitle;

  @NonNull
  public final TextView tvHourWork;

  @NonNull
  public final TextView tvHourWorkTitle;

  @NonNull
  public final TextView tvLaborName;

  /**
   * The constructor is private, so instances only come from bind, which has already checked that
   * every view exists.
   */
  private WorkspaceItemWageByGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContractWork, @NonNull TextView tvContractWorkTitle,
      @NonNull TextView tvHourWork, @NonNull TextView tvHourWorkTitle,
      @NonNull TextView tvLaborName) {
    this.rootView = rootView;
    this.tvContractWork = tvContractWork;
    this.tvContractWorkTitle = tvContractWorkTitle;
    this.tvHourWork = tvHourWork;
    this.tvHourWorkTitle = tvHourWorkTitle;
    this.tvLaborName = tvLaborName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceItemWageByGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceItemWageByGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the view layout params from the
    // parent without adding it. The view is added next only when asked, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.workspace_item_wage_by_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceItemWageByGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the first lookup that failed, which skips
    // the return below.
    missingId: {
      id = R.id.tv_contract_work;
      TextView tvContractWork = rootView.findViewById(id);
      if (tvContractWork == null) {
        break missingId;
      }

      id = R.id.tv_contract_work_title;
      TextView tvContractWorkTitle = rootView.findViewById(id);
      if (tvContractWorkTitle == null) {
        break missingId;
      }

      id = R.id.tv_hour_work;
      TextView tvHourWork = rootView.findViewById(id);
      if (tvHourWork == null) {
        break missingId;
      }

      id = R.id.tv_hour_work_title;
      TextView tvHourWorkTitle = rootView.findViewById(id);
      if (tvHourWorkTitle == null) {
        break missingId;
      }

      id = R.id.tv_labor_name;
      TextView tvLaborName = rootView.findViewById(id);
      if (tvLaborName == null) {
        break missingId;
      }

      // If the layout's top element is not a ConstraintLayout, this cast throws
      // ClassCastException.
      return new WorkspaceItemWageByGroupBinding((ConstraintLayout) rootView, tvContractWork,
          tvContractWorkTitle, tvHourWork, tvHourWorkTitle, tvLaborName);
    }
    // Example: if tv_hour_work is absent, the first two lookups succeed, the third breaks with id
    // set to R.id.tv_hour_work, and that id's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
