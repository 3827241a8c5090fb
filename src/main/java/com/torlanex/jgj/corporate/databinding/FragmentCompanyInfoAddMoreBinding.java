/*
 * Gives typed, non-null access to the nineteen child views of the fragment_company_info_add_more
 * layout, whose root must be a LinearLayout. Control runs from either inflate overload into bind.
 * bind searches the tree for each ID in a fixed sequence and builds the instance through the
 * private constructor only when all were found. Compared with the show-more binding, this one also
 * resolves the fl_add_* frames, the tv_add_* text views and the ll_company_bank_info block, and it
 * binds et_remark as a ScrollEditText instead of a ContainsEmojiEditText. Fields are final and set
 * once, so later changes to the tree are not reflected in them.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.mvvm.materialpurchase.widget.CommonItemLayout;
import com.dortario.widget.FrameLayoutTouchChangeAlpha;
import com.dortario.widget.PdfUpLoadView2;
import com.dortario.widget.imageupload.ImageUploadView;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.widget.DrawableSizeTextView;
import com.torlanex.scaffold.edittext.ScrollEditText;

public final class FragmentCompanyInfoAddMoreBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; its LinearLayout type comes from the cast at the end of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of eight CommonItemLayout fields. Because they share one type, they differ only in which
   * ID bind used, so swapping two of those IDs in the layout would swap the fields without any
   * error.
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

  @NonNull
  public final ScrollEditText etRemark;

  @NonNull
  public final FrameLayoutTouchChangeAlpha flAddBankInfo;

  @NonNull
  public final FrameLayoutTouchChangeAlpha flAddContactPerson;

  @NonNull
  public final ImageUploadView imgUploadView;

  @NonNull
  public final LinearLayout llCompanyBankInfo;

  @NonNull
  public final LinearLayout llCompanyInvoiceInfo;

  @NonNull
  public final PdfUpLoadView2 pdfUploadView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvBankInfoList;

  @NonNull
  public final DrawableSizeTextView tvAddBankInfo;

  @NonNull
  public final DrawableSizeTextView tvAddContactPerson;

  /**
   * Only bind calls this, after checking each view for null; that check is what backs the NonNull
   * annotations on the public fields.
   */
  private FragmentCompanyInfoAddMoreBinding(@NonNull LinearLayout rootView,
      @NonNull CommonItemLayout ciAddress, @NonNull CommonItemLayout ciCompanyInfoRange,
      @NonNull CommonItemLayout ciCompanyInvoiceInfoAddress,
      @NonNull CommonItemLayout ciCompanyInvoiceInfoBankName,
      @NonNull CommonItemLayout ciCompanyInvoiceInfoBankNumber,
      @NonNull CommonItemLayout ciCompanyInvoiceInfoName,
      @NonNull CommonItemLayout ciCompanyInvoiceInfoPhone,
      @NonNull CommonItemLayout ciCompanyInvoiceInfoTaxNumber, @NonNull ScrollEditText etRemark,
      @NonNull FrameLayoutTouchChangeAlpha flAddBankInfo,
      @NonNull FrameLayoutTouchChangeAlpha flAddContactPerson,
      @NonNull ImageUploadView imgUploadView, @NonNull LinearLayout llCompanyBankInfo,
      @NonNull LinearLayout llCompanyInvoiceInfo, @NonNull PdfUpLoadView2 pdfUploadView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvBankInfoList,
      @NonNull DrawableSizeTextView tvAddBankInfo,
      @NonNull DrawableSizeTextView tvAddContactPerson) {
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
    this.flAddBankInfo = flAddBankInfo;
    this.flAddContactPerson = flAddContactPerson;
    this.imgUploadView = imgUploadView;
    this.llCompanyBankInfo = llCompanyBankInfo;
    this.llCompanyInvoiceInfo = llCompanyInvoiceInfo;
    this.pdfUploadView = pdfUploadView;
    this.recyclerView = recyclerView;
    this.rvBankInfoList = rvBankInfoList;
    this.tvAddBankInfo = tvAddBankInfo;
    this.tvAddContactPerson = tvAddContactPerson;
  }

  /**
   * Returns the view given to bind, typed as the LinearLayout it was cast to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, which yields a detached root without parent-derived layout
   * params.
   */
  @NonNull
  public static FragmentCompanyInfoAddMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the attach step calls
   * parent.addView.
   */
  @NonNull
  public static FragmentCompanyInfoAddMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself. With true,
    // LayoutInflater would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_company_info_add_more, parent, false);
    // addView without an index places the root after any children parent already has.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the ID in id before searching, so on failure id names the view that broke the
   * chain, and the IDs after it are never checked.
   */
  @NonNull
  public static FragmentCompanyInfoAddMoreBinding bind(@NonNull View rootView) {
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

      // The show-more binding types this same ID as ContainsEmojiEditText. Here the assignment
      // casts the found view to ScrollEditText, so a layout declaring another class under
      // et_remark fails with ClassCastException, not the missing-view error.
      id = R.id.et_remark;
      ScrollEditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.fl_add_bank_info;
      FrameLayoutTouchChangeAlpha flAddBankInfo = rootView.findViewById(id);
      if (flAddBankInfo == null) {
        break missingId;
      }

      id = R.id.fl_add_contact_person;
      FrameLayoutTouchChangeAlpha flAddContactPerson = rootView.findViewById(id);
      if (flAddContactPerson == null) {
        break missingId;
      }

      id = R.id.img_upload_view;
      ImageUploadView imgUploadView = rootView.findViewById(id);
      if (imgUploadView == null) {
        break missingId;
      }

      id = R.id.ll_company_bank_info;
      LinearLayout llCompanyBankInfo = rootView.findViewById(id);
      if (llCompanyBankInfo == null) {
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

      // Unlike its neighbours, this ID is camelCase, so the layout must keep the exact spelling
      // recyclerView for this lookup to succeed.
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

      id = R.id.tv_add_bank_info;
      DrawableSizeTextView tvAddBankInfo = rootView.findViewById(id);
      if (tvAddBankInfo == null) {
        break missingId;
      }

      id = R.id.tv_add_contact_person;
      DrawableSizeTextView tvAddContactPerson = rootView.findViewById(id);
      if (tvAddContactPerson == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups passed. If rootView is not a LinearLayout, the cast
      // throws ClassCastException.
      return new FragmentCompanyInfoAddMoreBinding((LinearLayout) rootView, ciAddress,
          ciCompanyInfoRange, ciCompanyInvoiceInfoAddress, ciCompanyInvoiceInfoBankName,
          ciCompanyInvoiceInfoBankNumber, ciCompanyInvoiceInfoName, ciCompanyInvoiceInfoPhone,
          ciCompanyInvoiceInfoTaxNumber, etRemark, flAddBankInfo, flAddContactPerson, imgUploadView,
          llCompanyBankInfo, llCompanyInvoiceInfo, pdfUploadView, recyclerView, rvBankInfoList,
          tvAddBankInfo, tvAddContactPerson);
    }
    // Example: if the layout lacks fl_add_bank_info, the nine lookups before it succeed and id is
    // left at R.id.fl_add_bank_info. getResourceName then yields its package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException even though nothing null was dereferenced, so
    // a caller handling them must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
