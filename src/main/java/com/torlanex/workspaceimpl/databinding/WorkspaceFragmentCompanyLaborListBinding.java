/*
 * Wraps the inflated company labor list layout and exposes its status view, list and refresh
 * layout as typed fields. Callers either call inflate, which builds the view tree from the layout
 * resource and passes it to bind, or call bind on a tree they already hold. bind finds each child
 * by ID in a fixed order and constructs the holder once, so every field is fixed after
 * construction. The root itself serves as the refresh layout, so getRoot and smartRefresh return
 * the same object.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.widget.ScaffoldMultipleStatusView;
import com.torlanex.scaffold.widget.ScaffoldSmartRefreshLayoutWrap;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceFragmentCompanyLaborListBinding implements ViewBinding {
  @NonNull
  private final ScaffoldSmartRefreshLayoutWrap rootView;

  @NonNull
  public final ScaffoldMultipleStatusView multipleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScaffoldSmartRefreshLayoutWrap smartRefresh;

  private WorkspaceFragmentCompanyLaborListBinding(
      @NonNull ScaffoldSmartRefreshLayoutWrap rootView,
      @NonNull ScaffoldMultipleStatusView multipleView,
      @NonNull RecyclerView recyclerView,
      @NonNull ScaffoldSmartRefreshLayoutWrap smartRefresh) {
    this.rootView = rootView;
    this.multipleView = multipleView;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public ScaffoldSmartRefreshLayoutWrap getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceFragmentCompanyLaborListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceFragmentCompanyLaborListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it, while attachToRoot
    // stays false; attaching is done on the next lines, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.workspace_fragment_company_labor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceFragmentCompanyLaborListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the first view not
    // found. For example, when recyclerView is absent, the throw below reports the recyclerView
    // resource name and no object is built.
    missingId: {
      id = R.id.multipleView;
      ScaffoldMultipleStatusView multipleView = rootView.findViewById(id);
      if (multipleView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast here instead of looked up, so it must be this refresh layout type or a
      // ClassCastException is thrown, and smartRefresh ends up as the same instance as rootView.
      ScaffoldSmartRefreshLayoutWrap smartRefresh = (ScaffoldSmartRefreshLayoutWrap) rootView;

      return new WorkspaceFragmentCompanyLaborListBinding((ScaffoldSmartRefreshLayoutWrap) rootView,
          multipleView, recyclerView, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
