/*
 * Binds six child views of the upload_pdf layout, whose root must be a LinearLayout. Either
 * inflate overload builds a fresh root without attaching it during inflation, optionally adds it
 * to a parent, and passes it to bind. bind looks up each child by id in a fixed order, stops at
 * the first absent one and throws a NullPointerException naming it. The root is kept for getRoot
 * and the children are exposed as public final fields for callers to fill and wire.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class UploadPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout linaUploadPdf;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvUploadLimit;

  @NonNull
  public final TextView tvUploadTitle;

  @NonNull
  public final TextView txtUploadPdf;

  private UploadPdfBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTip,
      @NonNull LinearLayout linaUploadPdf, @NonNull LinearLayout llTitle,
      @NonNull TextView tvUploadLimit, @NonNull TextView tvUploadTitle,
      @NonNull TextView txtUploadPdf) {
    this.rootView = rootView;
    this.ivTip = ivTip;
    this.linaUploadPdf = linaUploadPdf;
    this.llTitle = llTitle;
    this.tvUploadLimit = tvUploadLimit;
    this.tvUploadTitle = tvUploadTitle;
    this.txtUploadPdf = txtUploadPdf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout attributes have no container to build LayoutParams
    // from, and nothing is attached; the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams suited to parent while
    // leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.upload_pdf, parent, false);
    // A true attachToParent requires a non-null parent; with null, addView throws a
    // NullPointerException after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadPdfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so breaking out of this block leaves id set to the first
    // view not found, which the code after the block reports.
    missingId: {
      id = R.id.iv_tip;
      ImageView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.lina_upload_pdf;
      LinearLayout linaUploadPdf = rootView.findViewById(id);
      if (linaUploadPdf == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload_limit;
      TextView tvUploadLimit = rootView.findViewById(id);
      if (tvUploadLimit == null) {
        break missingId;
      }

      id = R.id.tv_upload_title;
      TextView tvUploadTitle = rootView.findViewById(id);
      if (tvUploadTitle == null) {
        break missingId;
      }

      id = R.id.txt_upload_pdf;
      TextView txtUploadPdf = rootView.findViewById(id);
      if (txtUploadPdf == null) {
        break missingId;
      }

      // The cast assumes the bound view is a LinearLayout; any other type throws
      // ClassCastException here, and that happens only after every lookup has succeeded.
      return new UploadPdfBinding((LinearLayout) rootView, ivTip, linaUploadPdf, llTitle,
          tvUploadLimit, tvUploadTitle, txtUploadPdf);
    }
    // getResourceName gives the id's package:type/name form, so the message names the layout id
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
