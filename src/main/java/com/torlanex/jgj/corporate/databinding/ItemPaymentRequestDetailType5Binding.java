/*
 * Binds the item_payment_request_detail_type_5 layout, whose root is a PdfUpLoadView2 and its only
 * bound view, so getRoot and pdfUploadView return the same object. bind does no id lookup, only a
 * null check and a cast.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.PdfUpLoadView2;
import com.torlanex.jgj.corporate.R;

public final class ItemPaymentRequestDetailType5Binding implements ViewBinding {
  @NonNull
  private final PdfUpLoadView2 rootView;

  @NonNull
  public final PdfUpLoadView2 pdfUploadView;

  private ItemPaymentRequestDetailType5Binding(@NonNull PdfUpLoadView2 rootView,
      @NonNull PdfUpLoadView2 pdfUploadView) {
    this.rootView = rootView;
    this.pdfUploadView = pdfUploadView;
  }

  @Override
  @NonNull
  public PdfUpLoadView2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentRequestDetailType5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentRequestDetailType5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching happens through the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_payment_request_detail_type_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentRequestDetailType5Binding bind(@NonNull View rootView) {
    // Without this check, a null would pass both casts and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other view type throws ClassCastException; the one reference fills both constructor
    // arguments.
    PdfUpLoadView2 pdfUploadView = (PdfUpLoadView2) rootView;

    return new ItemPaymentRequestDetailType5Binding((PdfUpLoadView2) rootView, pdfUploadView);
  }
}
