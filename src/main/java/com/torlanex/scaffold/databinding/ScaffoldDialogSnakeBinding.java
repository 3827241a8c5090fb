/*
 * Wraps the inflated scaffold_dialog_snake layout, a LinearLayout root with three text views and
 * two FrameLayouts, and exposes them as fields. Both inflate overloads end in bind, which finds
 * all five by id under the root, returning a binding that holds them or throwing a
 * NullPointerException that names the first missing id.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torlanex.scaffold.R;

/**
 * Binding for scaffold_dialog_snake.
 */
public final class ScaffoldDialogSnakeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEndInSnake;

  @NonNull
  public final TextView tvStartInSnake;

  @NonNull
  public final TextView tvTitleInSnake;

  @NonNull
  public final FrameLayout flSnake;

  @NonNull
  public final FrameLayout flContainer;

  private ScaffoldDialogSnakeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEndInSnake, @NonNull TextView tvStartInSnake, @NonNull TextView tvTitleInSnake, @NonNull FrameLayout flSnake, @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.tvEndInSnake = tvEndInSnake;
    this.tvStartInSnake = tvStartInSnake;
    this.tvTitleInSnake = tvTitleInSnake;
    this.flSnake = flSnake;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldDialogSnakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaffoldDialogSnakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent so its layout params apply but not attached by the inflater; it is
    // added to parent only when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.scaffold_dialog_snake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldDialogSnakeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding the id
    // just searched; the order is end, start and title text, then fl_snake, then fl_container, so
    // the first absent one in that order is reported.
    missingId: {
      id = R.id.tv_end_in_snake;
      TextView tvEndInSnake = rootView.findViewById(id);
      if (tvEndInSnake == null) {
        break missingId;
      }

      id = R.id.tv_start_in_snake;
      TextView tvStartInSnake = rootView.findViewById(id);
      if (tvStartInSnake == null) {
        break missingId;
      }

      id = R.id.tv_title_in_snake;
      TextView tvTitleInSnake = rootView.findViewById(id);
      if (tvTitleInSnake == null) {
        break missingId;
      }

      id = R.id.fl_snake;
      FrameLayout flSnake = rootView.findViewById(id);
      if (flSnake == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      return new ScaffoldDialogSnakeBinding((LinearLayout) rootView, tvEndInSnake, tvStartInSnake, tvTitleInSnake, flSnake, flContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
