/*
 * Gives typed access to the title and value text views of the item_payment_request_detail_type_4
 * layout, rooted at a LinearLayout. Both inflate methods end in bind, which must find both views
 * by id before the private constructor runs, so an instance never holds a null field.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemPaymentRequestDetailType4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitleView;

  @NonNull
  public final TextView tvValueText;

  /**
   * Only bind calls this, after both lookups succeeded.
   */
  private ItemPaymentRequestDetailType4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitleView, @NonNull TextView tvValueText) {
    this.rootView = rootView;
    this.tvTitleView = tvTitleView;
    this.tvValueText = tvValueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentRequestDetailType4Binding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout without a parent and does not attach it; the caller adds getRoot() where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentRequestDetailType4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says. The parent only lends LayoutParams,
    // and a true flag is honoured by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_request_detail_type_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks tv_title_view first, then tv_value_text. If only the value view is missing, id still
   * holds R.id.tv_value_text when the block is left, and the message names it.
   */
  @NonNull
  public static ItemPaymentRequestDetailType4Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_title_view;
      TextView tvTitleView = rootView.findViewById(id);
      if (tvTitleView == null) {
        break missingId;
      }

      id = R.id.tv_value_text;
      TextView tvValueText = rootView.findViewById(id);
      if (tvValueText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, checked only after both
      // lookups.
      return new ItemPaymentRequestDetailType4Binding((LinearLayout) rootView, tvTitleView,
          tvValueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
