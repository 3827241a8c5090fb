/*
 * Gives typed access to the thirteen child views of the item_child_item_of_added layout: two
 * buttons, three EditText inputs, an inner LinearLayout and seven text views. The one-argument
 * inflate forwards to the three-argument inflate, which creates the tree and calls bind. bind is
 * also usable on its own for a view that already exists. It checks each child in a fixed sequence
 * and throws on the first absent one, so a returned holder never has a null field.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemChildItemOfAddedBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot. bind casts the incoming view to LinearLayout, so the
   * layout's root element must be that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btDeleteItem;

  @NonNull
  public final Button btModify;

  /**
   * The three EditText fields are plain references. The holder keeps no copy of their text, so
   * reads always see the widget's current content.
   */
  @NonNull
  public final EditText etCostTotal;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etUnitPrice;

  @NonNull
  public final LinearLayout llPriceDetail;

  @NonNull
  public final TextView tvFeeDetail;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitleAmount;

  @NonNull
  public final TextView tvTitleChildItem;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * Private, so bind is the only way to construct the holder. Any view added to the layout needs a
   * matching field, parameter, assignment and lookup here.
   */
  private ItemChildItemOfAddedBinding(@NonNull LinearLayout rootView, @NonNull Button btDeleteItem,
      @NonNull Button btModify, @NonNull EditText etCostTotal, @NonNull EditText etNum,
      @NonNull EditText etUnitPrice, @NonNull LinearLayout llPriceDetail,
      @NonNull TextView tvFeeDetail, @NonNull TextView tvItemName, @NonNull TextView tvTag,
      @NonNull TextView tvTitleAmount, @NonNull TextView tvTitleChildItem, @NonNull TextView tvUnit,
      @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.btDeleteItem = btDeleteItem;
    this.btModify = btModify;
    this.etCostTotal = etCostTotal;
    this.etNum = etNum;
    this.etUnitPrice = etUnitPrice;
    this.llPriceDetail = llPriceDetail;
    this.tvFeeDetail = tvFeeDetail;
    this.tvItemName = tvItemName;
    this.tvTag = tvTag;
    this.tvTitleAmount = tvTitleAmount;
    this.tvTitleChildItem = tvTitleChildItem;
    this.tvUnit = tvUnit;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildItemOfAddedBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the view is created detached, and the root's layout_* attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildItemOfAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always handled below rather than by the inflater, so that root is the inflated
    // item and not the parent.
    View root = inflater.inflate(R.layout.item_child_item_of_added, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildItemOfAddedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each findViewById also matches rootView itself if it carries the id, and otherwise returns
    // the first matching descendant. Lookups happen in this order, so the thirteenth,
    // tv_unit_price, is reported only when all twelve before it were found.
    missingId: {
      id = R.id.bt_delete_item;
      Button btDeleteItem = rootView.findViewById(id);
      if (btDeleteItem == null) {
        break missingId;
      }

      id = R.id.bt_modify;
      Button btModify = rootView.findViewById(id);
      if (btModify == null) {
        break missingId;
      }

      id = R.id.et_cost_total;
      EditText etCostTotal = rootView.findViewById(id);
      if (etCostTotal == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_unit_price;
      EditText etUnitPrice = rootView.findViewById(id);
      if (etUnitPrice == null) {
        break missingId;
      }

      id = R.id.ll_price_detail;
      LinearLayout llPriceDetail = rootView.findViewById(id);
      if (llPriceDetail == null) {
        break missingId;
      }

      id = R.id.tv_fee_detail;
      TextView tvFeeDetail = rootView.findViewById(id);
      if (tvFeeDetail == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title_amount;
      TextView tvTitleAmount = rootView.findViewById(id);
      if (tvTitleAmount == null) {
        break missingId;
      }

      id = R.id.tv_title_child_item;
      TextView tvTitleChildItem = rootView.findViewById(id);
      if (tvTitleChildItem == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = rootView.findViewById(id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // The cast succeeds only if the view given to bind is a LinearLayout; otherwise it throws a
      // ClassCastException after all lookups have passed.
      return new ItemChildItemOfAddedBinding((LinearLayout) rootView, btDeleteItem, btModify,
          etCostTotal, etNum, etUnitPrice, llPriceDetail, tvFeeDetail, tvItemName, tvTag,
          tvTitleAmount, tvTitleChildItem, tvUnit, tvUnitPrice);
    }
    // The error names the view by resource name, of the form package:id/entry, and is raised as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
