/*
 * Binds one inflated product-item layout with a ConstraintLayout root, giving typed fields for a
 * goods image, five text views (one of them a DrawableTextView) and layoutRoot, which is the root
 * itself. bind searches six ids in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. Only when all six succeed does it call the private constructor.
 * inflate creates the layout and hands the root to bind, so every creation path runs the same
 * checks.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.DrawableTextView;
import com.torlanex.jgj.corporate.R;
import com.makeramen.roundedimageview.RoundedImageViewUnRect;

public final class ItemHotSaleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageViewUnRect imgGoods;

  /**
   * Shares its object with rootView; it is set by a cast in bind, not by a search.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final DrawableTextView tvCouponPrice;

  @NonNull
  public final TextView tvMonthSales;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvTitle;

  private ItemHotSaleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageViewUnRect imgGoods, @NonNull ConstraintLayout layoutRoot,
      @NonNull DrawableTextView tvCouponPrice, @NonNull TextView tvMonthSales,
      @NonNull TextView tvSalePrice, @NonNull TextView tvStore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgGoods = imgGoods;
    this.layoutRoot = layoutRoot;
    this.tvCouponPrice = tvCouponPrice;
    this.tvMonthSales = tvMonthSales;
    this.tvSalePrice = tvSalePrice;
    this.tvStore = tvStore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the returned view is the item itself. If attachToParent is
    // true, the root is added next, which fails with NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.item_hot_sale_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSaleDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_goods;
      RoundedImageViewUnRect imgGoods = rootView.findViewById(id);
      if (imgGoods == null) {
        break missingId;
      }

      // Cast before the remaining five searches, so a root of another type throws
      // ClassCastException before any of them run.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.tv_coupon_price;
      DrawableTextView tvCouponPrice = rootView.findViewById(id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_month_sales;
      TextView tvMonthSales = rootView.findViewById(id);
      if (tvMonthSales == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = rootView.findViewById(id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = rootView.findViewById(id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHotSaleDetailBinding((ConstraintLayout) rootView, imgGoods, layoutRoot,
          tvCouponPrice, tvMonthSales, tvSalePrice, tvStore, tvTitle);
    }
    // If tv_sale_price is the first id not found, the three searches before it have passed and
    // tv_store and tv_title are never searched. The message then names tv_sale_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
