/*
 * Wraps the shopping filter layout so callers reach its nine child views as typed fields instead
 * of repeated lookups. inflate adds the layout's views directly into the given parent, then hands
 * that parent to bind. bind looks up each required child by ID and either builds the binding or
 * throws, naming the first one it could not find. All references are final, so the binding stays
 * tied to the views found at bind time.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class LayoutShoppingFilterBinding implements ViewBinding {
  /**
   * This root is whatever view bind received. After inflate it is the caller's parent, because the
   * layout's views are added straight into it rather than under a root of their own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgPriceDown;

  @NonNull
  public final ImageView imgPriceUp;

  @NonNull
  public final LinearLayout layoutCompositeSort;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutPriceSort;

  @NonNull
  public final LinearLayout layoutSalesSort;

  @NonNull
  public final TextView txtCompositeSort;

  @NonNull
  public final TextView txtPriceSort;

  @NonNull
  public final TextView txtSalesSort;

  private LayoutShoppingFilterBinding(@NonNull View rootView, @NonNull ImageView imgPriceDown,
      @NonNull ImageView imgPriceUp, @NonNull LinearLayout layoutCompositeSort,
      @NonNull LinearLayout layoutFilter, @NonNull LinearLayout layoutPriceSort,
      @NonNull LinearLayout layoutSalesSort, @NonNull TextView txtCompositeSort,
      @NonNull TextView txtPriceSort, @NonNull TextView txtSalesSort) {
    this.rootView = rootView;
    this.imgPriceDown = imgPriceDown;
    this.imgPriceUp = imgPriceUp;
    this.layoutCompositeSort = layoutCompositeSort;
    this.layoutFilter = layoutFilter;
    this.layoutPriceSort = layoutPriceSort;
    this.layoutSalesSort = layoutSalesSort;
    this.txtCompositeSort = txtCompositeSort;
    this.txtPriceSort = txtPriceSort;
    this.txtSalesSort = txtSalesSort;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag and no single-argument form here. inflate(resource, parent) with a
   * non-null parent attaches the inflated content to it, so the parent must already exist and
   * becomes the binding's root.
   */
  @NonNull
  public static LayoutShoppingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at runtime, so the check is explicit and fails
    // with a clear message before the inflater is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_shopping_filter, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutShoppingFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. When a view is not found, the break
    // therefore leaves id naming exactly that view. Lookups run in field order and stop at the
    // first miss, so later views are not checked.
    missingId: {
      id = R.id.img_price_down;
      ImageView imgPriceDown = rootView.findViewById(id);
      if (imgPriceDown == null) {
        break missingId;
      }

      id = R.id.img_price_up;
      ImageView imgPriceUp = rootView.findViewById(id);
      if (imgPriceUp == null) {
        break missingId;
      }

      id = R.id.layout_composite_sort;
      LinearLayout layoutCompositeSort = rootView.findViewById(id);
      if (layoutCompositeSort == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      LinearLayout layoutFilter = rootView.findViewById(id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layout_price_sort;
      LinearLayout layoutPriceSort = rootView.findViewById(id);
      if (layoutPriceSort == null) {
        break missingId;
      }

      id = R.id.layout_sales_sort;
      LinearLayout layoutSalesSort = rootView.findViewById(id);
      if (layoutSalesSort == null) {
        break missingId;
      }

      id = R.id.txt_composite_sort;
      TextView txtCompositeSort = rootView.findViewById(id);
      if (txtCompositeSort == null) {
        break missingId;
      }

      id = R.id.txt_price_sort;
      TextView txtPriceSort = rootView.findViewById(id);
      if (txtPriceSort == null) {
        break missingId;
      }

      id = R.id.txt_sales_sort;
      TextView txtSalesSort = rootView.findViewById(id);
      if (txtSalesSort == null) {
        break missingId;
      }

      return new LayoutShoppingFilterBinding(rootView, imgPriceDown, imgPriceUp, layoutCompositeSort,
          layoutFilter, layoutPriceSort, layoutSalesSort, txtCompositeSort, txtPriceSort,
          txtSalesSort);
    }
    // For example, if txt_price_sort is absent, id still holds R.id.txt_price_sort, and
    // getResourceName turns it into a package:id/txt_price_sort style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
