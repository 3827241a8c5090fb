/*
 * Holds the grid and the tv_no_pic text view of the item_payment_request_detail_type_6 layout
 * under a LinearLayout root. inflate produces the view tree and passes it to bind. bind resolves
 * both ids and returns an instance only when both are found; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.MyGridView;
import com.torlanex.jgj.corporate.R;

public final class ItemPaymentRequestDetailType6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final TextView tvNoPic;

  /**
   * Private, so instances come only from bind, with both views already checked for null.
   */
  private ItemPaymentRequestDetailType6Binding(@NonNull LinearLayout rootView,
      @NonNull MyGridView gridView, @NonNull TextView tvNoPic) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.tvNoPic = tvNoPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentRequestDetailType6Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent LayoutParams; adding it to a container is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentRequestDetailType6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only gives LayoutParams; a true attachToParent is carried out by the
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_request_detail_type_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentRequestDetailType6Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // gridView is looked up first. If it is absent, the block is left at once with id equal to
    // R.id.gridView, and tv_no_pic is not searched.
    missingId: {
      id = R.id.gridView;
      MyGridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.tv_no_pic;
      TextView tvNoPic = rootView.findViewById(id);
      if (tvNoPic == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemPaymentRequestDetailType6Binding((LinearLayout) rootView, gridView, tvNoPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
