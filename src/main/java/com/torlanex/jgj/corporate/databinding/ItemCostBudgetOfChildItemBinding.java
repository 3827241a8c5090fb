/*
 * Wraps one inflated item_cost_budget_of_child_item layout and holds its five named child views in
 * final fields, so callers look each one up only once. Both inflate overloads end in bind, and
 * bind calls the constructor only after every lookup has succeeded, so a built object never holds
 * a null view.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemCostBudgetOfChildItemBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it receives to FrameLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvNameOfChildItem;

  @NonNull
  public final View vDiv;

  private ItemCostBudgetOfChildItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgNext, @NonNull LinearLayout llContent, @NonNull TextView tvAmount,
      @NonNull TextView tvNameOfChildItem, @NonNull View vDiv) {
    this.rootView = rootView;
    this.imgNext = imgNext;
    this.llContent = llContent;
    this.tvAmount = tvAmount;
    this.tvNameOfChildItem = tvNameOfChildItem;
    this.vDiv = vDiv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCostBudgetOfChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCostBudgetOfChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // always left false here and done by hand below. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_cost_budget_of_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCostBudgetOfChildItemBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. Lookups run in
    // field order, and the first miss is the one reported.
    missingId: {
      id = R.id.img_next;
      ImageView imgNext = rootView.findViewById(id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_name_of_child_item;
      TextView tvNameOfChildItem = rootView.findViewById(id);
      if (tvNameOfChildItem == null) {
        break missingId;
      }

      id = R.id.v_div;
      View vDiv = rootView.findViewById(id);
      if (vDiv == null) {
        break missingId;
      }

      return new ItemCostBudgetOfChildItemBinding((FrameLayout) rootView, imgNext, llContent,
          tvAmount, tvNameOfChildItem, vDiv);
    }
    // getResourceName returns the package:type/entry form, so a missing ll_content gives a message
    // ending in id/ll_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
