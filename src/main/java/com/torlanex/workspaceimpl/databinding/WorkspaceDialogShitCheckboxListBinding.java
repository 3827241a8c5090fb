/*
 * Gives typed access to the eleven views of the checkbox list dialog layout, from the navbar and
 * search container down to the list, its refresh wrapper and the bottom selection bar. inflate
 * adds the layout's views to the given parent and then binds that same parent, so the parent is
 * the root the binding reports. bind looks up every view by id beneath the root in a fixed order.
 * It then either returns a binding holding all of them or throws for the first id it could not
 * find, so no field of a returned binding is null.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.edittext.ScaffoldSearchEditTextContainer;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldMultipleStatusView;
import com.torlanex.scaffold.widget.ScaffoldSmartRefreshLayoutWrap;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceDialogShitCheckboxListBinding implements ViewBinding {
  /**
   * The view bind searched; when the binding comes from inflate this is the caller's parent
   * ViewGroup, not a view created by the layout.
   */
  private final View rootView;

  /**
   * Like every public view field here, set once in the constructor from a lookup that bind has
   * already checked for null, so callers can use it directly.
   */
  public final FrameLayout flContainer;

  public final LinearLayout llBottomSelect;

  public final ScaffoldMultipleStatusView multipleView;

  public final RecyclerView recyclerView;

  public final ScaffoldSearchEditTextContainer searchLayout;

  public final ScaffoldSmartRefreshLayoutWrap smartRefresh;

  public final ScaffoldNavbarView titleLayout;

  public final AppCompatTextView tvExpand;

  public final TextView tvSure;

  public final View viewBottomDiver;

  public final View viewExtend;

  /**
   * Private so instances come only from bind, which has verified every argument; the values are
   * stored exactly as passed.
   */
  private WorkspaceDialogShitCheckboxListBinding(@NonNull View rootView,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llBottomSelect,
      @NonNull ScaffoldMultipleStatusView multipleView, @NonNull RecyclerView recyclerView,
      @NonNull ScaffoldSearchEditTextContainer searchLayout,
      @NonNull ScaffoldSmartRefreshLayoutWrap smartRefresh, @NonNull ScaffoldNavbarView titleLayout,
      @NonNull AppCompatTextView tvExpand, @NonNull TextView tvSure,
      @NonNull View viewBottomDiver, @NonNull View viewExtend) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llBottomSelect = llBottomSelect;
    this.multipleView = multipleView;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.smartRefresh = smartRefresh;
    this.titleLayout = titleLayout;
    this.tvExpand = tvExpand;
    this.tvSure = tvSure;
    this.viewBottomDiver = viewBottomDiver;
    this.viewExtend = viewExtend;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceDialogShitCheckboxListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument LayoutInflater.inflate attaches the new views to parent, so a parent is
    // required; this check fails with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are added under parent, and parent itself is then bound, so getRoot on
    // the result returns parent.
    inflater.inflate(R.layout.workspace_dialog_shit_checkbox_list, parent);
    return bind(parent);
  }

  @NonNull
  public static WorkspaceDialogShitCheckboxListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the exception below with id still
    // holding the missing view's id; only the return at the end of the block skips the throw.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first is reported;
      // with both fl_container and tv_sure absent, the message names fl_container.
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_bottom_select;
      LinearLayout llBottomSelect = rootView.findViewById(id);
      if (llBottomSelect == null) {
        break missingId;
      }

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

      id = R.id.search_layout;
      ScaffoldSearchEditTextContainer searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      ScaffoldSmartRefreshLayoutWrap smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ScaffoldNavbarView titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      AppCompatTextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.view_bottom_diver;
      View viewBottomDiver = rootView.findViewById(id);
      if (viewBottomDiver == null) {
        break missingId;
      }

      id = R.id.view_extend;
      View viewExtend = rootView.findViewById(id);
      if (viewExtend == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned a view.
      return new WorkspaceDialogShitCheckboxListBinding(rootView, flContainer, llBottomSelect,
          multipleView, recyclerView, searchLayout, smartRefresh, titleLayout, tvExpand, tvSure,
          viewBottomDiver, viewExtend);
    }
    // Converts the numeric id into its full resource name for the message, so a missing tv_sure is
    // reported by a name ending in id/tv_sure rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
