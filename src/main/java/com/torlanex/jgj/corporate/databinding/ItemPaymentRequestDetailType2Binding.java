/*
 * Wraps the item_payment_request_detail_type_2 layout, whose root is itself an AppPaintTextView
 * and its only bound view, so getRoot and tvTitleView return the same object. Inflation ends in
 * bind, which does no id lookup, only a null check and a cast.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.widget.AppPaintTextView;

public final class ItemPaymentRequestDetailType2Binding implements ViewBinding {
  @NonNull
  private final AppPaintTextView rootView;

  @NonNull
  public final AppPaintTextView tvTitleView;

  private ItemPaymentRequestDetailType2Binding(@NonNull AppPaintTextView rootView,
      @NonNull AppPaintTextView tvTitleView) {
    this.rootView = rootView;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public AppPaintTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentRequestDetailType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentRequestDetailType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams; attaching is left to the addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_payment_request_detail_type_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentRequestDetailType2Binding bind(@NonNull View rootView) {
    // Without this check, a null would pass both casts unchanged and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for any other view type; the same reference then fills both
    // constructor arguments.
    AppPaintTextView tvTitleView = (AppPaintTextView) rootView;

    return new ItemPaymentRequestDetailType2Binding((AppPaintTextView) rootView, tvTitleView);
  }
}
