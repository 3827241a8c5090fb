/*
 * Binds the item_week_calendar layout to a typed holder by inflating it or taking an already
 * inflated view. It then looks up the one required ImageView by id and keeps it with the root.
 * Both inflate overloads end in bind, so bind is where a layout lacking that view fails with a
 * NullPointerException that names the resource.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemWeekCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgYellowTopArrow;

  private ItemWeekCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgYellowTopArrow) {
    this.rootView = rootView;
    this.imgYellowTopArrow = imgYellowTopArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeekCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeekCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view. Attaching, when asked, happens next, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_week_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeekCalendarBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.img_yellow_top_arrow;
      ImageView imgYellowTopArrow = rootView.findViewById(id);
      if (imgYellowTopArrow == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemWeekCalendarBinding((LinearLayout) rootView, imgYellowTopArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
