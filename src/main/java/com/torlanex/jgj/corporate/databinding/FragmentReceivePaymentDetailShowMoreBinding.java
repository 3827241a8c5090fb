/*
 * Binds a LinearLayout-rooted layout that holds a remark TextView, a WrapGridview, a
 * PdfUpLoadView2 and a TextView named tvNoPic, and gives typed references to each. Both inflate
 * overloads end in bind, which looks up every child by id. bind then either builds the binding or
 * throws a NullPointerException naming the first id it could not find. The fields are final, so
 * the references fixed in bind stay for the binding's lifetime.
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

import com.dortario.widget.PdfUpLoadView2;
import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;

public final class FragmentReceivePaymentDetailShowMoreBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot; bind gets it by casting the view passed to
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etRemark;

  @NonNull
  public final WrapGridview gridView;

  @NonNull
  public final PdfUpLoadView2 pdfUploadView;

  @NonNull
  public final TextView tvNoPic;

  private FragmentReceivePaymentDetailShowMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etRemark, @NonNull WrapGridview gridView,
      @NonNull PdfUpLoadView2 pdfUploadView, @NonNull TextView tvNoPic) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.gridView = gridView;
    this.pdfUploadView = pdfUploadView;
    this.tvNoPic = tvNoPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceivePaymentDetailShowMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceivePaymentDetailShowMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards lets the parent supply layout params while bind
    // still receives the new root rather than the parent. A true attachToParent needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_receive_payment_detail_show_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceivePaymentDetailShowMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_remark;
      TextView etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.gridView;
      WrapGridview gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.pdf_upload_view;
      PdfUpLoadView2 pdfUploadView = rootView.findViewById(id);
      if (pdfUploadView == null) {
        break missingId;
      }

      id = R.id.tv_no_pic;
      TextView tvNoPic = rootView.findViewById(id);
      if (tvNoPic == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout, even though every child was found.
      return new FragmentReceivePaymentDetailShowMoreBinding((LinearLayout) rootView, etRemark,
          gridView, pdfUploadView, tvNoPic);
    }
    // id still holds the failing lookup's value, so the message names that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
