/*
 * Ties the item_pro_expenditure_list layout to typed view references. inflate builds the view tree
 * and passes its root to bind. bind looks up ten child views by id under that root and either
 * packs them, with the root, into one instance or throws with the name of the first id it could
 * not find. Callers then fill the row through the public final fields and use getRoot to place the
 * view, with no further lookups.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.widget.DrawableSizeTextView;
import com.torlanex.scaffold.widget.MoneyTextView;

/**
 * Every field is final and set once by the private constructor, so an instance can only come from
 * bind, and each reference is non-null once an object exists.
 */
public final class ItemProExpenditureListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView ivIconTemp;

  @NonNull
  public final DrawableSizeTextView tvItemContract;

  @NonNull
  public final TextView tvItemDate;

  @NonNull
  public final DrawableSizeTextView tvItemOperator;

  @NonNull
  public final TextView tvItemProName;

  @NonNull
  public final MoneyTextView tvItemProPrice;

  @NonNull
  public final TextView tvItemType;

  @NonNull
  public final DrawableSizeTextView tvItemUnit;

  @NonNull
  public final View viewLine3;

  /**
   * Called only from bind after all ten lookups succeeded, so it stores the references without
   * checking them again.
   */
  private ItemProExpenditureListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatImageView ivIconTemp,
      @NonNull DrawableSizeTextView tvItemContract, @NonNull TextView tvItemDate,
      @NonNull DrawableSizeTextView tvItemOperator, @NonNull TextView tvItemProName,
      @NonNull MoneyTextView tvItemProPrice, @NonNull TextView tvItemType,
      @NonNull DrawableSizeTextView tvItemUnit, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivIconTemp = ivIconTemp;
    this.tvItemContract = tvItemContract;
    this.tvItemDate = tvItemDate;
    this.tvItemOperator = tvItemOperator;
    this.tvItemProName = tvItemProName;
    this.tvItemProPrice = tvItemProPrice;
    this.tvItemType = tvItemType;
    this.tvItemUnit = tvItemUnit;
    this.viewLine3 = viewLine3;
  }

  /**
   * Returns the same ConstraintLayout that bind received, not a new inflation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProExpenditureListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a parent and is
    // left detached.
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by hand after inflation, so attachToParent true with a null parent fails at
   * parent.addView with a NullPointerException.
   */
  @NonNull
  public static ItemProExpenditureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent,
    // while a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.item_pro_expenditure_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so any view whose subtree holds these ids
   * will do, but rootView itself must be a ConstraintLayout or the cast below throws
   * ClassCastException.
   */
  @NonNull
  public static ItemProExpenditureListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it holds the id that failed; if
      // both barrier and tv_item_date were absent, barrier is reported because it is checked
      // first.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_icon_temp;
      AppCompatImageView ivIconTemp = rootView.findViewById(id);
      if (ivIconTemp == null) {
        break missingId;
      }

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

      id = R.id.tv_item_operator;
      DrawableSizeTextView tvItemOperator = rootView.findViewById(id);
      if (tvItemOperator == null) {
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

      id = R.id.tv_item_unit;
      DrawableSizeTextView tvItemUnit = rootView.findViewById(id);
      if (tvItemUnit == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = rootView.findViewById(id);
      if (viewLine3 == null) {
        break missingId;
      }

      // Reached only when none of the ten lookups returned null.
      return new ItemProExpenditureListBinding((ConstraintLayout) rootView, barrier, ivIconTemp,
          tvItemContract, tvItemDate, tvItemOperator, tvItemProName, tvItemProPrice, tvItemType,
          tvItemUnit, viewLine3);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
