/*
 * Wraps the item_sign_in_statistics_content_and_title layout, a LinearLayout root with a single
 * TextView tvTitleView. As in the other bindings, the inflate overloads hand the new view to bind,
 * which throws if the title view is absent.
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

public final class ItemSignInStatisticsContentAndTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitleView;

  private ItemSignInStatisticsContentAndTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitleView) {
    this.rootView = rootView;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignInStatisticsContentAndTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignInStatisticsContentAndTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the return value is always the inflated root. Passing
    // attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_sign_in_statistics_content_and_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignInStatisticsContentAndTitleBinding bind(@NonNull View rootView) {
    // With only one child, no labeled block is needed, and the failure is thrown in place. The id
    // looked up is tv_title_View, with a capital V, which must match the layout exactly.
    TextView tvTitleView = rootView.findViewById(R.id.tv_title_View);
    if (tvTitleView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_title_View);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the root is a LinearLayout. A root of any other type throws a
    // ClassCastException here.
    return new ItemSignInStatisticsContentAndTitleBinding((LinearLayout) rootView, tvTitleView);
  }
}
