/*
 * Binds the dialog_company_mutil_department_delete_content layout: a message text plus two text
 * views held as btDeleteFromCompany and btDeleteFromDepartment, all under a LinearLayout root.
 * inflate turns the layout into a view tree and passes its root to bind. bind finds the three
 * children by id in a fixed order and builds the holder, or throws naming the first one it could
 * not find. This class sets no text and no listeners; it only keeps references.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;

public final class DialogCompanyMutilDepartmentDeleteContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btDeleteFromCompany;

  @NonNull
  public final TextView btDeleteFromDepartment;

  @NonNull
  public final TextView tvContent;

  private DialogCompanyMutilDepartmentDeleteContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btDeleteFromCompany, @NonNull TextView btDeleteFromDepartment,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btDeleteFromCompany = btDeleteFromCompany;
    this.btDeleteFromDepartment = btDeleteFromDepartment;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompanyMutilDepartmentDeleteContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompanyMutilDepartmentDeleteContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params from it. The view is added by hand
    // below, and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_company_mutil_department_delete_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompanyMutilDepartmentDeleteContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookup order is the company button, the department button, then the content text. E.g. with
    // both buttons present but tv_content absent, id ends as R.id.tv_content and that name goes
    // into the error.
    missingId: {
      id = R.id.bt_delete_from_company;
      TextView btDeleteFromCompany = rootView.findViewById(id);
      if (btDeleteFromCompany == null) {
        break missingId;
      }

      id = R.id.bt_delete_from_department;
      TextView btDeleteFromDepartment = rootView.findViewById(id);
      if (btDeleteFromDepartment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogCompanyMutilDepartmentDeleteContentBinding((LinearLayout) rootView,
          btDeleteFromCompany, btDeleteFromDepartment, tvContent);
    }
    // getResourceName turns the numeric id into the resource's full name, so the message is
    // readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
