/*
 * Wraps the account fragment date layout, a ConstraintLayout root holding an ImageView, three
 * TextViews and a plain View, in an object exposing them. inflate ends in bind, which finds five
 * children by id in field order and throws NullPointerException naming the first missing one.
 * constraintDate is not looked up: it is the root view, the same object getRoot() returns.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

/**
 * Use the {@link LayoutAccountFragmentDateBinding#inflate} or
 * {@link LayoutAccountFragmentDateBinding#bind} methods to create or bind instances.
 */
public final class LayoutAccountFragmentDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root without an id lookup.
   */
  @NonNull
  public final ConstraintLayout constraintDate;

  @NonNull
  public final ImageView imgHoutui;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateLunar;

  @NonNull
  public final TextView tvDateSolar;

  @NonNull
  public final View viewDate;

  private LayoutAccountFragmentDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintDate, @NonNull ImageView imgHoutui,
      @NonNull TextView tvDate, @NonNull TextView tvDateLunar, @NonNull TextView tvDateSolar,
      @NonNull View viewDate) {
    this.rootView = rootView;
    this.constraintDate = constraintDate;
    this.imgHoutui = imgHoutui;
    this.tvDate = tvDate;
    this.tvDateLunar = tvDateLunar;
    this.tvDateSolar = tvDateSolar;
    this.viewDate = viewDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountFragmentDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountFragmentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and addView below does it; attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_account_fragment_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountFragmentDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taking the root as constraintDate needs no null check, but the cast throws
      // ClassCastException before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout constraintDate = (ConstraintLayout) rootView;

      id = R.id.img_houtui;
      ImageView imgHoutui = rootView.findViewById(id);
      if (imgHoutui == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_lunar;
      TextView tvDateLunar = rootView.findViewById(id);
      if (tvDateLunar == null) {
        break missingId;
      }

      id = R.id.tv_date_solar;
      TextView tvDateSolar = rootView.findViewById(id);
      if (tvDateSolar == null) {
        break missingId;
      }

      // Typed as View, so any widget with id view_date satisfies this lookup.
      id = R.id.view_date;
      View viewDate = rootView.findViewById(id);
      if (viewDate == null) {
        break missingId;
      }

      return new LayoutAccountFragmentDateBinding((ConstraintLayout) rootView, constraintDate,
          imgHoutui, tvDate, tvDateLunar, tvDateSolar, viewDate);
    }
    // getResourceName yields a name of the form package:id/img_houtui for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
