/*
 * Holds the root LinearLayout of workspace_item_company_labor_info_title_view and its one text
 * view. bind finds that view by id once, and inflate builds the layout and passes it to bind.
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

import com.torlanex.workspaceimpl.R;

/**
 * Holds the views of workspace_item_company_labor_info_title_view.
 */
public final class WorkspaceItemCompanyLaborInfoTitleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvItemLeft;

  private WorkspaceItemCompanyLaborInfoTitleViewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvItemLeft) {
    this.rootView = rootView;
    this.tvItemLeft = tvItemLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceItemCompanyLaborInfoTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceItemCompanyLaborInfoTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching, when asked, is done by addView, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.workspace_item_company_labor_info_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceItemCompanyLaborInfoTitleViewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of the labeled block with id still holding tv_item_left, which the
    // throw below names. When the view is found, the block returns first and the throw is never
    // reached.
    missingId: {
      id = R.id.tv_item_left;
      AppCompatTextView tvItemLeft = rootView.findViewById(id);
      if (tvItemLeft == null) {
        break missingId;
      }

      return new WorkspaceItemCompanyLaborInfoTitleViewBinding((LinearLayout) rootView, tvItemLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
