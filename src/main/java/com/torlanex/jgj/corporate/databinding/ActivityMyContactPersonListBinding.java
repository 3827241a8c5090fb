/*
 * Binds the activity_my_contact_person_list layout to a ScaffoldIndexerView, a ScaffoldNavbarView,
 * a RecyclerView, a ScaffoldSearchEditTextContainer and a StickyHeaderLayout, under a LinearLayout
 * root. bind checks indexer_view, nav_title, recyclerView, search_layout and sticky_layout in that
 * order. It throws a NullPointerException with the resource name of the first missing id.
 * llContainer is the one field not found by id.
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

import com.dortario.widget.StickyHeaderLayout;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.edittext.ScaffoldSearchEditTextContainer;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldIndexerView;

public final class ActivityMyContactPersonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaffoldIndexerView indexerView;

  /**
   * Holds the same object as rootView, so this field and getRoot() return one LinearLayout; no id
   * is checked for it, and it can never cause the missing-view exception.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ScaffoldNavbarView navTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScaffoldSearchEditTextContainer searchLayout;

  @NonNull
  public final StickyHeaderLayout stickyLayout;

  private ActivityMyContactPersonListBinding(@NonNull LinearLayout rootView,
      @NonNull ScaffoldIndexerView indexerView, @NonNull LinearLayout llContainer,
      @NonNull ScaffoldNavbarView navTitle, @NonNull RecyclerView recyclerView,
      @NonNull ScaffoldSearchEditTextContainer searchLayout,
      @NonNull StickyHeaderLayout stickyLayout) {
    this.rootView = rootView;
    this.indexerView = indexerView;
    this.llContainer = llContainer;
    this.navTitle = navTitle;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.stickyLayout = stickyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyContactPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyContactPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is then called on it before
    // bind.
    View root = inflater.inflate(R.layout.activity_my_contact_person_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyContactPersonListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // indexer_view is checked first; the root cast that follows this check throws
      // ClassCastException for a root that is not a LinearLayout, before nav_title and later ids
      // are looked up, so a later missing id is then never reported.
      id = R.id.indexer_view;
      ScaffoldIndexerView indexerView = rootView.findViewById(id);
      if (indexerView == null) {
        break missingId;
      }

      // The root view itself is the container
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.nav_title;
      ScaffoldNavbarView navTitle = rootView.findViewById(id);
      if (navTitle == null) {
        break missingId;
      }

      // The id is camel-case recyclerView here, unlike the underscore ids of the other lookups.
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

      // sticky_layout is the last lookup; only after it succeeds is the binding built.
      id = R.id.sticky_layout;
      StickyHeaderLayout stickyLayout = rootView.findViewById(id);
      if (stickyLayout == null) {
        break missingId;
      }

      // rootView is cast again here, which succeeds whenever the earlier cast for llContainer did.
      return new ActivityMyContactPersonListBinding((LinearLayout) rootView, indexerView,
          llContainer, navTitle, recyclerView, searchLayout, stickyLayout);
    }
    // Example: with search_layout and sticky_layout both absent, the break happens at
    // search_layout, and that name is the one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
