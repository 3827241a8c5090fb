/*
 * Binds the project person list layout, exposing its navbar, search container, RecyclerView,
 * sticky header layout and indexer view as typed fields. Both inflate overloads hand the inflated
 * tree to bind. bind looks up five views by id and stops at the first missing one, throwing a
 * NullPointerException that names its resource. The root LinearLayout is exposed twice, through
 * getRoot() and as llContainer.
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

public final class ActivityProjectPersonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaffoldIndexerView indexerView;

  /**
   * Same object as rootView; bind takes it from the root, not from a lookup.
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

  private ActivityProjectPersonListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityProjectPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent by hand after inflating without attaching, so bind receives
    // the layout's own root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_project_person_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because bind casts it twice.
   */
  @NonNull
  public static ActivityProjectPersonListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.indexer_view;
      ScaffoldIndexerView indexerView = rootView.findViewById(id);
      if (indexerView == null) {
        break missingId;
      }

      // The root itself serves as this container, so it is cast instead of looked up and needs no
      // null check or id assignment; a wrong root type throws ClassCastException here, not the
      // missing-view exception.
      LinearLayout llContainer = (LinearLayout) rootView;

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

      id = R.id.search_layout;
      ScaffoldSearchEditTextContainer searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.sticky_layout;
      StickyHeaderLayout stickyLayout = rootView.findViewById(id);
      if (stickyLayout == null) {
        break missingId;
      }

      // The first two view arguments are the same object, once as the private root and once as
      // llContainer.
      return new ActivityProjectPersonListBinding((LinearLayout) rootView, indexerView, llContainer,
          navTitle, recyclerView, searchLayout, stickyLayout);
    }
    // Reports the id of the failed lookup; the llContainer step never reaches here because it sets
    // no id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
