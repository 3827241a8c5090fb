/*
 * Binds the two views of the workspace_bottom_content_list layout, which is inflated directly into
 * a parent the caller supplies. Unlike the inflate overloads of the other bindings, the layout's
 * views are added to parent and bind then searches parent itself, so parent becomes the binding's
 * root.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;

public final class WorkspaceBottomContentListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvSelectedNum;

  private WorkspaceBottomContentListBinding(@NonNull View rootView,
      @NonNull RecyclerView rvContent, @NonNull TextView tvSelectedNum) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvSelectedNum = tvSelectedNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceBottomContentListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The non-null annotation is not enforced at run time. This check fails early with a named
    // exception, before the layout is inflated into a null container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the layout's views to parent.
    inflater.inflate(R.layout.workspace_bottom_content_list, parent);
    return bind(parent);
  }

  @NonNull
  public static WorkspaceBottomContentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_selected_num;
      TextView tvSelectedNum = rootView.findViewById(id);
      if (tvSelectedNum == null) {
        break missingId;
      }

      return new WorkspaceBottomContentListBinding(rootView, rvContent, tvSelectedNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
