/*
 * Holds typed references to the views of the fragment_invoice_detail_more layout, and follows the
 * same path: inflate inflates the layout detached and passes its root to bind. bind finds twelve
 * children by id in a fixed order and builds the instance through the private constructor. The
 * first missing child ends the process with a NullPointerException naming its id.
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

public final class FragmentInvoiceDetailMoreBinding implements ViewBinding {
  /**
   * The root is not looked up. bind casts it to LinearLayout only when it builds the instance,
   * after every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etRemark;

  @NonNull
  public final WrapGridview gridView;

  @NonNull
  public final LinearLayout llInvoiceInfo;

  @NonNull
  public final PdfUpLoadView2 pdfUploadView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvInvoiceName;

  @NonNull
  public final TextView tvNoPic;

  @NonNull
  public final TextView tvOpenAccountBank;

  @NonNull
  public final TextView tvTaxpayerNo;

  @NonNull
  public final TextView tvTelephone;

  /**
   * Private, so instances come only from bind once all twelve views are found; it just stores
   * them.
   */
  private FragmentInvoiceDetailMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etRemark, @NonNull WrapGridview gridView,
      @NonNull LinearLayout llInvoiceInfo, @NonNull PdfUpLoadView2 pdfUploadView,
      @NonNull TextView tvAccount, @NonNull TextView tvAddress, @NonNull TextView tvCode,
      @NonNull TextView tvInvoiceName, @NonNull TextView tvNoPic,
      @NonNull TextView tvOpenAccountBank, @NonNull TextView tvTaxpayerNo,
      @NonNull TextView tvTelephone) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.gridView = gridView;
    this.llInvoiceInfo = llInvoiceInfo;
    this.pdfUploadView = pdfUploadView;
    this.tvAccount = tvAccount;
    this.tvAddress = tvAddress;
    this.tvCode = tvCode;
    this.tvInvoiceName = tvInvoiceName;
    this.tvNoPic = tvNoPic;
    this.tvOpenAccountBank = tvOpenAccountBank;
    this.tvTaxpayerNo = tvTaxpayerNo;
    this.tvTelephone = tvTelephone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the value returned is the layout root itself; a given parent
    // only supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_invoice_detail_more, parent, false);
    // A true attachToParent needs a non-null parent, or the addView call dereferences null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the base detail binding, this one does not cast the root first. A root that is not a
   * LinearLayout but holds all twelve ids fails with ClassCastException only at the final
   * constructor call.
   */
  @NonNull
  public static FragmentInvoiceDetailMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the id of the first view that was
      // missing.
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

      id = R.id.ll_invoice_info;
      LinearLayout llInvoiceInfo = rootView.findViewById(id);
      if (llInvoiceInfo == null) {
        break missingId;
      }

      id = R.id.pdf_upload_view;
      PdfUpLoadView2 pdfUploadView = rootView.findViewById(id);
      if (pdfUploadView == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // tv_code is also looked up by the base detail binding, but each lookup searches only this
      // rootView's tree, so the two bindings never share a view.
      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_invoice_name;
      TextView tvInvoiceName = rootView.findViewById(id);
      if (tvInvoiceName == null) {
        break missingId;
      }

      id = R.id.tv_no_pic;
      TextView tvNoPic = rootView.findViewById(id);
      if (tvNoPic == null) {
        break missingId;
      }

      id = R.id.tv_open_account_bank;
      TextView tvOpenAccountBank = rootView.findViewById(id);
      if (tvOpenAccountBank == null) {
        break missingId;
      }

      id = R.id.tv_taxpayer_no;
      TextView tvTaxpayerNo = rootView.findViewById(id);
      if (tvTaxpayerNo == null) {
        break missingId;
      }

      id = R.id.tv_telephone;
      TextView tvTelephone = rootView.findViewById(id);
      if (tvTelephone == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new FragmentInvoiceDetailMoreBinding((LinearLayout) rootView, etRemark, gridView,
          llInvoiceInfo, pdfUploadView, tvAccount, tvAddress, tvCode, tvInvoiceName, tvNoPic,
          tvOpenAccountBank, tvTaxpayerNo, tvTelephone);
    }
    // Only the break path gets here; the failing id becomes its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
