/*
 * Wraps refresh_header, a LinearLayout root with five required children: a RelativeLayout, an
 * ImageView, a LinearLayout, a ProgressBar and a TextView. inflate builds the tree and passes it
 * to bind. bind looks each child up by id in order and either returns a fully populated instance
 * or throws naming the first missing id, so no partial binding is ever returned.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class RefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headerContent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llPullState;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvPullState;

  private RefreshHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headerContent, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llPullState, @NonNull ProgressBar progressBar,
      @NonNull TextView tvPullState) {
    this.rootView = rootView;
    this.headerContent = headerContent;
    this.ivArrow = ivArrow;
    this.llPullState = llPullState;
    this.progressBar = progressBar;
    this.tvPullState = tvPullState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root keep its layout params; addView
    // attaches it when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; for example, if header_content and iv_arrow are found but
      // ll_pull_state is not, id holds ll_pull_state at the break.
      id = R.id.header_content;
      RelativeLayout headerContent = rootView.findViewById(id);
      if (headerContent == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_pull_state;
      LinearLayout llPullState = rootView.findViewById(id);
      if (llPullState == null) {
        break missingId;
      }

      // The progressBar id is also used by RefreshFooterBinding; lookups are relative to this
      // root, so the same id in another layout has no effect here.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_pull_state;
      TextView tvPullState = rootView.findViewById(id);
      if (tvPullState == null) {
        break missingId;
      }

      // Assumes a LinearLayout root; any other root type throws ClassCastException after the
      // lookups.
      return new RefreshHeaderBinding((LinearLayout) rootView, headerContent, ivArrow,
          llPullState, progressBar, tvPullState);
    }
    // Turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
