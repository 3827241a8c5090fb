/*
 * Wraps refresh_footer, a LinearLayout root with a LinearLayout, a ProgressBar and a TextView that
 * callers reach through final fields. bind looks the three up in order and throws with the
 * resource name of the first missing id. inflate only builds the tree and defers to bind.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class RefreshFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLoadState;

  private RefreshFooterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llProgress,
      @NonNull ProgressBar progressBar, @NonNull TextView tvLoadState) {
    this.rootView = rootView;
    this.llProgress = llProgress;
    this.progressBar = progressBar;
    this.tvLoadState = tvLoadState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent only for LayoutParams; addView attaches it when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.refresh_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for reporting: the first missing child of ll_progress, progressBar and
      // tv_load_state is the one named.
      id = R.id.ll_progress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      // findViewById also searches nested children, so progressBar may sit inside ll_progress or
      // elsewhere in the tree.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_load_state;
      TextView tvLoadState = rootView.findViewById(id);
      if (tvLoadState == null) {
        break missingId;
      }

      // The root cast happens after all three children are found; a non-LinearLayout root throws
      // ClassCastException.
      return new RefreshFooterBinding((LinearLayout) rootView, llProgress, progressBar,
          tvLoadState);
    }
    // Produces a readable name such as the tv_load_state entry instead of its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
