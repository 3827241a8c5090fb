/*
 * Binds the fragment_teach_select_worker layout under a RelativeLayout root, giving typed access
 * to a default description, its surrounding layout, a PageExpandListView and a SwipeRefreshLayout.
 * Both inflate overloads build the tree and pass it to bind, which checks that all four children
 * exist before calling the private constructor, so a holder never carries a null view.
 */
package com.example.library_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.example.library_teach.R;
import com.torlanex.library.base.widget.PageExpandListView;

public final class FragmentTeachSelectWorkerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView defaultDesc;

  @NonNull
  public final LinearLayout defaultLayout;

  @NonNull
  public final PageExpandListView expandableListView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentTeachSelectWorkerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView defaultDesc, @NonNull LinearLayout defaultLayout,
      @NonNull PageExpandListView expandableListView, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.defaultDesc = defaultDesc;
    this.defaultLayout = defaultLayout;
    this.expandableListView = expandableListView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeachSelectWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true the parent must be non-null, since the inflated root is added to it
   * with addView; when false the parent only shapes the root's layout params.
   */
  @NonNull
  public static FragmentTeachSelectWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_teach_select_worker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeachSelectWorkerBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for reporting: defaultDesc is checked first, so a tree lacking both
    // defaultDesc and swipeLayout reports defaultDesc.
    missingId: {
      id = R.id.defaultDesc;
      TextView defaultDesc = rootView.findViewById(id);
      if (defaultDesc == null) {
        break missingId;
      }

      id = R.id.defaultLayout;
      LinearLayout defaultLayout = rootView.findViewById(id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.expandableListView;
      PageExpandListView expandableListView = rootView.findViewById(id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a RelativeLayout or the cast
      // throws.
      return new FragmentTeachSelectWorkerBinding((RelativeLayout) rootView, defaultDesc,
          defaultLayout, expandableListView, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, matching the non-null contract
    // on bind's return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
