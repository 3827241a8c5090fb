/*
 * Holds typed references to the repository layout's SlidingTabLayout and ViewPager. inflate
 * creates the view tree, bind looks up both children by id, and the private constructor stores
 * them with the LinearLayout root that getRoot returns. The lookup happens once, so later code
 * reads the fields instead of searching the tree again.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.torlanex.jgj.corporate.R;

public final class RepositoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout navigationView;

  @NonNull
  public final ViewPager viewPager;

  private RepositoryBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout navigationView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepositoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepositoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is left to the attachToParent check, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.repository, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepositoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.navigationView;
      SlidingTabLayout navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new RepositoryBinding((LinearLayout) rootView, navigationView, viewPager);
    }
    // Execution reaches this line only through break, when id names the view that was not found.
    // navigationView is checked before viewPager, so if both are absent the message names
    // navigationView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
