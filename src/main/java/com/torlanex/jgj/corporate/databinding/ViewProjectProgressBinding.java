/*
 * Gives typed access to the nine views of the project progress layout, whose root is a
 * LinearLayout: an image, an inner LinearLayout, a generic view, five Space views and a text view.
 * Both inflate overloads create the layout and hand its root to bind. bind finds each view by id
 * in order and throws with the resource name of the first one absent. The private constructor only
 * runs once all nine were found.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ViewProjectProgressBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final View progressView;

  @NonNull
  public final Space spaceIvLeft;

  @NonNull
  public final Space spaceIvRight;

  @NonNull
  public final Space spaceProgress;

  @NonNull
  public final Space spaceTextLeft;

  @NonNull
  public final Space spaceTextRight;

  @NonNull
  public final TextView tvProgress;

  private ViewProjectProgressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProgress,
      @NonNull LinearLayout llProgress, @NonNull View progressView, @NonNull Space spaceIvLeft,
      @NonNull Space spaceIvRight, @NonNull Space spaceProgress, @NonNull Space spaceTextLeft,
      @NonNull Space spaceTextRight, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.ivProgress = ivProgress;
    this.llProgress = llProgress;
    this.progressView = progressView;
    this.spaceIvLeft = spaceIvLeft;
    this.spaceIvRight = spaceIvRight;
    this.spaceProgress = spaceProgress;
    this.spaceTextLeft = spaceTextLeft;
    this.spaceTextRight = spaceTextRight;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProjectProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout parameters by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProjectProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when parent is present: parent only supplies layout parameters, and
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.view_project_progress, parent, false);
    // A true value needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProjectProgressBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message
    int id;
    // The labelled block lets any failed lookup jump to the shared error path with id still set to
    // that view's id. With space_progress missing, for example, five lookups pass first and the
    // message names space_progress.
    missingId: {
      id = R.id.iv_progress;
      ImageView ivProgress = rootView.findViewById(id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      // progress_view is looked up as a plain View, so a view of any type with that id satisfies
      // it.
      id = R.id.progress_view;
      View progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.space_iv_left;
      Space spaceIvLeft = rootView.findViewById(id);
      if (spaceIvLeft == null) {
        break missingId;
      }

      id = R.id.space_iv_right;
      Space spaceIvRight = rootView.findViewById(id);
      if (spaceIvRight == null) {
        break missingId;
      }

      id = R.id.space_progress;
      Space spaceProgress = rootView.findViewById(id);
      if (spaceProgress == null) {
        break missingId;
      }

      id = R.id.space_text_left;
      Space spaceTextLeft = rootView.findViewById(id);
      if (spaceTextLeft == null) {
        break missingId;
      }

      id = R.id.space_text_right;
      Space spaceTextRight = rootView.findViewById(id);
      if (spaceTextRight == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; another root type throws ClassCastException, but
      // only after every lookup has succeeded.
      return new ViewProjectProgressBinding((LinearLayout) rootView, ivProgress, llProgress,
          progressView, spaceIvLeft, spaceIvRight, spaceProgress, spaceTextLeft, spaceTextRight,
          tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
