/*
 * Binds the item_material_purchase_detail layout: a LinearLayout root holding two LinearLayout
 * containers and five TextViews. Either inflate overload produces the root and passes it to bind.
 * bind looks up the seven child ids in a fixed order. If all are present it builds the binding
 * through the private constructor; otherwise it throws a NullPointerException naming the first id
 * that was missing.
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

import com.torlanex.jgj.corporate.R;

public final class ItemMaterialPurchaseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMaterialClassify;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvMaterialName;

  @NonNull
  public final TextView tvMaterialType;

  @NonNull
  public final TextView tvPurchaseNum;

  @NonNull
  public final TextView tvPurchaseUnitPrice;

  /**
   * Private, so an instance exists only after bind has found all seven children; every field is
   * therefore non-null and fixed for the binding's life.
   */
  private ItemMaterialPurchaseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMaterialClassify, @NonNull LinearLayout llRight,
      @NonNull TextView tvClassify, @NonNull TextView tvMaterialName,
      @NonNull TextView tvMaterialType, @NonNull TextView tvPurchaseNum,
      @NonNull TextView tvPurchaseUnitPrice) {
    this.rootView = rootView;
    this.llMaterialClassify = llMaterialClassify;
    this.llRight = llRight;
    this.tvClassify = tvClassify;
    this.tvMaterialName = tvMaterialName;
    this.tvMaterialType = tvMaterialType;
    this.tvPurchaseNum = tvPurchaseNum;
    this.tvPurchaseUnitPrice = tvPurchaseUnitPrice;
  }

  /**
   * Returns the inflated top view, typed as LinearLayout, which is the same view bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container LayoutParams and no attachment; the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot set to false gives the root LayoutParams for the
    // parent's type, while still returning the root itself; the explicit addView then does the
    // attaching when asked.
    View root = inflater.inflate(R.layout.item_material_purchase_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialPurchaseDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The containers are searched before the text views. For example, with ll_material_classify
    // present and ll_right absent, the block exits holding R.id.ll_right, and tv_classify onward
    // are never looked up.
    missingId: {
      id = R.id.ll_material_classify;
      LinearLayout llMaterialClassify = rootView.findViewById(id);
      if (llMaterialClassify == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_classify;
      TextView tvClassify = rootView.findViewById(id);
      if (tvClassify == null) {
        break missingId;
      }

      id = R.id.tv_material_name;
      TextView tvMaterialName = rootView.findViewById(id);
      if (tvMaterialName == null) {
        break missingId;
      }

      id = R.id.tv_material_type;
      TextView tvMaterialType = rootView.findViewById(id);
      if (tvMaterialType == null) {
        break missingId;
      }

      id = R.id.tv_purchase_num;
      TextView tvPurchaseNum = rootView.findViewById(id);
      if (tvPurchaseNum == null) {
        break missingId;
      }

      id = R.id.tv_purchase_unit_price;
      TextView tvPurchaseUnitPrice = rootView.findViewById(id);
      if (tvPurchaseUnitPrice == null) {
        break missingId;
      }

      // Reached only with all seven lookups non-null; the cast throws ClassCastException if the
      // top element is not a LinearLayout.
      return new ItemMaterialPurchaseDetailBinding((LinearLayout) rootView, llMaterialClassify,
          llRight, tvClassify, tvMaterialName, tvMaterialType, tvPurchaseNum, tvPurchaseUnitPrice);
    }
    // The resource name of the failing id, of the form package:id/entry, is appended to the
    // message so the layout mismatch is readable from the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
