/*
 * Binds the six views of the main_goods_item layout resource to typed final fields under a
 * ConstraintLayout root. The inflate overloads build the layout and pass the new root to bind.
 * bind looks up each view in turn. It returns a binding only when all six are present, and
 * otherwise throws a NullPointerException naming the first missing id.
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

public final class MainGoodsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goodsDescribe;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final TextView monthSales;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView save;

  private MainGoodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goodsDescribe, @NonNull ImageView goodsImg, @NonNull TextView monthSales,
      @NonNull TextView oldPrice, @NonNull TextView price, @NonNull TextView save) {
    this.rootView = rootView;
    this.goodsDescribe = goodsDescribe;
    this.goodsImg = goodsImg;
    this.monthSales = monthSales;
    this.oldPrice = oldPrice;
    this.price = price;
    this.save = save;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done on the next line and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.main_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainGoodsItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first null. For example, if goods_describe and goods_img exist but
    // month_sales does not, id is R.id.month_sales on exit and the last three lookups are skipped.
    missingId: {
      id = R.id.goods_describe;
      TextView goodsDescribe = rootView.findViewById(id);
      if (goodsDescribe == null) {
        break missingId;
      }

      id = R.id.goods_img;
      ImageView goodsImg = rootView.findViewById(id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.month_sales;
      TextView monthSales = rootView.findViewById(id);
      if (monthSales == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPrice = rootView.findViewById(id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.price;
      // If a view with this id is not a TextView, this typed assignment throws ClassCastException
      // rather than reporting a missing view.
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MainGoodsItemBinding((ConstraintLayout) rootView, goodsDescribe, goodsImg,
          monthSales, oldPrice, price, save);
    }
    // getResourceName gives the full package:type/entry name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
