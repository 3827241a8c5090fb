/*
 * Binds the item_account_modify_date layout, whose root is a ConstraintLayout, to six typed
 * fields. bind treats the root itself as constraintDate and looks up five children by id, then
 * either builds the binding or throws with the first missing id. Both inflate overloads end in
 * bind.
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

public final class ItemAccountModifyDateBinding implements ViewBinding {
  /**
   * Same object as constraintDate: bind stores the root view in both fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the root cast rather than a lookup, so it is never searched for by id and always
   * equals getRoot().
   */
  @NonNull
  public final ConstraintLayout constraintDate;

  /**
   * Only reachable through bind, whose null checks guarantee this and the other looked-up fields
   * are non-null.
   */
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

  private ItemAccountModifyDateBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemAccountModifyDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountModifyDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the ConstraintLayout root that bind casts; with
    // attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_account_modify_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountModifyDateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so the error can name it.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another class throws ClassCastException
      // before any missing child can be reported.
      ConstraintLayout constraintDate = (ConstraintLayout) rootView;

      // Missing children are reported in this order; if img_houtui and view_date are both absent,
      // only img_houtui is named.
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

      id = R.id.view_date;
      View viewDate = rootView.findViewById(id);
      if (viewDate == null) {
        break missingId;
      }

      // The repeated cast of rootView returns the same object already held in constraintDate, so
      // both constructor arguments are one view.
      return new ItemAccountModifyDateBinding((ConstraintLayout) rootView, constraintDate,
          imgHoutui, tvDate, tvDateLunar, tvDateSolar, viewDate);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into the
    // package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
