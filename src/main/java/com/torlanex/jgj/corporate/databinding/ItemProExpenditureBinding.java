/*
 * Gives typed access to the eleven child views of the item_pro_expenditure layout: one ImageView
 * and ten TextViews under a ConstraintLayout root. inflate builds the layout and passes its root
 * to bind. bind looks up each view by id in a fixed order and creates the holder only after all
 * eleven are found. If any is missing, bind throws a NullPointerException with the resource name
 * of the first one that failed.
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

public final class ItemProExpenditureBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClick;

  @NonNull
  public final TextView txtMaterialCost;

  @NonNull
  public final TextView txtMaterialValue;

  @NonNull
  public final TextView txtOperator;

  @NonNull
  public final TextView txtProname;

  @NonNull
  public final TextView txtPronameValue;

  @NonNull
  public final TextView txtSubitem;

  @NonNull
  public final TextView txtSubitemValue;

  @NonNull
  public final TextView txtTimeValue;

  @NonNull
  public final TextView txtUnitItem;

  @NonNull
  public final TextView txtUnitItemValue;

  /**
   * Private, so every instance passes through bind's checks. The parameters follow the same order
   * as the lookups.
   */
  private ItemProExpenditureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClick, @NonNull TextView txtMaterialCost,
      @NonNull TextView txtMaterialValue, @NonNull TextView txtOperator,
      @NonNull TextView txtProname, @NonNull TextView txtPronameValue,
      @NonNull TextView txtSubitem, @NonNull TextView txtSubitemValue,
      @NonNull TextView txtTimeValue, @NonNull TextView txtUnitItem,
      @NonNull TextView txtUnitItemValue) {
    this.rootView = rootView;
    this.imgClick = imgClick;
    this.txtMaterialCost = txtMaterialCost;
    this.txtMaterialValue = txtMaterialValue;
    this.txtOperator = txtOperator;
    this.txtProname = txtProname;
    this.txtPronameValue = txtPronameValue;
    this.txtSubitem = txtSubitem;
    this.txtSubitemValue = txtSubitemValue;
    this.txtTimeValue = txtTimeValue;
    this.txtUnitItem = txtUnitItem;
    this.txtUnitItemValue = txtUnitItemValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProExpenditureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProExpenditureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so it only shapes the root's layout params. Attaching happens
    // below, and if attachToParent is true with a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_pro_expenditure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProExpenditureBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // The lookup order decides which id is reported when several views are absent: the earliest
    // check that fails wins.
    missingId: {
      id = R.id.img_click;
      ImageView imgClick = rootView.findViewById(id);
      if (imgClick == null) {
        break missingId;
      }

      id = R.id.txt_material_cost;
      TextView txtMaterialCost = rootView.findViewById(id);
      if (txtMaterialCost == null) {
        break missingId;
      }

      id = R.id.txt_material_value;
      TextView txtMaterialValue = rootView.findViewById(id);
      if (txtMaterialValue == null) {
        break missingId;
      }

      id = R.id.txt_operator;
      TextView txtOperator = rootView.findViewById(id);
      if (txtOperator == null) {
        break missingId;
      }

      id = R.id.txt_proname;
      TextView txtProname = rootView.findViewById(id);
      if (txtProname == null) {
        break missingId;
      }

      id = R.id.txt_proname_value;
      TextView txtPronameValue = rootView.findViewById(id);
      if (txtPronameValue == null) {
        break missingId;
      }

      id = R.id.txt_subitem;
      TextView txtSubitem = rootView.findViewById(id);
      if (txtSubitem == null) {
        break missingId;
      }

      id = R.id.txt_subitem_value;
      TextView txtSubitemValue = rootView.findViewById(id);
      if (txtSubitemValue == null) {
        break missingId;
      }

      id = R.id.txt_time_value;
      TextView txtTimeValue = rootView.findViewById(id);
      if (txtTimeValue == null) {
        break missingId;
      }

      id = R.id.txt_unit_item;
      TextView txtUnitItem = rootView.findViewById(id);
      if (txtUnitItem == null) {
        break missingId;
      }

      id = R.id.txt_unit_item_value;
      TextView txtUnitItemValue = rootView.findViewById(id);
      if (txtUnitItemValue == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemProExpenditureBinding((ConstraintLayout) rootView, imgClick, txtMaterialCost,
          txtMaterialValue, txtOperator, txtProname, txtPronameValue, txtSubitem, txtSubitemValue,
          txtTimeValue, txtUnitItem, txtUnitItemValue);
    }
    // Example: if txt_subitem and txt_time_value are both missing, the block exits at txt_subitem,
    // so id holds R.id.txt_subitem and the message names only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
