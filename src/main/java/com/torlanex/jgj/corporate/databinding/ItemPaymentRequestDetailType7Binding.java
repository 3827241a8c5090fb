/*
 * Keeps typed references to four views of the item_payment_request_detail_type_7 layout under a
 * LinearLayout root: a MyGridView, a nested LinearLayout, a DrawableTextView and a plain View.
 * Inflation leads into bind, which finds each view by id in turn. bind builds an instance through
 * the private constructor only when all four were found; the first missing one ends in a
 * NullPointerException carrying its resource name.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.DrawableTextView;
import com.dortario.widget.MyGridView;
import com.torlanex.jgj.corporate.R;

public final class ItemPaymentRequestDetailType7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final LinearLayout linaUploadPdf;

  @NonNull
  public final DrawableTextView tvContentHint;

  /**
   * Typed as plain View, so the lookup accepts any view carrying the upload_pdf_temp id.
   */
  @NonNull
  public final View uploadPdfTemp;

  private ItemPaymentRequestDetailType7Binding(@NonNull LinearLayout rootView,
      @NonNull MyGridView gridView, @NonNull LinearLayout linaUploadPdf,
      @NonNull DrawableTextView tvContentHint, @NonNull View uploadPdfTemp) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.linaUploadPdf = linaUploadPdf;
    this.tvContentHint = tvContentHint;
    this.uploadPdfTemp = uploadPdfTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentRequestDetailType7Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used: the root comes back detached and has no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentRequestDetailType7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attaching. The parent contributes LayoutParams and the addView
    // below does the attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_request_detail_type_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run gridView, lina_upload_pdf, tv_content_hint, upload_pdf_temp. Example: with
   * tv_content_hint absent, the first two succeed, id stays R.id.tv_content_hint, upload_pdf_temp
   * is skipped, and the message names tv_content_hint.
   */
  @NonNull
  public static ItemPaymentRequestDetailType7Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gridView;
      MyGridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.lina_upload_pdf;
      LinearLayout linaUploadPdf = rootView.findViewById(id);
      if (linaUploadPdf == null) {
        break missingId;
      }

      id = R.id.tv_content_hint;
      DrawableTextView tvContentHint = rootView.findViewById(id);
      if (tvContentHint == null) {
        break missingId;
      }

      id = R.id.upload_pdf_temp;
      View uploadPdfTemp = rootView.findViewById(id);
      if (uploadPdfTemp == null) {
        break missingId;
      }

      // Reached only after all four succeed; a root of any type other than LinearLayout throws
      // ClassCastException here.
      return new ItemPaymentRequestDetailType7Binding((LinearLayout) rootView, gridView,
          linaUploadPdf, tvContentHint, uploadPdfTemp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
