/*
 * Holds typed references to the views of the my_order_item layout, which has a LinearLayout root
 * with seven TextViews and one ImageView. You get an instance in one of two ways: inflate builds
 * the layout and passes its root to bind, or you call bind on a view that already exists. bind
 * looks up each child by id in a fixed order and throws on the first one that is absent, so every
 * field of a returned instance is set.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class MyOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView productIcon;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productTotal;

  @NonNull
  public final TextView unitText;

  private MyOrderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView orderNumber, @NonNull TextView payBtn, @NonNull TextView priceText,
      @NonNull ImageView productIcon, @NonNull TextView productName,
      @NonNull TextView productTotal, @NonNull TextView unitText) {
    this.rootView = rootView;
    this.address = address;
    this.orderNumber = orderNumber;
    this.payBtn = payBtn;
    this.priceText = priceText;
    this.productIcon = productIcon;
    this.productName = productName;
    this.productTotal = productTotal;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static MyOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call passes false even when attaching, so parent only supplies layout params and addView
    // below does the attaching. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.my_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that failed
    // and the later lookups never run. For example, if payBtn is absent, id holds R.id.payBtn and
    // the lookups from priceText onward are skipped.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = rootView.findViewById(id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.payBtn;
      TextView payBtn = rootView.findViewById(id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.productIcon;
      ImageView productIcon = rootView.findViewById(id);
      if (productIcon == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productTotal;
      TextView productTotal = rootView.findViewById(id);
      if (productTotal == null) {
        break missingId;
      }

      id = R.id.unitText;
      TextView unitText = rootView.findViewById(id);
      if (unitText == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails here with ClassCastException instead of
      // the missing-view error.
      return new MyOrderItemBinding((LinearLayout) rootView, address, orderNumber, payBtn,
          priceText, productIcon, productName, productTotal, unitText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so in the example
    // above the message ends in id/payBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
