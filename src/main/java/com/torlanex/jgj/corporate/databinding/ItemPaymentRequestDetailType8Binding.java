/*
 * Gives typed access to a plain View and two text views of the item_payment_request_detail_type_8
 * layout under a LinearLayout root. bind resolves line_8, tv_no_record and tv_title_view in that
 * order and constructs the binding only when all three exist. Both inflate overloads return
 * whatever bind returns.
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

public final class ItemPaymentRequestDetailType8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view type with the line_8 id satisfies the lookup.
   */
  @NonNull
  public final View line8;

  @NonNull
  public final TextView tvNoRecord;

  @NonNull
  public final TextView tvTitleView;

  private ItemPaymentRequestDetailType8Binding(@NonNull LinearLayout rootView,
      @NonNull View line8, @NonNull TextView tvNoRecord, @NonNull TextView tvTitleView) {
    this.rootView = rootView;
    this.line8 = line8;
    this.tvNoRecord = tvNoRecord;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentRequestDetailType8Binding inflate(@NonNull LayoutInflater inflater) {
    // Parentless and detached; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentRequestDetailType8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is done by the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_payment_request_detail_type_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If only tv_title_view is missing, line_8 and tv_no_record are found first, id ends as
   * R.id.tv_title_view, and that name appears in the thrown message.
   */
  @NonNull
  public static ItemPaymentRequestDetailType8Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.line_8;
      View line8 = rootView.findViewById(id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.tv_no_record;
      TextView tvNoRecord = rootView.findViewById(id);
      if (tvNoRecord == null) {
        break missingId;
      }

      id = R.id.tv_title_view;
      TextView tvTitleView = rootView.findViewById(id);
      if (tvTitleView == null) {
        break missingId;
      }

      return new ItemPaymentRequestDetailType8Binding((LinearLayout) rootView, line8, tvNoRecord,
          tvTitleView);
    }
    // Reached only through a break; getResourceName turns the int id into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
