/*
 * Binds an item_cost_budget_of_item layout, whose root is a LinearLayout, to three child views
 * held in final fields. inflate builds the view tree and hands it to bind. bind finds each child
 * by id and either returns a complete binding or throws, naming the first id it could not find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemCostBudgetOfItemBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so this layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ibExpand;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvNameOfItem;

  private ItemCostBudgetOfItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ibExpand, @NonNull TextView tvAmount, @NonNull TextView tvNameOfItem) {
    this.rootView = rootView;
    this.ibExpand = ibExpand;
    this.tvAmount = tvAmount;
    this.tvNameOfItem = tvNameOfItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCostBudgetOfItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCostBudgetOfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still gives the root its layout params from that
    // container. The manual addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cost_budget_of_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCostBudgetOfItemBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // findViewById searches the root and all its descendants. A null result jumps past the return
    // to the throw below.
    missingId: {
      id = R.id.ib_expand;
      ImageView ibExpand = rootView.findViewById(id);
      if (ibExpand == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_name_of_item;
      TextView tvNameOfItem = rootView.findViewById(id);
      if (tvNameOfItem == null) {
        break missingId;
      }

      return new ItemCostBudgetOfItemBinding((LinearLayout) rootView, ibExpand, tvAmount,
          tvNameOfItem);
    }
    // If ib_expand is found but tv_amount is not, id still holds tv_amount, so that is the name
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
