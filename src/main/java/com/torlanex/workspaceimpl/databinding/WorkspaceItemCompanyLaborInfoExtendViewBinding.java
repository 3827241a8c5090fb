/*
 * Binds the two views of the workspace_item_company_labor_info_extend_view layout, an
 * AppCompatImageView and an AppCompatTextView, under a LinearLayout root. inflate builds the
 * layout and hands its root to bind. bind resolves both ids and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;

public final class WorkspaceItemCompanyLaborInfoExtendViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemLeft;

  @NonNull
  public final AppCompatTextView tvItemLeft;

  private WorkspaceItemCompanyLaborInfoExtendViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivItemLeft, @NonNull AppCompatTextView tvItemLeft) {
    this.rootView = rootView;
    this.ivItemLeft = ivItemLeft;
    this.tvItemLeft = tvItemLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceItemCompanyLaborInfoExtendViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceItemCompanyLaborInfoExtendViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but not attached; the addView below attaches it when
    // asked, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.workspace_item_company_labor_info_extend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceItemCompanyLaborInfoExtendViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run image first, then text, and id keeps whichever was tried last; if iv_item_left
    // is absent, the text view is never searched and the message names iv_item_left.
    missingId: {
      id = R.id.iv_item_left;
      AppCompatImageView ivItemLeft = rootView.findViewById(id);
      if (ivItemLeft == null) {
        break missingId;
      }

      id = R.id.tv_item_left;
      AppCompatTextView tvItemLeft = rootView.findViewById(id);
      if (tvItemLeft == null) {
        break missingId;
      }

      return new WorkspaceItemCompanyLaborInfoExtendViewBinding((LinearLayout) rootView, ivItemLeft,
          tvItemLeft);
    }
    // Converts the failing int id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
