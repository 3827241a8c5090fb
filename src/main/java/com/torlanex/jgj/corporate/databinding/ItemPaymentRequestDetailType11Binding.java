/*
 * Gives typed access to the four child views of the item_payment_request_detail_type_11 layout,
 * whose root is a LinearLayout. Inflation goes through bind, which finds each child by id in order
 * and either returns a holder of final references or throws for the first one missing.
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
import com.torlanex.scaffold.widget.MoneyTextView;

public final class ItemPaymentRequestDetailType11Binding implements ViewBinding {
  /**
   * Typed as LinearLayout, which also fixes the return type of getRoot and the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final MoneyTextView tvRightText;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineTop;

  private ItemPaymentRequestDetailType11Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLeftText, @NonNull MoneyTextView tvRightText, @NonNull View viewLine,
      @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.tvLeftText = tvLeftText;
    this.tvRightText = tvRightText;
    this.viewLine = viewLine;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentRequestDetailType11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentRequestDetailType11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is returned. Attaching, when requested, happens below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_request_detail_type_11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentRequestDetailType11Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Any lookup that returns null exits this block with id naming that view. For example, if
    // tv_right_text is absent, the report names tv_right_text even when view_line is missing too.
    missingId: {
      id = R.id.tv_left_text;
      TextView tvLeftText = rootView.findViewById(id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      MoneyTextView tvRightText = rootView.findViewById(id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = rootView.findViewById(id);
      if (viewLineTop == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. A root of another type throws ClassCastException
      // after all four children were found.
      return new ItemPaymentRequestDetailType11Binding((LinearLayout) rootView, tvLeftText,
          tvRightText, viewLine, viewLineTop);
    }
    // Reports the resource name of the first missing id so a layout mismatch is caught at bind
    // time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
