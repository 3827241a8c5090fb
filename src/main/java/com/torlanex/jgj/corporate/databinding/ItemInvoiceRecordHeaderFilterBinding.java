/*
 * Wraps the item_invoice_record_header_filter layout, a ConstraintLayout root holding a filter
 * view and a subtitle TextView. Callers get an instance either by inflating through the two
 * inflate overloads or by calling bind on an existing root; both routes end in bind, which checks
 * that both children exist before the private constructor stores them.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class ItemInvoiceRecordHeaderFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewTouchChangeAlpha tvFilter;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Called only by bind, so both children are already known to be non-null.
   */
  private ItemInvoiceRecordHeaderFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewTouchChangeAlpha tvFilter, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.tvFilter = tvFilter;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceRecordHeaderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceRecordHeaderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so at most one addView takes place. That is the one
    // below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invoice_record_header_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceRecordHeaderFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Leaving the block by break keeps id at the failed lookup. If tv_filter is present but
    // tv_sub_title is not, the exception names tv_sub_title.
    missingId: {
      id = R.id.tv_filter;
      TextViewTouchChangeAlpha tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemInvoiceRecordHeaderFilterBinding((ConstraintLayout) rootView, tvFilter,
          tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
