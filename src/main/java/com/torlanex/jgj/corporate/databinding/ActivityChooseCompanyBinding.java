/*
 * Binds the activity_choose_company layout, a LinearLayout root with a RecyclerView and the
 * searchLayout view. Either inflate overload builds the tree and calls bind. Bind finds both
 * children by id and builds the instance, or throws a NullPointerException naming the first id it
 * cannot find.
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

import com.dortario.widget.AppSearchEdittextViewNotInputEmoji;
import com.torlanex.jgj.corporate.R;

/**
 * A view binding for {@link android.app.Activity Activity}
 * classes that contain a {@code layout/activity_choose_company} layout file.
 *
 * <p>Access to the underlying {@link android.view.View View} instance is
 * provided by the {@link #getRoot()} method.</p>
 */
@SuppressWarnings("unused")
public final class ActivityChooseCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.recycler_view, a different id from the R.id.recyclerView used by the change
   * visa list binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppSearchEdittextViewNotInputEmoji searchLayout;

  /**
   * Private; only bind creates instances, after checking both views for null.
   */
  private ActivityChooseCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull AppSearchEdittextViewNotInputEmoji searchLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; addView attaches the root only on
   * request.
   */
  @NonNull
  public static ActivityChooseCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCompanyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Searched first, so when both ids are missing only recycler_view is named.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_layout;
      AppSearchEdittextViewNotInputEmoji searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens after both lookups, so a root of another type throws
      // ClassCastException here.
      return new ActivityChooseCompanyBinding((LinearLayout) rootView, recyclerView, searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
