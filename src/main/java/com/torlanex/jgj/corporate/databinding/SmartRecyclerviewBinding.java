/*
 * Gives typed access to the views of the smart_recyclerview layout so callers skip repeated
 * lookups. Both inflate overloads end in bind, which finds the included empty view, the
 * RecyclerView and the refresh layout under the root. Only bind calls the private constructor, and
 * it does so only after every lookup succeeded, so each field of an instance is non-null.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.SmartRefreshLayoutExpand;
import com.torlanex.jgj.corporate.R;

public final class SmartRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding object that EmptyViewBinding.bind returns for the included view, not the raw
   * View, so that layout is reached through a second binding.
   */
  @NonNull
  public final EmptyViewBinding defaultLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayoutExpand refreshLayout;

  private SmartRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyViewBinding defaultLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayoutExpand refreshLayout) {
    this.rootView = rootView;
    this.defaultLayout = defaultLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * somewhere.
   */
  @NonNull
  public static SmartRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type.
    // Attaching is done by hand just below, so attachToParent true needs a non-null parent or
    // parent.addView fails.
    View root = inflater.inflate(R.layout.smart_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that was not
    // found. Lookups run in field order and only the first missing one is reported.
    missingId: {
      id = R.id.defaultLayout;
      View defaultLayout = rootView.findViewById(id);
      if (defaultLayout == null) {
        break missingId;
      }
      EmptyViewBinding binding_defaultLayout = EmptyViewBinding.bind(defaultLayout);

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayoutExpand refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException instead of the missing-view exception when the root is
      // not a ConstraintLayout.
      return new SmartRecyclerviewBinding((ConstraintLayout) rootView, binding_defaultLayout,
          recyclerView, refreshLayout);
    }
    // getResourceName turns the int id into the package:type/entry form, so a missing recycler
    // view is reported as "<package>:id/recycler_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
