/*
 * Gives typed access to eight views of R.layout.fragment_contact: the LinearLayout root and seven
 * descendants found by id, among them an indexer, a RecyclerView, a StickyHeaderLayout, a title
 * bar and a status-bar View. The inflate overloads build the tree and pass it to bind. bind
 * resolves each required view in a fixed order, then either builds the binding or throws an
 * exception naming the first view it could not find. Because llContainer is the root itself,
 * getRoot() and llContainer return the same LinearLayout.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.StickyHeaderLayout;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.widget.ScaffoldIndexerView;

public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaffoldIndexerView indexerView;

  @NonNull
  public final AppCompatImageView ivMore;

  /**
   * Not a child looked up by id: bind sets it to the root view itself, so it is the same object
   * that getRoot() returns.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final StickyHeaderLayout stickyLayout;

  @NonNull
  public final View viewStatusBar;

  private FragmentContactBinding(@NonNull LinearLayout rootView,
      @NonNull ScaffoldIndexerView indexerView, @NonNull AppCompatImageView ivMore,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTitleBar,
      @NonNull StickyHeaderLayout stickyLayout, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.indexerView = indexerView;
    this.ivMore = ivMore;
    this.llContainer = llContainer;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.rlTitleBar = rlTitleBar;
    this.stickyLayout = stickyLayout;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The no-parent overload reaches here with parent null and attachToParent false, so the tree
    // is built without parent layout params and returned unattached.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and id is reassigned before each one, so a break leaves id on
    // the first view findViewById could not find, which the code after the block turns into the
    // exception message.
    missingId: {
      id = R.id.indexer_view;
      ScaffoldIndexerView indexerView = rootView.findViewById(id);
      if (indexerView == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a LinearLayout fails
      // here with ClassCastException even if ll_search or a later view is also missing.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.sticky_layout;
      StickyHeaderLayout stickyLayout = rootView.findViewById(id);
      if (stickyLayout == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      return new FragmentContactBinding((LinearLayout) rootView, indexerView, ivMore, llContainer,
          llSearch, recyclerView, rlTitleBar, stickyLayout, viewStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
