/*
 * Holds typed references to the views of the contract detail layout, so callers can reach them
 * without their own id lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind looks up 39 child views by id in a fixed order and hands them all, with the root, to
 * the private constructor. The first id that is not found stops the walk and is reported by name
 * in a NullPointerException. Every reference is final and set once, so an instance always matches
 * the single view tree it was built from.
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

import com.dortario.common.widget.BottomTwoButtonLayout;
import com.dortario.widget.PdfUpLoadView2;
import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class ActivityContractDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to LinearLayout only when it calls
   * the constructor, so a root of another type fails with ClassCastException after every id lookup
   * has already succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field from here on is filled once by the constructor from bind's lookup of the
   * matching id. It is never null afterwards, so callers can read these fields directly without
   * null checks.
   */
  @NonNull
  public final BottomTwoButtonLayout bottomLayout;

  @NonNull
  public final WrapGridview gridView;

  @NonNull
  public final LinearLayout llAddImage;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llContactPhone;

  @NonNull
  public final LinearLayout llContractCode;

  @NonNull
  public final LinearLayout llContractName;

  @NonNull
  public final LinearLayout llContractType;

  @NonNull
  public final LinearLayout llCreatorName;

  @NonNull
  public final LinearLayout llExpiryDate;

  @NonNull
  public final LinearLayout llProName;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llRetentionAmount;

  @NonNull
  public final LinearLayout llSignDate;

  @NonNull
  public final LinearLayout llSignUnit;

  @NonNull
  public final PdfUpLoadView2 pdfUploadView;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvContractCode;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvContractType;

  @NonNull
  public final TextView tvCreatorName;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvNoPic;

  @NonNull
  public final TextView tvNoTaxAmount;

  @NonNull
  public final TextView tvPicDesc;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRetentionAmount;

  @NonNull
  public final TextView tvSignDate;

  @NonNull
  public final TextView tvTaxAmount;

  @NonNull
  public final TextView tvUnitName;

  /**
   * These are held as plain View with no narrower type, so only View methods such as visibility
   * changes are reachable without a cast.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine6;

  @NonNull
  public final View viewLine7;

  @NonNull
  public final View viewLine8dp2;

  @NonNull
  public final View viewLine9;

  /**
   * Private and called only from bind after every lookup has succeeded, so it does no checking of
   * its own. The argument order must match bind's call exactly, because many parameters share a
   * type and a swapped pair would still compile.
   */
  private ActivityContractDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BottomTwoButtonLayout bottomLayout, @NonNull WrapGridview gridView,
      @NonNull LinearLayout llAddImage, @NonNull LinearLayout llContact,
      @NonNull LinearLayout llContactPhone, @NonNull LinearLayout llContractCode,
      @NonNull LinearLayout llContractName, @NonNull LinearLayout llContractType,
      @NonNull LinearLayout llCreatorName, @NonNull LinearLayout llExpiryDate,
      @NonNull LinearLayout llProName, @NonNull LinearLayout llRemark,
      @NonNull LinearLayout llRetentionAmount, @NonNull LinearLayout llSignDate,
      @NonNull LinearLayout llSignUnit, @NonNull PdfUpLoadView2 pdfUploadView,
      @NonNull TextView tvContactName, @NonNull TextView tvContactPhone,
      @NonNull TextView tvContractCode, @NonNull TextView tvContractName,
      @NonNull TextView tvContractType, @NonNull TextView tvCreatorName,
      @NonNull TextView tvExpiryDate, @NonNull TextView tvNoPic, @NonNull TextView tvNoTaxAmount,
      @NonNull TextView tvPicDesc, @NonNull TextView tvProName, @NonNull TextView tvRemark,
      @NonNull TextView tvRetentionAmount, @NonNull TextView tvSignDate, @NonNull TextView tvTaxAmount,
      @NonNull TextView tvUnitName, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewLine3, @NonNull View viewLine6, @NonNull View viewLine7,
      @NonNull View viewLine8dp2, @NonNull View viewLine9) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.gridView = gridView;
    this.llAddImage = llAddImage;
    this.llContact = llContact;
    this.llContactPhone = llContactPhone;
    this.llContractCode = llContractCode;
    this.llContractName = llContractName;
    this.llContractType = llContractType;
    this.llCreatorName = llCreatorName;
    this.llExpiryDate = llExpiryDate;
    this.llProName = llProName;
    this.llRemark = llRemark;
    this.llRetentionAmount = llRetentionAmount;
    this.llSignDate = llSignDate;
    this.llSignUnit = llSignUnit;
    this.pdfUploadView = pdfUploadView;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvContractCode = tvContractCode;
    this.tvContractName = tvContractName;
    this.tvContractType = tvContractType;
    this.tvCreatorName = tvCreatorName;
    this.tvExpiryDate = tvExpiryDate;
    this.tvNoPic = tvNoPic;
    this.tvNoTaxAmount = tvNoTaxAmount;
    this.tvPicDesc = tvPicDesc;
    this.tvProName = tvProName;
    this.tvRemark = tvRemark;
    this.tvRetentionAmount = tvRetentionAmount;
    this.tvSignDate = tvSignDate;
    this.tvTaxAmount = tvTaxAmount;
    this.tvUnitName = tvUnitName;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine6 = viewLine6;
    this.viewLine7 = viewLine7;
    this.viewLine8dp2 = viewLine8dp2;
    this.viewLine9 = viewLine9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent the inflater returns the root
   * without LayoutParams, and the layout_ attributes on the XML root are not applied.
   */
  @NonNull
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to let the inflater build fitting LayoutParams for the root, and the
   * inflater is always told not to attach. Attaching is done afterwards by addView, and only when
   * attachToParent is true, so passing true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contract_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a failed lookup throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout that holds these ids, whether it was
   * inflated here or elsewhere. findViewById searches the root and all its descendants, so how
   * deep a view sits does not matter. If an id occurs more than once, only one match is kept.
   */
  @NonNull
  public static ActivityContractDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call, and id always
    // holds the last id tried, which is the one that was not found. Example: if bottom_layout and
    // gridView exist but ll_add_image does not, the third check breaks out with id set to
    // R.id.ll_add_image, and that name is the one reported.
    missingId: {
      // Lookups follow the constructor's argument order, and only the first absent id is ever
      // reported, even when later ones are also absent.
      id = R.id.bottom_layout;
      BottomTwoButtonLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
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

      id = R.id.ll_contact;
      LinearLayout llContact = rootView.findViewById(id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_contact_phone;
      LinearLayout llContactPhone = rootView.findViewById(id);
      if (llContactPhone == null) {
        break missingId;
      }

      id = R.id.ll_contract_code;
      LinearLayout llContractCode = rootView.findViewById(id);
      if (llContractCode == null) {
        break missingId;
      }

      id = R.id.ll_contract_name;
      LinearLayout llContractName = rootView.findViewById(id);
      if (llContractName == null) {
        break missingId;
      }

      id = R.id.ll_contract_type;
      LinearLayout llContractType = rootView.findViewById(id);
      if (llContractType == null) {
        break missingId;
      }

      id = R.id.ll_creator_name;
      LinearLayout llCreatorName = rootView.findViewById(id);
      if (llCreatorName == null) {
        break missingId;
      }

      id = R.id.ll_expiry_date;
      LinearLayout llExpiryDate = rootView.findViewById(id);
      if (llExpiryDate == null) {
        break missingId;
      }

      id = R.id.ll_pro_name;
      LinearLayout llProName = rootView.findViewById(id);
      if (llProName == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = rootView.findViewById(id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.ll_retention_amount;
      LinearLayout llRetentionAmount = rootView.findViewById(id);
      if (llRetentionAmount == null) {
        break missingId;
      }

      id = R.id.ll_sign_date;
      LinearLayout llSignDate = rootView.findViewById(id);
      if (llSignDate == null) {
        break missingId;
      }

      id = R.id.ll_sign_unit;
      LinearLayout llSignUnit = rootView.findViewById(id);
      if (llSignUnit == null) {
        break missingId;
      }

      id = R.id.pdf_upload_view;
      PdfUpLoadView2 pdfUploadView = rootView.findViewById(id);
      if (pdfUploadView == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      TextView tvContactName = rootView.findViewById(id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      TextView tvContactPhone = rootView.findViewById(id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_contract_code;
      TextView tvContractCode = rootView.findViewById(id);
      if (tvContractCode == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = rootView.findViewById(id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_contract_type;
      TextView tvContractType = rootView.findViewById(id);
      if (tvContractType == null) {
        break missingId;
      }

      id = R.id.tv_creator_name;
      TextView tvCreatorName = rootView.findViewById(id);
      if (tvCreatorName == null) {
        break missingId;
      }

      id = R.id.tv_expiry_date;
      TextView tvExpiryDate = rootView.findViewById(id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_no_pic;
      TextView tvNoPic = rootView.findViewById(id);
      if (tvNoPic == null) {
        break missingId;
      }

      id = R.id.tv_no_tax_amount;
      TextView tvNoTaxAmount = rootView.findViewById(id);
      if (tvNoTaxAmount == null) {
        break missingId;
      }

      id = R.id.tv_pic_desc;
      TextView tvPicDesc = rootView.findViewById(id);
      if (tvPicDesc == null) {
        break missingId;
      }

      id = R.id.tv_pro_name;
      TextView tvProName = rootView.findViewById(id);
      if (tvProName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_retention_amount;
      TextView tvRetentionAmount = rootView.findViewById(id);
      if (tvRetentionAmount == null) {
        break missingId;
      }

      id = R.id.tv_sign_date;
      TextView tvSignDate = rootView.findViewById(id);
      if (tvSignDate == null) {
        break missingId;
      }

      id = R.id.tv_tax_amount;
      TextView tvTaxAmount = rootView.findViewById(id);
      if (tvTaxAmount == null) {
        break missingId;
      }

      id = R.id.tv_unit_name;
      TextView tvUnitName = rootView.findViewById(id);
      if (tvUnitName == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line_3;
      View viewLine3 = rootView.findViewById(id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line_6;
      View viewLine6 = rootView.findViewById(id);
      if (viewLine6 == null) {
        break missingId;
      }

      id = R.id.view_line_7;
      View viewLine7 = rootView.findViewById(id);
      if (viewLine7 == null) {
        break missingId;
      }

      id = R.id.view_line_8dp_2;
      View viewLine8dp2 = rootView.findViewById(id);
      if (viewLine8dp2 == null) {
        break missingId;
      }

      id = R.id.view_line_9;
      View viewLine9 = rootView.findViewById(id);
      if (viewLine9 == null) {
        break missingId;
      }

      // Reached only when all 39 lookups returned non-null. The cast of the root is the last check
      // made.
      return new ActivityContractDetailBinding((LinearLayout) rootView, bottomLayout, gridView,
          llAddImage, llContact, llContactPhone, llContractCode, llContractName, llContractType,
          llCreatorName, llExpiryDate, llProName, llRemark, llRetentionAmount, llSignDate,
          llSignUnit, pdfUploadView, tvContactName, tvContactPhone, tvContractCode, tvContractName,
          tvContractType, tvCreatorName, tvExpiryDate, tvNoPic, tvNoTaxAmount, tvPicDesc, tvProName,
          tvRemark, tvRetentionAmount, tvSignDate, tvTaxAmount, tvUnitName, viewLine1, viewLine2,
          viewLine3, viewLine6, viewLine7, viewLine8dp2, viewLine9);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a binding with an
    // unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
