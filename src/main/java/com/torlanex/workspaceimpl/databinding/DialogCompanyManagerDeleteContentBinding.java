/*
 * Holds the two views of the dialog_company_manager_delete_content layout, a height-capped list
 * and a text view, under a LinearLayout root. The inflate overloads build the tree from that
 * layout and pass its root to bind. bind looks up rv_content and then tv_content below the root.
 * It returns the holder only when both exist; otherwise it throws a NullPointerException naming
 * the missing id. The one-argument inflate creates a detached tree with no parent.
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
import com.jz.basic.widget.MaxHeightRecyclerView;

public final class DialogCompanyManagerDeleteContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView rvContent;

  @NonNull
  public final TextView tvContent;

  private DialogCompanyManagerDeleteContentBinding(@NonNull LinearLayout rootView,
      @NonNull MaxHeightRecyclerView rvContent, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompanyManagerDeleteContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompanyManagerDeleteContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_company_manager_delete_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompanyManagerDeleteContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // rv_content is checked first, so if both views are absent the error names rv_content.
      id = R.id.rv_content;
      MaxHeightRecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout, even when
      // both children were found.
      return new DialogCompanyManagerDeleteContentBinding((LinearLayout) rootView, rvContent,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
