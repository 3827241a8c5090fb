/*
 * Holds typed references to the views of the fragment_invoice_management_add_more layout: the info
 * rows, the editable remark, the image grid and the PDF upload view. inflate inflates the layout
 * without attaching it and passes the root to bind. bind finds sixteen children by id in a fixed
 * order, then builds the instance through the private constructor. The first child it cannot find
 * ends the process with a NullPointerException naming that id, so callers never get an instance
 * with a null field.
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
import com.torlanex.scaffold.edittext.ScrollEditText;
import com.torlanex.scaffold.widget.ScaffoldInfoRow;
import com.torlanex.scaffold.widget.row.ScaffoldTitleRowWithEditLayout;

public final class FragmentInvoiceManagementAddMoreBinding implements ViewBinding {
  /**
   * The root is not looked up; bind casts it to LinearLayout only after all sixteen lookups have
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaffoldTitleRowWithEditLayout ciAccount;

  @NonNull
  public final ScaffoldInfoRow ciAddress;

  @NonNull
  public final ScaffoldInfoRow ciContract;

  @NonNull
  public final ScaffoldInfoRow ciInvoiceName;

  @NonNull
  public final ScaffoldInfoRow ciInvoiceNo;

  @NonNull
  public final ScaffoldInfoRow ciOpenAccountBank;

  @NonNull
  public final ScaffoldInfoRow ciProName;

  @NonNull
  public final ScaffoldInfoRow ciTaxpayerNo;

  @NonNull
  public final ScaffoldInfoRow ciTelephone;

  @NonNull
  public final ScrollEditText etRemark;

  @NonNull
  public final WrapGridview gridView;

  @NonNull
  public final LinearLayout llAddImage;

  @NonNull
  public final LinearLayout llInvoiceInfo;

  @NonNull
  public final PdfUpLoadView2 pdfUploadView;

  @NonNull
  public final TextView tvInvoiceInfo;

  @NonNull
  public final TextView tvRemark;

  /**
   * Private, so every instance comes from bind with all sixteen views present; it only stores its
   * arguments.
   */
  private FragmentInvoiceManagementAddMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ScaffoldTitleRowWithEditLayout ciAccount, @NonNull ScaffoldInfoRow ciAddress,
      @NonNull ScaffoldInfoRow ciContract, @NonNull ScaffoldInfoRow ciInvoiceName,
      @NonNull ScaffoldInfoRow ciInvoiceNo, @NonNull ScaffoldInfoRow ciOpenAccountBank,
      @NonNull ScaffoldInfoRow ciProName, @NonNull ScaffoldInfoRow ciTaxpayerNo,
      @NonNull ScaffoldInfoRow ciTelephone, @NonNull ScrollEditText etRemark,
      @NonNull WrapGridview gridView, @NonNull LinearLayout llAddImage,
      @NonNull LinearLayout llInvoiceInfo, @NonNull PdfUpLoadView2 pdfUploadView,
      @NonNull TextView tvInvoiceInfo, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.ciAccount = ciAccount;
    this.ciAddress = ciAddress;
    this.ciContract = ciContract;
    this.ciInvoiceName = ciInvoiceName;
    this.ciInvoiceNo = ciInvoiceNo;
    this.ciOpenAccountBank = ciOpenAccountBank;
    this.ciProName = ciProName;
    this.ciTaxpayerNo = ciTaxpayerNo;
    this.ciTelephone = ciTelephone;
    this.etRemark = etRemark;
    this.gridView = gridView;
    this.llAddImage = llAddImage;
    this.llInvoiceInfo = llInvoiceInfo;
    this.pdfUploadView = pdfUploadView;
    this.tvInvoiceInfo = tvInvoiceInfo;
    this.tvRemark = tvRemark;
  }

  /**
   * Returns the root LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceManagementAddMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceManagementAddMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so root is always the layout's own top view, which
    // bind needs; a given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_invoice_management_add_more, parent, false);
    // When this is true, parent must be non-null, or the addView call dereferences null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a root inflated elsewhere, as long as its tree holds all sixteen ids. A root
   * that is not a LinearLayout fails with ClassCastException only at the final constructor call.
   */
  @NonNull
  public static FragmentInvoiceManagementAddMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id at the first missing view. For
      // example, if ci_contract is absent, ci_account and ci_address were found, and the exception
      // names ci_contract.
      id = R.id.ci_account;
      // findViewById's generic result is cast on assignment, so a view with this id of another
      // type fails with ClassCastException, not with the missing-view exception.
      ScaffoldTitleRowWithEditLayout ciAccount = rootView.findViewById(id);
      if (ciAccount == null) {
        break missingId;
      }

      id = R.id.ci_address;
      ScaffoldInfoRow ciAddress = rootView.findViewById(id);
      if (ciAddress == null) {
        break missingId;
      }

      id = R.id.ci_contract;
      ScaffoldInfoRow ciContract = rootView.findViewById(id);
      if (ciContract == null) {
        break missingId;
      }

      id = R.id.ci_invoice_name;
      ScaffoldInfoRow ciInvoiceName = rootView.findViewById(id);
      if (ciInvoiceName == null) {
        break missingId;
      }

      id = R.id.ci_invoice_no;
      ScaffoldInfoRow ciInvoiceNo = rootView.findViewById(id);
      if (ciInvoiceNo == null) {
        break missingId;
      }

      id = R.id.ci_open_account_bank;
      ScaffoldInfoRow ciOpenAccountBank = rootView.findViewById(id);
      if (ciOpenAccountBank == null) {
        break missingId;
      }

      id = R.id.ci_pro_name;
      ScaffoldInfoRow ciProName = rootView.findViewById(id);
      if (ciProName == null) {
        break missingId;
      }

      id = R.id.ci_taxpayer_no;
      ScaffoldInfoRow ciTaxpayerNo = rootView.findViewById(id);
      if (ciTaxpayerNo == null) {
        break missingId;
      }

      id = R.id.ci_telephone;
      ScaffoldInfoRow ciTelephone = rootView.findViewById(id);
      if (ciTelephone == null) {
        break missingId;
      }

      // et_remark must be a ScrollEditText here, while the detail layout binds the same id as a
      // TextView. Each lookup searches only this rootView's tree, so the two types never clash.
      id = R.id.et_remark;
      ScrollEditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.gridView;
      WrapGridview gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.ll_add_image;
      LinearLayout llAddImage = rootView.findViewById(id);
      if (llAddImage == null) {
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

      id = R.id.tv_invoice_info;
      TextView tvInvoiceInfo = rootView.findViewById(id);
      if (tvInvoiceInfo == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new FragmentInvoiceManagementAddMoreBinding((LinearLayout) rootView, ciAccount,
          ciAddress, ciContract, ciInvoiceName, ciInvoiceNo, ciOpenAccountBank, ciProName,
          ciTaxpayerNo, ciTelephone, etRemark, gridView, llAddImage, llInvoiceInfo, pdfUploadView,
          tvInvoiceInfo, tvRemark);
    }
    // Only the break path reaches here; the failing int id is turned into its package-qualified
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
