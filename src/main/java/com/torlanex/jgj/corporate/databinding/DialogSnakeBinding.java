/*
 * Holds the inflated dialog_snake layout, whose root must be a LinearLayout, and exposes five of
 * its views as public final fields. Both inflate overloads hand the root to bind. bind looks up
 * the five ids in a fixed order and either returns a fully populated holder or throws a
 * NullPointerException naming the first id that is not found.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class DialogSnakeBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot, and the view each lookup in bind searches.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flSnake;

  @NonNull
  public final TextView tvEndInSnake;

  @NonNull
  public final TextView tvStartInSnake;

  @NonNull
  public final TextView tvTitleInSnake;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private DialogSnakeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout flSnake, @NonNull TextView tvEndInSnake,
      @NonNull TextView tvStartInSnake, @NonNull TextView tvTitleInSnake) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flSnake = flSnake;
    this.tvEndInSnake = tvEndInSnake;
    this.tvStartInSnake = tvStartInSnake;
    this.tvTitleInSnake = tvTitleInSnake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSnakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSnakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here, because the attach flag is false; the addView below
    // attaches when asked.
    View root = inflater.inflate(R.layout.dialog_snake, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSnakeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before calling findViewById, so a break leaves id at the view that was
    // not found, for use after this block.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_snake;
      FrameLayout flSnake = rootView.findViewById(id);
      if (flSnake == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the root is anything other than a LinearLayout, even when all
      // five views were found.
      return new DialogSnakeBinding((LinearLayout) rootView, flContainer, flSnake, tvEndInSnake,
          tvStartInSnake, tvTitleInSnake);
    }
    // The failing id is turned into its resource name for the message. If fl_snake and
    // tv_title_in_snake are both absent, fl_snake is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
