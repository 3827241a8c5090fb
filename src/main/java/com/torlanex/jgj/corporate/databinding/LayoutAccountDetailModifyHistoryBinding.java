/*
 * Wraps the account-detail modify-history layout, a LinearLayout root with one
 * ListViewForScrollView child, in an object exposing that list. inflate delegates to bind, which
 * fails with NullPointerException naming the listview id if the child is absent, so the field is
 * never null.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ListViewForScrollView;
import com.torlanex.jgj.corporate.R;

/**
 * Use the {@link LayoutAccountDetailModifyHistoryBinding#inflate} or
 * {@link LayoutAccountDetailModifyHistoryBinding#bind} methods to create or bind instances.
 */
public final class LayoutAccountDetailModifyHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListViewForScrollView listview;

  private LayoutAccountDetailModifyHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ListViewForScrollView listview) {
    this.rootView = rootView;
    this.listview = listview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountDetailModifyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountDetailModifyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; with attachToParent true, parent must be non-null.
    // Passing parent still lets the inflater build the root's layout params for it.
    View root = inflater.inflate(R.layout.layout_account_detail_modify_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountDetailModifyHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.listview;
      ListViewForScrollView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type, so
      // bind only accepts this layout's root.
      return new LayoutAccountDetailModifyHistoryBinding((LinearLayout) rootView, listview);
    }
    // getResourceName turns the int id into a name of the form package:id/listview for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
