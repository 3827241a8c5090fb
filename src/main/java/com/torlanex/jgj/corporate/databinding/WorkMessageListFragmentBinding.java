/*
 * Binds the work_message_list_fragment layout to typed fields for its navigation bar, status bar
 * view, refresh wrapper with header, status view and RecyclerView under a LinearLayout root.
 * inflate inflates the layout and passes the root to bind, and bind resolves each child by id in a
 * fixed order. A complete set yields the binding; the first missing id ends the lookups and throws
 * with that id's resource name. As in the list binding, the root is held in both rootLayout and
 * the public rootView field.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.MultipleStatusView;
import com.dortario.widget.SmartRefreshLayoutWrap;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.scwang.smartrefresh.header.MaterialHeader;

public final class WorkMessageListFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same LinearLayout object as rootView.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final MaterialHeader materialHeader;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final ScaffoldNavbarView navTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up by id: it is the bound root itself, so it always equals rootLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayoutWrap smartRefresh;

  /**
   * A plain View found under view_status_bar; only its presence is checked, not its type.
   */
  @NonNull
  public final View viewStatusBar;

  private WorkMessageListFragmentBinding(@NonNull LinearLayout rootLayout,
      @NonNull MaterialHeader materialHeader, @NonNull MultipleStatusView multipleStatusView,
      @NonNull ScaffoldNavbarView navTitle, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootView, @NonNull SmartRefreshLayoutWrap smartRefresh,
      @NonNull View viewStatusBar) {
    this.rootLayout = rootLayout;
    this.materialHeader = materialHeader;
    this.multipleStatusView = multipleStatusView;
    this.navTitle = navTitle;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.smartRefresh = smartRefresh;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WorkMessageListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkMessageListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is only attached through the addView below, and a
    // non-null parent just supplies layout params.
    View root = inflater.inflate(R.layout.work_message_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkMessageListFragmentBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, which becomes the reported id if that lookup returns
    // null.
    int id;
    // Any break leaves this labelled block, so the return inside runs only when all six lookups
    // succeed.
    missingId: {
      id = R.id.material_header;
      MaterialHeader materialHeader = rootView.findViewById(id);
      if (materialHeader == null) {
        break missingId;
      }

      id = R.id.multipleStatusView;
      MultipleStatusView multipleStatusView = rootView.findViewById(id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.nav_title;
      ScaffoldNavbarView navTitle = rootView.findViewById(id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so it needs no null check; a non-LinearLayout root fails
      // here with ClassCastException.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.smartRefresh;
      SmartRefreshLayoutWrap smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Checked last, so if view_status_bar and another view are both missing, the earlier
      // lookup's id is the one reported.
      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      return new WorkMessageListFragmentBinding((LinearLayout) rootView, materialHeader,
          multipleStatusView, navTitle, recyclerView, rootView1, smartRefresh, viewStatusBar);
    }
    // Reached only through a break; id is the id of the failed lookup, and getResourceName turns
    // it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
