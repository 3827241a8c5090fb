/*
 * Binds the tree of layout_water_mask, whose root is a ConstraintLayout, and exposes a Barrier,
 * five TextViews and a plain View. inflate creates the tree from the resource and returns the
 * result of bind, and bind can also wrap a tree that already exists. All seven children are
 * required: each is looked up by ID in order, and the first one not found aborts binding with a
 * NullPointerException naming it.
 */
package com.talbenor.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_base.R;

public final class LayoutWaterMaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper; it is held here like any other child and its presence is
   * checked the same way.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvWeekday;

  /**
   * Declared as View, so any view type carrying the view_line ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private LayoutWaterMaskBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView tvDate, @NonNull TextView tvLocation, @NonNull TextView tvTime,
      @NonNull TextView tvUsername, @NonNull TextView tvWeekday, @NonNull View viewLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
    this.tvWeekday = tvWeekday;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaterMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, if requested, is done by the addView call
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_water_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterMaskBinding bind(@NonNull View rootView) {
    int id;
    // On any break, control leaves this block with id set to the ID that was not found, and the
    // code after the block turns it into the exception message.
    missingId: {
      // Because barrier is looked up first, a tree lacking both barrier and tv_time reports only
      // barrier.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_weekday;
      TextView tvWeekday = rootView.findViewById(id);
      if (tvWeekday == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new LayoutWaterMaskBinding((ConstraintLayout) rootView, barrier, tvDate, tvLocation,
          tvTime, tvUsername, tvWeekday, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
