/*
 * Binds the item_log_text_location layout: a LinearLayout root holding two images, a
 * RelativeLayout, a nested LinearLayout and a text view. The inflate overloads build the tree and
 * pass its root to bind. bind finds the five children by ID and returns a binding only when all
 * are present; otherwise it throws a NullPointerException naming the missing ID.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemLogTextLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLoc;

  @NonNull
  public final ImageView imgSelectLoc;

  @NonNull
  public final RelativeLayout reaLocationChange;

  @NonNull
  public final LinearLayout reaResetLocation;

  @NonNull
  public final TextView tvFunction;

  /**
   * Stores the references as bind found them; it performs no checks of its own.
   */
  private ItemLogTextLocationBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLoc,
      @NonNull ImageView imgSelectLoc, @NonNull RelativeLayout reaLocationChange,
      @NonNull LinearLayout reaResetLocation, @NonNull TextView tvFunction) {
    this.rootView = rootView;
    this.imgLoc = imgLoc;
    this.imgSelectLoc = imgSelectLoc;
    this.reaLocationChange = reaLocationChange;
    this.reaResetLocation = reaResetLocation;
    this.tvFunction = tvFunction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogTextLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogTextLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's LayoutParams;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_log_text_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogTextLocationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so a break leaves it naming the first absent view. For
    // example, a missing rea_location_change is reported as such and the last two lookups are
    // skipped.
    missingId: {
      id = R.id.img_loc;
      ImageView imgLoc = rootView.findViewById(id);
      if (imgLoc == null) {
        break missingId;
      }

      id = R.id.img_select_loc;
      ImageView imgSelectLoc = rootView.findViewById(id);
      if (imgSelectLoc == null) {
        break missingId;
      }

      id = R.id.rea_location_change;
      RelativeLayout reaLocationChange = rootView.findViewById(id);
      if (reaLocationChange == null) {
        break missingId;
      }

      id = R.id.rea_reset_location;
      // The declared class must match the view under this ID. This one is a LinearLayout while
      // rea_location_change is a RelativeLayout, and a mismatch throws ClassCastException rather
      // than returning null.
      LinearLayout reaResetLocation = rootView.findViewById(id);
      if (reaResetLocation == null) {
        break missingId;
      }

      id = R.id.tv_function;
      TextView tvFunction = rootView.findViewById(id);
      if (tvFunction == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new ItemLogTextLocationBinding((LinearLayout) rootView, imgLoc, imgSelectLoc,
          reaLocationChange, reaResetLocation, tvFunction);
    }
    // The resource name of the first missing ID becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
