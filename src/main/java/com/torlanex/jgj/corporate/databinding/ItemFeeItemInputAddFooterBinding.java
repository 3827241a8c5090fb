/*
 * Holds the item_fee_item_input_add_footer layout, whose binding exposes no child views, so the
 * object keeps only its LinearLayout root. Both inflate overloads pass the new view to bind.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemFeeItemInputAddFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemFeeItemInputAddFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeeItemInputAddFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeeItemInputAddFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here; attaching happens below only on
    // request.
    View root = inflater.inflate(R.layout.item_fee_item_input_add_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeeItemInputAddFooterBinding bind(@NonNull View rootView) {
    // No child lookup runs, so this is the only null guard; casting null would succeed and store a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new ItemFeeItemInputAddFooterBinding((LinearLayout) rootView);
  }
}
