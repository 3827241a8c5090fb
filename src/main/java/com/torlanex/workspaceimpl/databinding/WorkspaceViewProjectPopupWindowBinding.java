/*
 * Binds seven required views of a project popup layout whose contents are added directly into a
 * container the caller supplies. inflate inserts the layout into the parent and passes that parent
 * to bind, so getRoot returns the container, not a view from the layout. bind searches by ID in a
 * fixed sequence, starting at et_search and ending at tv_pro_type. It either builds the binding
 * from all seven views or throws for the first one that is absent.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.edittext.ScaffoldSearchEditTextContainer;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldSmartRefreshLayoutWrap;
import com.torlanex.workspaceimpl.R;

/** A viewbinding for the layout file R.layout.workspace_view_project_popup_window. */
@SuppressWarnings({"AnimatorKeep", "ClassCanBeStatic", "PrivateConstructorForUtilityClass"})
public final class WorkspaceViewProjectPopupWindowBinding implements ViewBinding {
  // The same object callers passed to bind; after inflate this is the parent container that
  // received the layout's views.
  @NonNull
  private final View rootView;

  @NonNull
  public final ScaffoldSearchEditTextContainer etSearch;

  @NonNull
  public final ScaffoldNavbarView navTitle;

  @NonNull
  public final ScaffoldSmartRefreshLayoutWrap refreshLayout;

  @NonNull
  public final RecyclerView rvProject;

  // Held as a FrameLayout, so the layout must declare tv_add_project as a FrameLayout or a
  // subclass; otherwise the assignment in bind fails with ClassCastException.
  @NonNull
  public final FrameLayout tvAddProject;

  @NonNull
  public final AppCompatTextView tvProStatus;

  @NonNull
  public final AppCompatTextView tvProType;

  private WorkspaceViewProjectPopupWindowBinding(@NonNull View rootView,
      @NonNull ScaffoldSearchEditTextContainer etSearch, @NonNull ScaffoldNavbarView navTitle,
      @NonNull ScaffoldSmartRefreshLayoutWrap refreshLayout, @NonNull RecyclerView rvProject,
      @NonNull FrameLayout tvAddProject, @NonNull AppCompatTextView tvProStatus,
      @NonNull AppCompatTextView tvProType) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.navTitle = navTitle;
    this.refreshLayout = refreshLayout;
    this.rvProject = rvProject;
    this.tvAddProject = tvAddProject;
    this.tvProStatus = tvProStatus;
    this.tvProType = tvProType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceViewProjectPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent cannot be null because the layout is merged into it and bind then searches it; a
    // null parent fails here before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the views join the parent's existing children, a view already in parent with one of
    // these IDs could be found by bind instead of the newly inflated one.
    inflater.inflate(R.layout.workspace_view_project_popup_window, parent);
    return bind(parent);
  }

  @NonNull
  public static WorkspaceViewProjectPopupWindowBinding bind(@NonNull View rootView) {
    int id;
    // Setting id ahead of each findViewById means, for example, that if rv_project is absent the
    // block exits with id equal to its ID, after et_search, nav_title and refresh_layout were
    // found, and tv_add_project onward are never searched.
    missingId: {
      id = R.id.et_search;
      ScaffoldSearchEditTextContainer etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.nav_title;
      ScaffoldNavbarView navTitle = rootView.findViewById(id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      ScaffoldSmartRefreshLayoutWrap refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_project;
      RecyclerView rvProject = rootView.findViewById(id);
      if (rvProject == null) {
        break missingId;
      }

      id = R.id.tv_add_project;
      FrameLayout tvAddProject = rootView.findViewById(id);
      if (tvAddProject == null) {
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

      return new WorkspaceViewProjectPopupWindowBinding(rootView, etSearch, navTitle, refreshLayout,
          rvProject, tvAddProject, tvProStatus, tvProType);
    }
    // The numeric ID is converted to its full resource name so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
