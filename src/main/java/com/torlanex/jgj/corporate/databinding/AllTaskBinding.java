/*
 * Wraps the all_task layout: a LinearLayout root holding a SlidingTabLayout and a ViewPager, kept
 * as final fields. inflate produces the root and passes it to bind, which resolves the two ids and
 * builds the binding. The root is stored both privately for getRoot and as the public rootView
 * field.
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

public final class AllTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SlidingTabLayout navigationView;

  /**
   * Same object as the private root; bind passes one cast value into both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  private AllTaskBinding(@NonNull LinearLayout root, @NonNull SlidingTabLayout navigationView,
      @NonNull LinearLayout rootView, @NonNull ViewPager viewPager) {
    this.root = root;
    this.navigationView = navigationView;
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AllTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the inflated root for bind, not the parent.
    View root = inflater.inflate(R.layout.all_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.navigationView;
      SlidingTabLayout navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      // Cast sits between the two lookups, so a non-LinearLayout root throws ClassCastException
      // before viewPager is searched.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new AllTaskBinding((LinearLayout) rootView, navigationView, rootLayout, viewPager);
    }
    // id holds whichever of navigationView or viewPager was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
