/*
 * Holds typed references to the views of the order_detail layout, whose root is a LinearLayout.
 * Callers either inflate the layout through one of the inflate methods or hand an already inflated
 * tree to bind. Both paths end in bind, which looks up ten child views by ID and passes them, with
 * the root, to the private constructor. A binding is only built when every lookup succeeds, so
 * each public field is non-null. The fields are final, so a binding never switches to a different
 * tree later.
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

import com.dortario.widget.WrapListView;
import com.torlanex.jgj.corporate.R;

public final class OrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView discountAmoutText;

  @NonNull
  public final WrapListView listView;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final TextView payRemaingTime;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView productIcon;

  @NonNull
  public final TextView totalAmountText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView versionText;

  private OrderDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLayout,
      @NonNull TextView discountAmoutText, @NonNull WrapListView listView,
      @NonNull TextView payBtn, @NonNull TextView payRemaingTime, @NonNull TextView price,
      @NonNull ImageView productIcon, @NonNull TextView totalAmountText, @NonNull TextView unitText,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.discountAmoutText = discountAmoutText;
    this.listView = listView;
    this.payBtn = payBtn;
    this.payRemaingTime = payRemaingTime;
    this.price = price;
    this.productIcon = productIcon;
    this.totalAmountText = totalAmountText;
    this.unitText = unitText;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching: the parent still supplies layout
    // params, and the call returns the layout root rather than the parent, which is what bind
    // needs. With attachToParent true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    // Lookups run in this fixed order and stop at the first miss. id always holds the ID just
    // tried, so if payBtn is absent after the first three views are found, id equals R.id.payBtn
    // when the block is left.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.discountAmoutText;
      TextView discountAmoutText = rootView.findViewById(id);
      if (discountAmoutText == null) {
        break missingId;
      }

      id = R.id.listView;
      WrapListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.payBtn;
      TextView payBtn = rootView.findViewById(id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.payRemaingTime;
      TextView payRemaingTime = rootView.findViewById(id);
      if (payRemaingTime == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.productIcon;
      ImageView productIcon = rootView.findViewById(id);
      if (productIcon == null) {
        break missingId;
      }

      id = R.id.totalAmountText;
      TextView totalAmountText = rootView.findViewById(id);
      if (totalAmountText == null) {
        break missingId;
      }

      id = R.id.unitText;
      TextView unitText = rootView.findViewById(id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a tree whose root is another view type fails here with
      // ClassCastException instead of the missing-ID message.
      return new OrderDetailBinding((LinearLayout) rootView, bottomLayout, discountAmoutText,
          listView, payBtn, payRemaingTime, price, productIcon, totalAmountText, unitText,
          versionText);
    }
    // Turns the numeric ID into its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
