/*
 * Binds the stock_in_list_item layout, a ConstraintLayout root holding an ImageView arrow, a plain
 * divider view and four TextViews, to typed fields. Both inflate overloads inflate the same
 * resource and pass the root to bind. bind looks up six ids in a fixed order and either returns a
 * fully populated instance or throws naming the first missing id. Nothing is cached between calls,
 * so each inflate or bind call yields a separate object tied to its own view tree.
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

public final class StockInListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView date;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView stockSizeType;

  /**
   * Private constructor; bind is the only caller, and it passes each view only after its null
   * check.
   */
  private StockInListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView date, @NonNull View divider, @NonNull TextView name,
      @NonNull TextView number, @NonNull TextView stockSizeType) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.date = date;
    this.divider = divider;
    this.name = name;
    this.number = number;
    this.stockSizeType = stockSizeType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockInListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockInListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root; the parent, when present, only
    // provides layout params.
    View root = inflater.inflate(R.layout.stock_in_list_item, parent, false);
    // A true attachToParent with a null parent fails at addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockInListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run as arrow, date, divider, name, number, stock_size_type. With date and name both
    // absent, the error names date because the block is left at the first failure.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is a plain View, so a view of any type with that id passes the check.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.stock_size_type;
      TextView stockSizeType = rootView.findViewById(id);
      if (stockSizeType == null) {
        break missingId;
      }

      // Casting assumes a ConstraintLayout root; another root type throws ClassCastException here.
      return new StockInListItemBinding((ConstraintLayout) rootView, arrow, date, divider, name,
          number, stockSizeType);
    }
    // id is the last value assigned before the break, which is always the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
