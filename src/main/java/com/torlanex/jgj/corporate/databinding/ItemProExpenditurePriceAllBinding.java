/*
 * Binds the item_pro_expenditure_price_all layout, whose root is a FrameLayout. inflate builds the
 * layout and passes the root to bind. bind finds tv_all_price and tv_temp_price and wraps them
 * with the root, or throws naming the first id it did not find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.widget.MoneyTextView;

public final class ItemProExpenditurePriceAllBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MoneyTextView tvAllPrice;

  @NonNull
  public final TextView tvTempPrice;

  private ItemProExpenditurePriceAllBinding(@NonNull FrameLayout rootView,
      @NonNull MoneyTextView tvAllPrice, @NonNull TextView tvTempPrice) {
    this.rootView = rootView;
    this.tvAllPrice = tvAllPrice;
    this.tvTempPrice = tvTempPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProExpenditurePriceAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is called on it after
   * inflation.
   */
  @NonNull
  public static ItemProExpenditurePriceAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the layout root rather than parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.item_pro_expenditure_price_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast at the end requires rootView to be a FrameLayout, not a ConstraintLayout as in the
   * row bindings.
   */
  @NonNull
  public static ItemProExpenditurePriceAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // tv_all_price is checked first, so it is the id reported if both views are absent.
      id = R.id.tv_all_price;
      MoneyTextView tvAllPrice = rootView.findViewById(id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_temp_price;
      TextView tvTempPrice = rootView.findViewById(id);
      if (tvTempPrice == null) {
        break missingId;
      }

      return new ItemProExpenditurePriceAllBinding((FrameLayout) rootView, tvAllPrice, tvTempPrice);
    }
    // getResourceName gives the readable name of whichever id caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
