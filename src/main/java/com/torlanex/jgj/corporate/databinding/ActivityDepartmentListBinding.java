/*
 * Binds the activity_department_list layout to typed fields for its navigation bar and list.
 * inflate creates the layout and hands its root to bind. bind checks that each required child
 * exists before building an instance, and fails with the missing view's resource name if one is
 * absent.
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

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;

public final class ActivityDepartmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ScaffoldNavbarView navTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityDepartmentListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull ScaffoldNavbarView navTitle,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.navTitle = navTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepartmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepartmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params from that parent,
    // and attaching is done separately only when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_department_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepartmentListBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps to the throw with id still holding the failed id.
    missingId: {
      // The layout's root is itself the container, so no lookup is needed. This field and the
      // private root are the same object.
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

      return new ActivityDepartmentListBinding((LinearLayout) rootView, llContainer, navTitle,
          recyclerView);
    }
    // Turns the numeric id into its full resource name for the message, e.g. the nav_title entry
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
