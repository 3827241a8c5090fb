/*
 * Binds the fragment_list layout, a LinearLayout root holding a paged list and a swipe-refresh
 * container, to typed fields. inflate creates the tree and calls bind. bind finds both children,
 * failing with the missing ID, and stores the root twice.
 */
package com.torlanex.library.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.library.base.widget.PageListView;
import com.torlanex.library.signin.R;

public final class FragmentListBinding implements ViewBinding {

  /**
   * Returned by getRoot; the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final PageListView listView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentListBinding(@NonNull LinearLayout rootView_, @NonNull PageListView listView,
      @NonNull LinearLayout rootView, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView_ = rootView_;
    this.listView = listView;
    this.rootView = rootView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; the attach step follows separately.
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    // A null parent with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks here to the error path with id still set.
    missingId: {
      id = R.id.listView;
      PageListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // Cast between the two lookups, so a wrong root type throws ClassCastException before
      // swipeLayout is checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Both root fields receive the same cast view.
      return new FragmentListBinding((LinearLayout) rootView, listView, rootView_, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
