/*
 * Keeps typed references to the four views of the item_payment_request_detail_type_3 layout, whose
 * root is a LinearLayout: two text views and two plain View instances. inflate creates the layout
 * and hands it to bind. bind looks each view up by id and builds an instance only when all four
 * exist; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemPaymentRequestDetailType3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvRightText;

  /**
   * Declared as plain View, so no widget type is assumed; any view carrying the view_line id
   * satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineTop;

  private ItemPaymentRequestDetailType3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLeftText, @NonNull TextView tvRightText, @NonNull View viewLine,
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

  /**
   * No parent is used: the root is returned detached, and the caller adds it to a container.
   */
  @NonNull
  public static ItemPaymentRequestDetailType3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentRequestDetailType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies LayoutParams; attachment is left to the addView
    // below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_request_detail_type_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. Example: if view_line is missing, tv_left_text and tv_right_text
   * are found, id is left as R.id.view_line, view_line_top is never searched, and the error names
   * view_line.
   */
  @NonNull
  public static ItemPaymentRequestDetailType3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_left_text;
      TextView tvLeftText = rootView.findViewById(id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = rootView.findViewById(id);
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

      // Reached only when all four were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemPaymentRequestDetailType3Binding((LinearLayout) rootView, tvLeftText,
          tvRightText, viewLine, viewLineTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
