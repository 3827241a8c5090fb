/*
 * Gives typed access to the views of the workspace_activity_delete_member layout. Either inflate
 * overload builds the layout and passes its root to bind, and bind can also be called on a root
 * inflated elsewhere. bind resolves six children by id, then hands them with the root to the
 * private constructor, so every field is assigned once and is never null afterwards.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.edittext.CommonSearchViewNotInputEmoji;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldIndexerView;
import com.torlanex.workspaceimpl.R;

/**
 * 删除成员
 */
public final class WorkspaceActivityDeleteMemberBinding implements ViewBinding {
  /**
   * What getRoot returns; bind supplies the same view here and in rootView.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final CommonSearchViewNotInputEmoji etSearch;

  @NonNull
  public final ScaffoldIndexerView indexerView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RelativeLayout listViewLayout;

  @NonNull
  public final ScaffoldNavbarView navTitle;

  @NonNull
  public final TextView redBtn;

  /**
   * Not looked up by id: it is the root view itself, so this field and getRoot always give the
   * same object.
   */
  @NonNull
  public final LinearLayout rootView;

  private WorkspaceActivityDeleteMemberBinding(@NonNull LinearLayout rootView_,
      @NonNull CommonSearchViewNotInputEmoji etSearch, @NonNull ScaffoldIndexerView indexerView,
      @NonNull RecyclerView listView, @NonNull RelativeLayout listViewLayout,
      @NonNull ScaffoldNavbarView navTitle, @NonNull TextView redBtn,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.etSearch = etSearch;
    this.indexerView = indexerView;
    this.listView = listView;
    this.listViewLayout = listViewLayout;
    this.navTitle = navTitle;
    this.redBtn = redBtn;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static WorkspaceActivityDeleteMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceActivityDeleteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use that parent for layout params yet return the
    // inflated root, not the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.workspace_activity_delete_member, parent, false);
    // Attaching is done by hand, and true with a null parent throws here, so a parent is required
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing all six ids; otherwise a NullPointerException or,
   * at the cast, a ClassCastException is thrown.
   */
  @NonNull
  public static WorkspaceActivityDeleteMemberBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.et_search;
      CommonSearchViewNotInputEmoji etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.indexer_view;
      ScaffoldIndexerView indexerView = rootView.findViewById(id);
      if (indexerView == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.listViewLayout;
      RelativeLayout listViewLayout = rootView.findViewById(id);
      if (listViewLayout == null) {
        break missingId;
      }

      id = R.id.nav_title;
      ScaffoldNavbarView navTitle = rootView.findViewById(id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.redBtn;
      TextView redBtn = rootView.findViewById(id);
      if (redBtn == null) {
        break missingId;
      }

      // Same object as the first constructor argument; the cast is reached only after all lookups
      // succeed.
      LinearLayout rootView1 = (LinearLayout) rootView;

      return new WorkspaceActivityDeleteMemberBinding((LinearLayout) rootView, etSearch,
          indexerView, listView, listViewLayout, navTitle, redBtn, rootView1);
    }
    // Only a break reaches here, so id still names the failed lookup, e.g. R.id.listView when
    // et_search and indexer_view are found but the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
