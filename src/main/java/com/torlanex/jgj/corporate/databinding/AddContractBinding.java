/*
 * Looks up the views of the add_contract layout once and holds them in typed, non-null fields, so
 * callers reach them without their own lookups. Callers get an instance either through inflate,
 * which inflates the layout and passes its root to bind, or by calling bind on a view already
 * inflated from that layout. bind searches for each id in a fixed order and throws on the first
 * one that is absent. Only when every view is found does it call the private constructor, so a
 * finished instance never holds a missing view. The root must be a DrawerLayout, which getRoot
 * returns and which is also stored as layoutDrawer.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppCursorEditText;
import com.dortario.widget.DrawerSelectPro;
import com.dortario.widget.PdfUpLoadView;
import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.edittext.ClearEmojiEditText;
import com.torlanex.scaffold.edittext.ScrollEditText;

/**
 * Every field is final and is set once by the constructor. The fields are references to the live
 * views of one inflated hierarchy, so a change made to a view is seen through its field.
 */
public final class AddContractBinding implements ViewBinding {
  /**
   * Holds the same object as layoutDrawer, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppCursorEditText edContractMoney;

  @NonNull
  public final ClearEmojiEditText edContractName;

  @NonNull
  public final ClearEmojiEditText edContractNumber;

  @NonNull
  public final ScrollEditText edRemark;

  @NonNull
  public final AppCursorEditText edRetentionMoney;

  /**
   * A ConstraintLayout Group: setting visibility on it changes every view it references in the
   * layout, so those views can be shown or hidden as one unit.
   */
  @NonNull
  public final Group groupUploadImg;

  /**
   * Works like groupUploadImg, but with its own list of referenced views.
   */
  @NonNull
  public final Group groupUploadPdf;

  /**
   * Not found by id. bind takes it by casting the root, so it is the same instance getRoot returns
   * and is never null once bind has returned.
   */
  @NonNull
  public final DrawerLayout layoutDrawer;

  @NonNull
  public final DrawerSelectPro layoutDrawerChild;

  @NonNull
  public final LinearLayout linaContractMoney;

  @NonNull
  public final LinearLayout linaContractName;

  @NonNull
  public final LinearLayout linaContractNumber;

  @NonNull
  public final LinearLayout linaContractType;

  @NonNull
  public final LinearLayout linaGroupName;

  @NonNull
  public final LinearLayout linaLaborgroup;

  @NonNull
  public final LinearLayout linaLinkman;

  @NonNull
  public final LinearLayout linaRetentionMoney;

  @NonNull
  public final LinearLayout linaSignDate;

  @NonNull
  public final LinearLayout linaSignUnit;

  @NonNull
  public final LinearLayout linaTelephone;

  @NonNull
  public final PdfUpLoadView pdfUploadView;

  @NonNull
  public final TextView txtContractName;

  @NonNull
  public final TextView txtContractNumber;

  @NonNull
  public final TextView txtContractType;

  @NonNull
  public final TextView txtContractTypeValue;

  @NonNull
  public final TextView txtGroupName;

  @NonNull
  public final TextView txtGroupNameValue;

  @NonNull
  public final TextView txtLaborgroup;

  @NonNull
  public final TextView txtLaborgroupValue;

  @NonNull
  public final TextView txtLinkmanValue;

  @NonNull
  public final TextView txtSignDateValue;

  @NonNull
  public final TextView txtSignUnit;

  @NonNull
  public final TextView txtSignUnitValue;

  @NonNull
  public final TextView txtTelephoneValue;

  @NonNull
  public final TextView txtUploadPic;

  /**
   * Declared as a plain View, so a view of any class with this id satisfies it.
   */
  @NonNull
  public final View viewLineLinkman;

  @NonNull
  public final View viewLineTelephone;

  @NonNull
  public final View viewUploadImgLine1;

  @NonNull
  public final View viewUploadPdfLine1;

  @NonNull
  public final WrapGridview wrapGridPic;

  /**
   * Does no checks of its own and depends on bind having rejected every null. Because it is
   * private, every instance comes from bind, including the ones inflate returns. There are eleven
   * LinearLayout and fourteen TextView parameters, so swapping two arguments of the same type
   * would still compile and would bind the wrong views.
   */
  private AddContractBinding(@NonNull DrawerLayout rootView,
      @NonNull AppCursorEditText edContractMoney, @NonNull ClearEmojiEditText edContractName,
      @NonNull ClearEmojiEditText edContractNumber, @NonNull ScrollEditText edRemark,
      @NonNull AppCursorEditText edRetentionMoney, @NonNull Group groupUploadImg,
      @NonNull Group groupUploadPdf, @NonNull DrawerLayout layoutDrawer,
      @NonNull DrawerSelectPro layoutDrawerChild, @NonNull LinearLayout linaContractMoney,
      @NonNull LinearLayout linaContractName, @NonNull LinearLayout linaContractNumber,
      @NonNull LinearLayout linaContractType, @NonNull LinearLayout linaGroupName,
      @NonNull LinearLayout linaLaborgroup, @NonNull LinearLayout linaLinkman,
      @NonNull LinearLayout linaRetentionMoney, @NonNull LinearLayout linaSignDate,
      @NonNull LinearLayout linaSignUnit, @NonNull LinearLayout linaTelephone,
      @NonNull PdfUpLoadView pdfUploadView, @NonNull TextView txtContractName,
      @NonNull TextView txtContractNumber, @NonNull TextView txtContractType,
      @NonNull TextView txtContractTypeValue, @NonNull TextView txtGroupName,
      @NonNull TextView txtGroupNameValue, @NonNull TextView txtLaborgroup,
      @NonNull TextView txtLaborgroupValue, @NonNull TextView txtLinkmanValue,
      @NonNull TextView txtSignDateValue, @NonNull TextView txtSignUnit,
      @NonNull TextView txtSignUnitValue, @NonNull TextView txtTelephoneValue,
      @NonNull TextView txtUploadPic, @NonNull View viewLineLinkman, @NonNull View viewLineTelephone,
      @NonNull View viewUploadImgLine1, @NonNull View viewUploadPdfLine1,
      @NonNull WrapGridview wrapGridPic) {
    // Copies references only and takes no snapshot of view state.
    this.rootView = rootView;
    this.edContractMoney = edContractMoney;
    this.edContractName = edContractName;
    this.edContractNumber = edContractNumber;
    this.edRemark = edRemark;
    this.edRetentionMoney = edRetentionMoney;
    this.groupUploadImg = groupUploadImg;
    this.groupUploadPdf = groupUploadPdf;
    // Gets the same object as rootView in the line above.
    this.layoutDrawer = layoutDrawer;
    this.layoutDrawerChild = layoutDrawerChild;
    this.linaContractMoney = linaContractMoney;
    this.linaContractName = linaContractName;
    this.linaContractNumber = linaContractNumber;
    this.linaContractType = linaContractType;
    this.linaGroupName = linaGroupName;
    this.linaLaborgroup = linaLaborgroup;
    this.linaLinkman = linaLinkman;
    this.linaRetentionMoney = linaRetentionMoney;
    this.linaSignDate = linaSignDate;
    this.linaSignUnit = linaSignUnit;
    this.linaTelephone = linaTelephone;
    this.pdfUploadView = pdfUploadView;
    this.txtContractName = txtContractName;
    this.txtContractNumber = txtContractNumber;
    this.txtContractType = txtContractType;
    this.txtContractTypeValue = txtContractTypeValue;
    this.txtGroupName = txtGroupName;
    this.txtGroupNameValue = txtGroupNameValue;
    this.txtLaborgroup = txtLaborgroup;
    this.txtLaborgroupValue = txtLaborgroupValue;
    this.txtLinkmanValue = txtLinkmanValue;
    this.txtSignDateValue = txtSignDateValue;
    this.txtSignUnit = txtSignUnit;
    this.txtSignUnitValue = txtSignUnitValue;
    this.txtTelephoneValue = txtTelephoneValue;
    this.txtUploadPic = txtUploadPic;
    this.viewLineLinkman = viewLineLinkman;
    this.viewLineTelephone = viewLineTelephone;
    this.viewUploadImgLine1 = viewUploadImgLine1;
    this.viewUploadPdfLine1 = viewUploadPdfLine1;
    this.wrapGridPic = wrapGridPic;
  }

  /**
   * Satisfies ViewBinding by returning the top-level view of the layout, from which the whole
   * hierarchy hangs.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent LayoutParams and is
    // never attached. The caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. When parent is non-null but attachToParent is false, the parent still supplies
   * LayoutParams for the root and is left unchanged.
   */
  @NonNull
  public static AddContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as attachToRoot makes inflate return the layout's own root rather than the
    // parent. bind needs that root, and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.add_contract, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, using the LayoutParams set during inflation.
      parent.addView(root);
    }
    // When attachToParent is true, bind runs after addView. If a view is missing, the exception is
    // thrown while the root is already a child of parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id with the expected classes, whether or
   * not it came from inflate. Each findViewById searches rootView and all its descendants, so the
   * full bind costs about forty subtree searches.
   */
  @NonNull
  public static AddContractBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name the resource.
    int id;
    // Each successful lookup falls through to the return at the end of the block. A break skips
    // that return and lands at the name lookup below, with id still holding the id that failed.
    // For example, if ed_remark is absent, the first three lookups succeed, id is set to
    // R.id.ed_remark, the break fires, and the message names ed_remark. No later view is checked.
    missingId: {
      id = R.id.ed_contract_money;
      // findViewById is generic, so its result is cast to the declared class on assignment. A view
      // of another class under this id throws ClassCastException here instead of being reported as
      // missing.
      AppCursorEditText edContractMoney = rootView.findViewById(id);
      if (edContractMoney == null) {
        break missingId;
      }

      id = R.id.ed_contract_name;
      ClearEmojiEditText edContractName = rootView.findViewById(id);
      if (edContractName == null) {
        break missingId;
      }

      id = R.id.ed_contract_number;
      ClearEmojiEditText edContractNumber = rootView.findViewById(id);
      if (edContractNumber == null) {
        break missingId;
      }

      id = R.id.ed_remark;
      ScrollEditText edRemark = rootView.findViewById(id);
      if (edRemark == null) {
        break missingId;
      }

      id = R.id.ed_retention_money;
      AppCursorEditText edRetentionMoney = rootView.findViewById(id);
      if (edRetentionMoney == null) {
        break missingId;
      }

      // Found by id like the other views. The list of views this Group controls comes from the
      // layout, not from this code.
      id = R.id.group_upload_img;
      Group groupUploadImg = rootView.findViewById(id);
      if (groupUploadImg == null) {
        break missingId;
      }

      id = R.id.group_upload_pdf;
      Group groupUploadPdf = rootView.findViewById(id);
      if (groupUploadPdf == null) {
        break missingId;
      }

      // Makes no lookup. The root itself is cast, so a root that is not a DrawerLayout throws
      // ClassCastException here, and only after the seven lookups above have passed.
      DrawerLayout layoutDrawer = (DrawerLayout) rootView;

      // Searched in the whole subtree of the root, like every other id, so it need not be a direct
      // child of the drawer.
      id = R.id.layout_drawer_child;
      DrawerSelectPro layoutDrawerChild = rootView.findViewById(id);
      if (layoutDrawerChild == null) {
        break missingId;
      }

      id = R.id.lina_contract_money;
      LinearLayout linaContractMoney = rootView.findViewById(id);
      if (linaContractMoney == null) {
        break missingId;
      }

      id = R.id.lina_contract_name;
      LinearLayout linaContractName = rootView.findViewById(id);
      if (linaContractName == null) {
        break missingId;
      }

      id = R.id.lina_contract_number;
      LinearLayout linaContractNumber = rootView.findViewById(id);
      if (linaContractNumber == null) {
        break missingId;
      }

      id = R.id.lina_contract_type;
      LinearLayout linaContractType = rootView.findViewById(id);
      if (linaContractType == null) {
        break missingId;
      }

      id = R.id.lina_group_name;
      LinearLayout linaGroupName = rootView.findViewById(id);
      if (linaGroupName == null) {
        break missingId;
      }

      id = R.id.lina_laborgroup;
      LinearLayout linaLaborgroup = rootView.findViewById(id);
      if (linaLaborgroup == null) {
        break missingId;
      }

      id = R.id.lina_linkman;
      LinearLayout linaLinkman = rootView.findViewById(id);
      if (linaLinkman == null) {
        break missingId;
      }

      id = R.id.lina_retention_money;
      LinearLayout linaRetentionMoney = rootView.findViewById(id);
      if (linaRetentionMoney == null) {
        break missingId;
      }

      id = R.id.lina_sign_date;
      LinearLayout linaSignDate = rootView.findViewById(id);
      if (linaSignDate == null) {
        break missingId;
      }

      id = R.id.lina_sign_unit;
      LinearLayout linaSignUnit = rootView.findViewById(id);
      if (linaSignUnit == null) {
        break missingId;
      }

      id = R.id.lina_telephone;
      LinearLayout linaTelephone = rootView.findViewById(id);
      if (linaTelephone == null) {
        break missingId;
      }

      id = R.id.pdf_upload_view;
      PdfUpLoadView pdfUploadView = rootView.findViewById(id);
      if (pdfUploadView == null) {
        break missingId;
      }

      id = R.id.txt_contract_name;
      TextView txtContractName = rootView.findViewById(id);
      if (txtContractName == null) {
        break missingId;
      }

      id = R.id.txt_contract_number;
      TextView txtContractNumber = rootView.findViewById(id);
      if (txtContractNumber == null) {
        break missingId;
      }

      id = R.id.txt_contract_type;
      TextView txtContractType = rootView.findViewById(id);
      if (txtContractType == null) {
        break missingId;
      }

      id = R.id.txt_contract_type_value;
      TextView txtContractTypeValue = rootView.findViewById(id);
      if (txtContractTypeValue == null) {
        break missingId;
      }

      id = R.id.txt_group_name;
      TextView txtGroupName = rootView.findViewById(id);
      if (txtGroupName == null) {
        break missingId;
      }

      id = R.id.txt_group_name_value;
      TextView txtGroupNameValue = rootView.findViewById(id);
      if (txtGroupNameValue == null) {
        break missingId;
      }

      id = R.id.txt_laborgroup;
      TextView txtLaborgroup = rootView.findViewById(id);
      if (txtLaborgroup == null) {
        break missingId;
      }

      id = R.id.txt_laborgroup_value;
      TextView txtLaborgroupValue = rootView.findViewById(id);
      if (txtLaborgroupValue == null) {
        break missingId;
      }

      id = R.id.txt_linkman_value;
      TextView txtLinkmanValue = rootView.findViewById(id);
      if (txtLinkmanValue == null) {
        break missingId;
      }

      id = R.id.txt_sign_date_value;
      TextView txtSignDateValue = rootView.findViewById(id);
      if (txtSignDateValue == null) {
        break missingId;
      }

      id = R.id.txt_sign_unit;
      TextView txtSignUnit = rootView.findViewById(id);
      if (txtSignUnit == null) {
        break missingId;
      }

      id = R.id.txt_sign_unit_value;
      TextView txtSignUnitValue = rootView.findViewById(id);
      if (txtSignUnitValue == null) {
        break missingId;
      }

      id = R.id.txt_telephone_value;
      TextView txtTelephoneValue = rootView.findViewById(id);
      if (txtTelephoneValue == null) {
        break missingId;
      }

      id = R.id.txt_upload_pic;
      TextView txtUploadPic = rootView.findViewById(id);
      if (txtUploadPic == null) {
        break missingId;
      }

      id = R.id.view_line_linkman;
      // Only null is rejected here, since any View subclass fits the declared type.
      View viewLineLinkman = rootView.findViewById(id);
      if (viewLineLinkman == null) {
        break missingId;
      }

      id = R.id.view_line_telephone;
      View viewLineTelephone = rootView.findViewById(id);
      if (viewLineTelephone == null) {
        break missingId;
      }

      id = R.id.view_upload_img_line1;
      View viewUploadImgLine1 = rootView.findViewById(id);
      if (viewUploadImgLine1 == null) {
        break missingId;
      }

      id = R.id.view_upload_pdf_line1;
      View viewUploadPdfLine1 = rootView.findViewById(id);
      if (viewUploadPdfLine1 == null) {
        break missingId;
      }

      id = R.id.wrap_grid_pic;
      WrapGridview wrapGridPic = rootView.findViewById(id);
      if (wrapGridPic == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast again for the
      // first argument, which is the same object already passed as layoutDrawer.
      return new AddContractBinding((DrawerLayout) rootView, edContractMoney, edContractName,
          edContractNumber, edRemark, edRetentionMoney, groupUploadImg, groupUploadPdf, layoutDrawer,
          layoutDrawerChild, linaContractMoney, linaContractName, linaContractNumber,
          linaContractType, linaGroupName, linaLaborgroup, linaLinkman, linaRetentionMoney,
          linaSignDate, linaSignUnit, linaTelephone, pdfUploadView, txtContractName,
          txtContractNumber, txtContractType, txtContractTypeValue, txtGroupName, txtGroupNameValue,
          txtLaborgroup, txtLaborgroupValue, txtLinkmanValue, txtSignDateValue, txtSignUnit,
          txtSignUnitValue, txtTelephoneValue, txtUploadPic, viewLineLinkman, viewLineTelephone,
          viewUploadImgLine1, viewUploadPdfLine1, wrapGridPic);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry, such as
    // one ending in id/ed_remark, so the message shows a name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means that neither bind nor inflate ever
    // hands back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
