/*
 * Binds the activity_my_collection_labour layout to imgDefault, layoutDefault, tvDefault, the
 * PageListView listview and the SwipeRefreshLayout swipeLayout, under a LinearLayout root. inflate
 * always routes the new root through bind, which looks up the five ids in field order. The first
 * id that yields null ends the lookups and is reported by name in a NullPointerException, so a
 * returned binding has every field set.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.PageListView;
import com.torlanex.jgj.corporate.R;

public final class ActivityMyCollectionLabourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDefault;

  /**
   * A child LinearLayout found by id, separate from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout layoutDefault;

  @NonNull
  public final PageListView listview;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvDefault;

  private ActivityMyCollectionLabourBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDefault, @NonNull LinearLayout layoutDefault,
      @NonNull PageListView listview, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView tvDefault) {
    this.rootView = rootView;
    this.imgDefault = imgDefault;
    this.layoutDefault = layoutDefault;
    this.listview = listview;
    this.swipeLayout = swipeLayout;
    this.tvDefault = tvDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionLabourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionLabourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned root is the layout's own root; attaching,
    // when asked, happens by hand on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_collection_labour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionLabourBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById takes its type from the variable, so a view under img_default that is not an
      // ImageView throws ClassCastException here instead of the missing-view exception.
      id = R.id.img_default;
      ImageView imgDefault = rootView.findViewById(id);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.layout_default;
      LinearLayout layoutDefault = rootView.findViewById(id);
      if (layoutDefault == null) {
        break missingId;
      }

      id = R.id.listview;
      PageListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      // This id is camel-case swipeLayout, unlike the underscore ids around it; the lookup must
      // match the id exactly as declared in the layout, or bind throws.
      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed.
      return new ActivityMyCollectionLabourBinding((LinearLayout) rootView, imgDefault,
          layoutDefault, listview, swipeLayout, tvDefault);
    }
    // Example: if listview and tv_default are both absent, the break happens at listview, so the
    // message names listview and tv_default is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
