/*
 * Binds the item_pro_expenditure_new layout. inflate creates the view tree and hands its root to
 * bind. bind finds six child views by id and returns them as final fields of one instance, or
 * throws with the resource name of the first id it could not find. Unlike the list row, this
 * layout has no barrier, icon, operator or unit views, so bind checks only these six ids.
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

import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.widget.DrawableSizeTextView;
import com.torlanex.scaffold.widget.MoneyTextView;

/**
 * Each public field is set once in the private constructor, which only bind calls, so no field is
 * null on a live instance.
 */
public final class ItemProExpenditureNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableSizeTextView tvItemContract;

  @NonNull
  public final TextView tvItemDate;

  @NonNull
  public final TextView tvItemProName;

  @NonNull
  public final MoneyTextView tvItemProPrice;

  @NonNull
  public final TextView tvItemType;

  @NonNull
  public final View viewLine3;

  private ItemProExpenditureNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableSizeTextView tvItemContract, @NonNull TextView tvItemDate,
      @NonNull TextView tvItemProName, @NonNull MoneyTextView tvItemProPrice,
      @NonNull TextView tvItemType, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.tvItemContract = tvItemContract;
    this.tvItemDate = tvItemDate;
    this.tvItemProName = tvItemProName;
    this.tvItemProPrice = tvItemProPrice;
    this.tvItemType = tvItemType;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ItemProExpenditureNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ItemProExpenditureNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so this method returns the layout root itself and does the
    // attaching below.
    View root = inflater.inflate(R.layout.item_pro_expenditure_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProExpenditureNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing the exception names
      // tv_item_contract before any later one.
      id = R.id.tv_item_contract;
      DrawableSizeTextView tvItemContract = rootView.findViewById(id);
      if (tvItemContract == null) {
        break missingId;
      }

      id = R.id.tv_item_date;
      TextView tvItemDate = rootView.findViewById(id);
      if (tvItemDate == null) {
        break missingId;
      }

      id = R.id.tv_item_pro_name;
      TextView tvItemProName = rootView.findViewById(id);
      if (tvItemProName == null) {
        break missingId;
      }

      id = R.id.tv_item_pro_price;
      MoneyTextView tvItemProPrice = rootView.findViewById(id);
      if (tvItemProPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_type;
      TextView tvItemType = rootView.findViewById(id);
      if (tvItemType == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = rootView.findViewById(id);
      if (viewLine3 == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views.
      return new ItemProExpenditureNewBinding((ConstraintLayout) rootView, tvItemContract,
          tvItemDate, tvItemProName, tvItemProPrice, tvItemType, viewLine3);
    }
    // The numeric id is turned into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
