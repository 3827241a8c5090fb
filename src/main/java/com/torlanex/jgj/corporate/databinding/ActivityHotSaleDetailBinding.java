/*
 * Binds the activity_hot_sale_detail layout: a LinearLayout root plus four required children, a
 * LinearLayout, a PageListView, a SwipeRefreshLayout and a DrawableTextView. inflate creates the
 * tree and hands its root to bind, which resolves each child by ID in declaration order. It either
 * returns a binding holding all of them or throws NullPointerException naming the first ID it
 * could not find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.DrawableTextView;
import com.dortario.widget.PageListView;
import com.torlanex.jgj.corporate.R;

public final class ActivityHotSaleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRequestFail;

  @NonNull
  public final PageListView listview;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final DrawableTextView txtUpdate;

  private ActivityHotSaleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRequestFail, @NonNull PageListView listview,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull DrawableTextView txtUpdate) {
    this.rootView = rootView;
    this.layoutRequestFail = layoutRequestFail;
    this.listview = listview;
    this.swipeLayout = swipeLayout;
    this.txtUpdate = txtUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotSaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout root itself, which is what bind expects; the
    // optional attach happens separately and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_hot_sale_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotSaleDetailBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path with id still set to the
    // view that was missing.
    missingId: {
      id = R.id.layout_request_fail;
      LinearLayout layoutRequestFail = rootView.findViewById(id);
      if (layoutRequestFail == null) {
        break missingId;
      }

      id = R.id.listview;
      PageListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.txt_update;
      DrawableTextView txtUpdate = rootView.findViewById(id);
      if (txtUpdate == null) {
        break missingId;
      }

      return new ActivityHotSaleDetailBinding((LinearLayout) rootView, layoutRequestFail, listview,
          swipeLayout, txtUpdate);
    }
    // Resolves the numeric ID to its full resource name, so a missing txt_update view is reported
    // by its id/txt_update entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
