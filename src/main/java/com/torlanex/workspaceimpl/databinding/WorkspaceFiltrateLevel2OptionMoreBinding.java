/*
 * Binds an option list layout whose root is a LinearLayout holding a navbar, a search field, a
 * status view, a refresh wrapper, a RecyclerView, two divider views and a bottom two-button bar.
 * Callers either inflate it, optionally adding it to a parent, or pass an existing root to bind.
 * bind looks up eight children by ID in a fixed order and, for rootBgBar, reuses the root itself,
 * so the root must be a LinearLayout. A missing child stops the build with a NullPointerException
 * naming its resource.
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

import com.torlanex.scaffold.edittext.CommonSearchViewNotInputEmoji;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldBottomTwoButtonLayout;
import com.torlanex.scaffold.widget.ScaffoldMultipleStatusView;
import com.torlanex.scaffold.widget.ScaffoldSmartRefreshLayoutWrap;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceFiltrateLevel2OptionMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaffoldBottomTwoButtonLayout btnSure;

  @NonNull
  public final ScaffoldMultipleStatusView multipleView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same instance as the root, not a separate child, so any change made through one shows through
   * the other.
   */
  @NonNull
  public final LinearLayout rootBgBar;

  @NonNull
  public final CommonSearchViewNotInputEmoji searchLayout;

  @NonNull
  public final ScaffoldSmartRefreshLayoutWrap smartRefresh;

  @NonNull
  public final ScaffoldNavbarView titleLayout;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  private WorkspaceFiltrateLevel2OptionMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ScaffoldBottomTwoButtonLayout btnSure,
      @NonNull ScaffoldMultipleStatusView multipleView, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootBgBar, @NonNull CommonSearchViewNotInputEmoji searchLayout,
      @NonNull ScaffoldSmartRefreshLayoutWrap smartRefresh,
      @NonNull ScaffoldNavbarView titleLayout, @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.multipleView = multipleView;
    this.recyclerView = recyclerView;
    this.rootBgBar = rootBgBar;
    this.searchLayout = searchLayout;
    this.smartRefresh = smartRefresh;
    this.titleLayout = titleLayout;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceFiltrateLevel2OptionMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent for layout parameters and nothing is added to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceFiltrateLevel2OptionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root, which bind
    // needs; parent only supplies layout parameters, and attaching is done separately by addView.
    View root = inflater.inflate(R.layout.workspace_filtrate_level2_option_more, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceFiltrateLevel2OptionMoreBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so a break leaves exactly the failing ID for the message below.
    missingId: {
      id = R.id.btn_sure;
      ScaffoldBottomTwoButtonLayout btnSure = rootView.findViewById(id);
      if (btnSure == null) {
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

      // The root view itself is the background bar
      LinearLayout rootBgBar = (LinearLayout) rootView;

      // Lookups continue after the root cast, so a root that is not a LinearLayout fails with
      // ClassCastException before search_layout is checked.
      id = R.id.search_layout;
      CommonSearchViewNotInputEmoji searchLayout = rootView.findViewById(id);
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

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The second cast cannot fail here, because the same cast for rootBgBar already succeeded.
      return new WorkspaceFiltrateLevel2OptionMoreBinding((LinearLayout) rootView, btnSure,
          multipleView, recyclerView, rootBgBar, searchLayout, smartRefresh, titleLayout, viewLine,
          viewLine2);
    }
    // Reached only through a break; for example, when only the second divider is absent, id is
    // R.id.view_line_2 and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
