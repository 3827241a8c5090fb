/*
 * Binds the item_buy_app_server layout: a purchase option row with a discount label, a selection
 * image, and date, price and original price texts. inflate creates the tree and passes it to bind,
 * which looks up seven children in order and stops at the first one missing, throwing with its
 * resource name. On success it wraps the ConstraintLayout root and the found views in an immutable
 * instance that getRoot exposes.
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

import com.dortario.widget.DrawableTextView;
import com.torlanex.jgj.corporate.R;

public final class ItemBuyAppServerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableTextView discount;

  /**
   * Looked up by the root_layout ID rather than taken from the root. findViewById also checks the
   * view it is called on, so this can be the root itself if the root carries that ID.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final TextView txtOriginalPriceTitle;

  @NonNull
  public final TextView txtOriginalPriceValue;

  private ItemBuyAppServerBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableTextView discount, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView selectImg, @NonNull TextView txtDate, @NonNull TextView txtMoney,
      @NonNull TextView txtOriginalPriceTitle, @NonNull TextView txtOriginalPriceValue) {
    this.rootView = rootView;
    this.discount = discount;
    this.rootLayout = rootLayout;
    this.selectImg = selectImg;
    this.txtDate = txtDate;
    this.txtMoney = txtMoney;
    this.txtOriginalPriceTitle = txtOriginalPriceTitle;
    this.txtOriginalPriceValue = txtOriginalPriceValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyAppServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyAppServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives the layout root; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_buy_app_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyAppServerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Any null lookup breaks here with id set to that view. The error after the block then names
    // the first missing child, in the order discount, root_layout, select_img, txt_date,
    // txt_money, original price title, original price value.
    missingId: {
      id = R.id.discount;
      DrawableTextView discount = rootView.findViewById(id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.root_layout;
      ConstraintLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImg = rootView.findViewById(id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_money;
      TextView txtMoney = rootView.findViewById(id);
      if (txtMoney == null) {
        break missingId;
      }

      id = R.id.txt_original_price_title;
      TextView txtOriginalPriceTitle = rootView.findViewById(id);
      if (txtOriginalPriceTitle == null) {
        break missingId;
      }

      id = R.id.txt_original_price_value;
      TextView txtOriginalPriceValue = rootView.findViewById(id);
      if (txtOriginalPriceValue == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemBuyAppServerBinding((ConstraintLayout) rootView, discount, rootLayout,
          selectImg, txtDate, txtMoney, txtOriginalPriceTitle, txtOriginalPriceValue);
    }
    // Resolves the failing numeric ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
