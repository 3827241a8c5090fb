/*
 * Holds typed references to the views of the budget-type item layout: an ImageView, a nested
 * LinearLayout and a TextView inside a RelativeLayout root. The inflate overloads build the tree
 * and defer to bind, which requires all three children and fails on the first absent one.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemLayoutBudgetTypeBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imgBtn;

  /**
   * This is a container view, not the root; getRoot returns the RelativeLayout instead.
   */
  public final LinearLayout reaLayout;

  public final TextView tvName;

  private ItemLayoutBudgetTypeBinding(RelativeLayout rootView, ImageView imgBtn,
      LinearLayout reaLayout, TextView tvName) {
    this.rootView = rootView;
    this.imgBtn = imgBtn;
    this.reaLayout = reaLayout;
    this.tvName = tvName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemLayoutBudgetTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLayoutBudgetTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached so bind gets this item's root. Adding it to the parent happens
    // next, only on request, and a null parent then fails.
    View root = inflater.inflate(R.layout.item_layout_budget_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLayoutBudgetTypeBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_btn;
      ImageView imgBtn = rootView.findViewById(id);
      if (imgBtn == null) {
        break missingId;
      }

      id = R.id.rea_layout;
      // The LinearLayout type is enforced by the cast inferred from findViewById, so a different
      // view class under rea_layout throws ClassCastException.
      LinearLayout reaLayout = rootView.findViewById(id);
      if (reaLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a RelativeLayout for the
      // cast to pass.
      return new ItemLayoutBudgetTypeBinding((RelativeLayout) rootView, imgBtn, reaLayout, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
