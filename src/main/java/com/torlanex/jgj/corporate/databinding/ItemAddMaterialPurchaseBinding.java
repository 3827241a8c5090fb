/*
 * Binds the material purchase entry row item_add_material_purchase, which pairs two EditText
 * inputs with TextViews and a TextViewTouchChangeAlpha. inflate passes the inflated root to bind.
 * bind resolves six children in declaration order and either builds the binding or throws a
 * NullPointerException naming the first absent id. The fields are final and set only in the
 * private constructor, so code holding this binding sees the same view objects for its whole
 * lifetime.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;

/**添加采购材料 */
public final class ItemAddMaterialPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * EditTexts are resolved by et_ ids and their TextView counterparts by tv_ ids; all six must be
   * present.
   */
  @NonNull
  public final EditText etPurchaseNum;

  @NonNull
  public final EditText etPurchaseUnitPrice;

  @NonNull
  public final TextView tvMaterialName;

  @NonNull
  public final TextView tvPurchaseNum;

  @NonNull
  public final TextView tvPurchaseUnitPrice;

  @NonNull
  public final TextViewTouchChangeAlpha tvRemove;

  private ItemAddMaterialPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPurchaseNum, @NonNull EditText etPurchaseUnitPrice,
      @NonNull TextView tvMaterialName, @NonNull TextView tvPurchaseNum,
      @NonNull TextView tvPurchaseUnitPrice, @NonNull TextViewTouchChangeAlpha tvRemove) {
    this.rootView = rootView;
    this.etPurchaseNum = etPurchaseNum;
    this.etPurchaseUnitPrice = etPurchaseUnitPrice;
    this.tvMaterialName = tvMaterialName;
    this.tvPurchaseNum = tvPurchaseNum;
    this.tvPurchaseUnitPrice = tvPurchaseUnitPrice;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddMaterialPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddMaterialPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_material_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddMaterialPurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Example: a layout lacking only tv_remove passes the first five checks and leaves with id
      // equal to R.id.tv_remove.
      id = R.id.et_purchase_num;
      EditText etPurchaseNum = rootView.findViewById(id);
      if (etPurchaseNum == null) {
        break missingId;
      }

      id = R.id.et_purchase_unit_price;
      EditText etPurchaseUnitPrice = rootView.findViewById(id);
      if (etPurchaseUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_material_name;
      TextView tvMaterialName = rootView.findViewById(id);
      if (tvMaterialName == null) {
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

      id = R.id.tv_remove;
      // TextViewTouchChangeAlpha comes from com.torlanex.library.base.custom, and the found view
      // is cast to it on assignment.
      TextViewTouchChangeAlpha tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the six locals go to the constructor in the same order as
      // the fields.
      return new ItemAddMaterialPurchaseBinding((LinearLayout) rootView, etPurchaseNum,
          etPurchaseUnitPrice, tvMaterialName, tvPurchaseNum, tvPurchaseUnitPrice, tvRemove);
    }
    // Resolves the int id to its resource name for the exception text, so the message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
