/*
 * Gives typed access to the two named children of one inflated tab layout, a TextView and a plain
 * View. inflate creates the layout and hands its root to bind, which finds both children by id, in
 * order, before building the instance, so neither field is null in a built binding.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemHomeFunctionProjectPopwindowTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemTypeName;

  @NonNull
  public final View viewItemTypeLine;

  private ItemHomeFunctionProjectPopwindowTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemTypeName, @NonNull View viewItemTypeLine) {
    this.rootView = rootView;
    this.tvItemTypeName = tvItemTypeName;
    this.viewItemTypeLine = viewItemTypeLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFunctionProjectPopwindowTabBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFunctionProjectPopwindowTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply to the root while the returned view stays
    // the root itself. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_home_function_project_popwindow_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFunctionProjectPopwindowTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_item_type_name;
      TextView tvItemTypeName = rootView.findViewById(id);
      if (tvItemTypeName == null) {
        break missingId;
      }

      id = R.id.view_item_type_line;
      View viewItemTypeLine = rootView.findViewById(id);
      if (viewItemTypeLine == null) {
        break missingId;
      }

      // Both lookups have passed, and the cast then requires the root to be a LinearLayout.
      // Otherwise ClassCastException is thrown instead of the missing-view error.
      return new ItemHomeFunctionProjectPopwindowTabBinding((LinearLayout) rootView, tvItemTypeName,
          viewItemTypeLine);
    }
    // Here id still holds whichever of the two ids failed the search, and it is resolved to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
