/*
 * Resolves the four required views of the workspace_activity_company_labor_custom_fields layout
 * into final fields beside the LinearLayout root: a bottom button layout, a RecyclerView, a
 * refresh wrapper and a navbar. inflate creates the tree and delegates to bind. bind can also be
 * called on its own with a root inflated elsewhere, and either way it throws when one of the four
 * IDs is absent.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldBottomOneButtonLayout;
import com.torlanex.scaffold.widget.ScaffoldSmartRefreshLayoutWrap;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceActivityCompanyLaborCustomFieldsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaffoldBottomOneButtonLayout bottomLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScaffoldSmartRefreshLayoutWrap smartRefresh;

  @NonNull
  public final ScaffoldNavbarView titleBar;

  private WorkspaceActivityCompanyLaborCustomFieldsBinding(@NonNull LinearLayout rootView,
      @NonNull ScaffoldBottomOneButtonLayout bottomLayout, @NonNull RecyclerView recyclerView,
      @NonNull ScaffoldSmartRefreshLayoutWrap smartRefresh, @NonNull ScaffoldNavbarView titleBar) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceActivityCompanyLaborCustomFieldsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no LayoutParams from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceActivityCompanyLaborCustomFieldsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.workspace_activity_company_labor_custom_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceActivityCompanyLaborCustomFieldsBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches rootView and its descendants. The first ID that yields null jumps past
    // the return, so with recyclerView missing the message reports recyclerView even if
    // smartRefresh is also absent.
    missingId: {
      id = R.id.bottomLayout;
      // The assignment from findViewById checks the type, so a view with this ID that is not a
      // ScaffoldBottomOneButtonLayout raises ClassCastException rather than giving null.
      ScaffoldBottomOneButtonLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      ScaffoldSmartRefreshLayoutWrap smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ScaffoldNavbarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new WorkspaceActivityCompanyLaborCustomFieldsBinding((LinearLayout) rootView,
          bottomLayout, recyclerView, smartRefresh, titleBar);
    }
    // Converts the failing integer ID into its full resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
