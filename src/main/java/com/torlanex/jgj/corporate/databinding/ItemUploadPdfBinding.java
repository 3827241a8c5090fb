/*
 * Binds the item_upload_pdf row, a ConstraintLayout holding two AppCompatImageViews, a
 * JGJUILinearLayout, a TextView and two plain Views. Both inflate overloads feed bind. bind
 * resolves the six children by id in field order, then casts the root and builds the binding. A
 * missing child stops the lookups and produces a NullPointerException carrying that child's
 * resource name.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.jgjui.layout.JGJUILinearLayout;

public final class ItemUploadPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDeletePdf;

  @NonNull
  public final AppCompatImageView ivIconFileType;

  @NonNull
  public final JGJUILinearLayout llFileView;

  @NonNull
  public final TextView txtPdfName;

  @NonNull
  public final View viewProgress;

  @NonNull
  public final View viewProgressBg;

  private ItemUploadPdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgDeletePdf, @NonNull AppCompatImageView ivIconFileType,
      @NonNull JGJUILinearLayout llFileView, @NonNull TextView txtPdfName,
      @NonNull View viewProgress, @NonNull View viewProgressBg) {
    this.rootView = rootView;
    this.imgDeletePdf = imgDeletePdf;
    this.ivIconFileType = ivIconFileType;
    this.llFileView = llFileView;
    this.txtPdfName = txtPdfName;
    this.viewProgress = viewProgress;
    this.viewProgressBg = viewProgressBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params. The view joins the parent through
    // addView, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_upload_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadPdfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_delete_pdf;
      AppCompatImageView imgDeletePdf = (AppCompatImageView) rootView.findViewById(id);
      if (imgDeletePdf == null) {
        break missingId;
      }

      id = R.id.iv_icon_file_type;
      AppCompatImageView ivIconFileType = (AppCompatImageView) rootView.findViewById(id);
      if (ivIconFileType == null) {
        break missingId;
      }

      id = R.id.ll_file_view;
      // The cast is checked at runtime. A view of another class under this id throws a
      // ClassCastException here instead of reaching the missing-view path.
      JGJUILinearLayout llFileView = (JGJUILinearLayout) rootView.findViewById(id);
      if (llFileView == null) {
        break missingId;
      }

      id = R.id.txt_pdf_name;
      TextView txtPdfName = (TextView) rootView.findViewById(id);
      if (txtPdfName == null) {
        break missingId;
      }

      id = R.id.view_progress;
      // viewProgress and viewProgressBg are typed only as View, so no cast can fail for them and
      // only their presence is checked.
      View viewProgress = rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.view_progress_bg;
      View viewProgressBg = rootView.findViewById(id);
      if (viewProgressBg == null) {
        break missingId;
      }

      return new ItemUploadPdfBinding((ConstraintLayout) rootView, imgDeletePdf, ivIconFileType,
          llFileView, txtPdfName, viewProgress, viewProgressBg);
    }
    // If view_progress is absent, id still holds R.id.view_progress after four successful lookups.
    // The message therefore names that view, and view_progress_bg is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
