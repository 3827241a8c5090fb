/*
 * Gives typed, non-null access to the fifteen child views of fragment_company_info_show_more,
 * whose root must be a LinearLayout. Either inflate overload leads to bind. bind looks up each ID
 * in a fixed sequence and calls the private constructor only when all were found; otherwise it
 * throws a NullPointerException naming the first absent ID. It shares its eight ci_* IDs and
 * several others with the add-more binding, but has no fl_add_*, tv_add_* or ll_company_bank_info
 * lookups, adds tv_contact_title, and types et_remark as ContainsEmojiEditText.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.mvvm.materialpurchase.widget.CommonItemLayout;
import com.dortario.widget.PdfUpLoadView2;
import com.dortario.widget.imageupload.ImageUploadView;
import com.torlanex.jgj.corporate.R;
import com.torlanex.telephonebook.widget.ContainsEmojiEditText;

public final class FragmentCompanyInfoShowMoreBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; its LinearLayout type rests on the cast at the end of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of eight CommonItemLayout fields. Sharing a type, they are told apart only by the ID
   * bind used for each.
   */
  @NonNull
  public final CommonItemLayout ciAddress;

  @NonNull
  public final CommonItemLayout ciCompanyInfoRange;

  @NonNull
  public final CommonItemLayout ciCompanyInvoiceInfoAddress;

  @NonNull
  public final CommonItemLayout ciCompanyInvoiceInfoBankName;

  @NonNull
  public final CommonItemLayout ciCompanyInvoiceInfoBankNumber;

  @NonNull
  public final CommonItemLayout ciCompanyInvoiceInfoName;

  @NonNull
  public final CommonItemLayout ciCompanyInvoiceInfoPhone;

  @NonNull
  public final CommonItemLayout ciCompanyInvoiceInfoTaxNumber;

  /**
   * Same et_remark ID as the add-more binding, but this field's type is ContainsEmojiEditText, so
   * the layout must declare that class under the ID.
   */
  @NonNull
  public final ContainsEmojiEditText etRemark;

  @NonNull
  public final ImageUploadView imgUploadView;

  @NonNull
  public final LinearLayout llCompanyInvoiceInfo;

  @NonNull
  public final PdfUpLoadView2 pdfUploadView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvBankInfoList;

  /**
   * The one field this binding has that the add-more binding lacks.
   */
  @NonNull
  public final TextView tvContactTitle;

  /**
   * Only bind calls this constructor, and only with views it has already checked for null.
   */
  private FragmentCompanyInfoShowMoreBinding(@NonNull LinearLayout rootView,
      @NonNull CommonItemLayout ciAddress, @NonNull CommonItemLayout ciCompanyInfoRange,
      @NonNull CommonItemLayout ciCompanyInvoiceInfoAddress,
      @NonNull CommonItemLayout ciCompanyInvoiceInfoBankName,
      @NonNull CommonItemLayout ciCompanyInvoiceInfoBankNumber,
      @NonNull CommonItemLayout ciCompanyInvoiceInfoName,
      @NonNull CommonItemLayout ciCompanyInvoiceInfoPhone,
      @NonNull CommonItemLayout ciCompanyInvoiceInfoTaxNumber,
      @NonNull ContainsEmojiEditText etRemark, @NonNull ImageUploadView imgUploadView,
      @NonNull LinearLayout llCompanyInvoiceInfo, @NonNull PdfUpLoadView2 pdfUploadView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvBankInfoList,
      @NonNull TextView tvContactTitle) {
    this.rootView = rootView;
    this.ciAddress = ciAddress;
    this.ciCompanyInfoRange = ciCompanyInfoRange;
    this.ciCompanyInvoiceInfoAddress = ciCompanyInvoiceInfoAddress;
    this.ciCompanyInvoiceInfoBankName = ciCompanyInvoiceInfoBankName;
    this.ciCompanyInvoiceInfoBankNumber = ciCompanyInvoiceInfoBankNumber;
    this.ciCompanyInvoiceInfoName = ciCompanyInvoiceInfoName;
    this.ciCompanyInvoiceInfoPhone = ciCompanyInvoiceInfoPhone;
    this.ciCompanyInvoiceInfoTaxNumber = ciCompanyInvoiceInfoTaxNumber;
    this.etRemark = etRemark;
    this.imgUploadView = imgUploadView;
    this.llCompanyInvoiceInfo = llCompanyInvoiceInfo;
    this.pdfUploadView = pdfUploadView;
    this.recyclerView = recyclerView;
    this.rvBankInfoList = rvBankInfoList;
    this.tvContactTitle = tvContactTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach, so the root has no container layout params.
   */
  @NonNull
  public static FragmentCompanyInfoShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static FragmentCompanyInfoShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root, which is the view bind searches
    // and casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_company_info_show_more, parent, false);
    // Attaching after inflation keeps root pointing at the inflated layout rather than at parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view whose subtree contains all fifteen IDs is accepted, and the root itself counts as a
   * match. The order of lookups matters only for which missing ID gets reported.
   */
  @NonNull
  public static FragmentCompanyInfoShowMoreBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.ci_address;
      CommonItemLayout ciAddress = rootView.findViewById(id);
      if (ciAddress == null) {
        break missingId;
      }

      id = R.id.ci_company_info_range;
      CommonItemLayout ciCompanyInfoRange = rootView.findViewById(id);
      if (ciCompanyInfoRange == null) {
        break missingId;
      }

      id = R.id.ci_company_invoice_info_address;
      CommonItemLayout ciCompanyInvoiceInfoAddress = rootView.findViewById(id);
      if (ciCompanyInvoiceInfoAddress == null) {
        break missingId;
      }

      id = R.id.ci_company_invoice_info_bank_name;
      CommonItemLayout ciCompanyInvoiceInfoBankName = rootView.findViewById(id);
      if (ciCompanyInvoiceInfoBankName == null) {
        break missingId;
      }

      id = R.id.ci_company_invoice_info_bank_number;
      CommonItemLayout ciCompanyInvoiceInfoBankNumber = rootView.findViewById(id);
      if (ciCompanyInvoiceInfoBankNumber == null) {
        break missingId;
      }

      id = R.id.ci_company_invoice_info_name;
      CommonItemLayout ciCompanyInvoiceInfoName = rootView.findViewById(id);
      if (ciCompanyInvoiceInfoName == null) {
        break missingId;
      }

      id = R.id.ci_company_invoice_info_phone;
      CommonItemLayout ciCompanyInvoiceInfoPhone = rootView.findViewById(id);
      if (ciCompanyInvoiceInfoPhone == null) {
        break missingId;
      }

      id = R.id.ci_company_invoice_info_tax_number;
      CommonItemLayout ciCompanyInvoiceInfoTaxNumber = rootView.findViewById(id);
      if (ciCompanyInvoiceInfoTaxNumber == null) {
        break missingId;
      }

      id = R.id.et_remark;
      // The assignment casts the found view, so a view of another class under et_remark throws
      // ClassCastException here instead of reaching the missing-view path.
      ContainsEmojiEditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.img_upload_view;
      ImageUploadView imgUploadView = rootView.findViewById(id);
      if (imgUploadView == null) {
        break missingId;
      }

      id = R.id.ll_company_invoice_info;
      LinearLayout llCompanyInvoiceInfo = rootView.findViewById(id);
      if (llCompanyInvoiceInfo == null) {
        break missingId;
      }

      id = R.id.pdf_upload_view;
      PdfUpLoadView2 pdfUploadView = rootView.findViewById(id);
      if (pdfUploadView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_bank_info_list;
      RecyclerView rvBankInfoList = rootView.findViewById(id);
      if (rvBankInfoList == null) {
        break missingId;
      }

      // Last lookup, so a missing tv_contact_title is reported only when all fourteen earlier
      // views exist.
      id = R.id.tv_contact_title;
      TextView tvContactTitle = rootView.findViewById(id);
      if (tvContactTitle == null) {
        break missingId;
      }

      // Reached only with every view found. The cast throws ClassCastException if rootView is not
      // a LinearLayout.
      return new FragmentCompanyInfoShowMoreBinding((LinearLayout) rootView, ciAddress,
          ciCompanyInfoRange, ciCompanyInvoiceInfoAddress, ciCompanyInvoiceInfoBankName,
          ciCompanyInvoiceInfoBankNumber, ciCompanyInvoiceInfoName, ciCompanyInvoiceInfoPhone,
          ciCompanyInvoiceInfoTaxNumber, etRemark, imgUploadView, llCompanyInvoiceInfo,
          pdfUploadView, recyclerView, rvBankInfoList, tvContactTitle);
    }
    // Example: if tv_contact_title is absent, fourteen lookups succeed, id stays
    // R.id.tv_contact_title, and getResourceName gives its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
