/*
 * Holds typed references to six views of the upload_pdf2 layout, found under a root view that this
 * binding does not create itself. inflate puts the layout's content straight into a required
 * parent and then binds against that parent, so getRoot returns the parent. bind can also be
 * called directly on a view that already contains these ids. The first failed lookup stops binding
 * with a NullPointerException that names the missing id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.textview.DrawableSizeTextView;

public final class UploadPdf2Binding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; after inflate this is the caller's parent, not a view
   * built from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivTip;

  @NonNull
  public final LinearLayout linaUploadPdf;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvAttachmentName;

  @NonNull
  public final TextView tvAttachmentName2;

  @NonNull
  public final DrawableSizeTextView txtUploadPdf;

  private UploadPdf2Binding(@NonNull View rootView, @NonNull AppCompatImageView ivTip,
      @NonNull LinearLayout linaUploadPdf, @NonNull LinearLayout llTitle,
      @NonNull TextView tvAttachmentName, @NonNull TextView tvAttachmentName2,
      @NonNull DrawableSizeTextView txtUploadPdf) {
    this.rootView = rootView;
    this.ivTip = ivTip;
    this.linaUploadPdf = linaUploadPdf;
    this.llTitle = llTitle;
    this.tvAttachmentName = tvAttachmentName;
    this.tvAttachmentName2 = tvAttachmentName2;
    this.txtUploadPdf = txtUploadPdf;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadPdf2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not checked at runtime, so a null parent is rejected here with a
    // clear message before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new content to parent and returns parent, so the
    // lookups in bind search parent for the freshly added views.
    inflater.inflate(R.layout.upload_pdf2, parent);
    return bind(parent);
  }

  @NonNull
  public static UploadPdf2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break out of this block leaves id
    // naming the view that was missing; the steps run in the order shown and only the first absent
    // id is reported.
    missingId: {
      id = R.id.iv_tip;
      AppCompatImageView ivTip = rootView.findViewById(id);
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

      id = R.id.tv_attachment_name;
      TextView tvAttachmentName = rootView.findViewById(id);
      if (tvAttachmentName == null) {
        break missingId;
      }

      id = R.id.tv_attachment_name2;
      TextView tvAttachmentName2 = rootView.findViewById(id);
      if (tvAttachmentName2 == null) {
        break missingId;
      }

      id = R.id.txt_upload_pdf;
      DrawableSizeTextView txtUploadPdf = rootView.findViewById(id);
      if (txtUploadPdf == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new UploadPdf2Binding(rootView, ivTip, linaUploadPdf, llTitle, tvAttachmentName,
          tvAttachmentName2, txtUploadPdf);
    }
    // getResourceName turns the numeric id into its package:type/name string, so the message shows
    // a readable name such as the one for tv_attachment_name2 rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
