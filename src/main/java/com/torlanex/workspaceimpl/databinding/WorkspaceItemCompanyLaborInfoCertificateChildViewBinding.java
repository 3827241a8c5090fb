/*
 * Wraps a layout whose root view is itself a JGJUIRadiusImageView, so binding needs no child
 * lookups. bind casts the root once and stores it in both rootView and ivCertificate, which
 * therefore refer to the same object. inflate builds the layout and passes its root to bind.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.jgjui.JGJUIRadiusImageView;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceItemCompanyLaborInfoCertificateChildViewBinding implements ViewBinding {
  @NonNull
  private final JGJUIRadiusImageView rootView;

  @NonNull
  public final JGJUIRadiusImageView ivCertificate;

  private WorkspaceItemCompanyLaborInfoCertificateChildViewBinding(
      @NonNull JGJUIRadiusImageView rootView, @NonNull JGJUIRadiusImageView ivCertificate) {
    this.rootView = rootView;
    this.ivCertificate = ivCertificate;
  }

  @Override
  @NonNull
  public JGJUIRadiusImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceItemCompanyLaborInfoCertificateChildViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceItemCompanyLaborInfoCertificateChildViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached through addView when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.workspace_item_company_labor_info_certificate_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceItemCompanyLaborInfoCertificateChildViewBinding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException labelled rootView; there are no child ids
    // to report as missing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    JGJUIRadiusImageView ivCertificate = (JGJUIRadiusImageView) rootView;

    return new WorkspaceItemCompanyLaborInfoCertificateChildViewBinding((JGJUIRadiusImageView) rootView,
        ivCertificate);
  }
}
