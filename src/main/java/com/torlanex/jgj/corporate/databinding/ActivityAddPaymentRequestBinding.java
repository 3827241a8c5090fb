/*
 * Finds and keeps the views of a layout rooted in a DrawerLayout, so callers use typed fields
 * instead of id lookups. Either inflate overload creates the tree and passes it to bind. bind
 * looks up twenty-three child views by id in a fixed order and reuses the root as drawerLayout. It
 * builds the instance only if all of them are present; otherwise it throws a NullPointerException
 * that names the first missing id. The resulting object is immutable and only exposes those views.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomOneButtonLayout;
import com.dortario.mvvm.materialpurchase.widget.CommonItemLayout;
import com.dortario.mvvm.payment_request.weight.ApprovalProcessView;
import com.dortario.widget.PdfUpLoadView2;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.edittext.ScrollEditText;
import com.jz.common.widget.imagegrid.BasicMultiImageView;

public final class ActivityAddPaymentRequestBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to drawerLayout, since bind passes the same cast root for
   * both.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * All public fields are final, and the private constructor sets them only from bind's successful
   * lookups, so none of them is ever null on a built instance.
   */
  @NonNull
  public final ApprovalProcessView approvalProcessView;

  @NonNull
  public final BottomOneButtonLayout bottomLayout;

  @NonNull
  public final CommonItemLayout ciAccountNameBank;

  @NonNull
  public final CommonItemLayout ciAccountNumberBank;

  @NonNull
  public final CommonItemLayout ciAccountOpenNameBank;

  @NonNull
  public final CommonItemLayout ciAmount;

  @NonNull
  public final CommonItemLayout ciChildOptionName;

  @NonNull
  public final CommonItemLayout ciContract;

  @NonNull
  public final CommonItemLayout ciPaymentName;

  @NonNull
  public final CommonItemLayout ciPaymentUnit;

  @NonNull
  public final CommonItemLayout ciProName;

  @NonNull
  public final CommonItemLayout ciSubOptionName;

  @NonNull
  public final CommonItemLayout ciTypeInfo;

  @NonNull
  public final CommonItemLayout ciUnit;

  /**
   * Filled from the root itself rather than from a child id, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ScrollEditText etContentInfo;

  @NonNull
  public final FrameLayout flContainerTop;

  @NonNull
  public final ImageView ivTipPic;

  @NonNull
  public final LinearLayout llSelectAccountNameBank;

  @NonNull
  public final LinearLayout llUploadImage;

  @NonNull
  public final BasicMultiImageView mivPictures;

  @NonNull
  public final PdfUpLoadView2 pdfUploadView;

  @NonNull
  public final TextView tvContentInfoCount;

  @NonNull
  public final CommonItemLayout tvDepartment;

  /**
   * Only bind calls this, after every view has been found, so the constructor copies references
   * without any checks.
   */
  private ActivityAddPaymentRequestBinding(@NonNull DrawerLayout rootView,
      @NonNull ApprovalProcessView approvalProcessView, @NonNull BottomOneButtonLayout bottomLayout,
      @NonNull CommonItemLayout ciAccountNameBank, @NonNull CommonItemLayout ciAccountNumberBank,
      @NonNull CommonItemLayout ciAccountOpenNameBank, @NonNull CommonItemLayout ciAmount,
      @NonNull CommonItemLayout ciChildOptionName, @NonNull CommonItemLayout ciContract,
      @NonNull CommonItemLayout ciPaymentName, @NonNull CommonItemLayout ciPaymentUnit,
      @NonNull CommonItemLayout ciProName, @NonNull CommonItemLayout ciSubOptionName,
      @NonNull CommonItemLayout ciTypeInfo, @NonNull CommonItemLayout ciUnit,
      @NonNull DrawerLayout drawerLayout, @NonNull ScrollEditText etContentInfo,
      @NonNull FrameLayout flContainerTop, @NonNull ImageView ivTipPic,
      @NonNull LinearLayout llSelectAccountNameBank, @NonNull LinearLayout llUploadImage,
      @NonNull BasicMultiImageView mivPictures, @NonNull PdfUpLoadView2 pdfUploadView,
      @NonNull TextView tvContentInfoCount, @NonNull CommonItemLayout tvDepartment) {
    this.rootView = rootView;
    this.approvalProcessView = approvalProcessView;
    this.bottomLayout = bottomLayout;
    this.ciAccountNameBank = ciAccountNameBank;
    this.ciAccountNumberBank = ciAccountNumberBank;
    this.ciAccountOpenNameBank = ciAccountOpenNameBank;
    this.ciAmount = ciAmount;
    this.ciChildOptionName = ciChildOptionName;
    this.ciContract = ciContract;
    this.ciPaymentName = ciPaymentName;
    this.ciPaymentUnit = ciPaymentUnit;
    this.ciProName = ciProName;
    this.ciSubOptionName = ciSubOptionName;
    this.ciTypeInfo = ciTypeInfo;
    this.ciUnit = ciUnit;
    this.drawerLayout = drawerLayout;
    this.etContentInfo = etContentInfo;
    this.flContainerTop = flContainerTop;
    this.ivTipPic = ivTipPic;
    this.llSelectAccountNameBank = llSelectAccountNameBank;
    this.llUploadImage = llUploadImage;
    this.mivPictures = mivPictures;
    this.pdfUploadView = pdfUploadView;
    this.tvContentInfoCount = tvContentInfoCount;
    this.tvDepartment = tvDepartment;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // The returned DrawerLayout holds every other field's view among its descendants.
    return rootView;
  }

  @NonNull
  public static ActivityAddPaymentRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root keeps no container-derived layout parameters and is
    // not attached anywhere; the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPaymentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the inflater size layout parameters
    // for that parent while bind still receives the layout's own root; when attachToParent is
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_add_payment_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation surfaces a missing view immediately as a NullPointerException.
    return bind(root);
  }

  @NonNull
  public static ActivityAddPaymentRequestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // A break leaves id set to the lookup that just failed; for example, if approvalProcessView is
    // found but bottom_layout is not, the block exits with id equal to R.id.bottom_layout, and
    // that name appears in the exception.
    missingId: {
      id = R.id.approvalProcessView;
      ApprovalProcessView approvalProcessView = rootView.findViewById(id);
      if (approvalProcessView == null) {
        break missingId;
      }

      // This layout uses the underscored id bottom_layout for the field bottomLayout, so a lookup
      // by R.id.bottomLayout would not find this view.
      id = R.id.bottom_layout;
      BottomOneButtonLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ci_account_name_bank;
      CommonItemLayout ciAccountNameBank = rootView.findViewById(id);
      if (ciAccountNameBank == null) {
        break missingId;
      }

      id = R.id.ci_account_number_bank;
      CommonItemLayout ciAccountNumberBank = rootView.findViewById(id);
      if (ciAccountNumberBank == null) {
        break missingId;
      }

      id = R.id.ci_account_open_name_bank;
      CommonItemLayout ciAccountOpenNameBank = rootView.findViewById(id);
      if (ciAccountOpenNameBank == null) {
        break missingId;
      }

      id = R.id.ci_amount;
      CommonItemLayout ciAmount = rootView.findViewById(id);
      if (ciAmount == null) {
        break missingId;
      }

      id = R.id.ci_child_option_name;
      CommonItemLayout ciChildOptionName = rootView.findViewById(id);
      if (ciChildOptionName == null) {
        break missingId;
      }

      id = R.id.ci_contract;
      CommonItemLayout ciContract = rootView.findViewById(id);
      if (ciContract == null) {
        break missingId;
      }

      id = R.id.ci_payment_name;
      CommonItemLayout ciPaymentName = rootView.findViewById(id);
      if (ciPaymentName == null) {
        break missingId;
      }

      id = R.id.ci_payment_unit;
      CommonItemLayout ciPaymentUnit = rootView.findViewById(id);
      if (ciPaymentUnit == null) {
        break missingId;
      }

      id = R.id.ci_pro_name;
      CommonItemLayout ciProName = rootView.findViewById(id);
      if (ciProName == null) {
        break missingId;
      }

      id = R.id.ci_sub_option_name;
      CommonItemLayout ciSubOptionName = rootView.findViewById(id);
      if (ciSubOptionName == null) {
        break missingId;
      }

      id = R.id.ci_type_info;
      CommonItemLayout ciTypeInfo = rootView.findViewById(id);
      if (ciTypeInfo == null) {
        break missingId;
      }

      id = R.id.ci_unit;
      CommonItemLayout ciUnit = rootView.findViewById(id);
      if (ciUnit == null) {
        break missingId;
      }

      // Reuses the root as drawerLayout; if the root is not a DrawerLayout, this cast throws
      // ClassCastException, but only after the thirteen lookups above succeed.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.et_content_info;
      ScrollEditText etContentInfo = rootView.findViewById(id);
      if (etContentInfo == null) {
        break missingId;
      }

      id = R.id.fl_container_top;
      FrameLayout flContainerTop = rootView.findViewById(id);
      if (flContainerTop == null) {
        break missingId;
      }

      id = R.id.iv_tip_pic;
      ImageView ivTipPic = rootView.findViewById(id);
      if (ivTipPic == null) {
        break missingId;
      }

      id = R.id.ll_select_account_name_bank;
      LinearLayout llSelectAccountNameBank = rootView.findViewById(id);
      if (llSelectAccountNameBank == null) {
        break missingId;
      }

      id = R.id.ll_upload_image;
      LinearLayout llUploadImage = rootView.findViewById(id);
      if (llUploadImage == null) {
        break missingId;
      }

      id = R.id.miv_pictures;
      BasicMultiImageView mivPictures = rootView.findViewById(id);
      if (mivPictures == null) {
        break missingId;
      }

      id = R.id.pdf_upload_view;
      PdfUpLoadView2 pdfUploadView = rootView.findViewById(id);
      if (pdfUploadView == null) {
        break missingId;
      }

      id = R.id.tv_content_info_count;
      TextView tvContentInfoCount = rootView.findViewById(id);
      if (tvContentInfoCount == null) {
        break missingId;
      }

      // Despite its prefix, this view is looked up and stored as a CommonItemLayout, so callers
      // get that type and not a TextView.
      id = R.id.tv_department;
      CommonItemLayout tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      // The root is cast once more for the rootView argument, so rootView and drawerLayout share
      // one reference.
      return new ActivityAddPaymentRequestBinding((DrawerLayout) rootView, approvalProcessView,
          bottomLayout, ciAccountNameBank, ciAccountNumberBank, ciAccountOpenNameBank, ciAmount,
          ciChildOptionName, ciContract, ciPaymentName, ciPaymentUnit, ciProName, ciSubOptionName,
          ciTypeInfo, ciUnit, drawerLayout, etContentInfo, flContainerTop, ivTipPic,
          llSelectAccountNameBank, llUploadImage, mivPictures, pdfUploadView, tvContentInfoCount,
          tvDepartment);
    }
    // Converts the id left by the break into its resource name so the exception shows which view
    // the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
