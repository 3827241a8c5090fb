/*
 * Binds the layout_add_person_widget layout by inflating it straight into a caller's container and
 * treating that container as the root. The only required child is the RecyclerView with ID
 * principalListView, found by searching the whole container.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class LayoutAddPersonWidgetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView principalListView;

  private LayoutAddPersonWidgetBinding(@NonNull View rootView,
      @NonNull RecyclerView principalListView) {
    this.rootView = rootView;
    this.principalListView = principalListView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddPersonWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the inflated views to parent.
    // bind then searches parent itself, so getRoot returns the caller's container rather than a
    // new view.
    inflater.inflate(R.layout.layout_add_person_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAddPersonWidgetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.principalListView;
      RecyclerView principalListView = rootView.findViewById(id);
      if (principalListView == null) {
        break missingId;
      }

      // rootView is stored as a plain View without a cast, so any container type works.
      return new LayoutAddPersonWidgetBinding(rootView, principalListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
