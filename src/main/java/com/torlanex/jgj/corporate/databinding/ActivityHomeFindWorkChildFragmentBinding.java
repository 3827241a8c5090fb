/*
 * Binds the activity_home_find_work_child_fragment layout: a LinearLayout root with a FrameLayout
 * container and a ScaffoldNavbarView title bar. inflate builds the tree and passes it to bind,
 * which requires both ids and throws naming the first one missing.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;

public final class ActivityHomeFindWorkChildFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ScaffoldNavbarView navTitle;

  private ActivityHomeFindWorkChildFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull ScaffoldNavbarView navTitle) {
    this.rootView = rootView;
    this.container = container;
    this.navTitle = navTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching; the caller places the returned root.
   */
  @NonNull
  public static ActivityHomeFindWorkChildFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeFindWorkChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater and done by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_find_work_child_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeFindWorkChildFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // container is checked before nav_title, so if both are missing the exception names
      // container.
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.nav_title;
      ScaffoldNavbarView navTitle = rootView.findViewById(id);
      if (navTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, which throws ClassCastException for any
      // other root type.
      return new ActivityHomeFindWorkChildFragmentBinding((LinearLayout) rootView, container,
          navTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
