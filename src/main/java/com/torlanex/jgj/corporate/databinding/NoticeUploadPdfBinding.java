/*
 * Gives typed access to the notice_upload_pdf layout, whose LinearLayout root is also exposed as
 * the llBg field. inflate creates the tree and passes it to bind. bind finds seven children by ID
 * in a fixed order, takes llBg straight from the root without a lookup, and throws with the
 * resource name of the first missing ID. The resulting object holds only final references, so it
 * stays tied to one view tree.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.widget.DrawableSizeTextView;

public final class NoticeUploadPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivTip;

  @NonNull
  public final LinearLayout linaUploadContent;

  @NonNull
  public final LinearLayout linaUploadPdf;

  /**
   * Same object as rootView, so llBg and getRoot return the identical view.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvUploadLimit;

  @NonNull
  public final TextView tvUploadTitle;

  @NonNull
  public final DrawableSizeTextView txtUploadPdf;

  private NoticeUploadPdfBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivTip,
      @NonNull LinearLayout linaUploadContent, @NonNull LinearLayout linaUploadPdf,
      @NonNull LinearLayout llBg, @NonNull LinearLayout llTitle, @NonNull TextView tvUploadLimit,
      @NonNull TextView tvUploadTitle, @NonNull DrawableSizeTextView txtUploadPdf) {
    this.rootView = rootView;
    this.ivTip = ivTip;
    this.linaUploadContent = linaUploadContent;
    this.linaUploadPdf = linaUploadPdf;
    this.llBg = llBg;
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
  public static NoticeUploadPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeUploadPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false. addView below needs it to be non-null.
    View root = inflater.inflate(R.layout.notice_upload_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeUploadPdfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, and a break carries whichever ID was set last. For
    // example, with ll_title missing, the message ends in id/ll_title.
    missingId: {
      id = R.id.iv_tip;
      AppCompatImageView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.lina_upload_content;
      LinearLayout linaUploadContent = rootView.findViewById(id);
      if (linaUploadContent == null) {
        break missingId;
      }

      id = R.id.lina_upload_pdf;
      LinearLayout linaUploadPdf = rootView.findViewById(id);
      if (linaUploadPdf == null) {
        break missingId;
      }

      // There is no findViewById and no null check here: the root itself fills this field. The
      // cast throws ClassCastException if the root is not a LinearLayout. id keeps the
      // lina_upload_pdf value, and the next step overwrites it before any break.
      LinearLayout llBg = (LinearLayout) rootView;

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
      // The cast to DrawableSizeTextView happens on assignment. A view of another class with this
      // ID throws ClassCastException instead of taking the missing-ID path.
      DrawableSizeTextView txtUploadPdf = rootView.findViewById(id);
      if (txtUploadPdf == null) {
        break missingId;
      }

      return new NoticeUploadPdfBinding((LinearLayout) rootView, ivTip, linaUploadContent,
          linaUploadPdf, llBg, llTitle, tvUploadLimit, tvUploadTitle, txtUploadPdf);
    }
    // Resolves the saved ID to package:type/entry text so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
